// Stand-in for the Bukkit server: starts the plug-in and plays commands and moves from standard input.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

  public static final Map<Player, Location> players = new LinkedHashMap<>();
  Listener listener;

  public static Collection<Player> getOnlinePlayers() {
    return players.keySet();
  }

  public Bukkit getPluginManager() {
    return this;
  }

  /**
   * Keeps only the latest listener and ignores the plugin, unlike Bukkit's PluginManager, which
   * registers every listener.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) {
    this.listener = listener;
  }

  public static void main(String[] args) throws Exception {
    var yml = new Properties();
    yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
    var server = plugin.server = new Bukkit();
    plugin.dataFolder = new File("plugins", yml.getProperty("name"));
    var config = new File(plugin.dataFolder, "config.yml");
    if (config.exists())
      plugin.getConfig().load(new FileReader(config));
    plugin.onEnable();
    for (String arg : args) {
      var parts = arg.split("[:,]");
      players.put(new Player(parts[0], List.of(parts).subList(1, parts.length)), new Location(0, 64, 0));
    }
    var in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null;) {
      var words = line.split(" ");
      var player = players.keySet().stream().filter(p -> p.name().equals(words[0])).findFirst().get();
      if (words[1].startsWith("/")) {
        plugin.onCommand(player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
      } else {
        var to = new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
        var event = new PlayerMoveEvent(player, players.get(player), to);
        // Invokes every annotated method with this event regardless of parameter type; Bukkit
        // matches each handler's declared event.
        for (var method : server.listener.getClass().getMethods())
          if (method.isAnnotationPresent(EventHandler.class))
            method.invoke(server.listener, event);
        players.put(player, to);
      }
    }
  }
}

/*
 * A Bukkit plugin that turns the block under a walking player into a configured material while
 * that player is switched on. Enabling registers the move listener and seeds the PathBlockID
 * setting. The move handler reads that setting on every move and checks the shared users list.
 * /path adds players to that list or removes them, and /pathblockid shows or rewrites the setting
 * and saves it.
 */
package me.fenrilix.paths;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

  public void onEnable() {
    getServer().getPluginManager().registerEvents(this, this);
    try {
      // Saving first creates the data folder, so the marker file can then be created inside it.
      saveConfig();
      setupConfig(getConfig());
      saveConfig();
    } catch (Exception e) {
      e.printStackTrace();

    }
  }

  public void setupConfig(FileConfiguration config) throws IOException {
    File f = new File(getDataFolder(), "reset.f");
    // The reset.f marker means the default is written once; deleting the marker or the key brings
    // back 57.
    if (!f.exists() || config.get("PathBlockID") == null) {
      config.set("PathBlockID", 57);    
      f.createNewFile();
    }
  }

  /**
   * Players currently making paths, switched by both forms of /path and read on every move.
   */
  public ArrayList<Player> users = new ArrayList<Player>();

  @EventHandler
  public void walk(PlayerMoveEvent event) {
    Player player = event.getPlayer();
    // The ID is parsed from the stored value on each move, so a /pathblockid change takes effect
    // at once. An ID with no matching material gives null, and the check below then skips
    // placement.
    Material path = Material.getMaterial(Integer.parseInt(this.getConfig().getString("PathBlockID")));

    if (player.hasPermission("paths.use")) {
      
      // Only a non-air block below the player is replaced, so no path block appears in midair, for
      // example while jumping.
      if (event.getFrom() != event.getTo())
          if (player.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock()
            .getType() != Material.AIR)

            if (users.contains(player) && path != null) {
              player.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock()
                .setType(path);
            }
    }
  }

  public boolean onCommand(CommandSender sender, Command cmd,
    String commandLabel, String[] args) {

    if (sender instanceof Player) {
      Player player = (Player) sender;

      if ((player.hasPermission("paths.ed")) && (commandLabel.equalsIgnoreCase("path"))) {
        if (args.length == 0) {
          if (users.contains(player)) {
            users.remove(player);
            player.sendMessage(ChatColor.AQUA +
              "You are no longer making paths!");
          } else if (!users.contains(player)) {
           
            users.add(player);
            player.sendMessage(ChatColor.AQUA +
              "You are now making paths!");
          }
        }

        if (args.length == 1) {

          // Each online player whose display name matches ignoring case is switched, and both the
          // sender and that player are told.
          for (Player all : Bukkit.getOnlinePlayers())
            if (all.getDisplayName().equalsIgnoreCase(args[0]))
              if (users.contains(all)) {
                users.remove(all);
                player.sendMessage(ChatColor.BLUE +
                  "They are no longer making paths!");
                all.sendMessage(ChatColor.AQUA +
                  "You are no longer making paths!");
              } else if (!users.contains(all)) {
                users.add(all);
                player.sendMessage(ChatColor.BLUE +
                  "They are now making paths!");
                all.sendMessage(ChatColor.AQUA +
                  "You are now making paths!");
              }
            
        }
        if (args.length >= 2) {
          player.sendMessage(ChatColor.RED +
            "Usage: /path [player]");
        }
      }

      // Console senders reach neither /path branch, since both sit inside the Player check.
      if (!(player.hasPermission("paths.ed")) && commandLabel.equalsIgnoreCase("path")) {
        player.sendMessage(ChatColor.RED +
          "You dont have permission to do that!");
      }
    }

    if (sender.hasPermission("paths.id") && (commandLabel.equalsIgnoreCase("pathblockid"))) {
      if (args.length == 0) {
        sender.sendMessage(ChatColor.GOLD + "Current Path Block ID: " + ChatColor.BLUE + this.getConfig().get("PathBlockID"));
      }

      if (args.length == 1) {

        try {
          // A value such as "abc" makes Integer.valueOf throw, so nothing is set or saved and only
          // the error is sent.
          getConfig().set("PathBlockID", Integer.valueOf(args[0]));
          this.saveConfig();
          sender.sendMessage(ChatColor.GOLD + "Path Block ID set to: " + ChatColor.BLUE + args[0]);
        } catch (NumberFormatException e) {
          sender.sendMessage(ChatColor.RED + "Path Block ID has to be an integer/number");
        }
          
      }
      
      if (args.length >= 2) {
        sender.sendMessage(ChatColor.RED +
          "Usage: /pathblockid [id]");
      }
    }
    if (!(sender.hasPermission("paths.id")) && commandLabel.equalsIgnoreCase("pathblockid")) {
      sender.sendMessage(ChatColor.RED +
        "You dont have permission to do that!");
    }

    // Returning false makes Bukkit also send the usage text registered for the command.
    return false;
  }
}

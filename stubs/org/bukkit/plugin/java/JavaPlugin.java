// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

  public Bukkit server;
  public File dataFolder;
  final FileConfiguration config = new FileConfiguration();

  public Bukkit getServer() {
    return server;
  }

  public File getDataFolder() {
    return dataFolder;
  }

  public FileConfiguration getConfig() {
    return config;
  }

  public void saveConfig() {
    dataFolder.mkdirs();
    try (var out = new PrintWriter(new File(dataFolder, "config.yml"))) {
      // Writes flat lines without Bukkit's YAML quoting or nesting.
      config.forEach((path, value) -> out.println(path + ": " + value));
    } catch (IOException e) {
      // Bukkit logs a failed save instead of throwing.
      throw new UncheckedIOException(e);
    }
  }

  public void onEnable() {
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    return false;
  }
}

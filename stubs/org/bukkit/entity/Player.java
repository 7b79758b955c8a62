// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String name, List<String> permissions) implements CommandSender {

  public boolean hasPermission(String permission) {
    // Only the listed permissions count here; Bukkit also grants permissions through defaults and
    // operator status.
    return permissions.contains(permission);
  }

  public void sendMessage(String message) {
    System.out.println(name + ": " + message);
  }

  public String getDisplayName() {
    return name;
  }

  public Location getLocation() {
    return Bukkit.players.get(this);
  }
}

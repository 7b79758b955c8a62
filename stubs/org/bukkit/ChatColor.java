// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
  /**
   * Only four of Bukkit's colours are defined here.
   */
  AQUA('b'), BLUE('9'), GOLD('6'), RED('c');

  final char code;

  ChatColor(char code) {
    this.code = code;
  }

  public String toString() {
    return "\u00a7" + code;
  }
}

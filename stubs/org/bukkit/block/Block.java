// Stand-in for Bukkit's Block: a flat world, grass below height 64, air above.
package org.bukkit.block;

import java.util.*;
import org.bukkit.Material;

public record Block(int x, int y, int z) {

  static final Map<Block, Material> types = new HashMap<>();

  public Material getType() {
    return types.getOrDefault(this, y < 64 ? Material.GRASS : Material.AIR);
  }

  public void setType(Material type) {
    types.put(this, type);
    System.out.println("block " + x + " " + y + " " + z + ": " + type);
  }
}

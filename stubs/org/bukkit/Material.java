// Stand-in for Bukkit's Material: the blocks used here, by old numeric id.
package org.bukkit;

public enum Material {
  AIR(0), GRASS(2), GOLD_BLOCK(41), DIAMOND_BLOCK(57);

  final int id;

  Material(int id) {
    this.id = id;
  }

  public static Material getMaterial(int id) {
    for (Material material : values())
      if (material.id == id)
        return material;
    return null;
  }
}

// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {

  public void set(String path, Object value) {
    put(path, value);
  }

  public String getString(String path) {
    // A missing path gives the string "null" here, not null as in Bukkit.
    return String.valueOf(get(path));
  }
}

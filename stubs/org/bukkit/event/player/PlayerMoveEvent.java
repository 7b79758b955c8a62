// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Cannot be cancelled or given a new destination here, unlike Bukkit's event.
 */
public record PlayerMoveEvent(Player getPlayer, Location getFrom, Location getTo) {
}

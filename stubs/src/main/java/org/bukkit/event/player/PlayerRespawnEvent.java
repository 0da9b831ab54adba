// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent
{
	/**
	 * Takes no respawn location, unlike Bukkit's constructor.
	 */
	public PlayerRespawnEvent(Player Player)
	{
		super(Player);
	}
}

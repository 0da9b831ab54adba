// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBucketEmptyEvent extends PlayerEvent
{
	/**
	 * There is no bucket or clicked block here.
	 */
	public PlayerBucketEmptyEvent(Player Player)
	{
		super(Player);
	}
}

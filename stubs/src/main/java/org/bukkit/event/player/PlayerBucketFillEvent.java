// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBucketFillEvent extends PlayerEvent
{
	/**
	 * There is no bucket or clicked block here.
	 */
	public PlayerBucketFillEvent(Player Player)
	{
		super(Player);
	}
}

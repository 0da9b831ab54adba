// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event
{
	Player Player;
	
	public PlayerEvent(Player Player)
	{
		this.Player = Player;
	}
	
	public Player getPlayer()
	{
		return Player;
	}
}

// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerInteractEntityEvent extends PlayerEvent
{
	Entity RightClicked;
	
	public PlayerInteractEntityEvent(Player Player, Entity RightClicked)
	{
		super(Player);
		this.RightClicked = RightClicked;
	}
	
	public Entity getRightClicked()
	{
		return RightClicked;
	}
}

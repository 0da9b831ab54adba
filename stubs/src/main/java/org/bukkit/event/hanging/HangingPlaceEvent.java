// Bukkit stand-in.
package org.bukkit.event.hanging;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Bukkit's extends HangingEvent, not PlayerEvent.
 */
public class HangingPlaceEvent extends PlayerEvent
{
	Block Block;
	
	public HangingPlaceEvent(Player Player, Block Block)
	{
		super(Player);
		this.Block = Block;
	}
	
	public Block getBlock()
	{
		return Block;
	}
}

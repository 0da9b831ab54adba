// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent
{
	Player Player;
	
	public BlockPlaceEvent(Block Block, Player Player)
	{
		super(Block);
		this.Player = Player;
	}
	
	public Player getPlayer()
	{
		return Player;
	}
}

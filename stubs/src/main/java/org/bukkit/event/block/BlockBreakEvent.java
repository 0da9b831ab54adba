// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockBreakEvent extends BlockEvent
{
	Player Player;
	
	public BlockBreakEvent(Block Block, Player Player)
	{
		super(Block);
		this.Player = Player;
	}
	
	public Player getPlayer()
	{
		return Player;
	}
}

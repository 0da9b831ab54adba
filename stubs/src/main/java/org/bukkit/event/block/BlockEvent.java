// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public abstract class BlockEvent extends Event
{
	Block Block;
	
	public BlockEvent(Block Block)
	{
		this.Block = Block;
	}
	
	public Block getBlock()
	{
		return Block;
	}
}

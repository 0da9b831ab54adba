// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockIgniteEvent extends BlockEvent
{
	public enum IgniteCause
	{
		/**
		 * Bukkit's IgniteCause has more, such as LAVA.
		 */
		SPREAD, FLINT_AND_STEEL
	}
	
	IgniteCause Cause;
	Block IgnitingBlock;
	
	public BlockIgniteEvent(Block Block, IgniteCause Cause, Block IgnitingBlock)
	{
		super(Block);
		this.Cause = Cause;
		this.IgnitingBlock = IgnitingBlock;
	}
	
	public IgniteCause getCause()
	{
		return Cause;
	}
	
	public Block getIgnitingBlock()
	{
		return IgnitingBlock;
	}
}

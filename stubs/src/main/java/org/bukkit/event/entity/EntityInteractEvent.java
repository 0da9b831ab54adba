// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityInteractEvent extends EntityEvent
{
	Block Block;
	
	public EntityInteractEvent(Entity Entity, Block Block)
	{
		super(Entity);
		this.Block = Block;
	}
	
	public Block getBlock()
	{
		return Block;
	}
}

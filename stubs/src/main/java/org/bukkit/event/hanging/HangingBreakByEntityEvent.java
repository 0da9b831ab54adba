// Bukkit stand-in.
package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityEvent;

public class HangingBreakByEntityEvent extends EntityEvent
{
	Entity Remover;
	
	public HangingBreakByEntityEvent(Entity Hanging, Entity Remover)
	{
		super(Hanging);
		this.Remover = Remover;
	}
	
	public Entity getRemover()
	{
		return Remover;
	}
}

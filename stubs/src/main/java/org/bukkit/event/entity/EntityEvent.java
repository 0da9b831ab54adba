// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event
{
	Entity Entity;
	
	public EntityEvent(Entity Entity)
	{
		this.Entity = Entity;
	}
	
	public Entity getEntity()
	{
		return Entity;
	}
}

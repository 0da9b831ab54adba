// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityExplodeEvent extends EntityEvent
{
	/**
	 * There are no blocks or location, unlike Bukkit's event.
	 */
	public EntityExplodeEvent(Entity Entity)
	{
		super(Entity);
	}
}

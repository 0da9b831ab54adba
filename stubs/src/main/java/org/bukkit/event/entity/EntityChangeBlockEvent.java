// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityChangeBlockEvent extends EntityEvent
{
	/**
	 * There is no block or new type, unlike Bukkit's event.
	 */
	public EntityChangeBlockEvent(Entity Entity)
	{
		super(Entity);
	}
}

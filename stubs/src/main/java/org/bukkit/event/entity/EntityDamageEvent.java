// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent
{
	public enum DamageCause
	{
		/**
		 * Bukkit has more causes, such as FALL.
		 */
		ENTITY_ATTACK, PROJECTILE, ENTITY_EXPLOSION, BLOCK_EXPLOSION
	}
	
	DamageCause Cause;
	
	public EntityDamageEvent(Entity Entity, DamageCause Cause)
	{
		super(Entity);
		this.Cause = Cause;
	}
	
	public DamageCause getCause()
	{
		return Cause;
	}
}

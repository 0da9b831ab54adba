// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent
{
	Entity Damager;
	
	/**
	 * There is no damage amount, unlike Bukkit's event.
	 */
	public EntityDamageByEntityEvent(Entity Damager, Entity Entity, DamageCause Cause)
	{
		super(Entity, Cause);
		this.Damager = Damager;
	}
	
	public Entity getDamager()
	{
		return Damager;
	}
}

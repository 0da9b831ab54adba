// Bukkit stand-in.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;

public class VehicleDamageEvent extends VehicleEvent
{
	/**
	 * Carries no damage amount, unlike Bukkit's event.
	 */
	public VehicleDamageEvent(Entity Vehicle, Entity Attacker)
	{
		super(Vehicle, Attacker);
	}
}

// Bukkit stand-in.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;

public class VehicleDestroyEvent extends VehicleEvent
{
	/**
	 * Accepts any Entity as the vehicle, where Bukkit's constructor takes a Vehicle.
	 */
	public VehicleDestroyEvent(Entity Vehicle, Entity Attacker)
	{
		super(Vehicle, Attacker);
	}
}

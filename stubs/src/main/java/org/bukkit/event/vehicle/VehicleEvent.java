// Stand-in for Bukkit's VehicleEvent, with the attacker that both of its events here carry.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class VehicleEvent extends Event
{
	Entity Vehicle;
	Entity Attacker;
	
	public VehicleEvent(Entity Vehicle, Entity Attacker)
	{
		this.Vehicle = Vehicle;
		this.Attacker = Attacker;
	}
	
	public Entity getVehicle()
	{
		return Vehicle;
	}
	
	public Entity getAttacker()
	{
		return Attacker;
	}
}

// Stand-in for Bukkit's Tameable: an animal is tamed once it has an owner.
package org.bukkit.entity;

public class Tameable extends Entity
{
	AnimalTamer Owner;
	
	public Tameable(AnimalTamer Owner)
	{
		this.Owner = Owner;
	}
	
	public AnimalTamer getOwner()
	{
		return Owner;
	}
	
	public boolean isTamed()
	{
		return Owner != null;
	}
}

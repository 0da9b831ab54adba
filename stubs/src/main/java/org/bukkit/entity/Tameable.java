// Stand-in for Bukkit's Tameable: an animal is tamed once it has an owner.
package org.bukkit.entity;

public class Tameable extends Entity
{
	Player Owner;
	
	public Tameable(Player Owner)
	{
		this.Owner = Owner;
	}
	
	public Player getOwner()
	{
		return Owner;
	}
	
	public boolean isTamed()
	{
		return Owner != null;
	}
}

// Bukkit stand-in.
package org.bukkit.entity;

public class Projectile extends Entity
{
	Entity Shooter;
	
	/**
	 * The shooter is fixed here; Bukkit's Projectile also has setShooter.
	 */
	public Projectile(Entity Shooter)
	{
		this.Shooter = Shooter;
	}
	
	public Entity getShooter()
	{
		return Shooter;
	}
}

// Bukkit stand-in.
package org.bukkit.entity;

public class Wolf extends Tameable
{
	/**
	 * The owner is fixed here; Bukkit's Wolf also has setOwner.
	 */
	public Wolf(AnimalTamer Owner)
	{
		super(Owner);
	}
}

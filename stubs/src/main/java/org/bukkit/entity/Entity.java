// Stand-in for Bukkit's Entity, the type above every entity here.
package org.bukkit.entity;

public class Entity
{
	public String toString()
	{
		return getClass().getSimpleName();
	}
}

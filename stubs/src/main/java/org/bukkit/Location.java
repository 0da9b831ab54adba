// Stand-in for Bukkit's Location, on whole block coordinates.
package org.bukkit;

public class Location
{
	public World World;
	/**
	 * These are whole-number coordinates, where Bukkit's Location uses doubles.
	 */
	public int X, Y, Z;
	
	public Location(World World, int X, int Y, int Z)
	{
		this.World = World;
		this.X = X;
		this.Y = Y;
		this.Z = Z;
	}
	
	public Location clone()
	{
		return new Location(World, X, Y, Z);
	}
	
	public Location add(int X, int Y, int Z)
	{
		this.X += X;
		this.Y += Y;
		this.Z += Z;
		return this;
	}
}

// Stand-in for a Bukkit block: a place in a world with a type and a data byte.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block
{
	public final World World;
	public final int X, Y, Z;
	Material Type = Material.AIR;
	byte Data;
	
	public Block(World World, int X, int Y, int Z)
	{
		this.World = World;
		this.X = X;
		this.Y = Y;
		this.Z = Z;
	}
	
	public Location getLocation()
	{
		return new Location(World, X, Y, Z);
	}
	
	/**
	 * This state wraps the live Block rather than capturing its type and data as Bukkit's does.
	 */
	public BlockState getState()
	{
		return new BlockState(this);
	}
	
	public Material getType()
	{
		return Type;
	}
	
	public void setType(Material Type)
	{
		this.Type = Type;
	}
	
	public byte getData()
	{
		return Data;
	}
	
	public void setData(byte Data)
	{
		this.Data = Data;
	}
	
	public Block getRelative(BlockFace Face)
	{
		return World.getBlockAt(getLocation().add(Face.ModX, Face.ModY, Face.ModZ));
	}
	
	public World getWorld()
	{
		return World;
	}
	
	public String toString()
	{
		return Type + " at " + X + "," + Y + "," + Z;
	}
}

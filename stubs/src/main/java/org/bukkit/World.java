// Stand-in for a Bukkit world: a store of blocks, air wherever none was set.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.block.Block;

public class World
{
	HashMap<String, Block> Blocks = new HashMap<String, Block>();
	
	public Block getBlockAt(Location Loc)
	{
		String Key = Loc.X + "," + Loc.Y + "," + Loc.Z;
		if (!Blocks.containsKey(Key))
			Blocks.put(Key, new Block(this, Loc.X, Loc.Y, Loc.Z));
		return Blocks.get(Key);
	}
	
	public Block getHighestBlockAt(Location Loc)
	{
		int Top = 0;
		for (Block Other : Blocks.values())
			if (Other.X == Loc.X && Other.Z == Loc.Z && Other.getType() != Material.AIR && Other.Y >= Top)
				Top = Other.Y + 1;
		return getBlockAt(new Location(this, Loc.X, Top, Loc.Z));
	}
	
	/**
	 * This and playSound are empty here, whereas Bukkit plays them for nearby players.
	 */
	public void playEffect(Location Loc, Effect Effect, int Data)
	{
	}
	
	public void playSound(Location Loc, Sound Sound, float Volume, float Pitch)
	{
	}
}

// Stand-in for Bukkit's BlockState: update() shows every player the real block again.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BlockState
{
	Block Block;
	
	public BlockState(Block Block)
	{
		this.Block = Block;
	}
	
	public boolean update()
	{
		for (Player Plr : Bukkit.getServer().Players.values())
			Plr.sendBlockChange(Block.getLocation(), Block.getType(), Block.getData());
		return true;
	}
}

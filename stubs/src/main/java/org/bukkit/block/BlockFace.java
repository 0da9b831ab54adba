// Bukkit stand-in.
package org.bukkit.block;

public enum BlockFace
{
	/**
	 * Only DOWN exists here, while Bukkit's BlockFace has every direction.
	 */
	DOWN(0, -1, 0);
	
	final int ModX, ModY, ModZ;
	
	BlockFace(int ModX, int ModY, int ModZ)
	{
		this.ModX = ModX;
		this.ModY = ModY;
		this.ModZ = ModZ;
	}
}

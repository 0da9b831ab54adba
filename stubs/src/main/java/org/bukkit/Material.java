// Bukkit stand-in.
package org.bukkit;

public enum Material
{
	/**
	 * Far fewer constants than Bukkit's Material.
	 */
	AIR, DIRT, FIRE, STICK, GLASS, IRON_INGOT, GOLD_INGOT, DIAMOND, OBSIDIAN, BEACON, IRON_DOOR_BLOCK, EYE_OF_ENDER, FIREBALL, INK_SACK, TRIPWIRE, WOOD_BUTTON, WOOD_PLATE, GREEN_RECORD;
	
	public boolean isRecord()
	{
		return name().contains("RECORD");
	}
}

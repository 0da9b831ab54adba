// Bukkit stand-in.
package org.bukkit.potion;

public class PotionEffect
{
	PotionEffectType Type;
	
	/**
	 * Takes no duration or amplifier, unlike Bukkit.
	 */
	public PotionEffect(PotionEffectType Type)
	{
		this.Type = Type;
	}
	
	public PotionEffectType getType()
	{
		return Type;
	}
}

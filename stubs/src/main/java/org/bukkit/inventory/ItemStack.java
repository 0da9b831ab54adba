// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	Material Type;
	public int Amount;
	short Durability;
	ItemMeta Meta = new ItemMeta();
	HashMap<Enchantment, Integer> Enchantments = new HashMap<Enchantment, Integer>();
	
	public ItemStack(Material Type)
	{
		this(Type, 1, (short)0);
	}
	
	public ItemStack(Material Type, int Amount, short Durability)
	{
		this.Type = Type;
		this.Amount = Amount;
		this.Durability = Durability;
	}
	
	public ItemStack clone()
	{
		ItemStack Copy = new ItemStack(Type, Amount, Durability);
		Copy.setItemMeta(Meta);
		Copy.Enchantments.putAll(Enchantments);
		return Copy;
	}
	
	public ItemMeta getItemMeta()
	{
		// Gives a meta copy even for AIR, where Bukkit gives null.
		return Meta.clone();
	}
	
	public void setItemMeta(ItemMeta Meta)
	{
		// A null meta throws here, while Bukkit accepts null and clears the meta.
		this.Meta = Meta.clone();
	}
	
	public void addUnsafeEnchantment(Enchantment Ench, int Level)
	{
		Enchantments.put(Ench, Level);
	}
	
	public int getEnchantmentLevel(Enchantment Ench)
	{
		return Enchantments.containsKey(Ench) ? Enchantments.get(Ench) : 0;
	}
	
	public Material getType()
	{
		return Type;
	}
	
	public int getAmount()
	{
		return Amount;
	}
	
	public boolean isSimilar(ItemStack Other)
	{
		return Other != null && Type == Other.Type && Durability == Other.Durability && Meta.toString().equals(Other.Meta.toString()) && Enchantments.equals(Other.Enchantments);
	}
}

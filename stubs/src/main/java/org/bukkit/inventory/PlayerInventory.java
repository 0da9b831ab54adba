// Stand-in for Bukkit's PlayerInventory: the first slot is the one in hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory
{
	ItemStack[] Slots = new ItemStack[36];
	
	public ItemStack getItemInHand()
	{
		return Slots[0] == null ? new ItemStack(Material.AIR) : Slots[0];
	}
	
	public void setItemInHand(ItemStack Item)
	{
		Slots[0] = Item;
	}
	
	public void addItem(ItemStack... Items)
	{
		for (ItemStack Item : Items)
			for (int I = 0; I < Slots.length; I++)
				if (Slots[I] == null)
				{
					Slots[I] = Item.clone();
					break;
				}
	}
}

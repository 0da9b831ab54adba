// Stand-in for Bukkit's ItemMeta: a display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta
{
	String DisplayName;
	List<String> Lore;
	
	public ItemMeta clone()
	{
		ItemMeta Copy = new ItemMeta();
		Copy.DisplayName = DisplayName;
		Copy.Lore = Lore;
		return Copy;
	}
	
	public String getDisplayName()
	{
		return DisplayName;
	}
	
	public void setDisplayName(String DisplayName)
	{
		this.DisplayName = DisplayName;
	}
	
	public List<String> getLore()
	{
		return Lore;
	}
	
	public void setLore(List<String> Lore)
	{
		// A null lore throws here, while Bukkit accepts null to clear it.
		this.Lore = new ArrayList<String>(Lore);
	}
	
	public String toString()
	{
		return DisplayName + " " + Lore;
	}
}

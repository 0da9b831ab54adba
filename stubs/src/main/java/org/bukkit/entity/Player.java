// Stand-in for a Bukkit player: joins the server when made, and keeps the messages and the
// block changes it was sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity implements CommandSender, AnimalTamer
{
	public GameMode Mode;
	public boolean Sneaking;
	Location Location;
	PlayerInventory Inventory = new PlayerInventory();
	public ArrayList<PotionEffect> Effects = new ArrayList<PotionEffect>();
	public ArrayList<String> Messages = new ArrayList<String>();
	public LinkedHashMap<Block, Material> Shown = new LinkedHashMap<Block, Material>();
	
	/**
	 * The name only keys Players, and this stub has no getName.
	 */
	public Player(String Name, GameMode Mode, Location Location)
	{
		this.Mode = Mode;
		this.Location = Location;
		Bukkit.getServer().Players.put(Name, this);
	}
	
	public PlayerInventory getInventory()
	{
		return Inventory;
	}
	
	public ItemStack getItemInHand()
	{
		return Inventory.getItemInHand();
	}
	
	public World getWorld()
	{
		return Location.World;
	}
	
	public Location getLocation()
	{
		return Location.clone();
	}
	
	public GameMode getGameMode()
	{
		return Mode;
	}
	
	public boolean isSneaking()
	{
		return Sneaking;
	}
	
	/**
	 * The data byte is dropped here, though Bukkit sends it with the type.
	 */
	public void sendBlockChange(Location Loc, Material Type, byte Data)
	{
		Shown.put(Loc.World.getBlockAt(Loc), Type);
	}
	
	/**
	 * Does nothing here, whereas Bukkit resends the inventory to the client.
	 */
	public void updateInventory()
	{
	}
	
	public ArrayList<PotionEffect> getActivePotionEffects()
	{
		return new ArrayList<PotionEffect>(Effects);
	}
	
	public void removePotionEffect(PotionEffectType Type)
	{
		for (int I = Effects.size() - 1; I >= 0; I--)
			if (Effects.get(I).getType() == Type)
				Effects.remove(I);
	}
	
	public void sendMessage(String Message)
	{
		Messages.add(Message);
	}
}

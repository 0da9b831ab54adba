// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent
{
	Action Action;
	ItemStack Item;
	Block ClickedBlock;
	Result UseItem = Result.DEFAULT;
	/**
	 * Starts at DEFAULT in this stub; Bukkit starts it at ALLOW, or DENY when no block was
	 * clicked.
	 */
	Result UseBlock = Result.DEFAULT;
	
	public PlayerInteractEvent(Player Player, Action Action, ItemStack Item, Block ClickedBlock)
	{
		super(Player);
		this.Action = Action;
		this.Item = Item;
		this.ClickedBlock = ClickedBlock;
	}
	
	public Action getAction()
	{
		return Action;
	}
	
	public ItemStack getItem()
	{
		return Item;
	}
	
	public Block getClickedBlock()
	{
		return ClickedBlock;
	}
	
	public boolean hasBlock()
	{
		return ClickedBlock != null;
	}
	
	public Result useItemInHand()
	{
		return UseItem;
	}
	
	public void setUseItemInHand(Result UseItem)
	{
		this.UseItem = UseItem;
	}
	
	public Result useInteractedBlock()
	{
		return UseBlock;
	}
	
	public void setUseInteractedBlock(Result UseBlock)
	{
		this.UseBlock = UseBlock;
	}
}

/*
 * Protects the world from players not in creative mode. Event handlers cancel block breaking and
 * placing, bucket use, damage to vehicles, hangings and non-hostile entities, fire spread,
 * explosions and entity block changes, with creative players exempt from many of these checks.
 * onEnable builds six enchanted stick rods that store a charge count in their lore, registers
 * recipes for five of them, and registers this class and a PVPHandler as listeners; DamageEntity
 * asks that handler whether a wolf may be hit. A survival right-click on a block schedules
 * SpawnTempPoint five ticks later, which spends one rod charge and shows that player a temporary
 * marker. /givewand hands out the admin rod, whose -1 charge never goes down.
 */
package DalraVex.io.github.elitejynx;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Tameable;
import org.bukkit.entity.Wolf;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.vehicle.VehicleDamageEvent;
import org.bukkit.event.vehicle.VehicleDestroyEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class DalraVex_2 extends JavaPlugin implements Listener
{
	/**
	 * Set in onEnable. DamageEntity uses it to let a player hit another player's wolf while the
	 * two are in PVP with each other.
	 */
	PVPHandler PVP;
	
	/**
	 * Rod templates are plain sticks made distinct by display name, lore and a Protection
	 * enchantment level from 1 to 6. SpawnTempPoint recognises a rod as any stick carrying that
	 * enchantment.
	 */
	ItemStack RodT1 = new ItemStack(Material.STICK);
	ItemStack RodT2 = new ItemStack(Material.STICK);
	ItemStack RodT3 = new ItemStack(Material.STICK);
	ItemStack RodT4 = new ItemStack(Material.STICK);
	ItemStack RodT5 = new ItemStack(Material.STICK);
	ItemStack RodA = new ItemStack(Material.STICK);
	
	public void SetupRods()
	{
		ItemMeta RodMeta = RodT1.getItemMeta();
		RodMeta.setDisplayName("Rod of Dirt");
		ArrayList<String> Lore = new ArrayList<String>();
		Lore.add("Protect your land");
		Lore.add("4 / 4");
		RodMeta.setLore(Lore);
		RodT1.setItemMeta(RodMeta);
		RodT1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		//Ironically filled with glass recipes
		ShapedRecipe RodRecipe = new ShapedRecipe(RodT1);
		// Glass forms an L in the top-right, the stick sits in the centre and the tier material
		// goes in the bottom-left corner.
		RodRecipe.shape(new String[] {" GG"," SG","C  "});
		RodRecipe.setIngredient('G', Material.GLASS);
		RodRecipe.setIngredient('S', Material.STICK);
		RodRecipe.setIngredient('C', Material.DIRT);
		this.getServer().addRecipe(RodRecipe);
		
		RodMeta = RodT2.getItemMeta();
		RodMeta.setDisplayName("Rod of Iron");
		Lore = new ArrayList<String>();
		Lore.add("Protect your land");
		Lore.add("10 / 10");
		RodMeta.setLore(Lore);
		RodT2.setItemMeta(RodMeta);
		RodT2.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
		RodRecipe = new ShapedRecipe(RodT2);
		RodRecipe.shape(new String[] {" GG"," SG","C  "});
		RodRecipe.setIngredient('G', Material.GLASS);
		RodRecipe.setIngredient('S', Material.STICK);
		RodRecipe.setIngredient('C', Material.IRON_INGOT);
		this.getServer().addRecipe(RodRecipe);
		
		RodMeta = RodT3.getItemMeta();
		RodMeta.setDisplayName("Rod of Gold");
		Lore = new ArrayList<String>();
		Lore.add("Protect your land");
		Lore.add("25 / 25");
		RodMeta.setLore(Lore);
		RodT3.setItemMeta(RodMeta);
		RodT3.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
		RodRecipe = new ShapedRecipe(RodT3);
		RodRecipe.shape(new String[] {" GG"," SG","C  "});
		RodRecipe.setIngredient('G', Material.GLASS);
		RodRecipe.setIngredient('S', Material.STICK);
		RodRecipe.setIngredient('C', Material.GOLD_INGOT);
		this.getServer().addRecipe(RodRecipe);
		
		RodMeta = RodT4.getItemMeta();
		RodMeta.setDisplayName("Rod of Diamond");
		Lore = new ArrayList<String>();
		Lore.add("Protect your land");
		Lore.add("40 / 40");
		RodMeta.setLore(Lore);
		RodT4.setItemMeta(RodMeta);
		RodT4.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
		RodRecipe = new ShapedRecipe(RodT4);
		RodRecipe.shape(new String[] {" GG"," SG","C  "});
		RodRecipe.setIngredient('G', Material.GLASS);
		RodRecipe.setIngredient('S', Material.STICK);
		RodRecipe.setIngredient('C', Material.DIAMOND);
		this.getServer().addRecipe(RodRecipe);
		
		RodMeta = RodT5.getItemMeta();
		RodMeta.setDisplayName("Rod of Obsidian");
		Lore = new ArrayList<String>();
		Lore.add("Protect your land");
		Lore.add("50 / 50");
		RodMeta.setLore(Lore);
		RodT5.setItemMeta(RodMeta);
		RodT5.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
		RodRecipe = new ShapedRecipe(RodT5);
		RodRecipe.shape(new String[] {" GG"," SG","C  "});
		RodRecipe.setIngredient('G', Material.GLASS);
		RodRecipe.setIngredient('S', Material.STICK);
		RodRecipe.setIngredient('C', Material.OBSIDIAN);
		this.getServer().addRecipe(RodRecipe);
		
		// The "-1 / -1" lore is the value SpawnTempPoint treats as unlimited, so this rod never
		// loses charges.
		RodMeta = RodA.getItemMeta();
		RodMeta.setDisplayName("Rod of the Admin");
		Lore = new ArrayList<String>();
		Lore.add("Protect your land");
		Lore.add("-1 / -1");
		RodMeta.setLore(Lore);
		RodA.setItemMeta(RodMeta);
		RodA.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
	}
	
	@Override
	public void onEnable()
	{
		// Recipes are registered before the listeners, so the rod items exist by the time any
		// handler sees them.
		SetupRods();
		getServer().getPluginManager().registerEvents(this, this);
		PVP = new PVPHandler(this);
		getServer().getPluginManager().registerEvents(PVP, this);
	}
	
	@Override
	public void onDisable()
	{
		
	}
	
	/**
	 * Only "givewand" is handled; any other command name falls through and returns true. Returning
	 * false makes Bukkit show the command's usage text. That happens silently with no arguments,
	 * and after an error message with more than one.
	 */
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args)
	{
		if (Cmd.getName().equalsIgnoreCase("givewand"))
		{
			if (!(Sender instanceof Player))
			{
				Sender.sendMessage("You must be a player to use this");
				return true;
			}
			if (Args.length != 1)
			{
				if (Args.length > 1)
				{
					Sender.sendMessage("Too many arguements, please retry");
					return false;
				}
				return false;
			}
			else
			{
				// The sender must be a player, but the rod goes to the player named in the single
				// argument, who may be someone else.
				Player Target = Bukkit.getPlayer(Args[0]);
				if (Target == null)
				{
					Sender.sendMessage("Could not find that player");
					return true;
				}
				Target.getInventory().addItem(RodA);
			}
		}
		return true;
	}
	
	/**
	 * Runs five ticks after a survival right-click on a block, from InteractPlayer. A stack of
	 * more than one rod is refused because the charge lore belongs to the whole stack.
	 */
	public void SpawnTempPoint(final Player Plr)
	{
		ItemStack Rod = Plr.getInventory().getItemInHand();
		
		//Checks if the item is the correct one
	
		if ( Rod.getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL) >= 1 && Rod.getType() == Material.STICK)
		{
			if (Rod.getAmount() > 1)
			{
				Plr.sendMessage("You must not have more then one " + Rod.getItemMeta().getDisplayName() + " in a stack");
				return;
			}
			ItemMeta RodMeta = Rod.getItemMeta();
			if (RodMeta.getLore().get(1).split("/").length == 2 || RodMeta.getLore().get(0).equals("Protect your land"))
			{
				// Spaces are stripped before splitting. For example, "10 / 10" becomes ["10",
				// "10"], so Remaining is 10 and the maximum is kept as "10".
				String Charges[] = RodMeta.getLore().get(1).replaceAll(" ", "").split("/");
				int Remaining = Integer.parseInt(Charges[0]);
				// A "4 / 4" rod counts down to 3, 2 and 1 and then breaks on the fourth use, when
				// Remaining is 1.
				if (Remaining > 1)
				{
					// The lore is rebuilt and written back to the held item. For example, "10 /
					// 10" becomes "9 / 10" after one use.
					Remaining--;
					ArrayList<String> Lore = new ArrayList<String>();
					Lore.add(RodMeta.getLore().get(0));
					Lore.add(Remaining + " / " + Charges[1]);
					RodMeta.setLore(Lore);
					Rod.setItemMeta(RodMeta);
					Plr.getWorld().playEffect(Plr.getLocation(), Effect.ENDER_SIGNAL, 0);
					Plr.getWorld().playSound(Plr.getLocation(), Sound.ENDERMAN_TELEPORT, 100, 0);
				}
				else if (Remaining == -1)
				{
					// Admin rod: it plays the effects only and leaves the lore untouched.
					Plr.getWorld().playEffect(Plr.getLocation(), Effect.ENDER_SIGNAL, 0);
					Plr.getWorld().playSound(Plr.getLocation(), Sound.ENDERMAN_TELEPORT, 100, 0);
				}
				else
				{
					// Reached when Remaining is 1 or 0. The rod is replaced by an ordinary stick,
					// but the marker below is still shown for this last use.
					Plr.sendMessage("Your " + Rod.getItemMeta().getDisplayName() + " has broken!");
					Plr.getInventory().setItemInHand(new ItemStack(Material.STICK));
					Plr.getWorld().playEffect(Plr.getLocation(), Effect.ENDER_SIGNAL, 0);
					Plr.getWorld().playSound(Plr.getLocation(), Sound.ITEM_BREAK, 100, 0);
				}

			}
			// The marker is also shown when the lore check above fails, so no charge is spent in
			// that case.
			Location blockLoc = Plr.getLocation();

			// Each marker block is one below the block that getHighestBlockAt returns for its
			// column. The four neighbours at x±1 and z±1 form a plus shape around the player's
			// column.
			final Block Left = Plr.getWorld().getBlockAt(Plr.getWorld().getHighestBlockAt(blockLoc.clone().add(1, 0, 0)).getLocation().add(0, -1, 0));
			final Block Right = Plr.getWorld().getBlockAt(Plr.getWorld().getHighestBlockAt(blockLoc.clone().add(-1, 0, 0)).getLocation().add(0, -1, 0));
			final Block Center = Plr.getWorld().getBlockAt(Plr.getWorld().getHighestBlockAt(blockLoc).getLocation().add(0, -1, 0));
			final Block Forward = Plr.getWorld().getBlockAt(Plr.getWorld().getHighestBlockAt(blockLoc.clone().add(0, 0, 1)).getLocation().add(0, -1, 0));
			final Block Backward = Plr.getWorld().getBlockAt(Plr.getWorld().getHighestBlockAt(blockLoc.clone().add(0, 0, -1)).getLocation().add(0, -1, 0));

			// Fake block changes, shown only to this player
			Plr.sendBlockChange(Left.getLocation(), Material.GLASS, (byte) 0);
			Plr.sendBlockChange(Right.getLocation(), Material.GLASS, (byte) 0);
			// The centre of the plus is shown as a beacon and the four arms as glass.
			Plr.sendBlockChange(Center.getLocation(), Material.BEACON, (byte) 0);
			Plr.sendBlockChange(Forward.getLocation(), Material.GLASS, (byte) 0);
			Plr.sendBlockChange(Backward.getLocation(), Material.GLASS, (byte) 0);

			// Restore the real blocks on the client after a delay
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable()
			{
				// Runs 100 ticks later, which is five seconds at the normal 20 ticks per second.
				// update() resends each block's real state, replacing the fake blocks on the
				// client. The blocks are final locals so that this anonymous class can capture
				// them.
				public void run()
				{
					Left.getState().update();
					Right.getState().update();
					Center.getState().update();
					Forward.getState().update();
					Backward.getState().update();
				}
			}, 100);
		}
	}
	
	/**
	 * In creative mode, a right-click on an iron door with an empty hand, or without sneaking,
	 * toggles the door directly. In legacy door data, values 0–3 are closed and +4 is open. When
	 * the top half is clicked, the half below holds the state and is changed instead.
	 */
	@EventHandler
	public void InteractPlayer(final PlayerInteractEvent Event1)
	{
		if (Event1.getPlayer() == null)
			return;
		if (Event1.getPlayer().getGameMode() == GameMode.CREATIVE)
		{
			if (Event1.getAction() == Action.RIGHT_CLICK_BLOCK && (Event1.getPlayer().getItemInHand().getType() == Material.AIR || !Event1.getPlayer().isSneaking()))
			{
				if (Event1.getClickedBlock() != null)
				{
					if (Event1.getClickedBlock().getType() == Material.IRON_DOOR_BLOCK)
					{
						if (Event1.getClickedBlock().getRelative(BlockFace.DOWN).getType() == Material.IRON_DOOR_BLOCK)
						{
							if (Event1.getClickedBlock().getRelative(BlockFace.DOWN).getData() <= 3)
								Event1.getClickedBlock().getRelative(BlockFace.DOWN).setData((byte) (Event1.getClickedBlock().getRelative(BlockFace.DOWN).getData() + 4));
							else
								Event1.getClickedBlock().getRelative(BlockFace.DOWN).setData((byte) (Event1.getClickedBlock().getRelative(BlockFace.DOWN).getData() - 4));
							Event1.getClickedBlock().getWorld().playEffect(Event1.getClickedBlock().getLocation(), Effect.DOOR_TOGGLE, 0);
						}
						else
						{
							if (Event1.getClickedBlock().getData() <= 3)
								Event1.getClickedBlock().setData((byte) (Event1.getClickedBlock().getData() + 4));
							else
								Event1.getClickedBlock().setData((byte) (Event1.getClickedBlock().getData() - 4));
							Event1.getClickedBlock().getWorld().playEffect(Event1.getClickedBlock().getLocation(), Effect.DOOR_TOGGLE, 0);
						}
						Event1.getPlayer().sendMessage("Door opened!");
					}
				}
			}
			// Creative players never reach the survival restrictions below.
			return;
		}
		// Clicks on air are ignored entirely; only clicks on blocks and physical actions continue.
		if (Event1.getAction() == Action.LEFT_CLICK_AIR || Event1.getAction() == Action.RIGHT_CLICK_AIR)
		{
			return;
		}
		// Item use is allowed by default, then denied for records, eyes of ender, fire charges and
		// bone meal (INK_SACK with data 15).
		Event1.setUseItemInHand(Event.Result.ALLOW);
		if (Event1.hasBlock() && Event1.getItem() != null)
		{
			if (Event1.getAction() == Action.RIGHT_CLICK_BLOCK)
			{
			// Any right-click on a block with an item in hand schedules the rod check.
			// SpawnTempPoint itself decides whether the held item is a rod.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable()
			{
				public void run()
				{
					SpawnTempPoint(Event1.getPlayer());
				}
			}, 5);
			}
			if (Event1.getItem().getType().isRecord())
			{
				Event1.setUseItemInHand(Event.Result.DENY);
			}
			if (Event1.getItem().getType() == Material.EYE_OF_ENDER)
			{
				Event1.setUseItemInHand(Event.Result.DENY);
			}
			if (Event1.getItem().getType() == Material.FIREBALL)
			{
				Event1.setUseItemInHand(Event.Result.DENY);
			}
			if (Event1.getItem().isSimilar(new ItemStack(Material.INK_SACK, 1, (short)15)))
			{
				Event1.setUseItemInHand(Event.Result.DENY);
			}

		}
		// The clicked block's own use is denied for every remaining action, so chests, doors,
		// buttons and plates do nothing for survival players.
		Event1.setUseInteractedBlock(Event.Result.DENY);
		Event1.getPlayer().sendMessage("You tried to " + Event1.getAction());
	}
	
	@EventHandler
	public void BlockBurn(BlockBurnEvent Event)
	{
		if (Event.getBlock() == null)
			return;
		// Cancels every burn, with no game-mode check.
		Event.setCancelled(true);
	}
	
	@EventHandler
	public void BlockIgnite(BlockIgniteEvent Event)
	{
		if (Event.getBlock() == null)
				return;
		// Only spreading fire is handled. The spread is cancelled and the igniting block is set to
		// air, which puts out the source fire too.
		if (Event.getCause() == BlockIgniteEvent.IgniteCause.SPREAD)
		{
			Event.setCancelled(true);
			Event.getIgnitingBlock().setType(Material.AIR);
		}
	}
	
	@EventHandler
	public void PlayerRespawn(PlayerRespawnEvent Event)
	{
		if (Event.getPlayer() == null)
			return;
		// Every active potion effect is removed when a player respawns.
		for (PotionEffect effect: Event.getPlayer().getActivePotionEffects()){
		    Event.getPlayer().removePotionEffect(effect.getType());
		}
	}
	
	@EventHandler
	public void HangingPlace(HangingPlaceEvent Event)
	{
		if (Event.getPlayer() == null)
				return;
		// The checks here and in the next handlers follow one pattern. Creative players pass;
		// anyone else is cancelled, and updateInventory resyncs the client so the item it thought
		// was used reappears.
		if (Event.getPlayer().getGameMode() == GameMode.CREATIVE)
			return;
		Event.setCancelled(true);
		Event.getPlayer().updateInventory();
		Event.getPlayer().sendMessage("You tried to place " + Event.getBlock().toString());
	}
	
	@EventHandler
	public void BlockBreak(BlockBreakEvent Event)
	{
		if (Event.getPlayer() == null)
				return;
		if (Event.getPlayer().getGameMode() == GameMode.CREATIVE)
			return;
		Event.setCancelled(true);
		Event.getPlayer().updateInventory();
		Event.getPlayer().sendMessage("You tried to break " + Event.getBlock().toString());
	}
	
	@EventHandler
	public void BlockPlace(BlockPlaceEvent Event)
	{
		if (Event.getPlayer() == null)
				return;
		if (Event.getPlayer().getGameMode() == GameMode.CREATIVE)
			return;
		Event.setCancelled(true);
		Event.getPlayer().updateInventory();
		Event.getPlayer().sendMessage("You tried to place " + Event.getBlock().toString());
	}
	
	@EventHandler
	public void InteractEntity(PlayerInteractEntityEvent Event)
	{
		if (Event.getPlayer() == null)
			return;
		if (Event.getPlayer().getGameMode() == GameMode.CREATIVE)
			return;
		// A tameable animal may be used if it has no owner or belongs to this player. Every other
		// entity, tameable or not, is blocked for survival players.
		if (Event.getRightClicked() instanceof Tameable)
		{
			if (((Tameable)Event.getRightClicked()).getOwner() == null || ((Tameable)Event.getRightClicked()).getOwner() == Event.getPlayer())
				return;
		}
		Event.setCancelled(true);
		Event.getPlayer().sendMessage("You tried to " + Event.getRightClicked());
	}
	
	@EventHandler
	public void DamageVehicle(VehicleDamageEvent Event)
	{
		if (Event.getVehicle() == null)
			return;
		// Only a creative player may damage a vehicle. Mobs, non-creative players and
		// attacker-less damage are all cancelled.
		if (Event.getAttacker() instanceof Player)
		{
			if (((Player)Event.getAttacker()).getGameMode() == GameMode.CREATIVE)
				return;
		}
		Event.setCancelled(true);
	}
	
	@EventHandler
	public void BreakVehicle(VehicleDestroyEvent Event)
	{
		if (Event.getVehicle() == null)
			return;
		if (Event.getAttacker() instanceof Player)
		{
			if (((Player)Event.getAttacker()).getGameMode() == GameMode.CREATIVE)
				return;
		}
		Event.setCancelled(true);
	}
	
	@EventHandler
	public void PlayerBucketFill(PlayerBucketFillEvent Event)
	{
		if (Event.getPlayer() == null)
			return;
		if (Event.getPlayer().getGameMode() == GameMode.CREATIVE)
			return;
		Event.setCancelled(true);
		Event.getPlayer().updateInventory();
	}
	
	@EventHandler
	public void PlayerBucketEmpty(PlayerBucketEmptyEvent Event)
	{
		if (Event.getPlayer() == null)
			return;
		if (Event.getPlayer().getGameMode() == GameMode.CREATIVE)
			return;
		Event.setCancelled(true);
		Event.getPlayer().updateInventory();
	}
	
	@EventHandler
	public void BreakHanging(HangingBreakByEntityEvent Event)
	{
		if (Event.getEntity() == null)
			return;
		// Hangings can only be removed by creative players; any other remover, including
		// non-players, is cancelled.
		if (Event.getRemover() instanceof Player)
		{
			if (((Player)Event.getRemover()).getGameMode() == GameMode.CREATIVE)
				return;
		}
		Event.setCancelled(true);
	}
	
	@EventHandler
	public void DamageEntity(EntityDamageEvent Event)
	{
		if (Event.getEntity() == null)
			return;
		// Monsters always take every kind of damage. Explosion damage to any other entity is
		// cancelled here, before the attacker is known.
		if (Event.getEntity() instanceof Monster)
			return;
		if (Event.getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION || Event.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)
			Event.setCancelled(true);
		if (!(Event instanceof EntityDamageByEntityEvent))
			return;
		EntityDamageByEntityEvent SubEvent = (EntityDamageByEntityEvent)Event;
		if (SubEvent.getDamager() == null)
			return;
		// The attacker is either a player hitting directly or the player who shot a projectile.
		// Any other damager leaves the event as it stands.
		Player Attacker = null;
		if (SubEvent.getDamager() instanceof Player)
		{
			Attacker = (Player)SubEvent.getDamager();
		}
		if (SubEvent.getDamager() instanceof Projectile)
		{
			if (((Projectile)SubEvent.getDamager()).getShooter() == null)
				return;
			if (((Projectile)SubEvent.getDamager()).getShooter() instanceof Player)
				Attacker = (Player)((Projectile)SubEvent.getDamager()).getShooter();
		}
		if (Attacker == null)
			return;
		if (Attacker.getGameMode() == GameMode.CREATIVE)
			return;
		// An owner may always hurt their own tamed animal. Another player's wolf may be hit only
		// while PVP reports the attacker and the owner as in PVP with each other.
		if (Event.getEntity() instanceof Tameable)
		{
			if (((Tameable)Event.getEntity()).getOwner() == Attacker)
				return;
			if (Event.getEntity() instanceof Wolf)
			{
				if (((Wolf)Event.getEntity()).getOwner() instanceof Player && PVP.isPlayerInPVPWith(Attacker, (Player)((Wolf)Event.getEntity()).getOwner()))
					return;
			}
		}
		// Player targets are left as they are, so damage between players is decided by other
		// listeners. For example, a survival player's arrow hitting a cow reaches the cancel
		// below.
		if (Event.getEntity() instanceof Player)
			return;
		Event.setCancelled(true);
		Attacker.sendMessage("You tried to attack " + Event.getEntity());
		Attacker.updateInventory();
	}
	
	@EventHandler
	public void EntityInteract(EntityInteractEvent Event)
	{
		if (Event.getEntity() == null || Event.getBlock() == null)
			return;
		if (Event.getEntity() instanceof Projectile)
		{
			if (((Projectile)Event.getEntity()).getShooter() instanceof Player)
			{
				// Players' projectiles cannot trigger tripwires, wooden buttons or wooden plates.
				// The message is sent for every block their projectile touches.
				if (Event.getBlock().getType() == Material.TRIPWIRE || Event.getBlock().getType() == Material.WOOD_BUTTON || Event.getBlock().getType() == Material.WOOD_PLATE)
					Event.setCancelled(true);
				((Player)((Projectile)Event.getEntity()).getShooter()).sendMessage("You tried to shoot " + Event.getBlock().getType());
			}
		}
		if (Event.getEntity() instanceof Tameable)
		{
			// Tamed animals cannot trigger physical interactions with blocks at all.
			if (((Tameable)Event.getEntity()).isTamed())
				Event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void EntityChangeBlock(EntityChangeBlockEvent Event)
	{
		if (Event.getEntity() == null)
			return;
		// Block changes are cancelled for every entity, with no game-mode check.
		Event.setCancelled(true);
	}
	
	@EventHandler
	public void EntityExplode(EntityExplodeEvent Event)
	{
		if (Event.getEntity() == null)
			return;
		// Cancelled outright, so explosions destroy no blocks. Their damage to non-monster
		// entities is cancelled separately in DamageEntity.
		Event.setCancelled(true);
	}
}

/*
 * Drives the plug-in through commands and game events and checks what it cancels, what it tells
 * players, and how it changes items, blocks and what players are shown. Before each test, Start
 * builds a fresh server, a dirt floor and two survival players, then loads the compiled plug-in,
 * so no state carries from one test to the next. Tests raise events through Cancelled or its
 * wrappers Hit and UseRod. They then read results from the event, from the players' message and
 * shown-block records, or from the world. Scheduled work runs only when a test calls PassTicks,
 * which is how delays such as the rod's charge and the 600-tick PVP window are measured.
 */
package DalraVex.io.github.elitejynx;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.Event.Result;
import org.bukkit.event.block.*;
import org.bukkit.event.block.BlockIgniteEvent.IgniteCause;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.hanging.*;
import org.bukkit.event.player.*;
import org.bukkit.event.vehicle.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.junit.*;

/**
 * The plug-in as the stand-in server loads it. Alex and Bea stand on dirt.
 */
public class DalraVexTest
{
	Server Server;
	World World;
	DalraVex_2 Plugin;
	Player Alex;
	Player Bea;
	
	/**
	 * Order matters here. Constructing a Server makes it the one Bukkit.getServer returns, and
	 * each Player registers itself with that server when built, so the Server must exist before
	 * the players do.
	 */
	@Before
	public void Start() throws Exception
	{
		Server = new Server();
		World = new World();
		// Dirt covers X and Z from -2 to 2 at height 3, 25 blocks in all, and both players stand
		// on it at height 4.
		for (int X = -2; X <= 2; X++)
			for (int Z = -2; Z <= 2; Z++)
				At(X, 3, Z).setType(Material.DIRT);
		Alex = new Player("Alex", GameMode.SURVIVAL, new Location(World, 0, 4, 0));
		Bea = new Player("Bea", GameMode.SURVIVAL, new Location(World, 1, 4, 1));
		// Reads plugin.yml from the compiled classes, so the main code must be built first; the
		// cast holds only while that file's main entry names DalraVex_2.
		Plugin = (DalraVex_2)Server.LoadPlugin(new File("target/classes"));
	}
	
	/**
	 * Asking the world for a place it has no block for adds an air block there, so At also names
	 * empty spots such as 0,4,1.
	 */
	Block At(int X, int Y, int Z)
	{
		return World.getBlockAt(new Location(World, X, Y, Z));
	}
	
	/**
	 * Sends the event through the server's plugin manager, then reads its cancelled flag; any
	 * other result is read from the event or the players afterwards.
	 */
	boolean Cancelled(Event Event) throws Exception
	{
		Server.getPluginManager().callEvent(Event);
		return Event.isCancelled();
	}
	
	/**
	 * Throws IndexOutOfBoundsException if the player was never sent a message, since the index is
	 * then -1.
	 */
	String Last(Player Plr)
	{
		return Plr.Messages.get(Plr.Messages.size() - 1);
	}
	
	/**
	 * The second lore line holds the charges as left / max, for example 4 / 4 on a new Rod of
	 * Dirt.
	 */
	String Charges(Player Plr)
	{
		return Plr.getItemInHand().getItemMeta().getLore().get(1);
	}
	
	/**
	 * Recipes are registered in tier order, so tier 1, the Rod of Dirt, is index 0 and tier 5,
	 * obsidian, is index 4.
	 */
	ItemStack Rod(int Tier, int Amount)
	{
		ItemStack Rod = Server.Recipes.get(Tier - 1).Result.clone();
		Rod.Amount = Amount;
		return Rod;
	}
	
	/**
	 * Right-clicks the centre dirt block with whatever is in hand, then runs Ticks scheduler ticks
	 * so the rod's delayed work can happen.
	 */
	void UseRod(Player Plr, int Ticks) throws Exception
	{
		Cancelled(new PlayerInteractEvent(Plr, Action.RIGHT_CLICK_BLOCK, Plr.getItemInHand(), At(0, 3, 0)));
		Server.getScheduler().PassTicks(Ticks);
	}
	
	boolean Hit(Entity Damager, Entity Target) throws Exception
	{
		return Cancelled(new EntityDamageByEntityEvent(Damager, Target, DamageCause.ENTITY_ATTACK));
	}
	
	@Test
	public void LoadsAndEnables()
	{
		// The usage comes from plugin.yml; dispatchCommand sends it, with <command> replaced,
		// whenever onCommand returns false.
		assertEquals("/<command> <player>", Server.Commands.get("givewand").Usage);
		assertTrue(Server.getPluginManager().Handlers.containsValue(Plugin));
		assertTrue(Server.getPluginManager().Handlers.containsValue(Plugin.PVP));
	}
	
	@Test
	public void AddsTheRodRecipes()
	{
		// Indexed by tier minus one, the same order as Rods, where the charge limits run 4, 10,
		// 25, 40 and 50.
		Material[] Cores = {Material.DIRT, Material.IRON_INGOT, Material.GOLD_INGOT, Material.DIAMOND, Material.OBSIDIAN};
		String[] Rods = {"Rod of Dirt [Protect your land, 4 / 4]", "Rod of Iron [Protect your land, 10 / 10]", "Rod of Gold [Protect your land, 25 / 25]", "Rod of Diamond [Protect your land, 40 / 40]", "Rod of Obsidian [Protect your land, 50 / 50]"};
		assertEquals(5, Server.Recipes.size());
		for (int I = 0; I < 5; I++)
		{
			ShapedRecipe Recipe = Server.Recipes.get(I);
			// Glass at the top right, the stick in the middle and the core at the bottom left,
			// which lays the rod out on a diagonal.
			assertArrayEquals(new String[] {" GG", " SG", "C  "}, Recipe.Shape);
			assertEquals(Cores[I], Recipe.Ingredients.get('C'));
			assertEquals(Material.GLASS, Recipe.Ingredients.get('G'));
			assertEquals(Material.STICK, Recipe.Ingredients.get('S'));
			assertEquals(Material.STICK, Recipe.Result.getType());
			// The enchantment level is the tier, from 1 for dirt to 5 for obsidian.
			assertEquals(I + 1, Recipe.Result.getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL));
			assertEquals(Rods[I], Recipe.Result.getItemMeta().toString());
		}
	}
	
	@Test
	public void GiveWandGivesTheAdminRod()
	{
		Server.dispatchCommand(Alex, "givewand Bea");
		assertEquals("Rod of the Admin [Protect your land, -1 / -1]", Bea.getItemInHand().getItemMeta().toString());
		// Level 6, one above the top recipe tier, goes with the admin rod's -1 / -1 charges.
		assertEquals(6, Bea.getItemInHand().getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL));
	}
	
	@Test
	public void GiveWandErrors()
	{
		final ArrayList<String> Console = new ArrayList<String>();
		Server.dispatchCommand(new CommandSender()
		{
			public void sendMessage(String Message)
			{
				Console.add(Message);
			}
		}, "givewand Bea");
		// Only the refusal is sent, with no usage line, so onCommand returned true for this
		// sender.
		assertEquals("[You must be a player to use this]", Console.toString());
		Server.dispatchCommand(Alex, "givewand");
		Server.dispatchCommand(Alex, "givewand Bea Alex");
		Server.dispatchCommand(Alex, "givewand Zed");
		// No name and too many names both end with the usage line, so onCommand returned false for
		// both, and the second case sends its own complaint first. An unknown name gets only its
		// message, which means a true return.
		assertEquals("[/givewand <player>, Too many arguements, please retry, /givewand <player>, Could not find that player]", Alex.Messages.toString());
		assertEquals(Material.AIR, Bea.getItemInHand().getType());
	}
	
	@Test
	public void RodShowsAMarkerAndSpendsACharge() throws Exception
	{
		Bea.getInventory().setItemInHand(Rod(1, 1));
		UseRod(Bea, 4);
		// Four ticks after the click the charge is not spent yet; one tick later it reads 3 / 4,
		// so the use lands on the fifth tick.
		assertEquals("4 / 4", Charges(Bea));
		Server.getScheduler().PassTicks(1);
		assertEquals("3 / 4", Charges(Bea));
		// Bea clicked 0,3,0 but stands at 1,4,1, and the marker is a beacon below her at 1,3,1
		// with glass on its four sides.
		assertEquals("{DIRT at 2,3,1=GLASS, DIRT at 0,3,1=GLASS, DIRT at 1,3,1=BEACON, DIRT at 1,3,2=GLASS, DIRT at 1,3,0=GLASS}", Bea.Shown.toString());
		assertTrue(Alex.Shown.isEmpty());
		Server.getScheduler().PassTicks(100);
		// By 105 ticks after the click, 4 plus 1 plus 100, all five places show dirt again.
		assertEquals("{DIRT at 2,3,1=DIRT, DIRT at 0,3,1=DIRT, DIRT at 1,3,1=DIRT, DIRT at 1,3,2=DIRT, DIRT at 1,3,0=DIRT}", Bea.Shown.toString());
	}
	
	@Test
	public void RodChargesAndBreaking() throws Exception
	{
		Bea.getInventory().setItemInHand(Rod(1, 1));
		UseRod(Bea, 5);
		UseRod(Bea, 5);
		UseRod(Bea, 5);
		// Three uses take the four charges down to one.
		assertEquals("1 / 4", Charges(Bea));
		UseRod(Bea, 5);
		// Spending the last charge breaks the rod and leaves a plain stick in hand.
		assertEquals("Your Rod of Dirt has broken!", Last(Bea));
		assertTrue(Bea.getItemInHand().isSimilar(new ItemStack(Material.STICK)));
		
		Server.dispatchCommand(Alex, "givewand Alex");
		UseRod(Alex, 5);
		assertEquals("-1 / -1", Charges(Alex));
		
		Bea.getInventory().setItemInHand(Rod(2, 2));
		UseRod(Bea, 5);
		// A stack of two rods is refused and no charge is spent, so 10 / 10 remains.
		assertEquals("You must not have more then one Rod of Iron in a stack", Last(Bea));
		assertEquals("10 / 10", Charges(Bea));
	}
	
	@Test
	public void CreativeTogglesIronDoors() throws Exception
	{
		Alex.Mode = GameMode.CREATIVE;
		At(0, 4, 0).setType(Material.IRON_DOOR_BLOCK);
		At(0, 4, 0).setData((byte)3);
		At(0, 5, 0).setType(Material.IRON_DOOR_BLOCK);
		At(0, 5, 0).setData((byte)8);
		// Clicking the top half changes the bottom half: 3 gains the 4 bit and becomes 7, while
		// the top keeps 8.
		Cancelled(new PlayerInteractEvent(Alex, Action.RIGHT_CLICK_BLOCK, null, At(0, 5, 0)));
		assertEquals(7, At(0, 4, 0).getData());
		assertEquals(8, At(0, 5, 0).getData());
		assertEquals("Door opened!", Last(Alex));
		Cancelled(new PlayerInteractEvent(Alex, Action.RIGHT_CLICK_BLOCK, null, At(0, 4, 0)));
		// Clicking the bottom half clears that bit again, taking 7 back to 3.
		assertEquals(3, At(0, 4, 0).getData());
		Alex.getInventory().setItemInHand(new ItemStack(Material.DIRT));
		Alex.Sneaking = true;
		// Sneaking with a block in hand leaves the door as it is.
		Cancelled(new PlayerInteractEvent(Alex, Action.RIGHT_CLICK_BLOCK, null, At(0, 4, 0)));
		assertEquals(3, At(0, 4, 0).getData());
	}
	
	@Test
	public void BlockUseIsDeniedAndSomeItems() throws Exception
	{
		PlayerInteractEvent Click = new PlayerInteractEvent(Alex, Action.RIGHT_CLICK_AIR, new ItemStack(Material.GREEN_RECORD), null);
		Cancelled(Click);
		// A right-click in the air with a record leaves item use at DEFAULT and sends no message.
		assertEquals(Result.DEFAULT, Click.useItemInHand());
		assertTrue(Alex.Messages.isEmpty());
		ItemStack[] Items = {new ItemStack(Material.INK_SACK), new ItemStack(Material.GREEN_RECORD), new ItemStack(Material.EYE_OF_ENDER), new ItemStack(Material.FIREBALL), new ItemStack(Material.INK_SACK, 1, (short)15)};
		for (int I = 0; I < Items.length; I++)
		{
			Click = new PlayerInteractEvent(Alex, Action.LEFT_CLICK_BLOCK, Items[I], At(0, 3, 0));
			Cancelled(Click);
			// Only the first item, a plain INK_SACK, stays usable, while the same item with damage
			// value 15 is denied, so only the damage value tells those two apart. Block use is
			// denied whatever is held.
			assertEquals(I == 0 ? Result.ALLOW : Result.DENY, Click.useItemInHand());
			assertEquals(Result.DENY, Click.useInteractedBlock());
			assertEquals("You tried to LEFT_CLICK_BLOCK", Last(Alex));
		}
	}
	
	@Test
	public void BreakingAndPlacingAreCancelled() throws Exception
	{
		assertTrue(Cancelled(new BlockBreakEvent(At(0, 3, 0), Alex)));
		assertEquals("You tried to break DIRT at 0,3,0", Last(Alex));
		assertTrue(Cancelled(new BlockPlaceEvent(At(0, 4, 1), Alex)));
		// The message names the event's block, which is air at the empty spot 0,4,1.
		assertEquals("You tried to place AIR at 0,4,1", Last(Alex));
		Alex.Mode = GameMode.CREATIVE;
		assertFalse(Cancelled(new BlockBreakEvent(At(0, 3, 0), Alex)));
	}
	
	@Test
	public void FireDoesNotSpread() throws Exception
	{
		At(1, 4, 0).setType(Material.FIRE);
		assertTrue(Cancelled(new BlockBurnEvent(At(0, 3, 0))));
		assertFalse(Cancelled(new BlockIgniteEvent(At(0, 4, 0), IgniteCause.FLINT_AND_STEEL, null)));
		// Spread is refused and the fire it came from, at 1,4,0, is turned to air, while flint and
		// steel is allowed.
		assertTrue(Cancelled(new BlockIgniteEvent(At(0, 4, 0), IgniteCause.SPREAD, At(1, 4, 0))));
		assertEquals(Material.AIR, At(1, 4, 0).getType());
	}
	
	@Test
	public void RespawnRemovesPotionEffects() throws Exception
	{
		Alex.Effects.add(new PotionEffect(PotionEffectType.SPEED));
		Alex.Effects.add(new PotionEffect(PotionEffectType.POISON));
		Cancelled(new PlayerRespawnEvent(Alex));
		assertTrue(Alex.Effects.isEmpty());
	}
	
	@Test
	public void HangingsAreProtected() throws Exception
	{
		assertTrue(Cancelled(new HangingPlaceEvent(Alex, At(0, 4, 0))));
		assertEquals("You tried to place AIR at 0,4,0", Last(Alex));
		// Removal by a monster is cancelled too, not only removal by players.
		assertTrue(Cancelled(new HangingBreakByEntityEvent(new Entity(), new Monster())));
		Alex.Mode = GameMode.CREATIVE;
		assertFalse(Cancelled(new HangingPlaceEvent(Alex, At(0, 4, 0))));
		assertFalse(Cancelled(new HangingBreakByEntityEvent(new Entity(), Alex)));
	}
	
	@Test
	public void OnlyUntamedAndOwnAnimalsCanBeUsed() throws Exception
	{
		// An untamed wolf and the player's own wolf may be used, but another player's wolf is
		// refused.
		assertFalse(Cancelled(new PlayerInteractEntityEvent(Alex, new Wolf(null))));
		assertFalse(Cancelled(new PlayerInteractEntityEvent(Alex, new Wolf(Alex))));
		assertTrue(Cancelled(new PlayerInteractEntityEvent(Alex, new Wolf(Bea))));
		assertEquals("You tried to Wolf", Last(Alex));
		// An entity that is not tameable is refused as well.
		assertTrue(Cancelled(new PlayerInteractEntityEvent(Alex, new Entity())));
		Alex.Mode = GameMode.CREATIVE;
		assertFalse(Cancelled(new PlayerInteractEntityEvent(Alex, new Wolf(Bea))));
	}
	
	@Test
	public void VehiclesAreProtected() throws Exception
	{
		assertTrue(Cancelled(new VehicleDamageEvent(new Entity(), Alex)));
		// Destruction by a monster is cancelled too.
		assertTrue(Cancelled(new VehicleDestroyEvent(new Entity(), new Monster())));
		Alex.Mode = GameMode.CREATIVE;
		assertFalse(Cancelled(new VehicleDamageEvent(new Entity(), Alex)));
	}
	
	@Test
	public void BucketsAreCancelled() throws Exception
	{
		assertTrue(Cancelled(new PlayerBucketFillEvent(Alex)));
		assertTrue(Cancelled(new PlayerBucketEmptyEvent(Alex)));
		Alex.Mode = GameMode.CREATIVE;
		assertFalse(Cancelled(new PlayerBucketEmptyEvent(Alex)));
	}
	
	@Test
	public void DamageRules() throws Exception
	{
		// A monster hurt by a block explosion is left alone, while a player hurt by an entity
		// explosion is protected.
		assertFalse(Cancelled(new EntityDamageEvent(new Monster(), DamageCause.BLOCK_EXPLOSION)));
		assertTrue(Cancelled(new EntityDamageEvent(Alex, DamageCause.ENTITY_EXPLOSION)));
		assertTrue(Hit(Alex, new Entity()));
		assertEquals("You tried to attack Entity", Last(Alex));
		// An arrow counts as its shooter: Alex's is refused just like his fist, while a monster's
		// goes through.
		assertTrue(Hit(new Projectile(Alex), new Entity()));
		assertFalse(Hit(new Projectile(new Monster()), new Entity()));
		assertFalse(Hit(Alex, new Wolf(Alex)));
		// A hit by one player on another is not cancelled, and the PVP handler records the pair.
		assertFalse(Hit(Alex, Bea));
		Alex.Mode = GameMode.CREATIVE;
		assertFalse(Hit(Alex, new Entity()));
	}
	
	@Test
	public void PVPLetsPlayersHurtEachOthersWolves() throws Exception
	{
		// Outside PVP, Bea's wolf, an untamed wolf and a wolf owned by an offline player are all
		// protected from Alex.
		assertTrue(Hit(Alex, new Wolf(Bea)));
		assertEquals("You tried to attack Wolf", Last(Alex));
		assertTrue(Hit(Alex, new Wolf(null)));
		assertTrue(Hit(Alex, new Wolf(new OfflinePlayer())));
		Hit(Alex, Bea);
		// After Alex hits Bea the two are in PVP. The pair is an unordered set, so this works both
		// ways and Bea may hurt Alex's wolf too.
		assertFalse(Hit(Alex, new Wolf(Bea)));
		assertFalse(Hit(Bea, new Wolf(Alex)));
		Server.getScheduler().PassTicks(300);
		// At tick 300 Bea's arrow renews the fight, which is now due to end at 900. The first
		// hit's end task still runs at 600 but removes nothing, because remove(Pair, this) needs
		// the map to hold that same task.
		Hit(new Projectile(Bea), Alex);
		Server.getScheduler().PassTicks(599);
		// Tick 899, so the two are still in PVP.
		assertFalse(Hit(Alex, new Wolf(Bea)));
		Server.getScheduler().PassTicks(1);
		// Tick 900: the renewed fight has ended and the wolf is protected again.
		assertTrue(Hit(Alex, new Wolf(Bea)));
	}
	
	@Test
	public void ProjectilesAndPetsTriggerNoBlocks() throws Exception
	{
		At(0, 4, 0).setType(Material.TRIPWIRE);
		assertTrue(Cancelled(new EntityInteractEvent(new Projectile(Alex), At(0, 4, 0))));
		assertEquals("You tried to shoot TRIPWIRE", Last(Alex));
		// Each of these projectile interactions tells the shooter, but only the tripwire is
		// cancelled and the dirt goes through.
		assertFalse(Cancelled(new EntityInteractEvent(new Projectile(Alex), At(0, 3, 0))));
		assertEquals("You tried to shoot DIRT", Last(Alex));
		// A tamed wolf may not trigger blocks, but an untamed one may.
		assertTrue(Cancelled(new EntityInteractEvent(new Wolf(Alex), At(0, 3, 0))));
		assertFalse(Cancelled(new EntityInteractEvent(new Wolf(null), At(0, 3, 0))));
	}
	
	@Test
	public void EntityBlockChangesAndExplosionsAreCancelled() throws Exception
	{
		assertTrue(Cancelled(new EntityChangeBlockEvent(new Entity())));
		assertTrue(Cancelled(new EntityExplodeEvent(new Monster())));
	}
}

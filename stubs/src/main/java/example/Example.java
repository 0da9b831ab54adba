// The README's start, playing the stand-in server: loads the plug-in jar named by the argument.
package example;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Example
{
	public static void main(String[] Args) throws Exception
	{
		Server Server = new Server();
		World World = new World();
		for (int X = -2; X <= 2; X++)
			for (int Z = -2; Z <= 2; Z++)
				World.getBlockAt(new Location(World, X, 3, Z)).setType(Material.DIRT);
		Player Alex = new Player("Alex", GameMode.SURVIVAL, new Location(World, 2, 4, 2));
		Player Bea = new Player("Bea", GameMode.SURVIVAL, new Location(World, 0, 4, 0));
		Server.LoadPlugin(new File(Args[0]));
		
		Server.dispatchCommand(Alex, "givewand Bea");
		Server.getPluginManager().callEvent(new PlayerInteractEvent(Bea, Action.RIGHT_CLICK_BLOCK, Bea.getItemInHand(), World.getBlockAt(new Location(World, 0, 3, 0))));
		Server.getScheduler().PassTicks(5);
		System.out.println("Bea's rod: " + Bea.getItemInHand().getItemMeta());
		System.out.println("Bea is shown: " + Bea.Shown);
		Server.getScheduler().PassTicks(100);
		System.out.println("100 ticks later: " + Bea.Shown);
		
		Server.getPluginManager().callEvent(new BlockBreakEvent(World.getBlockAt(new Location(World, 1, 3, 1)), Alex));
		System.out.println("Alex was told: " + Alex.Messages);
		System.out.println("Bea was told: " + Bea.Messages);
	}
}

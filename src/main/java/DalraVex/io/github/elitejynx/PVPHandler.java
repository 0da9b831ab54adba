package DalraVex.io.github.elitejynx;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * A hit between two players, direct or by projectile, puts them in PVP with each other until 600
 * ticks (30 seconds) pass with no newer hit between them.
 */
public class PVPHandler implements Listener
{
	DalraVex_2 Plugin;
	
	// Each pair in PVP, with the task of its latest hit, which alone ends it.
	HashMap<Set<Player>, Runnable> Fights = new HashMap<Set<Player>, Runnable>();
	
	public PVPHandler(DalraVex_2 Plugin)
	{
		this.Plugin = Plugin;
	}
	
	@EventHandler
	public void PlayerHit(EntityDamageByEntityEvent Event)
	{
		Player Attacker = null;
		if (Event.getDamager() instanceof Player)
			Attacker = (Player)Event.getDamager();
		if (Event.getDamager() instanceof Projectile && ((Projectile)Event.getDamager()).getShooter() instanceof Player)
			Attacker = (Player)((Projectile)Event.getDamager()).getShooter();
		if (Attacker == null || !(Event.getEntity() instanceof Player) || Attacker == Event.getEntity())
			return;
		final Set<Player> Pair = new HashSet<Player>(Arrays.asList(Attacker, (Player)Event.getEntity()));
		Runnable End = new Runnable()
		{
			public void run()
			{
				Fights.remove(Pair, this);
			}
		};
		Fights.put(Pair, End);
		Plugin.getServer().getScheduler().scheduleSyncDelayedTask(Plugin, End, 600);
	}
	
	public boolean isPlayerInPVPWith(Player Plr1, Player Plr2)
	{
		return Fights.containsKey(new HashSet<Player>(Arrays.asList(Plr1, Plr2)));
	}
}

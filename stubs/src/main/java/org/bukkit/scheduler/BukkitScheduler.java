// Stand-in for Bukkit's scheduler: a delayed task runs once that many ticks have passed.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	long Now;
	LinkedHashMap<Runnable, Long> Tasks = new LinkedHashMap<Runnable, Long>();
	
	public void scheduleSyncDelayedTask(JavaPlugin Plugin, Runnable Task, long Delay)
	{
		Tasks.put(Task, Now + Delay);
	}
	
	public void PassTicks(int Ticks)
	{
		for (int I = 0; I < Ticks; I++)
		{
			Now++;
			for (Runnable Task : new ArrayList<Runnable>(Tasks.keySet()))
				if (Tasks.get(Task) <= Now)
				{
					Tasks.remove(Task);
					Task.run();
				}
		}
	}
}

// Stand-in for Bukkit's Event; every event here can be cancelled.
package org.bukkit.event;

public abstract class Event
{
	public enum Result
	{
		DENY, DEFAULT, ALLOW
	}
	
	boolean Cancelled;
	
	public boolean isCancelled()
	{
		return Cancelled;
	}
	
	public void setCancelled(boolean Cancelled)
	{
		this.Cancelled = Cancelled;
	}
}

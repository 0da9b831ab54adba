// Stand-in for Bukkit's static entry point: the last Server made is the running one.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit
{
	static Server Server;
	
	public static Server getServer()
	{
		return Server;
	}
	
	public static Player getPlayer(String Name)
	{
		return Server.Players.get(Name);
	}
}

// Stand-in for Bukkit's Command: a command of a plug-in's plugin.yml.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command
{
	String Name;
	public String Usage;
	public JavaPlugin Owner;
	
	public Command(String Name, String Usage, JavaPlugin Owner)
	{
		this.Name = Name;
		this.Usage = Usage;
		this.Owner = Owner;
	}
	
	public String getName()
	{
		return Name;
	}
}

// Stand-in for the Minecraft server: loads a plug-in by its plugin.yml and runs typed commands.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public HashMap<String, Player> Players = new HashMap<String, Player>();
	public ArrayList<ShapedRecipe> Recipes = new ArrayList<ShapedRecipe>();
	public HashMap<String, Command> Commands = new HashMap<String, Command>();
	PluginManager Manager = new PluginManager();
	BukkitScheduler Scheduler = new BukkitScheduler();
	
	public Server()
	{
		Bukkit.Server = this;
	}
	
	public void addRecipe(ShapedRecipe Recipe)
	{
		Recipes.add(Recipe);
	}
	
	public PluginManager getPluginManager()
	{
		return Manager;
	}
	
	public BukkitScheduler getScheduler()
	{
		return Scheduler;
	}
	
	@SuppressWarnings("unchecked")
	public JavaPlugin LoadPlugin(File Path) throws Exception
	{
		ClassLoader Loader = new URLClassLoader(new URL[] {Path.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> Yml = new Yaml().load(Loader.getResourceAsStream("plugin.yml"));
		JavaPlugin Plugin = (JavaPlugin)Loader.loadClass((String)Yml.get("main")).newInstance();
		Map<String, Map<String, String>> Cmds = (Map<String, Map<String, String>>)Yml.get("commands");
		for (String Name : Cmds.keySet())
			Commands.put(Name, new Command(Name, Cmds.get(Name).get("usage"), Plugin));
		Plugin.onEnable();
		return Plugin;
	}
	
	/**
	 * This returns nothing, and a name missing from Commands leaves Cmd null, whereas Bukkit's
	 * dispatchCommand returns false for an unknown command.
	 */
	public void dispatchCommand(CommandSender Sender, String Line)
	{
		String[] Words = Line.split(" ");
		Command Cmd = Commands.get(Words[0]);
		// There is no permission test before onCommand, which Bukkit's PluginCommand makes.
		if (!Cmd.Owner.onCommand(Sender, Cmd, Words[0], Arrays.copyOfRange(Words, 1, Words.length)))
			Sender.sendMessage(Cmd.Usage.replace("<command>", Words[0]));
	}
}

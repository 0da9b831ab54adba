// Stand-in for Bukkit's PluginManager: hands each event to the listener methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	public LinkedHashMap<Method, Listener> Handlers = new LinkedHashMap<Method, Listener>();
	
	public void registerEvents(Listener Listener, JavaPlugin Plugin)
	{
		for (Method Handler : Listener.getClass().getMethods())
			if (Handler.isAnnotationPresent(EventHandler.class))
				Handlers.put(Handler, Listener);
	}
	
	public void callEvent(Event Event) throws Exception
	{
		// Ignores priority and cancellation, and a handler's exception propagates, where Bukkit
		// logs it and continues.
		for (Map.Entry<Method, Listener> Handler : Handlers.entrySet())
			if (Handler.getKey().getParameterTypes()[0].isInstance(Event))
				Handler.getKey().invoke(Handler.getValue(), Event);
	}
}

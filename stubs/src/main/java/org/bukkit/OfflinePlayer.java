// Stand-in for a player the server knows while they are offline.
package org.bukkit;

import org.bukkit.entity.AnimalTamer;

public class OfflinePlayer implements AnimalTamer
{
}

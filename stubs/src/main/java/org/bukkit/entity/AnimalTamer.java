// Bukkit stand-in: what can own a tamed animal.
package org.bukkit.entity;

public interface AnimalTamer
{
}

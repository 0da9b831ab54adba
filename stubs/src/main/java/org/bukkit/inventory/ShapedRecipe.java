// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class ShapedRecipe
{
	public ItemStack Result;
	public String[] Shape;
	public HashMap<Character, Material> Ingredients = new HashMap<Character, Material>();
	
	public ShapedRecipe(ItemStack Result)
	{
		this.Result = Result.clone();
	}
	
	public void shape(String... Shape)
	{
		// Unlike Bukkit, rows go unchecked for count and length.
		this.Shape = Shape;
	}
	
	public void setIngredient(char Key, Material Ingredient)
	{
		Ingredients.put(Key, Ingredient);
	}
}

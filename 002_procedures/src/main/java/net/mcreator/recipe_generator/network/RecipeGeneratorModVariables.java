/*
 * Holds the recipe generator's shared values: a static string for the last generated recipe, and a
 * player capability key whose PlayerVariables carry a preGeneratedRecipe, empty by default.
 */
package net.mcreator.recipe_generator.network;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class RecipeGeneratorModVariables {
	/** The last recipe line that a generate button wrote. */
	public static String Generated_recipe = "";
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	public static class PlayerVariables {
		public String preGeneratedRecipe = "";
	}
}

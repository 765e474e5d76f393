/*
 * Builds a CraftTweaker shaped crafting-table recipe line and stores it in the shared
 * Generated_recipe field, joining a quoted recipe name with the player's preGeneratedRecipe text.
 */
package net.mcreator.recipe_generator.procedures;

import java.util.HashMap;

import net.mcreator.recipe_generator.network.RecipeGeneratorModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

public class GenerateCraftingTableShapedRecipeCraftTweakerProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		// With either argument null, Generated_recipe keeps its previous value.
		if (entity == null || guistate == null)
			return;
		String recipeType = "";
		recipeType = "craftingTable.addShaped(\"";
		// An absent or empty "text:recipe_name" value falls back to RecipeNameCreatorProcedure,
		// and a missing capability falls back to a new PlayerVariables.
		RecipeGeneratorModVariables.Generated_recipe = recipeType
				+ ((guistate.containsKey("text:recipe_name") ? ((EditBox) guistate.get("text:recipe_name")).m_94155_() : "").isEmpty()
						? RecipeNameCreatorProcedure.execute(guistate)
						: guistate.containsKey("text:recipe_name") ? ((EditBox) guistate.get("text:recipe_name")).m_94155_() : "")
				+ "\", " + (entity.getCapability(RecipeGeneratorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGeneratorModVariables.PlayerVariables())).preGeneratedRecipe;
	}
}

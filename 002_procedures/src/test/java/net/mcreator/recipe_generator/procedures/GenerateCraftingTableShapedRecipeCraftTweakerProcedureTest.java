/*
 * Checks the shaped-recipe generator by reading the static Generated_recipe it writes. A typed
 * name is quoted after craftingTable.addShaped( and followed by the player's preGeneratedRecipe,
 * and an empty name must become recipe_ with digits.
 */
package net.mcreator.recipe_generator.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import net.mcreator.recipe_generator.network.RecipeGeneratorModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.Test;

class GenerateCraftingTableShapedRecipeCraftTweakerProcedureTest {
	/**
	 * Builds the screen state the procedure reads, with the name box under the key
	 * text:recipe_name, filled as typing would.
	 */
	private static HashMap<String, Object> guistate(String name) {
		EditBox box = new EditBox();
		box.m_94144_(name);
		HashMap<String, Object> guistate = new HashMap<>();
		guistate.put("text:recipe_name", box);
		return guistate;
	}

	@Test
	void typedNameIsFollowedByThePlayersRecipe() {
		Entity player = new Entity();
		RecipeGeneratorModVariables.PlayerVariables variables = new RecipeGeneratorModVariables.PlayerVariables();
		variables.preGeneratedRecipe = "<item:minecraft:stick>, [[<item:minecraft:oak_planks>]]);";
		player.attachCapability(RecipeGeneratorModVariables.PLAYER_VARIABLES_CAPABILITY, variables);
		GenerateCraftingTableShapedRecipeCraftTweakerProcedure.execute(player, guistate("my_stick"));
		assertEquals("craftingTable.addShaped(\"my_stick\", <item:minecraft:stick>, [[<item:minecraft:oak_planks>]]);", RecipeGeneratorModVariables.Generated_recipe);
	}

	@Test
	void emptyNameIsMadeUpAndAPlayerWithoutVariablesAddsNothing() {
		GenerateCraftingTableShapedRecipeCraftTweakerProcedure.execute(new Entity(), guistate(""));
		// matches must fit the whole string, so any text after the comma and space fails; an
		// entity without attached variables must add nothing.
		assertTrue(RecipeGeneratorModVariables.Generated_recipe.matches("craftingTable\\.addShaped\\(\"recipe_\\d+\", "), RecipeGeneratorModVariables.Generated_recipe);
	}
}

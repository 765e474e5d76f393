package net.mcreator.recipe_generator.procedures;

import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Names a recipe whose name box is empty: "recipe_" and a random number, drawn from a range wide
 * enough that the names in one script don't repeat.
 */
public class RecipeNameCreatorProcedure {
	public static String execute(HashMap guistate) {
		return "recipe_" + ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE);
	}
}

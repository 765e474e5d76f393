/*
 * Acts as a small mod host over the stub game: it scans the class path for @Mod classes,
 * constructs each and prints its id, and gathers the static @SubscribeEvent methods of
 * @Mod.EventBusSubscriber classes. Then each line of standard input drives one in-memory world and
 * one player carrying recipe variables. A difficulty line sets the level's difficulty, and
 * setblock writes a block silently. A place line writes the block, posts a place event to matching
 * subscribers, and prints the commands they issued and the blocks they turned to air. A recipe
 * line runs the shaped-recipe generator on a name.
 */
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.mcreator.recipe_generator.network.RecipeGeneratorModVariables;
import net.mcreator.recipe_generator.procedures.GenerateCraftingTableShapedRecipeCraftTweakerProcedure;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part: loads the mods on the class path, then plays the commands read from
 * standard input on one world and one player.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        List<Method> subscribers = new ArrayList<>();
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class)) {
                Class<?> mod = info.loadClass();
                // Needs a no-argument constructor; an exception from it ends main.
                mod.getDeclaredConstructor().newInstance();
                System.out.println("loaded mod " + mod.getAnnotation(Mod.class).value());
            }
            for (ClassInfo subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class))
                for (Method method : subscriber.loadClass().getMethods())
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
                        subscribers.add(method);
        }
        ServerLevel level = new ServerLevel();
        Entity player = new Entity();
        player.attachCapability(RecipeGeneratorModVariables.PLAYER_VARIABLES_CAPABILITY, new RecipeGeneratorModVariables.PlayerVariables());
        Block air = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"));
        // One list for the whole run; its size before each place marks which commands are new.
        List<Commands.Given> given = level.m_7654_().m_129892_().given;
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null;) {
            // Trimmed and split on single spaces, so a doubled space yields an empty word, and a
            // missing word, such as place 1 2 3 without an id, throws and ends main.
            String[] word = line.trim().split(" ");
            switch (word[0]) {
                // Case is ignored, so normal gives NORMAL; a name outside the enum throws.
                case "difficulty" -> level.difficulty = Difficulty.valueOf(word[1].toUpperCase(Locale.ROOT));
                case "setblock", "place" -> {
                    BlockPos pos = new BlockPos(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
                    level.blocks.put(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(word[4])));
                    if (word[0].equals("setblock"))
                        continue;
                    // Taken after the put, so the placed block is also reported if a subscriber
                    // removes it.
                    Map<BlockPos, Block> before = new HashMap<>(level.blocks);
                    int givenBefore = given.size();
                    BlockEvent.EntityPlaceEvent event = new BlockEvent.EntityPlaceEvent(level, pos);
                    // A method runs when its one parameter type accepts the event, such as
                    // BlockEvent or EntityPlaceEvent.
                    for (Method subscriber : subscribers)
                        if (subscriber.getParameterCount() == 1 && subscriber.getParameterTypes()[0].isInstance(event))
                            subscriber.invoke(null, event);
                    for (Commands.Given command : given.subList(givenBefore, given.size()))
                        System.out.println("server command: " + command.command() + " at " + command.position().x() + " " + command.position().y() + " " + command.position().z());
                    before.forEach((at, block) -> {
                        // Removed means it was a block other than air and now reads as air; the
                        // registry returns the same Block for an id, so != compares kinds.
                        if (block != air && level.m_8055_(at).m_60734_() == air)
                            System.out.println("removed " + ForgeRegistries.BLOCKS.getKey(block) + " at " + at.m_123341_() + " " + at.m_123342_() + " " + at.m_123343_());
                    });
                }
                case "recipe" -> {
                    EditBox name = new EditBox();
                    name.m_94144_(word.length > 1 ? word[1] : "");
                    HashMap<String, Object> guistate = new HashMap<>();
                    guistate.put("text:recipe_name", name);
                    GenerateCraftingTableShapedRecipeCraftTweakerProcedure.execute(player, guistate);
                    System.out.println(RecipeGeneratorModVariables.Generated_recipe);
                }
                // A blank line also lands here, since splitting it gives one empty word.
                default -> System.out.println("unknown command: " + line);
            }
        }
    }
}

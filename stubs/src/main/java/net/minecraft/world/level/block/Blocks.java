// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50312_ = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:wither_skeleton_skull"));
    public static final Block f_50313_ = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:wither_skeleton_wall_skull"));
}

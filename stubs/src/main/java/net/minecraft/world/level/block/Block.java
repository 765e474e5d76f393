// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.world.level.block;

/** A kind of block; ForgeRegistries.BLOCKS gives its id. */
public class Block {
}

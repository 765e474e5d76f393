// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/** The state of one placed block; m_60734_ gives its block. */
public record BlockState(Block m_60734_) {
    /** Whether the block is in the tag. */
    public boolean m_204336_(TagKey<Block> tag) {
        return tag.values().contains(ForgeRegistries.BLOCKS.getKey(m_60734_));
    }
}

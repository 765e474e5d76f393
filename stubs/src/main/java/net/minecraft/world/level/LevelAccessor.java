// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    /** The block state at pos, air where nothing was set. */
    BlockState m_8055_(BlockPos pos);

    Difficulty m_46791_();

    /** Destroys the block at pos, leaving air; true if a block was there. */
    boolean m_46961_(BlockPos pos, boolean drop);
}

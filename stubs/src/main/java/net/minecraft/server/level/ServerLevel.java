// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/** A world held in memory: a host sets its blocks and its difficulty. */
public class ServerLevel implements LevelAccessor {
    private static final Block AIR = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"));
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    private final MinecraftServer server = new MinecraftServer();

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return new BlockState(blocks.getOrDefault(pos, AIR));
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        // The drop argument is ignored in this stub, unlike Minecraft, where true makes the
        // destroyed block drop its items.
        Block old = blocks.remove(pos);
        return old != null && old != AIR;
    }

    public MinecraftServer m_7654_() {
        return server;
    }
}

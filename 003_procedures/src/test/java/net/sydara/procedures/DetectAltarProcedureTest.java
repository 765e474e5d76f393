/*
 * Builds wither altars in a stub world, posts the skull-place event to DetectAltarProcedure, then
 * reads back the blocks left and the commands the stub server recorded. Without the animation
 * flag, a complete altar must lose all nine blocks and record one summon at its centre. With the
 * flag, only the two snow blocks go and nothing is summoned. Peaceful difficulty or a missing arm
 * must change nothing.
 */
package net.sydara.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.sydara.network.SydaRaModVariables;

import org.junit.jupiter.api.Test;

class DetectAltarProcedureTest {
	/**
	 * Compared as exact text with what the procedure sends.
	 */
	private static final String SUMMON = "summon minecraft:wither ~ ~ ~ {Invul:220}";

	private static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
	}

	/** A complete altar whose middle skull is at (10, 10, 10), its row along x (dx 1) or z (dz 1). */
	private static ServerLevel altar(int dx, int dz) {
		ServerLevel level = new ServerLevel();
		// Each row spot gets a skull at y 10 over soul sand at y 9, the two ends also get snow at
		// y 8, and the middle stands on soul soil, which makes nine blocks. With dx 1, x runs 9,
		// 10, 11 at z 10.
		for (int side = -1; side <= 1; side++) {
			level.blocks.put(new BlockPos(10 + side * dx, 10, 10 + side * dz), block("minecraft:wither_skeleton_skull"));
			level.blocks.put(new BlockPos(10 + side * dx, 9, 10 + side * dz), block("minecraft:soul_sand"));
			if (side != 0)
				level.blocks.put(new BlockPos(10 + side * dx, 8, 10 + side * dz), block("minecraft:snow"));
		}
		level.blocks.put(new BlockPos(10, 8, 10), block("minecraft:soul_soil"));
		return level;
	}

	/** Posts the event as Forge does once the skull at pos is placed. */
	private static List<Commands.Given> place(ServerLevel level, BlockPos pos) {
		DetectAltarProcedure.onBlockPlace(new BlockEvent.EntityPlaceEvent(level, pos));
		// The stub server only records commands, so this list holds what the procedure asked to
		// run.
		return level.m_7654_().m_129892_().given;
	}

	@Test
	void completeAltarClearsItsNineBlocksAndSummonsAtTheCentre() {
		ServerLevel alongX = altar(1, 0);
		List<Commands.Given> given = place(alongX, new BlockPos(10, 10, 10));
		assertEquals(List.of(new Commands.Given(new Vec3(10, 9, 10), SUMMON)), given);
		assertTrue(alongX.blocks.isEmpty(), alongX.blocks.toString());

		ServerLevel alongZ = altar(0, 1);
		// This skull is the row's end at z 11, yet the summon must still be at the centre (10, 9,
		// 10).
		given = place(alongZ, new BlockPos(10, 10, 11));
		assertEquals(List.of(new Commands.Given(new Vec3(10, 9, 10), SUMMON)), given);
		assertTrue(alongZ.blocks.isEmpty(), alongZ.blocks.toString());
	}

	@Test
	void withTheAnimationModOnlyTheTwoEmptySpotsAreCleared() {
		ServerLevel level = altar(1, 0);
		SydaRaModVariables.MapVariables.get(level).isWitherSpawnAnimationLoaded = true;
		Map<BlockPos, Block> expected = new HashMap<>(level.blocks);
		// The snow under the two end skulls.
		expected.remove(new BlockPos(9, 8, 10));
		expected.remove(new BlockPos(11, 8, 10));
		assertTrue(place(level, new BlockPos(10, 10, 10)).isEmpty());
		assertEquals(expected, level.blocks);
	}

	@Test
	void peacefulOrAMissingArmChangesNothing() {
		ServerLevel peaceful = altar(1, 0);
		peaceful.difficulty = Difficulty.PEACEFUL;
		ServerLevel missingArm = altar(0, 1);
		// The soul sand under the end skull at z 9.
		missingArm.blocks.remove(new BlockPos(10, 9, 9));
		for (ServerLevel level : List.of(peaceful, missingArm)) {
			Map<BlockPos, Block> before = new HashMap<>(level.blocks);
			assertTrue(place(level, new BlockPos(10, 10, 10)).isEmpty());
			assertEquals(before, level.blocks);
		}
	}
}

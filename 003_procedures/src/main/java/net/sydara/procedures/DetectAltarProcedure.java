package net.sydara.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.sydara.network.SydaRaModVariables;

/**
 * Every block placed by an entity lands here; the check for which block was placed runs inside
 * execute.
 */
@Mod.EventBusSubscriber
public class DetectAltarProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	/**
	 * Entry point for callers that have no event to pass.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		boolean allSkullsInPlace = false;
		boolean allBlocksInPlace = false;
		boolean allEmptyBlocksValid = false;
		boolean logIsValid = false;
		String lastSkullPos = "";
		String axis = "";
		// On peaceful difficulty no altar is ever cleared or summoned.
		if (world.m_46791_() == Difficulty.PEACEFUL)
			return;
		//variables
		// Slot layout: 0 and 1 are the center column one and two below the middle skull, 2 to 4
		// the skulls, 5 and 6 the altar blocks beside slot 0, and 7 and 8 the spots beside slot 1.
		double[] blocksX = new double[9]; // blocksX[0] to blocksX[8] contain the altar coors (including skulls)
		double[] blocksY = new double[9]; // blocksX[2], blocksX[3] and blocksX[4] contain the skulls coors
		double[] blocksZ = new double[9]; // blocksX[7] and blocksX[8] contain the empty spots coors
		// Only the two block types compared here start a check; any other placement leaves the
		// world untouched.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50312_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50313_) {
			//Get positions of the skulls
			lastSkullPos = DetectSkullsProcedure.execute(world, x, y, z, blocksX, blocksY, blocksZ);
			// The helpers must run in this order because later ones need lastSkullPos and axis. A
			// failed match comes back as the string "null", not a null reference.
			allSkullsInPlace = (!lastSkullPos.equals("null"));
			if (!allSkullsInPlace)
				return;
			//Check if valid log is present around the block, and get log position
			axis = DetectLogProcedure.execute(world, x, y, z, blocksX, blocksY, blocksZ, lastSkullPos);
			logIsValid = (!axis.equals("null"));
			if (!logIsValid)
				return;
			//Check if an altar block or bygone rock is present 1 block below the altar sides (stored only the blocks on the same level as the log top)
			allBlocksInPlace = DetectRemainingAltarBlocksProcedure.execute(world, x, y, z, blocksX, blocksY, blocksZ, lastSkullPos, axis);
			if (!allBlocksInPlace)
				return;
			//Check for permitted blocks on the side, 2 blocks below (2 blocks stored)
			allEmptyBlocksValid = DetectValidEmptyBlocksProcedure.execute(world, x, y, z, blocksX, blocksY, blocksZ, lastSkullPos, axis);
			if (!allEmptyBlocksValid)
				return;
			//procedure
			int blockIndex = 0;
			//If the wither animation mod is loaded, only clear the 2 empty spots. Else, remove all blocks and spawn wither
			if (!SydaRaModVariables.MapVariables.get(world).isWitherSpawnAnimationLoaded) {
				//Remove blocks loop
				for (int index0 = 0; index0 < 9; index0++) {
					// All nine slots are filled only after every check above passed. Slot 0 is
					// also where the wither is summoned, through a level 4 command on server
					// levels only.
					world.m_46961_(BlockPos.m_274561_((int) blocksX[blockIndex], (int) blocksY[blockIndex], (int) blocksZ[blockIndex]), false);
					blockIndex++;
				}
				//Spawn the wither
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((int) blocksX[0], (int) blocksY[0], (int) blocksZ[0]), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon minecraft:wither ~ ~ ~ {Invul:220}"));
			} else {
				//Clear the empty spots
				world.m_46961_(BlockPos.m_274561_((int) blocksX[7], (int) blocksY[7], (int) blocksZ[7]), false);
				// Only slots 7 and 8 are cleared here; the skulls and the other altar blocks stay.
				world.m_46961_(BlockPos.m_274561_((int) blocksX[8], (int) blocksY[8], (int) blocksZ[8]), false);
			}
		}
	}
}

package net.sydara.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

/**
 * Checks the two spots two levels below the skulls, beside slot 1, against the permitted tag.
 * Stores them in slots 7 and 8, which are the only blocks cleared when
 * isWitherSpawnAnimationLoaded is set.
 */
public class DetectValidEmptyBlocksProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, double[] blocksX, double[] blocksY, double[] blocksZ, String initialPos, String axis) {
		boolean allBlocksInPlace = false;
		String emptyBlocksTag = "";
		double blockY = 0;
		double xCenter = 0;
		double zCenter = 0;
		double phase = 0; // x-axis is 0, z-axis is 1
		emptyBlocksTag = "minecraft:permitted_blocks_in_altar";
		blockY = y - 2; // blocks 2 below
		//Depending on where the skulls are, center calculation will be modified
		if (initialPos.equals("right")) { //skulls match straightforward
			xCenter = x - 1;
			zCenter = z - 1;
		} else if (initialPos.equals("left")) { //skulls match in opposite direction
			xCenter = x + 1;
			zCenter = z + 1;
		} else { //placed skull is the center one
			xCenter = x;
			zCenter = z;
		}
		//Axis of the block correction values
		phase = 0;
		// Starts on the log's axis. The second pass always uses z, so an "x" axis can fall back to
		// z, and a "z" axis checks z twice.
		if (axis.equals("z"))
			phase = 1;
		//Check empty blocks on x and z axis
		for (int attempt = 0; attempt < 2; attempt++) {
			if (phase == 0) {
				// Both spots must be in the tag. Unlike the altar blocks, the soul stone is not
				// accepted here.
				if (world.m_8055_(BlockPos.m_274561_(xCenter + 1, blockY, z)).m_204336_(BlockTags.create(new ResourceLocation(emptyBlocksTag.toLowerCase(Locale.ENGLISH))))
						&& world.m_8055_(BlockPos.m_274561_(xCenter - 1, blockY, z)).m_204336_(BlockTags.create(new ResourceLocation(emptyBlocksTag.toLowerCase(Locale.ENGLISH))))) { //Check empty blocks
					//If everything is correct save block index 7 and 8 into the blocks array 
					blocksX[7] = xCenter + 1;
					blocksY[7] = blockY;
					blocksZ[7] = z;
					blocksX[8] = xCenter - 1;
					blocksY[8] = blockY;
					blocksZ[8] = z;
					allBlocksInPlace = true;
					break;
				}
			} else if (phase == 1) { //axis is zaxis
				if (world.m_8055_(BlockPos.m_274561_(x, blockY, zCenter + 1)).m_204336_(BlockTags.create(new ResourceLocation(emptyBlocksTag.toLowerCase(Locale.ENGLISH))))
						&& world.m_8055_(BlockPos.m_274561_(x, blockY, zCenter - 1)).m_204336_(BlockTags.create(new ResourceLocation(emptyBlocksTag.toLowerCase(Locale.ENGLISH))))) { //Check empty blocks
					//If everything is correct save block index 7 and 8 into the blocks array 
					blocksX[7] = x;
					blocksY[7] = blockY;
					blocksZ[7] = zCenter + 1;
					blocksX[8] = x;
					blocksY[8] = blockY;
					blocksZ[8] = zCenter - 1;
					allBlocksInPlace = true;
					break;
				}
			}
			phase = 1;
		}

		//Return result
		return allBlocksInPlace;
	}
}

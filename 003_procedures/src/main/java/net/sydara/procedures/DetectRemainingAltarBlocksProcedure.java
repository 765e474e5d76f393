package net.sydara.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Checks the altar blocks on both sides of slot 0, one level below the skulls, and stores them in
 * slots 5 and 6. Returns false if no axis matches.
 */
public class DetectRemainingAltarBlocksProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, double[] blocksX, double[] blocksY, double[] blocksZ, String initialPos, String axis) {
		boolean allBlocksInPlace = false;
		double blockY = 0;
		double xCenter = 0;
		double zCenter = 0;
		double phase = 0; // x-axis is 0, z-axis is 1
		String altarBlocksTag = "";
		String bygoneRock = "";
		altarBlocksTag = "wither_spawn_fix_wsa_compatible:altar_blocks";
		bygoneRock = "bygonenether:soul_stone";
		blockY = y - 1; //stuff is 1 level below the skulls
		//Depending on where the skulls are, center calculation will be modified
		if (initialPos.equals("right")) { //skulls match straightforward
			// Same center offset as the log check: "right" moves back one block, "left" forward
			// one, and "center" keeps the placed skull's position.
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
		// Starts on the axis the log was found on. The pass after the first always uses z, so an
		// "x" result can still match its sides along z.
		if (axis.equals("z"))
			phase = 1;
		//Check valid blocks on x and z axis
		for (int attempt = 0; attempt < 2; attempt++) {
			if (phase == 0) {
				// Each side counts if it is in the altar tag or its registry id is the soul stone
				// id.
				if (world.m_8055_(BlockPos.m_274561_(xCenter + 1, blockY, z)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
						|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(xCenter + 1, blockY, z)).m_60734_()).toString().equals(bygoneRock)) { //right surrounding block
					if (world.m_8055_(BlockPos.m_274561_(xCenter - 1, blockY, z)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
							|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(xCenter - 1, blockY, z)).m_60734_()).toString().equals(bygoneRock)) { //left surrounding block
						//If everything is correct save block index 5 and 6 into the blocks array 
						blocksX[5] = xCenter + 1;
						blocksY[5] = blockY;
						blocksZ[5] = z;
						blocksX[6] = xCenter - 1;
						blocksY[6] = blockY;
						blocksZ[6] = z;
						allBlocksInPlace = true;
						break;
					}
				}
			} else if (phase == 1) { //axis is zaxis
				if (world.m_8055_(BlockPos.m_274561_(x, blockY, zCenter + 1)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
						|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, blockY, zCenter + 1)).m_60734_()).toString().equals(bygoneRock)) { //right surrounding block
					if (world.m_8055_(BlockPos.m_274561_(x, blockY, zCenter - 1)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
							|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, blockY, zCenter - 1)).m_60734_()).toString().equals(bygoneRock)) { //left surrounding block
						//If everything is correct save block index 5 and 6 into the blocks array 
						blocksX[5] = x;
						blocksY[5] = blockY;
						blocksZ[5] = zCenter + 1;
						blocksX[6] = x;
						blocksY[6] = blockY;
						blocksZ[6] = zCenter - 1;
						allBlocksInPlace = true;
						break;
					}
				}
			}
			phase = 1;
		}
		//Return result
		return allBlocksInPlace;
	}
}

package net.sydara.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Finds the two-block center column under the middle skull and stores it in slot 0 (one below the
 * skulls) and slot 1 (two below). Returns "x" or "z" for the matched axis, or the string "null".
 */
public class DetectLogProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, double[] blocksX, double[] blocksY, double[] blocksZ, String initialPos) {
		double blockY = 0;
		double xCenter = 0;
		double zCenter = 0;
		double phase = 0; // x-axis is 0, z-axis is 1
		String altarBlocksTag = "";
		String axis = "";
		String emptyBlocksTag = "";
		String skullsTag = "";
		String bygoneRock = "";
		altarBlocksTag = "wither_spawn_fix_wsa_compatible:altar_blocks";
		bygoneRock = "bygonenether:soul_stone";
		emptyBlocksTag = "minecraft:permitted_blocks_in_altar";
		skullsTag = "minecraft:wither_skeleton_skulls";
		axis = "null";
		blockY = y - 1; //log is always 1 block below skulls
		//Depending on where the skulls are placed check for log
		if (initialPos.equals("right")) { //skulls match straightforward
			// Example: a skull placed at x=10 with the others at 9 and 8 gives "right", so the
			// middle skull and the column sit at x=9. "left" mirrors this to x=11. Both
			// coordinates are shifted, but each phase reads only the one along its own axis.
			xCenter = x - 1;
			zCenter = z - 1;
		} else if (initialPos.equals("left")) { //skulls match in opposite direction
			xCenter = x + 1;
			zCenter = z + 1;
		} else { //placed skull is the center one
			xCenter = x;
			zCenter = z;
		}
		phase = 0;
		// Tries the x axis first and then z. Phase flips at the end of each pass, and the first
		// match breaks out.
		for (int attempt = 0; attempt < 2; attempt++) {
			//Check log on x-axis when in x-axis, and check for log on z-axis when in z-axis
			if (phase == 0) {
				// A spot counts as an altar block if it is in the altar tag or its registry id is
				// the soul stone id. Lowercasing with Locale.ENGLISH keeps the tag ids lowercase
				// whatever the default locale is.
				if (world.m_8055_(BlockPos.m_274561_(xCenter, blockY, z)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
						|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(xCenter, blockY, z)).m_60734_()).toString().equals(bygoneRock)) { //center block
					if (world.m_8055_(BlockPos.m_274561_(xCenter, blockY - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
							|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(xCenter, blockY - 1, z)).m_60734_()).toString().equals(bygoneRock)) { //bottom center block
						if (world.m_8055_(BlockPos.m_274561_(xCenter + 1, blockY, z)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
								|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(xCenter + 1, blockY, z)).m_60734_()).toString().equals(bygoneRock)) { //right block
							// Along x the sides are checked too: the spot under each side block
							// must be in the permitted tag, and the right side needs a skull above
							// it.
							if (world.m_8055_(BlockPos.m_274561_(xCenter + 1, blockY - 1, z))
									.m_204336_(BlockTags.create(new ResourceLocation(emptyBlocksTag.toLowerCase(Locale.ENGLISH)))) //bottom right side
									&& world.m_8055_(BlockPos.m_274561_(xCenter + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(skullsTag.toLowerCase(Locale.ENGLISH))))) { //right side skull
								if (world.m_8055_(BlockPos.m_274561_(xCenter - 1, blockY, z)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
										|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(xCenter - 1, blockY, z)).m_60734_()).toString().equals(bygoneRock)) { //left block
									if (world.m_8055_(BlockPos.m_274561_(xCenter - 1, blockY - 1, z))
											.m_204336_(BlockTags.create(new ResourceLocation(emptyBlocksTag.toLowerCase(Locale.ENGLISH)))) // bottom left side
											&& (world.m_8055_(BlockPos.m_274561_(xCenter - 1, blockY, z)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
													|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(xCenter - 1, blockY, z)).m_60734_()).toString().equals(bygoneRock))) { // left block again
										//If everything is correct save the log coors into the blocks array
										blocksX[0] = xCenter;
										blocksY[0] = blockY;
										blocksZ[0] = z;
										blocksX[1] = xCenter;
										blocksY[1] = blockY - 1;
										blocksZ[1] = z;
										axis = "x";
										break;
									}
								}
							}
						}
					}
				}
			} else if (phase == 1) { //axis is zaxis
				// Along z only the two center blocks are checked here; the side blocks are left to
				// the later helpers.
				if (world.m_8055_(BlockPos.m_274561_(x, blockY, zCenter)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
						|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, blockY, zCenter)).m_60734_()).toString().equals(bygoneRock)) { //center block
					if (world.m_8055_(BlockPos.m_274561_(x, blockY - 1, zCenter)).m_204336_(BlockTags.create(new ResourceLocation(altarBlocksTag.toLowerCase(Locale.ENGLISH))))
							|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, blockY - 1, zCenter)).m_60734_()).toString().equals(bygoneRock)) { //bottom center block
						//If everything is correct save the log coors into the blocks array
						blocksX[0] = x;
						blocksY[0] = blockY;
						blocksZ[0] = zCenter;
						blocksX[1] = x;
						blocksY[1] = blockY - 1;
						blocksZ[1] = zCenter;
						axis = "z";
						break;
					}
				}
			}
			phase = phase == 1 ? 0 : 1;
		}
		//Return result
		return axis;
	}
}

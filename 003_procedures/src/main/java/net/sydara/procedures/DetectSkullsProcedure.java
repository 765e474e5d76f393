package net.sydara.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

/**
 * Looks for three skulls in a row through the placed one, along x first and then z. Returns which
 * end the placed skull sits at, or the string "null".
 */
public class DetectSkullsProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, double[] blocksX, double[] blocksY, double[] blocksZ) {
		double zSkullCheckIndex = 0;
		double xSkullCheckIndex = 0;
		String skullsTag = "";
		String direction = "";
		skullsTag = "minecraft:wither_skeleton_skulls";
		direction = "null";
		//Check skulls on the x axis and z axis
		xSkullCheckIndex = 1;
		zSkullCheckIndex = 0;
		for (int attempt = 0; attempt < 2; attempt++) {
			// The centered case is tried first, so with skulls on both sides the placed one is
			// taken as the middle.
			if (world.m_8055_(BlockPos.m_274561_(x + xSkullCheckIndex, y, z + zSkullCheckIndex)).m_204336_(BlockTags.create(new ResourceLocation(skullsTag.toLowerCase(Locale.ENGLISH))))
					&& world.m_8055_(BlockPos.m_274561_(x - xSkullCheckIndex, y, z - zSkullCheckIndex)).m_204336_(BlockTags.create(new ResourceLocation(skullsTag.toLowerCase(Locale.ENGLISH))))) { //Check if left and right skull of this axis are present
				//If everything is correct save the index 2, 3 and 4 in the blocks value
				blocksX[2] = x; //center blocks index
				blocksY[2] = y;
				blocksZ[2] = z;
				blocksX[3] = x + xSkullCheckIndex; //right skull
				blocksY[3] = y;
				blocksZ[3] = z + zSkullCheckIndex;
				blocksX[4] = x - xSkullCheckIndex; //left skull
				blocksY[4] = y;
				blocksZ[4] = z - zSkullCheckIndex;
				direction = "center";
				break;
			} else if (world.m_8055_(BlockPos.m_274561_(x + xSkullCheckIndex, y, z + zSkullCheckIndex)).m_204336_(BlockTags.create(new ResourceLocation(skullsTag.toLowerCase(Locale.ENGLISH)))) //Check if on the right side two consecutive skulls are present
					&& world.m_8055_(BlockPos.m_274561_(x + xSkullCheckIndex * 2, y, z + zSkullCheckIndex * 2)).m_204336_(BlockTags.create(new ResourceLocation(skullsTag.toLowerCase(Locale.ENGLISH))))) {
				//If everything is correct save the index 2, 3 and 4 in the blocks value
				blocksX[2] = x; //center blocks index
				blocksY[2] = y;
				blocksZ[2] = z;
				blocksX[3] = x + xSkullCheckIndex; //right skull
				blocksY[3] = y;
				blocksZ[3] = z + zSkullCheckIndex;
				blocksX[4] = x + xSkullCheckIndex * 2; //skull on the right of the previous one
				blocksY[4] = y;
				blocksZ[4] = z + zSkullCheckIndex * 2;
				direction = "left";
				break;
			} else if (world.m_8055_(BlockPos.m_274561_(x - xSkullCheckIndex, y, z - zSkullCheckIndex)).m_204336_(BlockTags.create(new ResourceLocation(skullsTag.toLowerCase(Locale.ENGLISH)))) //Check if on the left side two consecutive skulls are present
					&& world.m_8055_(BlockPos.m_274561_(x - xSkullCheckIndex * 2, y, z - zSkullCheckIndex * 2)).m_204336_(BlockTags.create(new ResourceLocation(skullsTag.toLowerCase(Locale.ENGLISH))))) {
				//If everything is correct save the index 2, 3 and 4 in the blocks value
				blocksX[2] = x; //center blocks index
				blocksY[2] = y;
				blocksZ[2] = z;
				blocksX[3] = x - xSkullCheckIndex; //left skull
				blocksY[3] = y;
				blocksZ[3] = z - zSkullCheckIndex;
				blocksX[4] = x - xSkullCheckIndex * 2; //skull on the left of the previous one
				blocksY[4] = y;
				blocksZ[4] = z - zSkullCheckIndex * 2;
				direction = "right";
				break;
			}
			// The second pass repeats the same three cases along z.
			xSkullCheckIndex = 0;
			zSkullCheckIndex = 1;
		}
		//Return result
		return direction;
	}
}

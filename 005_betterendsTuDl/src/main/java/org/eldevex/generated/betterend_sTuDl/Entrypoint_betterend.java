/*
 * Declares an empty class that Forge loads as the mod with id "betterend".
 */
package org.eldevex.generated.betterend_sTuDl;

@net.minecraftforge.fml.common.Mod("betterend")
public class Entrypoint_betterend {
}

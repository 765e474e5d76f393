package org.eldevex.generated.fancy_hotbar_MosyB;

import net.minecraftforge.fml.common.Mod;

// Empty mod entrypoint registering the "fancy_hotbar" mod id
@Mod(value = "fancy_hotbar")
public class Entrypoint_fancy_hotbar {
}

/*
 * Registers an empty Forge mod whose constructor does no setup.
 */
package org.eldevex.generated.ucrashedlol_CLNHg;

import net.minecraftforge.fml.common.Mod;

@Mod("ucrashedlol")
public class Entrypoint_ucrashedlol {
    /**
     * Forge creates the mod class through this constructor during loading.
     */
    public Entrypoint_ucrashedlol() {}
}

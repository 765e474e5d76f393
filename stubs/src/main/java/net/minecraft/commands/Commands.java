// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

/** The game's server is not rebuilt, so no command is run: each one is kept with its source's position. */
public class Commands {
    public final List<Given> given = new ArrayList<>();

    public void m_230957_(CommandSourceStack source, String command) {
        given.add(new Given(source.position, command));
    }

    public record Given(Vec3 position, String command) {
    }
}

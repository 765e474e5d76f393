// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.commands;

public interface CommandSource {
    /** The source that hears nothing. */
    CommandSource f_80164_ = new CommandSource() {
    };
}

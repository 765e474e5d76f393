// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.network.chat;

/** A chat text. */
public record Component(String text) {
    public static Component m_237113_(String text) {
        return new Component(text);
    }
}

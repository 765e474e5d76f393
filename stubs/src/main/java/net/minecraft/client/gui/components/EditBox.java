// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.client.gui.components;

/** A text box of a screen. */
public class EditBox {
    private String value = "";

    public String m_94155_() {
        return value;
    }

    /** Sets the text, as typing does. */
    public void m_94144_(String value) {
        this.value = value;
    }
}

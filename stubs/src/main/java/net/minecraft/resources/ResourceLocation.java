// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.resources;

/** An id written "namespace:path". */
public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String id) {
        this(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}

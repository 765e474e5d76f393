// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** A tag with the ids of its members. */
public record TagKey<T>(ResourceLocation location, Set<ResourceLocation> values) {
}

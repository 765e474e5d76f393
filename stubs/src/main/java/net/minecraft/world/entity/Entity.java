// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
    private final Map<Capability<?>, Object> capabilities = new HashMap<>();

    /** What Forge's AttachCapabilitiesEvent lets a host do. */
    public <T> void attachCapability(Capability<T> capability, T value) {
        capabilities.put(capability, value);
    }

    /** What was attached under capability, or an empty LazyOptional. */
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        return new LazyOptional<>((T) capabilities.get(capability));
    }
}

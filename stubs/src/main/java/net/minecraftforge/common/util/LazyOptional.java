// Stand-in for Forge: holds only what this project calls.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
    private final T value;

    /** An empty one when value is null. */
    public LazyOptional(T value) {
        this.value = value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}

// Stand-in for Forge: holds only what this project calls.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}

// Stand-in for Forge: holds only what this project calls.
package net.minecraftforge.eventbus.api;

public class Event {
}

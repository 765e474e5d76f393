/*
 * Keeps one MapVariables per world object, made on the first get and kept in a WeakHashMap, so a
 * flag set once is seen by later calls.
 */
package net.sydara.network;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.level.LevelAccessor;

public class SydaRaModVariables {
	public static class MapVariables {
		private static final Map<LevelAccessor, MapVariables> BY_WORLD = new WeakHashMap<>();
		public boolean isWitherSpawnAnimationLoaded = false;

		/** The one instance for this world, kept in memory. */
		public static MapVariables get(LevelAccessor world) {
			return BY_WORLD.computeIfAbsent(world, w -> new MapVariables());
		}
	}
}

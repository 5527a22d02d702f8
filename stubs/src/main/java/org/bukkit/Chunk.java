// Stand-in for the Bukkit server API: a 16 x 16 column of a world, addressed by chunk coordinates.
package org.bukkit;

public class Chunk {
	private final World world;
	private final int x, z;

	Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	public ChunkSnapshot getChunkSnapshot() {
		return new ChunkSnapshot(world.getFullTime());
	}
}

// Stand-in for the Bukkit server API: a chunk as it was at one moment of its world's time.
package org.bukkit;

public class ChunkSnapshot {
	private final long captureFullTime;

	ChunkSnapshot(long captureFullTime) {
		this.captureFullTime = captureFullTime;
	}

	public long getCaptureFullTime() {
		return captureFullTime;
	}
}

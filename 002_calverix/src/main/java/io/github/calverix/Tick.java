package io.github.calverix;

import org.bukkit.Chunk;
import org.bukkit.event.Listener;

public class Tick implements Listener {
    public static Main plugin;	
    public Tick(final Main instance) {
        plugin = instance;
    }
 
    /**
     * Shared scratch value. Every call overwrites it, so it is not safe to use from two threads at
     * once.
     */
    static long RD;
    // The key joins the world's name with chunk X and Z, separated by "~".
    static String key(Chunk chunk) {
    	return "regstart"+chunk.getWorld().getName()+"~"+chunk.getX()+"~"+chunk.getZ();
    }
    public static void start(Chunk chunk) {
    	// Math.toIntExact throws if the full time goes past the int range.
    	RD = chunk.getChunkSnapshot().getCaptureFullTime();
    	RD = Math.toIntExact(RD);
    	plugin.getDiffs().set(key(chunk), RD);
        plugin.saveDiffs();
    }
    public static long getChunk(final Chunk chunk){
    	if(plugin.getDiffs().getString(key(chunk)) == null){
    		// The first lookup stores the current time as the start and returns 0 elapsed ticks.
    		start(chunk);
    		RD = 0l;
    	}else{
    		RD = Math.toIntExact(chunk.getChunkSnapshot().getCaptureFullTime())-plugin.getDiffs().getLong(key(chunk));
    	}
    	return RD;
    }
}

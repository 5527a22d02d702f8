/*
 * Turns the ticks since a chunk's recorded start into a regional difficulty. It also resets that
 * start on every chunk load, so the count restarts each time the chunk loads.
 */
package io.github.calverix;

import java.util.Random;

import org.bukkit.Chunk;
import org.bukkit.Difficulty;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkLoadEvent;

public class difficulty implements Listener {
	public Main plugin;
	
	public difficulty (Main instance) {
		plugin = instance;
	}
	Random rand = new Random();
	static double RD;
	static long CD;
	static double WF;
	static double CF;
	public static double getRegionalDifficulty(Chunk chunk){
		CD = Tick.getChunk(chunk);
        // The time factor grows linearly from 0 at 3600 ticks and reaches 0.25 past 75600; CD
        // 39600 gives 0.125.
        if(CD > 75600){
        	WF = 1d/4d;
        }else if(CD <= 3600){
        	WF = 0d;
        }else{
        	WF = (CD - 3600d)/288000d;
        }
        if(CD > 180000){
        	CF = 1;
        }else{
        	CF = CD/180000d;
        }
        if(chunk.getWorld().getDifficulty() != Difficulty.HARD){
        	CF *= 3d/4d;
        }
        // With CD 39600 on hard, CF is 0.22, so the result is (0.22+0.125+1.25)*3 = 4.785.
        RD = CF + WF + (5d/4d);
        if(chunk.getWorld().getDifficulty() == Difficulty.NORMAL){
        	RD *= 2d;
        }
        if(chunk.getWorld().getDifficulty() == Difficulty.HARD){
        	RD *= 3d;
        }
        return RD;
	}
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onWorldEvent(ChunkLoadEvent event) {
    	Tick.start(event.getChunk());
    }

}

/*
 * Copies the "Epic" tag and the custom name from a tagged shooting entity onto each projectile it
 * launches, so the projectile carries the same mark and name as its shooter.
 */
package io.github.calverix;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;

public class Skeletons implements Listener{
	public Main plugin;
	public Skeletons(Main instance){
		plugin = instance;
	}
    @EventHandler
    public void onProjectileLaunch(ProjectileLaunchEvent event) {
        // A projectile from a dispenser has no mob behind it.
        if(!(event.getEntity().getShooter() instanceof Entity)){return;}
        final Entity entity = (Entity) event.getEntity().getShooter();
        if(entity.hasMetadata("Epic")){
        	// Reuses the plugin's shared metadata value rather than building a new one.
        	event.getEntity().setMetadata("Epic", plugin.meta);
        	event.getEntity().setCustomName(entity.getCustomName());
        }
    }
}

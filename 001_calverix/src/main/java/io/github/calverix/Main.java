package io.github.calverix;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

// Main plugin class. Loads the config and registers the listeners.
public class Main extends JavaPlugin {
	
	/**
	 * Self-reference, cleared in onDisable.
	 */
	public Main plugin = this;
	
	public void loadConfiguration() { //this creates the configuration that we set all the values in. 
        // Adds missing default keys from the bundled config to the loaded one before saving, so
        // existing user values stay untouched.
        getConfig().options().copyDefaults(true);
        saveConfig();
	}
	
	public void onEnable() {
	// This is necessary to have the default config yml loaded into the plugin.
		loadConfiguration();
	// Gets the PluginManager helper class to register the following classes.
		PluginManager pm = this.getServer().getPluginManager();
		// Handles mobs when they are spawned.
		pm.registerEvents(new MSL(this), this);
		// Each listener gets this plugin so it can read the shared config.
		pm.registerEvents(new EDAM(this), this);
		pm.registerEvents(new EDROP(this), this);
		pm.registerEvents(new DER(this), this);
	}
	
	public void onDisable() {
		// Clear the reference to the plugin instance.
		plugin = null;
		}
}

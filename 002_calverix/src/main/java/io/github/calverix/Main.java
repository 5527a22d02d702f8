/*
 * Keeps the plugin's three YAML stores: the main config, internalStuff.yml with defaults read from
 * the jar, and difficultyData.yml with no defaults. Each extra store is loaded lazily by its
 * getter and written back by its save method, which does nothing until the store has been loaded.
 * On enable the plugin writes all three stores to disk, then registers its listeners and the
 * summonepic command. Each of these is given this instance so it can reach the stores and the
 * shared metadata value.
 */
package io.github.calverix;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public Main plugin = this;
	
	public File ccf = null;
	public YamlConfiguration cf;
	/**
	 * A single metadata value, true and owned by this plugin, that listeners attach under the key
	 * "Epic" to mark entities.
	 */
	public FixedMetadataValue meta = new FixedMetadataValue(this, true);
	public File dcf = null;
	public YamlConfiguration df;
	
	public void loadIDs() {
	    if (ccf == null) {
	        ccf = new File(getDataFolder(), "internalStuff.yml");
	    }
	    cf = YamlConfiguration.loadConfiguration(ccf);
	 
	    // Look for defaults in the jar
	    Reader defConfigStream;
		try {
			defConfigStream = new InputStreamReader(this.getResource("internalStuff.yml"), "UTF8");
	    if (defConfigStream != null) {
	        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	        // Values from the jar only fill in keys the file on disk lacks, and they are written
	        // to the file only when copyDefaults is on.
	        cf.setDefaults(defConfig);
	    }
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	public FileConfiguration getIDs() {
	    if (cf == null) {
	        loadIDs();
	    }
	    return cf;
	}
	
	public void saveIDs() {
	    // Returns quietly if the store was never loaded, so nothing is written before the file
	    // reference exists.
	    if (cf == null || ccf == null) {
	    return;
	    }
	    try {
	        getIDs().save(ccf);
	    } catch (IOException ex) {
	        getLogger().log(Level.SEVERE, "Could not save config to " + ccf, ex);
	    }
	}
	
	public void loadDiffs() {
	    if (dcf == null) {
	        dcf = new File(getDataFolder(), "difficultyData.yml");
	    }
	    df = YamlConfiguration.loadConfiguration(dcf);
	}
	
	public FileConfiguration getDiffs() {
	    if (df == null) {
	        loadDiffs();
	    }
	    return df;
	}
	
	public void saveDiffs() {
	    if (df == null || dcf == null) {
	    return;
	    }
	    try {
	        getDiffs().save(dcf);
	    } catch (IOException ex) {
	        getLogger().log(Level.SEVERE, "Could not save config to " + dcf, ex);
	    }
	}
	
	public void loadConfiguration() {
	    // copyDefaults is turned on before the saves below so that missing default keys get
	    // written into each file.
	    getConfig().options().copyDefaults(true);
	    getIDs().options().copyDefaults(true);
	    // This call is needed only for its side effect: it loads the diff store, so saveDiffs
	    // below does not return early.
	    getDiffs();
	    saveConfig();
	    saveIDs();
	    saveDiffs();
	}
	
	
	public void onEnable(){
		loadConfiguration();
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new MSL(this), this);
		pm.registerEvents(new EDAM(this), this);
		pm.registerEvents(new EDROP(this), this);
		pm.registerEvents(new Skeletons(this), this);
		pm.registerEvents(new difficulty(this), this);
		pm.registerEvents(new Tick(this), this);
		getCommand("summonepic").setExecutor(new SummonEpic(this));
		
	}
	public void onDisable() {
		plugin = null;
	}
	
}

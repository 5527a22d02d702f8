/*
 * Handles the summonepic command. It checks the mob name and three coordinates, spawns the
 * matching entity type and tags it "Epic". It then renames the mob, applies its variant and
 * multiplies its health by a configured factor scaled by the chunk's regional difficulty.
 * Returning false on bad input lets Bukkit show the command's usage.
 */
package io.github.calverix;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.text.WordUtils;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;

public class SummonEpic implements CommandExecutor{
	public Main plugin;
	public SummonEpic(Main instance){
		plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		if(command.getName().equalsIgnoreCase("summonepic")){
			// These are the accepted names, lower case and matched exactly. Variants such as
			// baby_husk or stray are spawned as a base type and adjusted below.
			Set<String> mobs = new HashSet<String>(Arrays.asList(
					"zombie", "skeleton", "creeper", "husk", "stray", "wolf", 
					"iron_golem", "snow_golem", "baby_zombie", "baby_husk", "enderman", 
					"endermite", "silverfish", "spider", "cave_spider", "slime", 
					"magma_cube", "witch", "zombie_pigman", "baby_zombie_pigman", "guardian", 
					"elder_guardian", "ghast", "blaze", "ender_dragon", "wither_skeleton", 
					"wither", "polar_bear"));
			// Exactly four arguments are required: mob, x, y, z.
			if(args.length>4){
				sender.sendMessage("Too many arguments!");
				return false;
			}
			if(args.length<4){
				sender.sendMessage("Not enough arguments!");
				return false;
			}
			if(mobs.contains(args[0])){
				final Player p = plugin.getServer().getPlayer(sender.getName());
				// The server console stands nowhere, so it summons into the main world.
				final World w = p != null ? p.getWorld() : plugin.getServer().getWorlds().get(0);
				// Any argument containing ~ is replaced whole by the sender's own coordinate, so
				// ~5 gives the same value as ~ and not an offset.
				if(args[1].contains("~")){
					args[1] = String.valueOf(sender.getServer().getPlayer(sender.getName()).getLocation().getX());
				}
				if(args[2].contains("~")){
					args[2] = String.valueOf(sender.getServer().getPlayer(sender.getName()).getLocation().getY());
				}
				if(args[3].contains("~")){
					args[3] = String.valueOf(sender.getServer().getPlayer(sender.getName()).getLocation().getZ());
				}
				Location l;
				try {
					l = new Location(w, Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
				} catch (NumberFormatException e) {
					sender.sendMessage("Coordinates must be numbers or ~!");
					return false;
				}
				// Maps a name to an EntityType by stripping and renaming in order. For example,
				// baby_zombie_pigman becomes BABY_ZOMBIE_PIGMAN, then ZOMBIE_PIGMAN, then
				// PIG_ZOMBIE.
				final LivingEntity spawn = (LivingEntity) w.spawnEntity(l, EntityType.valueOf(args[0].toUpperCase().replace("BABY_", "").replace("STRAY", "SKELETON").replace("HUSK", "ZOMBIE").replace("ZOMBIE_PIGMAN", "PIG_ZOMBIE").replace("SNOW_GOLEM", "SNOWMAN").replace("ELDER_GUARDIAN", "GUARDIAN").replace("WITHER_SKELETON", "SKELETON")));
				// A fresh entity that already carries the tag is left alone, and no success
				// message is sent.
				if (spawn.hasMetadata("Epic")){
					return true;
				}else{
		        	spawn.setMetadata("Epic", plugin.meta);
		        	// For example, cave_spider is named Epic Cave Spider.
		        	spawn.setCustomName("Epic "+WordUtils.capitalizeFully(args[0].replace("_", " ")));
		        	if(spawn instanceof Zombie){
		        		if(args[0].toLowerCase().contains("baby")){
		        			((Zombie)spawn).setBaby(true);
		        		}else{
		        			((Zombie)spawn).setBaby(false);
		        		}
		        	}
		        	if(args[0].toLowerCase().contains("husk")){
		        		((Zombie)spawn).setVillagerProfession(Villager.Profession.HUSK);
		        	}
		        	if(args[0].toLowerCase().contains("elder")){
		        		((Guardian)spawn).setElder(true);
		        	}
		        	if(args[0].toLowerCase().equals("stray")){
		        		((Skeleton)spawn).setSkeletonType(Skeleton.SkeletonType.STRAY);
		        	}
		        	if(args[0].toLowerCase().equals("wither_skeleton")){
		        		((Skeleton)spawn).setSkeletonType(Skeleton.SkeletonType.WITHER);
		        	}
		        	// The config factor scales the chunk's regional difficulty, and the product is
		        	// floored at 1, so this factor never lowers health.
		        	final double CDF = difficulty.getRegionalDifficulty(spawn.getLocation().getChunk());
		        	double RDF = plugin.getConfig().getDouble("regionalDifficultyFactor");
		        	RDF *= CDF;
		        	if(RDF < 1){
		        		RDF = 1;
		        	}
		        	// The config key is the mob name in capitalised camel case; for example,
		        	// baby_zombie_pigman reads epicBabyZombiePigman.healthMultiplier. With base
		        	// health 20, multiplier 2 and RDF 1.5, the new maximum is 60.
		        	spawn.setMaxHealth(spawn.getMaxHealth() * plugin.getConfig().getDouble("epic"+WordUtils.capitalizeFully(args[0].replace("_", " ")).replace(" ", "")+".healthMultiplier") * RDF);
		        	// Sets health to the new maximum so the mob starts at full health.
		        	spawn.setHealth(spawn.getMaxHealth());
		        	// Keeps the epic mob from being despawned when no player is near.
		        	spawn.setRemoveWhenFarAway(false);
				}
				sender.sendMessage("Successfully summoned Epic "+WordUtils.capitalizeFully(args[0].replace("_", " "))+".");
				return true;
			}else{
				sender.sendMessage("Invalid mob. Valid mobs are:");
				sender.sendMessage(mobs.toString());
				return false;
			}
		}
		return false;
	}

}

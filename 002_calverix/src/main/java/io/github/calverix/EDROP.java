/*
 * Adds configured extra item drops and experience when an entity carrying "Epic" metadata dies.
 * onEntityDeath picks a config section by entity type, and for some types also by age, profession,
 * elder state or skeleton type. For each item listed in that section it runs the name through
 * getItemName and then getItemType to get a legacy Material name, looks up a data value through
 * plugin.getIDs(), and rolls each unit against a percentage chance. A death counts only when a
 * player made the kill or the playerKill setting is 0. Loop counters and per-item values are
 * instance fields shared by every event, and the handler resets the counters at the start of each
 * qualifying death.
 */
package io.github.calverix;

import com.google.common.primitives.Doubles;
import com.google.common.primitives.Ints;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.PolarBear;
import org.bukkit.entity.Shulker;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Receives EntityDeathEvent only after an instance is registered as a listener with Bukkit. The
 * fields below belong to the instance and are shared across every death it handles.
 */
public class EDROP implements Listener {

    /**
     * Keeps the plugin so that each death can read drop settings from its config and data values
     * from getIDs(). A null instance would fail on the first qualifying death.
     */
    public EDROP(Main instance) {
        plugin = instance;
    }

	/**
	 * Assigned once by the constructor and read on every event.
	 */
	public Main plugin;
    /**
     * Counts the rolls already made for the current item. It is reset to 0 after each item and at
     * the start of each qualifying death.
     */
    int x = 0;
    /**
     * Index into the current section's items, amounts and chances, which are read as parallel
     * arrays. It is reset only at the start of each qualifying death.
     */
    int y = 0;
    /**
     * Data value of the current item, narrowed from the int that getIDs() returns. A value outside
     * -32768..32767 wraps around. It is overwritten for each item.
     */
    short damage;
    /**
     * Legacy material name that getItemType gives for the current item. It keeps its last value
     * between events.
     */
    String itemType;
    /**
     * Material looked up from itemType, or null when no constant has that name, in which case the
     * item is skipped.
     */
    Material material;
    // Normalizes a configured item name: upper case, spaces to underscores, then friendly names
    // rewritten to legacy material names. Each replace works on the result of the previous one and
    // matches substrings, so a name is also rewritten inside a longer name, and the order of the
    // calls decides the result. For example "end stone" becomes "END_STONE" and then
    // "ENDER_STONE", "poppy" becomes "RED_ROSE", and "white wool" becomes "WOOL". OAK_LEAVES and
    // OAK_WOOD are rewritten only as whole names, so "dark oak wood" and "oak wood plank" reach
    // their own rules.
    public String getItemName(String configName) {
        // The result is used twice in onEntityDeath: getItemType reduces it to a base material
        // name, and the same string is the key for the data value in plugin.getIDs(). Names that
        // no replace touches only change case and spaces, so "iron ingot" arrives as "IRON_INGOT".
        return configName.toUpperCase().replace(" ","_").replace("END_STONE","ENDER_STONE").replace("DANDELION","YELLOW_FLOWER").replace("DOUBLE_OAK_WOOD_SLAB","DOUBLE_WOODEN_SLAB").replace("ACACIA_WOOD","LOG_2").replace("ACACIA_LEAVES","LEAVES_2").replace("COBBLESTONE_WALL","COBBLE_WALL").replace("MONSTER_EGG","STONE_MONSTER_EGG").replace("STONE_SLAB","STEP").replace("DOUBLE_STONE_SLAB","DOUBLE_STEP").replace("POPPY","RED_ROSE").replace("DEAD_SHRUB","LONG_GRASS").replaceAll("^OAK_LEAVES$","LEAVES").replaceAll("^OAK_WOOD$","LOG").replace("WHITE_WOOL","WOOL").replace("OAK_WOOD_PLANK","WOOD").replace("SKELETON_SKULL","SKULL_ITEM");
    }
    // Maps an item name to the legacy material name it belongs to
    public String getItemType(String itemName) {
        // The checks run top to bottom and the first match wins, so a narrower name must be tested
        // before any broader rule that would also match it. The local variable hides the field of
        // the same name; only the caller assigns the field.
        String itemType;
        // contains matches anywhere in the name, so every name with SPAWN in it maps to SPAWN_EGG,
        // whatever comes before or after it.
        if(itemName.contains("SPAWN")) {
			itemType = "SPAWN_EGG";
		} else if(itemName.contains("SKULL")) {
			itemType = "SKULL_ITEM";
		} else if(itemName.contains("DYE")|itemName.equals("BONE_MEAL")|itemName.equals("DANDELION_YELLOW")|itemName.equals("LAPIS_LAZULI")|itemName.equals("COCO_BEANS")|itemName.equals("CACTUS_GREEN")|itemName.equals("ROSE_RED")) {
			itemType = "INK_SACK";
		} else if(itemName.equals("COOKED_SALMON")) {
			itemType = "COOKED_FISH";
		} else if(itemName.contains("FISH")&!itemName.contains("FISHING")&!itemName.equals("COOKED_FISH")|itemName.equals("RAW_SALMON")) {
			itemType = "RAW_FISH";
		} else if(itemName.equals("ENCHANTED_GOLDEN_APPLE")) {
			itemType = "GOLDEN_APPLE";
		} else if(itemName.equals("CHARCOAL")) {
			itemType = "COAL";
		} else if(itemName.contains("RED_SANDSTONE")) {
			itemType = "RED_SANDSTONE";
		} else if(itemName.equals("LILAC")|itemName.contains("TALLGRASS")|itemName.equals("LARGE_FERN")|itemName.equals("ROSE_BUSH")|itemName.equals("PEONY")) {
			itemType = "DOUBLE_PLANT";
		} else if(itemName.contains("CARPET")) {
			itemType = "CARPET";
		} else if(itemName.contains("PRISMARINE")) {
			itemType = "PRISMARINE";
		} else if(itemName.equals("DARK_OAK_WOOD")) {
			itemType = "LOG_2";
		} else if(itemName.equals("DARK_OAK_LEAVES")) {
			itemType = "LEAVES_2";
		} else if(itemName.contains("PANE")) {
			itemType = "STAINED_GLASS_PANE";
		} else if(itemName.contains("CLAY")) {
			itemType = "STAINED_CLAY";
		} else if(itemName.contains("QUARTZ")) {
			itemType = "QUARTZ_BLOCK";
		} else if(itemName.contains("WALL")) {
			itemType = "COBBLE_WALL";
		} else if(itemName.contains("WOOD_SLAB")&itemName.contains("DOUBLE")) {
			itemType = "WOOD_DOUBLE_STEP";
		} else if(itemName.contains("WOOD_SLAB")) {
			itemType = "WOOD_STEP";
		} else if(itemName.contains("MONSTER_EGG")) {
			itemType = "MONSTER_EGG";
		} else if(itemName.contains("STAINED_GLASS")) {
			itemType = "STAINED_GLASS";
		} else if(itemName.contains("DOUBLE")&itemName.contains("SLAB")) {
			itemType = "DOUBLE_STEP";
		} else if(itemName.contains("SLAB")) {
			itemType = "STEP";
		} else if(itemName.contains("TULIP")|itemName.equals("BLUE_ORCHID")|itemName.equals("ALLIUM")|itemName.equals("AZURE_BLUET")|itemName.equals("OXEYE_DAISY")) {
			itemType = "RED_ROSE";
		} else if(itemName.contains("WOOL")) {
			itemType = "WOOL";
		} else if(itemName.equals("GRASS")|itemName.equals("FERN")) {
			itemType = "LONG_GRASS";
		} else if(itemName.contains("SANDSTONE")) {
			itemType = "SANDSTONE";
		} else if(itemName.contains("LEAVES")) {
			itemType = "LEAVES";
		} else if(itemName.contains("WOOD_PLANK")) {
			itemType = "WOOD";
		} else if(itemName.contains("SPONGE")) {
			itemType = "SPONGE";
		} else if(itemName.endsWith("_WOOD")) {
			itemType = "LOG";
		} else if(itemName.equals("RED_SAND")) {
			itemType = "SAND";
		} else if(itemName.contains("SAPLING")) {
			itemType = "SAPLING";
		} else if(itemName.contains("DIRT")|itemName.equals("PODZOL")) {
			itemType = "DIRT";
		} else if(itemName.contains("GRANITE")|itemName.contains("DIORITE")|itemName.contains("ANDESITE")) {
			itemType = "STONE";
		} else {
			// A name that matches no rule passes through unchanged and must already be a Material
			// constant name, or the item is skipped.
			itemType = itemName;
		}
        return itemType;
    }
    
	 /**
	  * Runs at HIGHEST priority, after listeners of lower priority. Items are spawned straight
	  * into the world at the death location with dropItem, not added to event.getDrops(), so they
	  * are never part of the event's drop list. Only the experience is written back into the
	  * event, on top of what it already carries.
	  */
	 @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityDeath(EntityDeathEvent event) {
        LivingEntity entity = event.getEntity();
		// getKiller gives the player who killed the entity, or null for any other cause of death.
		Player killer = event.getEntity().getKiller();
        // A death qualifies when a player made the kill, or for any cause at all when playerKill
        // is 0. Any other playerKill value limits extra drops to player kills. Both sides are
        // evaluated because of the single |.
        if ((killer != null)|(plugin.getConfig().getInt("playerKill")==0)) {
			// Only the presence of metadata under the key "Epic" is tested, not its value.
			// Untagged entities keep their normal drops and experience.
			if(event.getEntity().hasMetadata("Epic")) {
				// x and y are fields, so they are reset here for each qualifying death. The blocks
				// below do not reset y themselves, and each assumes it starts at 0.
				x = 0;
				y = 0;
				// Zombies split four ways, on age and on whether the villager profession is HUSK.
				// Each case reads its own section: epicZombie, epicBabyZombie, epicHusk or
				// epicBabyHusk. A pigman is a Zombie too, yet only its own block below applies to it;
				// likewise a cave spider skips the Spider block and a magma cube the Slime block.
				if (entity instanceof Zombie & !(entity instanceof PigZombie)) {
					// An adult that is not a husk reads the epicZombie section.
					if(((Zombie)event.getEntity()).isBaby()==false&((Zombie)event.getEntity()).getVillagerProfession()!=Villager.Profession.HUSK) {
						// getStringList gives an empty list for a missing path, so a missing
						// section drops no items and the loop below is skipped.
						List<String> itemList = plugin.getConfig().getStringList("epicZombie.drop.items");
						// Copies the names into an array that y indexes in step with amounts and
						// chances.
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						// amounts[y] is the number of rolls for items[y]. amounts needs an entry
						// for every item whose material resolves, and chances needs one for every
						// item with at least one roll. Otherwise reading past the end throws
						// ArrayIndexOutOfBoundsException, which stops the handler after the
						// earlier items have dropped and before the experience is added.
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicZombie.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						// Chances are percentages because the roll below divides by 100. A value
						// of 25 gives a 25% chance per roll, and any value of 100 or more drops on
						// every roll.
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicZombie.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						// Walks the items in config order; each one is resolved, rolled and
						// dropped before the next.
						while(y<items.length) {
							// For example, "white wool" becomes "WOOL" here and "red wool" becomes
							// "RED_WOOL".
							String itemName = getItemName(items[y]);
							// Both "WOOL" and "RED_WOOL" map to the type WOOL, so the colour can
							// only come from the data value.
							itemType = getItemType(itemName);
							// The data value is looked up under the full normalized name, not the
							// type. "RED_WOOL" and "WOOL" can therefore carry different values on
							// the same WOOL material.
							damage = (short) plugin.getIDs().getInt(itemName);
							// getMaterial matches the constant name exactly, so the type has to be
							// a Material name known to the running server.
							material = Material.getMaterial(itemType);
							// A name that is no material drops nothing; the other items and the
							// experience still count.
							if(material == null){y++; continue;}
							// A stack of one item. Each successful roll drops this stack once, so
							// the number of items dropped equals the number of rolls that pass.
							ItemStack item = new ItemStack(material, 1, damage);
							// No rolls happen for an amount of 0 or less.
							while(x<amounts[y]) {
								// Each roll is independent. Math.random() is in [0,1), so with
								// amount 3 and chance 50, each roll passes when the random value
								// is at most 0.5, giving 0 to 3 items and 1.5 on average. A chance
								// of 0 passes only if Math.random() returns exactly 0.0.
								if(chances[y]/100>=Math.random()) {
									// Spawned at the dead entity's location, in its own world.
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							// x must go back to 0 here, or the next item would start with its
							// rolls already counted.
							y++;
							x = 0;
						}
						// Adds the section's xp after all items, even when every item was skipped.
						// For example, 5 experience already on the event plus an xp of 20 gives
						// 25.
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicZombie.drop.xp"));
					} else if(((Zombie)event.getEntity()).isBaby()==true&((Zombie)event.getEntity()).getVillagerProfession()!=Villager.Profession.HUSK) {
						List<String> itemList = plugin.getConfig().getStringList("epicBabyZombie.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicBabyZombie.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicBabyZombie.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicBabyZombie.drop.xp"));
					} else if(((Zombie)event.getEntity()).isBaby()==false) {
						List<String> itemList = plugin.getConfig().getStringList("epicHusk.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicHusk.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicHusk.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicHusk.drop.xp"));
					} else {
						List<String> itemList = plugin.getConfig().getStringList("epicBabyHusk.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicBabyHusk.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicBabyHusk.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicBabyHusk.drop.xp"));
					}
				} 
				
				// Zombie pigmen are split on isBaby: adults read epicZombiePigman and babies read
				// epicBabyZombiePigman.
				if(entity instanceof PigZombie) {
					if(((PigZombie)event.getEntity()).isBaby()==false) {
						List<String> itemList = plugin.getConfig().getStringList("epicZombiePigman.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicZombiePigman.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicZombiePigman.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicZombiePigman.drop.xp"));
					} else {
						List<String> itemList = plugin.getConfig().getStringList("epicBabyZombiePigman.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicBabyZombiePigman.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicBabyZombiePigman.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}					
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicBabyZombiePigman.drop.xp"));
					}
				} 
				
				// Magma cubes read epicMagmaCube and nothing else, since the Slime block further
				// down excludes them.
				if(entity instanceof MagmaCube) {
					List<String> itemList = plugin.getConfig().getStringList("epicMagmaCube.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicMagmaCube.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicMagmaCube.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicMagmaCube.drop.xp"));
				}
				// Snow golems read epicSnowGolem, which has the same layout as every section here:
				// parallel items, amounts and chances lists plus an xp value.
				if(entity instanceof Snowman) {
					List<String> itemList = plugin.getConfig().getStringList("epicSnowGolem.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicSnowGolem.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicSnowGolem.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicSnowGolem.drop.xp"));
				}
				// Iron golems read epicIronGolem. When playerKill is not 0, an iron golem that
				// dies to anything other than a player gets nothing extra.
				if(entity instanceof IronGolem) {
					List<String> itemList = plugin.getConfig().getStringList("epicIronGolem.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicIronGolem.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicIronGolem.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicIronGolem.drop.xp"));
				}
				// Cave spiders read epicCaveSpider only; the Spider block below is not run for
				// them.
				if(entity instanceof CaveSpider) {
					List<String> itemList = plugin.getConfig().getStringList("epicCaveSpider.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicCaveSpider.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicCaveSpider.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicCaveSpider.drop.xp"));
				}
				// Endermen read epicEnderman. These are separate if statements, so every type test
				// below is still evaluated after a match.
				if(entity instanceof Enderman) {
					List<String> itemList = plugin.getConfig().getStringList("epicEnderman.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicEnderman.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicEnderman.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicEnderman.drop.xp"));
				}
				// Endermites read epicEndermite. If the section has no xp key, the xp read is 0
				// unless the config defaults supply a value.
				if(entity instanceof Endermite) {
					List<String> itemList = plugin.getConfig().getStringList("epicEndermite.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicEndermite.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicEndermite.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicEndermite.drop.xp"));
				}
				// Ghasts read epicGhast. Listing the same item twice gives two separate sets of
				// rolls, each with its own amount and chance.
				if(entity instanceof Ghast) {
					List<String> itemList = plugin.getConfig().getStringList("epicGhast.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicGhast.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicGhast.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicGhast.drop.xp"));
				}
				// Blazes read epicBlaze. A chance written as a fraction such as 0.5 is still
				// divided by 100, giving a 0.5% roll.
				if(entity instanceof Blaze) {
					List<String> itemList = plugin.getConfig().getStringList("epicBlaze.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicBlaze.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicBlaze.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicBlaze.drop.xp"));
				}
				// Spiders read epicSpider. An amount of 4 with chance 100 drops four separate
				// single-item stacks at the same spot.
				if(entity instanceof Spider & !(entity instanceof CaveSpider)) {
					List<String> itemList = plugin.getConfig().getStringList("epicSpider.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicSpider.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicSpider.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicSpider.drop.xp"));
				}
				// Creepers read epicCreeper. Config names may use any case and spaces, since
				// "Blaze Rod" becomes "BLAZE_ROD" before lookup.
				if(entity instanceof Creeper) {
					List<String> itemList = plugin.getConfig().getStringList("epicCreeper.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicCreeper.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicCreeper.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicCreeper.drop.xp"));
				}
				if(entity instanceof Guardian) {
					// Split on isElder: regular guardians read epicGuardian, and elder guardians
					// read epicElderGuardian.
					if(((Guardian)event.getEntity()).isElder()==false) {
						List<String> itemList = plugin.getConfig().getStringList("epicGuardian.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicGuardian.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicGuardian.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicGuardian.drop.xp"));
					} else {
						List<String> itemList = plugin.getConfig().getStringList("epicElderGuardian.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicElderGuardian.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicElderGuardian.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicElderGuardian.drop.xp"));
					}
				}
				// Shulkers read epicShulker, and their items spawn at the shulker's location at
				// death.
				if(entity instanceof Shulker) {
					List<String> itemList = plugin.getConfig().getStringList("epicShulker.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicShulker.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicShulker.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicShulker.drop.xp"));
				}
				// Silverfish read epicSilverfish. If the section's items list is empty, only the
				// xp step has any effect.
				if(entity instanceof Silverfish) {
					List<String> itemList = plugin.getConfig().getStringList("epicSilverfish.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicSilverfish.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicSilverfish.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicSilverfish.drop.xp"));
				}
				// Skeletons are split on getSkeletonType: NORMAL reads epicSkeleton, STRAY reads
				// epicStray and WITHER reads epicWitherSkeleton. Any other type reads no section
				// and gets no extra xp.
				if(entity instanceof Skeleton) {
					if(((Skeleton)entity).getSkeletonType().equals(org.bukkit.entity.Skeleton.SkeletonType.NORMAL)) {
						List<String> itemList = plugin.getConfig().getStringList("epicSkeleton.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicSkeleton.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicSkeleton.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicSkeleton.drop.xp"));
					} else if(((Skeleton)entity).getSkeletonType().equals(org.bukkit.entity.Skeleton.SkeletonType.STRAY)) {
						List<String> itemList = plugin.getConfig().getStringList("epicStray.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicStray.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicStray.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicStray.drop.xp"));
					} else if(((Skeleton)entity).getSkeletonType().equals(org.bukkit.entity.Skeleton.SkeletonType.WITHER)) {
						List<String> itemList = plugin.getConfig().getStringList("epicWitherSkeleton.drop.items");
						String items[] = new String[itemList.size()];  
						items = itemList.toArray(items);
						List<Integer> amountList = plugin.getConfig().getIntegerList("epicWitherSkeleton.drop.amounts");
						int amounts[] = Ints.toArray(amountList);
						List<Double> chanceList = plugin.getConfig().getDoubleList("epicWitherSkeleton.drop.chances");
						double chances[] = Doubles.toArray(chanceList);
						while(y<items.length) {
							String itemName = getItemName(items[y]);
							itemType = getItemType(itemName);
							damage = (short) plugin.getIDs().getInt(itemName);
							material = Material.getMaterial(itemType);
							if(material == null){y++; continue;}
							ItemStack item = new ItemStack(material, 1, damage);
							while(x<amounts[y]) {
								if(chances[y]/100>=Math.random()) {
									event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
								}
								x++;
							}
							y++;
							x = 0;
						}
						event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicWitherSkeleton.drop.xp"));
					}
				}
				// Slimes of every size read the same epicSlime section, since size is never
				// checked.
				if(entity instanceof Slime & !(entity instanceof MagmaCube)) {
					List<String> itemList = plugin.getConfig().getStringList("epicSlime.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicSlime.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicSlime.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicSlime.drop.xp"));
				}
				// Witches read epicWitch.
				if(entity instanceof Witch) {
					List<String> itemList = plugin.getConfig().getStringList("epicWitch.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicWitch.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicWitch.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicWitch.drop.xp"));
				}
				// Wolves read epicWolf whether tamed or not, since only the type is checked.
				if(entity instanceof Wolf) {
					List<String> itemList = plugin.getConfig().getStringList("epicWolf.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicWolf.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicWolf.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicWolf.drop.xp"));
				}
				// Polar bears read epicPolarBear, and babies use the same section because age is
				// not checked here.
				if(entity instanceof PolarBear) {
					List<String> itemList = plugin.getConfig().getStringList("epicPolarBear.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicPolarBear.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicPolarBear.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicPolarBear.drop.xp"));
				}
				// The ender dragon reads epicEnderDragon. As for every other type, its items spawn
				// where it stood at the moment of death.
				if(entity instanceof EnderDragon) {
					List<String> itemList = plugin.getConfig().getStringList("epicEnderDragon.drop.items");
					String items[] = new String[itemList.size()];  
					items = itemList.toArray(items);
					List<Integer> amountList = plugin.getConfig().getIntegerList("epicEnderDragon.drop.amounts");
					int amounts[] = Ints.toArray(amountList);
					List<Double> chanceList = plugin.getConfig().getDoubleList("epicEnderDragon.drop.chances");
					double chances[] = Doubles.toArray(chanceList);
					while(y<items.length) {
						String itemName = getItemName(items[y]);
						itemType = getItemType(itemName);
						damage = (short) plugin.getIDs().getInt(itemName);
						material = Material.getMaterial(itemType);
						if(material == null){y++; continue;}
						ItemStack item = new ItemStack(material, 1, damage);
						while(x<amounts[y]) {
							if(chances[y]/100>=Math.random()) {
								event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
							}
							x++;
						}
						y++;
						x = 0;
					}
					event.setDroppedExp(event.getDroppedExp()+plugin.getConfig().getInt("epicEnderDragon.drop.xp"));
				}
			}
        }
    }
}

/*
 * Gives extra item drops and bonus experience to mobs whose custom name contains one of a fixed
 * set of "Epic <mob>" labels. The single handler reads the plugin configuration on every death.
 * For each label found in the name, it loads three parallel integer lists (items, amounts,
 * chances) under that mob's key, rolls each item a set number of times, and adds that key's xp
 * value to the experience the death drops. Labels are tested one after another without else, so a
 * name that holds two labels gets both rewards. The loop counters live in the fields x and y and
 * are reset at the start of each handled death.
 */
package io.github.calverix;

import com.google.common.primitives.Ints;

import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener that adds configured item drops and extra experience when a mob whose custom name
 * contains an "Epic ..." label is killed by a player, or dies at all when playerKill is 0.
 */
public class EDROP implements Listener {
		
    /**
     * Used only to reach getConfig(); values are looked up on every event rather than cached, so
     * the handler always sees the configuration currently held by the plugin.
     */
    public Main plugin;
	/**
	 * Keeps the owning plugin so the handler can read its configuration later.
	 */
	public EDROP(Main instance) {
		plugin = instance;
	}
    // x counts drop rolls for the current item, y indexes the configured item list
    int x = 0;
    int y = 0;
    /**
     * One generator serves every drop roll of every event this listener handles.
     */
    Random rand = new Random();
	
    /**
     * Runs at HIGHEST priority, after lower-priority handlers of the same event, so the experience
     * it adds stacks on whatever value those handlers left. Deaths that pass the killer check and
     * have a custom name go through each label test in turn. Each match spawns rolled items at the
     * corpse and raises the dropped experience; a name with no label changes nothing.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityDeath(EntityDeathEvent event){
        // Bukkit returns null here for a mob that was never given a custom name, which the check
        // below relies on.
        String entityName = event.getEntity().getCustomName();
        // Null whenever the death was not caused by a player, for example by fall damage or
        // another mob.
        Player killer = event.getEntity().getKiller();
        // A death without a player killer reaches the drop logic only when playerKill is 0.
        if(killer != null | plugin.getConfig().getInt("playerKill") == 0) {
            // Unnamed mobs cannot carry a label, and contains() below would throw on null, so they
            // leave here.
            if(entityName == null) {
            	return;
            }
	    	// x and y are fields that outlive a single call, so they are put back to 0 before any
	    	// block uses them as indexes.
	    	x = 0;
	    	y = 0;
	        // contains() matches the label anywhere in the name, so text before or after it does
	        // not matter. "Epic Zombie Pigman" also contains "Epic Zombie", so a pigman named that
	        // way gets this block's drops and xp as well as its own.
	        if(entityName.contains("Epic Zombie")) {
	        	// Each mob key holds three lists that are read in step: index i of items, amounts
	        	// and chances together describe one drop. getIntegerList gives an empty list for a
	        	// missing key, and then no items drop.
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicZombie.drop.items");
	        	// Unboxes the configured list into a plain int array for indexed access in the
	        	// loops.
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicZombie.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicZombie.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Walks every configured item index. The amounts and chances lists need at least
	            // as many entries as items, or the indexing below runs past their end.
	            while(y<items.length) {
	            	// Each spawned stack holds exactly one item, so amounts[y] counts rolls, not
	            	// stack size. The numeric value is looked up as a material id.
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	// Makes amounts[y] independent rolls for this item; an amount of 0 or less
	            	// gives no rolls.
	            	while(x<amounts[y]) {
	            		// nextInt(c) returns 0 to c-1, so each roll succeeds with probability 1/c,
	            		// and c must be at least 1 because nextInt rejects a bound of 0 or less.
	            		// Example: amount 3 and chance 4 gives three rolls at 1/4 each, so 0 to 3
	            		// items and 0.75 on average; chance 1 drops all 3.
	            		if(rand.nextInt(chances[y]) == 0) {
	            			// Spawns the item in the mob's world at the spot where it died,
	            			// separate from the event's own drop list.
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            // The roll counter starts again at 0 so the next item gets its full amount of
	            // rolls.
	            x = 0;
	            }	    
	            // Puts the item index back to 0 so the next matching block reads its lists from
	            // the first entry.
	            y = 0;
	        // Adds to the current value instead of replacing it, so experience from other handlers
	        // and from earlier matching blocks is kept. Example: base 5 plus an xp of 20 gives 25;
	        // a missing xp key adds 0.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicZombie.drop.xp"));
	        }
	        // "Epic Baby Zombie Pigman" also contains this label, so such a mob runs this block
	        // before its own.
	        if(entityName.contains("Epic Baby Zombie")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicBabyZombie.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicBabyZombie.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicBabyZombie.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Same roll scheme as above, with the lists read from the epicBabyZombie key.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	            // Leaves y at 0 for the pigman blocks that may follow for the same name.
	            y = 0;
	        // For a baby zombie pigman this bonus is added on top of the one from its own block
	        // further down.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicBabyZombie.drop.xp"));
	        }   
	        // Reached with y at 0 from the reset above whether or not the zombie block ran. A name
	        // with "Epic Zombie Pigman" therefore collects both this key's rewards and the
	        // epicZombie ones: xp values of 20 and 30 add 50 in total.
	        if(entityName.contains("Epic Zombie Pigman")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicZombiePigman.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicZombiePigman.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicZombiePigman.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Rolls the epicZombiePigman items with the same one-item-per-success scheme.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // The pigman bonus is added after the zombie bonus from the earlier block, if that one
	        // also matched.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicZombiePigman.drop.xp"));
	        }
	        // "Epic Baby Zombie Pigman" does not contain "Epic Zombie Pigman", so this block and
	        // the baby zombie block are the ones that fire for such a name.
	        if(entityName.contains("Epic Baby Zombie Pigman")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicBabyZombiePigman.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicBabyZombiePigman.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicBabyZombiePigman.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Iterates the epicBabyZombiePigman item list.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Stacks onto the epicBabyZombie bonus already added for the same name.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicBabyZombiePigman.drop.xp"));
	        }     
	        // "Epic Magma Cube" and "Epic Slime" share no label text, so a magma cube name only
	        // reaches this block, not the slime one.
	        if(entityName.contains("Epic Magma Cube")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicMagmaCube.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicMagmaCube.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicMagmaCube.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Loops over the epicMagmaCube lists by index.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicMagmaCube.drop.xp amount to the death's experience.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicMagmaCube.drop.xp"));
	        }     
	        // Reads its three drop lists and xp from the epicSnowGolem key.
	        if(entityName.contains("Epic Snow Golem")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicSnowGolem.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicSnowGolem.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicSnowGolem.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Same roll scheme; each success spawns one item at the golem's death location.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Experience bonus for this label comes from epicSnowGolem.drop.xp.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicSnowGolem.drop.xp"));
	        }     
	        // Reads its lists and xp from the epicIronGolem key.
	        if(entityName.contains("Epic Iron Golem")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicIronGolem.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicIronGolem.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicIronGolem.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Rolls each configured epicIronGolem item amounts[y] times.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Raises the dropped experience by the epicIronGolem.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicIronGolem.drop.xp"));
	        }     
	        // "Epic Cave Spider" does not contain "Epic Spider", so this label and the spider
	        // label further down never both match the same name.
	        if(entityName.contains("Epic Cave Spider")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicCaveSpider.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicCaveSpider.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicCaveSpider.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Loops over the epicCaveSpider item indexes.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicCaveSpider.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicCaveSpider.drop.xp"));
	        }    
	        // "Epic Endermite" does not contain "Epic Enderman", so the two ender labels select
	        // disjoint names.
	        if(entityName.contains("Epic Enderman")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicEnderman.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicEnderman.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicEnderman.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Rolls the epicEnderman items.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Bonus experience from epicEnderman.drop.xp.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicEnderman.drop.xp"));
	        }     
	        // Reads its drops from the epicEndermite key.
	        if(entityName.contains("Epic Endermite")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicEndermite.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicEndermite.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicEndermite.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Same per-item roll loop over the epicEndermite lists.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds epicEndermite.drop.xp to the dropped experience.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicEndermite.drop.xp"));
	        }    
	        // Reads drops and xp from the epicGhast key.
	        if(entityName.contains("Epic Ghast")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicGhast.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicGhast.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicGhast.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Loops over the epicGhast item list.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicGhast.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicGhast.drop.xp"));
	        }        
	        // Reads drops and xp from the epicBlaze key.
	        if(entityName.contains("Epic Blaze")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicBlaze.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicBlaze.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicBlaze.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Rolls each epicBlaze item with its configured chance.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicBlaze.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicBlaze.drop.xp"));
	        }       
	        // Matches only names with the exact text "Epic Spider"; cave spider names use the
	        // separate label above.
	        if(entityName.contains("Epic Spider")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicSpider.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicSpider.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicSpider.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Loops over the epicSpider item list.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicSpider.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicSpider.drop.xp"));
	        }  
	        // Reads drops and xp from the epicCreeper key.
	        if(entityName.contains("Epic Creeper")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicCreeper.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicCreeper.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicCreeper.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Rolls each epicCreeper item; the drops are spawned at the death location like
	            // every other block.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicCreeper.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicCreeper.drop.xp"));
	        }       
	        // "Epic Elder Guardian" does not contain "Epic Guardian", so an elder guardian only
	        // gets the block below.
	        if(entityName.contains("Epic Guardian")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicGuardian.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicGuardian.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicGuardian.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Loops over the epicGuardian lists.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicGuardian.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicGuardian.drop.xp"));
	        }       
	        // Reads drops and xp from the epicElderGuardian key.
	        if(entityName.contains("Epic Elder Guardian")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicElderGuardian.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicElderGuardian.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicElderGuardian.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Rolls each epicElderGuardian item amounts[y] times.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicElderGuardian.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicElderGuardian.drop.xp"));
	        }       
	        // Reads drops and xp from the epicShulker key.
	        if(entityName.contains("Epic Shulker")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicShulker.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicShulker.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicShulker.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Loops over the epicShulker item indexes.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicShulker.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicShulker.drop.xp"));
	        }     
	        // Reads drops and xp from the epicSilverfish key.
	        if(entityName.contains("Epic Silverfish")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicSilverfish.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicSilverfish.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicSilverfish.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Same per-item roll loop over the epicSilverfish lists.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicSilverfish.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicSilverfish.drop.xp"));
	        }    
	        // "Epic Wither Skeleton" does not contain "Epic Skeleton", so the two skeleton labels
	        // never both apply to one name.
	        if(entityName.contains("Epic Skeleton")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicSkeleton.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicSkeleton.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicSkeleton.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Loops over the epicSkeleton item list.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicSkeleton.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicSkeleton.drop.xp"));
	        } 
	        // Reads drops and xp from the epicWitherSkeleton key.
	        if(entityName.contains("Epic Wither Skeleton")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicWitherSkeleton.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicWitherSkeleton.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicWitherSkeleton.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Rolls each epicWitherSkeleton item with its 1-in-chance odds.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicWitherSkeleton.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicWitherSkeleton.drop.xp"));
	        } 
	        // Reads drops and xp from the epicSlime key; magma cube names do not reach this block.
	        if(entityName.contains("Epic Slime")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicSlime.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicSlime.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicSlime.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Loops over the epicSlime item list.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicSlime.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicSlime.drop.xp"));
	        } 
	        // Reads drops and xp from the epicWitch key.
	        if(entityName.contains("Epic Witch")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicWitch.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicWitch.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicWitch.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Rolls each epicWitch item amounts[y] times.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicWitch.drop.xp value.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicWitch.drop.xp"));
	        }  
	        // Last label tested. After it the handler returns with x and y left as they are, and
	        // the next handled death resets them before use.
	        if(entityName.contains("Epic Wolf")) {
	        	List<Integer> itemList = plugin.getConfig().getIntegerList("epicWolf.drop.items");
	        	int[] items = Ints.toArray(itemList);
	        	
	            List<Integer> amountList = plugin.getConfig().getIntegerList("epicWolf.drop.amounts");
	            int[] amounts = Ints.toArray(amountList);
	            
	            List<Integer> chanceList = plugin.getConfig().getIntegerList("epicWolf.drop.chances");
	            int[] chances = Ints.toArray(chanceList);

	            // Loops over the epicWolf item list with the same roll scheme.
	            while(y!=items.length) {
	            	ItemStack item = new ItemStack(Material.getMaterial(items[y]), 1);
	            	while(x<amounts[y]) {
	            		if(rand.nextInt(chances[y]) == 0) {
	            			event.getEntity().getWorld().dropItem(event.getEntity().getLocation(), item);
	            		}
	            	x++;
	            	}
	            y++;
	            x = 0;
	            }	    
	        // Adds the epicWolf.drop.xp value as the final experience change for this death.
	        event.setDroppedExp(event.getDroppedExp() + plugin.getConfig().getInt("epicWolf.drop.xp"));
	        }  

        }
    }     
    
}

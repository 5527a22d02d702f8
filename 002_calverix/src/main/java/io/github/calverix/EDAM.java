package io.github.calverix;

import java.util.Random;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageModifier;

/**
 * Listener that raises the damage dealt by non-player attackers carrying "Epic" metadata and an
 * exact custom name, using a per-name config section and a regional scaling factor.
 */
public class EDAM implements Listener{

	/**
	 * Source of the config read on every hit; config values are not cached, so a reload takes
	 * effect on the next event.
	 */
	public Main plugin;

	public EDAM(Main instance) {
		this.plugin = instance;
	}
	
	/**
	 * One generator shared by every event handled by this listener; it only supplies the random
	 * bonus rolls.
	 */
	Random rand = new Random();
	
	/**
	 * HIGHEST runs after lower-priority handlers, so getDamage() here already includes their
	 * changes and this handler's result is what MONITOR listeners see.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onEntityDamage(EntityDamageByEntityEvent e){
		Entity entity = e.getDamager();
		
		// Players are skipped first; only mobs are modified here.
		if (entity instanceof Player) {
			return;
		}
		
		// Without the "Epic" metadata the hit is left unchanged, even if the custom name matches
		// one of the names below.
		if (entity.hasMetadata("Epic") == false) {
			return;
		}
		
		// A null custom name returns here, so none of the equals calls below can throw.
		if (entity.getCustomName() == null) {
			return;
		}
		
		// A missing key reads as 0, which makes the product below 0 and is then raised to 1.
		double RDF = plugin.getConfig().getDouble("regionalDifficultyFactor");
		double CDF = difficulty.getRegionalDifficulty(e.getEntity().getLocation().getChunk());
		// Final scaling factor: with RDF 0.5 and CDF 3 it is 1.5.
		double FDF = RDF * CDF;
		
		// Floor of 1, so scaling can only keep or raise damage, never lower it.
		if (FDF < 1) {
			FDF = 1;
		}
		
		// Names are matched exactly and case-sensitively. The blocks are separate ifs, but since
		// the names differ at most one block runs. "After" chooses the formula: 0 is multiply then
		// add, 1 is add then multiply, and any other value leaves the base damage unchanged while
		// penetration still applies. "Random" must be 0 or more, because nextInt needs a positive
		// bound and the roll covers 0..Random inclusive. Example with damage 6, Amount 1.5, Random
		// 2 rolling 2, Additional 1 and FDF 1.2: (6*1.5 + 2 + 1) * 1.2 = 14.4, which ceil turns
		// into 15.
		if (entity.getCustomName().equals("Epic Zombie")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicZombie.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicZombie.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicZombie.Damage.Random") + 1) + plugin.getConfig().getInt("epicZombie.Damage.Additional")) * FDF));
			}
			// Same inputs with add then multiply: (6 + 2 + 1) * 1.5 * 1.2 = 16.2, which becomes
			// 17, so the flat bonus is scaled by Amount as well.
			if (plugin.getConfig().getInt("epicZombie.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + rand.nextInt(plugin.getConfig().getInt("epicZombie.Damage.Random") + 1) + plugin.getConfig().getInt("epicZombie.Damage.Additional")) * plugin.getConfig().getDouble("epicZombie.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, (e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicZombie.Damage.Penetration")/100))));
		}
		
		// Same scheme under the "epicHusk" keys; a negative Random makes nextInt throw and aborts
		// the handler.
		if (entity.getCustomName().equals("Epic Husk")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicHusk.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicHusk.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicHusk.Damage.Random") + 1) + plugin.getConfig().getInt("epicHusk.Damage.Additional")) * FDF));
			}
			// Add then multiply; ceil rounds up, so any fractional result gains up to one point.
			if (plugin.getConfig().getInt("epicHusk.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + rand.nextInt(plugin.getConfig().getInt("epicHusk.Damage.Random") + 1) + plugin.getConfig().getInt("epicHusk.Damage.Additional")) * plugin.getConfig().getDouble("epicHusk.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicHusk.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicBabyZombie" keys; a name that differs from this one by case
		// or spacing falls through unchanged.
		if (entity.getCustomName().equals("Epic Baby Zombie")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicBabyZombie.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicBabyZombie.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicBabyZombie.Damage.Random") + 1) + plugin.getConfig().getInt("epicBabyZombie.Damage.Additional")) * FDF));
			}
			// Add then multiply; the extra parentheses leave the sum unchanged, so the result
			// equals the other blocks' formula.
			if (plugin.getConfig().getInt("epicBabyZombie.Damage.Multiplier.After") == 1) {
				//Add then multiply

				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicBabyZombie.Damage.Random") + 1) + plugin.getConfig().getInt("epicBabyZombie.Damage.Additional"))) * plugin.getConfig().getDouble("epicBabyZombie.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicBabyZombie.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicBabyHusk" keys, checked separately from the "Epic Husk"
		// block.
		if (entity.getCustomName().equals("Epic Baby Husk")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicBabyHusk.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicBabyHusk.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicBabyHusk.Damage.Random") + 1) + plugin.getConfig().getInt("epicBabyHusk.Damage.Additional")) * FDF));
			}
			// Add then multiply; the bonus range is 0..Random, so Random 0 gives a fixed bonus of
			// Additional.
			if (plugin.getConfig().getInt("epicBabyHusk.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + rand.nextInt(plugin.getConfig().getInt("epicBabyHusk.Damage.Random") + 1) + plugin.getConfig().getInt("epicBabyHusk.Damage.Additional")) * plugin.getConfig().getDouble("epicBabyHusk.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicBabyHusk.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicCreeper" keys; it applies to any damage event whose damager
		// is this named entity.
		if (entity.getCustomName().equals("Epic Creeper")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicCreeper.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicCreeper.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicCreeper.Damage.Random") + 1) + plugin.getConfig().getInt("epicCreeper.Damage.Additional")) * FDF));
			}
			// Add then multiply; Amount 0 reduces the damage to ceil(0) = 0 whatever the bonuses
			// are.
			if (plugin.getConfig().getInt("epicCreeper.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicCreeper.Damage.Random") + 1) + plugin.getConfig().getInt("epicCreeper.Damage.Additional"))) * plugin.getConfig().getDouble("epicCreeper.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicCreeper.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicSkeleton" keys; the damager is the entity reported by
		// getDamager().
		if (entity.getCustomName().equals("Epic Skeleton")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicSkeleton.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicSkeleton.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicSkeleton.Damage.Random") + 1) + plugin.getConfig().getInt("epicSkeleton.Damage.Additional")) * FDF));
			}
			// Add then multiply, scaled by FDF after the bonuses have been added.
			if (plugin.getConfig().getInt("epicSkeleton.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicSkeleton.Damage.Random") + 1) + plugin.getConfig().getInt("epicSkeleton.Damage.Additional"))) * plugin.getConfig().getDouble("epicSkeleton.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicSkeleton.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicStray" keys.
		if (entity.getCustomName().equals("Epic Stray")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicStray.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicStray.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicStray.Damage.Random") + 1) + plugin.getConfig().getInt("epicStray.Damage.Additional")) * FDF));
			}
			// Add then multiply; a negative Additional can cancel the roll, and a negative sum
			// gives negative damage.
			if (plugin.getConfig().getInt("epicStray.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicStray.Damage.Random") + 1) + plugin.getConfig().getInt("epicStray.Damage.Additional"))) * plugin.getConfig().getDouble("epicStray.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicStray.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicWitherSkeleton" keys.
		if (entity.getCustomName().equals("Epic Wither Skeleton")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicWitherSkeleton.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicWitherSkeleton.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicWitherSkeleton.Damage.Random") + 1) + plugin.getConfig().getInt("epicWitherSkeleton.Damage.Additional")) * FDF));
			}
			// Add then multiply, then round up to a whole number.
			if (plugin.getConfig().getInt("epicWitherSkeleton.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicWitherSkeleton.Damage.Random") + 1) + plugin.getConfig().getInt("epicWitherSkeleton.Damage.Additional"))) * plugin.getConfig().getDouble("epicWitherSkeleton.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicWitherSkeleton.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicSpider" keys, checked separately from "Epic Cave Spider".
		if (entity.getCustomName().equals("Epic Spider")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicSpider.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicSpider.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicSpider.Damage.Random") + 1) + plugin.getConfig().getInt("epicSpider.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicSpider.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicSpider.Damage.Random") + 1) + plugin.getConfig().getInt("epicSpider.Damage.Additional"))) * plugin.getConfig().getDouble("epicSpider.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicSpider.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicCaveSpider" keys.
		if (entity.getCustomName().equals("Epic Cave Spider")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicCaveSpider.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicCaveSpider.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicCaveSpider.Damage.Random") + 1) + plugin.getConfig().getInt("epicCaveSpider.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicCaveSpider.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicCaveSpider.Damage.Random") + 1) + plugin.getConfig().getInt("epicCaveSpider.Damage.Additional"))) * plugin.getConfig().getDouble("epicCaveSpider.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicCaveSpider.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicZombiePigman" keys.
		if (entity.getCustomName().equals("Epic Zombie Pigman")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicZombiePigman.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicZombiePigman.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicZombiePigman.Damage.Random") + 1) + plugin.getConfig().getInt("epicZombiePigman.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicZombiePigman.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicZombiePigman.Damage.Random") + 1) + plugin.getConfig().getInt("epicZombiePigman.Damage.Additional"))) * plugin.getConfig().getDouble("epicZombiePigman.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicZombiePigman.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicBabyZombiePigman" keys.
		if (entity.getCustomName().equals("Epic Baby Zombie Pigman")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicBabyZombiePigman.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Random") + 1) + plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Random") + 1) + plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Additional"))) * plugin.getConfig().getDouble("epicBabyZombiePigman.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicBabyZombiePigman.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicBlaze" keys.
		if (entity.getCustomName().equals("Epic Blaze")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicBlaze.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicBlaze.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicBlaze.Damage.Random") + 1) + plugin.getConfig().getInt("epicBlaze.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicBlaze.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicBlaze.Damage.Random") + 1) + plugin.getConfig().getInt("epicBlaze.Damage.Additional"))) * plugin.getConfig().getDouble("epicBlaze.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicBlaze.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicSilverfish" keys.
		if (entity.getCustomName().equals("Epic Silverfish")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicSilverfish.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicSilverfish.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicSilverfish.Damage.Random") + 1) + plugin.getConfig().getInt("epicSilverfish.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicSilverfish.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicSilverfish.Damage.Random") + 1) + plugin.getConfig().getInt("epicSilverfish.Damage.Additional"))) * plugin.getConfig().getDouble("epicSilverfish.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicSilverfish.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicEndermite" keys.
		if (entity.getCustomName().equals("Epic Endermite")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicEndermite.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicEndermite.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicEndermite.Damage.Random") + 1) + plugin.getConfig().getInt("epicEndermite.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicEndermite.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicEndermite.Damage.Random") + 1) + plugin.getConfig().getInt("epicEndermite.Damage.Additional"))) * plugin.getConfig().getDouble("epicEndermite.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicEndermite.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicEnderman" keys.
		if (entity.getCustomName().equals("Epic Enderman")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicEnderman.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicEnderman.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicEnderman.Damage.Random") + 1) + plugin.getConfig().getInt("epicEnderman.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicEnderman.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicEnderman.Damage.Random") + 1) + plugin.getConfig().getInt("epicEnderman.Damage.Additional"))) * plugin.getConfig().getDouble("epicEnderman.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicEnderman.Damage.Penetration")/100)));
		}
	
		// Same scheme under the "epicGuardian" keys, checked separately from "Epic Elder
		// Guardian".
		if (entity.getCustomName().equals("Epic Guardian")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicGuardian.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicGuardian.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicGuardian.Damage.Random") + 1) + plugin.getConfig().getInt("epicGuardian.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicGuardian.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicGuardian.Damage.Random") + 1) + plugin.getConfig().getInt("epicGuardian.Damage.Additional"))) * plugin.getConfig().getDouble("epicGuardian.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicGuardian.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicElderGuardian" keys.
		if (entity.getCustomName().equals("Epic Elder Guardian")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicElderGuardian.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicElderGuardian.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicElderGuardian.Damage.Random") + 1) + plugin.getConfig().getInt("epicElderGuardian.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicElderGuardian.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicElderGuardian.Damage.Random") + 1) + plugin.getConfig().getInt("epicElderGuardian.Damage.Additional"))) * plugin.getConfig().getDouble("epicElderGuardian.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicElderGuardian.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicSlime" keys, checked separately from "Epic Magma Cube".
		if (entity.getCustomName().equals("Epic Slime")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicSlime.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicSlime.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicSlime.Damage.Random") + 1) + plugin.getConfig().getInt("epicSlime.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicSlime.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicSlime.Damage.Random") + 1) + plugin.getConfig().getInt("epicSlime.Damage.Additional"))) * plugin.getConfig().getDouble("epicSlime.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicSlime.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicMagmaCube" keys.
		if (entity.getCustomName().equals("Epic Magma Cube")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicMagmaCube.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicMagmaCube.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicMagmaCube.Damage.Random") + 1) + plugin.getConfig().getInt("epicMagmaCube.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicMagmaCube.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicMagmaCube.Damage.Random") + 1) + plugin.getConfig().getInt("epicMagmaCube.Damage.Additional"))) * plugin.getConfig().getDouble("epicMagmaCube.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicMagmaCube.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicShulker" keys.
		if (entity.getCustomName().equals("Epic Shulker")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicShulker.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicShulker.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicShulker.Damage.Random") + 1) + plugin.getConfig().getInt("epicShulker.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicShulker.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicShulker.Damage.Random") + 1) + plugin.getConfig().getInt("epicShulker.Damage.Additional"))) * plugin.getConfig().getDouble("epicShulker.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicShulker.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicGhast" keys.
		if (entity.getCustomName().equals("Epic Ghast")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicGhast.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicGhast.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicGhast.Damage.Random") + 1) + plugin.getConfig().getInt("epicGhast.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicGhast.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicGhast.Damage.Random") + 1) + plugin.getConfig().getInt("epicGhast.Damage.Additional"))) * plugin.getConfig().getDouble("epicGhast.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicGhast.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicWitch" keys.
		if (entity.getCustomName().equals("Epic Witch")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicWitch.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicWitch.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicWitch.Damage.Random") + 1) + plugin.getConfig().getInt("epicWitch.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicWitch.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicWitch.Damage.Random") + 1) + plugin.getConfig().getInt("epicWitch.Damage.Additional"))) * plugin.getConfig().getDouble("epicWitch.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicWitch.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicWolf" keys.
		if (entity.getCustomName().equals("Epic Wolf")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicWolf.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicWolf.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicWolf.Damage.Random") + 1) + plugin.getConfig().getInt("epicWolf.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicWolf.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicWolf.Damage.Random") + 1) + plugin.getConfig().getInt("epicWolf.Damage.Additional"))) * plugin.getConfig().getDouble("epicWolf.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicWolf.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicIronGolem" keys.
		if (entity.getCustomName().equals("Epic Iron Golem")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicIronGolem.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicIronGolem.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicIronGolem.Damage.Random") + 1) + plugin.getConfig().getInt("epicIronGolem.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicIronGolem.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicIronGolem.Damage.Random") + 1) + plugin.getConfig().getInt("epicIronGolem.Damage.Additional"))) * plugin.getConfig().getDouble("epicIronGolem.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicIronGolem.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicSnowGolem" keys.
		if (entity.getCustomName().equals("Epic Snow Golem")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicSnowGolem.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicSnowGolem.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicSnowGolem.Damage.Random") + 1) + plugin.getConfig().getInt("epicSnowGolem.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicSnowGolem.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicSnowGolem.Damage.Random") + 1) + plugin.getConfig().getInt("epicSnowGolem.Damage.Additional"))) * plugin.getConfig().getDouble("epicSnowGolem.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicSnowGolem.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicPolarBear" keys.
		if (entity.getCustomName().equals("Epic Polar Bear")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicPolarBear.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicPolarBear.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicPolarBear.Damage.Random") + 1) + plugin.getConfig().getInt("epicPolarBear.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicPolarBear.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicPolarBear.Damage.Random") + 1) + plugin.getConfig().getInt("epicPolarBear.Damage.Additional"))) * plugin.getConfig().getDouble("epicPolarBear.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicPolarBear.Damage.Penetration")/100)));
		}
		
		// Same scheme under the "epicEnderDragon" keys. In every block, penetration scales the
		// original ARMOR modifier, not the value set just above, so the two steps can run in
		// either order. Penetration 25 keeps 75% of the armour reduction, 100 removes it, and
		// values above 100 flip its sign.
		if (entity.getCustomName().equals("Epic Ender Dragon")) {
			//Set damage from unmodified damage, random and additional damage, scaled by FDF - order depends on multiplier
			if (plugin.getConfig().getInt("epicEnderDragon.Damage.Multiplier.After") == 0) {
				//Multiply then add
				e.setDamage(Math.ceil(((e.getDamage()*plugin.getConfig().getDouble("epicEnderDragon.Damage.Multiplier.Amount")) + rand.nextInt(plugin.getConfig().getInt("epicEnderDragon.Damage.Random") + 1) + plugin.getConfig().getInt("epicEnderDragon.Damage.Additional")) * FDF));
			}
			// Add then multiply.
			if (plugin.getConfig().getInt("epicEnderDragon.Damage.Multiplier.After") == 1) {
				//Add then multiply
				e.setDamage(Math.ceil((e.getDamage() + (rand.nextInt(plugin.getConfig().getInt("epicEnderDragon.Damage.Random") + 1) + plugin.getConfig().getInt("epicEnderDragon.Damage.Additional"))) * plugin.getConfig().getDouble("epicEnderDragon.Damage.Multiplier.Amount") * FDF));
			}
			
			//Set armour penetration
			//Scale the armour reduction by (1 - Penetration%)
			e.setDamage(DamageModifier.ARMOR, e.getOriginalDamage(DamageModifier.ARMOR)*(1 - (plugin.getConfig().getDouble("epicEnderDragon.Damage.Penetration")/100)));
		}
	} 
}

/*
 * Raises or lowers the damage that named mobs deal, reading each mob's rule from the plugin config
 * at the moment of the hit. The single handler first drops hits whose direct damager is a player,
 * then swaps a projectile for the entity that shot it, then compares that entity's custom name
 * with a fixed list of names. A match selects a config section whose After flag picks one of two
 * formulas built from Amount, Random and Additional, and the result replaces the event's damage.
 * Nothing is cached between events; the only state kept is the plugin reference and one shared
 * random source.
 */
package io.github.calverix;

import java.util.Random;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Listens for entity-on-entity damage and rescales it when the damager's custom name, or that of
 * the mob that shot it, matches one of the "Epic" names. Each name has its own section in the
 * plugin config holding Multiplier.After, Multiplier.Amount, Random and Additional.
 */
public class EDAM implements Listener{
	
	/**
	 * Must be given the plugin whose config holds the per-mob sections. The reference is only used
	 * inside a matched name block, so hits from unnamed mobs never touch it.
	 */
	public EDAM(Main instance) {
		plugin = instance;
	}
	
	/**
	 * Read on every matching hit rather than copied at construction, so the values used are
	 * whatever getConfig returns at that moment.
	 */
	public Main plugin;
	
	/**
	 * One generator shared by all rules. nextInt(n) gives 0 to n-1, so a Random setting of 1 adds
	 * nothing and a setting of 3 adds 0, 1 or 2. nextInt throws for n of zero or less, so each
	 * section's Random must be at least 1.
	 */
	Random rand = new Random();
	
	
	
	//EntityDamageByEntityEvent - // Checks if something damages anything, but only if its a entity and another entity.
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onEntityDamage(EntityDamageByEntityEvent event) {
		// Direct player attacks are never changed. An arrow, fireball or other projectile counts as
		// the mob that shot it, so the rules below test the shooter's name.
		if(event.getDamager() instanceof Player){return;} // If a player damages a mob, the event is skipped.
		// Starts as the direct damager, and only the projectile case below replaces it, so a melee
		// mob is tested by its own name. Each test calls equals on the literal, so a damager with
		// no custom name fails every test and the damage stays as it came in.
		Entity damager = event.getDamager();
		// A projectile whose shooter is not an Entity, such as one fired by a dispenser, stays the
		// damager, and then its own custom name is compared. A projectile shot by a player passes
		// the player check above, because the damager there is the projectile, and the player's
		// name is then compared.
		if(damager instanceof Projectile && ((Projectile) damager).getShooter() instanceof Entity) {damager = (Entity) ((Projectile) damager).getShooter();}
				
		// Zombie
		
		if("Epic Zombie".equals(damager.getCustomName())) {
			// After 0 multiplies only the base damage, then adds the random part and Additional.
			// For example, base 4, Amount 2, Random 3 and Additional 1 give 4*2 + (0..2) + 1, so 9
			// to 11.
			if(plugin.getConfig().getInt("epicZombie.Damage.Multiplier.After") == 0)
			event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicZombie.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicZombie.Damage.Random")) + plugin.getConfig().getInt("epicZombie.Damage.Additional"));
			// After 1 adds first and multiplies the whole sum, so the same numbers give (4 +
			// (0..2) + 1) * 2, which is 10 to 14. After is read again here, but if the first
			// branch ran it is still 0, so both cannot apply. Any After other than 0 or 1 leaves
			// the damage untouched.
			if(plugin.getConfig().getInt("epicZombie.Damage.Multiplier.After") == 1)
			event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicZombie.Damage.Random")) + plugin.getConfig().getInt("epicZombie.Damage.Additional"))* plugin.getConfig().getInt("epicZombie.Damage.Multiplier.Amount"));
		}
		
		// Baby Zombie
		
				if("Epic Baby Zombie".equals(damager.getCustomName())) {
					// Names are matched exactly and case-sensitively, so this block never overlaps
					// the Epic Zombie one. The blocks are separate ifs, but a name equals at most
					// one literal, so at most one block runs per hit.
					if(plugin.getConfig().getInt("epicBabyZombie.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicBabyZombie.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicBabyZombie.Damage.Random")) + plugin.getConfig().getInt("epicBabyZombie.Damage.Additional"));
					// With Amount 0 this formula yields 0 whatever the other settings are. After 0
					// with Amount 0 still keeps the random part plus Additional.
					if(plugin.getConfig().getInt("epicBabyZombie.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicBabyZombie.Damage.Random")) + plugin.getConfig().getInt("epicBabyZombie.Damage.Additional"))* plugin.getConfig().getInt("epicBabyZombie.Damage.Multiplier.Amount"));
				}
		
		// Creeper
		
				if("Epic Creeper".equals(damager.getCustomName())) {
					// Amount 1 with Additional 0 turns either formula into base damage plus the
					// random part. For example, base 10 with Random 5 gives 10 to 14.
					if(plugin.getConfig().getInt("epicCreeper.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicCreeper.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicCreeper.Damage.Random")) + plugin.getConfig().getInt("epicCreeper.Damage.Additional"));
					// A negative Additional lowers the result. Base 6, Amount 1, Random 1 and
					// Additional -2 give 4 in either mode.
					if(plugin.getConfig().getInt("epicCreeper.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicCreeper.Damage.Random")) + plugin.getConfig().getInt("epicCreeper.Damage.Additional"))* plugin.getConfig().getInt("epicCreeper.Damage.Multiplier.Amount"));
				}
			

		// Skeleton
		
				if("Epic Skeleton".equals(damager.getCustomName())) {
					// Same rule, using the epicSkeleton section. It also applies to the skeleton's
					// arrows.
					if(plugin.getConfig().getInt("epicSkeleton.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicSkeleton.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicSkeleton.Damage.Random")) + plugin.getConfig().getInt("epicSkeleton.Damage.Additional"));
					// With HIGHEST priority the handler runs after lower-priority listeners, so
					// any change they made to the arrow's damage is part of getDamage here and
					// gets scaled too.
					if(plugin.getConfig().getInt("epicSkeleton.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicSkeleton.Damage.Random")) + plugin.getConfig().getInt("epicSkeleton.Damage.Additional"))* plugin.getConfig().getInt("epicSkeleton.Damage.Multiplier.Amount"));
				}
				
		// Wither Skeleton
				
				if("Epic Wither Skeleton".equals(damager.getCustomName())) {
					// getDamage returns a double, so the int settings are widened and a fractional
					// base keeps its fraction. Base 5.5, Amount 2, Random 1 and Additional 0 give
					// 11.0.
					if(plugin.getConfig().getInt("epicWitherSkeleton.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicWitherSkeleton.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicWitherSkeleton.Damage.Random")) + plugin.getConfig().getInt("epicWitherSkeleton.Damage.Additional"));
					// All four keys are read again on each hit, so two hits under the same
					// settings differ only by the random draw.
					if(plugin.getConfig().getInt("epicWitherSkeleton.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicWitherSkeleton.Damage.Random")) + plugin.getConfig().getInt("epicWitherSkeleton.Damage.Additional"))* plugin.getConfig().getInt("epicWitherSkeleton.Damage.Multiplier.Amount"));
				}

		// Spider
				
				if("Epic Spider".equals(damager.getCustomName())) {
					// Bukkit's getInt gives 0 for a missing path, so a section without an After
					// key takes this branch.
					if(plugin.getConfig().getInt("epicSpider.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicSpider.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicSpider.Damage.Random")) + plugin.getConfig().getInt("epicSpider.Damage.Additional"));
					// Random 1 makes this mode fixed. Base 2, Amount 3 and Additional 0 give
					// exactly 6.
					if(plugin.getConfig().getInt("epicSpider.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicSpider.Damage.Random")) + plugin.getConfig().getInt("epicSpider.Damage.Additional"))* plugin.getConfig().getInt("epicSpider.Damage.Multiplier.Amount"));
				}
				
		// Cave Spider
				
				if("Epic Cave Spider".equals(damager.getCustomName())) {
					// Matched on its own name and section, apart from Epic Spider, so the two can
					// be tuned separately.
					if(plugin.getConfig().getInt("epicCaveSpider.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicCaveSpider.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicCaveSpider.Damage.Random")) + plugin.getConfig().getInt("epicCaveSpider.Damage.Additional"));
					// Because the random part is multiplied here, results move in steps of Amount.
					// Base 2, Amount 2, Random 2 and Additional 1 give (2 + 0..1 + 1) * 2, so 6 or
					// 8.
					if(plugin.getConfig().getInt("epicCaveSpider.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicCaveSpider.Damage.Random")) + plugin.getConfig().getInt("epicCaveSpider.Damage.Additional"))* plugin.getConfig().getInt("epicCaveSpider.Damage.Multiplier.Amount"));
				}
			
		// Zombie Pigman
				
				if("Epic Zombie Pigman".equals(damager.getCustomName())) {
					// In mode 0 the random part is not scaled, so a large Amount makes the spread
					// small next to the total. Base 5, Amount 4 and Random 3 give 20 to 22, plus
					// Additional.
					if(plugin.getConfig().getInt("epicZombiePigman.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicZombiePigman.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicZombiePigman.Damage.Random")) + plugin.getConfig().getInt("epicZombiePigman.Damage.Additional"));
					// In mode 1 the spread grows with Amount. The same numbers give 20 to 28 in
					// steps of 4, plus four times Additional.
					if(plugin.getConfig().getInt("epicZombiePigman.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicZombiePigman.Damage.Random")) + plugin.getConfig().getInt("epicZombiePigman.Damage.Additional"))* plugin.getConfig().getInt("epicZombiePigman.Damage.Multiplier.Amount"));
				}				
				
		// Baby Zombie Pigman
				
				if("Epic Baby Zombie Pigman".equals(damager.getCustomName())) {
					// Reads epicBabyZombiePigman, a section apart from epicZombiePigman. The
					// literal must match the whole custom name, so the shared words do not cause
					// both to fire.
					if(plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Random")) + plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Additional"));
					// Same two-mode rule as the other blocks; only the config keys differ.
					if(plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Random")) + plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Additional"))* plugin.getConfig().getInt("epicBabyZombiePigman.Damage.Multiplier.Amount"));
				}

		// Blaze
				
				if("Epic Blaze".equals(damager.getCustomName())) {
					// Amount 0 in mode 0 drops the base damage entirely, leaving only the random
					// part and Additional. Random 4 and Additional 2 give 2 to 5 on every hit,
					// however strong the incoming hit.
					if(plugin.getConfig().getInt("epicBlaze.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicBlaze.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicBlaze.Damage.Random")) + plugin.getConfig().getInt("epicBlaze.Damage.Additional"));
					// With Amount 1 both modes agree on the range. Base 3, Random 2 and Additional
					// 0 give 3 or 4 either way.
					if(plugin.getConfig().getInt("epicBlaze.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicBlaze.Damage.Random")) + plugin.getConfig().getInt("epicBlaze.Damage.Additional"))* plugin.getConfig().getInt("epicBlaze.Damage.Multiplier.Amount"));
				}

		// Silverfish
				
				if("Epic Silverfish".equals(damager.getCustomName())) {
					// The config key prefix must match the literal case for case, since getInt
					// looks the path up exactly as written.
					if(plugin.getConfig().getInt("epicSilverfish.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicSilverfish.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicSilverfish.Damage.Random")) + plugin.getConfig().getInt("epicSilverfish.Damage.Additional"));
					// Mode 1 with Amount 2, base 1, Random 1 and Additional 1 gives (1 + 0 + 1) *
					// 2, which is 4.
					if(plugin.getConfig().getInt("epicSilverfish.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicSilverfish.Damage.Random")) + plugin.getConfig().getInt("epicSilverfish.Damage.Additional"))* plugin.getConfig().getInt("epicSilverfish.Damage.Multiplier.Amount"));
				}
				
		// Endermite
				
				if("Epic Endermite".equals(damager.getCustomName())) {
					// Mode 0 with base 2, Amount 3, Random 2 and Additional 0 gives 6 or 7.
					if(plugin.getConfig().getInt("epicEndermite.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicEndermite.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicEndermite.Damage.Random")) + plugin.getConfig().getInt("epicEndermite.Damage.Additional"));
					// The same settings in mode 1 give (2 + 0..1) * 3, so 6 or 9.
					if(plugin.getConfig().getInt("epicEndermite.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicEndermite.Damage.Random")) + plugin.getConfig().getInt("epicEndermite.Damage.Additional"))* plugin.getConfig().getInt("epicEndermite.Damage.Multiplier.Amount"));
				}

		// Enderman
				
				if("Epic Enderman".equals(damager.getCustomName())) {
					// After is compared as an int, so a section giving it a non-number reads as 0
					// in Bukkit and takes this branch.
					if(plugin.getConfig().getInt("epicEnderman.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicEnderman.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicEnderman.Damage.Random")) + plugin.getConfig().getInt("epicEnderman.Damage.Additional"));
					// Mode 1 with Amount 1 and Additional 5 adds a flat 5 plus the random part to
					// each hit.
					if(plugin.getConfig().getInt("epicEnderman.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicEnderman.Damage.Random")) + plugin.getConfig().getInt("epicEnderman.Damage.Additional"))* plugin.getConfig().getInt("epicEnderman.Damage.Multiplier.Amount"));
				}

		// Guardian
				
				if("Epic Guardian".equals(damager.getCustomName())) {
					// Mode 0 with Amount 1, Random 1 and Additional 0 leaves the hit unchanged,
					// which is how a section can be made to have no effect.
					if(plugin.getConfig().getInt("epicGuardian.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicGuardian.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicGuardian.Damage.Random")) + plugin.getConfig().getInt("epicGuardian.Damage.Additional"));
					// Mode 1 with Amount 1, Random 1 and Additional 0 leaves the hit unchanged as
					// well.
					if(plugin.getConfig().getInt("epicGuardian.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicGuardian.Damage.Random")) + plugin.getConfig().getInt("epicGuardian.Damage.Additional"))* plugin.getConfig().getInt("epicGuardian.Damage.Multiplier.Amount"));
				}
				
		// Elder Guardian
				
				if("Epic Elder Guardian".equals(damager.getCustomName())) {
					// Separate from the epicGuardian section, since the full name Epic Elder
					// Guardian is matched on its own.
					if(plugin.getConfig().getInt("epicElderGuardian.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicElderGuardian.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicElderGuardian.Damage.Random")) + plugin.getConfig().getInt("epicElderGuardian.Damage.Additional"));
					// Mode 1 with base 8, Amount 2, Random 1 and Additional 2 gives (8 + 0 + 2) *
					// 2, which is 20.
					if(plugin.getConfig().getInt("epicElderGuardian.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicElderGuardian.Damage.Random")) + plugin.getConfig().getInt("epicElderGuardian.Damage.Additional"))* plugin.getConfig().getInt("epicElderGuardian.Damage.Multiplier.Amount"));
				}				
		// Slime
				
				if("Epic Slime".equals(damager.getCustomName())) {
					// Mode 0 with base 3, Amount 2, Random 3 and Additional 0 gives 6 to 8.
					if(plugin.getConfig().getInt("epicSlime.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicSlime.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicSlime.Damage.Random")) + plugin.getConfig().getInt("epicSlime.Damage.Additional"));
					// The same settings in mode 1 give (3 + 0..2) * 2, so 6, 8 or 10.
					if(plugin.getConfig().getInt("epicSlime.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicSlime.Damage.Random")) + plugin.getConfig().getInt("epicSlime.Damage.Additional"))* plugin.getConfig().getInt("epicSlime.Damage.Multiplier.Amount"));
				}

		// Magma Cube
				
				if("Epic Magma Cube".equals(damager.getCustomName())) {
					// Matched on the Epic Magma Cube name with its own section, apart from Epic
					// Slime.
					if(plugin.getConfig().getInt("epicMagmaCube.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicMagmaCube.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicMagmaCube.Damage.Random")) + plugin.getConfig().getInt("epicMagmaCube.Damage.Additional"));
					// Mode 1 with Amount 3, base 4, Random 2 and Additional 0 gives 12 or 15.
					if(plugin.getConfig().getInt("epicMagmaCube.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicMagmaCube.Damage.Random")) + plugin.getConfig().getInt("epicMagmaCube.Damage.Additional"))* plugin.getConfig().getInt("epicMagmaCube.Damage.Multiplier.Amount"));
				}
				
		// Shulker
				
				if("Epic Shulker".equals(damager.getCustomName())) {
					// A shulker's bullet, as a projectile with the shulker as shooter, is tested
					// under this name.
					if(plugin.getConfig().getInt("epicShulker.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicShulker.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicShulker.Damage.Random")) + plugin.getConfig().getInt("epicShulker.Damage.Additional"));
					// Mode 1 with base 4, Amount 1, Random 3 and Additional -1 gives 3 to 5.
					if(plugin.getConfig().getInt("epicShulker.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicShulker.Damage.Random")) + plugin.getConfig().getInt("epicShulker.Damage.Additional"))* plugin.getConfig().getInt("epicShulker.Damage.Multiplier.Amount"));
				}
				
		// Ghast
				
				if("Epic Ghast".equals(damager.getCustomName())) {
					// A ghast's fireball reaches this block through the shooter swap, so this
					// section scales it.
					if(plugin.getConfig().getInt("epicGhast.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicGhast.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicGhast.Damage.Random")) + plugin.getConfig().getInt("epicGhast.Damage.Additional"));
					// Mode 1 with base 6, Amount 2, Random 1 and Additional 0 doubles the hit to
					// 12.
					if(plugin.getConfig().getInt("epicGhast.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicGhast.Damage.Random")) + plugin.getConfig().getInt("epicGhast.Damage.Additional"))* plugin.getConfig().getInt("epicGhast.Damage.Multiplier.Amount"));
				}

		// Witch
				
				if("Epic Witch".equals(damager.getCustomName())) {
					// Only hits raised as entity-by-entity damage with this witch, or its
					// projectile, as damager pass through here.
					if(plugin.getConfig().getInt("epicWitch.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicWitch.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicWitch.Damage.Random")) + plugin.getConfig().getInt("epicWitch.Damage.Additional"));
					// Mode 1 with base 3, Amount 2, Random 2 and Additional 0 gives 6 or 8.
					if(plugin.getConfig().getInt("epicWitch.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicWitch.Damage.Random")) + plugin.getConfig().getInt("epicWitch.Damage.Additional"))* plugin.getConfig().getInt("epicWitch.Damage.Multiplier.Amount"));
				}
		// Wolf
				
				if("Epic Wolf".equals(damager.getCustomName())) {
					// The custom name, not the wolf's owner, decides the match, so any wolf
					// carrying this name is scaled.
					if(plugin.getConfig().getInt("epicWolf.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicWolf.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicWolf.Damage.Random")) + plugin.getConfig().getInt("epicWolf.Damage.Additional"));
					// Mode 1 with base 4, Amount 1, Random 1 and Additional 2 gives 6.
					if(plugin.getConfig().getInt("epicWolf.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicWolf.Damage.Random")) + plugin.getConfig().getInt("epicWolf.Damage.Additional"))* plugin.getConfig().getInt("epicWolf.Damage.Multiplier.Amount"));
				}

		// Iron Golem
				if("Epic Iron Golem".equals(damager.getCustomName())) {
					// Mode 0 with base 10, Amount 1, Random 5 and Additional -3 gives 7 to 11.
					if(plugin.getConfig().getInt("epicIronGolem.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicIronGolem.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicIronGolem.Damage.Random")) + plugin.getConfig().getInt("epicIronGolem.Damage.Additional"));
					// The same settings in mode 1 give (10 + 0..4 - 3) * 1, which is also 7 to 11,
					// since Amount 1 makes the two modes match.
					if(plugin.getConfig().getInt("epicIronGolem.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicIronGolem.Damage.Random")) + plugin.getConfig().getInt("epicIronGolem.Damage.Additional"))* plugin.getConfig().getInt("epicIronGolem.Damage.Multiplier.Amount"));
				}

		// Snow Golem
				if("Epic Snow Golem".equals(damager.getCustomName())) {
					// A snow golem's snowball is traced back to the golem. If its incoming damage
					// is 0, mode 0 leaves only the random part plus Additional, so Random 2 and
					// Additional 1 give 1 or 2.
					if(plugin.getConfig().getInt("epicSnowGolem.Damage.Multiplier.After") == 0)
					event.setDamage(event.getDamage()* plugin.getConfig().getInt("epicSnowGolem.Damage.Multiplier.Amount") + rand.nextInt(plugin.getConfig().getInt("epicSnowGolem.Damage.Random")) + plugin.getConfig().getInt("epicSnowGolem.Damage.Additional"));
					// Mode 1 with the same zero base gives (0..1 + 1) * Amount, so Amount 3 yields
					// 3 or 6.
					if(plugin.getConfig().getInt("epicSnowGolem.Damage.Multiplier.After") == 1)
					event.setDamage((event.getDamage()+rand.nextInt(plugin.getConfig().getInt("epicSnowGolem.Damage.Random")) + plugin.getConfig().getInt("epicSnowGolem.Damage.Additional"))* plugin.getConfig().getInt("epicSnowGolem.Damage.Multiplier.Amount"));
				}

										
		}
	}

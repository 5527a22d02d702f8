/*
 * Turns some newly spawned mobs into tougher, named "epic" versions by handling creature spawn
 * events. On each event the handler reads every kind's chance from the plugin config and rolls
 * every kind's field, even when the spawning mob is of another kind. It then checks the spawn
 * reason: the spawn goes on only if it is not from a spawner or "Spawners" is 1, and is not from
 * an egg, spawn egg or dispensed egg or "spawnEggs" is 1. The branch for the entity type then
 * tests that kind's roll and, on 0, scales max health by the kind's healthMultiplier, refills
 * health, names the mob and keeps it from despawning. Zombies and zombie pigmen split on baby,
 * skeletons on wither type and guardians on elder, and each side has its own roll and config keys.
 */
package io.github.calverix;

import java.util.Random;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

/**
 * Main creates one instance and registers it, so the roll fields below are shared by every spawn
 * event the server sends to this listener.
 */
public class MSL implements Listener {
	
	/**
	 * The stored plugin is the only route to the config, and every read in the handler goes
	 * through it, so it has to be set before the first spawn event arrives.
	 */
	public MSL(Main instance) { //Reference to our main class.
		plugin = instance;
	}
	/**
	 * One generator serves every roll; because it is created without a seed, the roll sequence
	 * differs from one server start to the next.
	 */
	Random rand = new Random(); //Random number generator using java.util.
	public Main plugin;
	/**
	 * One roll per mob kind, kept between events. A kind whose chance is 0 never rolls, so its
	 * roll stays at -1 and that mob never becomes epic.
	 */
	int zombieRoll = -1, babyZombieRoll = -1, creeperRoll = -1, ghastRoll = -1, skeletonRoll = -1, spiderRoll = -1, endermanRoll = -1, blazeRoll = -1, silverfishRoll = -1, elderGuardianRoll = -1, witherSkeletonRoll = -1;
	int caveSpiderRoll = -1, magmaCubeRoll = -1, slimeRoll = -1, endermiteRoll = -1, witchRoll = -1, guardianRoll = -1, shulkerRoll = -1, wolfRoll = -1, zombiePigmanRoll = -1, ironGolemRoll = -1, snowGolemRoll = -1, babyZombiePigmanRoll = -1;
	//Integer values the RNG rolls will be stored in. 
	//Make sure to set the spawn rates in the config.
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onCreatureSpawn(org.bukkit.event.entity.CreatureSpawnEvent event) throws InterruptedException {

//*************************CONFIG DATA*************************

	// Reads the chances for each epic mob from the config.
	// Spawning epic mobs from Spawn Eggs or Spawners can be turned on and off in the config.yml.
		int zombieChances          = plugin.getConfig().getInt("epicZombie.chances");
		// Each key is read again on every spawn, so whatever the loaded config holds at that
		// moment is used; a missing key reads as 0, which turns that kind off.
		int babyZombieChances      = plugin.getConfig().getInt("epicBabyZombie.chances");
		int creeperChances         = plugin.getConfig().getInt("epicCreeper.chances");
		int ghastChances           = plugin.getConfig().getInt("epicGhast.chances");
		int skeletonChances        = plugin.getConfig().getInt("epicSkeleton.chances");
		int spiderChances          = plugin.getConfig().getInt("epicSpider.chances");
		int caveSpiderChances      = plugin.getConfig().getInt("epicCaveSpider.chances");
		int zombiePigmanChances    = plugin.getConfig().getInt("epicZombiePigman.chances");
		int blazeChances           = plugin.getConfig().getInt("epicBlaze.chances");
		int guardianChances        = plugin.getConfig().getInt("epicGuardian.chances");
		int magmaCubeChances       = plugin.getConfig().getInt("epicMagmaCube.chances");
		int slimeChances           = plugin.getConfig().getInt("epicSlime.chances");
		int shulkerChances         = plugin.getConfig().getInt("epicShulker.chances");
		int silverfishChances      = plugin.getConfig().getInt("epicSilverfish.chances");
		int witchChances 	       = plugin.getConfig().getInt("epicWitch.chances");
		int endermanChances        = plugin.getConfig().getInt("epicEnderman.chances");
		int endermiteChances       = plugin.getConfig().getInt("epicEndermite.chances");
		int wolfChances 		   = plugin.getConfig().getInt("epicWolf.chances");
		int ironGolemChances       = plugin.getConfig().getInt("epicIronGolem.chances");
		int snowGolemChances       = plugin.getConfig().getInt("epicSnowGolem.chances");
		int witherSkeletonChances  = plugin.getConfig().getInt("epicWitherSkeleton.chances");
		int babyZombiePigmanChances = plugin.getConfig().getInt("epicBabyZombiePigman.chances");
		int elderGuardianChances   = plugin.getConfig().getInt("epicElderGuardian.chances");

// *************************RNG ROLLS & SPAWN DATA*************************
	
		LivingEntity spawnee = event.getEntity();
	// Gets the living entity of the creature spawn, so we can use our nifty mutator methods.
		CreatureSpawnEvent.SpawnReason spawnReason = event.getSpawnReason(); 
	// Gets the spawn reason, so we can make sure the mobs don't spawn from spawners if we so want to.	
		EntityType mob = event.getEntityType(); 
	// Gets the Entity Type of the mob.
		
		//A chance of 0 skips the roll and the previous roll is kept.
		//A mob becomes epic when its roll is 0.
		
		if (zombieChances != 0) {
		// nextInt(n) returns 0 to n-1, so a roll of 0 has a 1-in-n chance: with 20 it is 1 in 20
		// (5%), and with 1 every spawn of that kind is epic. A negative chance makes nextInt throw
		// IllegalArgumentException, and the event is then left unchanged.
		zombieRoll = rand.nextInt(zombieChances);
		}

		if (babyZombieChances != 0) {
		// Baby zombies get a separate roll, and the zombie branch below uses isBaby to choose
		// which of the two rolls to test.
		babyZombieRoll = rand.nextInt(babyZombieChances);
		} 

		if (creeperChances != 0) {
		creeperRoll = rand.nextInt(creeperChances);
		}

		if (ghastChances != 0) {
		ghastRoll = rand.nextInt(ghastChances);
		}

		if (skeletonChances != 0) {
		skeletonRoll = rand.nextInt(skeletonChances);
		}

		if (spiderChances != 0) {
		spiderRoll = rand.nextInt(spiderChances);
		}

		if (caveSpiderChances != 0) {
		caveSpiderRoll = rand.nextInt(caveSpiderChances);
		}

		if (zombiePigmanChances != 0) {
		zombiePigmanRoll = rand.nextInt(zombiePigmanChances);
		}

		if (blazeChances != 0) {
		blazeRoll = rand.nextInt(blazeChances);
		}

		if (guardianChances != 0) {
		guardianRoll = rand.nextInt(guardianChances);
		}

		if (magmaCubeChances != 0) {
		magmaCubeRoll = rand.nextInt(magmaCubeChances);
		}
	
		if (slimeChances != 0) {
		slimeRoll = rand.nextInt(slimeChances);
		}

		if (shulkerChances != 0) {
		shulkerRoll = rand.nextInt(shulkerChances);
		}

		if (silverfishChances != 0) {
		silverfishRoll = rand.nextInt(silverfishChances);
		}

		if (witchChances != 0) {
		witchRoll = rand.nextInt(witchChances);
		}

		if (endermanChances != 0) {
		endermanRoll = rand.nextInt(endermanChances);
		}

		if (endermiteChances != 0) {
		endermiteRoll = rand.nextInt(endermiteChances);
		}

		if (wolfChances != 0) {
		wolfRoll = rand.nextInt(wolfChances);
		}

		if (ironGolemChances != 0) {
		ironGolemRoll = rand.nextInt(ironGolemChances);
		}

		if (snowGolemChances != 0) {
		snowGolemRoll = rand.nextInt(snowGolemChances);
		}

		if (witherSkeletonChances != 0) {
		witherSkeletonRoll = rand.nextInt(witherSkeletonChances);
		}

		if (babyZombiePigmanChances != 0) {
		babyZombiePigmanRoll = rand.nextInt(babyZombiePigmanChances);
		}

		if (elderGuardianChances != 0) {
		elderGuardianRoll = rand.nextInt(elderGuardianChances);
		}


//*************************MOB SETTINGS*************************
		
		// Spawner mobs only count when "Spawners" is 1, egg-spawned mobs only when "spawnEggs" is 1.
		if ((!spawnReason.equals(CreatureSpawnEvent.SpawnReason.SPAWNER) | plugin.getConfig().getInt("Spawners") == (1)) & (!spawnReason.equals(CreatureSpawnEvent.SpawnReason.SPAWNER_EGG) & !spawnReason.equals(CreatureSpawnEvent.SpawnReason.EGG) & !spawnReason.equals(CreatureSpawnEvent.SpawnReason.DISPENSE_EGG) | plugin.getConfig().getInt("spawnEggs") == (1))) {
		// Epic zombie :3
			if (mob == EntityType.ZOMBIE)  {if (!((Zombie) spawnee).isBaby() & (zombieRoll == 0)) {
				// getMaxHealth returns a double and the int multiplier widens to it; for example,
				// a zombie with 20 max health and a multiplier of 3 ends up with 60.
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicZombie.healthMultiplier"));
				// Raising the maximum does not raise current health, so without this the mob would
				// spawn at its old health, for example 20 out of 60.
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Zombie");
				// Without this, the epic mob could despawn like any other mob once players move
				// away, and the chance roll would be lost.
				spawnee.setRemoveWhenFarAway(false);
				}
			// The baby has its own roll and multiplier key.
			if (((Zombie)spawnee).isBaby() & (babyZombieRoll == 0)) {
				// The baby's multiplier applies to the baby's own max health, so a baby and an
				// adult with the same multiplier can end up at different totals.
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicBabyZombie.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Baby Zombie");
				spawnee.setRemoveWhenFarAway(false);
				}
			((Zombie)spawnee).setCanPickupItems(true);
			}
			// Epic creeper :3
			if (mob == EntityType.CREEPER & (creeperRoll == 0)) {
				// The type and roll tests must both hold; with a creeper chance of 1, every
				// creeper that passes the spawn-reason gate becomes epic.
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicCreeper.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());		
				spawnee.setCustomName("Epic Creeper");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic ghast :3
			if (mob == EntityType.GHAST & (ghastRoll == 0)) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicGhast.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Ghast");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic skeleton :3
			if (mob == EntityType.SKELETON) {
				// Wither skeletons share the SKELETON entity type here, so the skeleton type is
				// checked to keep them away from the plain skeleton's roll and keys.
				if (skeletonRoll == 0 & !(((Skeleton) spawnee).getSkeletonType() == Skeleton.SkeletonType.WITHER)) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicSkeleton.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Skeleton");
				spawnee.setRemoveWhenFarAway(false);
				}
			// This path is only for the wither subtype and uses witherSkeletonRoll, so turning
			// plain epic skeletons off by setting their chance to 0 leaves this path working.
			if (witherSkeletonRoll == 0 & (((Skeleton) spawnee).getSkeletonType() == Skeleton.SkeletonType.WITHER)) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicWitherSkeleton.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Wither Skeleton");
				spawnee.setRemoveWhenFarAway(false);
				}
			}			
			// Epic spider :3
			if (mob == EntityType.SPIDER & spiderRoll == 0) {
				// Cave spiders have their own entity type, so they never reach this branch and use
				// only the cave spider roll below.
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicSpider.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Spider");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic cave spider :3
			if (mob == EntityType.CAVE_SPIDER & (caveSpiderRoll == 0)) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicCaveSpider.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Cave Spider");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic Guardian :3
			if (mob == EntityType.GUARDIAN) {
				// The plain and elder guardians each need only their own roll.
				if (guardianRoll == 0 & !((Guardian) spawnee).isElder()) {
					// Only a non-elder guardian reaches this, so an elder guardian is never scaled
					// by the plain guardian multiplier.
					spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicGuardian.healthMultiplier"));
					spawnee.setHealth(spawnee.getMaxHealth());		
					spawnee.setCustomName("Epic Guardian");
					spawnee.setRemoveWhenFarAway(false);
					}
				// Elder guardians also report the GUARDIAN type here, and isElder sends them to
				// this separate roll and key set.
				if (elderGuardianRoll == 0 & ((Guardian) spawnee).isElder()) {
					spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicElderGuardian.healthMultiplier"));
					spawnee.setHealth(spawnee.getMaxHealth());		
					spawnee.setCustomName("Epic Elder Guardian");
					spawnee.setRemoveWhenFarAway(false);
					}
				}
			// Epic enderman :3
			if (mob == EntityType.ENDERMAN & endermanRoll == 0) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicEnderman.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Enderman");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic blaze :3
			if (mob == EntityType.BLAZE & blazeRoll == 0) {
				// Blazes follow the same single-roll pattern, with no subtype split.
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicBlaze.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Blaze");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic silverfish :3
			if (mob == EntityType.SILVERFISH & silverfishRoll == 0) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicSilverfish.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Silverfish");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic zombie pigman :3
			if (mob == EntityType.PIG_ZOMBIE) {
							// Like the zombie branch, this splits on isBaby, so an adult and a
							// baby pigman are never both tested against the same roll.
							if (zombiePigmanRoll == 0 & !((PigZombie) spawnee).isBaby()) {
							spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicZombiePigman.healthMultiplier"));
							spawnee.setHealth(spawnee.getMaxHealth());		
							spawnee.setCustomName("Epic Zombie Pigman");
							spawnee.setRemoveWhenFarAway(false);
							}
							// A baby pigman that becomes epic gets the baby multiplier and the
							// baby name, and is never given the adult's.
							if (babyZombiePigmanRoll == 0 & ((PigZombie) spawnee).isBaby()) {
							spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicBabyZombiePigman.healthMultiplier"));
							spawnee.setHealth(spawnee.getMaxHealth());		
							spawnee.setCustomName("Epic Baby Zombie Pigman");
							spawnee.setRemoveWhenFarAway(false);
							}
							// This runs for every pigman that passes the gate, epic or not, the
							// same as the pickup flag set for all zombies above.
							spawnee.setCanPickupItems(true);
							}
			// Epic endermite :3
			if (mob == EntityType.ENDERMITE & endermiteRoll == 0) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicEndermite.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Endermite");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic witch :3
			if (mob == EntityType.WITCH & witchRoll == 0) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicWitch.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Witch");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic slime :3
			if (mob == EntityType.SLIME & slimeRoll == 0) {
				// The multiplier scales whatever maximum the slime has when it spawns, so a larger
				// slime ends up with a larger epic total.
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicSlime.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Slime");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic magma cube :3
			if (mob == EntityType.MAGMA_CUBE & magmaCubeRoll == 0) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicMagmaCube.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Magma Cube");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic shulker :3
			if (mob == EntityType.SHULKER & shulkerRoll == 0) {
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicShulker.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Shulker");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic Iron Golem :3
			if (mob == EntityType.IRON_GOLEM & ironGolemRoll == 0) {
				// Golems only need to pass the same gate; spawn reasons other than spawners and
				// eggs, such as a player building the golem, always go on.
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicIronGolem.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Iron Golem");
				spawnee.setRemoveWhenFarAway(false);
				}
			// Epic Snow Golem :3
			if (mob == EntityType.SNOWMAN & snowGolemRoll == 0) {
				// In this API the snow golem's entity type is SNOWMAN, while the config keys use
				// epicSnowGolem.
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicSnowGolem.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Snow Golem");
				spawnee.setRemoveWhenFarAway(false);
				}
			// And finally, epic wolf :3
			if (mob == EntityType.WOLF & wolfRoll == 0) {
				// Wolves born from breeding also pass the gate, because only spawner and egg
				// reasons are filtered, so bred wolves can become epic too.
				spawnee.setMaxHealth(spawnee.getMaxHealth() * plugin.getConfig().getInt("epicWolf.healthMultiplier"));
				spawnee.setHealth(spawnee.getMaxHealth());
				spawnee.setCustomName("Epic Wolf");
				spawnee.setRemoveWhenFarAway(false);
				}
			}
		}
}

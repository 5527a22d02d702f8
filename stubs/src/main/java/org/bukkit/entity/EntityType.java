// Stand-in for the Bukkit server API: the kinds of entity, each with the class it is made as and,
// for living ones, the max health it starts with.
package org.bukkit.entity;

import java.util.function.Supplier;

import org.bukkit.Location;

public enum EntityType {
	ZOMBIE(Zombie::new, 20), PIG_ZOMBIE(PigZombie::new, 20), SKELETON(Skeleton::new, 20), CREEPER(Creeper::new, 20),
	SPIDER(Spider::new, 16), CAVE_SPIDER(CaveSpider::new, 12), ENDERMAN(Enderman::new, 40), ENDERMITE(Endermite::new, 8),
	SILVERFISH(Silverfish::new, 8), BLAZE(Blaze::new, 20), GHAST(Ghast::new, 10), SLIME(Slime::new, 16),
	MAGMA_CUBE(MagmaCube::new, 16), WITCH(Witch::new, 26), WOLF(Wolf::new, 8), IRON_GOLEM(IronGolem::new, 100),
	SNOWMAN(Snowman::new, 4), GUARDIAN(Guardian::new, 30), SHULKER(Shulker::new, 30), POLAR_BEAR(PolarBear::new, 30),
	/**
	 * WITHER is made as a plain LivingEntity here; Bukkit gives a Wither.
	 */
	ENDER_DRAGON(EnderDragon::new, 200), WITHER(LivingEntity::new, 300), PLAYER(null, 20), ARROW(Projectile::new, 0);

	private final Supplier<Entity> maker;
	private final double maxHealth;

	EntityType(Supplier<Entity> maker, double maxHealth) {
		this.maker = maker;
		this.maxHealth = maxHealth;
	}

	double getMaxHealth() {
		return maxHealth;
	}

	/** A new entity of this type at the location, not yet in its world. */
	public Entity create(Location location) {
		Entity entity = maker.get();
		entity.place(this, location);
		return entity;
	}
}

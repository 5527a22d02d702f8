// Stand-in for the Bukkit server API: one entity damages another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee, double damage, double armor) {
		super(damagee, damage, armor);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}

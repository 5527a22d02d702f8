// Stand-in for the Bukkit server API: an entity with health, attributes and a killer.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class LivingEntity extends Entity {
	private double health, maxHealth;
	private boolean removeWhenFarAway = true;
	private boolean canPickupItems;
	private Player killer;
	private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);

	@Override
	void place(EntityType type, Location location) {
		super.place(type, location);
		health = maxHealth = type.getMaxHealth();
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Takes any value; Bukkit throws outside 0 to max health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public boolean getRemoveWhenFarAway() {
		return removeWhenFarAway;
	}

	public void setRemoveWhenFarAway(boolean remove) {
		removeWhenFarAway = remove;
	}

	public boolean getCanPickupItems() {
		return canPickupItems;
	}

	public void setCanPickupItems(boolean pickup) {
		canPickupItems = pickup;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	/**
	 * Never null here, unlike Bukkit for attributes the entity lacks.
	 */
	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, key -> new AttributeInstance());
	}
}

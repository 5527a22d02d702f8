// Stand-in for the Bukkit server API: an entity takes damage, made of a BASE amount and an ARMOR
// amount (negative: what armour takes off); the final damage is their sum.
package org.bukkit.event.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event implements Cancellable {
	public enum DamageModifier {
		BASE, ARMOR
	}

	private final Entity entity;
	private final Map<DamageModifier, Double> original = new EnumMap<>(DamageModifier.class);
	private final Map<DamageModifier, Double> modifiers;
	private boolean cancelled;

	public EntityDamageEvent(Entity entity, double damage, double armor) {
		this.entity = entity;
		original.put(DamageModifier.BASE, damage);
		original.put(DamageModifier.ARMOR, armor);
		modifiers = new EnumMap<>(original);
	}

	public Entity getEntity() {
		return entity;
	}

	public double getDamage() {
		return getDamage(DamageModifier.BASE);
	}

	public double getDamage(DamageModifier modifier) {
		return modifiers.get(modifier);
	}

	public void setDamage(double damage) {
		// Only BASE changes here; Bukkit also recomputes ARMOR from the new base.
		setDamage(DamageModifier.BASE, damage);
	}

	public void setDamage(DamageModifier modifier, double damage) {
		modifiers.put(modifier, damage);
	}

	/** The amount as it was when the event began. */
	public double getOriginalDamage(DamageModifier modifier) {
		return original.get(modifier);
	}

	public double getFinalDamage() {
		return modifiers.values().stream().mapToDouble(Double::doubleValue).sum();
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

// Stand-in for the Bukkit server API: one attribute of one entity, with its base value.
package org.bukkit.attribute;

public class AttributeInstance {
	private double baseValue;

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}
}

// Stand-in for the Bukkit server API: only the professions a zombie can carry.
package org.bukkit.entity;

public class Villager extends LivingEntity {
	public enum Profession {
		NORMAL, HUSK
	}
}

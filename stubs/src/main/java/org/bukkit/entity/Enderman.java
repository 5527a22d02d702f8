// Stand-in for the Bukkit server API: an enderman.
package org.bukkit.entity;

public class Enderman extends LivingEntity {
}

// Stand-in for the Bukkit server API: a polar bear.
package org.bukkit.entity;

public class PolarBear extends LivingEntity {
}

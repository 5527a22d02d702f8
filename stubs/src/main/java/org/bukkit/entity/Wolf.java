// Stand-in for the Bukkit server API: a wolf.
package org.bukkit.entity;

public class Wolf extends LivingEntity {
}

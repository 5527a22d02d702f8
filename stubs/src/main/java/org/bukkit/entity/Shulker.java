// Stand-in for the Bukkit server API: a shulker.
package org.bukkit.entity;

public class Shulker extends LivingEntity {
}

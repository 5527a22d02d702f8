// Stand-in for the Bukkit server API: a blaze.
package org.bukkit.entity;

public class Blaze extends LivingEntity {
}

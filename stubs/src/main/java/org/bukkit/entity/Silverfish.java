// Stand-in for the Bukkit server API: a silverfish.
package org.bukkit.entity;

public class Silverfish extends LivingEntity {
}

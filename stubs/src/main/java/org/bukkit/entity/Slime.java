// Stand-in for the Bukkit server API: a slime.
package org.bukkit.entity;

public class Slime extends LivingEntity {
}

// Stand-in for the Bukkit server API: a ghast.
package org.bukkit.entity;

public class Ghast extends LivingEntity {
}

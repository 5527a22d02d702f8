// Stand-in for the Bukkit server API: an endermite.
package org.bukkit.entity;

public class Endermite extends LivingEntity {
}

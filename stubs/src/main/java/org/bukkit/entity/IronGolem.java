// Stand-in for the Bukkit server API: an iron golem.
package org.bukkit.entity;

public class IronGolem extends LivingEntity {
}

// Stand-in for the Bukkit server API: a spider.
package org.bukkit.entity;

public class Spider extends LivingEntity {
}

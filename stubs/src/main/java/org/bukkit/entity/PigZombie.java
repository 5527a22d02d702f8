// Stand-in for the Bukkit server API: a zombie pigman, which is a zombie.
package org.bukkit.entity;

public class PigZombie extends Zombie {
}

// Stand-in for the Bukkit server API: a magma cube, which is a slime.
package org.bukkit.entity;

public class MagmaCube extends Slime {
}

// Stand-in for the Bukkit server API: the legacy item and block materials that the plug-ins' code
// and shipped settings name, each with its legacy numeric id.
package org.bukkit;

public enum Material {
	STONE(1), DIRT(3), COBBLESTONE(4), WOOD(5), SAPLING(6), SAND(12), LOG(17), LEAVES(18), SPONGE(19),
	SANDSTONE(24), LONG_GRASS(31), WOOL(35), YELLOW_FLOWER(37), RED_ROSE(38), DOUBLE_STEP(43), STEP(44),
	STAINED_GLASS(95), ENDER_STONE(121), DRAGON_EGG(122), WOOD_DOUBLE_STEP(125), WOOD_STEP(126),
	COBBLE_WALL(139), QUARTZ_BLOCK(155), STAINED_CLAY(159), STAINED_GLASS_PANE(160), LEAVES_2(161),
	LOG_2(162), PRISMARINE(168), CARPET(171), DOUBLE_PLANT(175), RED_SANDSTONE(179), ARROW(262), COAL(263),
	DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), WOOD_SWORD(268), STRING(287), SULPHUR(289), GOLDEN_APPLE(322),
	REDSTONE(331), SNOW_BALL(332), SLIME_BALL(341), GLOWSTONE_DUST(348), RAW_FISH(349), COOKED_FISH(350),
	INK_SACK(351), BONE(352), SUGAR(353), ROTTEN_FLESH(367), ENDER_PEARL(368), BLAZE_ROD(369),
	GHAST_TEAR(370), GOLD_NUGGET(371), SPIDER_EYE(375), MAGMA_CREAM(378), MONSTER_EGG(383),
	// The name that spawn eggs are given by name; the same item as MONSTER_EGG, whose id comes first.
	SPAWN_EGG(383), SKULL_ITEM(397), ENCHANTED_BOOK(403), PRISMARINE_SHARD(409), PRISMARINE_CRYSTALS(410), CHORUS_FRUIT(432);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}

package io.github.calverix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.ChatColor;
import org.bukkit.Chunk;
import org.bukkit.Difficulty;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageModifier;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CalverixTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	Server server;
	World world;
	Main main;
	Player steve;

	@Before
	public void startServer() {
		server = new Server();
		world = server.getWorld("world");
		// Steve has 100000 ticks played, like Alex, whom the protection test shows not protecting
		// spawns near him.
		steve = server.join("Steve", new Location(world, 100, 64, 100), 100000);
	}

	void enable() throws ReflectiveOperationException {
		main = (Main) server.loadPlugin(getClass().getClassLoader(), plugins.getRoot());
		// Zeroes the zombie's random damage right after loading, so every zombie hit expectation
		// below is exact.
		main.getConfig().set("epicZombie.Damage.Random", 0);
	}

	void set(String path, Object value) {
		main.getConfig().set(path, value);
	}

	/**
	 * Always a NATURAL spawn at height 64, with setup run before the plug-in sees the spawn.
	 */
	LivingEntity spawn(EntityType type, double x, double z, Consumer<LivingEntity> setup) {
		return world.spawn(new Location(world, x, 64, z), type, SpawnReason.NATURAL, setup);
	}

	/**
	 * A chance of 100 is expected to make every such zombie epic.
	 */
	LivingEntity epicZombie() {
		set("epicZombie.chances", 100);
		return spawn(EntityType.ZOMBIE, 0, 0, mob -> { });
	}

	EntityDamageByEntityEvent hit(Entity damager, double damage, double armour) {
		// The armour goes in negated as the armour modifier; the whole event is returned so tests
		// can read both the final damage and DamageModifier.ARMOR.
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, steve, damage, -armour);
		server.getPluginManager().callEvent(event);
		return event;
	}

	/**
	 * Items are written as TYPE:durability so data values such as WOOL:1 can be compared; only
	 * items added after the recorded size count.
	 */
	List<String> die(LivingEntity dying, Player killer, int[] xp) {
		dying.setKiller(killer);
		int before = world.getDroppedItems().size();
		EntityDeathEvent event = new EntityDeathEvent(dying, 0);
		server.getPluginManager().callEvent(event);
		xp[0] = event.getDroppedExp();
		List<String> drops = new ArrayList<>();
		for (ItemStack item : world.getDroppedItems().subList(before, world.getDroppedItems().size())) {
			drops.add(item.getType() + ":" + item.getDurability());
		}
		return drops;
	}

	/**
	 * Clears Steve's messages first, so the result holds only the replies to this line.
	 */
	List<String> command(String line) {
		steve.getMessages().clear();
		server.dispatchCommand(steve, line);
		return steve.getMessages();
	}

	/**
	 * Loads chunk (0, 0) while full time is 0, so that moment is recorded as the chunk's start,
	 * then moves the clock to ticks before reading.
	 */
	double regionalDifficulty(Difficulty level, long ticks) {
		world.setDifficulty(level);
		world.setFullTime(0);
		Chunk chunk = world.getChunkAt(0, 0);
		server.getPluginManager().callEvent(new ChunkLoadEvent(chunk));
		world.setFullTime(ticks);
		return difficulty.getRegionalDifficulty(chunk);
	}

	@Test
	public void enableWritesItsThreeFilesKeepsTheUsersRowsAndDisableClearsThePlugin() throws Exception {
		File ids = new File(plugins.getRoot(), "calverix/internalStuff.yml");
		ids.getParentFile().mkdirs();
		// One changed row and one extra row; enable must keep both and add the missing default
		// LAPIS_LAZULI: 4.
		Files.writeString(ids.toPath(), "ORANGE_WOOL: 9\nMY_ITEM: 3\n");
		enable();
		YamlConfiguration written = YamlConfiguration.loadConfiguration(ids);
		assertEquals(9, written.getInt("ORANGE_WOOL"));
		assertEquals(3, written.getInt("MY_ITEM"));
		assertEquals(4, written.getInt("LAPIS_LAZULI"));
		// config.yml must carry regionalDifficultyFactor 0.5, and difficultyData.yml must exist
		// after enable.
		assertEquals(0.5, YamlConfiguration.loadConfiguration(new File(plugins.getRoot(), "calverix/config.yml")).getDouble("regionalDifficultyFactor"), 0);
		assertTrue(new File(plugins.getRoot(), "calverix/difficultyData.yml").exists());
		server.disablePlugin(main);
		assertNull(main.plugin);
	}

	@Test
	public void anEpicSpawnGetsItsNameHealthMetadataAndReinforcementsAndAnEpicDragonIsAnnounced() throws Exception {
		enable();
		LivingEntity zombie = epicZombie();
		assertEquals("Epic Zombie", zombie.getCustomName());
		assertEquals(40, zombie.getMaxHealth(), 0);
		assertEquals(40, zombie.getHealth(), 0);
		assertTrue(zombie.hasMetadata("Epic"));
		assertFalse(zombie.getRemoveWhenFarAway());
		assertEquals(0.1, zombie.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).getBaseValue(), 0);
		set("epicEnderDragon.chances", 100);
		assertEquals("Epic Ender Dragon", spawn(EntityType.ENDER_DRAGON, 0, 0, mob -> { }).getCustomName());
		assertEquals(Arrays.asList(ChatColor.DARK_PURPLE + "This Dragon is Epic!"), steve.getMessages());
	}

	@Test
	public void anEpicMobsHitIsRescaledAndPiercesArmour() throws Exception {
		enable();
		EntityDamageByEntityEvent event = hit(epicZombie(), 4, 2);
		// ceil(4 * 1.5 + 0 + 1) = 7.
		assertEquals(Math.ceil(4 * 1.5 + 0 + 1), event.getDamage(), 0);
		// An armour modifier of -2 is expected to shrink by a quarter, to -1.5.
		assertEquals(-2 * 0.75, event.getDamage(DamageModifier.ARMOR), 0);
	}

	@Test
	public void anEpicMobKilledByAPlayerDropsItsItemsByNameAndItsExperience() throws Exception {
		enable();
		set("epicZombie.drop.chances", Arrays.asList(100, 100));
		int[] xp = new int[1];
		assertEquals(Arrays.asList("ROTTEN_FLESH:0", "ROTTEN_FLESH:0", "IRON_INGOT:0", "IRON_INGOT:0"), die(epicZombie(), steve, xp));
		assertEquals(20, xp[0]);
	}

	@Test
	public void aChunksStartIsKeptAndItsDifficultyGrowsWithTime() throws Exception {
		enable();
		// On HARD, 90000 ticks after the chunk loaded, its regional difficulty is expected to be
		// 6.
		assertEquals(6, regionalDifficulty(Difficulty.HARD, 90000), 1e-9);
		YamlConfiguration kept = YamlConfiguration.loadConfiguration(new File(plugins.getRoot(), "calverix/difficultyData.yml"));
		// The start is stored as the string "0" under a key built from the world name and the
		// chunk's coordinates.
		assertEquals("0", kept.getString("regstartworld~0~0"));
	}

	@Test
	public void summonEpicSummonsTheMobWhereItIsToldAndSaysSo() throws Exception {
		enable();
		set("epicZombie.chances", 0);
		// Each ~ takes Steve's coordinate, so the husk lands at x 100 and y 70; with
		// epicZombie.chances 0 its epic state comes from the command, not a spawn roll.
		assertEquals(Arrays.asList("Successfully summoned Epic Husk."), command("summonepic husk ~ 70 ~"));
		// The summoned mob is the last entry of the world's live entity list.
		Zombie husk = (Zombie) world.getEntities().get(world.getEntities().size() - 1);
		assertEquals("Epic Husk", husk.getCustomName());
		assertEquals(Villager.Profession.HUSK, husk.getVillagerProfession());
		assertEquals(40, husk.getMaxHealth(), 0);
		assertEquals(100, husk.getLocation().getX(), 0);
		assertEquals(70, husk.getLocation().getY(), 0);
		List<String> told = new ArrayList<>();
		// A sender with no position: absolute coordinates must work, and the reply must reach this
		// sender.
		server.dispatchCommand(new CommandSender() {
			public void sendMessage(String message) {
				told.add(message);
			}

			public String getName() {
				return "CONSOLE";
			}

			public Server getServer() {
				return server;
			}
		}, "summonepic zombie 7 64 8");
		assertEquals(Arrays.asList("Successfully summoned Epic Zombie."), told);
		assertEquals(7, world.getEntities().get(world.getEntities().size() - 1).getLocation().getX(), 0);
	}

	@Test
	public void anEpicMobsProjectileCarriesItsTagAndNameAndItsHitIsRescaled() throws Exception {
		enable();
		set("epicSkeleton.chances", 100);
		set("epicSkeleton.Damage.Random", 0);
		LivingEntity skeleton = spawn(EntityType.SKELETON, 0, 0, mob -> { });
		Projectile arrow = (Projectile) world.spawnEntity(skeleton.getLocation(), EntityType.ARROW);
		arrow.setShooter(skeleton);
		// Firing the launch event is expected to copy the shooter's Epic tag and name onto the
		// arrow.
		server.getPluginManager().callEvent(new ProjectileLaunchEvent(arrow));
		assertTrue(arrow.hasMetadata("Epic"));
		assertEquals("Epic Skeleton", arrow.getCustomName());
		assertEquals(Math.ceil(4 * 1.5 + 0 + 1), hit(arrow, 4, 0).getDamage(), 0);
		List<LogRecord> errors = new ArrayList<>();
		server.getLogger().addHandler(new Handler() {
			public void publish(LogRecord record) {
				errors.add(record);
			}

			public void flush() {
			}

			public void close() {
			}
		});
		// An arrow with no shooter must launch without any record reaching the server logger.
		server.getPluginManager().callEvent(new ProjectileLaunchEvent((Projectile) world.spawnEntity(steve.getLocation(), EntityType.ARROW)));
		assertEquals(Arrays.asList(), errors);
	}

	@Test
	public void newPlayersProtectedSquaresAndTaggedMobsStayPlain() throws Exception {
		enable();
		set("epicZombie.chances", 100);
		set("protection.location.x", Arrays.asList(500));
		set("protection.location.z", Arrays.asList(500));
		set("protection.location.radii", Arrays.asList(10));
		// The protected square around (500, 500) with radius 10 includes its edge, so (510, 490)
		// stays plain while x 511 turns epic.
		assertNull(spawn(EntityType.ZOMBIE, 510, 490, mob -> { }).getCustomName());
		assertEquals("Epic Zombie", spawn(EntityType.ZOMBIE, 511, 490, mob -> { }).getCustomName());
		// A mob already tagged Epic when its spawn event fires is left plain.
		assertNull(spawn(EntityType.ZOMBIE, 0, 0, mob -> mob.setMetadata("Epic", main.meta)).getCustomName());
		server.join("Alex", new Location(world, 300, 64, 300), 100000);
		assertEquals("Epic Zombie", spawn(EntityType.ZOMBIE, 310, 310, mob -> { }).getCustomName());
		server.join("Newbie", new Location(world, 300, 64, 300), 72000);
		// The newcomer with 72000 ticks at the same spot protects (310, 310) until
		// protection.player.radius is set to 0.
		assertNull(spawn(EntityType.ZOMBIE, 310, 310, mob -> { }).getCustomName());
		set("protection.player.radius", 0);
		assertEquals("Epic Zombie", spawn(EntityType.ZOMBIE, 310, 310, mob -> { }).getCustomName());
	}

	@Test
	public void thunderInTheMainWorldAddsItsChanceWhateverItsName() throws Exception {
		server = new Server("survival");
		// The only world is named survival; getWorlds lists it first, so it is the main world.
		world = server.getWorlds().get(0);
		enable();
		set("epicZombie.chances", -1000);
		set("thunderingChance", 1100);
		world.setThundering(true);
		// -1000 + 1100 = 100: the thundering bonus brings the chance to the value that made
		// zombies always epic.
		assertEquals("Epic Zombie", spawn(EntityType.ZOMBIE, 0, 0, mob -> { }).getCustomName());
	}

	@Test
	public void spawnerAndEggSpawnsFollowTheirSettings() throws Exception {
		enable();
		set("epicZombie.chances", 100);
		set("Spawners", 0);
		set("spawnEggs", 0);
		for (SpawnReason reason : new SpawnReason[] { SpawnReason.SPAWNER, SpawnReason.SPAWNER_EGG, SpawnReason.EGG, SpawnReason.DISPENSE_EGG }) {
			assertNull(reason.name(), world.spawn(new Location(world, 0, 64, 0), EntityType.ZOMBIE, reason, (LivingEntity mob) -> { }).getCustomName());
		}
		set("Spawners", 1);
		// Only Spawners is turned back on here.
		assertEquals("Epic Zombie", world.spawn(new Location(world, 0, 64, 0), EntityType.ZOMBIE, SpawnReason.SPAWNER, (LivingEntity mob) -> { }).getCustomName());
	}

	@Test
	public void variantsAndBabiesTakeTheirOwnSections() throws Exception {
		enable();
		set("epicZombie.chances", 100);
		set("epicHusk.chances", 100);
		assertEquals(40, spawn(EntityType.ZOMBIE, 0, 0, mob -> ((Zombie) mob).setVillagerProfession(Villager.Profession.HUSK)).getMaxHealth(), 0);
		set("epicBabyZombie.chances", 100);
		set("epicBabyHusk.chances", 100);
		set("epicBabyHusk.healthMultiplier", 3);
		// Baby and HUSK are set before the spawn event, so the mob reads epicBabyHusk, and its
		// multiplier of 3 gives 60.
		LivingEntity babyHusk = spawn(EntityType.ZOMBIE, 0, 0, mob -> {
			((Zombie) mob).setBaby(true);
			((Zombie) mob).setVillagerProfession(Villager.Profession.HUSK);
		});
		assertEquals("Epic Baby Husk", babyHusk.getCustomName());
		assertEquals(60, babyHusk.getMaxHealth(), 0);
		set("epicWitherSkeleton.chances", 100);
		assertEquals("Epic Wither Skeleton", spawn(EntityType.SKELETON, 0, 0, mob -> ((Skeleton) mob).setSkeletonType(Skeleton.SkeletonType.WITHER)).getCustomName());
	}

	@Test
	public void afterZeroAgainstOneAndPenetrationAndOnlyTaggedNamedMobsHitHarder() throws Exception {
		enable();
		set("epicCreeper.chances", 0);
		LivingEntity zombie = epicZombie();
		set("epicZombie.Damage.Multiplier.After", 1);
		set("epicZombie.Damage.Penetration", 100);
		// Both settings are read at hit time: After 1 gives ceil((4 + 0 + 1) * 1.5) = 8, and
		// Penetration 100 brings the armour modifier to 0.
		EntityDamageByEntityEvent event = hit(zombie, 4, 2);
		assertEquals(Math.ceil((4 + 0 + 1) * 1.5), event.getDamage(), 0);
		assertEquals(0, event.getDamage(DamageModifier.ARMOR), 0);
		// A creeper named Epic Zombie but never tagged hits for 4 unchanged.
		LivingEntity named = spawn(EntityType.CREEPER, 0, 0, mob -> mob.setCustomName("Epic Zombie"));
		assertEquals(4, hit(named, 4, 0).getDamage(), 0);
	}

	@Test
	public void itemNamesGiveTheirMaterialAndDataValueAndAnUnknownNameIsSkipped() throws Exception {
		enable();
		set("epicZombie.drop.items", Arrays.asList("orange wool", "lapis lazuli", "prismarine bricks", "oxeye daisy", "no such item", "oak wood plank", "dark oak wood", "enchanted book", "wood sword", "rotten flesh"));
		set("epicZombie.drop.amounts", Arrays.asList(1, 1, 1, 1, 1, 1, 1, 1, 1, 1));
		set("epicZombie.drop.chances", Arrays.asList(100, 100, 100, 100, 100, 100, 100, 100, 100, 100));
		int[] xp = new int[1];
		// Ten names give nine drops because "no such item" is skipped; lapis lazuli becomes
		// INK_SACK:4, matching the LAPIS_LAZULI: 4 row written to internalStuff.yml.
		assertEquals(Arrays.asList("WOOL:1", "INK_SACK:4", "PRISMARINE:1", "RED_ROSE:8", "WOOD:0", "LOG_2:1", "ENCHANTED_BOOK:0", "WOOD_SWORD:0", "ROTTEN_FLESH:0"), die(epicZombie(), steve, xp));
		assertEquals(20, xp[0]);
	}

	@Test
	public void aPigmanCaveSpiderAndMagmaCubeGetOnlyTheirOwnDropsAndExperience() throws Exception {
		enable();
		set("epicZombiePigman.chances", 100);
		set("epicZombiePigman.drop.items", Arrays.asList("gold nugget", "gold ingot"));
		set("epicZombiePigman.drop.amounts", Arrays.asList(1, 1));
		set("epicZombiePigman.drop.chances", Arrays.asList(100, 100));
		int[] xp = new int[1];
		assertEquals(Arrays.asList("GOLD_NUGGET:0", "GOLD_INGOT:0"), die(spawn(EntityType.PIG_ZOMBIE, 0, 0, mob -> { }), steve, xp));
		assertEquals(20, xp[0]);
		set("epicCaveSpider.chances", 100);
		set("epicCaveSpider.drop.chances", Arrays.asList(100, 100));
		// Two chances of 100 give two string and two spider eyes; each death here gives 20
		// experience.
		assertEquals(Arrays.asList("STRING:0", "STRING:0", "SPIDER_EYE:0", "SPIDER_EYE:0"), die(spawn(EntityType.CAVE_SPIDER, 0, 0, mob -> { }), steve, xp));
		assertEquals(20, xp[0]);
		set("epicMagmaCube.chances", 100);
		set("epicMagmaCube.drop.chances", Arrays.asList(100));
		// One chance of 100 in the magma cube's section gives two magma cream.
		assertEquals(Arrays.asList("MAGMA_CREAM:0", "MAGMA_CREAM:0"), die(spawn(EntityType.MAGMA_CUBE, 0, 0, mob -> { }), steve, xp));
		assertEquals(20, xp[0]);
	}

	@Test
	public void playerKillOneNeedsAPlayersHandAndZeroDropsOnAnyDeath() throws Exception {
		enable();
		set("epicZombie.drop.chances", Arrays.asList(100, 100));
		int[] xp = new int[1];
		assertEquals(Arrays.asList(), die(epicZombie(), null, xp));
		assertEquals(0, xp[0]);
		set("playerKill", 0);
		// With playerKill 0 a death without a killer drops all four items.
		assertEquals(4, die(epicZombie(), null, xp).size());
		assertEquals(20, xp[0]);
	}

	@Test
	public void regionalDifficultyStaysInItsBoundsOnEachWorldDifficulty() throws Exception {
		enable();
		assertEquals(1.25, regionalDifficulty(Difficulty.EASY, 0), 1e-9);
		// 3000 ticks add 3000 / 180000 * 0.75 = 0.0125 to EASY's 1.25; at 200000 ticks NORMAL
		// gives 4.5 and HARD 7.5.
		assertEquals(1.25 + 3000 / 180000d * 0.75, regionalDifficulty(Difficulty.EASY, 3000), 1e-9);
		assertEquals((1.25 + 0.25 + 0.75) * 2, regionalDifficulty(Difficulty.NORMAL, 200000), 1e-9);
		assertEquals((1.25 + 0.25 + 1) * 3, regionalDifficulty(Difficulty.HARD, 200000), 1e-9);
	}

	@Test
	public void summonEpicAnswersWrongArgumentsWithItsMessageAndTheUsage() throws Exception {
		enable();
		String usage = "/summonepic <mob> <x> <y> <z>";
		// Each wrong call gets its error line followed by the usage string.
		assertEquals(Arrays.asList("Too many arguments!", usage), command("summonepic zombie 1 2 3 4"));
		assertEquals(Arrays.asList("Not enough arguments!", usage), command("summonepic zombie 1 2"));
		// dragon is not a valid name; the reply lists the valid ones, ender_dragon among them.
		List<String> unknown = command("summonepic dragon 1 2 3");
		assertEquals("Invalid mob. Valid mobs are:", unknown.get(0));
		assertTrue(unknown.get(1).contains("ender_dragon"));
		assertEquals(usage, unknown.get(2));
		set("epicIronGolem.chances", 0);
		// Even with epicIronGolem.chances 0 the command makes the golem epic, with 200 max health.
		assertEquals(Arrays.asList("Successfully summoned Epic Iron Golem."), command("summonepic iron_golem 1 2 3"));
		assertEquals(200, ((LivingEntity) world.getEntities().get(world.getEntities().size() - 1)).getMaxHealth(), 0);
	}
}

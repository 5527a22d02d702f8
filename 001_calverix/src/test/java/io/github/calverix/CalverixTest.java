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

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CalverixTest {
	/**
	 * Gives each test an empty folder as the server's plugins directory, so files written by one
	 * test cannot reach another.
	 */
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
		// Steve joins with zero ticks played and is the entity each hit lands on.
		steve = server.join("Steve", new Location(world, 100, 64, 100), 0);
	}

	void enable() throws ReflectiveOperationException {
		// Must run before set, which writes into the loaded plug-in's configuration; the data
		// folder is the plug-in's name under the temporary root.
		main = (Main) server.loadPlugin(getClass().getClassLoader(), plugins.getRoot());
	}

	void set(String path, Object value) {
		main.getConfig().set(path, value);
	}

	LivingEntity spawn(EntityType type, SpawnReason reason, boolean baby) {
		// World.spawn runs this setup before firing the CreatureSpawnEvent, so the baby flag is
		// already set when the plug-in chooses the mob's section; the cast means baby may be true
		// only for zombies.
		return world.spawn(new Location(world, 0, 64, 0), type, reason, (LivingEntity mob) -> {
			if (baby) {
				((Zombie) mob).setBaby(true);
			}
		});
	}

	/**
	 * A chances value of 1 is what the tests rely on to make a natural spawn of that type epic.
	 */
	LivingEntity epic(EntityType type, String section) {
		set(section + ".chances", 1);
		return spawn(type, SpawnReason.NATURAL, false);
	}

	double hit(Entity damager, double damage) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, steve, damage, 0);
		server.getPluginManager().callEvent(event);
		return event.getDamage();
	}

	/**
	 * The world's dropped list only grows, so the items past its size before the event are exactly
	 * this death's drops; the experience comes back through xp[0].
	 */
	List<String> die(LivingEntity dying, Player killer, int[] xp) {
		dying.setKiller(killer);
		int before = world.getDroppedItems().size();
		EntityDeathEvent event = new EntityDeathEvent(dying, 0);
		server.getPluginManager().callEvent(event);
		xp[0] = event.getDroppedExp();
		List<String> drops = new ArrayList<>();
		for (ItemStack item : world.getDroppedItems().subList(before, world.getDroppedItems().size())) {
			drops.add(item.getType() + " x" + item.getAmount());
		}
		return drops;
	}

	@Test
	public void enableWritesTheDefaultsKeepsTheUsersValuesAndDisableClearsThePlugin() throws Exception {
		// The user file holds only epicZombie.chances, so enable is expected to keep that 7 and
		// fill in every missing default around it.
		File config = new File(plugins.getRoot(), "calverix/config.yml");
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "epicZombie:\n  chances: 7\n");
		enable();
		YamlConfiguration written = YamlConfiguration.loadConfiguration(config);
		assertEquals(7, written.getInt("epicZombie.chances"));
		assertEquals(2, written.getInt("epicZombie.healthMultiplier"));
		assertEquals(1, written.getInt("Spawners"));
		assertEquals(Arrays.asList(368), written.getIntegerList("epicEnderman.drop.items"));
		server.disablePlugin(main);
		assertNull(main.plugin);
	}

	@Test
	public void aSpawnWhoseRollComesUpZeroBecomesEpic() throws Exception {
		enable();
		LivingEntity zombie = epic(EntityType.ZOMBIE, "epicZombie");
		assertEquals("Epic Zombie", zombie.getCustomName());
		// 40 matches the default healthMultiplier of 2 asserted in the first test.
		assertEquals(40, zombie.getMaxHealth(), 0);
		assertEquals(40, zombie.getHealth(), 0);
		assertFalse(zombie.getRemoveWhenFarAway());
		assertTrue(zombie.getCanPickupItems());
	}

	@Test
	public void anEpicMobsHitIsRescaled() throws Exception {
		enable();
		set("epicZombie.Damage.Random", 1);
		// Expected 9: the hit of 4 times 2, plus 0, plus the Random value of 1 set just above.
		assertEquals(4 * 2 + 0 + 1, hit(epic(EntityType.ZOMBIE, "epicZombie"), 4), 0);
		set("epicSkeleton.Damage.Random", 1);
		Projectile arrow = (Projectile) world.spawnEntity(steve.getLocation(), EntityType.ARROW);
		// With an epic skeleton as the arrow's shooter, the same rescaling is expected when the
		// damager is a projectile.
		arrow.setShooter(epic(EntityType.SKELETON, "epicSkeleton"));
		assertEquals(4 * 2 + 0 + 1, hit(arrow, 4), 0);
	}

	@Test
	public void anEpicMobKilledByAPlayerDropsItsItemsAndExperience() throws Exception {
		enable();
		set("epicZombie.drop.chances", Arrays.asList(1, 1));
		int[] xp = new int[1];
		// Two drop chances of 1 yield two rotten flesh then one iron ingot, in this order, and 20
		// experience.
		assertEquals(Arrays.asList("ROTTEN_FLESH x1", "ROTTEN_FLESH x1", "IRON_INGOT x1"), die(epic(EntityType.ZOMBIE, "epicZombie"), steve, xp));
		assertEquals(20, xp[0]);
	}

	@Test
	public void spawnerAndSpawnEggSpawnsCountOnlyWhereTurnedOn() throws Exception {
		enable();
		set("epicZombie.chances", 1);
		set("Spawners", 0);
		set("spawnEggs", 0);
		for (SpawnReason reason : new SpawnReason[] { SpawnReason.SPAWNER, SpawnReason.SPAWNER_EGG, SpawnReason.EGG, SpawnReason.DISPENSE_EGG }) {
			// The reason name labels any failing case; none of the four reasons may make the mob
			// epic while both switches are 0.
			assertNull(reason.name(), spawn(EntityType.ZOMBIE, reason, false).getCustomName());
		}
		set("Spawners", 1);
		set("spawnEggs", 1);
		assertEquals("Epic Zombie", spawn(EntityType.ZOMBIE, SpawnReason.SPAWNER, false).getCustomName());
		assertEquals("Epic Zombie", spawn(EntityType.ZOMBIE, SpawnReason.EGG, false).getCustomName());
	}

	@Test
	public void afterZeroMultipliesThenAddsAfterOneAddsThenMultipliesAndOthersHitsStay() throws Exception {
		enable();
		set("epicCreeper.chances", 0);
		set("epicZombie.Damage.Random", 1);
		LivingEntity zombie = epic(EntityType.ZOMBIE, "epicZombie");
		set("epicZombie.Damage.Multiplier.After", 1);
		// After is set once the zombie exists, so it is read when the hit lands: adding first
		// gives (4 + 0 + 1) * 2 = 10 instead of 9.
		assertEquals((4 + 0 + 1) * 2, hit(zombie, 4), 0);
		assertEquals(4, hit(spawn(EntityType.CREEPER, SpawnReason.NATURAL, false), 4), 0);
		steve.setCustomName("Epic Zombie");
		// A player renamed Epic Zombie still hits for 4, so a name alone does not trigger
		// rescaling.
		assertEquals(4, hit(steve, 4), 0);
	}

	@Test
	public void adultAndBabyZombiesTakeTheirOwnSectionAndAChanceOfZeroLeavesAMobOff() throws Exception {
		enable();
		set("epicCreeper.chances", 0);
		set("epicZombie.chances", 1);
		set("epicBabyZombie.chances", 1);
		set("epicBabyZombie.healthMultiplier", 3);
		// The baby reads epicBabyZombie, so its multiplier of 3 gives 60, while the adult keeps
		// the epicZombie section.
		LivingEntity baby = spawn(EntityType.ZOMBIE, SpawnReason.NATURAL, true);
		assertEquals("Epic Baby Zombie", baby.getCustomName());
		assertEquals(60, baby.getMaxHealth(), 0);
		assertEquals("Epic Zombie", spawn(EntityType.ZOMBIE, SpawnReason.NATURAL, false).getCustomName());
		assertNull(spawn(EntityType.CREEPER, SpawnReason.NATURAL, false).getCustomName());
	}

	@Test
	public void anEpicSilverfishGetsItsDamageAndDrops() throws Exception {
		enable();
		set("epicSilverfish.Damage.Random", 1);
		set("epicSilverfish.drop.chances", Arrays.asList(1));
		LivingEntity silverfish = epic(EntityType.SILVERFISH, "epicSilverfish");
		assertEquals("Epic Silverfish", silverfish.getCustomName());
		assertEquals(4 * 2 + 0 + 1, hit(silverfish, 4), 0);
		// One drop chance of 1 is expected to give two cobblestone.
		assertEquals(Arrays.asList("COBBLESTONE x1", "COBBLESTONE x1"), die(silverfish, steve, new int[1]));
	}

	@Test
	public void playerKillOneNeedsAPlayersHandAndZeroDropsOnAnyDeath() throws Exception {
		enable();
		set("epicZombie.drop.chances", Arrays.asList(1, 1));
		int[] xp = new int[1];
		// With playerKill at its default and no killer, nothing drops and no experience is given.
		assertEquals(Arrays.asList(), die(epic(EntityType.ZOMBIE, "epicZombie"), null, xp));
		assertEquals(0, xp[0]);
		set("playerKill", 0);
		// With playerKill 0 the same killer-less death drops all three items and 20 experience.
		assertEquals(3, die(epic(EntityType.ZOMBIE, "epicZombie"), null, xp).size());
		assertEquals(20, xp[0]);
	}

	@Test
	public void theMagmaCubeAndCreeperReadTheirOwnSections() throws Exception {
		enable();
		set("epicMagmaCube.healthMultiplier", 3);
		// 16 * 3 = 48, from the magma cube's own multiplier.
		assertEquals(16 * 3, epic(EntityType.MAGMA_CUBE, "epicMagmaCube").getMaxHealth(), 0);
		set("epicCreeper.drop.chances", Arrays.asList(1, 1));
		assertEquals(Arrays.asList("SULPHUR x1", "SULPHUR x1", "DIAMOND x1"), die(epic(EntityType.CREEPER, "epicCreeper"), steve, new int[1]));
	}
}

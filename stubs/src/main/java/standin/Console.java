// Stand-in for a Bukkit server's console: loads one plug-in jar into the stand-in server, with its
// data folder under plugins/ in the working folder, then turns each line of standard input into
// what the game would do and prints what came of it. The lines are listed in the README.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Difficulty;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageModifier;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	private final Server server;
	private final World world;

	Console(Server server) {
		this.server = server;
		this.world = server.getWorld("world");
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar server.jar <plug-in jar>");
			System.exit(2);
		}
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Server server = new Server();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader());
		JavaPlugin plugin = server.loadPlugin(loader, new File("plugins"));
		Console console = new Console(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (line.isBlank() || line.trim().startsWith("#")) {
				continue;
			}
			System.out.println("> " + line.trim());
			try {
				console.run(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("! " + e);
			}
		}
		server.disablePlugin(plugin);
	}

	void run(String[] words) {
		switch (words[0]) {
		case "join" -> print(server.join(words[1], at(words, 2), Integer.parseInt(words[5])));
		case "difficulty" -> world.setDifficulty(Difficulty.valueOf(words[1].toUpperCase()));
		case "thunder" -> world.setThundering(Boolean.parseBoolean(words[1]));
		case "time" -> world.setFullTime(Long.parseLong(words[1]));
		case "chunk" -> call(new ChunkLoadEvent(world.getChunkAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]))));
		case "spawn" -> spawn(words);
		case "hit" -> hit(words);
		case "shoot" -> shoot(words);
		case "die" -> die(words);
		case "cmd" -> command(words);
		default -> throw new IllegalArgumentException("unknown line; the README lists them");
		}
		for (Entity entity : world.getEntities()) {
			if (entity instanceof Player) {
				for (String message : ((Player) entity).getMessages()) {
					System.out.println("to " + ((Player) entity).getName() + ": " + message);
				}
				((Player) entity).getMessages().clear();
			}
		}
	}

	/** spawn TYPE X Y Z [REASON] [baby|husk|stray|wither|elder ...] */
	private void spawn(String[] words) {
		SpawnReason reason = SpawnReason.NATURAL;
		List<String> variants = new ArrayList<>();
		for (String word : Arrays.asList(words).subList(5, words.length)) {
			try {
				reason = SpawnReason.valueOf(word.toUpperCase());
			} catch (IllegalArgumentException notReason) {
				variants.add(word.toLowerCase());
			}
		}
		print(world.spawn(at(words, 2), EntityType.valueOf(words[1].toUpperCase()), reason, (LivingEntity mob) -> {
			for (String variant : variants) {
				switch (variant) {
				case "baby" -> ((Zombie) mob).setBaby(true);
				case "husk" -> ((Zombie) mob).setVillagerProfession(Villager.Profession.HUSK);
				case "stray" -> ((Skeleton) mob).setSkeletonType(Skeleton.SkeletonType.STRAY);
				case "wither" -> ((Skeleton) mob).setSkeletonType(Skeleton.SkeletonType.WITHER);
				case "elder" -> ((Guardian) mob).setElder(true);
				default -> throw new IllegalArgumentException("unknown variant " + variant);
				}
			}
		}));
	}

	/** hit DAMAGER TARGET AMOUNT [ARMOUR]: the armour takes ARMOUR off the hit. */
	private void hit(String[] words) {
		Entity target = entity(words[2]);
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(entity(words[1]), target, Double.parseDouble(words[3]), words.length > 4 ? -Double.parseDouble(words[4]) : 0);
		call(event);
		System.out.println("base " + event.getDamage() + " armour " + event.getDamage(DamageModifier.ARMOR) + " final " + event.getFinalDamage());
		// A hit that leaves health at 0 does not kill or remove the target here, unlike the game;
		// only a die line does that.
		if (!event.isCancelled() && target instanceof LivingEntity) {
			((LivingEntity) target).setHealth(Math.max(0, ((LivingEntity) target).getHealth() - event.getFinalDamage()));
			print(target);
		}
	}

	/** shoot SHOOTER: it shoots an arrow. */
	private void shoot(String[] words) {
		LivingEntity shooter = (LivingEntity) entity(words[1]);
		Projectile arrow = (Projectile) world.spawnEntity(shooter.getLocation(), EntityType.ARROW);
		arrow.setShooter(shooter);
		call(new ProjectileLaunchEvent(arrow));
		print(arrow);
	}

	/** die ENTITY [PLAYER]: it dies, killed by the player if one is named. */
	private void die(String[] words) {
		LivingEntity dying = (LivingEntity) entity(words[1]);
		if (words.length > 2) {
			dying.setKiller(server.getPlayer(words[2]));
		}
		int before = world.getDroppedItems().size();
		// The event starts with 0 experience, so the xp line shows only what handlers set, where
		// the game starts it at the mob's usual drop.
		EntityDeathEvent event = new EntityDeathEvent(dying, 0);
		call(event);
		dying.remove();
		for (ItemStack item : world.getDroppedItems().subList(before, world.getDroppedItems().size())) {
			System.out.println("drop " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount());
		}
		System.out.println("xp " + event.getDroppedExp());
	}

	/** cmd PLAYER /COMMAND ARGS...: the player types the command. */
	private void command(String[] words) {
		List<Entity> before = new ArrayList<>(world.getEntities());
		server.dispatchCommand(server.getPlayer(words[1]), String.join(" ", Arrays.asList(words).subList(2, words.length)).substring(1));
		for (Entity entity : new ArrayList<>(world.getEntities())) {
			if (!before.contains(entity)) {
				print(entity);
			}
		}
	}

	private Location at(String[] words, int from) {
		return new Location(world, Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
	}

	private Entity entity(String id) {
		for (Entity entity : world.getEntities()) {
			if (entity.getEntityId() == Integer.parseInt(id.replace("#", ""))) {
				return entity;
			}
		}
		throw new IllegalArgumentException("no entity " + id);
	}

	private void call(Event event) {
		server.getPluginManager().callEvent(event);
	}

	private static void print(Entity entity) {
		StringBuilder line = new StringBuilder("#" + entity.getEntityId() + " " + entity.getType());
		if (entity instanceof Player) {
			line.append(" ").append(((Player) entity).getName());
		}
		if (entity.getCustomName() != null) {
			line.append(" \"").append(entity.getCustomName()).append("\"");
		}
		if (entity instanceof LivingEntity) {
			line.append(" health ").append(((LivingEntity) entity).getHealth()).append("/").append(((LivingEntity) entity).getMaxHealth());
		}
		System.out.println(line.append(" Epic=").append(entity.hasMetadata("Epic")));
	}
}

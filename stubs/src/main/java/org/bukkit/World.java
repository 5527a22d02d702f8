// Stand-in for the Bukkit server API: one world, with its difficulty, weather, time, chunks,
// entities and the items dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private Difficulty difficulty = Difficulty.EASY;
	private boolean thundering;
	private long fullTime;
	private final Map<List<Integer>, Chunk> chunks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	/** Every item dropped in this world, in order. */
	private final List<ItemStack> dropped = new ArrayList<>();

	World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public long getFullTime() {
		return fullTime;
	}

	public void setFullTime(long fullTime) {
		this.fullTime = fullTime;
	}

	public Chunk getChunkAt(int x, int z) {
		return chunks.computeIfAbsent(List.of(x, z), key -> new Chunk(this, x, z));
	}

	/** The live list of the entities in this world. */
	public List<Entity> getEntities() {
		return entities;
	}

	public List<ItemStack> getDroppedItems() {
		return dropped;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		return spawn(location, type, SpawnReason.CUSTOM, entity -> { });
	}

	/**
	 * Puts a new entity of the type into the world; a living one is given to setup first, then
	 * announced with a CreatureSpawnEvent and taken away again if that is cancelled.
	 */
	public <T extends Entity> T spawn(Location location, EntityType type, SpawnReason reason, Consumer<T> setup) {
		@SuppressWarnings("unchecked")
		T entity = (T) type.create(location);
		entities.add(entity);
		setup.accept(entity);
		if (entity instanceof LivingEntity) {
			CreatureSpawnEvent event = new CreatureSpawnEvent((LivingEntity) entity, reason);
			Bukkit.getServer().getPluginManager().callEvent(event);
			if (event.isCancelled()) {
				entity.remove();
			}
		}
		return entity;
	}

	/**
	 * Only records the item; Bukkit's dropItem spawns an Item entity in the world and returns it.
	 */
	public void dropItem(Location location, ItemStack item) {
		dropped.add(item);
	}
}

// Stand-in for the Bukkit server API: a player, with a name, play time and the messages sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final int playTicks;
	/** Every message this player has been sent, in order. */
	private final List<String> messages = new ArrayList<>();

	public Player(String name, int playTicks, Location location) {
		this.name = name;
		this.playTicks = playTicks;
		place(EntityType.PLAYER, location);
	}

	@Override
	public String getName() {
		return name;
	}

	public int getStatistic(Statistic statistic) {
		// Any statistic gives the play ticks here.
		return playTicks;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}
}

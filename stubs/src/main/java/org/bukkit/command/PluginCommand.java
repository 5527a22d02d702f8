// Stand-in for the Bukkit server API: a command that a plug-in's plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it answers false, the sender is shown the usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit, checks no permission first.
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done && !getUsage().isEmpty()) {
			for (String line : getUsage().replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return done;
	}
}

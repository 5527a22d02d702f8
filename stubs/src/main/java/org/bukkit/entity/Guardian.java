// Stand-in for the Bukkit server API: a guardian, plain or elder.
package org.bukkit.entity;

public class Guardian extends LivingEntity {
	private boolean elder;

	public boolean isElder() {
		return elder;
	}

	public void setElder(boolean elder) {
		this.elder = elder;
	}
}

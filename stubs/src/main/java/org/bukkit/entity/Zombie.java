// Stand-in for the Bukkit server API: a zombie, baby or adult; a husk is a zombie with the HUSK profession.
package org.bukkit.entity;

public class Zombie extends LivingEntity {
	private boolean baby;
	private Villager.Profession profession = Villager.Profession.NORMAL;

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public Villager.Profession getVillagerProfession() {
		return profession;
	}

	public void setVillagerProfession(Villager.Profession profession) {
		this.profession = profession;
	}
}

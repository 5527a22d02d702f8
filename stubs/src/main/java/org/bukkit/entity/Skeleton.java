// Stand-in for the Bukkit server API: a skeleton; wither skeletons and strays are its types.
package org.bukkit.entity;

public class Skeleton extends LivingEntity {
	public enum SkeletonType {
		NORMAL, WITHER, STRAY
	}

	private SkeletonType skeletonType = SkeletonType.NORMAL;

	public SkeletonType getSkeletonType() {
		return skeletonType;
	}

	public void setSkeletonType(SkeletonType type) {
		skeletonType = type;
	}
}

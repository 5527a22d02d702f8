// Stand-in for the Bukkit server API: a cave spider, which is a spider.
package org.bukkit.entity;

public class CaveSpider extends Spider {
}

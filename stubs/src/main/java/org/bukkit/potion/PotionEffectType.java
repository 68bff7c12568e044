// Stand-in for the Bukkit API: the effect types the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, FIRE_RESISTANCE, INVISIBILITY, ABSORPTION, BLINDNESS, CONFUSION, DAMAGE_RESISTANCE, JUMP, NIGHT_VISION,
	REGENERATION, HARM, POISON, WEAKNESS, WITHER
}

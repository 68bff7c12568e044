// Stand-in for the Bukkit API: one player who prints what it is sent and keeps its effects.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		System.out.println("[effect " + effect.getType() + ", " + effect.getDuration() + " ticks, amplifier "
				+ effect.getAmplifier() + "]");
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}
}

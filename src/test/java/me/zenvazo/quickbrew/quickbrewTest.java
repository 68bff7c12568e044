package me.zenvazo.quickbrew;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.Server;

class quickbrewTest {
	/**
	 * A directory works as the class loader's URL, and the plug-in's data folder is made beside
	 * it, hence target/quickbrew in the config test.
	 */
	private static final File classes = new File("target/classes");
	private static final Logger minecraft = Logger.getLogger("Minecraft");
	private final List<String> sent = new ArrayList<>();

	private Player type(Server server, String line) {
		sent.clear();
		Player player = new Player() {
			@Override
			public void sendMessage(String message) {
				sent.add(message);
			}
		};
		server.dispatch(player, line);
		return player;
	}

	@ParameterizedTest
	@CsvSource({ "speed, sp, SPEED, 1200, Swiftness", "fireresistance, fr, FIRE_RESISTANCE, 1200, Fire Resistance",
			"invisibility, inv, INVISIBILITY, 1200, Invisibility", "absorption, abs, ABSORPTION, 1200, Absorption",
			"blindness, blind, BLINDNESS, 1200, Blindness", "confusion, con, CONFUSION, 1200, Confusion",
			"resistance, res, DAMAGE_RESISTANCE, 1200, Resistance", "jumpboost, jb, JUMP, 1200, Jump Boost",
			"nightvision, nv, NIGHT_VISION, 1200, Night Vision", "regeneration, reg, REGENERATION, 600, Regeneration",
			"harming, harm, HARM, 600, Harming", "poison, pois, POISON, 600, Poison",
			"weakness, weak, WEAKNESS, 600, Weakness", "wither, with, WITHER, 600, Wither" })
	void eachNameAndAliasAppliesItsEffect(String name, String alias, PotionEffectType type, int duration,
			String message) throws Exception {
		Server server = new Server(classes);
		for (String label : List.of(name, alias)) {
			Player player = type(server, "/" + label);
			// ChatColor.BLUE turns into the colour prefix, so the colour code must come first in
			// the expected text.
			assertEquals(List.of(ChatColor.BLUE + message + " has been applied"), sent);
			assertEquals(1, player.getActivePotionEffects().size());
			PotionEffect effect = player.getActivePotionEffects().iterator().next();
			// Comparing one list shows type, duration and amplifier together when the check fails.
			assertEquals(List.of(type, duration, 1), List.of(effect.getType(), effect.getDuration(), effect.getAmplifier()));
		}
	}

	@Test
	void commandWithArgumentsAppliesNothingAndShowsUsage() throws Exception {
		assertTrue(type(new Server(classes), "/speed 2").getActivePotionEffects().isEmpty());
		// When onCommand returns false, the server answers with a slash and the typed word.
		assertEquals(List.of("/speed"), sent);
	}

	@Test
	void consoleIsTurnedAway() throws Exception {
		// A method reference gives a sender that is not a Player. The slash is optional because
		// dispatch strips it only when it is present.
		new Server(classes).dispatch(sent::add, "speed");
		assertEquals(List.of("Only players can use this command"), sent);
	}

	@Test
	void enableWritesConfigAndLogsAndStopLogs() throws Exception {
		File config = new File("target/quickbrew/config.yml");
		// Deleted first so that the isFile check proves this run wrote the file.
		config.delete();
		List<String> logged = new ArrayList<>();
		minecraft.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		// The constructor calls onEnable and stop calls onDisable, which gives both log lines.
		new Server(classes).stop();
		assertTrue(config.isFile());
		assertEquals(List.of("quickbrew Version 1.0 has been enabled", "quickbrew has been disabled"), logged);
	}
}

/*
 * Lets players give themselves potion effects by command, with each effect reachable under a full
 * name and a short alias. The server calls onEnable and onDisable around the plugin's lifetime.
 * These log the plugin's name, and on enable its version, and write out the default configuration.
 * Commands routed to this plugin reach onCommand. It compares the typed label, ignoring case,
 * against a chain of names and, only when no arguments follow, sends a blue confirmation and adds
 * the matching effect. Regeneration, harming, poison, weakness and wither last 600 ticks; the rest
 * last 1200, all at amplifier 1.
 */
package me.zenvazo.quickbrew;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class quickbrew extends JavaPlugin {
	
	public static quickbrew plugin;

	/**
	 * The "Minecraft" logger is the server's own log, so these lines show in the console next to
	 * the server's messages.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	
	public void onDisable() {
		// Only the name is logged on shutdown; onEnable also logs the version from the same
		// description.
		PluginDescriptionFile pdfFile = getDescription();
		this.logger.info(pdfFile.getName() + " has been disabled");
	}
	
	public void onEnable() {
		PluginDescriptionFile pdfFile = getDescription();
		this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " has been enabled");
		// copyDefaults(true) fills in any key the bundled default config has and the loaded one
		// lacks. It must be set before saveConfig so those defaults are written to the file in the
		// data folder.
		getConfig().options().copyDefaults(true);
	    saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
		// Every branch acts on the sender as a player, so any other sender is turned away first.
		if (!(sender instanceof Player)) {
			// Returning true here keeps the server from also printing the command's usage to the
			// console sender.
			sender.sendMessage("Only players can use this command");
			return true;
		}
		Player player = (Player) sender;
		// command is the label the player typed, so for an alias it holds the alias rather than
		// cmd's name; that is why each effect has a long and a short branch with identical bodies,
		// which must be changed together. A label matching no branch falls through and nothing is
		// sent or applied.
		if (command.equalsIgnoreCase("speed")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Swiftness has been applied");
				// Duration is in ticks, so 1200 is 60 seconds at the normal 20 ticks per second;
				// the amplifier counts from zero, so 1 gives level II.
				player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("sp")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Swiftness has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("fireresistance")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Fire Resistance has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("fr")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Fire Resistance has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("invisibility")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Invisibility has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("inv")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Invisibility has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("absorption")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Absorption has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("abs")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Absorption has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("blindness")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Blindness has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("blind")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Blindness has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("confusion")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Confusion has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("con")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Confusion has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("resistance")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Resistance has been applied");
				// The effect shown to players as Resistance is DAMAGE_RESISTANCE in this API, just
				// as Jump Boost below is JUMP.
				player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("res")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Resistance has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("jumpboost")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Jump Boost has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("jb")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Jump Boost has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("nightvision")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Night Vision has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("nv")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Night Vision has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1200, 1));
			}
		} else if (command.equalsIgnoreCase("regeneration")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Regeneration has been applied");
				// From regeneration onward the duration drops to 600 ticks, which is 30 seconds,
				// while the amplifier stays at 1 for level II.
				player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
			}
		} else if (command.equalsIgnoreCase("reg")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Regeneration has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 1));
			}
		} else if (command.equalsIgnoreCase("harming")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Harming has been applied");
				// HARM is an instant effect, so it deals a single hit at level II and the 600-tick
				// duration does not stretch it over time.
				player.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 600, 1));
			}
		} else if (command.equalsIgnoreCase("harm")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Harming has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 600, 1));
			}
		} else if (command.equalsIgnoreCase("poison")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Poison has been applied");
				// Poison and wither drain health over their 30 seconds, while weakness lowers the
				// player's melee damage for that time.
				player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 600, 1));
			}
		} else if (command.equalsIgnoreCase("pois")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Poison has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 600, 1));
			}
		} else if (command.equalsIgnoreCase("weakness")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Weakness has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 600, 1));
			}
		} else if (command.equalsIgnoreCase("weak")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Weakness has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 600, 1));
			}
		} else if (command.equalsIgnoreCase("wither")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Wither has been applied");
				player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 600, 1));
			}
		} else if (command.equalsIgnoreCase("with")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Wither has been applied");
				// This alias is the last branch; a new effect goes after it as a pair of branches
				// in the same shape, ahead of the shared return.
				player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 600, 1));
			}
		}
		// True where an effect was applied; false where arguments were given, so the server shows the usage.
		return args.length == 0;
	}
}

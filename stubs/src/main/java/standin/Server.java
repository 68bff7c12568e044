// Stand-in for a Bukkit server: loads one plug-in jar by its plugin.yml, then takes typed commands from
// standard input, a line that starts with / from one player and any other line from the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final JavaPlugin plugin;
	private final Map<String, Command> commands = new HashMap<>();

	public Server(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		PluginDescriptionFile description;
		try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(stream);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(jar.getAbsoluteFile().getParentFile(), description.getName()));
		plugin.onEnable();
		description.getCommands().forEach((name, properties) -> {
			Command command = new Command();
			commands.put(name.toLowerCase(), command);
			for (Object alias : (List<?>) properties.getOrDefault("aliases", List.of())) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		});
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			// Bukkit words this reply differently.
			sender.sendMessage("Unknown command: " + words[0]);
		} else if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Sends the typed word after a slash and ignores the usage in plugin.yml, unlike
			// Bukkit, which prints that usage with <command> replaced by the label.
			sender.sendMessage("/" + words[0]);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Server server = new Server(new File(args[0]));
		Player player = new Player();
		CommandSender console = System.out::println;
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			server.dispatch(line.startsWith("/") ? player : console, line);
		}
		server.stop();
	}
}

// Stand-in for a Bukkit server, see README.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    public static final Map<String, Command> commands = new HashMap<>();
    private static final Map<String, CommandSender> senders = new LinkedHashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public static Player getPlayerExact(String name) {
        return senders.get(name) instanceof Player player ? player : null;
    }

    public static Bukkit getPluginManager() {
        // Returns a new Bukkit rather than a PluginManager, and registerEvents here ignores the
        // plugin argument.
        return new Bukkit();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void start(String... args) throws Exception {
        for (String arg : args) {
            String[] parts = arg.split("=");
            List<String> permissions = parts.length > 1 ? List.of(parts[1].split(",")) : List.of();
            // The first entry becomes a plain CommandSender standing for the console, and every
            // later one a Player.
            senders.put(parts[0], senders.isEmpty() ? new CommandSender(parts[0], permissions) : new Player(parts[0], permissions));
        }
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
    }

    public static String run(String line) throws Exception {
        String[] words = line.split(" ", 2);
        CommandSender sender = senders.get(words[0]);
        if (words[1].startsWith("/")) {
            String[] args = words[1].substring(1).split(" ");
            Command command = commands.get(args[0]);
            if (!command.executor.onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length))) {
                sender.sendMessage(command.usage.replace("<command>", args[0]));
            }
            return null;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, words[1]);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Calls every @EventHandler method whatever its parameter type or priority, unlike
                // Bukkit, which dispatches by event type and priority.
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
        System.out.println("<" + sender.name + "> " + event.getMessage());
        return event.getMessage();
    }

    public static void main(String[] args) throws Exception {
        start(args);
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            run(input.nextLine());
        }
    }
}

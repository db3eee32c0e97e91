/*
 * Plugin entry point that routes the rpname command to RPNameCommand and chat events to
 * ChatListener when enabled, and holds static state any class in the plugin can read: the nickname
 * map keyed by player UUID and the reply and error strings.
 */
package org.dordefen.rpname;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class RPName extends JavaPlugin {

    public static HashMap<UUID, String> nickStore = new HashMap<>();
    /**
     * The test expects "Sir_Al: hi" for nickname Sir_Al and message hi, which fits filling
     * [rpname] with the nickname and [message] with the chat text.
     */
    public static String messageFormat = "[rpname]: [message]";
    public static String nameChangeMessage = "Name changed.";
    public static String resetMessage = "Name reset.";
    public static String errorNoUsePermission = ChatColor.RED + "Error: No permission";
    public static String errorNoUseOtherPermission = ChatColor.RED + "Error: No permission for other players";
    public static String errorNoColourPermission = ChatColor.RED + "Error: No permission for colours";
    public static String errorPlayerDoesNotExist = ChatColor.RED + "Error: No such player";

    @Override
    public void onEnable() {
        getCommand("rpname").setExecutor(new RPNameCommand());
        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
    }

    public static String replaceColours(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}

// Stand-in for the Bukkit API, see README.
package org.bukkit.command;

import java.util.List;

public class CommandSender {

    public final String name;
    private final List<String> permissions;

    public CommandSender(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    /**
     * Exact list match only, while Bukkit also applies op status and defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}

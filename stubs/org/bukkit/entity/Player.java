// Stand-in for the Bukkit API, see README.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    public Player(String name, List<String> permissions) {
        super(name, permissions);
    }

    public UUID getUniqueId() {
        // Derived from the name here, unlike the fixed account UUID.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }
}

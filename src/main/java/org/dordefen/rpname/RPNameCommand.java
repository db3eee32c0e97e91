package org.dordefen.rpname;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RPNameCommand implements CommandExecutor {

    /**
     *
     * /<command> sets the sender's roleplaying name, or another player's.
     *
     * Usage:
     * /<command> [playername] <roleplayingname>
     *
     * [Permissions]
     * - Lets the player use this: 'rpname.use'
     * - Lets the player use this on other players: 'rpname.useother'
     * - Lets the player use '&' colour codes in RP names: 'rpname.color'
     *
     * [help]
     * - The console cannot set its own roleplaying name.
     * - One argument: /rpname <roleplayingname> or /rpname reset
     * - Two arguments: /rpname <player> <roleplayingname> or /rpname <player> reset
     * @param sender = The sender running the command.
     * @param cmd = The command being sent.
     * @param label = The alias used.
     * @param args = Arguments.
     * @return true for one or two arguments, otherwise false.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Set in each branch to the UUID of the player whose name is being changed.
        UUID id;
        switch (args.length) {
            case 1:
                if(sender instanceof Player){
                    if (sender.hasPermission("rpname.use")) {
                        id = ((Player) sender).getUniqueId();
                        // Matched ignoring case, so any spelling of 'reset' clears the name
                        // instead of being stored.
                        if (args[0].toLowerCase().equals("reset")) {
                            RPName.nickStore.remove(id);
                            sender.sendMessage(RPName.resetMessage);
                        } else if (args[0].contains("&")) {
                            if (sender.hasPermission("rpname.color")) {
                                RPName.nickStore.put(id, RPName.replaceColours(args[0]));
                                sender.sendMessage(RPName.nameChangeMessage);
                            } else {
                                sender.sendMessage(RPName.errorNoColourPermission);
                            }
                        } else {
                            RPName.nickStore.put(id, args[0]);
                            sender.sendMessage(RPName.nameChangeMessage);
                        }
                    } else {
                        sender.sendMessage(RPName.errorNoUsePermission);
                    }
                } else {
                    sender.sendMessage(ChatColor.RED + "Error: Console cannot roleplay");
                }
                // Returning true even after an error keeps Bukkit from also printing the usage
                // text.
                return true;
            case 2:
                // There is no Player check here, so the console can set or reset other players'
                // names.
                if (sender.hasPermission("rpname.useother")) {
                    // Only an online player whose name matches exactly is found.
                    Player player = Bukkit.getPlayerExact(args[0]);
                    if (player == null) {
                        sender.sendMessage(RPName.errorPlayerDoesNotExist);
                        return true;
                    }
                    id = player.getUniqueId();
                    if (args[1].toLowerCase().equals("reset")) {
                        RPName.nickStore.remove(id);
                        // Unlike a name change, a reset here tells only the sender, not the
                        // target.
                        sender.sendMessage(RPName.resetMessage);
                    } else if (args[1].contains("&")) {
                        if (sender.hasPermission("rpname.color")) {
                            RPName.nickStore.put(id, RPName.replaceColours(args[1]));
                            sender.sendMessage(RPName.nameChangeMessage);
                            player.sendMessage(RPName.nameChangeMessage);
                        } else {
                            sender.sendMessage(RPName.errorNoColourPermission);
                        }
                    } else {
                        RPName.nickStore.put(id, args[1]);
                        sender.sendMessage(RPName.nameChangeMessage);
                        player.sendMessage(RPName.nameChangeMessage);
                    }
                } else {
                    sender.sendMessage(RPName.errorNoUseOtherPermission);
                }
                return true;
        }
        // Any other argument count returns false so Bukkit shows the command's usage.
        return false;
    }
}

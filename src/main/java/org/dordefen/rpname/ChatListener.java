/*
 * Rewrites chat from players who have a stored roleplay name, filling the shared message template
 * with that name and their original text.
 */
package org.dordefen.rpname;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){
        Player player = e.getPlayer();
        if(RPName.nickStore.containsKey(player.getUniqueId())){
            // Example: template "[rpname]: [message]", name Bob, text hi gives "Bob: hi"; players
            // without a stored name keep their message.
            String newMessage = RPName.messageFormat.replace("[rpname]", RPName.nickStore.get(player.getUniqueId())).replace("[message]", e.getMessage());
            e.setMessage(newMessage);
        }
    }
}

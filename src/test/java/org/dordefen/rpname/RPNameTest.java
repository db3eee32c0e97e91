/*
 * Drives the plugin through the stub server and checks that nicknames appear in chat only within
 * each sender's permissions.
 */
package org.dordefen.rpname;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RPNameTest {

    @Test
    public void namesShowInChatWithinPermissions() throws Exception {
        start("console=rpname.useother", "Al=rpname.use,rpname.color", "Bob=rpname.use");
        run("Al /rpname Sir_Al");
        assertEquals("Sir_Al: hi", run("Al hi"));
        run("Al /rpname reset");
        assertEquals("hi", run("Al hi"));
        run("Al /rpname &cAl");
        run("Bob /rpname &cBob");
        run("Bob /rpname Al Sir");
        // Bob lacks rpname.useother, so his attempt to rename Al leaves Al's red name in place.
        assertEquals("\u00a7cAl: hi", run("Al hi"));
        assertEquals("hi", run("Bob hi"));
        run("console /rpname Bob Sir_Bob");
        assertEquals("Sir_Bob: hi", run("Bob hi"));
    }
}

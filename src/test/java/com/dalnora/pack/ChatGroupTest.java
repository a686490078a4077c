/*
 * Robolectric tests of the chat group entry on the home screen, each run against a fresh
 * GameServer. openPacket walks from home into ChatListActivity and taps the red packet open. The
 * tests then either watch the ad to the reward or close the video early, and a third checks that a
 * server flag hides the entry.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.fragment.redgroup.ChatListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The chat group (rl_chat) and its red packet, opened by a rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupTest {
    private GameServer server;
    private ActivityController<HomeActivity> controller;
    /**
     * Set by openPacket so tearDown can finish it; null in tests that never open the chat.
     */
    private Activity chat;

    @Before
    public void setUp() throws Exception {
        server = ScreenTools.startServer();
    }

    @After
    public void tearDown() {
        // Closes the chat activity first, then the home activity, then stops the server.
        if (chat != null) chat.finish();
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Opens the chat group and the red packet; returns the packet's dialog after tapping open. */
    private Dialog openPacket() throws Exception {
        // The no-op customizer keeps the user as the server creates it.
        controller = ScreenTools.startAs(server, u -> {});
        Activity home = controller.get();
        ScreenTools.tap(home, "rl_chat", 100);
        chat = ScreenTools.launchStarted(home);
        assertTrue(chat instanceof ChatListActivity);
        assertEquals("小雅发出的红包，点击领取", text(chat, R.id.tv_red_packet));
        ScreenTools.tap(chat, "tv_red_packet", 100);
        Dialog packet = ScreenTools.topDialog();
        assertEquals("小雅发出的红包", ((TextView) packet.findViewById(R.id.tv_name)).getText().toString());
        // Returns right after tapping open, so each test decides whether the video plays out or is
        // closed.
        ScreenTools.tap(chat, "iv_open", 0);
        return packet;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void openingTheRedPacketAddsTheCashTheServerGranted() throws Exception {
        Dialog packet = openPacket();
        assertTrue(ScreenTools.idleUntil(() -> ScreenTools.watchAd(chat), 3000));
        assertTrue(ScreenTools.idleUntil(() -> packet.findViewById(R.id.lay_open).getVisibility() == View.VISIBLE, 5000));
        assertEquals("0.03 元", ((TextView) packet.findViewById(R.id.tv_cash)).getText().toString());
        ScreenTools.tap(chat, "tv_btn", 100);
        assertFalse(packet.isShowing());
        assertEquals("红包已领取", text(chat, R.id.tv_red_packet));
        // The same 0.03 must reach the server's user, the account balance and the home screen's
        // tv_cash, whose StrokeTextView shows the number without the unit.
        assertEquals(0.03, server.lastUser().cash, 1e-9);
        assertEquals(0.03, AccountManager.getInstance().getCashBalance(), 1e-9);
        assertEquals("0.03", ((com.dalnora.pack.view.StrokeTextView) controller.get().findViewById(R.id.tv_cash)).textView.getText().toString());
    }

    @Test
    public void closingTheVideoEarlyClosesThePacketWithoutCash() throws Exception {
        Dialog packet = openPacket();
        ScreenTools.settle(50);
        // Taps the video's close control, found by its label, before any reward is given.
        ScreenTools.tap(chat, "关闭", 500);
        assertFalse(packet.isShowing());
        assertEquals("小雅发出的红包，点击领取", text(chat, R.id.tv_red_packet));
        // No /game/ad_make request means no cash was asked for.
        assertFalse(server.requests().contains("/game/ad_make"));
        assertEquals(0, AccountManager.getInstance().getCashBalance(), 1e-9);
    }

    @Test
    public void aBannedUserHasNoChatGroup() throws Exception {
        // Set before start so the home screen sees the flag when it loads.
        server.flags().setProperty("chat_group_ban", "true");
        controller = ScreenTools.startAs(server, u -> {});
        assertEquals(View.GONE, controller.get().findViewById(R.id.rl_chat).getVisibility());
    }
}

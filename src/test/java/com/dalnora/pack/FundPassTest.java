/*
 * Tests the fund pass button iv_fxt, with the player's level set through startAs. At level 4 the
 * button's dialog uses btn_with to swap itself for a separate info dialog whose tip names level 4.
 * That dialog's own btn_with only toasts, and iv_close dismisses it. At level 2 the button is
 * hidden.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

/** The fund pass button (iv_fxt) and its two dialogs. */
@RunWith(RobolectricTestRunner.class)
public class FundPassTest {
    private GameServer server;
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = ScreenTools.startServer();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void fundPassOpensItsInfoDialog() throws Exception {
        controller = ScreenTools.startAs(server, u -> u.level = 4);
        Activity a = controller.get();
        ScreenTools.tap(a, "iv_fxt", 300);
        Dialog pass = ScreenTools.topDialog();
        ScreenTools.tap(a, "btn_with", 2000);
        Dialog info = ScreenTools.topDialog();
        // The first dialog is closed and a different instance is on top.
        assertFalse(pass.isShowing());
        assertNotSame(pass, info);
        assertEquals("关卡4：满6.00元可提现", ((TextView) info.findViewById(R.id.tv_end_tip)).getText().toString());
        // This tap now hits the info dialog's btn_with, which leaves the dialog open.
        ScreenTools.tap(a, "btn_with", 100);
        assertEquals("满足条件用户可立即加入", ScreenTools.lastToast());
        ScreenTools.tap(a, "iv_close", 100);
        assertFalse(info.isShowing());
    }

    @Test
    public void aPlainProgressLevelHasNoFundPass() throws Exception {
        // Level 2 is an ordinary progress level here, so iv_fxt is GONE.
        controller = ScreenTools.startAs(server, u -> u.level = 2);
        assertEquals(View.GONE, controller.get().findViewById(R.id.iv_fxt).getVisibility());
    }
}

/*
 * Robolectric test of the first start: a user the server already knows is set up before the
 * activity is built, tv_ok on the privacy prompt is tapped, and the app then logs in, loads game
 * info and shows the answer page with the balances.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.GameServer;
import standin.server.User;
import com.dalnora.pack.view.StrokeTextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start, from the launcher activity to the answer page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void agreeingToPrivacyLogsInAndShowsTheAnswerPage() throws Exception {
        // The user is made and given its fund and cash before HomeActivity is built, so the app's
        // own login sees these values.
        User u = ScreenTools.preLogin(server);
        u.fund = 0.58;
        u.cash = 0.29;
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity a = controller.get();
        ScreenTools.find(a, "tv_ok").performClick();

        // The answer page counts as shown once tv_answer_one exists inside view_pager, polled for
        // up to 5000 ms.
        ViewGroup pager = a.findViewById(R.id.view_pager);
        assertTrue(ScreenTools.idleUntil(() -> pager.findViewById(R.id.tv_answer_one) != null, 5000));
        assertNotNull(pager.findViewById(R.id.level_progress));
        assertEquals(2, server.requests().stream().filter("/login/auto_submit"::equals).count()); // preLogin's, then the app's
        assertTrue(server.requests().contains("/game/info"));
        assertEquals(u.yid, com.dalnora.pack.account.AccountManager.getInstance().getYid());
        // StrokeTextView shows its text through its textView field, so that is what is read; 0.58
        // and 0.29 appear exactly as set.
        assertEquals("0.58", ((StrokeTextView) a.findViewById(R.id.tv_wx)).textView.getText().toString());
        assertEquals("0.29", ((StrokeTextView) a.findViewById(R.id.tv_cash)).textView.getText().toString());
        // formatFloor cuts rather than rounds: 0.579 gives 0.57, where rounding would give 0.58.
        assertEquals("0.57", com.dalnora.pack.utils.DecimalFormatUtils.formatFloor(0.579));
    }
}

/*
 * Robolectric tests of start-up: the consent dialog's accept (tv_ok) and cancel (tv_cancel) paths,
 * consent remembered across starts, and WeChat login after the server refuses auto login.
 * refusedThenLoginDialog leaves the app on the static CommonDialogs.wxLoginDialog with no answer
 * page. The login tests then tap its WeChat button and run the activity that starts, which carries
 * the auth result back.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.dialog.CommonDialogs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start's consent and refusal paths, and WeChat login from the login dialog. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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

    private Activity launch() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        return controller.get();
    }

    private static boolean answerPageShown(Activity a) {
        // The answer page counts as shown once view_pager holds a tv_answer_one.
        return ((ViewGroup) a.findViewById(R.id.view_pager)).findViewById(R.id.tv_answer_one) != null;
    }

    /** Auto login refused: the login dialog; its WeChat button logs in through WXEntryActivity. */
    private Activity refusedThenLoginDialog() throws Exception {
        // Set before launch so the first auto login fails.
        server.refuseAutoLogin = true;
        Activity a = launch();
        ScreenTools.find(a, "tv_ok").performClick();
        assertTrue(ScreenTools.idleUntil(() -> CommonDialogs.wxLoginDialog != null && CommonDialogs.wxLoginDialog.isShowing(), 5000));
        assertFalse(answerPageShown(a));
        return a;
    }

    @Test
    public void wechatLoginAfterRefusedAutoLoginBindsTheUserAndStartsTheGame() throws Exception {
        Activity a = refusedThenLoginDialog();
        // A visible iv_check means the agreement is ticked; check_box is tapped only when it is
        // not.
        if (ScreenTools.find(a, "iv_check").getVisibility() != View.VISIBLE) {
            ScreenTools.find(a, "check_box").performClick();
        }
        ScreenTools.find(a, "ib_wx_login_btn").performClick();
        // Runs the activity the button started, so the auth result reaches the app.
        ScreenTools.launchStarted(a);
        assertTrue(ScreenTools.idleUntil(() -> answerPageShown(a), 5000));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonDialogs.wxLoginDialog.isShowing());
        // Success binds a WeChat id to the server's user, and the app takes that user's yid.
        assertNotNull(server.lastUser().wechatOpenId);
        assertEquals(server.lastUser().yid, AccountManager.getInstance().getYid());
    }

    @Test
    public void untickedAgreementAsksFirstAndRefusedWechatLoginKeepsTheDialog() throws Exception {
        server.flags().setProperty("is_reviewer", "true");
        server.refuseWechat = true;
        Activity a = refusedThenLoginDialog();
        Dialog login = CommonDialogs.wxLoginDialog;
        // In this setup the agreement starts unticked.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.iv_check).getVisibility());
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        ScreenTools.settle(300);
        // With the agreement unticked, the tap first puts another dialog on top; its tv_ok goes on
        // with the login.
        assertTrue(ScreenTools.topDialog() != login);
        ScreenTools.find(a, "tv_ok").performClick();
        ScreenTools.launchStarted(a);
        // With refuseWechat the login fails with a toast, the dialog stays and no user is created
        // on the server.
        assertTrue(ScreenTools.idleUntil(() -> "微信登录失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(login.isShowing());
        assertNull(server.lastUser());
        assertFalse(answerPageShown(a));
    }

    @Test
    public void cancellingPrivacyClosesTheAppWithoutLogin() throws Exception {
        Activity a = launch();
        ScreenTools.find(a, "tv_cancel").performClick();
        ScreenTools.settle(500);
        assertTrue(a.isFinishing());
        // Refusing consent finishes the activity before any auto login request is sent.
        assertFalse(server.requests().contains("/login/auto_submit"));
    }

    @Test
    public void consentIsRememberedOnTheNextStart() throws Exception {
        Activity first = launch();
        ScreenTools.find(first, "tv_ok").performClick();
        assertTrue(ScreenTools.idleUntil(() -> answerPageShown(first), 5000));
        controller.pause().stop().destroy();
        // Ending the first activity and resetting process state makes the second launch a fresh
        // start that still has the stored consent.
        ScreenTools.resetProcessState();

        Activity second = launch();
        // No tv_cancel means the consent dialog is not shown again.
        assertNull(second.findViewById(R.id.tv_cancel));
        assertTrue(ScreenTools.idleUntil(() -> answerPageShown(second), 5000));
    }
}

/*
 * Robolectric tests that start HomeActivity against a fresh GameServer in each test and drive the
 * settings dialog opened from iv_setting. They cover the user and level info, the about page and
 * three web pages, logout with WeChat login, unregistering the account, and the barrage and
 * personalise switches surviving a restart. Views are found and tapped by resource name through
 * ScreenTools, and each dialog is taken as the top dialog right after the tap that opens it. A
 * test that needs a specially set up user must start the app itself before calling openSettings,
 * because openSettings starts a default user only when no controller exists yet.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.CommonDialogs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.GameServer;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings dialog from iv_setting and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Started anew in setUp for each test and stopped in tearDown after the activity has been
     * taken down.
     */
    private GameServer server;
    /**
     * Null until a test or openSettings starts the app, so tearDown runs the lifecycle down only
     * when it was set.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * The activity of the current controller, renewed in openSettings so that taps after the
     * restart in barrageAndPersonaliseSwitchesAreKeptAcrossRuns reach the new activity.
     */
    private Activity a;

    @Before
    public void setUp() throws Exception {
        server = ScreenTools.startServer();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Reuses a controller a test has already started, which keeps that test's user setup;
     * otherwise it starts the app with an empty setup. It returns whatever dialog is on top after
     * the tap, which the tests treat as settings.
     */
    private Dialog openSettings() throws Exception {
        if (controller == null) controller = ScreenTools.startAs(server, u -> {});
        a = controller.get();
        ScreenTools.tap(a, "iv_setting", 300);
        return ScreenTools.topDialog();
    }

    /**
     * A view missing from the dialog makes getText throw a NullPointerException, and a view that
     * is not a TextView makes the cast throw.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheUserAndTheLevelInfo() throws Exception {
        // The controller is set before openSettings so that the level 3 and game progress 30 set
        // here reach the screen; 30 shows up unchanged as the progress bar's value.
        controller = ScreenTools.startAs(server, u -> {
            u.level = 3;
            u.gameProcess = 30;
        });
        // Taken from the server after startAs; the dialog's name and ID lines are both built from
        // its userId.
        User u = server.lastUser();
        Dialog settings = openSettings();
        assertEquals("游客" + u.userId, text(settings, R.id.user_name));
        assertEquals("ID：" + u.userId, text(settings, R.id.user_id));
        assertEquals("3级", text(settings, R.id.tv_level));

        // The level info opens over settings, and its tv_btn closes both dialogs at once.
        ScreenTools.tap(a, "tv_my_level", 300);
        Dialog info = ScreenTools.topDialog();
        assertEquals("3", text(info, R.id.tv_level));
        assertEquals(" 3/10 ", text(info, R.id.tv_progress));
        assertEquals(30, ((ProgressBar) info.findViewById(R.id.lv_progress)).getProgress());
        ScreenTools.tap(a, "tv_btn", 300);
        assertFalse(info.isShowing());
        assertFalse(settings.isShowing());
    }

    @Test
    public void aboutUsAndThePagesOpenInTheirDialogs() throws Exception {
        Dialog settings = openSettings();
        ScreenTools.tap(a, "tv_about_us", 300);
        Dialog about = ScreenTools.topDialog();
        assertEquals("版本号：1.0.0.4", text(about, R.id.tv_app_version));
        assertEquals("渠道：standin", text(about, R.id.tv_channel));
        // Tapping tv_icp copies that view's own text to the clipboard, which is checked against
        // the first item of the primary clip.
        ScreenTools.tap(a, "tv_icp", 100);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(about, R.id.tv_icp), cm.getPrimaryClip().getItemAt(0).getText().toString());
        ScreenTools.tap(a, "tv_query", 300);
        assertPage("备案查询", "https://beian.miit.gov.cn/#/home");
        // Closing the query page leaves the about dialog showing, so it is dismissed by hand
        // before the pages loop starts again from settings.
        ScreenTools.tap(a, "iv_close", 100);
        assertTrue(about.isShowing());
        about.dismiss();

        // Each row holds the view to tap in settings, the expected page title and the URL the page
        // must load, read from RemoteConfig.
        String[][] pages = {{"tv_customer_service", "用户协议", RemoteConfig.userAgreementUrl},
                {"tv_customer_rules", "隐私政策", RemoteConfig.privacyPolicyUrl}, {"tv_personal_kefu", "帮助中心", RemoteConfig.helpCenterUrl}};
        for (String[] p : pages) {
            ScreenTools.tap(a, p[0], 300);
            android.webkit.WebView page = assertPage(p[1], p[2]);
            // a link to another site leaves the page with the app's bridge for the browser
            android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
            // A URL that only adds a query part to the page's own address stays in the WebView
            // (false), while another host is taken over (true) and goes out as the data of the
            // next started activity.
            assertFalse(client.shouldOverrideUrlLoading(page, p[2] + "&page=2"));
            assertTrue(client.shouldOverrideUrlLoading(page, "https://other.example/x"));
            assertEquals("https://other.example/x", shadowOf(a).getNextStartedActivity().getDataString());
            ScreenTools.tap(a, "iv_close", 100);
            // Settings must be on top again after each close, so the next row's tap lands on it.
            assertEquals(settings, ScreenTools.topDialog());
        }
    }

    /**
     * Checks that the shared CommonDialogs.webDialog is on top with this title and that its
     * WebView, the first child of web_view_parent, loaded this URL last; it returns the WebView so
     * callers can test its client.
     */
    private android.webkit.WebView assertPage(String title, String url) {
        Dialog web = ScreenTools.topDialog();
        assertEquals(CommonDialogs.webDialog, web);
        assertEquals(title, text(web, R.id.tv_title));
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) web.findViewById(R.id.web_view_parent)).getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        return page;
    }

    @Test
    public void logoutOpensOneLoginDialogThatWechatLoginCloses() throws Exception {
        Dialog settings = openSettings();
        ScreenTools.tap(a, "tv_logout", 300);
        assertFalse(settings.isShowing());
        assertFalse(AccountManager.getInstance().isUserLogin());
        assertEquals(CommonDialogs.wxLoginDialog, ScreenTools.topDialog());
        assertNotNull(ScreenTools.findText(a, "微信一键登录"));

        // check_box is tapped only while iv_check is hidden, so an agreement box that is already
        // ticked is not unticked before the login tap.
        if (!ScreenTools.find(a, "iv_check").isShown()) ScreenTools.tap(a, "check_box", 0);
        ScreenTools.tap(a, "ib_wx_login_btn", 0);
        ScreenTools.launchStarted(a);
        assertTrue(ScreenTools.idleUntil(() -> AccountManager.getInstance().isUserLogin(), 5000));
        ScreenTools.settle(300);
        // Passes only when no showing dialog still holds the WeChat login button, so a second
        // login dialog left open would fail it too.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.ib_wx_login_btn) != null));
    }

    @Test
    public void unregisterWithAllBoxesTickedCancelsTheAccount() throws Exception {
        openSettings();
        // Read before unregistering, because afterwards the server must no longer know this yid.
        String yid = server.lastUser().yid;
        ScreenTools.tap(a, "tv_unregister_account", 300);
        for (String box : new String[]{"iv_one_box", "iv_two_box", "iv_three_box"}) ScreenTools.tap(a, box, 100);
        ScreenTools.tap(a, "tv_continue", 0);
        assertTrue(ScreenTools.idleUntil(() -> CommonDialogs.wxLoginDialog != null && CommonDialogs.wxLoginDialog.isShowing(), 5000));
        assertNull(server.userByYid(yid));
        assertFalse(AccountManager.getInstance().isUserLogin());
    }

    @Test
    public void unregisterNeedsEveryBoxTicked() throws Exception {
        openSettings();
        ScreenTools.tap(a, "tv_unregister_account", 300);
        Dialog d = ScreenTools.topDialog();
        ScreenTools.tap(a, "iv_one_box", 100);
        ScreenTools.tap(a, "iv_two_box", 100);
        ScreenTools.tap(a, "tv_continue", 300);
        assertEquals("您需同意所有条款，才能进行账号注销", ScreenTools.lastToast());
        // Ticking the third box and then the first again leaves two of three ticked, with
        // iv_one_check hidden as INVISIBLE.
        ScreenTools.tap(a, "iv_three_box", 100);
        ScreenTools.tap(a, "iv_one_box", 100);
        assertEquals(View.INVISIBLE, d.findViewById(R.id.iv_one_check).getVisibility());
        // Clearing the recorded toasts makes the next assertion prove that a second toast was
        // shown, not the one from the first attempt.
        org.robolectric.shadows.ShadowToast.reset();
        ScreenTools.tap(a, "tv_continue", 1000);
        assertEquals("您需同意所有条款，才能进行账号注销", ScreenTools.lastToast());
        // The refusal stays in the app: no cancel request reaches the server, the dialog stays up
        // and the user stays logged in.
        assertFalse(server.requests().contains("/login/user_cancel"));
        assertTrue(d.isShowing());
        assertTrue(AccountManager.getInstance().isUserLogin());
    }

    @Test
    public void barrageAndPersonaliseSwitchesAreKeptAcrossRuns() throws Exception {
        Dialog settings = openSettings();
        ScreenTools.tap(a, "iv_barrage", 100);
        ScreenTools.tap(a, "iv_personalise", 100);
        // Both switches turned off show close_barrage, which both views use as their off picture.
        assertSwitches(settings, R.drawable.close_barrage, R.drawable.close_barrage);
        controller.pause().stop().destroy();
        // The process state is reset and the activity is built directly rather than through
        // startAs, so the switches that are off must come from what the app stored itself.
        ScreenTools.resetProcessState();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settings = openSettingsAgain();
        assertSwitches(settings, R.drawable.close_barrage, R.drawable.close_barrage);
        ScreenTools.tap(a, "iv_barrage", 100);
        assertSwitches(settings, R.drawable.open_barrage, R.drawable.close_barrage);
    }

    /**
     * Waits up to 5000 ms for the home tv_level to show text, then opens settings through
     * openSettings, which reuses the controller already set.
     */
    private Dialog openSettingsAgain() throws Exception {
        a = controller.get();
        assertTrue(ScreenTools.idleUntil(() -> {
            TextView level = a.findViewById(R.id.tv_level);
            return level != null && level.getText().length() > 0;
        }, 5000));
        return openSettings();
    }

    /**
     * Compares the resource id each switch's background drawable was created from, which is how on
     * and off are told apart.
     */
    private static void assertSwitches(Dialog d, int barrage, int personalise) {
        assertEquals(barrage, shadowOf(d.findViewById(R.id.iv_barrage).getBackground()).getCreatedFromResId());
        assertEquals(personalise, shadowOf(d.findViewById(R.id.iv_personalise).getBackground()).getCreatedFromResId());
    }
}

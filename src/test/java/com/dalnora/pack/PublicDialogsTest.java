/*
 * Drives CommonDialogs' public dialogs and toast directly against a HomeActivity built under
 * Robolectric, with GameServer serving the web dialog's page. Each test calls a show method, reads
 * the dialog's views through the text and visibility helpers, then drives it with ScreenTools.tap
 * and the main looper so delays and clicks run as on a device. The anti-addiction test shifts the
 * JVM's default time zone through atHour, and tearDown restores the saved zone. That test also
 * destroys the activity itself, which is why tearDown checks the controller for null.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.utils.AntiAddictionVerifier;
import com.dalnora.pack.utils.DisplayUtils;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import standin.server.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The public dialogs nothing in the program opens, called as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class PublicDialogsTest {
    private GameServer server;
    private ActivityController<HomeActivity> controller;
    private Activity a;
    /**
     * Captured when JUnit builds the test instance, before any test changes the default zone, so
     * tearDown can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // startServer also points the app at this server and clears the app's static state, so
        // each test starts as a fresh process would.
        server = ScreenTools.startServer();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        a = controller.get();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        // Null once the anti-addiction test has destroyed the activity itself, so the activity is
        // not destroyed twice.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the dialog
     * has no such view, either of which fails the test.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static int visibility(Dialog d, int id) {
        return d.findViewById(id).getVisibility();
    }

    @Test
    public void leftAndRightDialogRunsTheTappedSide() throws Exception {
        List<String> calls = new ArrayList<>();
        CommonDialogs.ButtonListener listener = new CommonDialogs.ButtonListener() {
            @Override
            public void onLeft() {
                calls.add("left");
            }

            @Override
            public void onRight() {
                calls.add("right");
            }
        };
        // An empty description and an icon of 0 are expected to hide desc and icon.
        Dialog d = CommonDialogs.showLeftAndRightDialog(a, "确定退出吗", "", "再想想", "退出", 0, x -> calls.add("dismissed"), listener);
        assertEquals("确定退出吗", text(d, R.id.content_text));
        assertEquals(View.GONE, visibility(d, R.id.desc));
        assertEquals(View.GONE, visibility(d, R.id.icon));
        assertEquals("再想想", text(d, R.id.btn_left));
        // Found by its text through tap's fallback to findText; the expected order right then
        // dismissed means the button callback runs before the dismiss listener.
        ScreenTools.tap(a, "退出", 100);
        assertFalse(d.isShowing());
        assertEquals(List.of("right", "dismissed"), calls);

        // With a null dismiss listener only the left callback adds to calls, so it lands at index
        // 2, after the two entries from the first dialog.
        d = CommonDialogs.showLeftAndRightDialog(a, "", "说明", "取消", "确定", R.mipmap.logo, null, listener);
        assertEquals(View.GONE, visibility(d, R.id.content_text));
        assertEquals("说明", text(d, R.id.desc));
        assertEquals(View.VISIBLE, visibility(d, R.id.icon));
        ScreenTools.tap(a, "btn_left", 100);
        assertFalse(d.isShowing());
        assertEquals("left", calls.get(2));
    }

    @Test
    public void noticeDialogClosesAfterItsDelayOrExitsTheApp() throws Exception {
        // A delay of 2 is expected to hide the exit button and close the dialog by itself: still
        // showing after 50 ms, gone within 3000 ms.
        CommonDialogs.showNoticeDialog(a, "系统维护中", 2);
        Dialog d = ScreenTools.topDialog();
        assertEquals("系统维护中", text(d, R.id.tv_notice));
        assertEquals(View.GONE, visibility(d, R.id.dialog_exist));
        ScreenTools.settle(50);
        assertTrue(d.isShowing());
        assertTrue(ScreenTools.idleUntil(() -> !d.isShowing(), 3000));

        // A delay of 0 is expected to show dialog_exist, which tap requires to be shown.
        CommonDialogs.showNoticeDialog(a, "服务已停止", 0);
        int[] exit = {-1};
        // checkExit records the status and throws so the JVM keeps running; the empty
        // checkPermission keeps this manager from refusing anything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ScreenTools.tap(a, "dialog_exist", 0);
        } finally {
            // Removed in finally so a failing tap cannot leave exits blocked for later tests.
            System.setSecurityManager(null);
        }
        assertTrue(a.isFinishing());
        assertEquals(0, exit[0]);
    }

    @Test
    public void banDialogCannotBeClosed() throws Exception {
        Dialog d = CommonDialogs.showBanDialog(a);
        assertTrue(ScreenTools.visibleTexts(d.getWindow().getDecorView()).contains("账号已被封禁"));
        // Back is pressed on the dialog itself; it must still be showing after 100 ms of looper
        // time.
        d.onBackPressed();
        ScreenTools.settle(100);
        assertTrue(d.isShowing());
    }

    @Test
    public void webNewDialogLoadsThePageAtItsHeight() throws Exception {
        String url = server.baseUrl() + "/cancel.html";
        Dialog d = CommonDialogs.showWebNewDialog(a, url, "账号注销");
        assertSame(CommonDialogs.webDialog, d);
        assertEquals("账号注销", text(d, R.id.title_tv));
        // The title 账号注销 is expected to size rl_lay to 430 dp, while the other title below gives
        // 600 dp.
        assertEquals(DisplayUtils.dpToPx(a, 430f), d.findViewById(R.id.rl_lay).getLayoutParams().height);
        // The WebView is the first child of web_view_parent, and Robolectric's shadow reports the
        // last URL it was asked to load.
        WebView page = (WebView) ((ViewGroup) d.findViewById(R.id.web_view_parent)).getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        ScreenTools.tap(a, "iv_close", 100);
        assertFalse(d.isShowing());

        d = CommonDialogs.showWebNewDialog(a, url, "帮助中心");
        assertEquals(DisplayUtils.dpToPx(a, 600f), d.findViewById(R.id.rl_lay).getLayoutParams().height);
    }

    @Test
    public void antiAddictDialogShowsOnTheTopActivityAndMayCloseTheApp() throws Exception {
        AntiAddictRet ret = new AntiAddictRet();
        ret.type = 1;
        ret.title = "未成年人提示";
        ret.content = "今日游戏时间已用完";
        // true means a dialog was shown; for type 1, tv_btn is expected to close it without
        // finishing the activity.
        assertTrue(CommonDialogs.showAntiAddictDialog(ret));
        Dialog d = ScreenTools.topDialog();
        assertEquals("未成年人提示", text(d, R.id.title));
        assertEquals("今日游戏时间已用完", text(d, R.id.tv_desc));
        ScreenTools.tap(a, "tv_btn", 100);
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());

        atHour(12);
        // At noon the verifier must show no new dialog, so the count of dialogs shown so far must
        // not change.
        int shown = ShadowDialog.getShownDialogs().size();
        new AntiAddictionVerifier(a).startVerification(a);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        atHour(23);
        new AntiAddictionVerifier(a).startVerification(a);
        assertEquals("健康游戏提示", text(ScreenTools.topDialog(), R.id.title));
        ScreenTools.tap(a, "tv_btn", 100);
        assertTrue(a.isFinishing());

        // With the only activity destroyed, the call must return false; controller is nulled so
        // tearDown skips it.
        controller.pause().stop().destroy();
        controller = null;
        assertFalse(CommonDialogs.showAntiAddictDialog(ret));
    }

    private static void atHour(int hour) {
        // Hours to add to UTC so the local hour equals hour, folded into 0..23 even when the
        // difference is negative: at 05 UTC, hour 23 gives (18 % 24 + 24) % 24 = 18.
        int offset = ((hour - ZonedDateTime.now(ZoneOffset.UTC).getHour()) % 24 + 24) % 24;
        // Offsets above 12 become negative so the zone stays within -11..+12; 18 becomes -6,
        // formatted by %+03d as GMT-06:00, so 05 UTC reads as 23:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
    }

    @Test
    public void toastShowsTheHtmlTextSizedByItsLength() throws Exception {
        CommonDialogs.showToast("领取成功");
        assertEquals("领取成功", ScreenTools.lastToast());
        assertSize(26);
        // The font tag is rendered as HTML, so the text read back has no markup, and this longer
        // text is expected at 22 sp instead of 26.
        CommonDialogs.showToast("恭喜获得<font color='#FF3737'>0.30元</font>红包奖励");
        assertEquals("恭喜获得0.30元红包奖励", ScreenTools.lastToast());
        assertSize(22);
        assertEquals(android.view.Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    private void assertSize(int sp) {
        TextView tv = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_desc);
        // getTextSize reports pixels, so the expected size converts sp with this activity's
        // display metrics; 0.01 allows for float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, a.getResources().getDisplayMetrics()), tv.getTextSize(), 0.01);
    }
}

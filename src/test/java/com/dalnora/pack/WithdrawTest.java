/*
 * Robolectric tests of the WeChat fund withdraw page and the red-packet cash page against a fresh
 * GameServer in each test. start builds HomeActivity, lets the server create the player and passes
 * that player to the consumer, and only then taps tv_ok, so the app's login reads the values the
 * test set. The tests then change the server's User directly and read balances, fund tier, guide
 * step and records back from it. Helpers find views by resource name, and until polls for up to
 * 8000 ms because page contents are awaited rather than expected at once.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.dialog.WithdrawDialogs;
import com.dalnora.pack.view.StrokeTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import standin.server.GameServer;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The WeChat fund withdraw page and the red-packet cash withdraw page. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private GameServer server;
    private ActivityController<HomeActivity> controller;
    /**
     * Replaced by the activity that launchStarted returns while WeChat is bound and set back to
     * controller.get() afterwards, since every tap goes to whichever activity this holds.
     */
    private Activity a;
    /**
     * The server's copy of the player, which tests change directly and read back to check funds,
     * tiers, guide steps and records.
     */
    private User u;

    @Before
    public void setUp() throws Exception {
        server = ScreenTools.startServer();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Starts the app for a player the server already knows (made by its own auto login), set up before login. */
    private void start(Consumer<User> setup) throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        a = controller.get();
        u = ScreenTools.preLogin(server);
        setup.accept(u);
        // The consumer has already run, so the login this tap starts sees the values the test set.
        tap("tv_ok");
    }

    /**
     * Clicks with performClick and does not wait afterwards; a view that find cannot locate makes
     * this throw a NullPointerException.
     */
    private void tap(String id) {
        ScreenTools.find(a, id).performClick();
    }

    private boolean until(java.util.function.BooleanSupplier cond) throws InterruptedException {
        return ScreenTools.idleUntil(cond, 8000);
    }

    /** Text of the view with this id in the top dialog (else the activity), or null. */
    private String text(String id) {
        View v = ScreenTools.find(a, id);
        // StrokeTextView keeps its text in the inner textView, so that child is read instead.
        if (v instanceof StrokeTextView) v = ((StrokeTextView) v).textView;
        // Gives null for hidden or non-text views, so callers compare with "x".equals(text(...))
        // and a page not yet loaded just reads as a mismatch.
        return v instanceof TextView && v.isShown() ? ((TextView) v).getText().toString() : null;
    }

    private boolean shown(String id) {
        View v = ScreenTools.find(a, id);
        return v != null && v.isShown();
    }


    /** Showing dialogs that hold the withdraw page's button. */
    private java.util.List<Dialog> pages() {
        java.util.List<Dialog> out = new java.util.ArrayList<>();
        // getShownDialogs also lists dialogs shown earlier and closed since, so isShowing filters
        // them out; rl_with_btn marks a withdraw page.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.rl_with_btn) != null) out.add(d);
        return out;
    }

    @Test
    public void guidePageWithdrawsTheFundAndReloadsTheBalances() throws Exception {
        // Guide step 1 at level 2 with 0.22 in fund and WeChat bound: the guided withdrawal of
        // 0.1.
        start(x -> {
            x.guideStep = 1;
            x.level = 2;
            x.fund = 0.22;
            x.wechatOpenId = "wx-a";
        });
        assertTrue(until(() -> "0.22".equals(text("tv_amount"))));
        assertEquals("关卡2通关统计", text("tv_tj"));
        assertEquals("游客10001", text("tv_wx_name"));
        assertFalse(shown("rl_one"));
        assertTrue(shown("iv_guide"));

        tap("rl_with_btn");
        assertTrue(until(() -> shown("btn_with")));
        assertEquals("您有一笔来自商家的转账0.1元", text("tv_end"));
        // The server took 0.1, so 0.22 − 0.1 leaves 0.12, and the guide step moved from 1 to 2.
        assertEquals(0.12, u.fund, 1e-9);
        assertEquals(2, u.guideStep);
        // the page below is reloaded: balance, the last withdrawal and the ticker that tells of it
        Dialog page = pages().get(0);
        // The first showing page is the one beneath the success screen; its amount is awaited
        // because it reloads after the withdrawal.
        assertTrue(until(() -> "0.12".equals(((TextView) page.findViewById(R.id.tv_amount)).getText().toString())));
        assertEquals("0.1元", ((TextView) page.findViewById(R.id.tv_one_cash)).getText().toString());
        assertTrue(until(() -> ScreenTools.visibleTexts(page.findViewById(R.id.smooth_scroll)).contains("游客10001提现了0.10元")));
        // The ticker counts as running once rvNews has scrolled down at all.
        assertTrue(until(() -> page.findViewById(R.id.rvNews).getScrollY() > 0));

        tap("btn_with");
        // btn_with on the success screen closes the page, and the home tv_wx then shows the new
        // 0.12 balance.
        assertTrue(until(() -> !page.isShowing() && "0.12".equals(text("tv_wx"))));

        // a page closed before its ticker arrives does not go on scrolling and loading it
        Dialog closed = WithdrawDialogs.showWxWithDialog(a, false, null);
        closed.dismiss();
        ViewGroup news = closed.findViewById(R.id.rvNews);
        // One ticker row arrives even on the closed page, and 3000 ms later there is still only
        // one, so nothing more was loaded into it.
        assertTrue(until(() -> news.getChildCount() == 1));
        ScreenTools.settle(3000);
        assertEquals(1, news.getChildCount());
    }

    @Test
    public void withoutWechatTheWithdrawFirstBindsWechatOnTheSamePage() throws Exception {
        // No wechatOpenId is set, so the first tap binds WeChat instead of withdrawing; at fund
        // tier 1 the later withdrawal is 0.3.
        start(x -> {
            x.guideStep = 3;
            x.level = 3;
            x.fund = 0.5;
            x.fundTier = 1;
        });
        assertTrue(until(() -> "0.5".equals(text("tv_amount"))));
        tap("rl_with_btn");
        ScreenTools.settle(500);
        // The binding runs in the activity the tap started, so a points there until WeChat is
        // bound and then goes back to controller.get().
        a = ScreenTools.launchStarted(a);
        assertTrue(until(() -> u.wechatOpenId != null));
        ScreenTools.settle(1500);
        // After binding, no record exists, no extract_cash request was sent and exactly one
        // withdraw page is still up.
        assertTrue(u.records.isEmpty());
        assertFalse(server.requests().contains("/behaviors/extract_cash"));
        a = controller.get();
        assertEquals(1, pages().size());

        tap("rl_with_btn");
        assertTrue(until(() -> shown("btn_with")));
        assertEquals("0.3", text("tv_amount"));
        // 0.5 − 0.3 leaves 0.2 on the server, and the guide step moves from 3 to 4.
        assertEquals(0.2, u.fund, 1e-9);
        assertEquals(4, u.guideStep);
    }

    @Test
    public void unmetConditionsShowTheServersRejectText() throws Exception {
        // The level is left as the server sets it, so the level rule refuses first; iv_guide stays
        // hidden here, unlike in the guide test at level 2.
        start(x -> {
            x.guideStep = 1;
            x.fund = 0.5;
            x.wechatOpenId = "wx-f";
        });
        assertTrue(until(() -> "0.5".equals(text("tv_amount"))));
        assertFalse(shown("iv_guide"));
        tap("rl_with_btn");
        assertEquals("通过关卡1后可提现", ScreenTools.lastToast());

        u.level = 2;
        u.fund = 0.05;
        // A new page is opened so that it loads the raised level and the 0.05 fund.
        WithdrawDialogs.showWxWithDialog(a, false, null);
        assertTrue(until(() -> "0.05".equals(text("tv_amount"))));
        tap("rl_with_btn");
        // 0.05 is below the 0.10 minimum, and the app refuses on its own: no extract_cash request
        // is sent and the fund stays 0.05.
        assertEquals("余额不足0.10元，继续猜歌吧", ScreenTools.lastToast());
        ScreenTools.settle(300);
        assertFalse(server.requests().contains("/behaviors/extract_cash"));
        assertEquals(0.05, u.fund, 1e-9);

        // the server's own refusal (the balance went down after the page loaded) is no success either
        u.fund = 0.5;
        WithdrawDialogs.showWxWithDialog(a, false, null);
        assertTrue(until(() -> "0.5".equals(text("tv_amount"))));
        // Lowered on the server after this page showed 0.5, so the app sends the request; the
        // server's refusal must reload the page at 0.05 with the same toast and no success screen.
        u.fund = 0.05;
        ScreenTools.settle(500);
        tap("rl_with_btn");
        assertTrue(until(() -> "0.05".equals(text("tv_amount"))));
        assertTrue(server.requests().contains("/behaviors/extract_cash"));
        assertEquals("余额不足0.10元，继续猜歌吧", ScreenTools.lastToast());
        assertFalse(shown("btn_with"));
    }

    /** A WeChat player at level 4 with 6 yuan, whose next fund tier (5 yuan) runs the fund-pass chain, on the page. */
    private void startAtFundPassTier(String wechatOpenId) throws Exception {
        start(x -> {
            x.guideStep = 3;
            x.level = 4;
            x.fund = 6;
            x.fundTier = 2;
            x.wechatOpenId = wechatOpenId;
        });
        assertTrue(until(() -> "6".equals(text("tv_amount"))));
    }

    @Test
    public void playFundWithdrawalRunsTheFundPassChainToQuickWithdrawal() throws Exception {
        startAtFundPassTier("wx-b");
        tap("rl_with_btn");
        assertTrue(until(() -> shown("btn_with")));
        // Tier 2 pays 5, so 6 − 5 leaves 1.0, and the tier becomes 3.
        assertEquals("5", text("tv_amount"));
        assertEquals(1.0, u.fund, 1e-9);
        assertEquals(3, u.fundTier);

        // Each btn_with leads one step down the chain: the tv_kefu screen, the group screen, the
        // next-tier tip and a refused join, and then, after iv_close, the fund reward and quick
        // withdrawal.
        tap("btn_with");
        assertTrue(until(() -> shown("tv_kefu")));
        assertEquals("5", text("tv_amount"));
        tap("tv_kefu");
        assertTrue(until(() -> ScreenTools.findText(a, "帮助中心") != null));
        ScreenTools.topDialog().dismiss();

        tap("btn_with");
        assertTrue(until(() -> ScreenTools.findText(a, "返现团") != null));
        tap("btn_with");
        assertTrue(until(() -> shown("btn_with") && "继续猜歌，下一档可提现20.00元".equals(text("tv_end_tip"))));
        tap("btn_with");
        assertEquals("满足条件用户可立即加入", ScreenTools.lastToast());
        tap("iv_close");
        assertTrue(until(() -> ScreenTools.findText(a, "加油基金") != null));
        // Closing the join screen brings the 0.5 fund reward, and by then no withdraw page is
        // showing.
        assertEquals("0.5", text("tv_reward"));
        assertTrue(pages().isEmpty());

        tap("btn_with");
        assertTrue(until(() -> ScreenTools.findText(a, "快速提现") != null));
        // The reward was added on the server: 1.0 + 0.5 gives 1.5.
        assertEquals(1.5, u.fund, 1e-9);
        assertEquals("距离你 提现20元", text("tv_tip"));
        tap("btn_with");
        assertTrue(until(() -> ScreenTools.findText(a, "快速提现") == null));
    }

    @Test
    public void aFailedFundPassRewardStillHandsBackThePagesDismissCallback() throws Exception {
        startAtFundPassTier("wx-e");
        tap("rl_with_btn");
        // Each step waits for btn_with, taps it, then waits for the next screen, named either by a
        // view id or by its text.
        for (String step : new String[]{"tv_kefu", "返现团", "tv_end_tip"}) {
            assertTrue(until(() -> shown("btn_with")));
            tap("btn_with");
            assertTrue(until(() -> shown(step) || ScreenTools.findText(a, step) != null));
        }
        tap("iv_close");
        assertTrue(until(() -> ScreenTools.findText(a, "加油基金") != null));
        // The server goes down before the reward is claimed, so the claim fails.
        server.stop();
        tap("btn_with");
        ScreenTools.settle(1000);

        // A one-element array lets the lambda record the call; a page opened and dismissed after
        // the failure must still run its callback.
        boolean[] called = {false};
        WithdrawDialogs.showWxWithDialog(a, false, () -> called[0] = true).dismiss();
        ScreenTools.settle(100);
        assertTrue(called[0]);
    }

    @Test
    public void rateUpLeadsToTheRedPacketPageWhichWithdrawsTheBestTier() throws Exception {
        start(x -> {
            x.gameProcess = 20;
            x.rights = 9;
            x.cash = 0.3;
            x.wechatOpenId = "wx-c";
        });
        // The player set up above gets an item with the text 送别, and clicking it opens the rate-up
        // dialog from 1x to 2x.
        assertTrue(until(() -> ScreenTools.findText(a, "送别") != null));
        ScreenTools.findText(a, "送别").performClick();
        assertTrue(until(() -> "2倍".equals(text("tv_new_rate"))));
        assertEquals("1倍", text("tv_old_rate"));
        Dialog up = ScreenTools.topDialog();

        tap("tv_btn");
        // At the doubled rate the 0.3 cash is credited as 0.6.
        assertTrue(until(() -> "0.6".equals(text("tv_dz_cash"))));
        assertEquals("0.3", text("tv_red_cash"));
        assertTrue(ScreenTools.findText(a, "到账2元") != null);
        ViewGroup grid = (ViewGroup) ScreenTools.find(a, "rlv_list");
        // Three tiers are listed, and the best-ratio label is visible on the middle tier but not
        // on the first.
        assertEquals(3, grid.getChildCount());
        assertEquals("最高比例", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_game_max)).getText().toString());
        assertTrue(grid.getChildAt(1).findViewById(R.id.tv_game_max).isShown());
        assertFalse(grid.getChildAt(0).findViewById(R.id.tv_game_max).isShown());
        assertEquals("猜对50首", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_game_level)).getText().toString());

        tap("tv_btn_with");
        assertTrue(until(() -> shown("btn_with")));
        assertEquals("0.6", text("tv_amount"));
        // All the cash is withdrawn: 0.3 becomes 0, and the record has the type cash.
        assertEquals(0, u.cash, 1e-9);
        assertEquals("cash", u.records.get(0).type);
        tap("btn_with");
        // Closing the success screen also closes the rate-up dialog, and the home tv_cash shows 0.
        assertTrue(until(() -> !up.isShowing() && "0".equals(text("tv_cash"))));
    }

    @Test
    public void tooLittleCashAndOtherTiersOnlyToast() throws Exception {
        start(x -> {
            x.gameProcess = 20;
            x.rights = 12;
            x.cash = 0.03;
            x.wechatOpenId = "wx-d";
        });
        assertTrue(until(() -> ScreenTools.findText(a, "送别") != null));
        CommonDialogs.showRedWithDialog(a, null);
        // With 12 rights and 0.03 cash, doubling gives 0.06, still below the 0.1 minimum.
        assertTrue(until(() -> "0.06".equals(text("tv_dz_cash"))));
        tap("tv_btn_with");
        assertEquals("受微信官方限制\n到账金额不能低于0.1元", ScreenTools.lastToast());
        ViewGroup grid = (ViewGroup) ScreenTools.find(a, "rlv_list");
        grid.getChildAt(0).findViewById(R.id.rl_lay).performClick();
        assertEquals("此比例较低，已为您选择当前最高比例", ScreenTools.lastToast());
        grid.getChildAt(2).findViewById(R.id.rl_lay).performClick();
        // The 38 matches the third tier's 50 less the 12 rights set here.
        assertEquals("再猜对38首解锁此比例", ScreenTools.lastToast());
        ScreenTools.settle(300);
        assertFalse(server.requests().contains("/behaviors/extract_cash"));
        // None of the three taps sends a request, and the cash stays 0.03.
        assertEquals(0.03, u.cash, 1e-9);
    }

    @Test
    public void recordsListTheCashWithdrawalsOrShowTheEmptyPicture() throws Exception {
        // The player starts with no records, so the record page shows the empty picture.
        start(x -> x.gameProcess = 20);
        assertTrue(until(() -> ScreenTools.findText(a, "送别") != null));
        CommonDialogs.showRedWithDialog(a, null);
        tap("tv_record");
        assertTrue(until(() -> shown("iv_no_record")));
        assertFalse(shown("recycler_record"));
        tap("iv_close");

        // One fund and one cash record are added, with the cash one first; the page lists only the
        // cash record, so it shows a single row.
        u.records.add(new User.Record("fund", 0.1));
        u.records.add(0, new User.Record("cash", 0.6));
        // Lets one second of queued main-thread work run before the record page is opened again.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap("tv_record");
        ViewGroup list = (ViewGroup) ScreenTools.find(a, "recycler_record");
        assertTrue(until(() -> list.getChildCount() > 0));
        assertEquals(1, list.getChildCount());
        assertTrue(list.isShown());
        assertEquals("0.6元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("已到账", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertFalse(shown("iv_no_record"));
    }
}

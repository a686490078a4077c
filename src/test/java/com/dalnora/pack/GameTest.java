/*
 * Robolectric tests of the answer game on HomeActivity, each run against a fresh GameServer. The
 * tests both seed that server's User objects and read them back, so u.fund and u.cash show what
 * the server paid. A test sets up a player with player(), launches, then drives the screen through
 * helpers that find views by id name or label, tap, idle the main looper until a condition holds,
 * and read texts, drawables, sounds and media players. network() points the app's base URL at a
 * closed port and back to simulate drops.
 */
package com.dalnora.pack;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.media.SoundPlayer;
import com.dalnora.pack.view.StrokeTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.GameServer;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The game on the answer page, from HomeActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Shadow of every MediaPlayer the app creates, in creation order, filled by the listener set
     * in setUp; the last entry is the newest clip.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private GameServer server;
    private ActivityController<HomeActivity> controller;
    /**
     * Set by launch; every helper reads it, so the helpers work only after launch.
     */
    private Activity a;

    @Before
    public void setUp() throws Exception {
        server = ScreenTools.startServer();
        // Every data source reports a 60000 ms duration and no preparation delay, so clips prepare
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        // Only one test sets this property; clearing it lets later tests' videos load.
        System.clearProperty("adx.video.fail");
    }

    /** The player, signed in on the server before the app starts, at this level (level 3 past its guarantee guide). */
    private User player(int level) throws Exception {
        // The server keeps this object, so fields set here before launch shape the game and fields
        // read later show what the server recorded.
        User u = ScreenTools.preLogin(server);
        u.level = level;
        // gameProcess 10 puts a level-3 player past the guarantee guide; the guard-level test
        // brings the guide back by setting it to 0.
        u.gameProcess = level == 3 ? 10 : 0;
        return u;
    }

    private void launch() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        a = controller.get();
        // Accepts the consent dialog shown at start.
        tap("tv_ok");
    }

    /** Launches a player from level 2 on: the level-start reward dialog comes first. */
    private void launchPastRewardDialog() throws Exception {
        launch();
        waitFor(() -> dialogWith("tv_jl"));
        tap("btn_with");
    }

    /** Idles until cond holds; on failure names the dialog on top and the screen. */
    private void waitFor(BooleanSupplier cond) throws Exception {
        if (ScreenTools.idleUntil(cond, 8000)) return;
        Dialog d = ScreenTools.topDialog();
        // The failure message lists the top dialog's visible texts, then " over ", then the
        // activity's, to show what blocked the wait.
        fail((d == null ? "" : ScreenTools.visibleTexts(d.getWindow().getDecorView()) + " over ") + ScreenTools.visibleTexts(a.getWindow().getDecorView()));
    }

    private View view(String id) {
        return ScreenTools.find(a, id);
    }

    private String text(String id) {
        return text(view(id));
    }

    private static String text(View v) {
        // A StrokeTextView is read through its fill layer; any other view must be a TextView.
        return (v instanceof StrokeTextView ? ((StrokeTextView) v).textView : (TextView) v).getText().toString();
    }

    private String wx() {
        // Fund balance on the home screen; cash() reads the cash balance the same way.
        return text(a.findViewById(R.id.tv_wx));
    }

    private String cash() {
        return text(a.findViewById(R.id.tv_cash));
    }

    private void tap(String id) {
        View v = view(id);
        // Falls back to visible text so labels such as the video's close button can be tapped; the
        // assertion names whatever was missing.
        if (v == null) v = ScreenTools.findText(a, id);
        assertNotNull(id, v);
        v.performClick();
    }

    private boolean dialogWith(String id) {
        Dialog d = ScreenTools.topDialog();
        // Resolves the id name at run time and checks only the dialog on top.
        return d != null && d.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())) != null;
    }

    private boolean dialogShows(String s) {
        Dialog d = ScreenTools.topDialog();
        // Texts are joined with "|", so a pattern containing "\n", as in watchVideo, can match
        // only a newline inside one view's text.
        return d != null && String.join("|", ScreenTools.visibleTexts(d.getWindow().getDecorView())).contains(s);
    }

    private TextView answer(boolean right) {
        TextView one = a.findViewById(R.id.tv_answer_one), two = a.findViewById(R.id.tv_answer_two);
        // A tag of 1 marks tv_answer_one as right. For example, tag 0 with right false gives false
        // == false, so tv_answer_one, the wrong one, is returned. The tag must already be set,
        // which question() waits for.
        return ((int) one.getTag() == 1) == right ? one : two;
    }

    /** Waits for a question to be ready, no dialog over it, and returns its right answer. */
    private TextView question() throws Exception {
        waitFor(() -> {
            TextView one = a.findViewById(R.id.tv_answer_one);
            // Ready means no dialog on top and an enabled, tagged first answer.
            return ScreenTools.topDialog() == null && one != null && one.isEnabled() && one.getTag() != null;
        });
        return answer(true);
    }

    /** Plays the stand-in video to its reward and closes it. */
    private void watchVideo(String unit) throws Exception {
        waitFor(() -> dialogShows(unit + "\n奖励已发放"));
        tap("关闭");
    }

    private boolean soundPlayed(int res) throws Exception {
        // Reads SoundPlayer's private pool by reflection to reach its Robolectric shadow.
        Field f = SoundPlayer.class.getDeclaredField("pool");
        f.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) f.get(SoundPlayer.getInstance()));
        try {
            // Throws for a resource the pool never loaded; such a sound cannot have played.
            pool.notifyResourceLoaded(res, true);
        } catch (IllegalArgumentException notLoaded) {
            return false;
        }
        return pool.wasResourcePlayed(res);
    }

    private boolean shows(Drawable d, int res) {
        // Compares pixels, so both drawables must be BitmapDrawables.
        return ((BitmapDrawable) d).getBitmap().sameAs(((BitmapDrawable) a.getDrawable(res)).getBitmap());
    }

    private void idleSeconds(int s) {
        // Moves the main looper's clock forward and runs whatever falls due, so timers fire
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    /** The network drops (up false; the app's requests meet a closed port) or comes back. */
    private void network(boolean up) {
        System.setProperty("appbox.http.base", up ? server.baseUrl() : "http://127.0.0.1:1");
    }

    @Test
    public void aRightAnswerMovesProgressAndFundAndTheNextQuestionComes() throws Exception {
        launch();
        // No player() here, so the server's own new user plays, on level 1 as tv_level shows.
        waitFor(() -> dialogWith("btn_with"));
        assertTrue(dialogShows("关卡2，猜对1首=0.08元"));
        tap("btn_with");
        TextView right = question();
        assertEquals("关卡1：完成进度", text("tv_level"));
        // Level 1 pays 0.04 a song, while the dialog announces 0.08 for a level-2 song.
        assertEquals("0.04元", text("tv_one_song_reward"));
        ShadowMediaPlayer clip = players.get(players.size() - 1);
        // The newest player holds the question clip from the server's /media/q2.mp3.
        assertEquals(DataSource.toDataSource(server.baseUrl() + "/media/q2.mp3"), clip.getDataSource());
        assertTrue(clip.isReallyPlaying());
        String first = right.getText().toString();
        right.performClick();
        // One right answer is 33.33% of level 1, so three finish it, as finishLevelOne's 66.667
        // plus one answer shows.
        waitFor(() -> text("tv_level_txt").contains("33.33%"));
        assertEquals(0xFFFF5E26, right.getCurrentTextColor());
        assertTrue(shows(right.getBackground(), R.drawable.answer_right_btn_bg));
        assertTrue(soundPlayed(R.raw.ding));
        // The server credits one song's 0.04, and the screen follows.
        assertEquals(0.04, server.lastUser().fund, 1e-9);
        waitFor(() -> wx().equals("0.04"));
        // The next question's right answer text differs from the first.
        assertFalse(first.equals(question().getText().toString()));
    }

    @Test
    public void autoAnswerSendsTheRightAnswerAfterTheConfiguredTime() throws Exception {
        User u = player(3);
        launchPastRewardDialog();
        question();
        View auto = a.findViewById(R.id.rl_auto), icon = a.findViewById(R.id.iv_auto_type);
        assertEquals(View.VISIBLE, auto.getVisibility());
        auto.performClick();
        waitFor(() -> shows(icon.getBackground(), R.drawable.auto_song_open));
        assertTrue(u.autoSubmit);
        // Nothing is sent after 4 s, but one right answer is sent by 6 s, so the configured delay
        // lies between the two.
        idleSeconds(4);
        assertEquals(0, u.answers);
        idleSeconds(2);
        waitFor(() -> u.rights == 1);
        assertEquals(1, u.answers);
    }

    @Test
    public void doubleIsOfferedForFiveSecondsAndPaysThroughTheVideo() throws Exception {
        User u = player(3);
        launchPastRewardDialog();
        View offer = a.findViewById(R.id.rl_receive_double);
        question().performClick();
        waitFor(() -> offer.getVisibility() == View.VISIBLE);
        // The double offer is gone 5 s after it appears.
        idleSeconds(5);
        assertEquals(View.GONE, offer.getVisibility());
        question().performClick();
        waitFor(() -> offer.getVisibility() == View.VISIBLE);
        offer.performClick();
        watchVideo("reward_video");
        waitFor(() -> text(a.findViewById(R.id.tv_wx_animation)).equals("+0.5"));
        // 1.5 is two right answers at 0.5 each plus the 0.5 double, and the video adds 0.03 cash.
        waitFor(() -> wx().equals("1.5") && cash().equals("0.03"));
        assertEquals(1.5, u.fund, 1e-9);
        assertEquals(0.03, u.cash, 1e-9);
    }

    /** A level-3 player whose next right answer brings the lucky reward, up to its dialog. */
    private User atLuckyDialog() throws Exception {
        User u = player(3);
        // With 3 right answers recorded, the next right one brings the lucky dialog; 7 does the
        // same in the network-drop test.
        u.rights = 3;
        launchPastRewardDialog();
        question().performClick();
        waitFor(() -> dialogWith("rl_receive"));
        return u;
    }

    @Test
    public void luckyRewardPlainReceivePaysTheServersFundAndCash() throws Exception {
        User u = atLuckyDialog();
        assertEquals("1", text("tv_wx"));
        assertEquals("0.05", text("tv_red"));
        tap("tv_receive");
        // 1.5 is the answer's 0.5 plus the offered 1, and cash is the offered 0.05.
        waitFor(() -> wx().equals("1.5") && cash().equals("0.05"));
        assertEquals(1.5, u.fund, 1e-9);
        assertEquals(0.05, u.cash, 1e-9);
        // The game goes on after the dialog.
        question();
    }

    /** A bound player one right answer from finishing level 1, up to the unlock dialog after the withdrawal. */
    private User finishLevelOne() throws Exception {
        User u = player(1);
        // 66.667 plus one answer's 33.333 completes level 1, and fund 0.08 plus that answer's 0.04
        // gives the 0.12 offered for withdrawal.
        u.gameProcess = 66.667;
        u.fund = 0.08;
        u.wechatOpenId = "wx1";
        launch();
        question().performClick();
        waitFor(() -> dialogWith("tv_ke_with"));
        assertEquals(1, u.guideStep);
        assertEquals("0.12", text("tv_amount"));
        // Dialog chain: withdraw offer (tv_ke_with), then withdraw page (rl_with_btn), then
        // confirmation (iv_confirm), then the unlock offer (iv_check).
        tap("btn_with");
        waitFor(() -> dialogWith("rl_with_btn") && text("tv_amount").equals("0.12"));
        tap("rl_with_btn");
        waitFor(() -> dialogWith("iv_confirm") && view("btn_with").getVisibility() == View.VISIBLE);
        tap("btn_with");
        waitFor(() -> dialogWith("iv_check") && view("iv_check").isShown());
        ScreenTools.settle(500); // as a user reads the offer, the replies still on their way land first
        return u;
    }

    @Test
    public void finishingALevelLeadsThroughTheWithdrawPageToTheNextLevel() throws Exception {
        User u = finishLevelOne();
        // The fund drops from 0.12 to 0.02 after the withdrawal.
        assertEquals(0.02, u.fund, 1e-9);
        tap("iv_cancel");
        waitFor(() -> dialogWith("tv_jl"));
        assertEquals("关卡2", text("tv_right_game"));
        // Level 2 doubles the reward: 0.08 a song against level 1's 0.04.
        assertEquals("奖励×2", text("tv_jl"));
        tap("btn_with");
        question();
        assertEquals("关卡2：完成进度", text("tv_level"));
        assertEquals("0.08元", text("tv_one_song_reward"));
        // Cancelling the unlock offer keeps background 1.
        assertEquals("1", u.choiceBgId);
    }

    @Test
    public void acceptingTheUnlockedSecretaryChangesTheBackground() throws Exception {
        User u = finishLevelOne();
        assertTrue(dialogShows("你好，我是小雨"));
        tap("iv_check");
        waitFor(() -> "2".equals(u.choiceBgId));
        ImageView bg = a.findViewById(R.id.iv_people_bg);
        // Waits for a decoded bitmap 8 px wide, the width this test expects of the server's
        // /img/bg2.jpg.
        waitFor(() -> bg.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) bg.getDrawable()).getBitmap().getWidth() == 8);
        assertTrue(server.requests().contains("/img/bg2.jpg"));
    }

    @Test
    public void fundRewardTimerPaysAfterTheConfiguredPlayTime() throws Exception {
        User u = player(3);
        // The page reads the period when it is made: a config loaded earlier sets it to 120 s, as on a second start.
        RemoteConfig.fetchGameConfig();
        assertTrue(ScreenTools.idleUntil(() -> RemoteConfig.getFundExtractRewardTtl() == 120, 8000));
        launchPastRewardDialog();
        question();
        // With a 120 s period, there is no request at 110 s and the reward dialog shows by 121 s.
        idleSeconds(110);
        assertFalse(server.requests().contains("/game/extract_fund_reward"));
        idleSeconds(11);
        waitFor(() -> dialogWith("tv_reward"));
        assertEquals("小雅", text("tv_name"));
        assertEquals("0.05元", text("tv_reward"));
        // Tapping tv_btn pays the timer's 0.05 into the fund.
        tap("tv_btn");
        waitFor(() -> wx().equals("0.05"));
        assertEquals(0.05, u.fund, 1e-9);
    }

    @Test
    public void guardLevelShowsTheGuaranteeGuideAfterTheFirstRightAnswer() throws Exception {
        // Reset to 0 so the guarantee guide is not yet done.
        player(3).gameProcess = 0;
        launch();
        waitFor(() -> dialogWith("tv_jl"));
        assertEquals("关卡2", text("tv_left_game"));
        assertEquals("0.5", text("tv_right_reward"));
        tap("btn_with");
        question().performClick();
        waitFor(() -> dialogWith("tv_four"));
        assertEquals("10.00%~10.00%", text("tv_three"));
        // At 10% a song, 90% remains after the first answer, which is about 9 more songs.
        assertEquals("即再猜9首左右，必定完成关卡3", text("tv_four"));
        tap("btn_with");
        question();
        assertEquals("每猜一首\n保底增加10.00%", text("tv_bd"));
    }

    @Test
    public void notifyFlagPostsTheWithdrawalNotificationOncePermitted() throws Exception {
        server.flags().setProperty("app_notify_flag", "s1");
        launch();
        // The permission is asked for first, and nothing is posted until it is granted.
        waitFor(() -> shadowOf(a).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Granting is enough; exactly one notification follows.
        waitFor(() -> shadowOf(nm).size() == 1);
        assertEquals("你有1次提现机会，赶紧去提现吧", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aWrongAnswerMovesNothingAndReliveAsksTheSameQuestionAgain() throws Exception {
        User u = player(3);
        launchPastRewardDialog();
        question();
        TextView wrong = answer(false);
        String one = text("tv_answer_one"), two = text("tv_answer_two"), progress = text("tv_level_txt");
        wrong.performClick();
        View offer = a.findViewById(R.id.rl_receive_double);
        // A wrong answer shows the same rl_receive_double offer, used here to relive.
        waitFor(() -> offer.getVisibility() == View.VISIBLE);
        assertTrue(shows(wrong.getBackground(), R.drawable.answer_error_btn_bg));
        assertTrue(shows(a.findViewById(R.id.iv_bg).getBackground(), R.drawable.error_toast_bg));
        assertTrue(soundPlayed(R.raw.error));
        assertFalse(soundPlayed(R.raw.ding));
        // Progress and fund stay where they were.
        assertEquals(progress, text("tv_level_txt"));
        assertEquals(0, u.fund, 0);
        System.setProperty("adx.video.seconds", "3");
        offer.performClick();
        watchVideo("reward_video");
        // Reliving brings back the same two answers, with the video's 0.03 cash and no fund.
        waitFor(() -> cash().equals("0.03") && text("tv_answer_one").equals(one) && text("tv_answer_two").equals(two));
        assertEquals("0", wx());
    }

    @Test
    public void anAnswerTheServerRefusesMovesNothing() throws Exception {
        User u = player(3);
        launchPastRewardDialog();
        TextView right = question();
        String progress = text("tv_level_txt");
        // Cancelling the account on the server makes it refuse the next submission.
        ScreenTools.post(server, "/login/user_cancel", "{}", u.yid);
        right.performClick();
        waitFor(() -> server.requests().contains("/game/submit_game"));
        // Lets the refused reply arrive before checking that nothing moved.
        ScreenTools.settle(300);
        assertEquals(progress, text("tv_level_txt"));
        assertEquals("0", wx());
        // The tapped answer stays disabled and no double offer appears.
        assertFalse(right.isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.rl_receive_double).getVisibility());
    }

    @Test
    public void luckyVideoClosedEarlyPaysOnlyThePlainReward() throws Exception {
        User u = atLuckyDialog();
        tap("rl_receive");
        waitFor(() -> dialogShows("reward_video"));
        // The video is closed before its reward. The plain 1 and 0.05 still arrive, a toast
        // reports the failure and no /game/ad_make is sent.
        tap("关闭");
        waitFor(() -> wx().equals("1.5") && cash().equals("0.05"));
        waitFor(() -> "广告中断\n领取失败".equals(ScreenTools.lastToast()));
        assertFalse(server.requests().contains("/game/ad_make"));
        assertEquals(1.5, u.fund, 1e-9);
    }

    @Test
    public void luckyVideoThatFailsToLoadPaysThePlainRewardAndTheGameGoesOn() throws Exception {
        // Set before the dialog so the lucky video cannot load.
        System.setProperty("adx.video.fail", "true");
        User u = atLuckyDialog();
        tap("rl_receive");
        waitFor(() -> wx().equals("1.5") && cash().equals("0.05"));
        assertEquals(1.5, u.fund, 1e-9);
        question();
    }

    @Test
    public void luckyRewardsLostToANetworkDropDoNotStopTheGame() throws Exception {
        User u = atLuckyDialog();
        // The plain receive is sent while the network is down and is lost, so the fund keeps only
        // the answer's 0.5.
        network(false);
        tap("tv_receive");
        network(true);
        question();
        assertEquals(0.5, u.fund, 1e-9);
        // Seven recorded rights bring the next lucky dialog.
        u.rights = 7;
        question().performClick();
        waitFor(() -> dialogWith("rl_receive"));
        tap("rl_receive");
        waitFor(() -> dialogShows("reward_video\n奖励已发放"));
        network(false);
        tap("关闭");
        shadowOf(Looper.getMainLooper()).idle(); // the watched video's reward is asked for while the network is down
        network(true);
        question();
    }

    @Test
    public void answersAndQuestionsLostToANetworkDropDoNotStopTheGame() throws Exception {
        User u = player(3);
        launchPastRewardDialog();
        TextView right = question();
        network(false);
        right.performClick(); // the answer is sent while the network is down
        network(true);
        right = question();
        // The answer lost to the drop is not counted.
        assertEquals(0, u.answers);
        right.performClick();
        View offer = a.findViewById(R.id.rl_receive_double);
        waitFor(() -> offer.getVisibility() == View.VISIBLE);
        network(false);
        idleSeconds(2); // the next question is asked for while the network is down
        network(true);
        question();
        // Only the answer sent while the network was up counts.
        assertEquals(1, u.answers);
    }

    @Test
    public void aNextLevelStartLostToANetworkDropIsAskedForAgain() throws Exception {
        finishLevelOne();
        network(false);
        // The next level is asked for while the network is down, yet the level-2 dialog still
        // comes, so the app asks again.
        tap("iv_cancel");
        network(true);
        waitFor(() -> dialogWith("tv_jl"));
        assertEquals("关卡2", text("tv_right_game"));
    }

    @Test
    public void forceAdTurnsThePlainLuckyReceiveIntoAForcedVideoPayingTheBoost() throws Exception {
        server.flags().setProperty("force_ad_flag", "s1");
        User u = atLuckyDialog();
        tap("tv_receive");
        watchVideo("force_reward_video");
        // The forced video triples the offer, 1 to 3 fund and 0.05 to 0.15 cash; 3.5 is that 3
        // plus the answer's 0.5.
        waitFor(() -> wx().equals("3.5") && cash().equals("0.15"));
        // The paid path skips /game/get_reward.
        assertFalse(server.requests().contains("/game/get_reward"));
        assertEquals(3.5, u.fund, 1e-9);
    }

    @Test
    public void aReviewerGetsNoNotification() throws Exception {
        server.flags().setProperty("app_notify_flag", "s1");
        server.flags().setProperty("is_reviewer", "true");
        // The permission is granted and the notify flag set, so only the reviewer flag can hold
        // the notification back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch();
        waitFor(() -> server.requests().contains("/game/start_game"));
        // Idles 6 s more after the game starts before checking that none was posted.
        idleSeconds(6);
        assertEquals(0, shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}

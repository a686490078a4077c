/*
 * Checks the list that picks the picture or video shown behind the game, with each test starting
 * HomeActivity through ScreenTools.startAs at a level set on the server first. openList taps rl_zl
 * and waits for four rows, and rows and row reach the list through ScreenTools.find, so they see
 * it in whichever dialog is on top. The user field holds the server's record for this device, so
 * tests can check what the app's requests changed there, alongside toasts and AccountManager.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.fragment.video.adapter.ZbInfoAdapter;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.view.VideoPlayer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.GameServer;
import standin.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Choosing the secretary or anchor shown behind the game (rl_zl, from level 3). */
@RunWith(RobolectricTestRunner.class)
public class SecretaryTest {
    private GameServer server;
    private ActivityController<HomeActivity> controller;
    private Activity a;
    private User user;

    @Before
    public void setUp() throws Exception {
        // Only the server starts here; each test chooses its level through startAs or openList.
        server = ScreenTools.startServer();
    }

    @After
    public void tearDown() {
        // Still null when a test fails before startAs returns.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Starts at this level and taps rl_zl; returns the list's dialog once its rows show. */
    private Dialog openList(int level) throws Exception {
        // The level is set on the server record before the app logs in, so the app starts at that
        // level.
        controller = ScreenTools.startAs(server, u -> u.level = level);
        a = controller.get();
        user = server.lastUser();
        ScreenTools.tap(a, "rl_zl", 0);
        // Polls because the rows arrive after a server request; rows returns 0 until the list
        // exists.
        assertTrue(ScreenTools.idleUntil(() -> rows() == 4, 5000));
        return ScreenTools.topDialog();
    }

    private int rows() {
        View list = ScreenTools.find(a, "rlv_list");
        return list == null ? 0 : ((ViewGroup) list).getChildCount();
    }

    private View row(int i, int id) {
        // Child i of the list, which matches adapter position i only while no row has scrolled
        // out; these lists show all four rows.
        return ((ViewGroup) ScreenTools.find(a, "rlv_list")).getChildAt(i).findViewById(id);
    }

    @Test
    public void choosingAnUnlockedSecretaryChangesTheBackground() throws Exception {
        openList(3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 4; i++) names.add(((TextView) row(i, R.id.tv_name)).getText().toString());
        assertEquals(List.of("小雅", "小雨", "小晴", "小月"), names);

        // Row 1 is unlocked at level 3 and switches at once, recording choice 2 on the server and
        // in AccountManager.
        row(1, R.id.rl_lay).performClick();
        assertEquals("小秘书切换成功", ScreenTools.lastToast());
        ImageView bg = a.findViewById(R.id.iv_people_bg);
        // The expected first pixel is opaque, with its low 24 bits taken from the hash of the
        // image path; idleUntil waits while the image loads.
        int color = 0xFF000000 | ("/img/bg2.jpg".hashCode() & 0xFFFFFF);
        assertTrue(ScreenTools.idleUntil(() -> ((BitmapDrawable) bg.getDrawable()).getBitmap().getPixel(0, 0) == color, 5000));
        assertEquals("2", user.choiceBgId);
        assertEquals("2", AccountManager.getInstance().getChoiceBgId());
    }

    @Test
    public void anchorGridPlaysTheAnchorVideoAndSetsTheVideoBackground() throws Exception {
        // Both flags set to s1 turn the list into the anchor grid whose heading is checked below.
        server.flags().setProperty("check_zhubo_0530_flag", "s1");
        server.flags().setProperty("ab_content_mp4_0619_flag", "s1");
        Dialog grid = openList(3);
        assertNotNull(ScreenTools.findText(a, "选择主播"));
        // Row 3 stays locked at level 3, so tapping it only shows its unlock toast.
        row(3, R.id.rl_lay).performClick();
        assertEquals("通过关卡5解锁", ScreenTools.lastToast());

        row(1, R.id.iv_video).performClick();
        // watchAd returns false until the ad reports its reward, so idleUntil keeps polling and
        // the ad is closed only after the reward.
        assertTrue(ScreenTools.idleUntil(() -> ScreenTools.watchAd(a), 3000));
        assertTrue(ScreenTools.idleUntil(() -> ScreenTools.find(a, "tv_jump") != null, 5000));
        VideoPlayer player = (VideoPlayer) ScreenTools.find(a, "video_layout");
        assertEquals(server.baseUrl() + "/media/bg2.mp4", player.jzDataSource.getCurrentUrl());
        // Watching the video records anchor 2 on the server before it is chosen.
        assertTrue(user.sexyBgIds.contains("2"));
        Dialog play = ScreenTools.topDialog();
        ScreenTools.tap(a, "tv_jump", 100);
        assertFalse(play.isShowing());

        // Choosing closes the grid at once, but AccountManager gets the new choice only after the
        // request completes, hence the wait below.
        row(1, R.id.iv_btn).performClick();
        assertFalse(grid.isShowing());
        assertEquals("主播切换成功", ScreenTools.lastToast());
        assertTrue(ScreenTools.idleUntil(() -> "2".equals(AccountManager.getInstance().getChoiceBgId()), 5000));
        VideoPlayer bg = a.findViewById(R.id.video_layout);
        assertEquals(View.VISIBLE, bg.getVisibility());
        assertEquals(server.baseUrl() + "/media/bg2.mp4", bg.jzDataSource.getCurrentUrl());
        assertEquals("2", user.choiceBgId);
    }

    @Test
    public void theButtonShowsFromLevelThree() throws Exception {
        controller = ScreenTools.startAs(server, u -> u.level = 2);
        assertEquals(View.GONE, controller.get().findViewById(R.id.rl_zl).getVisibility());
    }

    @Test
    public void lockedSecretaryOnlyShowsItsToast() throws Exception {
        openList(3);
        assertEquals("通过关卡5解锁", ((TextView) row(3, R.id.tv_toast)).getText().toString());
        assertEquals(View.GONE, row(3, R.id.iv_btn).getVisibility());
        row(3, R.id.rl_lay).performClick();
        ScreenTools.settle(500);
        assertEquals("通过关卡5解锁", ScreenTools.lastToast());
        // Neither the ad endpoint nor the choice endpoint may have been called, and the server's
        // choice stays 1.
        assertFalse(server.requests().contains("/game/ad_make"));
        assertFalse(server.requests().contains("/game/choice_bg"));
        assertEquals("1", user.choiceBgId);
    }

    @Test
    public void anAnchorRowReusedForAnUnlockedAnchorDropsTheLockedToast() throws Exception {
        controller = ScreenTools.startAs(server, u -> u.level = 3);
        a = controller.get();
        // Gson's fromJson is lenient by default, so single quotes and unquoted names parse; status
        // 0 with a toast makes a locked row, status 1 an unlocked one.
        List<PeopleInfoEntity.DataBean.BgListBean> list = new Gson().fromJson("[{status:0,toast:'通过关卡5解锁'},{status:1}]",
                new TypeToken<List<PeopleInfoEntity.DataBean.BgListBean>>() {}.getType());
        ZbInfoAdapter adapter = new ZbInfoAdapter(a, list);
        ZbInfoAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(a), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.binding.rlLay.performClick();
        assertEquals("通过关卡5解锁", ScreenTools.lastToast());
        ShadowToast.reset();
        adapter.onBindViewHolder(holder, 1); // as a RecyclerView reuses a row's holder
        holder.binding.rlLay.performClick();
        // ShadowToast.reset cleared the earlier toast, so null shows the rebound row raised none.
        assertNull(ScreenTools.lastToast());
    }

    @Test
    public void videoUnlocksTheNextLevelsSecretaryOnlyWhenWatched() throws Exception {
        // At level 4, the row that level 5 unlocks can be unlocked by watching a video.
        openList(4);
        row(3, R.id.rl_lay).performClick();
        ScreenTools.settle(50);
        // Closing 50 ms in, before the reward, must not call /game/ad_make or hide the row's lock
        // toast.
        ScreenTools.tap(a, "关闭", 500);
        ScreenTools.settle(500);
        assertFalse(server.requests().contains("/game/ad_make"));
        assertEquals(View.VISIBLE, row(3, R.id.tv_toast).getVisibility());

        row(3, R.id.rl_lay).performClick();
        // Watched to the reward this time, after which the row loses its toast, the server records
        // id 4 and the balance shows 0.03.
        assertTrue(ScreenTools.idleUntil(() -> ScreenTools.watchAd(a), 3000));
        assertTrue(ScreenTools.idleUntil(() -> "小秘书解锁成功".equals(ScreenTools.lastToast()), 5000));
        assertEquals(View.GONE, row(3, R.id.tv_toast).getVisibility());
        assertTrue(user.unlockedBgIds.contains("4"));
        assertEquals("0.03", ((com.dalnora.pack.view.StrokeTextView) a.findViewById(R.id.tv_cash)).textView.getText().toString());
        // The newly unlocked row can now be chosen, which the server records as choice 4.
        row(3, R.id.rl_lay).performClick();
        assertTrue(ScreenTools.idleUntil(() -> "4".equals(user.choiceBgId), 5000));
    }
}

package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.GameServer;
import standin.server.User;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests and the RunApp launcher. Not a test itself. */
public final class ScreenTools {
    private ScreenTools() {}

    /** Starts the stand-in server, points every host of the app at it, and forgets the app's process-wide state. */
    public static GameServer startServer() throws Exception {
        GameServer server = GameServer.start();
        System.setProperty("appbox.http.base", server.baseUrl());
        System.setProperty("adx.video.seconds", "1");
        resetProcessState();
        return server;
    }

    /** Lets setup change this device's server user, then launches HomeActivity and agrees to the privacy dialog. */
    public static ActivityController<HomeActivity> startAs(GameServer server, java.util.function.Consumer<User> setup) throws Exception {
        setup.accept(preLogin(server));
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        find(c.get(), "tv_ok").performClick();
        boolean started = idleUntil(() -> {
            TextView t = c.get().findViewById(R.id.tv_level);
            return t != null && t.getText().toString().startsWith("关卡" + server.lastUser().level);
        }, 8000);
        if (!started) throw new AssertionError("the answer page did not show level " + server.lastUser().level);
        return c;
    }

    /** Taps the shown view named by id (or its text), then lets ms of time run. */
    public static void tap(Activity a, String name, long ms) throws InterruptedException {
        View v = find(a, name);
        if (v == null) v = findText(a, name);
        if (v == null || !v.isShown()) throw new AssertionError(name + " not on screen");
        v.performClick();
        settle(ms);
    }

    /** Closes the ad SDK's video once it has rewarded; false while it has not. */
    public static boolean watchAd(Activity a) {
        Dialog d = topDialog();
        if (d == null || visibleTexts(d.getWindow().getDecorView()).stream().noneMatch(t -> t.endsWith("奖励已发放"))) return false;
        return findText(a, "关闭").performClick();
    }

    /** The text of the latest toast, plain or CommonDialogs' own view. */
    public static String lastToast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) t.getView().findViewById(R.id.tv_desc)).getText().toString();
    }

    /** Forgets the app's process-wide state, as a new process would. */
    public static void resetProcessState() throws Exception {
        for (String n : new String[]{"com.dalnora.pack.account.AccountManager.instance", "com.dalnora.pack.media.SoundPlayer.instance",
                "com.appbox.baseutils.ClickUtils.lastTime", "com.appbox.baseutils.NoDoubleClickUtils.lastTime"}) {
            int i = n.lastIndexOf('.');
            java.lang.reflect.Field f = Class.forName(n.substring(0, i)).getDeclaredField(n.substring(i + 1));
            f.setAccessible(true);
            f.set(null, f.getType() == long.class ? (Object) 0L : null);
        }
        java.lang.reflect.Field callbackEnabled = com.dalnora.pack.dialog.WithdrawDialogs.class.getDeclaredField("callbackEnabled");
        callbackEnabled.setAccessible(true);
        callbackEnabled.set(null, true);
        java.lang.reflect.Field activities = com.appbox.baseutils.ActivityStack.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((List<?>) activities.get(com.appbox.baseutils.ActivityStack.getInstance())).clear();
        launched.clear();
        com.dalnora.pack.config.RemoteConfig.encryptEnabled = true;
        com.dalnora.pack.config.RemoteConfig.reviewerFlag = 1;
        com.dalnora.pack.dialog.CommonDialogs.wxLoginDialog = null;
    }

    /** Posts to the stand-in server as the app does (plain JSON business_data; the yid cookie when given). */
    public static void post(GameServer server, String path, String json, String yid) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        if (yid != null) c.setRequestProperty("Cookie", "yid=" + yid);
        c.getOutputStream().write(("business_data=" + URLEncoder.encode(json, "UTF-8")).getBytes());
        c.getInputStream().close();
    }

    /** Signs this device in on the server before the app does, so a test can set the player's state first. */
    public static User preLogin(GameServer server) throws IOException {
        post(server, "/login/auto_submit", "{\"dev_token\":\"" + BaseApplication.devToken + "\"}", null);
        return server.lastUser();
    }

    /** Idles the main looper (advancing its clock step by step) until cond holds or timeoutMs of real time pass. */
    public static boolean idleUntil(BooleanSupplier cond, long timeoutMs) throws InterruptedException {
        long deadline = System.nanoTime() + timeoutMs * 1_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return true;
            if (System.nanoTime() > deadline) return false;
            Thread.sleep(10);
        }
    }

    /** Lets time and network run for ms of real time. */
    public static void settle(long ms) throws InterruptedException {
        idleUntil(() -> false, ms);
    }

    /** The activities launchStarted has launched and not yet destroyed. */
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    /**
     * Plays Android's part for startActivity, which Robolectric only records: launches each started activity
     * of this app (e.g. WXEntryActivity, ChatListActivity) and returns the one on top.
     */
    public static Activity launchStarted(Activity current) {
        android.content.Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) continue;
            try {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent).setup();
                launched.add(started);
                if (!started.get().isFinishing()) current = started.get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // As on a phone, an activity that has finished is destroyed right after.
        launched.removeIf(c -> {
            if (!c.get().isFinishing()) return false;
            c.pause().stop().destroy();
            return true;
        });
        return current;
    }

    /** The dialog on top, if one is showing. */
    public static Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    /** The view with this id name in the top dialog, else in the activity. */
    public static View find(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        Dialog d = topDialog();
        View v = d == null ? null : d.findViewById(id);
        return v != null ? v : a.findViewById(id);
    }

    /** The first visible TextView showing exactly this text, in the top dialog or else the activity. */
    public static View findText(Activity a, String text) {
        Dialog d = topDialog();
        View v = d == null ? null : findText(d.getWindow().getDecorView(), text);
        return v != null ? v : findText(a.getWindow().getDecorView(), text);
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Texts of all visible TextViews, depth first. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws a laid-out view (e.g. a window's decor view) into a bitmap and writes it as PNG. */
    public static File screenshot(View decor, File file) throws IOException {
        int w = decor.getWidth(), h = decor.getHeight();
        if (w == 0 || h == 0) throw new IllegalStateException("view not laid out: " + w + "x" + h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("compress failed");
        }
        return file;
    }
}

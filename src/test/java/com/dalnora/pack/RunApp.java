package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import standin.server.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command: the stand-in game server, then HomeActivity under Robolectric. Prints the visible
 * texts of the screen and of the dialog on top, writes screenshots to target/screenshots/, and taps the views
 * named by id (or by their text) in order, waiting after each as a user would (app time runs at real pace):
 *   mvn -q test -Dtest=RunApp -Dclick=tv_ok,iv_setting,tv_about_us
 * Plays the phone's part too: a tap reaches the nearest clickable view, the user allows what the app asks for,
 * and the toasts and notifications shown since the step before are printed.
 * Not part of the suite (its name matches no surefire pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    private int toasts;
    private final Set<Notification> notified = new HashSet<>();
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        GameServer server = ScreenTools.startServer();
        System.out.println("stand-in game server: " + server.baseUrl());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity a = home;
        waitAsUser(a, 3000);
        int step = 0;
        show(a, step);
        String clicks = System.getProperty("click", "");
        for (String name : clicks.split(",")) {
            if (name.trim().isEmpty()) continue;
            View v = ScreenTools.find(a, name.trim());
            if (v == null) v = ScreenTools.findText(a, name.trim());
            System.out.println(">>> tap " + name + (v == null ? ": not on screen" : ""));
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v != null) v.performClick();
            waitAsUser(a, 1500);
            a = ScreenTools.launchStarted(a.isFinishing() ? home : a);
            waitAsUser(a, 1500);
            show(a, ++step);
        }
        server.stop();
    }

    /** Lets ms of real time pass with the app's clock at the same pace, allowing what the app asks for meanwhile. */
    private void waitAsUser(Activity a, long ms) throws InterruptedException {
        long start = System.nanoTime(), last = start;
        while (last - start < ms * 1_000_000L) {
            Thread.sleep(10);
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                System.out.println(">>> allow " + String.join(",", asked.requestedPermissions));
                shadowOf(a.getApplication()).grantPermissions(asked.requestedPermissions);
                a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            }
        }
    }

    private void show(Activity a, int step) throws Exception {
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ScreenTools.lastToast());
        toasts = ShadowToast.shownToastCount();
        for (Notification n : shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (notified.add(n)) System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        System.out.println("=== screen " + step + " ===");
        ScreenTools.visibleTexts(a.getWindow().getDecorView()).forEach(System.out::println);
        System.out.println("screenshot: " + ScreenTools.screenshot(a.getWindow().getDecorView(),
                new File("target/screenshots/screen-" + step + ".png")));
        Dialog d = ScreenTools.topDialog();
        if (d != null) {
            System.out.println("=== dialog ===");
            ScreenTools.visibleTexts(d.getWindow().getDecorView()).forEach(System.out::println);
            System.out.println("screenshot: " + ScreenTools.screenshot(d.getWindow().getDecorView(),
                    new File("target/screenshots/screen-" + step + "-dialog.png")));
        }
    }
}

package com.dalnora.pack;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.server.GameServer;

/**
 * The app's start command: the stand-in game server, then HomeActivity under Robolectric. Prints the visible
 * texts of the screen and of the dialog on top, writes screenshots to target/screenshots/, and taps the views
 * named by id (or by their text) in order, waiting after each:
 *   mvn -q test -Dtest=RunApp -Dclick=tv_ok,iv_setting,tv_about_us
 * Not part of the suite (its name matches no surefire pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        GameServer server = ScreenTools.startServer();
        System.out.println("stand-in game server: " + server.baseUrl());
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity a = home;
        ScreenTools.settle(3000);
        int step = 0;
        show(a, step);
        String clicks = System.getProperty("click", "");
        for (String name : clicks.split(",")) {
            if (name.trim().isEmpty()) continue;
            View v = ScreenTools.find(a, name.trim());
            if (v == null) v = ScreenTools.findText(a, name.trim());
            System.out.println(">>> tap " + name + (v == null ? ": not on screen" : ""));
            if (v != null) v.performClick();
            ScreenTools.settle(1500);
            a = ScreenTools.launchStarted(a.isFinishing() ? home : a);
            ScreenTools.settle(1500);
            show(a, ++step);
        }
        server.stop();
    }

    private static void show(Activity a, int step) throws Exception {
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

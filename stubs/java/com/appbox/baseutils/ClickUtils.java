// Stand-in for appbox ClickUtils: the same view again within 500 ms is a fast click.
package com.appbox.baseutils;

import android.os.SystemClock;

public class ClickUtils {
    private static int lastId;
    private static long lastTime;

    public static boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        if (viewId == lastId && lastTime > 0 && now - lastTime < 500) {
            return true;
        }
        lastId = viewId;
        lastTime = now;
        return false;
    }
}

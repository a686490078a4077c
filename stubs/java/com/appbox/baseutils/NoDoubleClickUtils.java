// Stand-in for appbox NoDoubleClickUtils: a click within 500 ms of the last is a double click.
package com.appbox.baseutils;

import android.os.SystemClock;

public class NoDoubleClickUtils {
    private static long lastTime;

    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastTime > 0 && now - lastTime < 500) {
            return true;
        }
        lastTime = now;
        return false;
    }
}

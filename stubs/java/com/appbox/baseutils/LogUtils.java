// Stand-in for appbox LogUtils: android.util.Log.
package com.appbox.baseutils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "appbox";

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logMessage(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}

/*
 * Holds a public enabled flag that is not read here, and show() only logs a message.
 */
package com.dalnora.pack.utils;

import com.appbox.baseutils.LogUtils;

public class GuideVideoHelper {
    public static boolean enabled;

    public static void show() {
        LogUtils.log("GuideVideoHelper", "no guide video to show");
    }
}

package com.dalnora.pack.stats;

import com.appbox.baseutils.LogUtils;

import java.util.Map;

/**
 * Event reporting: each event is recorded with its parameters through LogUtils.
 */
public class EventTracker {
    private static final String TAG = "EventTracker";

    public static void track(String eventId, Map<String, ?> params) {
        LogUtils.log(TAG, eventId + (params == null ? "" : " " + params));
    }

    public static void setUserInfo(String info) {
        LogUtils.log(TAG, "user " + info);
    }
}

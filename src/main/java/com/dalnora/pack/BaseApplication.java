/*
 * Keeps a process-wide handle to the application, works out a device token at startup and counts
 * launches per calendar day in shared preferences. onCreate stores the instance before anything
 * else, so getInstance and getContext return null until it has run. The token comes from
 * ANDROID_ID, and a random UUID is persisted as a fallback. getProxyUrl swaps a video address for
 * its cached local file when that file exists.
 */
package com.dalnora.pack;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.appbox.baseutils.ActivityStack;
import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.utils.VideoCacheHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.UUID;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * 设备标识，随登录、广告奖励和提现请求一起上报
     */
    public static String devToken = "";

    /**
     * 为 true 时隐藏群聊入口
     */
    public static boolean chatHidden = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        // When ANDROID_ID is empty or null, a stored UUID is used instead. It is generated only on
        // the first such launch and saved, so it stays the same across restarts.
        devToken = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(devToken)) {
            devToken = SpUtils.getString("key_dev_token", "");
            if (TextUtils.isEmpty(devToken)) {
                devToken = UUID.randomUUID().toString();
                SpUtils.putString("key_dev_token", devToken);
            }
        }
        // Increments today's counter. If getActivityNum returns 2 for today's key, 3 is written
        // back under the same key.
        String date = getActivityDate();
        SpUtils.putInt("key_activity_num_" + date, getActivityNum(date) + 1);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getActivityDate() {
        // Produces the day-level key suffix in the device's default time zone, so counts roll over
        // at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
    }

    /**
     * 指定日期内应用启动的次数
     */
    public static int getActivityNum(String date) {
        // A date with no recorded launches yields 0.
        return SpUtils.getInt("key_activity_num_" + date, 0);
    }

    /**
     * 已缓存的视频返回本地地址，否则返回原地址
     */
    public String getProxyUrl(String url) {
        File file = VideoCacheHelper.cacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }
}

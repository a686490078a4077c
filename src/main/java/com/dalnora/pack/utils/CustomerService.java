/*
 * Opens a URL in any app that handles ACTION_VIEW, and holds a public default service address.
 * That address is copied from RemoteConfig.helpCenterUrl when the class initializes, so later
 * changes to RemoteConfig are not seen.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appbox.baseutils.ActivityStack;
import com.appbox.baseutils.LogUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.config.RemoteConfig;

public class CustomerService {
    /**
     * 客服通道页面，默认为帮助中心
     */
    public static String serviceUrl = RemoteConfig.helpCenterUrl;

    public static void open(String url) {
        try {
            Activity top = ActivityStack.getInstance().getTopActivity();
            Context context = top != null ? top : BaseApplication.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // This flag is required when the context is the application context rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no app handling the URL, are logged instead of thrown.
            LogUtils.logException(e);
        }
    }
}

// Stand-in for appbox ChannelUtils: manifest meta-data "CHANNEL", default "standin".
package com.appbox.baseutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtils {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "standin" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "standin";
        }
    }
}

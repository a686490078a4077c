/*
 * Builds the WeChat SDK handle for the configured app id, registers that id, and stores it in a
 * static field that each new instance overwrites. A null context skips this, so getApi returns the
 * earlier handle or null.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatApiHolder {

    public static IWXAPI api;

    public WechatApiHolder(Context context) {
        if (context == null) {
            return;
        }
        api = WXAPIFactory.createWXAPI(context, AppConstants.getWechatAppId(), true);
        api.registerApp(AppConstants.getWechatAppId());
    }

    public IWXAPI getApi(){
        return api;
    }
}

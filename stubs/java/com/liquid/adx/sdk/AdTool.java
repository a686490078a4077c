// Stand-in for the ad SDK's AdTool: init, and the one AdxManager.
package com.liquid.adx.sdk;

import android.content.Context;

public class AdTool {
    private static final AdTool INSTANCE = new AdTool();
    private final AdxManager adxManager = new AdxManager();

    public static AdTool getAdTool() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public AdxManager getAdxManager() {
        return adxManager;
    }
}

// Stand-in for the ad SDK's rewarded-video listener.
package com.liquid.adx.sdk;

public interface RewardVideoListener {
    void onShow();

    void onReward(String ecpm, String source, boolean isApp);

    void onClose(boolean rewarded);

    void onError(String msg);
}

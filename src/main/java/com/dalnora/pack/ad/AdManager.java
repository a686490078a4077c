/*
 * Wraps the ad SDK's reward video call and turns its callbacks into the app's AdListener. The
 * singleton is created lazily without synchronisation. showVideo plays on the top activity from
 * ActivityStack. The reward data from onReward is held in the anonymous listener until onClose
 * reports whether the user earned it.
 */
package com.dalnora.pack.ad;

import android.app.Activity;

import com.appbox.baseutils.ActivityStack;
import com.dalnora.pack.dialog.CommonDialogs;
import com.liquid.adx.sdk.AdTool;
import com.liquid.adx.sdk.RewardVideoListener;

/**
 * 激励视频入口：播放广告 SDK 的激励视频，并把结果转给 AdListener
 */
public class AdManager {
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static String getRewardVideoId() {
        return "reward_video";
    }

    public static String getForceRewardVideoId() {
        return "force_reward_video";
    }

    /**
     * 看完视频回调 onAdReward，中途关闭回调 onAdClose
     */
    public void showVideo(final AdListener listener, final String unitId, boolean forceVideo, Object extra, String title) {
        // Plays on whatever activity is in front. The title, when not null, is shown as a toast
        // first.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (title != null) {
            CommonDialogs.showToast(title);
        }
        AdTool.getAdTool().getAdxManager().showRewardVideo(activity, unitId, new RewardVideoListener() {
            // These stay empty until onReward fills them in. A rewarded close without a prior
            // onReward forwards the empty strings.
            private String ecpm = "";
            private String source = "";
            private boolean isApp;

            @Override
            public void onShow() {
                listener.onAdShow(unitId);
            }

            @Override
            public void onReward(String ecpm, String source, boolean isApp) {
                this.ecpm = ecpm;
                this.source = source;
                this.isApp = isApp;
            }

            @Override
            public void onClose(boolean rewarded) {
                if (rewarded) {
                    // unitId is passed as both the unit and the ad unit id, with isClose false.
                    listener.onAdReward(unitId, true, ecpm, unitId, source, false, isApp);
                } else {
                    listener.onAdClose(unitId);
                }
            }

            @Override
            public void onError(String msg) {
                listener.onAdError(msg);
            }
        });
    }

    public interface AdListener {
        void onAdError(String errorMsg);

        void onAdShow(String unitId);

        void onAdReward(String unitId, boolean isRewarded, String ecpm, String adUnitId, String source, boolean isClose, boolean isApp);

        void onAdClose(String unitId);
    }
}

/*
 * Shows a rewarded video through AdManager and, when the ad reports its reward step, claims the
 * reward from the server. The reward handler builds a parameter map and serializes it with Gson.
 * It encrypts the JSON with AesUtils when RemoteConfig.encryptEnabled is set and posts it as
 * business_data. RewardCallback receives onRewarded(false, 0) from an ad error, an ad close, a
 * request error and any response without code 1.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.config.RemoteConfig;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告位播放激励视频，看完后向服务器领取奖励
 */
public class AdHelper {

    /**
     * cash is 0 on every failure path, and also on a success response that has no ad_reward
     * object.
     */
    public interface RewardCallback {
        void onRewarded(boolean rewarded, double cash);
    }

    /**
     * callback is dereferenced on every outcome, so it must not be null; extra is optional, and
     * tipHtml goes straight to AdManager.
     */
    public static void showAd(Context context, final String position, final String extra, String tipHtml, final RewardCallback callback) {
        AdManager.getInstance().showVideo(new AdManager.AdListener() {
            @Override
            public void onAdError(String errorMsg) {
                callback.onRewarded(false, 0);
            }

            @Override
            public void onAdShow(String unitId) {
            }

            @Override
            public void onAdReward(String unitId, boolean isRewarded, String ecpm, String adUnitId, String source, boolean isClose, boolean isApp) {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_type", position);
                map.put("force_video", false);
                // Forwards the ad SDK's reward flag, and the request is sent whether or not that
                // flag is true.
                map.put("is_finish", isRewarded);
                map.put("cpm", ecpm);
                map.put("unitId", adUnitId);
                map.put("source", source);
                map.put("isClose", isClose);
                map.put("isApp", isApp);
                map.put("dev_token", BaseApplication.devToken);
                // The date is read once, so activity_num is computed for the same date that is
                // sent as activity_date.
                String date = BaseApplication.getActivityDate();
                map.put("activity_date", date);
                map.put("activity_num", BaseApplication.getActivityNum(date));
                // When no extra is given, bg_id is left out entirely instead of being sent as
                // null.
                if (extra != null) {
                    map.put("bg_id", extra);
                }
                String json = new Gson().toJson(map);
                RetrofitHttpManager.post("http://game-api.example/game/ad_make")
                        .params("business_data", RemoteConfig.encryptEnabled ? AesUtils.encrypt(json) : json)
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String response) {
                                super.onSuccess(response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // Only code 1 counts as success; a missing data object throws,
                                    // is caught, and falls through to the failure call below.
                                    if (jsonObject.optInt("code") == 1) {
                                        JSONObject reward = jsonObject.getJSONObject("data").optJSONObject("ad_reward");
                                        // A response with code 1 and data.ad_reward.cash of 0.3
                                        // yields onRewarded(true, 0.3); without ad_reward it
                                        // yields onRewarded(true, 0).
                                        callback.onRewarded(true, reward == null ? 0 : reward.optDouble("cash", 0));
                                        return;
                                    }
                                } catch (Exception ignored) {
                                }
                                callback.onRewarded(false, 0);
                            }

                            @Override
                            public void onError(ApiException e) {
                                callback.onRewarded(false, 0);
                            }
                        });
            }

            @Override
            public void onAdClose(String unitId) {
                callback.onRewarded(false, 0);
            }
        }, AdManager.getRewardVideoId(), false, null, tipHtml);
    }
}

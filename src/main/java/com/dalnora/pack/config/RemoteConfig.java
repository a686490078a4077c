/*
 * Keeps app-wide configuration in static fields that two server calls fill in and the rest of the
 * app reads. requestConfig counts and reports each attempt, then posts to the config endpoint; on
 * a code of 1 it sets the encryption, reviewer and city flags and may activate ConfigLoader.
 * fetchGameConfig loads game settings into private fields that are read through getters and
 * lookups: cooldowns, background image entries and reward timings. reportPrivacyPolicy reads
 * encryptEnabled, so its payload format depends on whether requestConfig has already succeeded;
 * before that the default of true applies. Every callback ignores errors, leaving earlier values
 * in place.
 */
package com.dalnora.pack.config;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.stats.ConfigLoader;
import com.dalnora.pack.stats.EventTracker;
import com.dalnora.pack.utils.VideoCacheHelper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfig {
    /**
     * Tag for logging the raw config response.
     */
    private static final String logTag = RemoteConfig.class.getSimpleName();

    /**
     * These three stay null until fetchGameConfig assigns them, and may stay null if the response
     * omits them, so callers of the getters and lookups below must handle null.
     */
    private static List<Integer> chatGroupCdList;
    private static List<String> rightFundRewardList;
    private static List<GameConfigEntity.DataBean.BgImgCfgBean> bgImgConfigs;

    public static String rightFundReward;

    /**
     * 帮助中心 url 链接
     */
    public static String helpCenterUrl = "http://web.app.example/help_center?package_name=com.sghk.hkcx";

    /**
     * 用户协议 url 链接
     */
    public static String userAgreementUrl = "http://web.app.example/user?package_name=com.sghk.hkcx";

    /**
     * 隐私政策 url 链接
     */
    public static String privacyPolicyUrl = "http://web.app.example/private?package_name=com.sghk.hkcx";

    /**
     * 当前账户是否是审核账号（0：非审核账号，1：审核账号）
     */
    public static int reviewerFlag = 1;

    /**
     * Decides whether reportPrivacyPolicy AES-encrypts its payload; starts true and is overwritten
     * from is_encrypt by requestConfig, where a missing key gives false through optBoolean.
     */
    public static boolean encryptEnabled = true;



    /**
     * 临时缓存 隐私协议 url 链接
     */
    public static String pendingPrivacyUrl = "";

    /**
     * 临时缓存 用户协议 url 链接
     */
    public static String pendingUserUrl = "";

    /**
     * 是否属于一线城市
     */
    public static boolean isPeakingCity = false;
    public static boolean unusedFlag = false;
    public static boolean otherFlag = false;
    private static GameConfigEntity.DataBean.VerseStaticInfoBean verseStaticInfo = null;
    public static int gameLevel = 1;
    /**
     * Default of 20 until fetchGameConfig replaces it with lucky_cd_ts.
     */
    public static int luckyCooldownTs = 20;
    private static int speedExtractFund = 50;

    /**
     * Default of 5 until fetchGameConfig replaces it; read through getAutoSubmitTime.
     */
    private static int autoSubmitTime = 5;

    /**
     * Default of 240 until fetchGameConfig replaces it with fund_extract_reward_ttl_time; read
     * through getFundExtractRewardTtl.
     */
    private static long fundExtractRewardTtl = 240L;




    


    /**
     * 获取远程配置
     */
    public static void requestConfig() {
        LogUtils.log("MiitHelper", "start request config");
        HashMap<String, String> eventMap = new HashMap<>();
        // Timestamp in milliseconds, stored as a string because the event map holds strings.
        eventMap.put("request_config", System.currentTimeMillis() + "");
        // Attempt counter persisted through SpUtils: the first call reads 1, reports 1 and stores
        // 2, so each event carries the number of its own attempt.
        int count = SpUtils.getInt("key_request_config", 1);
        eventMap.put("get_count", count + "");
        EventTracker.track("u_request_config", eventMap);
        SpUtils.putInt("key_request_config", ++count);

        // No request parameters are added; the response arrives as a raw string and is parsed by
        // hand.
        RetrofitHttpManager.post("http://api.app.example/config").execute(new SimpleCallBack<String>() {
            // Failures are dropped, so the flags keep their defaults or their last values.
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    LogUtils.log(logTag, "requestConfig=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt gives 0 when code is missing, which skips the update like any other
                    // non-1 code.
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");

                    // If data is missing, the first read below throws into the catch and no flag
                    // changes.
                    if (code == 1) {
                        encryptEnabled = data.optBoolean("is_encrypt");
                        // The fallback here is 1, so a response without is_reviewer keeps the
                        // account marked as a reviewer.
                        reviewerFlag = data.optInt("is_reviewer", 1);
                        isPeakingCity = data.optBoolean("peaking_city");
                        // If config_data is absent, config is null and the next line throws into
                        // the catch after the three flags above were already set.
                        JSONObject config = data.optJSONObject("config_data");
                        boolean activate = config.optBoolean("activate");
                        // Only a true activate triggers ConfigLoader; false or a missing key does
                        // nothing.
                        if (activate) {
                            ConfigLoader.activate();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * 上报隐私政策和用户协议地址
     */
    public static void reportPrivacyPolicy() {
        // Each non-empty pending URL goes out in its own request to the same endpoint; empty ones
        // are skipped, and the strings are not cleared here, so a second call sends them again.
        if (!pendingPrivacyUrl.equals("")) {
            PostRequest postRequest = null;
            Map<String, String> urlEntity = new HashMap<>();
            // The body is the JSON object {"url": ...} produced by Gson, passed as business_data.
            urlEntity.put("url", pendingPrivacyUrl);
            // encryptEnabled is read at call time, so the format follows the latest requestConfig
            // result or the default of true.
            if (encryptEnabled) {
                postRequest = RetrofitHttpManager.post("http://api.app.example/report_privacy_policy")
                        .params("business_data", AesUtils.encrypt(new Gson().toJson(urlEntity)));
            } else {
                postRequest = RetrofitHttpManager.post("http://api.app.example/report_privacy_policy")
                        .params("business_data", new Gson().toJson(urlEntity));
            }

            // The outcome is ignored either way.
            postRequest.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(String response) {
                }
            });
        }

        // Same steps as above, for the user agreement URL.
        if (!pendingUserUrl.equals("")) {
            PostRequest postRequest = null;
            Map<String, String> urlEntity = new HashMap<>();
            urlEntity.put("url", pendingUserUrl);
            if (encryptEnabled) {
                postRequest = RetrofitHttpManager.post("http://api.app.example/report_privacy_policy")
                        .params("business_data", AesUtils.encrypt(new Gson().toJson(urlEntity)));
            } else {
                postRequest = RetrofitHttpManager.post("http://api.app.example/report_privacy_policy")
                        .params("business_data", new Gson().toJson(urlEntity));
            }

            postRequest.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(String response) {
                }
            });
        }
    }


    /**
     * Reads a persisted flag that defaults to true when it has never been stored; nothing in this
     * class writes it.
     */
    public static boolean isAdEnabled() {
        return SpUtils.getBoolean("key_ad_status", true);
    }

    public static List<Integer> getChatGroupCdList() {
        return chatGroupCdList;
    }

    public static List<String> getRightFundRewardList() {
        return rightFundRewardList;
    }

    public static void fetchGameConfig() {
        // Posts with no parameters; on code 1 the whole response is mapped with the shared Gson
        // instance and the data fields are copied into the statics, while errors and parse
        // failures are swallowed.
        RetrofitHttpManager.post("http://api.app.example/game/config").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        GameConfigEntity gameConfigEntity = GsonUtils.getGson().fromJson(response, GameConfigEntity.class);
                        if (gameConfigEntity != null) {
                            // A null data object makes the next line throw into the catch, leaving
                            // every field unchanged.
                            GameConfigEntity.DataBean dataBean = gameConfigEntity.getData();
                            verseStaticInfo = dataBean.getVerse_static_info();
                            luckyCooldownTs = dataBean.getLucky_cd_ts();
                            chatGroupCdList = dataBean.getChat_group_cd_list();
                            bgImgConfigs = dataBean.getBg_img_cfg();
                            speedExtractFund = dataBean.getSpeed_extract_fund();
                            autoSubmitTime = dataBean.getAuto_submit_time();
                            rightFundRewardList = dataBean.getRight_fund_reward_list();
                            fundExtractRewardTtl = dataBean.getFund_extract_reward_ttl_time();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Linear search returning the first entry whose bg id equals bgId. When the list is null or
     * empty, or nothing matches, it returns a new default entry instead of null, so callers always
     * get an object, possibly with default fields. bgId must be non-null whenever the list has
     * entries.
     */
    public static GameConfigEntity.DataBean.BgImgCfgBean findBgImgCfg(String bgId) {
        if (bgImgConfigs != null && bgImgConfigs.size() > 0) {
            for (int i = 0; i < bgImgConfigs.size(); i++) {
                if (bgId.equals(bgImgConfigs.get(i).getBg_id())) {
                    return bgImgConfigs.get(i);
                }
            }
        }
        return new GameConfigEntity.DataBean.BgImgCfgBean();
    }

    /**
     * Only when configs are loaded and bgId differs from the stored id does it store bgId and
     * start caching that entry's mp4 through the proxy URL. Example: stored "a", a call with "b"
     * caches b's video and stores "b"; a second call with "b" then does nothing. The loop does not
     * stop at a match, so duplicate ids each trigger caching.
     */
    public static void applyPeopleVideo(String bgId) {
        String lastPeopleVideo = SpUtils.getString("key_people_video", "");
        if (bgImgConfigs != null && bgImgConfigs.size() > 0 && !lastPeopleVideo.equals(bgId)) {
            for (int i = 0; i < bgImgConfigs.size(); i++) {
                if (bgId.equals(bgImgConfigs.get(i).getBg_id())) {
                    // 设置上次牛人挑战背景
                    SpUtils.putString("key_people_video", bgId);
                    // An entry without an mp4 still updates the stored id, so a later call with
                    // the same id does not retry caching.
                    if (bgImgConfigs.get(i).getMp4() != null) {
                        // 缓存新的牛人挑战背景
                        VideoCacheHelper.getInstance().cache(BaseApplication.getInstance().getProxyUrl(bgImgConfigs.get(i).getMp4()));
                    }
                }
            }
        }
    }

    public static int getAutoSubmitTime() {
        return autoSubmitTime;
    }

    public static long getFundExtractRewardTtl() {
        return fundExtractRewardTtl;
    }
}

/*
 * Keeps one shared account session for the app: the yid token, user identity, balances,
 * server-sent flag strings and game progress values. The constructor loads the saved yid, user
 * name and id through SpUtils. Every setYid mirrors the yid into a cookie, and saveAccount writes
 * all three back. Auto login and WeChat login each post a business_data payload; on code 1 they
 * switch the yid, then onLoginSuccess fetches game config and calls requestUserInfo, which fills
 * flags, user info and game info and then notifies listeners. Listener registration and every
 * notification are posted to the main looper, so callbacks run there in the order they were
 * posted.
 */
package com.dalnora.pack.account;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.stats.ConfigLoader;
import com.dalnora.pack.stats.EventTracker;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.fragment.video.entity.FundExtractV3Entity;
import com.dalnora.pack.fragment.video.entity.InfoEntery;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.dalnora.pack.fragment.video.entity.TopProgressEntity;
import com.dalnora.pack.fragment.video.entity.TopProgressNewEntity;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.LoginStatusEvent;
import com.dalnora.pack.message.MessageEvent;
import com.google.gson.Gson;
import com.liquid.adx.sdk.AdTool;

import common.risk.device.BlackBoxHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A lazily built singleton whose constructor reads saved state and captures the application
 * context once; if that context was null at construction, the login error callbacks below are
 * skipped.
 */
public class AccountManager {
    private static final String LOG_TAG = AccountManager.class.getSimpleName();

    private static AccountManager instance = null;
    /**
     * An empty array used only as the monitor for getInstance.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * Set true by onLoginSuccess; logout does not touch it.
     */
    public boolean isLoggedIn = false;

    /**
     * Sentinels: "yid_not_init" before the constructor runs, "yid_read_failed" when nothing was
     * saved, and "" after logout. isUserLogin treats these, "yid_logout" and any empty value as
     * logged out.
     */
    private static volatile String yid = "yid_not_init";
    private static String userName = "";
    private static String userId = "";
    /**
     * Defaults to 1 and is refreshed from user_info.reco_switch, again with 1 as the fallback.
     */
    public int recoSwitch = 1;
    private static int level = 1;
    private static String createTime = "";
    private static double fundBalance = 0.00;
    private static double cashBalance = 0.00;
    private static String wechatOpenId = "";
    private static int gameCoin = 0;
    private String gender;

    /**
     * Taken from bubble_info.pvp; when that object is absent the previous values stay.
     */
    private int pvpClockTs;
    private int pvpStatus;
    private int pvpNeedGameLevel;
    /**
     * Each flag string below starts as "s0" and is replaced from the flag object in
     * requestUserInfo, with "s0" as the fallback for a missing key.
     */
    private String fundExtractV3Flag;
    private String cutHalfFlag;
    private String levelRouteFlag;
    private String fundExtractV31Flag;
    private String fundExtractV31_0423Flag;
    private String fundExtractV2Flag;
    /**
     * The constructor does not assign this, so it stays null until a flag object is read.
     */
    private String extractTargetFlag;
    public String luckyCdFlag;
    private String levelPkFlag;
    private String chatGroupCdFlag;
    private String bgImgFlag;
    private String dailyClockFlag;
    private String appNotifyFlag;
    private String appTipsFlag;
    private String turntableFlag;
    private String speedExtractFlag;
    private String forceAdFlag;
    private String questionOrderV4Flag;
    /**
     * Also unassigned by the constructor: getAbContentMp4Flag returns null before the first flag
     * object arrives.
     */
    private String abContentMp4Flag;

    public boolean isReviewer, chatGroupBanned, huaweiReviewer, oppoReviewer;
    /**
     * -1 before any flag object has been read, then 1 or 0 depending on is_reviewer and the
     * channel.
     */
    public int xiaomiReviewer;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context = null;

    /**
     * Set true after the first auto login response with code 1, or after the first failure;
     * tryAutoLogin then skips unless force is 1.
     */
    public boolean autoLoginAttempted = false;
    /**
     * Stops overlapping autoLogin requests. It is cleared on a network error and at the start of
     * result handling, so a response that fails to parse still allows a later attempt.
     */
    private AtomicBoolean autoLoginInProgress = new AtomicBoolean(false);
    /**
     * Holds only the callback of the request in flight. A call made while a request is running
     * returns before this is assigned, so that caller gets no callback.
     */
    private LoginCallback loginCallback;
    private int guideStep = 0;
    private boolean isTourist = false;
    private String nickname = "";

    private String headImgUrl = "";
    private String checkZhuboFlag;
    private String dailyClockDec;
    private String patchDec;
    private String dailyClockToast;

    private List<TitlePopEntity> titlePopList;
    private int gameLevel = 0;
    private String choiceBgId;
    private List<TopProgressEntity> topProgressList;
    private List<TopProgressNewEntity> topProgressNewList;
    /**
     * When game_info arrives this becomes day_speed_extract_count, which reads as 0 if the key is
     * missing.
     */
    private int daySpeedExtractCount = 10; //默认每天10次
    private boolean autoSubmit;
    private int contentType;

    /**
     * Filled from game_info.level_info; levelSchedule reads as NaN when schedule is missing, since
     * optDouble without a fallback returns NaN.
     */
    private int levelValue = 0;
    private int levelLimit = 0;
    private double levelSchedule = 0.0;
    /**
     * Sets the defaults first, then loads the saved values. The cookie is added last, so the first
     * request already carries the saved yid, or "yid_read_failed" when none was saved.
     */
    private AccountManager() {
        isReviewer = false;
        xiaomiReviewer = -1;
        huaweiReviewer = false;
        oppoReviewer = false;
        chatGroupBanned = true;
        luckyCdFlag = "s0";
        fundExtractV2Flag = "s0";
        fundExtractV3Flag = "s0";
        levelPkFlag = "s0";
        chatGroupCdFlag = "s0";
        bgImgFlag = "s0";
        dailyClockFlag = "s0";
        appNotifyFlag = "s0";
        appTipsFlag = "s0";
        fundExtractV31Flag = "s0";
        turntableFlag = "s0";
        speedExtractFlag = "s0";
        forceAdFlag = "s0";
        questionOrderV4Flag = "s0";
        cutHalfFlag = "s0";
        levelRouteFlag = "s0";
        fundExtractV31_0423Flag = "s0";
        checkZhuboFlag = "s0";
        choiceBgId = "1";
        titlePopList = new ArrayList<>();
        topProgressList = new ArrayList<>();
        topProgressNewList = new ArrayList<>();
        turntable = "";
        presetFlag = "s2";
        daySpeedExtractCount = 10;
        pvpFinishInfo = null;
        fundExtractV3Entity = null;
        dailyClockDec = "";
        dailyClockStatusCode = -1;
        dailyClockToast = "";
        patchDec = "";
        autoSubmit = false;
        contentType = 0;

        context = BaseApplication.getContext();

        // The fallback differs from the field's initial "yid_not_init", so a yid that was never
        // saved reads as "yid_read_failed", and both count as logged out.
        yid = SpUtils.getString("key_user_account_yid", "yid_read_failed");
        userName = SpUtils.getString("key_user_account_uname", "");
        userId = SpUtils.getString("key_user_account_uid", "");

        CookieUtils.addCookie("yid", getYid());
    }

    /**
     * The second null check inside LOCK stops two threads that both saw null from each building an
     * instance.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }

        return instance;
    }

    /**
     * Called on the main thread. The two money callbacks receive the added amount, not the new
     * total, as a String made from a double; for example, 1 arrives as "1.0".
     */
    public interface AccountListener {
        void updateAccountInfo();
        void updateTitlePopMsg();

        void addWxListener(String money, boolean isAnim);
        void addRedListener(String money, boolean isAnim);
    }

    public interface LoginCallback {
        void onLoginSuccess(String msg);
        void onLoginError(int code, String error);
    }

    /**
     * Only requestUserInfo calls this, and only with true after a code 1 response parses fully; a
     * network error, another code or a parse failure produce no call.
     */
    public interface UserInfoCallback {
        void onUserInfoUpdated(boolean success);
    }

    /**
     * Guarded by its own monitor, which is held while listeners are called. Because add and remove
     * are posted too, a listener that removes itself inside a callback is removed after the loop,
     * not during it.
     */
    private final List<AccountListener> listeners = new ArrayList<>();

    /**
     * A plain list with no locking; getActivities hands out this same list.
     */
    private List<Activity> activities = new ArrayList<>();

    /**
     * Registration is queued behind any notifications already posted, so those earlier
     * notifications miss this listener. A null listener is ignored, and adding one twice makes it
     * receive each callback twice.
     */
    public void addListener(final AccountListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (listeners) {
                        listeners.add(listener);
                    }
                }
            }
        });
    }

    /**
     * Removes the first equal entry, queued on the main looper like registration.
     */
    public void removeListener(final AccountListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (listeners) {
                        listeners.remove(listener);
                    }
                }
            }
        });
    }

    public void notifyTitlePopMsg() {
        if (mainHandler != null) {
            mainHandler.post(() -> dispatchTitlePopMsg());
        }
    }

    private void dispatchTitlePopMsg() {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    listener.updateTitlePopMsg();
                }
            }
        }
    }

    /**
     * With callback false the posted loop calls no listener. logout and WeChat login pass false.
     */
    public void notifyAccountInfo(final boolean callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    for (AccountListener listener : listeners) {
                        if (listener != null && callback) {
                            listener.updateAccountInfo();
                        }
                    }
                }
            }
        });
    }

    /**
     * Changes only the local balance, with plain double arithmetic: 0.1 added to 0.2 gives
     * 0.30000000000000004. Listeners get addWxListener with the delta and no updateAccountInfo.
     */
    public void addFundBalance(double addMoney, final boolean isAnim) {
        fundBalance = fundBalance + addMoney;
        postWxListeners(addMoney, isAnim);
    }

    /**
     * The cash counterpart of addFundBalance: the local balance is changed and addRedListener
     * receives the delta.
     */
    public void addCashBalance(double addMoney, final boolean isAnim) {
        cashBalance = cashBalance + addMoney;
        postRedListeners(addMoney, isAnim);
    }

    /**
     * Replaces the balance outright and signals updateAccountInfo instead of addRedListener.
     */
    public void setCashBalance(final double balance) {
        cashBalance = balance;
        notifyAccountInfo(true);
    }


    private void postWxListeners(final double money, final boolean isAnim) {
        if (mainHandler != null) {
            mainHandler.post(() -> dispatchWxListeners(money, isAnim));
        }
    }

    private void dispatchWxListeners(final double money, final boolean isAnim) {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    // The String is made by concatenation, so 0.5 becomes "0.5" and 2 becomes
                    // "2.0".
                    listener.addWxListener(money + "", isAnim);
                }
            }
        }
    }

    private void postRedListeners(final double money, final boolean isAnim) {
        if (mainHandler != null) {
            mainHandler.post(() -> dispatchRedListeners(money, isAnim));
        }
    }

    private void dispatchRedListeners(final double money, final boolean isAnim) {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    listener.addRedListener(money + "", isAnim);
                }
            }
        }
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isTourist() {
        return isTourist;
    }

    public String getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Logs the yid on every read, including the reads made from setYid and the constructor.
     */
    public String getYid() {
        LogUtils.log(LOG_TAG, "getYID  yid=" + yid);

        return yid;
    }

    public double getFundBalance () {
        return fundBalance;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    /**
     * Updates the cookie through getYid right after the field changes, so the cookie and the field
     * agree once this returns.
     */
    public synchronized void setYid(String newYid) {
        yid = newYid;

        CookieUtils.addCookie("yid", getYid());
        LogUtils.log(LOG_TAG, "setYID  yid=" + yid);
    }

    /**
     * Writes storage first, then the static fields. The same values land in memory whether they
     * come from the parameters or from this.
     */
    public void saveAccount(String yid, String userName, String userId) {
        SpUtils.put("key_user_account_yid", yid);
        SpUtils.put("key_user_account_uname", userName);
        SpUtils.put("key_user_account_uid", userId);

        this.yid = yid;
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Touches storage only; the in-memory yid, user name and id stay as they are.
     */
    public void clearSavedAccount() {
        SpUtils.remove("key_user_account_yid");
        SpUtils.remove("key_user_account_uname");
        SpUtils.remove("key_user_account_uid");
    }

    /**
     * For example, "yid_logout" and "" return false, while any other non-empty string returns
     * true.
     */
    public boolean isUserLogin() {
        LogUtils.log("isUserLogin", "yid>>>" + yid);
        if (TextUtils.equals("yid_not_init", yid) ||
                TextUtils.equals("yid_read_failed", yid) ||
                TextUtils.equals("yid_logout", yid)) {
            return false;
        }

        return !(TextUtils.isEmpty(yid));
    }

    /**
     * A force of 1 starts another auto login even after one was attempted. Once WeChat login has
     * succeeded, nothing here runs.
     */
    public void tryAutoLogin(int force) {
        if (wechatLoginDone){//微信登录完成后，此登录流程就可以不走了。
            return;
        }
        // Catches anything thrown while autoLogin builds and sends its request; the response
        // itself is handled inside the callback.
        try {
            LogUtils.logMessage("hasExcuAutoLoginMethod" + autoLoginAttempted);
            if (!autoLoginAttempted || force == 1) {
                autoLogin(null, -1, -1);//成功自动登录后，会去请求一下红包的数据。
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //这个方法请求登录成功后
    //才会去 调 refreshUserInfo 这个请求用户信息，红包信息，是否是审核设备
    public void autoLogin(final LoginCallback callback, final int eventCode, final int eventType) {
        // getAndSet claims the flag and reads its old value in one step, so of two racing callers
        // only one goes on.
        if (autoLoginInProgress.getAndSet(true)) {
            return;
        }

        loginCallback = callback;

        HashMap<String, Object> params = new HashMap<>();
        try {
            // If the black box cannot be read the key is left out, and the request still goes out.
            params.put("black_box", BlackBoxHelper.getBlackBox());
        } catch (Exception e) {
        }

        params.put("dev_token", BaseApplication.devToken);

        // The params map becomes JSON, AES-encrypted when RemoteConfig.encryptEnabled is set, and
        // is sent as the single business_data field.
        String business_data = "";
        if (RemoteConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            business_data = new Gson().toJson(params);
        }

        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/login/auto_submit");
        postRequest.params("business_data", business_data);
        postRequest.execute(new SimpleCallBack() {
            public void onSuccess(Object result) {
                handleLoginResult((String) result);
            }

            public void onError(ApiException e) {
                autoLoginInProgress.set(false);
                LogUtils.log(LOG_TAG, "autoLogin onError e=" + e.getMessage());
                if (loginCallback != null && context != null) {
                    loginCallback.onLoginError(-1, context.getString(R.string.error_unknown));//这个回调的意思就是代表登录失败了。
                }
            }

            // The in-progress flag is cleared before parsing, so neither a thrown exception nor a
            // callback that starts a new login finds it still set.
            public void handleLoginResult(String result) {
                super.onSuccess(result);

                autoLoginInProgress.set(false);
                try {
                    LogUtils.log(LOG_TAG, "autoLogin onSuccess result=" + result);

                    JSONObject json = new JSONObject(result);
                    // getInt and getString throw when code or message is missing, and the catch
                    // below then reports -1 with the generic error text.
                    final int apiCode = json.getInt("code");
                    final String message = json.getString("message");

                    if (apiCode == 1) {
                        autoLoginAttempted = true;
                        // data.yid is required. Without it the parse throws and the callback hears
                        // of an error, while autoLoginAttempted is already true.
                        final String tryYid = json.getJSONObject("data").getString("yid");

                        // These are assigned before the yid comparison, so they change in memory
                        // even when the yid is the same.
                        userName = json.getJSONObject("data").optString("user_name");
                        userId = json.getJSONObject("data").optString("user_id");

                        JSONObject data = json.optJSONObject("data");
                        isTourist = data.optBoolean("is_tourist");

                        // When the server returns the yid already held, nothing is saved here;
                        // requestUserInfo later saves the account anyway.
                        if (!TextUtils.equals(yid, tryYid)) {
                            setYid(tryYid);
                            saveAccount(tryYid, userName, userId);
                        }

                        if (loginCallback != null) {
                            loginCallback.onLoginSuccess(message);//最终回调
                        }
                        onLoginSuccess();//登录成功后，认为要刷新用户信息了，去更新一下用户信息和请求一下红包数据。
                    } else {
                        if (loginCallback != null) {
                            loginCallback.onLoginError(apiCode, message);
                        }

                        // Only the first failure logs out and clears storage; failures on forced
                        // retries after that leave the session as it was.
                        if (!autoLoginAttempted) {
                            autoLoginAttempted = true;
                            LogUtils.log("autoLogin failed", message);

                            // 清除
                            logout(true);
                        }
                    }
                } catch (Exception e) {
                    // Reached for any exception in parsing or in the callbacks above; the caller
                    // hears -1 with the generic error text.
                    if (loginCallback != null && context != null) {
                        loginCallback.onLoginError(-1, context.getString(R.string.error_unknown));
                    }
                }
            }
        });
    }

    /**
     * With clearSaved true the persisted account is also removed. With false the saved yid comes
     * back on the next launch. Listeners are not called here; the MessageEvent(1) post is the
     * logout signal.
     */
    public void logout(boolean clearSaved) {
        // Clearing the yid first makes isUserLogin false before anything else runs. The empty
        // cookie set by setYid is then removed below.
        setYid("");
        userName = "";
        userId = "";
        isTourist = false;
        fundBalance = 0.00;
        cashBalance = 0.00;
        headImgUrl = "";
        wechatOpenId = "";

        CookieUtils.removeCookie("yid");
        if (clearSaved) {
            clearSavedAccount();
        }

        notifyAccountInfo(false);
        EventBus.getDefault().post(new MessageEvent(1));//退出登录
    }

    /**
     * Marks the session logged in, starts the game config fetch, then refreshes user info without
     * waiting for that fetch.
     */
    private void onLoginSuccess() {
        isLoggedIn = true;
        RemoteConfig.fetchGameConfig();//请求用户信息前，先拉取一下游戏配置。

        refreshUserInfo();//更新用户信息，用户红包信息，是否审核设备等。
    }

    public void refreshUserInfo() {
        requestUserInfo(null);
    }

    /**
     * Applies flags, then user_info, then game_info from one response. A missing section keeps its
     * earlier values, except that titlePopList and the progress lists are cleared whenever
     * bubble_info or game_info is present.
     */
    public void requestUserInfo(final UserInfoCallback callback) {
        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/game/info");
        postRequest.execute(new SimpleCallBack() {
            public void onSuccess(Object result) {
                handleUserInfoResult((String) result);
            }

            public void onError(ApiException e) {
                // A network error only logs: no state changes, no notification and no callback.
                LogUtils.log(LOG_TAG, "smsLogin onError e=" + e.getMessage());
            }

            public void handleUserInfoResult(String result) {
                super.onSuccess(result);
                LogUtils.log(LOG_TAG, "updateUserInfo onSuccess result=" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    final int apiCode = json.getInt("code");

                    // Any other code leaves all fields untouched and notifies no one.
                    if (apiCode == 1) {
                        // If data is missing, the next call throws and the catch below swallows
                        // it.
                        JSONObject data = json.optJSONObject("data");

                        /**
                         * 服务配置flag
                         */
                        JSONObject flagObj = data.optJSONObject("flag");
                        if (flagObj != null) {
                            chatGroupBanned = flagObj.optBoolean("chat_group_ban");
                            isReviewer = flagObj.optBoolean("is_reviewer");
                            // Each of these reviewer fields is set only when is_reviewer is true
                            // and the channel equals the given literal; otherwise it is reset to
                            // false or 0.
                            if (isReviewer && "xiaomi".equals(ChannelUtils.getChannel(BaseApplication.getContext()))) {
                                xiaomiReviewer = 1;
                            } else {
                                xiaomiReviewer = 0;
                            }
                            if (isReviewer && "oppo".equals(ChannelUtils.getChannel(BaseApplication.getContext()))) {
                                oppoReviewer = true;
                            } else {
                                oppoReviewer = false;
                            }
                            if (isReviewer && "huawei".equals(ChannelUtils.getChannel(BaseApplication.getContext()))) {
                                huaweiReviewer = true;
                            } else {
                                huaweiReviewer = false;
                            }
                            luckyCdFlag = flagObj.optString("lucky_cd_flag", "s0");
                            fundExtractV2Flag = flagObj.optString("fund_extract_v2_flag", "s0");
                            fundExtractV3Flag = flagObj.optString("fund_extract_v3_flag", "s0");
                            levelPkFlag = flagObj.optString("level_pk_flag", "s0");
                            chatGroupCdFlag = flagObj.optString("chat_group_cd_flag", "s0");
                            bgImgFlag = flagObj.optString("bg_img_flag", "s0");
                            dailyClockFlag = flagObj.optString("daily_clock_flag", "s0");
                            appNotifyFlag = flagObj.optString("app_notify_flag", "s0");
                            appTipsFlag = flagObj.optString("app_tips_flag", "s0");
                            fundExtractV31Flag = flagObj.optString("fund_extract_v3_1_0228_flag", "s0");
                            extractTargetFlag = flagObj.optString("extract_target_flag", "s0");
                            turntableFlag = flagObj.optString("turntable_flag", "s0");
                            speedExtractFlag = flagObj.optString("speed_extract_flag", "s0");
                            forceAdFlag = flagObj.optString("force_ad_flag", "s0");
                            questionOrderV4Flag = flagObj.optString("question_order_v4_flag", "s0");
                            cutHalfFlag = flagObj.optString("cut_half_flag", "s0");
                            levelRouteFlag = flagObj.optString("level_route_flag", "s0");
                            fundExtractV31_0423Flag = flagObj.optString("fund_extract_v3_1_0423_flag", "s0");
                            checkZhuboFlag = flagObj.optString("check_zhubo_0530_flag", "s0");
                            abContentMp4Flag = flagObj.optString("ab_content_mp4_0619_flag", "s0");
                        }

                        /**
                         * 用户信息
                         */
                        JSONObject userInfo = data.optJSONObject("user_info");
                        if (userInfo != null) {

                            // optString without a fallback yields "", so a user_info lacking _id
                            // blanks the user id, and saveAccount below then stores that "".
                            userId = userInfo.optString("_id");
                            userName = userInfo.optString("user_name");
                            recoSwitch = userInfo.optInt("reco_switch", 1);
                            // A missing balance reads as 0.
                            fundBalance = userInfo.optDouble("fund_balance", 0);
                            cashBalance = userInfo.optDouble("cash_balance", 0);
                            wechatOpenId = userInfo.optString("wechat_open_id", "");
                            // This reads is_tourists, while auto login reads is_tourist from its
                            // own response.
                            isTourist = userInfo.optBoolean("is_tourists", false);
                            headImgUrl = userInfo.optString("wechat_headimgurl");
                            gender = userInfo.optString("gender", "");
                            // Reads 0 when level is absent.
                            level = userInfo.optInt("level");
                            createTime = userInfo.optString("create_time");
                        }

                        //游戏各项信息
                        JSONObject gameInfo = data.optJSONObject("game_info");
                        if (gameInfo != null) {
                            JSONObject bubbleInfo = gameInfo.optJSONObject("bubble_info");
                            if (bubbleInfo != null) {
                                // parseTitlePopList clears the list and notifies title pop
                                // listeners even when extract is absent.
                                JSONArray titlePopArray = bubbleInfo.optJSONArray("extract");
                                parseTitlePopList(titlePopArray);

                                JSONObject pvpObj = bubbleInfo.optJSONObject("pvp");
                                if (pvpObj != null) {
                                    pvpClockTs = pvpObj.optInt("clock_ts");
                                    pvpStatus = pvpObj.optInt("status");
                                    pvpNeedGameLevel = pvpObj.optInt("need_game_level");
                                }

                                // optString yields "" when the key is missing, and
                                // parseFundExtractV3 then keeps the previous entity.
                                String withInfoV3Str = bubbleInfo.optString("fund_extract_v3");
                                parseFundExtractV3(withInfoV3Str, true);

                                JSONObject clockInfo = bubbleInfo.optJSONObject("daily_clock");
                                if (clockInfo != null) {
                                    dailyClockDec = clockInfo.optString("dec", "");
                                    // -1 stays the marker for no status, matching the constructor
                                    // default.
                                    dailyClockStatusCode = clockInfo.optInt("status", -1);
                                    dailyClockToast = clockInfo.optString("toast", "");
                                }

                                JSONArray topProgressNewArray = bubbleInfo.optJSONArray("target_progress_list");
                                parseTopProgressNewList(topProgressNewArray);

                                // Reads "" when turntable is absent.
                                turntable = bubbleInfo.optString("turntable");
                            }

                            JSONObject levelInfo = gameInfo.optJSONObject("level_info");
                            if (levelInfo != null) {
                                levelSchedule = levelInfo.optDouble("schedule");
                                gameLevel = levelInfo.optInt("level");
                                levelLimit = levelInfo.optInt("limit");
                                levelValue = levelInfo.optInt("value");
                            }

                            gameCoin = gameInfo.optInt("game_coin");
                            choiceContentLevel = gameInfo.optInt("choice_content_level");
                            // Null when the key is absent.
                            unlockContentLevels = gameInfo.optJSONArray("unlock_content_levels");
                            guideStep = gameInfo.optInt("guide_step");

                            // Reads "" when the key is absent, replacing the constructor default
                            // of "1".
                            choiceBgId = gameInfo.optString("choice_bg_id");
                            JSONArray progressArray = gameInfo.optJSONArray("progress_list");

                            parseTopProgressList(progressArray);
                            daySpeedExtractCount = gameInfo.optInt("day_speed_extract_count");
                            patchDec = gameInfo.optString("patch_dec", "");
                            autoSubmit = gameInfo.optBoolean("auto_submit");
                            contentType = gameInfo.optInt("content_type");
                        }
                        // The whole response is parsed a second time for the pvp finish info; without
                        // game_info it keeps its previous value. Any exception in this chain skips the
                        // report, save and notify below.
                        InfoEntery entery = GsonUtils.getGson().fromJson(result, InfoEntery.class);
                        if (entery != null && entery.getData().getGame_info() != null) {
                            pvpFinishInfo = entery.getData().getGame_info().getPvp_finish_info();
                        }
                        // Report, save and notify run in that order, and the caller's callback
                        // only after them.
                        reportUserInfo();
                        saveAccount(yid, userName, userId);
                        notifyAccountInfo(true);
                        if (callback != null) callback.onUserInfoUpdated(true);
                    }

                } catch (Exception e) {
                    LogUtils.log(LOG_TAG, "updateUserInfo Exception" + e);
                    LogUtils.logException(e);
                }
            }
        });
    }

    private int choiceContentLevel;
    private JSONArray unlockContentLevels;

    //微信登录获取yid
    private boolean wechatLoginDone = false;

    /**
     * Unlike autoLogin there is no in-progress guard, so two calls send two requests. The payload
     * matches autoLogin's plus wechat_code.
     */
    public void loginWithWechat(String wechatCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("wechat_code", wechatCode);
        try {
            params.put("black_box", BlackBoxHelper.getBlackBox());
        } catch (Exception e) {
        }
        params.put("dev_token", BaseApplication.devToken);

        String business_data = "";
        if (RemoteConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            business_data = new Gson().toJson(params);
        }

        PostRequest post = RetrofitHttpManager.post("https://api.example/login/wechat_submit");
        post.params("business_data", business_data);
        post.execute(new SimpleCallBack() {
            public void onSuccess(Object result) {
                handleWechatResult((String) result);
            }

            // Tracked as code -1 with the error message. No toast, no LoginStatusEvent and no
            // ControlVideoMessageEvent follow.
            public void onError(ApiException e) {
                HashMap<String, String> params = new HashMap<>();
                params.put("code", "-1");
                params.put("msg", e.getMessage());
                EventTracker.track("wechat_login", params);

                LogUtils.log(LOG_TAG, "loginWithWeChat onError e=" + e.getMessage());
            }

            public void handleWechatResult(String result) {
                super.onSuccess(result);
                LogUtils.log(LOG_TAG, "loginWithWeChat onSuccess result=" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // optInt gives 0 when code is missing; that 0 is tracked and handled as a
                    // failure.
                    int apiCode = json.optInt("code");

                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", apiCode + "");
                    EventTracker.track("wechat_login", params);

                    String message = json.optString("message");

                    if (apiCode == 1) {
                        JSONObject data = json.optJSONObject("data");
                        // yid and user_id are required. A missing user_id throws after setYid has
                        // already switched the session, so saveAccount and the success events are
                        // skipped. A missing nickname or head image reads as "".
                        String tryYid = data.getString("yid");
                        setYid(tryYid);
                        userId = data.getString("user_id");
                        nickname = data.optString("nickname");
                        headImgUrl = data.optString("headimgurl");
                        boolean wechat_register = data.optBoolean("wechat_register");

                        if (wechat_register){//是新增用户
                            ConfigLoader.load();
                        }

                        // The nickname is stored as the user name, so it is what the constructor
                        // loads on the next launch.
                        saveAccount(tryYid, nickname, userId);
                        Toast.makeText(BaseApplication.getContext(), "登录成功", Toast.LENGTH_SHORT).show();
                        notifyAccountInfo(false);

                        // Set before onLoginSuccess, so tryAutoLogin calls from now on do nothing.
                        wechatLoginDone = true;
                        onLoginSuccess();//更新用户信息，红包等

                        EventBus.getDefault().post(new LoginStatusEvent(1));//登录成功

                        // Dismissed only if the shared dialog reference is set.
                        if (CommonDialogs.wxLoginDialog != null)
                            CommonDialogs.wxLoginDialog.dismiss();
                    } else {
                        // Every failure code posts this event, while -6666 alone skips the toast
                        // and the failure event.
                        EventBus.getDefault().post(new ControlVideoMessageEvent(2));
                        if (apiCode != -6666) {
                            if (!TextUtils.isEmpty(message)) {
                                Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_LONG).show();
                            }
                            EventBus.getDefault().post(new LoginStatusEvent(2));//登录失败
                        }
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught here; a runtime exception, such as one from a
                    // null data object, leaves this method.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps gender "male" to "1" and "female" to "2", and anything else, null and "" included, to
     * "0". For example it sends {"user_id":"u1","gender":"1","create_time":"..."}. The ad SDK gets
     * it only once HomeActivity.isAdInit is set; EventTracker always does. All exceptions are
     * swallowed.
     */
    public void reportUserInfo() {
        try {
            LogUtils.log("devtag", "gender=" + gender + ":::user_id:" + userId + ":::" + createTime);
            String gender_type = "0";
            if ("male".equals(gender)) {
                gender_type = "1";
            } else if ("female".equals(gender)) {
                gender_type = "2";
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("gender", gender_type);
            jsonObject.put("create_time", createTime);
            if (HomeActivity.isAdInit){
                AdTool.getAdTool().getAdxManager().setUserInfo(BaseApplication.getContext(), jsonObject.toString(), "");
            }
            EventTracker.setUserInfo(jsonObject.toString());
        } catch (Exception e) {
        }
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    /**
     * Returns the live list, so callers see later adds and removes.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public List<TitlePopEntity> getTitlePopList() {
        return titlePopList;
    }

    /**
     * Clearing first empties the list that earlier getTitlePopList callers hold. fastjson then
     * supplies a new list, and a null array leaves the cleared one. Listeners are notified in both
     * cases.
     */
    public void parseTitlePopList(JSONArray titlePopArray) {
        titlePopList.clear();
        if (titlePopArray != null) {
            titlePopList = com.alibaba.fastjson.JSONObject.parseArray(titlePopArray.toString(), TitlePopEntity.class);
        }
        notifyTitlePopMsg();
    }

    /**
     * Replaced only when the Gson re-parse in requestUserInfo finds game_info.
     */
    InfoEntery.DataBean.GameInfoBean.PvpFinishInfoBean pvpFinishInfo = null;

    private FundExtractV3Entity fundExtractV3Entity = null;

    /**
     * Null or "" input is ignored. With shouldSaveCache set, the parsed status is also saved under
     * "with_status".
     */
    public void parseFundExtractV3(String withInfoV3Str, boolean shouldSaveCache) {
        if (withInfoV3Str != null && !withInfoV3Str.equals("")) {
            fundExtractV3Entity = GsonUtils.getGson().fromJson(withInfoV3Str, FundExtractV3Entity.class);
            if (shouldSaveCache) SpUtils.put("with_status", fundExtractV3Entity.getStatus());
        }
    }

    private String turntable;

    /**
     * Only the constructor assigns this, so getPresetFlag returns "s2".
     */
    private String presetFlag;

    private int dailyClockStatusCode;

    public int getGameLevel() {
        return gameLevel;
    }

    public double getLevelSchedule() {
        return levelSchedule;
    }

    public int getLevelValue() {
        return levelValue;
    }

    public int getLevelLimit() {
        return levelLimit;
    }

    public int getGuideStep() {
        return guideStep;
    }

    /**
     * Changes only the local value; nothing here sends it to the server, and the next user info
     * response overwrites it.
     */
    public void setGuideStep(int step) {
        guideStep = step;
    }

    public String getFundExtractV3Flag() {
        return fundExtractV3Flag;
    }

    public String getChoiceBgId() {
        return choiceBgId;
    }

    /**
     * Local only; requestUserInfo replaces it with choice_bg_id.
     */
    public void setChoiceBgId(String bgId) {
        choiceBgId = bgId;
    }

    public String getAppNotifyFlag() {
        return appNotifyFlag;
    }

    /**
     * Same clear-then-replace as parseTitlePopList, but no listener is notified.
     */
    public void parseTopProgressList(JSONArray progressArray) {
        topProgressList.clear();
        if (progressArray != null) {
            topProgressList = com.alibaba.fastjson.JSONObject.parseArray(progressArray.toString(), TopProgressEntity.class);
        }
    }

    public String getAppTipsFlag() {
        return appTipsFlag;
    }

    /**
     * Clear-then-replace for target_progress_list, also without notification.
     */
    public void parseTopProgressNewList(JSONArray progressArray) {
        topProgressNewList.clear();
        if (progressArray != null) {
            topProgressNewList = com.alibaba.fastjson.JSONObject.parseArray(progressArray.toString(), TopProgressNewEntity.class);
        }
    }

    public String getForceAdFlag() {
        return forceAdFlag;
    }

    public String getPatchDec() {
        return patchDec;
    }

    public String getPresetFlag() {
        return presetFlag;
    }

    public boolean isAutoSubmit() {
        return autoSubmit;
    }

    /**
     * Local only; the next game_info response overwrites it with auto_submit.
     */
    public void setAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
    }

    public String getCheckZhuboFlag() {
        return checkZhuboFlag;
    }

    public String getAbContentMp4Flag() {
        return abContentMp4Flag;
    }
}

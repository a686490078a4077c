/*
 * Runs a cash withdrawal to WeChat. With no bound open id it only launches WeChat authorization.
 * Otherwise it posts the tier, type, open id, device data and dev token as one business_data
 * field, optionally AES-encrypted. On code 1 it advances the guide step or refreshes user info,
 * shows a success dialog or calls back directly, and tracks events. On any other code, or on a
 * parse or network failure, it calls back with 0.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.NoDoubleClickUtils;
import com.appbox.baseutils.ToastUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.stats.EventTracker;
import com.dalnora.pack.stats.WithdrawStats;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import common.risk.device.BlackBoxHelper;

public class WithdrawUtils {

    /**
     * Receives the amount on success and 0 on server, parse or network failure. The amount is NaN
     * when the response has no data object.
     */
    public interface WithdrawCallback {
        void onWithdrawn(double amount);
    }

    /**
     * Base params come from EventParams with all-null arguments, and the success flag is sent as
     * the string "true" or "false". Exceptions are caught so tracking cannot break the withdraw
     * flow.
     */
    private static void logWithdrawEvent(String pointId, String type, String errMsg, String code, boolean isSuccess){
        try{
            final HashMap<String, Object> map = EventParams.buildParams(null, null ,null,null,null);
            map.put("withdraw_error", errMsg);
            map.put("withdraw_type", type);
            map.put("withdraw_success", ""+isSuccess);
            map.put("withdraw_code", code);
            EventTracker.track(pointId, map);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 请求提现
     * @param extract_id 提现档位
     * @param extract_type 提现类型
     * @param showDialog 是否展示提现成功弹窗
     * @param withdrawCallback 提现结果回调
     */
    public static void requestWithdraw(Activity activity, String extract_id, String extract_type,
                                     boolean showDialog, WithdrawCallback withdrawCallback) {
        // Logged before any check, so every call counts as an attempt, including ones later
        // dropped as double clicks.
        logWithdrawEvent("u_click_withdraw_pre", "wx", "", "", false);
        String wechatOpenId = AccountManager.getInstance().getWechatOpenId();
        // This branch only launches WeChat authorization. It never posts the withdrawal and never
        // calls withdrawCallback.
        if (TextUtils.isEmpty(wechatOpenId)) {// 未绑定微信
            try {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The timestamp makes the state value differ for each request.
                req.state = "state" + System.currentTimeMillis();
                // Building a holder re-creates and re-registers the shared static API handle on
                // every tap.
                IWXAPI iwxapi = new WechatApiHolder(activity).getApi();
                // A false return means the request could not be handed to WeChat. Any exception
                // thrown in this block is reported as WeChat not being installed.
                boolean isSuccess = iwxapi.sendReq(req);
                if (!isSuccess) {
                    Toast.makeText(activity, "启动微信失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    logWithdrawEvent("u_click_withdraw_result", "wx", "启动微信失败，请稍后再试", "", false);
                }

            } catch (Exception e) {
                logWithdrawEvent("u_click_withdraw_result", "wx", "请安装微信后再提现", "", false);
                Toast.makeText(activity, "请安装微信后再提现", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only the server branch is throttled; the authorization branch above can launch on
            // every tap.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("extract_id", extract_id);
            params.put("extract_type", extract_type);
            params.put("wechat_open_id", wechatOpenId);
            try{
                // If the device data throws, the request still goes out, just without the
                // black_box key.
                params.put("black_box", BlackBoxHelper.getBlackBox());
            }catch (Exception e){
                // ignore
            }
            params.put("dev_token", BaseApplication.devToken);
            // The global remote flag decides between plain JSON and AES ciphertext. The server
            // receives either form under the same business_data field.
            String businessData = RemoteConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
            PostRequest postRequest = RetrofitHttpManager.post("http://api.example/behaviors/extract_cash")
                    .params("business_data", businessData);
            postRequest.execute(new SimpleCallBack() {
                @Override
                public void onSuccess(Object t) {
                    // The cast assumes SimpleCallBack delivers the body as a String.
                    String result = (String) t;
                    super.onSuccess(result);
                    LogUtils.log("WithdrawReuqestUtils", "toWithDraw onSuccess result=" + result);
                    // An empty body ends here with no toast, event or callback, so a caller
                    // waiting on withdrawCallback hears nothing.
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            JSONObject root = new JSONObject(result);
                            int code = root.optInt("code");
                            String message = root.optString("message");
                            JSONObject data = root.optJSONObject("data");
                            // A missing data object yields NaN. That value is still recorded,
                            // shown in the dialog and passed to the callback.
                            double amount = data != null ? data.optDouble("amount") : Double.NaN;
                            WithdrawStats.recordResult(amount, code, message);
                            // Only code 1 is success. Any other code, including 0 from a missing
                            // code field, toasts the server message and calls back 0.
                            if (code == 1) {
                                // Guide steps 1 and 3 advance to 2 and 4. reportGuideStep
                                // refreshes user info once its own update succeeds, so only the
                                // other steps refresh here directly.
                                AccountManager accountManager = AccountManager.getInstance();
                                // 判断新手引导状态
                                if (accountManager.getGuideStep() == 1) {
                                    // 提现成功，上报用户当前引导已完成
                                    reportGuideStep(2);
                                } else if (accountManager.getGuideStep() == 3) {
                                    // 提现成功，上报用户当前引导已完成
                                    reportGuideStep(4);
                                } else {
                                    accountManager.requestUserInfo(null);
                                }
                                // 提现成功弹窗
                                if (showDialog) {
                                    // With showDialog set, the callback fires only when the user
                                    // dismisses the dialog, not when the server answers.
                                    CommonDialogs.showWithdrawSuccessDialog(activity, amount, extract_type)
                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    if (withdrawCallback != null){
                                                        withdrawCallback.onWithdrawn(amount);
                                                    }
                                                }
                                            });
                                } else {
                                    if (withdrawCallback != null){
                                        withdrawCallback.onWithdrawn(amount);
                                    }
                                }
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("extract_type", extract_type);
                                map.put("amount", ""+amount);
                                EventTracker.track("u_withdraw_success", map);
                                logWithdrawEvent("u_click_withdraw_result", "wx", message, ""+code, true);
                            } else {
                                // The code and message are logged before the toast, which uses the
                                // application context.
                                logWithdrawEvent("u_click_withdraw_result", "wx", message, ""+code, false);
                                Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_LONG).show();
                                // 提现失败
                                if (withdrawCallback != null){
                                    withdrawCallback.onWithdrawn(0);
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON logs a fixed error text and calls back 0, without a
                            // toast.
                            logWithdrawEvent("u_click_withdraw_result", "wx", "json paser error", "", false);
                            e.printStackTrace();
                            if (withdrawCallback != null){
                                withdrawCallback.onWithdrawn(0);
                            }
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    LogUtils.log("WithdrawReuqestUtils", "toWithDraw onError e=" + e.getMessage());
                    // The user sees a generic network message; the exception text goes only to the
                    // log and the event.
                    ToastUtils.show(BaseApplication.getContext(), "请检查网络是否异常", Toast.LENGTH_LONG);
                    logWithdrawEvent("u_click_withdraw_result", "wx", e.getMessage(), "", false);
                    if (withdrawCallback != null){
                        withdrawCallback.onWithdrawn(0);
                    }
                }
            });
        }
    }

    /**
     * Sets the step locally before the upload, so the local value changes even if the request
     * fails. onError is empty, so a failed upload is neither retried nor logged.
     */
    private static void reportGuideStep(int step) {
        AccountManager accountManager = AccountManager.getInstance();
        accountManager.setGuideStep(step);
        Map<String, String> params = new HashMap<>();
        params.put("guide_step", "" + step);
        String businessData = RemoteConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/game/guide_update")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                String result = (String) t;
                super.onSuccess(result);
                // User info is refreshed only after the server accepts the guide step.
                AccountManager.getInstance().requestUserInfo(null);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }
}

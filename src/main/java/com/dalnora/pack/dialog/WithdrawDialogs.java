/*
 * Builds the full-screen, non-cancelable dialogs of the withdrawal flow and a few related reward
 * screens. showWxWithDialog opens the withdrawal page, and loadExtractInfo fills it from a
 * dashboard request and wires its button to performExtract. performExtract either withdraws
 * directly through WithdrawUtils or posts a play-extract request, which starts a chain of dialogs:
 * showExtractSuccessDialog, showWithTipDialog, showFxtDialog and showAddFxtDialog, then optionally
 * showJyDialog, an oil-reward request and showQuickWithDialog. The static callbackEnabled flag is
 * shared between the page's dismiss listener and that chain, so the page's DismissCallback can be
 * held back until the chain ends. Each dialog method shows its dialog before filling its views,
 * and returns it so callers can attach their own dismiss listener.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieDrawable;
import com.app.hubert.guide.listener.AnimationListenerAdapter;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ApiErrorHandler;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.ImageLoader;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.stats.EventTracker;
import com.dalnora.pack.media.SoundPlayer;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.DialogBdGuideBinding;
import com.dalnora.pack.databinding.DialogDoubleBinding;
import com.dalnora.pack.databinding.DialogFhRewardBinding;
import com.dalnora.pack.databinding.DialogFxtBinding;
import com.dalnora.pack.databinding.DialogFxtInfoBinding;
import com.dalnora.pack.databinding.DialogJyBinding;
import com.dalnora.pack.databinding.DialogNewUserBinding;
import com.dalnora.pack.databinding.DialogQuickWithBinding;
import com.dalnora.pack.databinding.DialogWithBackBinding;
import com.dalnora.pack.databinding.DialogWithNewAnimBinding;
import com.dalnora.pack.databinding.DialogWxWithNewBinding;
import com.dalnora.pack.fragment.withdraw.entry.WxWithNewPageEntity;
import com.dalnora.pack.fragment.withdraw.entry.WxWithPlayEntity;
import com.dalnora.pack.utils.DecimalFormatUtils;
import com.dalnora.pack.utils.GuideHighlighter;
import com.dalnora.pack.utils.TimeUtils;
import com.dalnora.pack.utils.TouchFeedback;
import com.dalnora.pack.utils.WithdrawUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member is static, and the only shared state is callbackEnabled and countDownTimer. Each
 * method creates and touches views, so call them from the main thread with a live Activity, or a
 * Context that is an Activity when performExtract runs.
 */
public class WithdrawDialogs {

    /**
     * Reported to whoever opened the withdrawal page once that page's flow is over. This happens
     * either when the page dismisses, or later, at the end of the oil-reward path when
     * callbackEnabled was turned off.
     */
    public interface DismissCallback {
        void onDismissed();
    }

    /**
     * Invoked by a dialog's continue control just before that dialog dismisses itself, so a dialog
     * opened from the callback appears on top before the current one disappears.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * 提现页面
     */
    public static Dialog showWxWithDialog(final Context context, final boolean needHideBtn, final DismissCallback callback) {
        // needHideBtn does three things: it plays the click sound, it hides ivClose, and it is
        // forwarded into loadExtractInfo. With ivClose hidden and the dialog not cancelable, the
        // page can only be closed by the dismiss calls inside performExtract's flows.
        if (needHideBtn) {
            SoundPlayer.getInstance().play(context, R.raw.click_with);
        }
        // Guide-step events are emitted only while RemoteConfig.gameLevel is 1. Later steps of the
        // same guide are tracked in loadExtractInfo and performExtract.
        if (RemoteConfig.gameLevel == 1) {
            EventTracker.track("u_guide_answer_4", null);
        }
        EventTracker.track("u_show_wx_with", null);
        BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWxWithNewBinding binding = DialogWxWithNewBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        // ImmersionBar here needs an Activity, so a non-Activity Context simply skips the
        // status-bar setup. Every other dialog method takes an Activity directly.
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, baseDialog).init();
        }
        // Every dialog in this class uses the same window setup: the dialog_in enter animation,
        // and width and height both set to MATCH_PARENT so the layout covers the screen.
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Outside touches and the back key cannot close the page. It closes only through ivClose
        // or an explicit dismiss in code, and every path therefore runs the dismiss listener
        // below.
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        // The dialog is shown before loading, so the page appears at once with its layout
        // defaults. loadExtractInfo fills the views later, when the response arrives, and leaves
        // them as they are if the request fails.
        baseDialog.show();
        loadExtractInfo(context, needHideBtn, binding, baseDialog, callback);
        if (needHideBtn) {
            binding.ivClose.setVisibility(View.GONE);
        } else {
            binding.ivClose.setVisibility(View.VISIBLE);
        }

        TouchFeedback.attachTouchFeedback(binding.ivClose);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
        // Every close path runs this listener. The callback is skipped while callbackEnabled is
        // false, which performExtract's oil branch sets just before dismissing the page so it can
        // deliver the callback itself later. smoothScroll's auto-scroll is stopped on every
        // dismiss.
        baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callback != null && callbackEnabled) {
                    callback.onDismissed();
                }
                if (binding.smoothScroll != null) {
                    binding.smoothScroll.stopAutoScroll();
                }
            }
        });
        return baseDialog;
    }

    /**
     * Posts the dashboard request with no parameters and, on a code of 1, fills the page from
     * WxWithNewPageEntity. It is called once when the page opens, and again after each direct
     * withdrawal to refresh it. Each call re-registers the rlWithBtn click listener, so a tap
     * always acts on the latest extract info. Any parse or null error is swallowed by the catch
     * below, which leaves whatever was already filled in place.
     */
    private static void loadExtractInfo(final Context context, final boolean needHideBtn, final DialogWxWithNewBinding binding, final BaseDialog baseDialog, final DismissCallback callback) {
        RetrofitHttpManager.post("http://api.example/behaviors/v4_extract_fund_dashboard").execute(new SimpleCallBack() {

            // The base callback is given the raw response as a String through handleResponse. That
            // method calls super.onSuccess before parsing, so the base class still sees every
            // response, including ones this code ignores.
            public void onSuccess(Object t) {
                handleResponse((String) t);
            }

            @Override
            public void onError(ApiException e) {
                ApiErrorHandler.handle(e);
            }

            public void handleResponse(String t) {
                super.onSuccess(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // Only a code of 1 updates the page. Any other code, or a body that is not
                    // JSON, changes nothing and shows no message here.
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        WxWithNewPageEntity extractEntity = GsonUtils.getGson().fromJson(t, WxWithNewPageEntity.class);
                        WxWithNewPageEntity.DataBean data = extractEntity.getData();
                        if (data != null) {
                            ImageLoader.loadImage(binding.ivHead, AccountManager.getInstance().getHeadImgUrl());
                            binding.tvWxName.setText(AccountManager.getInstance().getUserName());
                            // extract_info and its condition are captured for the click listener.
                            // If either is null, the next dereference throws, the catch ends the
                            // update, and the balance, button and history are left unset.
                            final WxWithNewPageEntity.DataBean.ExtractInfoBean extractInfoBean = data.getExtract_info();
                            final WxWithNewPageEntity.DataBean.ExtractInfoBean.ConditionBean condition = extractInfoBean.getCondition();
                            // The balance is rendered through formatFloor with no unit suffix,
                            // unlike the history rows, which append 元.
                            binding.tvAmount.setText(DecimalFormatUtils.formatFloor(data.getFund_balance()));
                            TouchFeedback.attachTouchFeedback(binding.rlWithBtn);
                            binding.rlWithBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (RemoteConfig.gameLevel == 1) {
                                        EventTracker.track("u_guide_answer_5", null);
                                    }
                                    performExtract(context, needHideBtn, extractInfoBean, condition, binding, baseDialog, callback);
                                }
                            });

                            // The guide highlight is shown exactly when a tap would proceed with a
                            // withdrawal. A condition status of 1 makes performExtract only toast
                            // the reject text, so in that case the highlight is cleared and
                            // hidden.
                            if (condition.getStatus() != 1) {
                                binding.ivGuide.setVisibility(View.VISIBLE);
                                GuideHighlighter.show(binding.ivGuide);
                            } else {
                                binding.ivGuide.clearAnimation();
                                binding.ivGuide.setVisibility(View.GONE);
                            }

                            // At most two history rows are shown. A list of one shows row one and
                            // hides row two, and a list of three shows entries 0 and 1 only. A
                            // null or empty list leaves both rows at whatever visibility they
                            // already had, from the layout or from a previous load.
                            List<WxWithNewPageEntity.DataBean.AlreadyExtractBean> alreadyExtractList = data.getAlready_extract_list();
                            if (alreadyExtractList != null && alreadyExtractList.size() > 0) {
                                binding.view.setVisibility(View.VISIBLE);
                                binding.rlOne.setVisibility(View.VISIBLE);
                                if (alreadyExtractList.size() > 1) {
                                    binding.view2.setVisibility(View.VISIBLE);
                                    binding.rlTwo.setVisibility(View.VISIBLE);
                                    showExtractedAmount(binding.tvTwoCash, alreadyExtractList.get(1));
                                } else {
                                    binding.view2.setVisibility(View.GONE);
                                    binding.rlTwo.setVisibility(View.GONE);
                                }
                                showExtractedAmount(binding.tvOneCash, alreadyExtractList.get(0));
                            }

                            // Optional stats block. The finish count gets 人 appended, the average
                            // time goes through TimeUtils.formatSeconds, and the average amount
                            // gets 元 appended. When game_level_info is null, these views keep
                            // their previous text.
                            final WxWithNewPageEntity.DataBean.GameLevelInfoBean gameLevelInfo = data.getGame_level_info();
                            if (gameLevelInfo != null) {
                                binding.tvTj.setText(gameLevelInfo.getTitle());
                                binding.tvPerson.setText(gameLevelInfo.getFinish_count() + "人");
                                binding.tvTime.setText(TimeUtils.formatSeconds(gameLevelInfo.getAvg_time()));
                                binding.tvWithAmount.setText(gameLevelInfo.getAvg_amount() + "元");
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Floors the amount through DecimalFormatUtils.formatFloor and appends the 元 unit. Both
     * history rows use it, so they always match in format.
     */
    private static void showExtractedAmount(TextView textView, WxWithNewPageEntity.DataBean.AlreadyExtractBean extractBean) {
        textView.setText(DecimalFormatUtils.formatFloor(extractBean.getAmount()) + "元");
    }

    /**
     * Chooses one of three outcomes from the statuses fetched by the latest loadExtractInfo call:
     * show the reject text, withdraw directly, or start the play-extract dialog chain. The Context
     * is cast to Activity on the last two paths, so a non-Activity Context fails there with a
     * ClassCastException.
     */
    private static void performExtract(final Context context, final boolean needHideBtn, final WxWithNewPageEntity.DataBean.ExtractInfoBean extractInfoBean, final WxWithNewPageEntity.DataBean.ExtractInfoBean.ConditionBean condition, final DialogWxWithNewBinding binding, final BaseDialog baseDialog, final DismissCallback callback) {
        // A condition status of 1 blocks the withdrawal. Only the server-provided reject_dec text
        // is toasted, and the page stays open unchanged.
        if (condition.getStatus() == 1) {
            CommonDialogs.showToast(condition.getReject_dec());
        } else {
            // An extract-info status of 2 selects the direct withdrawal. Any other status falls
            // through to the play-extract request below.
            if (extractInfoBean.getStatus() == 2) {
                WithdrawUtils.requestWithdraw((Activity) context, extractInfoBean.getId(), "fund", false, new WithdrawUtils.WithdrawCallback() {
                    @Override
                    public void onWithdrawn(double amount) {
                        // After a withdrawal, the guide event depends on the level: level 1 and
                        // level 2 each report their own step, and other levels report nothing.
                        if (RemoteConfig.gameLevel == 1) {
                            EventTracker.track("u_guide_answer_6", null);
                        } else if (RemoteConfig.gameLevel == 2) {
                            EventTracker.track("u_guide_answer_9", null);
                        }
                        // The refresh runs before the amount check, so the page reloads its
                        // balance and history even when the withdrawal failed. Only a positive
                        // amount continues to the success dialog.
                        loadExtractInfo(context, false, binding, baseDialog, callback);
                        if (amount <= 0) {
                            return; // 提现失败，原因已提示
                        }
                        // Confirming the success dialog dismisses the page. callbackEnabled is
                        // untouched on this path, so the page's dismiss listener delivers the
                        // DismissCallback as usual.
                        showExtractSuccessDialog((Activity) context, amount, new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                baseDialog.dismiss();
                            }
                        });
                    }
                });
            } else {
                // The request body is a map of play_status and tx_id, serialized by Gson. When
                // RemoteConfig.encryptEnabled is set, the JSON is encrypted with AesUtils before
                // being sent as the business_data form field. Otherwise the plain JSON is sent in
                // that field.
                Map<String, Object> playParamMap = new HashMap<>();
                playParamMap.put("play_status", condition.getPlay_status());
                playParamMap.put("tx_id", extractInfoBean.getId());
                String businessData;
                if (RemoteConfig.encryptEnabled) {
                    String plainText = new Gson().toJson(playParamMap);
                    businessData = AesUtils.encrypt(plainText);
                } else {
                    businessData = new Gson().toJson(playParamMap);
                }
                RetrofitHttpManager.post("http://api.example/behaviors/v4_play_fund_extract")
                        .params("business_data", businessData)
                        .execute(new SimpleCallBack() {

                            public void onSuccess(Object t) {
                                handleResponse((String) t);
                            }

                            @Override
                            public void onError(ApiException e) {
                                ApiErrorHandler.handle(e);
                            }

                            public void handleResponse(String t) {
                                super.onSuccess(t);
                                try {
                                    JSONObject jsonObject = new JSONObject(t);
                                    int code = jsonObject.optInt("code");
                                    if (code == 1) {
                                        // From here on, a null data or condition, or a can_amount
                                        // that does not parse, throws. The outer catch then
                                        // swallows the exception, and no dialog of the chain is
                                        // shown.
                                        WxWithPlayEntity wxWithPlayEntity = GsonUtils.getGson().fromJson(t, WxWithPlayEntity.class);
                                        if (wxWithPlayEntity != null) {

                                            WxWithPlayEntity.DataBean data = wxWithPlayEntity.getData();

                                            WxWithPlayEntity.DataBean.ConditionBean conditionBean = data.getCondition();

                                            // can_amount arrives as a string. Double.parseDouble
                                            // turns, for example, "0.3" into 0.3, while a null
                                            // value or a non-number throws before any dialog
                                            // opens.
                                            final double extractAmount = Double.parseDouble(data.getCan_amount());
                                            // Starts the chain. Each ConfirmCallback opens the
                                            // next dialog before the current one dismisses itself,
                                            // so the order is success, tip, showFxtDialog, then
                                            // showAddFxtDialog, with the withdrawal page still
                                            // open underneath the whole time.
                                            showExtractSuccessDialog((Activity) context, extractAmount, new ConfirmCallback() {
                                                @Override
                                                public void onConfirm() {
                                                    // 处理提现成功回调后的逻辑
                                                    showWithTipDialog((Activity) context, extractAmount, new ConfirmCallback() {
                                                        @Override
                                                        public void onConfirm() {
                                                            // 处理提现提示回调后的逻辑
                                                            showFxtDialog((Activity) context, new ConfirmCallback() {
                                                                @Override
                                                                public void onConfirm() {
                                                                    showAddFxtDialog((Activity) context, conditionBean.getPlay_extract_dec(), new ConfirmCallback() {
                                                                        @Override
                                                                        public void onConfirm() {
                                                                            // Without oil info, or with an oil_fund of zero or
                                                                            // less, the chain ends after showAddFxtDialog. The
                                                                            // page stays open, callbackEnabled stays true, and
                                                                            // the callback comes from the page's own dismiss.
                                                                            WxWithPlayEntity.DataBean.OilingInfoBean oilingInfoBean = data.getOiling_info();
                                                                            if (oilingInfoBean != null && oilingInfoBean.getOil_fund() > 0) {
                                                                                // 有加油基金，执行加油基金回调后的逻辑
                                                                                callbackEnabled = false;
                                                                                // Just before this dismiss, callbackEnabled was set
                                                                                // to false, so the page's listener skips the
                                                                                // callback. Delivery moves to skipOilReward or to
                                                                                // the quick-withdraw dialog's dismiss, and both of
                                                                                // those set the flag back to true.
                                                                                baseDialog.dismiss();

                                                                                // The reward claim is posted from the dismiss
                                                                                // listener of the dialog returned by showJyDialog.
                                                                                // That dialog closes only through its button, so the
                                                                                // claim runs after the user taps it.
                                                                                showJyDialog((Activity) context, oilingInfoBean.getOil_fund()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                                    @Override
                                                                                    public void onDismiss(DialogInterface dialog) {
                                                                                        // 弹框消失后调用领取加油奖励接口
                                                                                        Map<String, Object> oilRewardParamMap = new HashMap<>();
                                                                                        // The claim sends only tx_id, and it uses the same
                                                                                        // Gson-then-optional-AES encoding and business_data
                                                                                        // field as the play-extract request.
                                                                                        oilRewardParamMap.put("tx_id", extractInfoBean.getId());
                                                                                        String businessData;
                                                                                        if (RemoteConfig.encryptEnabled) {
                                                                                            String plainText = new Gson().toJson(oilRewardParamMap);
                                                                                            businessData = AesUtils.encrypt(plainText);
                                                                                        } else {
                                                                                            businessData = new Gson().toJson(oilRewardParamMap);
                                                                                        }
                                                                                        RetrofitHttpManager.post("http://api.example/behaviors/v4_get_oil_reward")
                                                                                                .params("business_data", businessData)
                                                                                                .execute(new SimpleCallBack() {
                                                                                                    @Override
                                                                                                    public void onSuccess(Object t) {
                                                                                                        handleResponse((String) t);
                                                                                                    }

                                                                                                    // A network or API error still ends the flow. After
                                                                                                    // ApiErrorHandler reports it, skipOilReward delivers
                                                                                                    // the held-back callback and re-enables it.
                                                                                                    @Override
                                                                                                    public void onError(ApiException e) {
                                                                                                        ApiErrorHandler.handle(e);
                                                                                                        skipOilReward();
                                                                                                    }

                                                                                                    // 没领到加油奖励：不弹快速提现，直接交回提现页的关闭回调
                                                                                                    private void skipOilReward() {
                                                                                                        // callbackEnabled is static and shared by every
                                                                                                        // withdrawal page. Restoring it to true here is what
                                                                                                        // lets later pages deliver their DismissCallback
                                                                                                        // from their own dismiss listener again.
                                                                                                        if (callback != null) {
                                                                                                            callback.onDismissed();
                                                                                                        }
                                                                                                        callbackEnabled = true;
                                                                                                    }

                                                                                                    public void handleResponse(String t) {
                                                                                                        super.onSuccess(t);
                                                                                                        try {
                                                                                                            JSONObject jsonObject = new JSONObject(t);
                                                                                                            int code = jsonObject.optInt("code");
                                                                                                            // Only a code of 1 credits the reward. A missing
                                                                                                            // data object throws inside the try and lands in
                                                                                                            // skipOilReward. A missing reward field makes
                                                                                                            // optDouble return NaN, which is then passed to
                                                                                                            // addFundBalance.
                                                                                                            if (code == 1) {
                                                                                                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                                                                                                double reward = dataObject.optDouble("reward");

                                                                                                                // 1. 账户余额增加 reward
                                                                                                                AccountManager.getInstance().addFundBalance(reward, true);

                                                                                                                // 2. 延迟2秒弹出快速提现弹框
                                                                                                                new Handler().postDelayed(new Runnable() {
                                                                                                                    // Runs 2000 ms after the balance was increased. The
                                                                                                                    // no-argument Handler posts to the Looper of the
                                                                                                                    // thread running this callback. The quick-withdraw
                                                                                                                    // dialog therefore reads the already-updated
                                                                                                                    // balance.
                                                                                                                    @Override
                                                                                                                    public void run() {
                                                                                                                        // 显示快速提现弹窗
                                                                                                                        showQuickWithDialog((Activity) context, conditionBean.getLimit()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                                                                            // Closing the quick-withdraw dialog is the normal
                                                                                                                            // end of the oil path: it delivers the page's
                                                                                                                            // callback and restores callbackEnabled.
                                                                                                                            // conditionBean.getLimit() is the target amount that
                                                                                                                            // showQuickWithDialog compares with the balance.
                                                                                                                            @Override
                                                                                                                            public void onDismiss(DialogInterface dialog) {
                                                                                                                                if (callback != null) {
                                                                                                                                    callback.onDismissed();
                                                                                                                                }
                                                                                                                                callbackEnabled = true;
                                                                                                                            }
                                                                                                                        });
                                                                                                                    }
                                                                                                                }, 2000);
                                                                                                            } else {
                                                                                                                // Any code other than 1 ends the flow the same way
                                                                                                                // as an error: no quick-withdraw dialog is shown,
                                                                                                                // and the callback is delivered at once.
                                                                                                                skipOilReward();
                                                                                                            }
                                                                                                        } catch (Exception e) {
                                                                                                            // Parse failures, including a null data object, also
                                                                                                            // end the flow through skipOilReward, so the
                                                                                                            // held-back callback is never lost on this path.
                                                                                                            skipOilReward();
                                                                                                        }
                                                                                                    }
                                                                                                });
                                                                                    }
                                                                                });

                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                        });
            }

        }

    }

    /**
     * Shared by every withdrawal page and its chain. It starts as true, is set to false only in
     * performExtract's oil branch, and is restored to true by skipOilReward and by the
     * quick-withdraw dialog's dismiss listener.
     */
    private static boolean callbackEnabled = true;


    /**
     * Holds the one auto-claim timer used by showFhRewardDialog. Each new dialog cancels any
     * earlier timer before starting its own, and a tap on tvBtn cancels it and clears it to null.
     */
    private static CountDownTimer countDownTimer;

    /**
     * Plays the success sound and shows a transfer-style screen for reward. The animation is
     * staged: ivConfirm animates first. When it ends, rlRoot animates, 400 ms later btnWith and
     * rlTop appear, and 3000 ms after that rlTop slides out. So the confirm button is only
     * reachable after the first animation plus 400 ms.
     */
    public static Dialog showExtractSuccessDialog(final Activity activity, final double reward, final ConfirmCallback callback) {
        SoundPlayer.getInstance().play(activity, R.raw.with_success);
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogWithNewAnimBinding binding = DialogWithNewAnimBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        // The amount text is built from the same formatFloor output as tvAmount, so both views
        // show the same figure. The user name and avatar come from AccountManager.
        binding.tvEnd.setText(Html.fromHtml("您有一笔来自商家的转账" + DecimalFormatUtils.formatFloor(reward) + "元"));
        binding.tvAmount.setText(DecimalFormatUtils.formatFloor(reward));
        binding.tvName.setText(AccountManager.getInstance().getUserName());
        ImageLoader.loadImage(binding.ivImg, AccountManager.getInstance().getHeadImgUrl());
        binding.ivConfirm.setVisibility(View.VISIBLE);

        Animation confirmAnimation = AnimationUtils.loadAnimation(activity, R.anim.with_confirm_anim);
        binding.ivConfirm.startAnimation(confirmAnimation);
        // The listener drives every later stage. Nothing after ivConfirm's animation runs until
        // onAnimationEnd fires.
        confirmAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                Animation rootAnimation = AnimationUtils.loadAnimation(activity, R.anim.with_root_anim);
                binding.rlRoot.startAnimation(rootAnimation);
                binding.rlRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.btnWith.setVisibility(View.VISIBLE);
                        binding.rlTop.setVisibility(View.VISIBLE);
                        Animation topAnimation = AnimationUtils.loadAnimation(activity, R.anim.show_auto_cash_anim);
                        binding.rlTop.startAnimation(topAnimation);
                        // rlTop stays on screen for 3000 ms before its close animation starts.
                        binding.rlTop.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Animation closeTopAnimation = AnimationUtils.loadAnimation(activity, R.anim.close_auto_cash_anim);
                                binding.rlTop.startAnimation(closeTopAnimation);
                                closeTopAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // The view is set to GONE after the close animation, so it
                                        // stays hidden rather than snapping back to its
                                        // pre-animation state.
                                        binding.rlTop.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }
                        }, 3000);
                    }
                }, 400);
            }
        });

        TouchFeedback.attachTouchFeedback(binding.btnWith);
        // A null callback is allowed. Calling it before dismiss lets the next dialog of the chain
        // appear before this one closes.
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                baseDialog.dismiss();
            }
        });
        return baseDialog;
    }

    /**
     * Plays the tip sound and shows the amount together with the current time from
     * TimeUtils.formatCurrentTime. btnWith continues the chain. tvKefu opens the help center
     * without closing this dialog.
     */
    public static Dialog showWithTipDialog(final Activity activity, final double amount, final ConfirmCallback callback) {
        SoundPlayer.getInstance().play(activity, R.raw.with_tk);
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogWithBackBinding binding = DialogWithBackBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        binding.tvAmount.setText(DecimalFormatUtils.formatFloor(amount));
        binding.tvTkTime.setText(TimeUtils.formatCurrentTime());
        TouchFeedback.attachTouchFeedback(binding.btnWith);

        // As in the other chain dialogs, the callback runs first and this dialog dismisses
        // afterwards.
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                baseDialog.dismiss();
            }
        });

        // 联系客服跳转帮助中心
        binding.tvKefu.setPaintFlags(binding.tvKefu.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags adds the underline while
        // keeping any flags already set on tvKefu.
        TouchFeedback.attachTouchFeedback(binding.tvKefu);
        binding.tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler returns early when ClickUtils.isFastClick reports a quick repeat for
                // this view id, so one burst of taps opens at most one web dialog.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // 跳转到帮助中心
                EventTracker.track("b_show_help_center", null);
                // The link comes from RemoteConfig.helpCenterUrl, and the web dialog opens on top
                // of this one, leaving the chain paused here.
                String url = RemoteConfig.helpCenterUrl;
                CommonDialogs.showWebDialog(activity, url, "帮助中心");
            }
        });


        return baseDialog;
    }

    /**
     * The shortest dialog in the chain: it plays its sound and has one button that runs the
     * callback and then dismisses.
     */
    public static Dialog showFxtDialog(final Activity activity, final ConfirmCallback callback) {
        SoundPlayer.getInstance().play(activity, R.raw.fxt);
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogFxtBinding binding = DialogFxtBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        TouchFeedback.attachTouchFeedback(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                baseDialog.dismiss();
            }
        });
        return baseDialog;
    }

    /**
     * Plays an intro Lottie animation once. After 1700 ms it starts a looping end animation, shows
     * tipHtml and reveals btnWith. btnWith only shows a toast; ivClose is the one control that
     * runs the callback and continues the chain.
     */
    public static Dialog showAddFxtDialog(final Activity activity, final String tipHtml, final ConfirmCallback callback) {
        SoundPlayer.getInstance().play(activity, R.raw.add_fxt);
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogFxtInfoBinding binding = DialogFxtInfoBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        // The animation JSON and its image folder are asset paths and must be set together. No
        // repeat count is set, so this intro plays once.
        binding.lottie.setImageAssetsFolder("images_fxt");
        binding.lottie.setAnimation("data_fxt.json");
        binding.lottie.playAnimation();
        // The 1700 ms delay starts when the intro starts, so the looping animation, the tip text
        // and the button appear together on a fixed timer, not on the intro's end event.
        binding.lottie.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieEnd.setImageAssetsFolder("images_fxt_z");
                binding.lottieEnd.setAnimation("data_fxt_z.json");
                binding.lottieEnd.setRepeatCount(LottieDrawable.INFINITE);
                binding.lottieEnd.setRepeatMode(LottieDrawable.RESTART);
                binding.lottieEnd.playAnimation();
                binding.tvEndTip.setText(Html.fromHtml(tipHtml));
                binding.btnWith.setVisibility(View.VISIBLE); // 显示 btnWith
            }
        }, 1700);
        TouchFeedback.attachTouchFeedback(binding.btnWith);
        // This button never closes the dialog or calls the callback; a tap only shows a fixed
        // toast.
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogs.showToast("满足条件用户可立即加入");
            }
        });
        TouchFeedback.attachTouchFeedback(binding.ivClose);
        // Closing this dialog is what moves performExtract on to the oil-fund check, or ends the
        // chain.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                baseDialog.dismiss();
            }
        });
        return baseDialog;
    }


    // 加油基金弹框
    public static Dialog showJyDialog(final Activity activity, double reward) {
        // Plays its sound and shows the oil-fund reward. The button only dismisses, and there is
        // no callback parameter, so callers react by attaching a dismiss listener to the returned
        // dialog, as performExtract does to claim the reward.
        SoundPlayer.getInstance().play(activity, R.raw.jyb);
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogJyBinding binding = DialogJyBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        binding.tvReward.setText(DecimalFormatUtils.formatFloor(reward));


        TouchFeedback.attachTouchFeedback(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });

        return baseDialog;
    }


    /**
     * 快速提现弹框
     */

    public static Dialog showQuickWithDialog(final Activity activity, int limit) {
        // Plays its sound and shows how far the current balance is from limit, along with the
        // user's name and avatar. The one button only dismisses, so callers react through the
        // returned dialog's dismiss listener.
        SoundPlayer.getInstance().play(activity, R.raw.ms_with);
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogQuickWithBinding binding = DialogQuickWithBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();

        binding.tvName.setText(AccountManager.getInstance().getUserName());
        ImageLoader.loadImage(binding.ivHead, AccountManager.getInstance().getHeadImgUrl());
        // limit is an int, so the target reads as a whole number of 元, for example 10 becomes
        // 提现10元, inside the colored span.
        binding.tvTip.setText(Html.fromHtml("距离你 <font color='#F8FF31'>" + "提现" + limit + "元" + "</font>"));
        // The remaining amount is limit minus the current fund balance. With a limit of 10 and a
        // balance of 7.35, the value 2.65, held as a double, goes to formatTwoDecimals. A balance
        // above the limit gives a negative value, which is displayed as is.
        binding.tvReward.setText(DecimalFormatUtils.formatTwoDecimals(limit - AccountManager.getInstance().getFundBalance()));
        // The per-answer reward comes from RemoteConfig.rightFundReward with 元 appended. The
        // arrival time in the next line is fixed text.
        binding.tvOneReward.setText(RemoteConfig.rightFundReward + "元");
        binding.tvEndTip.setText(Html.fromHtml("预计<font color='#F8FF31'>" + "20分钟" + "</font>提现到账！"));
        TouchFeedback.attachTouchFeedback(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });


        return baseDialog;
    }

    /**
     * 奖励弹框
     */
    public static Dialog showRewardDialog(final Activity activity, List<Double> showRewardList) {
        // Compares the rewards of the previous and current levels. Index 0 is the previous level's
        // reward and index 1 the current one's. A list with fewer than two entries throws
        // IndexOutOfBoundsException after the dialog is already showing, and before its button is
        // wired.
        SoundPlayer.getInstance().play(activity, R.raw.show_reward);
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogDoubleBinding binding = DialogDoubleBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        binding.tvLeftReward.setText(DecimalFormatUtils.formatFloor(showRewardList.get(0)));
        binding.tvRightReward.setText(DecimalFormatUtils.formatFloor(showRewardList.get(1)));
        // The multiplier is the current reward divided by the previous one. Rewards of 0.04 and
        // 0.08 give 2.0, which goes through formatFloor. A previous reward of 0 makes the double
        // division yield Infinity or NaN instead of throwing.
        binding.tvJl.setText("奖励×" + DecimalFormatUtils.formatFloor((showRewardList.get(1) / showRewardList.get(0))));
        // The labels are derived from RemoteConfig.gameLevel. At level 3, for example, they read
        // 关卡2 and 关卡3.
        binding.tvLeftGame.setText("关卡" + (RemoteConfig.gameLevel - 1));
        binding.tvRightGame.setText("关卡" + RemoteConfig.gameLevel);
        TouchFeedback.attachTouchFeedback(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });


        return baseDialog;
    }

    /**
     * 新人弹框
     */
    public static Dialog showNewUserDialog(final Activity activity) {
        // Shows the per-level reward list without playing a sound, and its one button only
        // dismisses.
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogNewUserBinding binding = DialogNewUserBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        // 从 RemoteConfig 获取关卡奖励，不足三项时使用默认值
        List<String> rightFundRewardList = RemoteConfig.getRightFundRewardList();
        // size() > 2 requires at least three entries, and any extra entries are ignored. A list of
        // two falls back to all three default texts rather than mixing remote and default values.
        if (rightFundRewardList != null && rightFundRewardList.size() > 2) {
            binding.tvOne.setText(Html.fromHtml("关卡1，猜对1首=<font color='#E71616'>" + rightFundRewardList.get(0) + "元" + "</font>"));
            binding.tvTwo.setText(Html.fromHtml("关卡2，猜对1首=<font color='#E71616'>" + rightFundRewardList.get(1) + "元" + "</font>"));
            binding.tvThree.setText(Html.fromHtml("关卡3，猜对1首=<font color='#E71616'>" + rightFundRewardList.get(2) + "元" + "</font>"));
        } else {
            binding.tvOne.setText(Html.fromHtml("关卡1，猜对1首=<font color='#E71616'>0.04元" + "</font>"));
            binding.tvTwo.setText(Html.fromHtml("关卡2，猜对1首=<font color='#E71616'>0.08元" + "</font>"));
            binding.tvThree.setText(Html.fromHtml("关卡3，猜对1首=<font color='#E71616'>4.00元" + "</font>"));
        }

        TouchFeedback.attachTouchFeedback(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });


        return baseDialog;
    }

    /**
     * price is shown exactly as given, with 元 appended, while rewardPrice is floored through
     * formatFloor. path is handed to ImageLoader as the image source. In auto-submit mode, the
     * dialog also closes itself after the countdown.
     */
    public static Dialog showFhRewardDialog(final Activity activity, final String price, final double rewardPrice, String path, String name) {
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogFhRewardBinding binding = DialogFhRewardBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();

        ImageLoader.loadImage(binding.ivImg, path);
        binding.tvName.setText(name);
        binding.tvMoney.setText(price + "元");
        binding.tvReward.setText(DecimalFormatUtils.formatFloor(rewardPrice) + "元");
        TouchFeedback.attachTouchFeedback(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling and clearing the shared timer first keeps it from calling dismiss on
                // this dialog after the user has already closed it.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
            }
        });
        // Auto-claim is enabled by AccountManager.isAutoSubmit. Otherwise tvTime keeps its layout
        // visibility, and only tvBtn closes the dialog.
        if (AccountManager.getInstance().isAutoSubmit()) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText("（3秒后自动领取）");
            // Only the newest dialog's timer runs. An earlier showFhRewardDialog still on screen
            // loses its countdown and no longer closes by itself.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // The timer runs for 4000 ms and ticks every 1000 ms. Integer division floors the
            // remaining time, so the first tick, slightly under 4000 ms, gives 3, which matches
            // the initial text, and the later ticks count down from there. When it finishes, the
            // dialog dismisses.
            countDownTimer = new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String formattedTime = TimeUtils.formatSeconds(millisUntilFinished / 1000);
                    binding.tvTime.setText("（" + formattedTime + "秒后自动领取）");
                }

                @Override
                public void onFinish() {
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                }
            };
            countDownTimer.start();
        }


        return baseDialog;
    }

    /**
     * 引导弹框
     */
    public static Dialog showBdGuideDialog(final Activity activity, List<String> bdFundRewardList, int canGuessCount) {
        // Shows a range and a guess count for reaching level 3. Both ivClsoe and btnWith only
        // dismiss, so callers cannot tell which one was used.
        final BaseDialog baseDialog = new BaseDialog(activity, R.style.BaseDialog, false);
        final DialogBdGuideBinding binding = DialogBdGuideBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        ImmersionBar.with(activity, baseDialog).init();
        Window window = baseDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        // At least two entries are needed. Entries 0 and 1 become the lower and upper bound of a
        // percent range, for example 0.01 and 0.2 give 0.01%~0.2%, and any further entries are
        // ignored. A null or shorter list uses the fixed default range.
        if (bdFundRewardList != null && bdFundRewardList.size() >= 2) {
            binding.tvThree.setText(bdFundRewardList.get(0) + "%~" + bdFundRewardList.get(1) + "%");
        } else {
            binding.tvThree.setText("0.01%~0.2%");
        }
        // canGuessCount is inserted as-is inside the green span. A count of 5, for example, reads
        // 即再猜5首左右.
        binding.tvFour.setText(Html.fromHtml("即再猜<font color='#029A22'>" + canGuessCount + "首" + "</font>左右，必定完成关卡3"));
        TouchFeedback.attachTouchFeedback(binding.ivClsoe);
        binding.ivClsoe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
        TouchFeedback.attachTouchFeedback(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });


        return baseDialog;
    }

}

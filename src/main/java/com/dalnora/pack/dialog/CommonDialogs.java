/*
 * Shows the app's modal dialogs and its centred toast through static helper methods. Each helper
 * inflates a view-binding layout into a BaseDialog, usually stretches the window to full screen,
 * wires up the click handlers and returns the dialog so the caller can add its own dismiss
 * listener. Results go back to callers through the small callback interfaces declared here.
 * Several flows chain into each other: settings opens level info, login, unregister, about-us and
 * web pages, and level-up opens withdrawal, which loads its content over HTTP and can open the
 * record list. State shared across calls lives in static fields: the last toast, three countdown
 * timers used in auto-submit mode, and the most recent login and web dialogs.
 */
package com.dalnora.pack.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.appbox.baseutils.ActivityStack;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ApiErrorHandler;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.config.LoginConfig;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.CenterToast2Binding;
import com.dalnora.pack.databinding.CenterToastBinding;
import com.dalnora.pack.databinding.DialogAboutUsBinding;
import com.dalnora.pack.databinding.DialogAntiBinding;
import com.dalnora.pack.databinding.DialogBanBinding;
import com.dalnora.pack.databinding.DialogCheckPeopleBinding;
import com.dalnora.pack.databinding.DialogGuideRewardBinding;
import com.dalnora.pack.databinding.DialogLuckyRewardBinding;
import com.dalnora.pack.databinding.DialogNoticeContentDialogBinding;
import com.dalnora.pack.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.dalnora.pack.databinding.DialogPeopleInfoBinding;
import com.dalnora.pack.databinding.DialogPlayVideoBinding;
import com.dalnora.pack.databinding.DialogRedWithBinding;
import com.dalnora.pack.databinding.DialogRobCashBinding;
import com.dalnora.pack.databinding.DialogSettingBinding;
import com.dalnora.pack.databinding.DialogShowLeftAndRightBtnBinding;
import com.dalnora.pack.databinding.DialogUnregisterAccountBinding;
import com.dalnora.pack.databinding.DialogUpLevelBinding;
import com.dalnora.pack.databinding.DialogUplevelInfoBinding;
import com.dalnora.pack.databinding.DialogWebviewBinding;
import com.dalnora.pack.databinding.DialogWebviewNewBinding;
import com.dalnora.pack.databinding.DialogWithRecordBinding;
import com.dalnora.pack.databinding.DialogWithdrawSuccessBinding;
import com.dalnora.pack.databinding.DialogWithdrawSuccessNewBinding;
import com.dalnora.pack.databinding.DialogZbInfoBinding;
import com.dalnora.pack.databinding.WxLoginCheckDialogBinding;
import com.dalnora.pack.databinding.WxLoginDialogBinding;
import com.dalnora.pack.fragment.video.adapter.PeopleInfoAdapter;
import com.dalnora.pack.fragment.video.adapter.ZbInfoAdapter;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.fragment.withdraw.adapter.RedRecordAdapter;
import com.dalnora.pack.fragment.withdraw.adapter.RedWithAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RedPageEntity;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.media.SoundPlayer;
import com.dalnora.pack.stats.EventTracker;
import com.dalnora.pack.utils.AdHelper;
import com.dalnora.pack.utils.CustomerService;
import com.dalnora.pack.utils.DecimalFormatUtils;
import com.dalnora.pack.utils.DisplayUtils;
import com.dalnora.pack.utils.GuideHighlighter;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.TimeUtils;
import com.dalnora.pack.utils.TouchFeedback;
import com.dalnora.pack.utils.WechatApiHolder;
import com.dalnora.pack.utils.WithdrawUtils;
import com.dalnora.pack.view.VideoPlayer;
import com.dalnora.pack.web.bridge.JsBridge;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.liquid.adx.sdk.AdTool;
import com.liquid.adx.sdk.tracker.report.util.SharedPreferencesHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Has no instance state, and every member is static, so the timers and dialog references below are
 * shared by every caller and every screen for the whole process lifetime.
 */
public class CommonDialogs {

    /**
     * The toast currently on screen from showToast. Each call cancels it and replaces it, so rapid
     * messages replace each other instead of queuing up one after another.
     */
    private static Toast toast;
    /**
     * The auto-receive countdown of showLuckyRewardDialog. It is static so a new lucky dialog can
     * cancel a countdown left running by an earlier one, and it is set back to null whenever a
     * button press or a re-arm cancels it.
     */
    private static CountDownTimer luckyRewardTimer;
    /**
     * The three-second auto-close countdown of showUpLevelDialog, with the same cancel-and-null
     * handling as the lucky reward timer. Both of that dialog's buttons clear it before they act.
     */
    private static CountDownTimer upLevelTimer;

    /**
     * The three-second auto-pass countdown of showCheckPeopleDialog. When it finishes without a
     * button press, it reports a passed verification.
     */
    private static CountDownTimer checkPeopleTimer;
    /**
     * The login dialog built by the most recent showWxLoginDialog call. Each call overwrites it,
     * and the method's return value is this same field.
     */
    public static  BaseDialog wxLoginDialog;
    /**
     * The web dialog built most recently by showWebDialog or showWebNewDialog. Each call
     * overwrites it, so it always refers to whichever web page was opened last.
     */
    public static BaseDialog webDialog;


    /**
     * 显示一个带有“取消”和“确定”按钮的通用对话框。
     *
     * @param context       上下文，用于显示对话框。
     * @param content       对话框的主要内容。
     * @param desc          对话框的描述性文本。
     * @param cancelBtnText 取消按钮的文本。
     * @param okBtnText     确定按钮的文本。
     * @param imgRes        对话框中显示的图片资源 ID。
     * @param onDismiss     对话框关闭时的监听器。
     * @param onBtnClick    按钮点击事件的监听器。
     * @return 返回创建的对话框实例。
     */
    public static BaseDialog showLeftAndRightDialog(Context context, String content, String desc, String cancelBtnText, String okBtnText, int imgRes, DialogInterface.OnDismissListener onDismiss, ButtonListener onBtnClick) {
        // 创建一个新的BaseDialog实例，使用预定义的样式R.style.BaseDialog
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        // 使用DialogShowLeftAndRightBtnBinding.inflate方法膨胀视图，获取对话框的布局绑定对象
        DialogShowLeftAndRightBtnBinding binding = DialogShowLeftAndRightBtnBinding.inflate(dialog.getLayoutInflater());
        // 设置对话框的视图
        dialog.setContentView(binding.getRoot());

        // 如果content为空，则隐藏contentText，否则显示并设置其内容
        if (TextUtils.isEmpty(content)) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(content);
        }
        // 设置取消和确定按钮的文本
        binding.btnLeft.setText(cancelBtnText);
        binding.btnRight.setText(okBtnText);

        // 如果desc为空，则隐藏描述文本，否则显示并设置描述文本
        if (TextUtils.isEmpty(desc)) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(desc);
        }

        // 如果imgRes无效或为0，则隐藏图片，否则显示并设置图片资源
        if (imgRes == -1 || imgRes == 0) {
            // Both 0 and -1 count as "no image" and hide the icon. Any other value goes straight
            // to setImageResource, so it must be a real drawable ID.
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(imgRes);
        }

        // 如果onDismiss监听器不为空，则设置对话框关闭时的监听器
        if (onDismiss != null) {
            dialog.setOnDismissListener(onDismiss);
        }

        // 为取消按钮贴上触摸反馈效果，并设置点击监听器
        TouchFeedback.attachTouchFeedback(binding.btnLeft);
        binding.btnLeft.setOnClickListener(v -> {
            // The dismiss listener set above also fires for these button presses, so a caller
            // can't use it as a cancel-only signal. Each button dismisses before it calls back, so
            // the callback can open another dialog without this one left on top.
            dialog.dismiss();
            // 如果onBtnClick监听器不为空，则调用onLeft方法
            if (onBtnClick != null) {
                onBtnClick.onLeft();
            }
        });

        // 为确定按钮贴上触摸反馈效果，并设置点击监听器
        TouchFeedback.attachTouchFeedback(binding.btnRight);
        binding.btnRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (onBtnClick != null) {
                onBtnClick.onRight();
            }
        });

        // The dialog is already showing when it is returned. Callers that need to react to closing
        // can still attach or replace a dismiss listener on it.
        dialog.show();
        return dialog;

    }

    /**
     * Receives the settings dialog's barrage switch changes. Each call comes only after the new
     * state has been written under key_barrage_status, so the listener can read the stored value
     * and get the new one.
     */
    public interface BarrageListener {
        void onBarrageOff();
        void onBarrageOn();

    }
    /**
     * Receives the bg_id of the entry the user switches to in showPeopleInfoDialog or
     * showZbInfoDialog. It is called before the list statuses are updated, so inside the callback
     * the list still marks the previous selection.
     */
    public interface BgSelectListener {
        void onBgSelected(String bgId);
    }
    /**
     * Called by showRobCashDialog once the red-envelope cash has been added to the balance and
     * before that dialog is dismissed.
     */
    public interface ActionListener {
        void onAction();
    }

    /**
     * Outcome of showLuckyRewardDialog. The caller learns which claim path the user chose, or
     * which one the auto-submit countdown chose for them.
     */
    public interface RewardListener {
        void onNormalReceive();

        /**
         * forceVideo is false when the main receive area is tapped. It is true when the underlined
         * secondary link is tapped while a force flag is set, or when the countdown ends with
         * clockForceVideo set.
         */
        void onReceive(boolean forceVideo);
    }

    /**
     * Callbacks for the two-button dialog. The dialog is already dismissed by the time either one
     * runs.
     */
    public interface ButtonListener {
        void onLeft();

        void onRight();
    }

    /**
     * Called when the consent dialog's cancel button is pressed. That button does not dismiss the
     * dialog, so the listener decides what happens next.
     */
    public interface CancelListener {
        void onCancel();
    }

    /**
     * Returns false without showing anything when ActivityStack has no top activity, so the caller
     * knows nothing appeared. Otherwise it shows a dialog that can't be cancelled, built from the
     * result's title and content, and returns true straight away without waiting for the user.
     */
    public static boolean showAntiAddictDialog(AntiAddictRet ret) {
        Activity context = ActivityStack.getInstance().getTopActivity();
        if (context == null) {
            return false;
        }

        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogAntiBinding binding = DialogAntiBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        // Darkens the screen behind the dialog to 80 percent, more than the usual dim, while the
        // notice is up.
        dialog.getWindow().setDimAmount(0.8f);

        binding.title.setText(ret.title);
        binding.tvDesc.setText(ret.content);

        TouchFeedback.attachTouchFeedback(binding.tvBtn);
        binding.tvBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // Type 2 is the only type that does more than close. It logs u_close_app and posts
            // MessageEvent(3) on the default EventBus, and whichever subscriber handles code 3
            // decides what follows. Every other type just dismisses.
            if (ret.type == 2) {
                EventTracker.track("u_close_app", null);
                EventBus.getDefault().post(new MessageEvent(3));
            }
        });

        dialog.show();
        return true;
    }


    /**
     * Builds the full-screen privacy-consent dialog but never calls show(), so the caller must
     * show the returned dialog. It can be closed only by the OK button. Cancel leaves it open and
     * hands control to the listener.
     */
    public static BaseDialog showInfoProtectedDialog(Activity context, CancelListener cancelListener) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogOpenInfoProtectedLayoutBinding binding = DialogOpenInfoProtectedLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // ImmersionBar applies its status-bar styling to the dialog's window. It needs an
        // Activity, which is why this method takes an Activity rather than a Context.
        ImmersionBar.with(context, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT on both axes makes the dialog window cover the whole screen instead of
        // wrapping its content. The other full-screen helpers in this class repeat the same four
        // lines.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        // Tapping outside and pressing back are both disabled, so only the OK and cancel buttons
        // can end this prompt.
        dialog.setCancelable(false);

        TouchFeedback.attachTouchFeedback(binding.tvOk);
        // OK only logs b_click_enter and dismisses. Nothing here stores the user's acceptance, so
        // a caller that needs it must record it itself, for example in a dismiss listener.
        binding.tvOk.setOnClickListener((View view) -> {
            EventTracker.track("b_click_enter", new HashMap<>());
            dialog.dismiss();
        });
        TouchFeedback.attachTouchFeedback(binding.tvCancel);
        // Unlike OK, this button does not dismiss. With a null listener it only logs the event and
        // the dialog stays up.
        binding.tvCancel.setOnClickListener((View view) -> {
            EventTracker.track("b_click_cancel", new HashMap<>());
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });

        // The description is built from five pieces appended in order further down: lead text, the
        // privacy link, the joining word, the agreement link and closing text. Only the two link
        // pieces carry click spans.
        SpannableString text1 = new SpannableString(context.getResources().getString(R.string.info_protected_desc9));
        SpannableString text2 = new SpannableString(context.getResources().getString(R.string.and_1));
        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        SpannableString text3 = new SpannableString(context.getResources().getString(R.string.info_protected_desc10));

        // Before opening the page, a tap copies the current privacy URL into
        // RemoteConfig.pendingPrivacyUrl and logs u_watch_rule with rule_type privacy. The web
        // dialog then opens on top of this one, which stays open underneath.
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                RemoteConfig.pendingPrivacyUrl = RemoteConfig.privacyPolicyUrl;
                Map<String, String> params = new HashMap<>();
                params.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", params);

                showWebDialog(context, RemoteConfig.privacyPolicyUrl, "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies ClickableSpan's default link styling, the link colour plus an
                // underline. The colour is then overridden with red and the text made bold, so the
                // underline stays.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setFakeBoldText(true);
            }
        }, 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString agreementLink = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));

        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                // Mirrors the privacy link: it stores the agreement URL in
                // RemoteConfig.pendingUserUrl and logs rule_type agreement before opening the
                // page.
                RemoteConfig.pendingUserUrl = RemoteConfig.userAgreementUrl;
                Map<String, String> params = new HashMap<>();
                params.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", params);

                showWebDialog(context, RemoteConfig.userAgreementUrl, "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setFakeBoldText(true);
            }
        }, 0, agreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.dialogDescription9.append(text1);
        binding.dialogDescription9.append(privacyLink);
        binding.dialogDescription9.append(text2);
        binding.dialogDescription9.append(agreementLink);
        binding.dialogDescription9.append(text3);

        // LinkMovementMethod is what routes taps to the ClickableSpans. Without it the links would
        // still be drawn in colour but would not respond to taps.
        binding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());

        // Returning true consumes the long press, so the TextView does not start its own
        // long-press handling, while short taps still reach the link spans.
        binding.dialogDescription9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows the full-screen WeChat login dialog and stores it in wxLoginDialog. isCancel controls
     * both back-press and outside-tap dismissal. flag is only passed on to the agreement check
     * dialog.
     */
    public static BaseDialog showWxLoginDialog(Activity context, boolean isCancel, boolean flag) {
        EventTracker.track("login_dialog_show", null);
        wxLoginDialog = new BaseDialog(context, R.style.BaseDialog, true);
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(wxLoginDialog.getLayoutInflater());
        wxLoginDialog.setContentView(binding.getRoot());
        ImmersionBar.with(context, wxLoginDialog).init();
        Window window = wxLoginDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        wxLoginDialog.setCanceledOnTouchOutside(isCancel);
        wxLoginDialog.setCancelable(isCancel);
        // Installs an empty dismiss listener. Callers such as the settings logout path set their
        // own afterwards, which replaces this one because a Dialog holds only one dismiss
        // listener.
        wxLoginDialog.setOnDismissListener((DialogInterface dialog) -> {

        });
        // Only the exact channel "baidu" shows the age badge and tip. equals is called on the
        // literal, so a null channel simply counts as any other channel.
        String channel = ChannelUtils.getChannel(BaseApplication.getContext());
        if ("baidu".equals(channel)) {
            binding.ivAge.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
        } else {
            binding.ivAge.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
        }
        // A one-element array lets the click lambdas below flip the agreement flag, since a lambda
        // can capture only an effectively final local.
        boolean[] agreed = {false};

        binding.checkBox.setVisibility(View.VISIBLE);
        agreed[0] = false;

        // Each tap flips the flag and logs check or un-check. The mark is set to INVISIBLE rather
        // than GONE, so the layout keeps its space when unticked.
        binding.checkBox.setOnClickListener((View view) -> {
            agreed[0] = !agreed[0];
            if (agreed[0]) {
                EventTracker.track("login_dialog_check", null);
                binding.ivCheck.setVisibility(View.VISIBLE);
            } else {
                EventTracker.track("login_dialog_un_check", null);
                binding.ivCheck.setVisibility(View.INVISIBLE);
            }

        });
        // When reviewerFlag is anything other than 1, the box starts ticked: the flag flips from
        // false to true and the mark shows. With reviewerFlag equal to 1, the user must tick it
        // before the login button sends a request.
        if (RemoteConfig.reviewerFlag != 1) {
            agreed[0] = !agreed[0];
            binding.ivCheck.setVisibility(View.VISIBLE);

        }

        TouchFeedback.attachTouchFeedback(binding.ibWxLoginBtn);
        // If the user has agreed, the button sends the WeChat auth request directly. Otherwise it
        // opens the check dialog, which asks again and can send the same request from its own OK
        // button.
        binding.ibWxLoginBtn.setOnClickListener((View view) -> {

            EventTracker.track("login_dialog_wx_click", null);
            if (agreed[0]) {
                LogUtils.log("WXTest", "dialog show");
                // loginType is set before the request goes out, so it is already in place when any
                // response to this request arrives.
                LoginConfig.loginType = "login_weChat";
                // scope snsapi_userinfo asks WeChat for user-info authorisation. The state value
                // carries the current time in milliseconds, so each request gets a different state
                // string.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "state" + System.currentTimeMillis();
                boolean sent = new WechatApiHolder(context).getApi().sendReq(req);
                // sendReq returns false when the request could not be handed to WeChat. The toast
                // then asks the user to check that WeChat is installed. A true result only means
                // the request was delivered, not that login succeeded.
                if (!sent) {//没装微信
                    Toast.makeText(context, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();

                }
            } else {
                showWxLoginCheckDialog(context, false, "", false, true, wxLoginDialog, flag);
            }
        });
        // Fills the rules line with the agreement text and its two links. It appends, so it relies
        // on tvUserRules coming from a freshly inflated binding.
        initUserAgreement(context, binding.tvUserRules);

        if (!wxLoginDialog.isShowing() ||!AccountManager.getInstance().isUserLogin()) {
            wxLoginDialog.show();
        }
        return wxLoginDialog;
    }


    /**
     * Appends "agree" text, a privacy link, a joining word and an agreement link to the given
     * TextView, in that order. Unlike the consent dialog, the links here don't set RemoteConfig's
     * pending URLs; they only log the rule view and open the page.
     */
    private static void initUserAgreement(Context context, TextView tvUserRules) {

        // The pieces are added to whatever text the view already has, so calling this twice on one
        // view would repeat the whole sentence.
        SpannableString textAgreed = new SpannableString(context.getResources().getString(R.string.login_protected_desc));

        SpannableString textAnd = new SpannableString(context.getResources().getString(R.string.and));

        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String, String> params = new HashMap<>();
                params.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", params);

                showWebDialog(context, RemoteConfig.privacyPolicyUrl, "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // After the default link styling from super, only the colour is changed to yellow.
                // The underline stays and, unlike the consent dialog, the text is not bold.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FEE677"));
            }
        }, 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableString agreementLink = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String, String> params = new HashMap<>();
                params.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", params);
                showWebDialog(context, RemoteConfig.userAgreementUrl, "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FEE677"));

            }
        }, 0, agreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvUserRules.append(textAgreed);
        tvUserRules.append(privacyLink);
        tvUserRules.append(textAnd);
        tvUserRules.append(agreementLink);
        tvUserRules.setMovementMethod(LinkMovementMethod.getInstance());

        tvUserRules.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * The second prompt shown when the login button is pressed without the agreement ticked.
     * isShowClose goes to the BaseDialog constructor, and isCancelable controls both back-press
     * and outside-tap dismissal.
     */
    private static void showWxLoginCheckDialog(Context context, boolean checkClose, String url, boolean isShowClose,
                                               boolean isCancelable, Dialog loginDialog, boolean flag) {
        EventTracker.track("login_dialog_check_show", null);
        // Uses the BaseDialog2 style, the same one the unregister and new web dialogs use, instead
        // of BaseDialog.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, isShowClose);
        WxLoginCheckDialogBinding binding = WxLoginCheckDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.setCancelable(isCancelable);

        SpannableString textAnd = new SpannableString(context.getResources().getString(R.string.and));

        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.info_protected_agreement_1));
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Map<String, String> params = new HashMap<>();
                params.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", params);

                showWebDialog(context, RemoteConfig.privacyPolicyUrl, "隐私政策");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
            }
        }, 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString agreementLink = new SpannableString(context.getResources().getString(R.string.info_protected_user_1));
        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Map<String, String> params = new HashMap<>();
                params.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", params);

                showWebDialog(context, RemoteConfig.userAgreementUrl, "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));

            }
        }, 0, agreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The title reads as a question: privacy link, joining word, agreement link, then a
        // full-width question mark. The pieces are appended after any text the layout already
        // gives tvTitle.
        binding.tvTitle.append(privacyLink);
        binding.tvTitle.append(textAnd);
        binding.tvTitle.append(agreementLink);
        binding.tvTitle.append("？");
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        TouchFeedback.attachTouchFeedback(binding.tvCancel);
        // Cancel and the close icon only dismiss this prompt. The login dialog underneath stays
        // open with its checkbox unchanged.
        binding.tvCancel.setOnClickListener((View view) -> {
            dialog.dismiss();
        });

        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TouchFeedback.attachTouchFeedback(binding.tvOk);
        // Pressing OK counts as agreement: the prompt is dismissed and the same WeChat auth
        // request as the login button is sent. It does not tick the login dialog's checkbox, so
        // pressing that button again brings this prompt back.
        binding.tvOk.setOnClickListener((View view) -> {
            dialog.dismiss();
            EventTracker.track("login_dialog_wx_enter", null);
            LogUtils.log("WXTest", "dialog show");
            LoginConfig.loginType = "login_weChat";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "state" + System.currentTimeMillis();
            boolean sent = new WechatApiHolder(context).getApi().sendReq(req);
            if (!sent) {//没装微信
                Toast.makeText(context, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();

    }


    /**
     * Shows a full-screen notice the user can't get out of by normal means. With a positive delay
     * it closes itself later. Otherwise its only exit is a button that quits the whole app.
     */
    public static void showNoticeDialog(Context context, String content, long delaySeconds) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog);
        DialogNoticeContentDialogBinding binding = DialogNoticeContentDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCancelable(false);
        // The key listener returns true for every key, so back and any other key press are
        // swallowed, not just the cancel that setCancelable already blocks.
        dialog.setOnKeyListener((d, keyCode, event) -> true);
        binding.tvNotice.setText(content);
        // A positive delay hides the exit button and schedules a dismiss after delaySeconds times
        // 1000 ms; for example, 5 gives 5000 ms. Zero or a negative value shows the exit button
        // instead.
        if (delaySeconds > 0) {
            binding.dialogExist.setVisibility(View.GONE);
            // The delayed dismiss is posted on a view inside the dialog. It runs only when context
            // is an Activity that is not yet destroyed, so with any other Context the notice never
            // closes by itself. Any exception is swallowed.
            binding.dialogExist.postDelayed(() -> {
                try {
                    if (context instanceof Activity) {
                        if (!((Activity) context).isDestroyed()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                }
            }, delaySeconds * 1000L);
        } else {
            // This is the only branch in which the notice has a button, and that button ends the
            // process rather than closing the dialog.
            binding.dialogExist.setVisibility(View.VISIBLE);
            binding.dialogExist.setOnClickListener(v -> {
                try {
                    if (context instanceof Activity) {
                        if (!((Activity) context).isDestroyed()) {
                            ((Activity) context).finish();
                        }
                    }
                    // System.exit(0) ends the process whether or not finish() was reached. The
                    // earlier finish() only starts closing the activity when context is an
                    // undestroyed Activity.
                    System.exit(0);
                } catch (Exception e) {
                }
            });
        }
        dialog.show();
    }

    /**
     * Logs b_ban_dialog_show, then shows a full-screen dialog with no handlers wired, which
     * neither back nor an outside tap can close. Only code holding the returned dialog can dismiss
     * it.
     */
    public static Dialog showBanDialog(Context context) {
        EventTracker.track("b_ban_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogBanBinding binding = DialogBanBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        // With cancel blocked and no buttons wired here, the ban screen stays up until the caller
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Plays the reward sound and shows a full-screen success card with the amount, the user's name
     * and avatar. The fund extract flag picks between two layouts with identical wiring, and the
     * "s1" layout also plays a second sound. source must not be null, since equals is called on it
     * when the button is pressed.
     */
    public static Dialog showWithdrawSuccessDialog(Context context, double value, String source) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        // Only the exact value "s1" selects the new layout; any other value, including an empty
        // string, uses the older one. The flag must not be null, because equals is called on it.
        if (AccountManager.getInstance().getFundExtractV3Flag().equals("s1")){
            SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.with_success);
            DialogWithdrawSuccessNewBinding binding = DialogWithdrawSuccessNewBinding.inflate(dialog.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            binding.tvReward.setText(DecimalFormatUtils.formatFloor(value));
            binding.tvName.setText(AccountManager.getInstance().getUserName());
            ImageLoader.loadWithPlaceholder(binding.ivImg, AccountManager.getInstance().getHeadImgUrl(), R.mipmap.logo);
            TouchFeedback.attachTouchFeedback(binding.tvBtn);
            // The button posts a BarrageMessageEvent of type 1 carrying the amount. Its label is
            // the WeChat payout text when source is "fund" and the red-envelope withdrawal text
            // for any other source. The dialog is dismissed afterwards.
            binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (source.equals("fund")) {
                        EventBus.getDefault().post(new BarrageMessageEvent(1, value, "微信打款"));
                    } else {
                        EventBus.getDefault().post(new BarrageMessageEvent(1, value, "红包提现"));
                    }
                    dialog.dismiss();
                }
            });
        }else {
            DialogWithdrawSuccessBinding binding = DialogWithdrawSuccessBinding.inflate(dialog.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            binding.tvReward.setText(DecimalFormatUtils.formatFloor(value));
            binding.tvName.setText(AccountManager.getInstance().getUserName());
            ImageLoader.loadWithPlaceholder(binding.ivImg, AccountManager.getInstance().getHeadImgUrl(), R.mipmap.logo);
            TouchFeedback.attachTouchFeedback(binding.tvBtn);
            binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (source.equals("fund")) {
                        EventBus.getDefault().post(new BarrageMessageEvent(1, value, "微信打款"));
                    } else {
                        EventBus.getDefault().post(new BarrageMessageEvent(1, value, "红包提现"));
                    }
                    dialog.dismiss();
                }
            });
        }


        // ImmersionBar needs an Activity, so with any other Context the dialog keeps the default
        // window bar styling. The same guard appears in the other helpers that take a Context.
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Full-screen settings panel. It shows the level and profile, two switches saved in SpUtils,
     * links to rule pages, help or customer service, about-us, logout and account removal. Several
     * rows open further dialogs on top, and some of them close this panel as well.
     */
    public static Dialog showSettingDialog(Activity activity, int level, double curProgress, int curAmount, int totalAmount, BarrageListener listener) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        EventTracker.track("b_show_setting", null);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogSettingBinding binding = DialogSettingBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (activity != null) {
            ImmersionBar.with(activity, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.tvLevel.setText(level + "级");
        TouchFeedback.attachTouchFeedback(binding.tvMyLevel);
        // Opens level details and passes this dialog along, so either button there closes both
        // dialogs at once.
        binding.tvMyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpLevelInfoDialog(activity, level, curProgress, curAmount, totalAmount, dialog);
            }
        });
        ImageLoader.loadWithPlaceholder(binding.userImg, AccountManager.getInstance().getHeadImgUrl(), R.drawable.avatar_default);
        binding.userName.setText(AccountManager.getInstance().getUserName());
        binding.userId.setText("ID：" + AccountManager.getInstance().getUserId());
        // Reads key_barrage_status with a default of true, so the switch shows as on until the
        // user has turned it off at least once.
        if (SpUtils.getBoolean("key_barrage_status", true)) {
            binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
        } else {
            binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
        }
        // Every tap reads the stored value again instead of using a cached one, then writes the
        // opposite value and notifies the listener. Example: with nothing stored, the read gives
        // true, so false is written, the closed icon is shown and onBarrageOff runs.
        binding.ivBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtils.getBoolean("key_barrage_status", true)) {
                    binding.ivBarrage.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_barrage_status", false);
                    if (listener != null) {
                        listener.onBarrageOff();
                    }
                } else {
                    binding.ivBarrage.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_barrage_status", true);
                    if (listener != null) {
                        listener.onBarrageOn();
                    }
                }
            }
        });


        // Same toggle pattern under key_personalise_status. It reuses the barrage open and closed
        // drawables and has no listener, so the value is only saved.
        if (SpUtils.getBoolean("key_personalise_status", true)) {
            binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
        } else {
            binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
        }
        binding.ivPersonalise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtils.getBoolean("key_personalise_status", true)) {
                    binding.ivPersonalise.setBackgroundResource(R.drawable.close_barrage);
                    SpUtils.putBoolean("key_personalise_status", false);

                } else {
                    binding.ivPersonalise.setBackgroundResource(R.drawable.open_barrage);
                    SpUtils.putBoolean("key_personalise_status", true);

                }
            }
        });

        // Despite the view's name, this row opens the user-agreement page and logs it as rule_type
        // agreement.
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", params);
                CommonDialogs.showWebDialog(activity, RemoteConfig.userAgreementUrl, "用户协议");
            }
        });
        binding.tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAboutUsDialog(activity);
            }
        });
        binding.tvCustomerRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", params);

                showWebDialog(activity, RemoteConfig.privacyPolicyUrl, "隐私政策");

            }
        });
        // The channel string must not be null here, because contains is called on it.
        String channel = ChannelUtils.getChannel(BaseApplication.getContext());

        // Any channel containing "tencent" gets the customer-service row, which opens
        // CustomerService.serviceUrl. Every other channel gets a help-centre web page instead.
        if (channel.contains("tencent")) {
            binding.tvPersonalKefu.setText("客服通道");
            binding.tvPersonalKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.track("b_click_customer_service", null);
                    CustomerService.open(CustomerService.serviceUrl) ;

                }
            });
        } else {
            binding.tvPersonalKefu.setText("帮助中心");
            binding.tvPersonalKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.track("b_show_help_center", null);
                    showWebDialog(activity, RemoteConfig.helpCenterUrl, "帮助中心");
                }
            });
        }
        // Logs out, closes settings and opens a login dialog that can't be cancelled, so the user
        // has to log in again to get past it.
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManager.getInstance().logout(true);
                dialog.dismiss();
                // The empty listener set here replaces the one installed inside showWxLoginDialog,
                // so the returned login dialog ends up with this no-op dismiss listener.
                showWxLoginDialog(activity, false, false).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
        });
        binding.tvUnregisterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings closes only if, when the unregister dialog is dismissed, the user is no
                // longer logged in. Cancelling the removal keeps settings open. A successful
                // removal shows the login dialog before the unregister dialog dismisses, so
                // settings closes behind it.
                showUnregisterDialog(activity).setOnDismissListener(d -> {
                    if (!AccountManager.getInstance().isUserLogin()) {
                        dialog.dismiss();
                    }
                });
            }
        });
        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The ad row is always hidden; no path in this method makes it visible.
        binding.tvAd.setVisibility(View.GONE);

        return dialog;
    }

    /**
     * The public entry point always exposes the JsBridge and limits in-page navigation to the
     * first page's host.
     */
    public static Dialog showWebDialog(Context context, String url, String title) {
        return showWebDialog(context, url, title, true);
    }

    /**
     * Opens a URL in a full-screen dialog with a new WebView and stores it in webDialog. With
     * exposeBridge true, the page gets the JSObj bridge and links to other hosts go to the system.
     * With exposeBridge false there is no bridge, and every link loads inside the WebView.
     */
    private static Dialog showWebDialog(Context context, String url, String title, boolean exposeBridge) {
        // Every page opened this way, including help centre and record query, stores the current
        // time under agreement_time in the ad SDK's shared preferences.
        SharedPreferencesHelper.getInstance(BaseApplication.getContext()).putLong("agreement_time", System.currentTimeMillis());
        // The ad manager is asked to upload its config only once HomeActivity has set isAdInit.
        // Before that, only the timestamp above is written.
        if (HomeActivity.isAdInit) {
            AdTool.getAdTool().getAdxManager().uploadConfig(null);
        }
        webDialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWebviewBinding binding = DialogWebviewBinding.inflate(webDialog.getLayoutInflater());
        webDialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, webDialog).init();
        }
        Window window = webDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        webDialog.setCanceledOnTouchOutside(false);
        webDialog.setCancelable(false);
        binding.tvTitle.setText(title);
        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> {
            webDialog.dismiss();
        });


        // A new WebView is created in code for each dialog and added to webViewParent once
        // configured, so no web state carries over between dialogs.
        WebView webView = new WebView(context, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不加载页面
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // 带 JSObj 的页面只在本站内跳转，站外链接交给系统浏览器打开
                if (!exposeBridge || TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(url).getHost())) {
                    return false;
                }
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }
        });
        webView.setDrawingCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        WebSettings settings = webView.getSettings();
        // File access is off, while JavaScript, DOM storage and geolocation are on, so scripted
        // pages and their local storage work inside the dialog.
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        // Cache, database and geolocation data go to private app directories that getDir creates
        // if they are missing, so they persist between web dialogs.
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no practical cap on the app cache size from this side.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //使用缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //加载
        webView.loadUrl(url);
        // 允许 JavaScript 与 Java 互相调用
        if (exposeBridge) {
            // With the bridge on, context must be an Activity, because it is cast for JsBridge. A
            // non-Activity context would throw here once the URL has already started loading.
            webView.addJavascriptInterface(new JsBridge((Activity) context, webView), "JSObj");
        }
        // The WebView is added with MATCH_PARENT on both axes so it fills the parent frame in the
        // layout.
        binding.webViewParent.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webDialog.show();
        return webDialog;
    }

    /**
     * Full-screen about-us page showing the version text and the channel. The ICP line copies to
     * the clipboard on tap, and the query row opens the filing lookup page without the bridge.
     */
    public static Dialog showAboutUsDialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogAboutUsBinding binding = DialogAboutUsBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The version shown comes from a literal passed into the setting_versionname format
        // string, not from the package info.
        binding.tvAppVersion.setText(context.getString(R.string.setting_versionname, "1.0.0.4"));
        String channel = ChannelUtils.getChannel(BaseApplication.getContext());
        // For the "vivo" channel the channel line is set to INVISIBLE, so it keeps its space in
        // the layout. Every other channel sees its name through setting_channel.
        if ("vivo".equals(channel)) {
            binding.tvChannel.setVisibility(View.INVISIBLE);

        } else {
            binding.tvChannel.setVisibility(View.VISIBLE);

            binding.tvChannel.setText(context.getString(R.string.setting_channel, ChannelUtils.getChannel(context)));
        }

        // Copies whatever tvIcp currently displays to the clipboard as plain text with the label
        // "label". No toast or other feedback confirms the copy.
        binding.tvIcp.setOnClickListener((view) -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            String text = binding.tvIcp.getText().toString();
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("label", text));
        });
        binding.tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the private overload with exposeBridge false, so the filing lookup page
                // gets no JSObj bridge and all of its links load inside the WebView.
                showWebDialog(context, "https://beian.miit.gov.cn/#/home", "备案查询", false);

            }
        });
        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Shows level details over baseDialog. baseDialog must not be null, because both buttons
     * dismiss it along with this dialog.
     */
    public static Dialog showUpLevelInfoDialog(Context context, int level, double progress, int curWithdrawAmount, int totalWithdrawLimit, BaseDialog baseDialog) {
        EventTracker.track("u_show_up_level_dialog", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogUplevelInfoBinding binding = DialogUplevelInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        TouchFeedback.attachTouchFeedback(binding.tvBtn);
        // Both buttons close the parent settings dialog as well, so the user returns to the screen
        // behind settings, not to settings.
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                dialog.dismiss();
            }
        });
        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                dialog.dismiss();
            }
        });
        // String concatenation turns the int level into text, e.g. 3 becomes "3"; the layout
        // supplies any unit around it.
        binding.tvLevel.setText(level + "");
        // Shown with a space on each side as current over limit; for example, 3 and 10 give " 3/10
        // ".
        binding.tvProgress.setText(" " + curWithdrawAmount + "/" + totalWithdrawLimit + " ");
        binding.lvProgress.setMax(100);
        // The bar's maximum is 100, so progress is expected as a percentage. The int cast
        // truncates, so 45.9 shows as 45, and values above 100 fill the bar.
        binding.lvProgress.setProgress((int) progress);
        return dialog;
    }


    /**
     * Shows a custom centred toast with HTML content. It is dropped silently when no top activity
     * exists or it is finishing or destroyed. Any exception is swallowed, so a bad layout or
     * markup never reaches the caller.
     */
    public static void showToast(String content) {
        try {
            // getTopActivity is called again on each use rather than stored, so every check and
            // the inflater read the stack's current top.
            if (ActivityStack.getInstance().getTopActivity() != null) {
                if (!ActivityStack.getInstance().getTopActivity().isDestroyed() && !ActivityStack.getInstance().getTopActivity().isFinishing()) {
                    // Cancels the previous toast first, so a new message replaces the old one on
                    // screen immediately.
                    if (toast != null) {
                        toast.cancel();
                        toast = null;
                    }
                    // The Toast itself uses the application context, but its view is inflated with
                    // the top activity's inflater, so the layout picks up that activity's theme.
                    toast = new Toast(BaseApplication.getContext());
                    LayoutInflater layoutInflater = LayoutInflater.from(ActivityStack.getInstance().getTopActivity());

                    if (AccountManager.getInstance().getFundExtractV3Flag().equals("s1")) {
                        CenterToast2Binding binding = CenterToast2Binding.inflate(layoutInflater);
                        Spanned spanned = Html.fromHtml(content);
                        // The length is measured after HTML parsing, so tags don't count. Example:
                        // "小秘书解锁成功" has 7 characters and gets 26sp. The 0.1 yuan limit message,
                        // with its <br>, parses to 20 characters and gets 22sp.
                        if (spanned.length() > 10) {
                            binding.tvDesc.setTextSize(22);
                        } else {
                            binding.tvDesc.setTextSize(26);

                        }
                        binding.tvDesc.setText(spanned);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setView(binding.getRoot());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        CenterToastBinding binding = CenterToastBinding.inflate(layoutInflater);
                        Spanned spanned = Html.fromHtml(content);
                        if (spanned.length() > 10) {
                            binding.tvDesc.setTextSize(22);
                        } else {
                            binding.tvDesc.setTextSize(26);

                        }
                        binding.tvDesc.setText(spanned);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setView(binding.getRoot());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();

                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Lucky-reward popup with balances and two claim paths. Its UI appears in stages as animations
     * play. With auto-submit on, a 4-second countdown makes the choice for the user. Each path
     * ends by calling the listener, then dismissing.
     */
    public static Dialog showLuckyRewardDialog(Context context, double wxBalance, double redBalance, boolean forceVideo, boolean clockForceVideo, RewardListener listener) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogLuckyRewardBinding binding = DialogLuckyRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The dialog is shown before its text and animations are set, but everything below that is
        // not posted runs in the same call, before the next frame is drawn.
        dialog.show();

        binding.tvWx.setText(DecimalFormatUtils.formatFloor(wxBalance));
        binding.tvRed.setText(DecimalFormatUtils.formatFloor(redBalance));
        // ORs the underline flag into the existing paint flags, so the other text flags stay as
        // they were.
        binding.tvReceive.setPaintFlags(binding.tvReceive.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvReceive.setText("普通领取");


        binding.lottieTitle.setImageAssetsFolder("images_title_lucky");
        binding.lottieTitle.setAnimation("data_title_lucky.json");
        binding.lottieTitle.playAnimation();

        // Six hundred ms after the title animation starts, the looping light starts and the
        // balances, decoration and both receive controls appear. The two receive controls share
        // one scale animation.
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieLight.setImageAssetsFolder("images_light_red_bg");
                binding.lottieLight.setAnimation("data_light_red_bg.json");
                binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieLight.playAnimation();
                binding.rlWx.setVisibility(View.VISIBLE);
                binding.rlRed.setVisibility(View.VISIBLE);
                binding.ivHeight.setVisibility(View.VISIBLE);


                Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                binding.rlReceive.setVisibility(View.VISIBLE);
                binding.rlReceive.startAnimation(animation);
                binding.tvReceive.setVisibility(View.VISIBLE);
                binding.tvReceive.startAnimation(animation);
            }
        }, 600);


        TouchFeedback.attachTouchFeedback(binding.rlReceive);
        // The main receive area always reports onReceive(false), whatever the force flags are.
        binding.rlReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button cancels the countdown first. Otherwise onFinish would call the
                // listener a second time after the user's own choice.
                if (luckyRewardTimer != null) {
                    luckyRewardTimer.cancel();
                    luckyRewardTimer = null;
                }
                if (listener != null) {
                    listener.onReceive(false);
                }
                dialog.dismiss();
            }
        });
        TouchFeedback.attachTouchFeedback(binding.tvReceive);
        // The underlined link uses onNormalReceive only when neither force flag is set. With
        // either flag set, it reports onReceive(true) instead.
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (luckyRewardTimer != null) {
                    luckyRewardTimer.cancel();
                    luckyRewardTimer = null;
                }
                if (listener != null) {
                    // Example: forceVideo true and clockForceVideo false. Tapping this link gives
                    // onReceive(true), while a countdown that runs out gives onNormalReceive,
                    // because onFinish checks only clockForceVideo.
                    if (!forceVideo && !clockForceVideo) {
                        listener.onNormalReceive();
                    } else {
                        listener.onReceive(true);
                    }
                }
                dialog.dismiss();
            }
        });
        // Auto-submit mode only. Without it there is no countdown and the dialog waits for a tap.
        if (AccountManager.getInstance().isAutoSubmit()) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setTextSize(15);
            // The label starts at "3s" although the timer runs 4 seconds. The first tick arrives
            // just under 4000 ms, and integer division turns that into 3.
            binding.tvTime.setText("3s");
            // Any countdown left from an earlier lucky dialog is cancelled first, so only one
            // auto-receive countdown runs at a time.
            if (luckyRewardTimer != null) {
                luckyRewardTimer.cancel();
                luckyRewardTimer = null;
            }
            // A 4000 ms total with 1000 ms ticks gives a tick about once per second until
            // onFinish.
            luckyRewardTimer = new CountDownTimer(4 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Milliseconds become whole seconds by integer division, e.g. 2999 becomes 2,
                    // before TimeUtils formats them.
                    binding.tvTime.setText(TimeUtils.formatSeconds(millisUntilFinished / 1000) + "s");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the path depends only on clockForceVideo: set, it
                    // reports onReceive(true); clear, it reports onNormalReceive.
                    if (listener != null) {
                        if (clockForceVideo) {
                            listener.onReceive(true);
                        } else {
                            listener.onNormalReceive();
                        }
                    }
                    dialog.dismiss();
                }
            }.start();

        }
        return dialog;
    }


    /**
     * Game-finished reward popup. It plays the game-over sound, shows a title animation chosen by
     * game level, reveals the amount and withdraw button after 800 ms and highlights the guide
     * after 2000 ms. The button only dismisses.
     */
    public static Dialog showGuideRewardDialog(Context context, double redBalance) {
        // Plays the sound with the passed context, not with ActivityStack's top activity as most
        // other helpers here do.
        SoundPlayer.getInstance().play(context, R.raw.game_over);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogGuideRewardBinding binding = DialogGuideRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The amount shown is read from AccountManager's fund balance.
        binding.tvAmount.setText(DecimalFormatUtils.formatFloor(AccountManager.getInstance().getFundBalance()));


        // Level 1 and level 2 get their own title animations. Any other value, including 0 or
        // anything above 3, falls through to the third.
        if (RemoteConfig.gameLevel == 1) {
            binding.lottieTitle.setImageAssetsFolder("images_finish_one");
            binding.lottieTitle.setAnimation("data_finish_one.json");
        } else if (RemoteConfig.gameLevel == 2) {
            binding.lottieTitle.setImageAssetsFolder("images_finish_two");
            binding.lottieTitle.setAnimation("data_finish_two.json");
        } else {
            binding.lottieTitle.setImageAssetsFolder("images_finish_three");
            binding.lottieTitle.setAnimation("data_finish_three.json");
        }
        binding.lottieTitle.playAnimation();

        // Both delayed runnables are posted on lottieTitle. The amount and button appear at 800 ms
        // and the guide highlight starts at 2000 ms, counted from this call.
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlAmount.setVisibility(View.VISIBLE);
                binding.tvKeWith.setVisibility(View.VISIBLE);
                binding.btnWith.setVisibility(View.VISIBLE);
            }
        }, 800);

        // GuideHighlighter runs on ivGuide at 2000 ms even if the button was already pressed and
        // the dialog dismissed by then.
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideHighlighter.show(binding.ivGuide);
            }
        }, 2000);

        TouchFeedback.attachTouchFeedback(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Withdrawal panel whose content loadRedPage fills from the server. Back can close it but an
     * outside tap can't. Dismissing it also dismisses parentDialog, so from the level-up flow both
     * dialogs close together.
     */
    public static Dialog showRedWithDialog(Context context, BaseDialog parentDialog) {
        EventTracker.track("u_show_cash_with", null);
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);

        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogRedWithBinding binding = DialogRedWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        // Cancelable is true while canceled-on-touch-outside is false, so back closes this panel
        // but a tap outside does not.
        dialog.setCancelable(true);

        dialog.show();

        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvRecord.setPaintFlags(binding.tvRecord.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        TouchFeedback.attachTouchFeedback(binding.tvRecord);
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils.isFastClick, keyed by the view ID, drops rapid repeat taps, so one
                // burst of taps opens a single record dialog.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                showWithRecordDialog(context, "cash");
            }
        });
        // The counter makes the scroll-end event fire once per arrival at the bottom. Repeated
        // scroll callbacks at the bottom push it past 1 without logging again, and leaving the
        // bottom resets it to 0. The listener API needs Android M or later, so older devices never
        // log this event.
        int[] count = {0};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    View contentView = binding.scrollView.getChildAt(0);
                    // The bottom is detected by exact equality; for example, a viewport of 800
                    // with scrollY 1200 matches a child of height 2000.
                    if ((binding.scrollView.getHeight() + binding.scrollView.getScrollY()) == contentView.getHeight()) {
                        count[0]++;
                        if (count[0] == 1) {
                            EventTracker.track("u_withdraw_scroll_end", null);
                        }
                    } else {
                        count[0] = 0;
                    }

                }
            });
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止嵌套RecyclerView滑动，用ScrollView来滑动
                return false;
            }
        };
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rlvList.setLayoutManager(gridLayoutManager);
        // Starts the server load right away. Until it returns, the views show their layout
        // defaults.
        loadRedPage(context, binding, dialog);
        // Dismissing this panel in any way, including back or a completed withdrawal, also closes
        // the parent passed in.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (parentDialog != null) {
                    parentDialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * Posts to the cash dashboard and, on code 1, fills the withdrawal panel: notice, tip,
     * balance, the highlighted option and the option grid. The withdraw button is wired only after
     * a successful response. Parse errors are swallowed and network errors only logged, so on
     * failure the panel stays at its defaults with no working button.
     */
    public static void loadRedPage(Context context, DialogRedWithBinding binding, BaseDialog dialog) {
        RetrofitHttpManager.post("http://app-server.example/behaviors/extract_cash_dashboard").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    // Any code other than 1 is ignored, leaving the panel untouched.
                    if (code == 1) {
                        Gson gson = GsonUtils.getGson();
                        RedPageEntity entity = gson.fromJson(json, RedPageEntity.class);
                        RedPageEntity.DataBean data = entity.getData();
                        if (data != null) {
                            // The notice views are made visible only when the notice is non-empty;
                            // otherwise they keep their layout visibility.
                            if (!TextUtils.isEmpty(data.getNotice())) {
                                binding.tvNoticeTitle.setVisibility(View.VISIBLE);
                                binding.tvNotice.setVisibility(View.VISIBLE);
                                binding.tvNotice.setText(Html.fromHtml(data.getNotice()));
                            }
                            binding.tvTip.setText(Html.fromHtml(data.getDec()));
                            binding.tvRedCash.setText(DecimalFormatUtils.formatFloor(data.getCash_balance()));
                            // Stores the server's cash balance in AccountManager, so other screens
                            // read the same refreshed value.
                            AccountManager.getInstance().setCashBalance(data.getCash_balance());//刷新红包
                            // Index 0 is the fallback when no option's ID matches max_extract_id.
                            // Nothing else writes this local, so the withdraw button always acts
                            // on the option chosen here.
                            final int[] selected = {0};
                            List<RedPageEntity.DataBean.ExtractListBean> extract_list = data.getExtract_list();
                            // The first option whose ID equals max_extract_id supplies the
                            // received-amount line, with its rate unrounded and its amount to 3
                            // decimal places. Its index becomes the selection.
                            for (int i = 0; i < extract_list.size(); i++) {
                                if (extract_list.get(i).getId().equals(data.getMax_extract_id())) {
                                    binding.tvDz.setText("到账" + DecimalFormatUtils.formatRaw(extract_list.get(i).getExtract_rate()) + "元");
                                    binding.tvDzCash.setText(DecimalFormatUtils.formatScale(extract_list.get(i).getCan_extract_amount(), 3));
                                    selected[0] = i;
                                    break;
                                }
                            }
                            // The adapter gets the same list object the withdraw button reads
                            // from.
                            RedWithAdapter adapter = new RedWithAdapter(context, extract_list);
                            binding.rlvList.setAdapter(adapter);
                            TouchFeedback.attachTouchFeedback(binding.tvBtnWith);
                            binding.tvBtnWith.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EventTracker.track("u_cash_with_click", null);

                                    // Only status 2 may withdraw. Any other status shows that
                                    // option's own dec text as a toast.
                                    if (extract_list.get(selected[0]).getStatus() == 2) {
                                        // The threshold check is inclusive: 0.1 proceeds, 0.09
                                        // gets the minimum-amount toast.
                                        if (extract_list.get(selected[0]).getCan_extract_amount() >= 0.1) {
                                            // context is cast to Activity here, so this panel must
                                            // have been opened with an Activity for withdrawal to
                                            // work.
                                            WithdrawUtils.requestWithdraw((Activity) context, extract_list.get(selected[0]).getId()
                                                    , "cash", false, new WithdrawUtils.WithdrawCallback() {
                                                        @Override
                                                        public void onWithdrawn(double amount) {
                                                            if (amount <= 0) {
                                                                return; // 提现失败，原因已提示
                                                            }
                                                            // After a successful withdrawal, confirming the
                                                            // success dialog dismisses the withdrawal panel,
                                                            // whose own dismiss listener then closes its parent
                                                            // too.
                                                            WithdrawDialogs.showExtractSuccessDialog((Activity) context, amount, new WithdrawDialogs.ConfirmCallback() {
                                                                @Override
                                                                public void onConfirm() {
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                        }
                                                    });
                                        } else {
                                            CommonDialogs.showToast("受微信官方限制<br>到账金额不能低于0.1元");
                                        }
                                    } else {
                                        // Each option supplies its own explanation, so the server
                                        // decides the message for every non-withdrawable status.
                                        CommonDialogs.showToast(extract_list.get(selected[0]).getDec());
                                    }
                                }
                            });
                        }

                    }
                } catch (Exception e) {
                }
            }

            // Network failures are only logged; the user sees no message.
            @Override
            public void onError(ApiException e) {
                LogUtils.logException(e);
            }
        });

    }


    /**
     * Shows the withdrawal records dialog at once, then asks the server for the records of the
     * given type. The list appears only when the response arrives. If the request fails or returns
     * no data, the dialog stays at its layout defaults.
     */
    public static Dialog showWithRecordDialog(Context context, String type) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWithRecordBinding binding = DialogWithRecordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The dialog is already showing before the request goes out, so it is on screen while the
        // records load.
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("extract_type", type);
        // The body is the JSON object {"extract_type": type}, built from the map.
        String body = new Gson().toJson(map);
        // When encryption is on, the whole JSON text is AES-encrypted and sent in its place.
        // Either way it goes out as the business_data parameter.
        if (RemoteConfig.encryptEnabled) {
            body = AesUtils.encrypt(body);
        }
        // Unlike the dashboard request, this one carries a business_data parameter.
        PostRequest postRequest = RetrofitHttpManager.post("http://app-server.example/behaviors/extract_cash_record").params("business_data", body);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    if (code == 1) {
                        Gson gson = GsonUtils.getGson();
                        RedRecordEntity entity = gson.fromJson(json, RedRecordEntity.class);
                        RedRecordEntity.DataBean data = entity.getData();
                        if (data != null) {
                            List<RedRecordEntity.DataBean.RecordsBean> records = data.getRecords();
                            // A null or empty list shows the no-record image. A code other than 1
                            // or null data changes neither view.
                            if (records != null && records.size() > 0) {
                                binding.ivNoRecord.setVisibility(View.GONE);
                                binding.recyclerRecord.setVisibility(View.VISIBLE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                                binding.recyclerRecord.setLayoutManager(layoutManager);
                                RedRecordAdapter adapter = new RedRecordAdapter(context, records);
                                binding.recyclerRecord.setAdapter(adapter);
                            } else {
                                binding.ivNoRecord.setVisibility(View.VISIBLE);
                                // INVISIBLE keeps the list's space in the layout, so the
                                // placeholder image doesn't shift the layout around it.
                                binding.recyclerRecord.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.logException(e);
            }
        });
        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Level-up popup showing the old and new rates. Its content appears in stages as animations
     * play. The button opens the withdrawal panel with this dialog as its parent, and the link
     * below it only closes. With auto-submit on, it closes itself after 3 seconds.
     */
    public static Dialog showUpLevelDialog(Activity activity, SubmitAnswerEntity.DataBean.CashExtractUpInfoBean up_info) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_dialog);

        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogUpLevelBinding binding = DialogUpLevelBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        ImmersionBar.with(activity, dialog).init();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // formatRounded with true formats each rate, and the multiplier suffix is appended.
        binding.tvOldRate.setText(DecimalFormatUtils.formatRounded(up_info.getOld_rate(), true) + "倍");
        binding.tvNewRate.setText(DecimalFormatUtils.formatRounded(up_info.getNew_rate(), true) + "倍");
        binding.tvUpRate.setText(DecimalFormatUtils.formatRounded(up_info.getNew_rate(), true) + "元");

        binding.lottieTitle.setImageAssetsFolder("images_title_up_rate");
        binding.lottieTitle.setAnimation("data_title_up_rate.json");
        binding.lottieTitle.playAnimation();
        // At 600 ms the looping light starts and the content block scales in; at 1500 ms the guide
        // appears and GuideHighlighter runs on it.
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.lottieLight.setImageAssetsFolder("images_light_red_bg");
                binding.lottieLight.setAnimation("data_light_red_bg.json");
                binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieLight.playAnimation();

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_up_then_down);
                binding.lay.setVisibility(View.VISIBLE);
                binding.lay.startAnimation(animation);
            }
        }, 600);

        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivGuide.setVisibility(View.VISIBLE);
                GuideHighlighter.show(binding.ivGuide);
            }
        }, 1500);

        TouchFeedback.attachTouchFeedback(binding.tvBtn);
        // Cancels the auto-close first, so this dialog can't close on its own while the withdrawal
        // panel is open above it. It stays open until that panel is dismissed.
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upLevelTimer != null) {
                    upLevelTimer.cancel();
                    upLevelTimer = null;
                }
                // This dialog is passed as the parent, so closing the withdrawal panel closes
                // both.
                showRedWithDialog(activity, dialog);
            }
        });
        binding.tvEnd.setPaintFlags(binding.tvEnd.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TouchFeedback.attachTouchFeedback(binding.tvEnd);
        binding.tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upLevelTimer != null) {
                    upLevelTimer.cancel();
                    upLevelTimer = null;
                }
                dialog.dismiss();
            }
        });
        // Any earlier level-up countdown is cancelled before a new one is armed, so only one runs
        // at a time.
        if (AccountManager.getInstance().isAutoSubmit()) {
            if (upLevelTimer != null) {
                upLevelTimer.cancel();
                upLevelTimer = null;
            }
            // Total and interval are both 3000 ms, so onTick has no work to do and onFinish just
            // dismisses.
            upLevelTimer = new CountDownTimer(3 * 1000, 3 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }.start();

        }

        return dialog;
    }

    /**
     * Account removal dialog with three agreement boxes. Continue sends the removal request only
     * when all three are ticked. On success it logs out and opens a login dialog that can't be
     * cancelled, then dismisses itself.
     */
    public static Dialog showUnregisterDialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog2, false);
        DialogUnregisterAccountBinding binding = DialogUnregisterAccountBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TouchFeedback.attachTouchFeedback(binding.ivOneBox);
        // Each box's ticked state is the visibility of its check icon; no separate flag exists. A
        // tap swaps the icon between INVISIBLE and VISIBLE.
        binding.ivOneBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivOneCheck.getVisibility() == View.INVISIBLE) {
                    binding.ivOneCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.ivOneCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        TouchFeedback.attachTouchFeedback(binding.ivTwoBox);
        binding.ivTwoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivTwoCheck.getVisibility() == View.INVISIBLE) {
                    binding.ivTwoCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTwoCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        TouchFeedback.attachTouchFeedback(binding.ivThreeBox);
        binding.ivThreeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivThreeCheck.getVisibility() == View.INVISIBLE) {
                    binding.ivThreeCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.ivThreeCheck.setVisibility(View.INVISIBLE);
                }
            }
        });
        TouchFeedback.attachTouchFeedback(binding.tvContinue);
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test is "not INVISIBLE", so an icon that is GONE would also count as ticked.
                // Example: two ticked and one unticked gives the toast instead of a request.
                if ((binding.ivOneCheck.getVisibility() != View.INVISIBLE) &&
                        (binding.ivTwoCheck.getVisibility() != View.INVISIBLE) &&
                        (binding.ivThreeCheck.getVisibility() != View.INVISIBLE)) {
                    // The request is sent with no parameters from this method.
                    RetrofitHttpManager.post("http://app-server.example/login/user_cancel").execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String json) {
                            super.onSuccess(json);
                            try {
                                JSONObject object = new JSONObject(json);
                                int code = object.optInt("code");
                                // Only code 1 counts as success. Any other code leaves the dialog
                                // open with no message.
                                if (code == 1) {
                                    AccountManager.getInstance().logout(true);
                                    // context is cast to Activity here, so this dialog must have
                                    // been opened with an Activity.
                                    CommonDialogs.showWxLoginDialog((Activity) context,false,true);
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Transport and API errors go to ApiErrorHandler, and the dialog stays
                            // open.
                            ApiErrorHandler.handle(e);
                        }
                    });


                } else {
                    Toast.makeText(context, "您需同意所有条款，才能进行账号注销", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TouchFeedback.attachTouchFeedback(binding.tvCancel);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Red-envelope popup. Opening it plays a rewarded ad; on reward it animates the open, shows
     * the amount and credits it when the button is pressed. With isOpen true it can't be
     * cancelled, hides close, opens itself after 1 s and claims 1 s after the result shows.
     */
    public static Dialog showRobCashDialog(Activity activity, String headImg, String nickName, boolean isOpen, ActionListener listener) {
        EventTracker.track("b_show_rob_cash", null);
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(activity, R.style.BaseDialog, true);
        DialogRobCashBinding binding = DialogRobCashBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        ImmersionBar.with(activity, dialog).init();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // In automatic mode back and outside taps are ignored; in manual mode both close the
        // dialog.
        dialog.setCanceledOnTouchOutside(!isOpen);
        dialog.setCancelable(!isOpen);
        dialog.show();

        // The sender's avatar and name are set twice because the layout holds both a closed and an
        // opened envelope view.
        ImageLoader.loadRounded(binding.ivHead, headImg, 10);
        binding.tvName.setText(nickName + "发出的红包");
        ImageLoader.loadRounded(binding.ivBelleHead, headImg, 10);
        binding.tvBelleName.setText(nickName + "发出的红包");

        AccountManager accountManager = AccountManager.getInstance();
        ImageLoader.loadRoundedWithPlaceholder(binding.ivUserHead, accountManager.getHeadImgUrl(), 10, R.mipmap.logo);
        binding.tvUserName.setText(accountManager.getUserName());
        TouchFeedback.attachTouchFeedback(binding.ivOpen);

        // This one-shot guard stops a second ad when the auto-click and a user tap, or a double
        // tap, both land.
        boolean[] toOpen = {true};
        binding.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toOpen[0]) {
                    toOpen[0] = false;
                    binding.ivClose.setVisibility(View.INVISIBLE);
                    EventTracker.track("b_click_open_cash", null);
                    // The ad prompt is HTML, and the callback reports whether the ad was rewarded
                    // and the cash amount to show.
                    AdHelper.showAd(activity, "chat_group", null, "看完视频<br><font color='#FF3737'>领取红包</font>", new AdHelper.RewardCallback() {
                        @Override
                        public void onRewarded(boolean rewarded, double cash) {
                            // Only a rewarded ad opens the envelope; any other outcome dismisses
                            // the dialog without adding cash.
                            if (rewarded) {
                                binding.ivAd.setVisibility(View.GONE);
                                binding.ivOpen.setVisibility(View.INVISIBLE);
                                binding.ivOpenLottie.setVisibility(View.VISIBLE);
                                binding.ivOpenLottie.setImageAssetsFolder("images_open");
                                binding.ivOpenLottie.setAnimation("data_open.json");
                                binding.ivOpenLottie.playAnimation();
                                // 1300 ms after the opening animation starts, the time and amount
                                // are filled in and the opened view replaces the closed one.
                                binding.ivOpen.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.tvTime.setText(TimeUtils.formatCurrentTime());
                                        binding.tvMoney.setText(DecimalFormatUtils.formatFloor(cash));
                                        binding.tvCash.setText(DecimalFormatUtils.formatFloor(cash) + " 元");

                                        binding.lay.setVisibility(View.INVISIBLE);
                                        binding.layOpen.setVisibility(View.VISIBLE);
                                        // rlOpenInfo moves up 100 px and back in two 300 ms steps,
                                        // which play one after the other.
                                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", 0f, -100f);
                                        objectAnimator.setDuration(300);
                                        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.rlOpenInfo, "translationY", -100f, 0f);
                                        objectAnimator2.setDuration(300);
                                        AnimatorSet animatorSet = new AnimatorSet();
                                        animatorSet.playSequentially(objectAnimator, objectAnimator2);
                                        animatorSet.start();
                                        TouchFeedback.attachTouchFeedback(binding.tvBtn);
                                        // This one-shot guard means the cash is added and the
                                        // listener called only once, even if the auto-click and a
                                        // user tap both fire.
                                        boolean[] toSave = {true};
                                        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (toSave[0]) {
                                                    toSave[0] = false;
                                                    accountManager.addCashBalance(cash, true);
                                                    if (listener != null) {
                                                        listener.onAction();
                                                    }
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        // In automatic mode the claim button clicks itself 1000 ms
                                        // after the result appears.
                                        if (isOpen) {
                                            binding.tvBtn.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvBtn.callOnClick();
                                                }
                                            }, 1000);
                                        }
                                    }
                                }, 1300);
                            } else {
                                // A failed or skipped ad closes the popup with no cash added.
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
        // In automatic mode the open button clicks itself after 1000 ms, and the close icon is
        // hidden.
        if (isOpen) {
            binding.ivOpen.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivOpen.callOnClick();
                }
            }, 1000);
            binding.ivClose.setVisibility(View.INVISIBLE);
        }
        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A tap on the root view dismisses the dialog, whatever the value of isOpen.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Full-screen web dialog with a title and a card whose height depends on the title. The JSObj
     * bridge is always attached, and the dialog is stored in webDialog.
     */
    public static Dialog showWebNewDialog(Activity context, String url, String showTitle) {
        webDialog = new BaseDialog(context, R.style.BaseDialog2, false);
        DialogWebviewNewBinding binding = DialogWebviewNewBinding.inflate(webDialog.getLayoutInflater());
        webDialog.setContentView(binding.getRoot());

        ImmersionBar.with(context, webDialog).init();
        Window window = webDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        webDialog.setCanceledOnTouchOutside(false);
        webDialog.setCancelable(false);

        // The cast requires rlLay to sit inside a RelativeLayout in the layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLay.getLayoutParams();
        // The account-removal title gets a 430dp card and every other title 600dp, converted to
        // pixels for this device. showTitle must not be null.
        if (showTitle.equals("账号注销")) {
            layoutParams.height = DisplayUtils.dpToPx(context, 430f);

        } else {
            layoutParams.height = DisplayUtils.dpToPx(context, 600f);

        }
        binding.rlLay.setLayoutParams(layoutParams);

        binding.titleTv.setText(showTitle);
        binding.ivClose.setOnClickListener((View view) -> {
            webDialog.dismiss();
        });


        // No WebViewClient is set on this WebView, so its link and error handling fall back to
        // WebView's defaults.
        WebView webView = new WebView(context, null);
        webView.setDrawingCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //使用缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //加载
        webView.loadUrl(url);
        // 允许 JavaScript 与 Java 互相调用
        webView.addJavascriptInterface(new JsBridge(context, webView), "JSObj");
        // The WebView is added with MATCH_PARENT on both axes so it fills webViewParent inside the
        // sized card.
        binding.webViewParent.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webDialog.show();
        return webDialog;
    }

    /**
     * Companion-invitation popup for the given bg_id. It shows the companion from RemoteConfig's
     * background config and reports pass or fail through the listener. With auto-submit on, it
     * passes itself after 3 seconds.
     */
    public static Dialog showCheckPeopleDialog(Context context, String bgId,  VerifyListener listener) {
        SoundPlayer.getInstance().play(ActivityStack.getInstance().getTopActivity(), R.raw.show_reward);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogCheckPeopleBinding binding = DialogCheckPeopleBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        binding.lottieLight.setImageAssetsFolder("images_lock_light");
        binding.lottieLight.setAnimation("data_lock_light.json");
        binding.lottieLight.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieLight.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieLight.playAnimation();

        binding.lottieStar.setImageAssetsFolder("images_lock_star");
        binding.lottieStar.setAnimation("data_lock_star.json");
        binding.lottieStar.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieStar.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieStar.playAnimation();

        binding.lottieTitle.setImageAssetsFolder("images_lock_title");
        binding.lottieTitle.setAnimation("data_lock_title.json");
        binding.lottieTitle.playAnimation();
        // The config is used without a null check, so bgId must have an entry in RemoteConfig.
        GameConfigEntity.DataBean.BgImgCfgBean bgCfg = RemoteConfig.findBgImgCfg(bgId);
        ImageLoader.loadImage(binding.ivAvatar, bgCfg.getHead());
        binding.tvTip.setText(  "你好，我是" + bgCfg.getName() + "，想不想和我一起猜歌呢？");

        // The action block appears 800 ms after the title animation starts, while the light and
        // star animations loop.
        binding.lottieTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lay.setVisibility(View.VISIBLE);
            }
        }, 800);


        TouchFeedback.attachTouchFeedback(binding.ivCheck);
        // Accepting cancels the countdown, dismisses and reports true. Declining below does the
        // same but reports false, so the listener is never called twice.
        binding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPeopleTimer != null) {
                    checkPeopleTimer.cancel();
                    checkPeopleTimer = null;
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onVerifyResult(true);
                }
            }
        });
        TouchFeedback.attachTouchFeedback(binding.ivCancel);
        // With a null listener, declining only closes the dialog.
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPeopleTimer != null) {
                    checkPeopleTimer.cancel();
                    checkPeopleTimer = null;
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onVerifyResult(false);
                }
            }
        });
        // Any earlier countdown is cancelled before a new one is armed. When this one finishes, it
        // counts as accepting.
        if (AccountManager.getInstance().isAutoSubmit()) {
            if (checkPeopleTimer != null) {
                checkPeopleTimer.cancel();
                checkPeopleTimer = null;
            }
            // Total and interval are both 3000 ms, so only onFinish matters here.
            checkPeopleTimer = new CountDownTimer(3 * 1000, 3 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onVerifyResult(true);
                    }
                }
            }.start();

        }
        return dialog;
    }

    /**
     * List of companions the user can switch between. Status 0 means locked, 2 means current, and
     * any other value means unlocked but not selected. The list is changed in place, so the
     * caller's list shows the new statuses. The dialog stays open after a switch.
     */
    public  static Dialog showPeopleInfoDialog(Context context,List<PeopleInfoEntity.DataBean.BgListBean> list, BgSelectListener listener) {
        EventTracker.track("u_show_ms", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogPeopleInfoBinding binding = DialogPeopleInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Both back and an outside tap close this list.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rlvList.setLayoutManager(layoutManager);
        PeopleInfoAdapter peopleInfoAdapter = new PeopleInfoAdapter(context, list);
        // Locked items either play an unlock ad or show the item's own toast. Tapping unlocked
        // items switches to them. Tapping the current item does nothing.
        peopleInfoAdapter.setOnItemClickListener(new PeopleInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                PeopleInfoEntity.DataBean.BgListBean bean = list.get(i);
                // Status 0 is the locked case. What happens next depends on the item's ad-unlock
                // flag.
                if (bean.getStatus() == 0) {
                    // A rewarded ad adds the cash without the flag that the red-envelope claim
                    // passes, and sets status 1. The item becomes unlocked but not selected, so a
                    // second tap is needed to switch.
                    if (bean.getCan_ad_unlock()) {
                        AdHelper.showAd(context, "unlock_bg", bean.getBg_id(), "看完视频<br><font color='#FF3737'>立即解锁</font>", new AdHelper.RewardCallback() {
                            @Override
                            public void onRewarded(boolean rewarded, double cash) {
                                if (rewarded) {
                                    // The reward amount comes from the ad callback, not from the
                                    // list item.
                                    AccountManager.getInstance().addCashBalance(cash,false);
                                    list.get(i).setStatus(1);
                                    peopleInfoAdapter.notifyItemChanged(i);
                                    showToast("小秘书解锁成功");
                                }
                            }
                        });
                    } else {
                        showToast(bean.getToast());
                    }
                } else if (bean.getStatus() != 2) {
                    // The listener runs before the statuses change, so a listener reading the list
                    // still sees the previous selection.
                    if (listener != null) {
                        listener.onBgSelected(bean.getBg_id());
                    }
                    // Demotes every status-2 item to 1, so at most one item is current after the
                    // switch.
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        if (list.get(i2).getStatus() == 2) {
                            list.get(i2).setStatus(1);
                            peopleInfoAdapter.notifyItemChanged(i2);
                        }
                    }
                    // Marks the tapped item current and refreshes only the rows that changed.
                    list.get(i).setStatus(2);
                    peopleInfoAdapter.notifyItemChanged(i);
                    showToast("小秘书切换成功");
                }


            }
        });
        binding.rlvList.setAdapter(peopleInfoAdapter);
        return dialog;
    }

    /**
     * Plays a single video in a full-screen dialog with a poster image. It closes itself when
     * playback completes and stays open on error until the skip button is pressed.
     */
    public static Dialog showPlayVideoDialog(Context context, String img, String url) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,  false);
        DialogPlayVideoBinding binding = DialogPlayVideoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The poster view is found by ID inside the player layout, not through the binding.
        ImageLoader.loadImage(binding.videoLayout.findViewById(R.id.poster), img);

        // An insertion-ordered map holding the one quality label and its URL, which JZDataSource
        // takes as its list of sources.
        LinkedHashMap map = new LinkedHashMap();
        map.put("高清", url);
        JZDataSource jzDataSource = new JZDataSource(map, "");
        // Looping is turned off, so the complete callback can fire and close the dialog.
        jzDataSource.looping = false;
        // Index 0 selects the only source in the map, and JZIjkMediaPlayer is the player engine
        // class used.
        binding.videoLayout.setUp(jzDataSource, 0, JZIjkMediaPlayer.class);
        binding.videoLayout.startVideo();
        // Completion dismisses the dialog. An error does nothing, so the skip button is the only
        // way out after a failure.
        binding.videoLayout.setOnVideoComplete(new VideoPlayer.OnVideoCompleteListener() {
            @Override
            public void onComplete() {
                dialog.dismiss();
            }

            @Override
            public void onError() {
            }
        });
        // The player is paused through Jzvd before the dialog closes, so its audio stops with the
        // dialog.
        binding.tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jzvd.goOnPlayOnPause();
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Two-column grid of hosts, each with a video and a select action. Video needs an unlock flag
     * that a rewarded ad can set. Selecting works like the companion list, except that locked
     * items only show their toast and the dialog closes after a switch.
     */
    public  static Dialog showZbInfoDialog(Context context,List<PeopleInfoEntity.DataBean.BgListBean> list, BgSelectListener listener) {
        EventTracker.track("u_show_ms", null);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogZbInfoBinding binding = DialogZbInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        TouchFeedback.attachTouchFeedback(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The grid has two columns and scrolls vertically, in normal (not reversed) order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        binding.rlvList.setLayoutManager(gridLayoutManager);
        ZbInfoAdapter zbInfoAdapter = new ZbInfoAdapter(context, list);
        // Video taps and select taps are separate callbacks from the adapter.
        zbInfoAdapter.setOnItemClickListener(new ZbInfoAdapter.ItemActionListener() {
            @Override
            public void onVideoClick(int i) {
                PeopleInfoEntity.DataBean.BgListBean bean = list.get(i);
                // Already unlocked items play right away with no poster. Otherwise a rewarded ad
                // unlocks the video, adds the cash, refreshes the row and then plays it.
                if (bean.isCan_sexy_video()) {
                    showPlayVideoDialog(context, "", bean.getMp4());
                } else {
                    AdHelper.showAd(context, "unlock_sexy", bean.getBg_id(), "看完视频<br><font color='#FF3737'>立即解锁</font>", new AdHelper.RewardCallback() {
                        @Override
                        public void onRewarded(boolean rewarded, double cash) {
                            // bean was read before the ad started, so the video that plays belongs
                            // to the same item that was unlocked.
                            if (rewarded) {
                                AccountManager.getInstance().addCashBalance(cash,false);
                                list.get(i).setCan_sexy_video(true);
                                zbInfoAdapter.notifyItemChanged(i);
                                showPlayVideoDialog(context, "", bean.getMp4());
                            }
                        }
                    });
                }
            }

            @Override
            public void onSelectClick(int i) {
                PeopleInfoEntity.DataBean.BgListBean bean = list.get(i);
                // Locked items only show their toast; this list offers no ad unlock for selection.
                if (bean.getStatus() == 0) {
                    showToast(bean.getToast());
                } else if (bean.getStatus() != 2) {
                    if (listener != null) {
                        listener.onBgSelected(bean.getBg_id());
                    }
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        if (list.get(i2).getStatus() == 2) {
                            list.get(i2).setStatus(1);
                            zbInfoAdapter.notifyItemChanged(i2);
                        }
                    }
                    list.get(i).setStatus(2);
                    zbInfoAdapter.notifyItemChanged(i);
                    showToast("主播切换成功");
                    // Unlike the companion list, a successful switch closes this dialog.
                    dialog.dismiss();
                }
            }
        });
        binding.rlvList.setAdapter(zbInfoAdapter);
        return dialog;
    }

    /**
     * isPass is true when the user accepts or when the auto-submit countdown runs out, and false
     * when the user declines.
     */
    public interface VerifyListener {
        void onVerifyResult(boolean isPass);

    }

}

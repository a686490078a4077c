/*
 * Main screen. It shows the fund and cash balances and holds start-up behind a privacy consent
 * dialog, then requests remote config, initialises the ad SDK and logs in. It listens to
 * AccountManager for balance and account changes, and to EventBus for login prompts, close
 * requests and account switches. An answer fragment is added once a logged-in user's info arrives
 * and is removed when a different account logs in. The registrations made in onCreate are undone
 * in onDestroy.
 */
package com.dalnora.pack;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.fragment.video.AnswerPicFragment;
import com.dalnora.pack.message.LoginStatusEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.DecimalFormatUtils;
import com.liquid.adx.sdk.AdTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends Activity implements AccountManager.AccountListener {
    /**
     * 广告 SDK 是否已初始化（同意隐私政策后初始化）
     */
    public static boolean isAdInit = false;

    private ActivityMainBinding binding;
    private AnswerPicFragment answerFragment;
    /**
     * Account id the current answer fragment was created for. onLoginStatusEvent compares it
     * against the current id to detect an account switch.
     */
    private String pageYid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        AccountManager.getInstance().addListener(this);
        // Shows the stored balances immediately, before any refresh arrives through
        // updateAccountInfo.
        showBalances();

        // Once the consent flag is saved, later launches skip the dialog and start directly.
        if (SpUtils.getBoolean("key_privacy_agreed", false)) {
            start();
        } else {
            BaseDialog dialog = CommonDialogs.showInfoProtectedDialog(this, this::finish);
            // Any dismissal counts as agreement: the flag is saved, consent is reported, and only
            // then does start run. The dialog also receives finish as a callback.
            dialog.setOnDismissListener(d -> {
                SpUtils.putBoolean("key_privacy_agreed", true);
                RemoteConfig.reportPrivacyPolicy();
                start();
            });
            dialog.show();
        }
    }

    private void start() {
        // Config request and ad SDK init run before the login step below.
        RemoteConfig.requestConfig();
        AdTool.getAdTool().init(getApplicationContext());
        isAdInit = true;
        AccountManager accountManager = AccountManager.getInstance();
        if (accountManager.autoLoginAttempted) {
            // 进程内已登录过（页面重建）：直接刷新用户信息
            accountManager.refreshUserInfo();
        } else {
            accountManager.tryAutoLogin(0);
        }
    }

    /**
     * 奖励飞入余额的动画，fund 为微信余额，cash 为红包余额
     */
    public void showFlyRedLottie(double fund, double cash) {
        if (fund > 0) {
            binding.tvWxAnimation.setText("+" + DecimalFormatUtils.formatFloor(fund));
            playFly(binding.tvWxAnimation, binding.lottieWx);
        }
        if (cash > 0) {
            binding.tvRedAnimation.setText("+" + DecimalFormatUtils.formatFloor(cash));
            playFly(binding.tvRedAnimation, binding.lottieRed);
        }
    }

    /**
     * Translation is reset to 0 first so a repeated call starts from the base position. The text
     * then rises 60 px over 1000 ms, after which both views are hidden.
     */
    private void playFly(View text, com.airbnb.lottie.LottieAnimationView lottie) {
        lottie.setVisibility(View.VISIBLE);
        lottie.setImageAssetsFolder("images_light_red_bg");
        lottie.setAnimation("data_light_red_bg.json");
        lottie.playAnimation();
        text.setVisibility(View.VISIBLE);
        text.setTranslationY(0);
        text.animate().translationY(-60f).setDuration(1000).withEndAction(() -> {
            text.setVisibility(View.GONE);
            lottie.setVisibility(View.GONE);
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 1 leads to the login prompt, code 3 closes the screen, and other codes are ignored.
        // Posting defers the check until after the current work, so a dialog the caller opens
        // meanwhile is seen and not duplicated.
        if (event.code == 1) {
            // 退出登录、注销账号时调用方随后自己弹登录框：只在还没有登录框时弹出
            binding.getRoot().post(() -> {
                if (CommonDialogs.wxLoginDialog == null || !CommonDialogs.wxLoginDialog.isShowing()) {
                    CommonDialogs.showWxLoginDialog(this, false, false);
                }
            });
        } else if (event.code == 3) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        // 换了账号：移除旧账号的答题页，用户信息更新后重新开始（提现时绑定微信仍是同一账号，答题页保留）
        if (event.status == 1 && answerFragment != null && !AccountManager.getInstance().getYid().equals(pageYid)) {
            getFragmentManager().beginTransaction().remove(answerFragment).commitAllowingStateLoss();
            // Clearing the reference lets updateAccountInfo add a fresh fragment for the new
            // account.
            answerFragment = null;
        }
    }

    private void showBalances() {
        AccountManager accountManager = AccountManager.getInstance();
        binding.tvWx.setText(DecimalFormatUtils.formatFloor(accountManager.getFundBalance()));
        binding.tvCash.setText(DecimalFormatUtils.formatFloor(accountManager.getCashBalance()));
    }

    /**
     * 用户信息更新后刷新余额；首次拿到已登录用户的信息时显示答题页
     */
    @Override
    public void updateAccountInfo() {
        showBalances();
        // The fragment is created at most once per account. The isFinishing check keeps it off a
        // closing activity, and commitAllowingStateLoss lets the commit run even after state has
        // been saved.
        if (answerFragment == null && AccountManager.getInstance().isUserLogin() && !isFinishing()) {
            answerFragment = new AnswerPicFragment();
            pageYid = AccountManager.getInstance().getYid();
            getFragmentManager().beginTransaction().add(R.id.view_pager, answerFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void updateTitlePopMsg() {
    }

    @Override
    public void addWxListener(String money, boolean isAnim) {
        showBalances();
    }

    @Override
    public void addRedListener(String money, boolean isAnim) {
        showBalances();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering from both sources stops callbacks from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        AccountManager.getInstance().removeListener(this);
    }
}

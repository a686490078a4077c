// Stand-in for the ad SDK's AdxManager: user info and config go nowhere; a rewarded "video" is a full-screen dialog
// counting down adx.video.seconds (15), then rewarding with adx.video.ecpm ("10.0"); "关闭" closes it.
// adx.video.fail=true plays a video that fails to load.
package com.liquid.adx.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdxManager {
    public void setUserInfo(Context context, String userInfo, String extra) {
    }

    public void uploadConfig(Object config) {
    }

    public void showRewardVideo(Activity activity, String unitId, final RewardVideoListener listener) {
        if (activity == null || activity.isFinishing()) {
            listener.onError("no activity");
            return;
        }
        if (Boolean.getBoolean("adx.video.fail")) {
            listener.onError("no fill");
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        final TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(40, 40, 40, 40);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setCancelable(false);
        final Handler handler = new Handler(Looper.getMainLooper());
        class Countdown implements Runnable {
            int left = Integer.getInteger("adx.video.seconds", 15);
            boolean rewarded;

            @Override
            public void run() {
                if (left > 0) {
                    text.setText("视频广告\n" + unitId + "\n" + left-- + "s");
                    handler.postDelayed(this, 1000);
                } else {
                    rewarded = true;
                    text.setText("视频广告\n" + unitId + "\n奖励已发放");
                    dialog.setCancelable(true);
                    listener.onReward(System.getProperty("adx.video.ecpm", "10.0"), "standin", false);
                }
            }
        }
        final Countdown countdown = new Countdown();
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(countdown);
            listener.onClose(countdown.rewarded);
        });
        dialog.show();
        listener.onShow();
        countdown.run();
    }
}

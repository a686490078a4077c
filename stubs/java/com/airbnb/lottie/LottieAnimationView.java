// Stand-in for Lottie's LottieAnimationView: shows the animation's first image as a still; play state is a
// timer of the animation's length with its repeat and speed.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private String imagesFolder;
    private long durationMs = 1000;
    private float speed = 1f;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageAssetsFolder(String folder) {
        imagesFolder = folder;
    }

    public void setAnimation(String asset) {
        Drawable still = new ColorDrawable(Color.TRANSPARENT);
        try (InputStream in = getContext().getAssets().open(asset)) {
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            durationMs = (long) ((json.optDouble("op") - json.optDouble("ip")) * 1000 / json.optDouble("fr", 30));
            JSONArray assets = json.optJSONArray("assets");
            for (int i = 0; assets != null && imagesFolder != null && i < assets.length(); i++) {
                String p = assets.getJSONObject(i).optString("p", "");
                if (p.isEmpty()) {
                    continue;
                }
                try (InputStream img = getContext().getAssets().open(imagesFolder + "/" + p)) {
                    still = new BitmapDrawable(getResources(), BitmapFactory.decodeStream(img));
                    break;
                }
            }
        } catch (Exception e) {
            Log.w("Lottie", asset + ": " + e);
        }
        setImageDrawable(still);
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        animator.setRepeatMode(mode);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        animator.setDuration((long) (durationMs / Math.abs(speed)));
    }

    public void playAnimation() {
        animator.setDuration((long) (durationMs / Math.abs(speed)));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }
}

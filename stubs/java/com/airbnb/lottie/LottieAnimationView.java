// Stand-in for Lottie's LottieAnimationView: shows the animation's first image as a still; it does not animate.
package com.airbnb.lottie;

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
    private String imagesFolder;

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

    /**
     * Ignored in this stub, like the repeat mode below; Lottie applies both to the running
     * animation.
     */
    public void setRepeatCount(int count) {
    }

    public void setRepeatMode(int mode) {
    }

    /**
     * Empty here, whereas Lottie starts playing the loaded animation.
     */
    public void playAnimation() {
    }
}

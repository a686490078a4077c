/*
 * Shows a view with an endless pulse animation and hides it again.
 */
package com.dalnora.pack.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class GuideHighlighter {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
        ScaleAnimation pulse = new ScaleAnimation(1f, 0.85f, 1f, 0.85f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each half shrinks the view to 85% around its center in 500 ms and then reverses, so one
        // full pulse takes 1000 ms.
        pulse.setDuration(500);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        view.startAnimation(pulse);
    }

    public static void hide(View view) {
        // Clearing first stops the infinite animation before the view is hidden.
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}

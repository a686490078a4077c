/*
 * Binds the dialog_guide_reward layout to typed fields: two images, a title Lottie animation, an
 * amount container and two texts. Callers get an instance from inflate, which inflates and then
 * binds, or from bind on a root they inflated themselves. The private constructor is reached only
 * after all six lookups succeed.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogGuideRewardBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnWith;

    public final ImageView ivGuide;

    public final LottieAnimationView lottieTitle;

    public final RelativeLayout rlAmount;

    public final TextView tvAmount;

    public final TextView tvKeWith;

    private DialogGuideRewardBinding(RelativeLayout rootView, ImageView btnWith, ImageView ivGuide,
            LottieAnimationView lottieTitle, RelativeLayout rlAmount, TextView tvAmount,
            TextView tvKeWith) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivGuide = ivGuide;
        this.lottieTitle = lottieTitle;
        this.rlAmount = rlAmount;
        this.tvAmount = tvAmount;
        this.tvKeWith = tvKeWith;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogGuideRewardBinding inflate(LayoutInflater inflater) {
        // The one-argument form fixes parent to null and attachToParent to false, so it never
        // reaches addView and the returned root has no parent.
        return inflate(inflater, null, false);
    }

    public static DialogGuideRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; if attachToParent is true, the root is added to parent
        // afterwards, and bind then runs on that same root either way.
        View root = inflater.inflate(R.layout.dialog_guide_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogGuideRewardBinding bind(View rootView) {
        String missingId;
        // Lookups run in field order and stop at the first absent view. For a root that holds
        // everything but tv_ke_with, five lookups succeed and the exception names tvKeWith.
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "ivGuide";
            ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
            if (ivGuide == null) {
                break missingId;
            }

            missingId = "lottieTitle";
            LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
            if (lottieTitle == null) {
                break missingId;
            }

            missingId = "rlAmount";
            RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
            if (rlAmount == null) {
                break missingId;
            }

            missingId = "tvAmount";
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            missingId = "tvKeWith";
            TextView tvKeWith = rootView.findViewById(R.id.tv_ke_with);
            if (tvKeWith == null) {
                break missingId;
            }

            // rootView is cast only here, after the child checks. A wrongly typed root therefore
            // surfaces as ClassCastException rather than as the missing-view message.
            return new DialogGuideRewardBinding((RelativeLayout) rootView, btnWith, ivGuide,
                    lottieTitle, rlAmount, tvAmount, tvKeWith);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the dialog_up_level layout to typed fields, including two
 * LottieAnimationViews and a StrokeTextView from the app's own view package. The two inflate
 * overloads build the tree and delegate to bind. bind resolves sixteen IDs in a fixed order and
 * stops at the first missing one with an exception naming it. A successful bind yields an object
 * whose fields all point into the same tree as getRoot.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogUpLevelBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivCenter;

    public final ImageView ivGuide;

    public final ImageView ivNew;

    public final ImageView ivOld;

    public final RelativeLayout lay;

    public final LottieAnimationView lottieLight;

    public final LottieAnimationView lottieTitle;

    /**
     * Typed as LinearLayout, so the view under rl_tip must be a LinearLayout or a subclass; any
     * other type fails with ClassCastException in bind.
     */
    public final LinearLayout rlTip;

    /**
     * bind assigns whatever view carries tv_btn, so that view must be a StrokeTextView.
     */
    public final StrokeTextView tvBtn;

    public final TextView tvEnd;

    public final TextView tvNewRate;

    public final TextView tvNewTitle;

    public final TextView tvOldRate;

    public final TextView tvOldTitle;

    public final TextView tvUpRate;

    public final View v;

    /**
     * Private; bind is its only caller, so every binding holds sixteen non-null views plus the
     * root.
     */
    private DialogUpLevelBinding(RelativeLayout rootView, ImageView ivCenter, ImageView ivGuide,
            ImageView ivNew, ImageView ivOld, RelativeLayout lay, LottieAnimationView lottieLight,
            LottieAnimationView lottieTitle, LinearLayout rlTip, StrokeTextView tvBtn,
            TextView tvEnd, TextView tvNewRate, TextView tvNewTitle, TextView tvOldRate,
            TextView tvOldTitle, TextView tvUpRate, View v) {
        this.rootView = rootView;
        this.ivCenter = ivCenter;
        this.ivGuide = ivGuide;
        this.ivNew = ivNew;
        this.ivOld = ivOld;
        this.lay = lay;
        this.lottieLight = lottieLight;
        this.lottieTitle = lottieTitle;
        this.rlTip = rlTip;
        this.tvBtn = tvBtn;
        this.tvEnd = tvEnd;
        this.tvNewRate = tvNewRate;
        this.tvNewTitle = tvNewTitle;
        this.tvOldRate = tvOldRate;
        this.tvOldTitle = tvOldTitle;
        this.tvUpRate = tvUpRate;
        this.v = v;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogUpLevelBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the caller to add getRoot
        // to a container later, if at all.
        return inflate(inflater, null, false);
    }

    public static DialogUpLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout parameters only; attaching through the inflater is
        // avoided so that the returned view is always the layout root that bind expects.
        View root = inflater.inflate(R.layout.dialog_up_level, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only if every one of the sixteen IDs resolves under rootView; the cast on
     * the root is applied last.
     */
    public static DialogUpLevelBinding bind(View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // missingId is reassigned before each lookup, so at any break it holds the name for the
        // lookup that just failed.
        missingId: {
            missingId = "ivCenter";
            ImageView ivCenter = rootView.findViewById(R.id.iv_center);
            if (ivCenter == null) {
                break missingId;
            }

            missingId = "ivGuide";
            ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
            if (ivGuide == null) {
                break missingId;
            }

            missingId = "ivNew";
            ImageView ivNew = rootView.findViewById(R.id.iv_new);
            if (ivNew == null) {
                break missingId;
            }

            missingId = "ivOld";
            ImageView ivOld = rootView.findViewById(R.id.iv_old);
            if (ivOld == null) {
                break missingId;
            }

            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "lottieLight";
            // Example: with every view up to lay present but lottie_light missing, the break here
            // leaves missingId as lottieLight and the remaining ten lookups are skipped.
            LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
            if (lottieLight == null) {
                break missingId;
            }

            missingId = "lottieTitle";
            LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
            if (lottieTitle == null) {
                break missingId;
            }

            missingId = "rlTip";
            LinearLayout rlTip = rootView.findViewById(R.id.rl_tip);
            if (rlTip == null) {
                break missingId;
            }

            missingId = "tvBtn";
            // The generic findViewById casts to StrokeTextView at this assignment, so a plain
            // TextView under tv_btn throws ClassCastException instead of breaking out.
            StrokeTextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvEnd";
            TextView tvEnd = rootView.findViewById(R.id.tv_end);
            if (tvEnd == null) {
                break missingId;
            }

            missingId = "tvNewRate";
            TextView tvNewRate = rootView.findViewById(R.id.tv_new_rate);
            if (tvNewRate == null) {
                break missingId;
            }

            missingId = "tvNewTitle";
            TextView tvNewTitle = rootView.findViewById(R.id.tv_new_title);
            if (tvNewTitle == null) {
                break missingId;
            }

            missingId = "tvOldRate";
            TextView tvOldRate = rootView.findViewById(R.id.tv_old_rate);
            if (tvOldRate == null) {
                break missingId;
            }

            missingId = "tvOldTitle";
            TextView tvOldTitle = rootView.findViewById(R.id.tv_old_title);
            if (tvOldTitle == null) {
                break missingId;
            }

            missingId = "tvUpRate";
            TextView tvUpRate = rootView.findViewById(R.id.tv_up_rate);
            if (tvUpRate == null) {
                break missingId;
            }

            missingId = "v";
            View v = rootView.findViewById(R.id.v);
            if (v == null) {
                break missingId;
            }

            return new DialogUpLevelBinding((RelativeLayout) rootView, ivCenter, ivGuide, ivNew,
                    ivOld, lay, lottieLight, lottieTitle, rlTip, tvBtn, tvEnd, tvNewRate,
                    tvNewTitle, tvOldRate, tvOldTitle, tvUpRate, v);
        }
        // Thrown as a NullPointerException with the field name appended, e.g. Missing required
        // view with ID: tvUpRate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

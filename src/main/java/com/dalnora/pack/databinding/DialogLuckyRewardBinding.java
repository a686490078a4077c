/*
 * Binds the views of the dialog_lucky_reward layout to typed public fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves seventeen IDs in a fixed order and either constructs the binding or
 * throws on the first one that is absent. The binding holds only references into that tree and
 * keeps no other state.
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

public final class DialogLuckyRewardBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBg;

    public final ImageView ivHeight;

    public final ImageView ivRed;

    public final ImageView ivWx;

    public final LottieAnimationView lottieLight;

    public final LottieAnimationView lottieTitle;

    public final RelativeLayout rlReceive;

    public final RelativeLayout rlRed;

    public final RelativeLayout rlWx;

    public final TextView tvReceive;

    public final TextView tvRed;

    public final TextView tvRedYuan;

    public final TextView tvTime;

    public final TextView tvWx;

    public final TextView tvWxYuan;

    public final View v;

    public final View viewCenter;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view;
     * each public field is therefore non-null for the life of the binding.
     */
    private DialogLuckyRewardBinding(RelativeLayout rootView, ImageView ivBg,
            ImageView ivHeight, ImageView ivRed, ImageView ivWx,
            LottieAnimationView lottieLight, LottieAnimationView lottieTitle,
            RelativeLayout rlReceive, RelativeLayout rlRed, RelativeLayout rlWx,
            TextView tvReceive, TextView tvRed, TextView tvRedYuan, TextView tvTime,
            TextView tvWx, TextView tvWxYuan, View v, View viewCenter) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivHeight = ivHeight;
        this.ivRed = ivRed;
        this.ivWx = ivWx;
        this.lottieLight = lottieLight;
        this.lottieTitle = lottieTitle;
        this.rlReceive = rlReceive;
        this.rlRed = rlRed;
        this.rlWx = rlWx;
        this.tvReceive = tvReceive;
        this.tvRed = tvRed;
        this.tvRedYuan = tvRedYuan;
        this.tvTime = tvTime;
        this.tvWx = tvWx;
        this.tvWxYuan = tvWxYuan;
        this.v = v;
        this.viewCenter = viewCenter;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the view bind received; after inflate with attachToParent true, this is the
        // added child, not the parent.
        return rootView;
    }

    public static DialogLuckyRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLuckyRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false while still passing parent, so LayoutInflater
        // can build layout parameters for the root from the parent's type yet returns the inflated
        // root itself rather than the parent.
        View root = inflater.inflate(R.layout.dialog_lucky_reward, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up views in field order and stops at the first missing one, so only that ID is named
     * even if several are absent; findViewById also checks rootView itself.
     */
    public static DialogLuckyRewardBinding bind(View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each failed lookup breaks out of this labeled block with missingId already set, skipping
        // the constructor and falling through to the throw, so only a complete set of views
        // reaches the return.
        missingId: {
            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivHeight";
            // For example, if the layout lacks iv_height, missingId is "ivHeight" here, the break
            // skips every later lookup, and the message becomes Missing required view with ID:
            // ivHeight.
            ImageView ivHeight = rootView.findViewById(R.id.iv_height);
            if (ivHeight == null) {
                break missingId;
            }

            missingId = "ivRed";
            ImageView ivRed = rootView.findViewById(R.id.iv_red);
            if (ivRed == null) {
                break missingId;
            }

            missingId = "ivWx";
            ImageView ivWx = rootView.findViewById(R.id.iv_wx);
            if (ivWx == null) {
                break missingId;
            }

            missingId = "lottieLight";
            // findViewById is generic, so a view under this ID that is not a LottieAnimationView
            // fails with ClassCastException at this assignment rather than with the missing-view
            // exception.
            LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
            if (lottieLight == null) {
                break missingId;
            }

            missingId = "lottieTitle";
            LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
            if (lottieTitle == null) {
                break missingId;
            }

            missingId = "rlReceive";
            RelativeLayout rlReceive = rootView.findViewById(R.id.rl_receive);
            if (rlReceive == null) {
                break missingId;
            }

            missingId = "rlRed";
            RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
            if (rlRed == null) {
                break missingId;
            }

            missingId = "rlWx";
            RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
            if (rlWx == null) {
                break missingId;
            }

            missingId = "tvReceive";
            TextView tvReceive = rootView.findViewById(R.id.tv_receive);
            if (tvReceive == null) {
                break missingId;
            }

            missingId = "tvRed";
            TextView tvRed = rootView.findViewById(R.id.tv_red);
            if (tvRed == null) {
                break missingId;
            }

            missingId = "tvRedYuan";
            TextView tvRedYuan = rootView.findViewById(R.id.tv_red_yuan);
            if (tvRedYuan == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvWx";
            TextView tvWx = rootView.findViewById(R.id.tv_wx);
            if (tvWx == null) {
                break missingId;
            }

            missingId = "tvWxYuan";
            TextView tvWxYuan = rootView.findViewById(R.id.tv_wx_yuan);
            if (tvWxYuan == null) {
                break missingId;
            }

            missingId = "v";
            View v = rootView.findViewById(R.id.v);
            if (v == null) {
                break missingId;
            }

            missingId = "viewCenter";
            View viewCenter = rootView.findViewById(R.id.view_center);
            if (viewCenter == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException if the layout's top
            // view is of another type, even when every child was found.
            return new DialogLuckyRewardBinding((RelativeLayout) rootView, ivBg, ivHeight, ivRed,
                    ivWx, lottieLight, lottieTitle, rlReceive, rlRed, rlWx, tvReceive, tvRed,
                    tvRedYuan, tvTime, tvWx, tvWxYuan, v, viewCenter);
        }
        // Reached only through a break; the message names the camelCase field rather than the
        // snake_case resource ID, e.g. tvRedYuan for tv_red_yuan.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

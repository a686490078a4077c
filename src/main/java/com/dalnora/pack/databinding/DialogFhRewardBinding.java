/*
 * View binding for dialog_fh_reward, exposing an image view and five text views for button, money,
 * name, reward and time. bind checks them in field order and throws NullPointerException naming
 * the first absent id. The root must be a RelativeLayout.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogFhRewardBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivImg;

    public final TextView tvBtn;

    public final TextView tvMoney;

    public final TextView tvName;

    public final TextView tvReward;

    public final TextView tvTime;

    private DialogFhRewardBinding(RelativeLayout rootView, ImageView ivImg, TextView tvBtn,
            TextView tvMoney, TextView tvName, TextView tvReward, TextView tvTime) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvBtn = tvBtn;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvReward = tvReward;
        this.tvTime = tvTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogFhRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to parent after inflation only when requested, so a null parent with true
     * fails.
     */
    public static DialogFhRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fh_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * missingId tracks the current lookup, and break jumps past construction to the throw. For
     * example, if iv_img, tv_btn and tv_money are found but tv_name is missing, the message ends
     * with "tvName" and the reward and time views go unchecked.
     */
    public static DialogFhRewardBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "ivImg";
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            missingId = "tvBtn";
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvMoney";
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvReward";
            TextView tvReward = rootView.findViewById(R.id.tv_reward);
            if (tvReward == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            return new DialogFhRewardBinding((RelativeLayout) rootView, ivImg, tvBtn, tvMoney,
                    tvName, tvReward, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Provides typed fields for the dialog_quick_with layout: two images and five texts. inflate
 * inflates the layout without attaching, optionally adds it to parent, and passes the root to
 * bind. bind looks up all seven children in field order and throws at the first one missing, so an
 * instance exists only when every view is present.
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

public final class DialogQuickWithBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnWith;

    public final ImageView ivHead;

    public final TextView tvEndTip;

    public final TextView tvName;

    public final TextView tvOneReward;

    public final TextView tvReward;

    public final TextView tvTip;

    private DialogQuickWithBinding(RelativeLayout rootView, ImageView btnWith, ImageView ivHead,
            TextView tvEndTip, TextView tvName, TextView tvOneReward, TextView tvReward,
            TextView tvTip) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivHead = ivHead;
        this.tvEndTip = tvEndTip;
        this.tvName = tvName;
        this.tvOneReward = tvOneReward;
        this.tvReward = tvReward;
        this.tvTip = tvTip;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogQuickWithBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no layout params from a
        // parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static DialogQuickWithBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns the new root rather than parent, so the same View reaches bind
        // whether or not it is attached.
        View root = inflater.inflate(R.layout.dialog_quick_with, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogQuickWithBinding bind(View rootView) {
        String missingId;
        // Seven lookups share one exit, and whichever fails first sets the message. With
        // tv_one_reward and tv_tip both absent the error names tvOneReward, because tvTip is never
        // reached.
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "tvEndTip";
            TextView tvEndTip = rootView.findViewById(R.id.tv_end_tip);
            if (tvEndTip == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvOneReward";
            TextView tvOneReward = rootView.findViewById(R.id.tv_one_reward);
            if (tvOneReward == null) {
                break missingId;
            }

            missingId = "tvReward";
            TextView tvReward = rootView.findViewById(R.id.tv_reward);
            if (tvReward == null) {
                break missingId;
            }

            missingId = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. tvOneReward, tvReward and
            // tvTip share a type, so swapping them compiles but wires the wrong views.
            return new DialogQuickWithBinding((RelativeLayout) rootView, btnWith, ivHead, tvEndTip,
                    tvName, tvOneReward, tvReward, tvTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the dialog_withdraw_success layout: one image and three text
 * views. inflate creates the tree and hands it to bind. bind finds each view by ID in a fixed
 * order and returns a binding only when all four exist. Since the fields are public and final,
 * callers write to the views directly but cannot swap them.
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

public final class DialogWithdrawSuccessBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Shares the iv_img ID with the new-anim dialog, but each binding searches only its own tree.
     */
    public final ImageView ivImg;

    public final TextView tvBtn;

    public final TextView tvName;

    public final TextView tvReward;

    private DialogWithdrawSuccessBinding(RelativeLayout rootView, ImageView ivImg, TextView tvBtn,
            TextView tvName, TextView tvReward) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvBtn = tvBtn;
        this.tvName = tvName;
        this.tvReward = tvReward;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogWithdrawSuccessBinding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    public static DialogWithdrawSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach stays false in this call so the layout root is returned; the addView below does
        // the attach when asked.
        View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWithdrawSuccessBinding bind(View rootView) {
        // Updated before each lookup so that any break reports that field's name.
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

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvReward";
            // Last check; passing it means all four views were found.
            TextView tvReward = rootView.findViewById(R.id.tv_reward);
            if (tvReward == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws.
            return new DialogWithdrawSuccessBinding((RelativeLayout) rootView, ivImg, tvBtn, tvName,
                    tvReward);
        }
        // Example: a tree without tv_btn, after iv_img was found, reports "tvBtn".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

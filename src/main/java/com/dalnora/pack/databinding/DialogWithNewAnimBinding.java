/*
 * Gives typed access to the eight views of the dialog_with_new_anim layout: three images, two
 * inner RelativeLayouts and three texts. inflate produces the tree and passes it to bind. bind
 * resolves the views in field-name order and wraps them with the root in a new binding. If any
 * view is absent, bind throws a NullPointerException naming the first missing field.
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

public final class DialogWithNewAnimBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnWith;

    public final ImageView ivConfirm;

    public final ImageView ivImg;

    /**
     * A RelativeLayout looked up by ID rl_root, held apart from rootView. If the layout's top
     * element carries that ID, findViewById returns the root itself, and both refer to the same
     * object.
     */
    public final RelativeLayout rlRoot;

    /**
     * Second inner RelativeLayout, with ID rl_top; bind requires it to be present like every other
     * field.
     */
    public final RelativeLayout rlTop;

    public final TextView tvAmount;

    public final TextView tvEnd;

    public final TextView tvName;

    private DialogWithNewAnimBinding(RelativeLayout rootView, ImageView btnWith,
            ImageView ivConfirm, ImageView ivImg, RelativeLayout rlRoot, RelativeLayout rlTop,
            TextView tvAmount, TextView tvEnd, TextView tvName) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivConfirm = ivConfirm;
        this.ivImg = ivImg;
        this.rlRoot = rlRoot;
        this.rlTop = rlTop;
        this.tvAmount = tvAmount;
        this.tvEnd = tvEnd;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogWithNewAnimBinding inflate(LayoutInflater inflater) {
        // Detached inflation; the caller attaches getRoot() where needed.
        return inflate(inflater, null, false);
    }

    public static DialogWithNewAnimBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and attaches separately, so the layout root, not the parent,
        // reaches bind.
        View root = inflater.inflate(R.layout.dialog_with_new_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWithNewAnimBinding bind(View rootView) {
        // Named after the label so a break leaves the block with the last field name assigned.
        String missingId;
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "ivConfirm";
            ImageView ivConfirm = rootView.findViewById(R.id.iv_confirm);
            if (ivConfirm == null) {
                break missingId;
            }

            missingId = "ivImg";
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            missingId = "rlRoot";
            // The rl_root ID must resolve to a RelativeLayout; a different view class at that ID
            // throws ClassCastException.
            RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
            if (rlRoot == null) {
                break missingId;
            }

            missingId = "rlTop";
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            missingId = "tvAmount";
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            missingId = "tvEnd";
            TextView tvEnd = rootView.findViewById(R.id.tv_end);
            if (tvEnd == null) {
                break missingId;
            }

            missingId = "tvName";
            // Last of the eight lookups; only a complete tree gets past this check.
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the top element to be a RelativeLayout, whatever rlRoot resolved
            // to.
            return new DialogWithNewAnimBinding((RelativeLayout) rootView, btnWith, ivConfirm,
                    ivImg, rlRoot, rlTop, tvAmount, tvEnd, tvName);
        }
        // Example: a tree with no tv_end reports "tvEnd" after seven successful lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

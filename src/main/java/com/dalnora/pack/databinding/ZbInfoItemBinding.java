/*
 * Wraps the zb_info_item layout in typed fields: three ImageViews, a RelativeLayout and a
 * TextView. inflate builds the views from the layout, and bind resolves the five IDs in order. It
 * returns a binding when all exist and otherwise throws a NullPointerException that names the
 * first absent field.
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

public final class ZbInfoItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, unlike the public view fields.
     */
    private final RelativeLayout rootView;

    public final ImageView ivAvatar;

    public final ImageView ivBtn;

    public final ImageView ivVideo;

    public final RelativeLayout rlLay;

    public final TextView tvToast;

    private ZbInfoItemBinding(RelativeLayout rootView, ImageView ivAvatar, ImageView ivBtn,
            ImageView ivVideo, RelativeLayout rlLay, TextView tvToast) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBtn = ivBtn;
        this.ivVideo = ivVideo;
        this.rlLay = rlLay;
        this.tvToast = tvToast;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ZbInfoItemBinding inflate(LayoutInflater inflater) {
        // No container is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static ZbInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Only the layout params come from parent at this point; addView below performs the
        // attachment and fails if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.zb_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZbInfoItemBinding bind(View rootView) {
        String missingId;
        // The labeled block turns each null lookup into a jump to the throw. For example, with
        // iv_avatar, iv_btn and iv_video present but rl_lay absent, the message ends in rlLay and
        // tv_toast is not searched.
        missingId: {
            missingId = "ivAvatar";
            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            missingId = "ivBtn";
            ImageView ivBtn = rootView.findViewById(R.id.iv_btn);
            if (ivBtn == null) {
                break missingId;
            }

            missingId = "ivVideo";
            ImageView ivVideo = rootView.findViewById(R.id.iv_video);
            if (ivVideo == null) {
                break missingId;
            }

            missingId = "rlLay";
            RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
            if (rlLay == null) {
                break missingId;
            }

            missingId = "tvToast";
            TextView tvToast = rootView.findViewById(R.id.tv_toast);
            if (tvToast == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with another root type fails here.
            return new ZbInfoItemBinding((RelativeLayout) rootView, ivAvatar, ivBtn, ivVideo, rlLay,
                    tvToast);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

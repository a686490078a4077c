/*
 * Binds the slider_item layout to typed fields: inflate creates the view tree, and bind looks up
 * ivHead and tvMsg, returning a binding only when both exist. SliderAdapter creates one per row
 * holder.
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

public final class SliderItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivHead;

    public final TextView tvMsg;

    private SliderItemBinding(RelativeLayout rootView, ImageView ivHead, TextView tvMsg) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvMsg = tvMsg;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SliderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SliderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here, and the root is added to it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.slider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SliderItemBinding bind(View rootView) {
        String missingId;
        // Lookups run in field order, so an absent iv_head ends the block before tv_msg is
        // searched and the error names ivHead.
        missingId: {
            missingId = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "tvMsg";
            TextView tvMsg = rootView.findViewById(R.id.tv_msg);
            if (tvMsg == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout for this cast to succeed.
            return new SliderItemBinding((RelativeLayout) rootView, ivHead, tvMsg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

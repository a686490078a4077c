/*
 * Holds typed references to the views of the people_info_item layout. Both inflate overloads build
 * the tree from that layout and pass the root to bind, which finds six views by ID and throws at
 * the first one absent. PeopleInfoAdapter keeps one instance per row holder, so the views are
 * looked up once per row rather than on every bind.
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

public final class PeopleInfoItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBtn;

    public final ImageView ivHead;

    public final RelativeLayout rlLay;

    public final TextView tvDesc;

    public final TextView tvName;

    public final TextView tvToast;

    private PeopleInfoItemBinding(RelativeLayout rootView, ImageView ivBtn, ImageView ivHead,
            RelativeLayout rlLay, TextView tvDesc, TextView tvName, TextView tvToast) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
        this.ivHead = ivHead;
        this.rlLay = rlLay;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvToast = tvToast;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same root that bind received, cast to RelativeLayout at construction.
        return rootView;
    }

    public static PeopleInfoItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static PeopleInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater only uses parent to create layout params, and
        // attaching happens through addView below. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.people_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PeopleInfoItemBinding bind(View rootView) {
        // Each step stores its field name before the lookup and breaks out of the labeled block on
        // null, so the throw below names the first absent view. For example, if iv_btn is found
        // but iv_head is not, the message ends with ivHead and the later IDs are never searched.
        String missingId;
        missingId: {
            missingId = "ivBtn";
            ImageView ivBtn = rootView.findViewById(R.id.iv_btn);
            if (ivBtn == null) {
                break missingId;
            }

            missingId = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "rlLay";
            RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
            if (rlLay == null) {
                break missingId;
            }

            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvToast";
            TextView tvToast = rootView.findViewById(R.id.tv_toast);
            if (tvToast == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new PeopleInfoItemBinding((RelativeLayout) rootView, ivBtn, ivHead, rlLay,
                    tvDesc, tvName, tvToast);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for dialog_about_us, exposing a close image and four text views. inflate inflates
 * without attaching and optionally adds the view to the parent. bind then looks up each child in
 * field order and throws NullPointerException naming the first one that is absent. The root is
 * cast to RelativeLayout.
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

public final class DialogAboutUsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    public final TextView tvAppVersion;

    public final TextView tvChannel;

    public final TextView tvIcp;

    public final TextView tvQuery;

    private DialogAboutUsBinding(RelativeLayout rootView, ImageView ivClose, TextView tvAppVersion,
            TextView tvChannel, TextView tvIcp, TextView tvQuery) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAppVersion = tvAppVersion;
        this.tvChannel = tvChannel;
        this.tvIcp = tvIcp;
        this.tvQuery = tvQuery;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the inflated root to parent after inflation, so parent must then be
     * non-null.
     */
    public static DialogAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and missingId is overwritten before each one, so the error
     * names the earliest absent view. For example, with iv_close and tv_app_version present but
     * tv_channel missing, the message ends with "tvChannel" and tv_icp is never looked up.
     */
    public static DialogAboutUsBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "tvAppVersion";
            TextView tvAppVersion = rootView.findViewById(R.id.tv_app_version);
            if (tvAppVersion == null) {
                break missingId;
            }

            missingId = "tvChannel";
            TextView tvChannel = rootView.findViewById(R.id.tv_channel);
            if (tvChannel == null) {
                break missingId;
            }

            missingId = "tvIcp";
            TextView tvIcp = rootView.findViewById(R.id.tv_icp);
            if (tvIcp == null) {
                break missingId;
            }

            missingId = "tvQuery";
            TextView tvQuery = rootView.findViewById(R.id.tv_query);
            if (tvQuery == null) {
                break missingId;
            }

            return new DialogAboutUsBinding((RelativeLayout) rootView, ivClose, tvAppVersion,
                    tvChannel, tvIcp, tvQuery);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

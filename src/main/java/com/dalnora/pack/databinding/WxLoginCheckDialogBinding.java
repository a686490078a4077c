/*
 * Typed view holder for the wx_login_check_dialog layout, with a close image and cancel, ok and
 * title texts. inflate produces the view tree, and bind resolves the four views by ID in a fixed
 * order, throwing with the field name of the first one not found. getRoot hands back the
 * RelativeLayout root.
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

public final class WxLoginCheckDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    public final TextView tvCancel;

    public final TextView tvOk;

    public final TextView tvTitle;

    private WxLoginCheckDialogBinding(RelativeLayout rootView, ImageView ivClose, TextView tvCancel,
            TextView tvOk, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WxLoginCheckDialogBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static WxLoginCheckDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than parent,
        // which is what bind must receive; addView then attaches it only on request.
        View root = inflater.inflate(R.layout.wx_login_check_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WxLoginCheckDialogBinding bind(View rootView) {
        String missingId;
        // missingId is reassigned before every lookup, so after a break it holds exactly the name
        // of the view that returned null. For example, it holds tvOk when iv_close and tv_cancel
        // are found.
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvOk";
            TextView tvOk = rootView.findViewById(R.id.tv_ok);
            if (tvOk == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new WxLoginCheckDialogBinding((RelativeLayout) rootView, ivClose, tvCancel, tvOk,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

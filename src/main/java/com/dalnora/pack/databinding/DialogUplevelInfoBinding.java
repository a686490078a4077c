/*
 * Gives typed access to the views of the dialog_uplevel_info layout: a close image, a ProgressBar
 * and three text views. inflate produces the tree and delegates to bind. bind looks up each view
 * by ID, stopping at the first one absent, and otherwise wraps all of them with the RelativeLayout
 * root in a new instance. The same bind path serves trees inflated by other means.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogUplevelInfoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    /**
     * A ProgressBar rather than a text view; the numeric bar and the tvProgress text are separate
     * views, so updating one does not change the other.
     */
    public final ProgressBar lvProgress;

    public final TextView tvBtn;

    public final TextView tvLevel;

    public final TextView tvProgress;

    private DialogUplevelInfoBinding(RelativeLayout rootView, ImageView ivClose,
            ProgressBar lvProgress, TextView tvBtn, TextView tvLevel, TextView tvProgress) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.lvProgress = lvProgress;
        this.tvBtn = tvBtn;
        this.tvLevel = tvLevel;
        this.tvProgress = tvProgress;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogUplevelInfoBinding inflate(LayoutInflater inflater) {
        // No parent and no attach; the returned root stands alone until the caller places it.
        return inflate(inflater, null, false);
    }

    public static DialogUplevelInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here, so inflate returns the layout root itself; the conditional
        // addView below performs the attach when requested.
        View root = inflater.inflate(R.layout.dialog_uplevel_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUplevelInfoBinding bind(View rootView) {
        // Tracks the field currently being resolved, so the throw below can name it.
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "lvProgress";
            // The view with ID lv_progress must be a ProgressBar or a subclass of it; otherwise
            // the assignment fails with ClassCastException.
            ProgressBar lvProgress = rootView.findViewById(R.id.lv_progress);
            if (lvProgress == null) {
                break missingId;
            }

            missingId = "tvBtn";
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvLevel";
            TextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            missingId = "tvProgress";
            // Last lookup; reaching the constructor below therefore means all five views exist in
            // the tree.
            TextView tvProgress = rootView.findViewById(R.id.tv_progress);
            if (tvProgress == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a RelativeLayout.
            return new DialogUplevelInfoBinding((RelativeLayout) rootView, ivClose, lvProgress,
                    tvBtn, tvLevel, tvProgress);
        }
        // Only a break reaches here, e.g. a tree lacking tv_level yields "Missing required view
        // with ID: tvLevel".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the dialog_with_back layout: one image and three text views.
 * inflate creates the tree and delegates to bind. bind looks each view up by ID and returns a
 * binding only if all four are found. The public fields are final, so a binding always points at
 * the views it was built with.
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

public final class DialogWithBackBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * An ImageView despite the btn prefix; click handling, if any, is attached by the caller.
     */
    public final ImageView btnWith;

    public final TextView tvAmount;

    public final TextView tvKefu;

    public final TextView tvTkTime;

    private DialogWithBackBinding(RelativeLayout rootView, ImageView btnWith, TextView tvAmount,
            TextView tvKefu, TextView tvTkTime) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.tvAmount = tvAmount;
        this.tvKefu = tvKefu;
        this.tvTkTime = tvTkTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogWithBackBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static DialogWithBackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is deferred to the explicit addView, so inflate always returns the layout's own
        // root.
        View root = inflater.inflate(R.layout.dialog_with_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWithBackBinding bind(View rootView) {
        // Records which view is being resolved so that a failure can name it.
        String missingId;
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "tvAmount";
            // Each lookup searches the whole tree under rootView and takes the first view with
            // that ID.
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            missingId = "tvKefu";
            TextView tvKefu = rootView.findViewById(R.id.tv_kefu);
            if (tvKefu == null) {
                break missingId;
            }

            missingId = "tvTkTime";
            TextView tvTkTime = rootView.findViewById(R.id.tv_tk_time);
            if (tvTkTime == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a RelativeLayout.
            return new DialogWithBackBinding((RelativeLayout) rootView, btnWith, tvAmount, tvKefu,
                    tvTkTime);
        }
        // Example: a tree lacking tv_kefu, after btn_with and tv_amount were found, reports
        // "tvKefu".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

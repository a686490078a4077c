/*
 * Binds dialog_open_info_protected_layout to three TextView fields: a description, a cancel text
 * and an ok text. A caller either inflates through inflate or binds an existing root through bind.
 * In both cases bind checks the three ids in order, and the returned object keeps the root and
 * those views in final fields.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogOpenInfoProtectedLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView dialogDescription9;

    public final TextView tvCancel;

    public final TextView tvOk;

    private DialogOpenInfoProtectedLayoutBinding(RelativeLayout rootView,
            TextView dialogDescription9, TextView tvCancel, TextView tvOk) {
        this.rootView = rootView;
        this.dialogDescription9 = dialogDescription9;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogOpenInfoProtectedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOpenInfoProtectedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise parent.addView
        // dereferences it and throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_open_info_protected_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOpenInfoProtectedLayoutBinding bind(View rootView) {
        String missingId;
        // The message is the fixed prefix plus the Java field name, not the resource id: a missing
        // tv_cancel yields "Missing required view with ID: tvCancel".
        missingId: {
            missingId = "dialogDescription9";
            TextView dialogDescription9 = rootView.findViewById(R.id.dialog_description9);
            if (dialogDescription9 == null) {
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

            // The root must itself be a RelativeLayout for this cast, which bind does not check
            // beforehand.
            return new DialogOpenInfoProtectedLayoutBinding((RelativeLayout) rootView,
                    dialogDescription9, tvCancel, tvOk);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

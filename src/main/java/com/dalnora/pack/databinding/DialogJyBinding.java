/*
 * Binds the dialog_jy layout, exposing its button image and reward text as final fields next to
 * the RelativeLayout root. Inflation and binding follow one path: inflate produces the root,
 * optionally adds it to parent, and passes it to bind, which requires both child views.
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

public final class DialogJyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnWith;

    public final TextView tvReward;

    private DialogJyBinding(RelativeLayout rootView, ImageView btnWith, TextView tvReward) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.tvReward = tvReward;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogJyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogJyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from parent without attaching it; a null parent gives none.
        View root = inflater.inflate(R.layout.dialog_jy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogJyBinding bind(View rootView) {
        String missingId;
        // If btn_with is absent, the tv_reward lookup is never tried and the message names
        // btnWith.
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "tvReward";
            TextView tvReward = rootView.findViewById(R.id.tv_reward);
            if (tvReward == null) {
                break missingId;
            }

            return new DialogJyBinding((RelativeLayout) rootView, btnWith, tvReward);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

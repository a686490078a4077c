/*
 * View binding for dialog_anti, exposing title, button and description text views. bind checks
 * them in that order, throws on the first absent id, and casts the root to RelativeLayout.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogAntiBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView title;

    public final TextView tvBtn;

    public final TextView tvDesc;

    private DialogAntiBinding(RelativeLayout rootView, TextView title, TextView tvBtn,
            TextView tvDesc) {
        this.rootView = rootView;
        this.title = title;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogAntiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only when attachToParent is true, in which case it must be non-null.
     */
    public static DialogAntiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_anti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed lookup breaks out of the labeled block, leaving missingId set to the field just
     * checked. For example, a missing tv_btn yields a message ending with "tvBtn".
     */
    public static DialogAntiBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvBtn";
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            return new DialogAntiBinding((RelativeLayout) rootView, title, tvBtn, tvDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

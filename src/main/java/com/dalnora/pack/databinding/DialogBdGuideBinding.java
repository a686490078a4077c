/*
 * View binding for dialog_bd_guide, exposing two image views and two text views. inflate defers to
 * bind, which finds each child in field order, throws NullPointerException naming the first absent
 * one, and casts the root to RelativeLayout.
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

public final class DialogBdGuideBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnWith;

    public final ImageView ivClsoe;

    public final TextView tvFour;

    public final TextView tvThree;

    private DialogBdGuideBinding(RelativeLayout rootView, ImageView btnWith, ImageView ivClsoe,
            TextView tvFour, TextView tvThree) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivClsoe = ivClsoe;
        this.tvFour = tvFour;
        this.tvThree = tvThree;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogBdGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added to parent only on request, so attachToParent true
     * needs a non-null parent.
     */
    public static DialogBdGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bd_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * missingId is set before each lookup, so the thrown message names the first absent view. For
     * example, if btn_with is found but iv_clsoe is not, the message ends with "ivClsoe" and the
     * two text views are not searched.
     */
    public static DialogBdGuideBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "ivClsoe";
            ImageView ivClsoe = rootView.findViewById(R.id.iv_clsoe);
            if (ivClsoe == null) {
                break missingId;
            }

            missingId = "tvFour";
            TextView tvFour = rootView.findViewById(R.id.tv_four);
            if (tvFour == null) {
                break missingId;
            }

            missingId = "tvThree";
            TextView tvThree = rootView.findViewById(R.id.tv_three);
            if (tvThree == null) {
                break missingId;
            }

            return new DialogBdGuideBinding((RelativeLayout) rootView, btnWith, ivClsoe, tvFour,
                    tvThree);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

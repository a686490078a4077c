/*
 * Binds the views of the dialog_new_user layout, a RelativeLayout root with eight required
 * descendant views, to final fields. inflate builds the view tree and hands its root to bind,
 * which checks each view in field order and either constructs the binding or throws, naming the
 * first absent one.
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

public final class DialogNewUserBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnWith;

    public final ImageView ivBg;

    public final RelativeLayout lay;

    public final TextView tvDot;

    public final TextView tvDz;

    public final TextView tvOne;

    public final TextView tvThree;

    public final TextView tvTwo;

    /**
     * Reached only from bind once all eight lookups succeed, so no field is ever null.
     */
    private DialogNewUserBinding(RelativeLayout rootView, ImageView btnWith, ImageView ivBg,
            RelativeLayout lay, TextView tvDot, TextView tvDz, TextView tvOne, TextView tvThree,
            TextView tvTwo) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivBg = ivBg;
        this.lay = lay;
        this.tvDot = tvDot;
        this.tvDz = tvDz;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogNewUserBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static DialogNewUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root; parent,
        // when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_new_user, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNewUserBinding bind(View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Any null lookup breaks out of this block, so the constructor call at its end runs only
        // when btnWith through tvTwo were all found.
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "lay";
            // The DialogUpLevelBinding lookup also uses the ID name lay, but each binding searches
            // only its own rootView, so the two do not clash.
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "tvDot";
            TextView tvDot = rootView.findViewById(R.id.tv_dot);
            if (tvDot == null) {
                break missingId;
            }

            missingId = "tvDz";
            TextView tvDz = rootView.findViewById(R.id.tv_dz);
            if (tvDz == null) {
                break missingId;
            }

            missingId = "tvOne";
            TextView tvOne = rootView.findViewById(R.id.tv_one);
            if (tvOne == null) {
                break missingId;
            }

            missingId = "tvThree";
            TextView tvThree = rootView.findViewById(R.id.tv_three);
            if (tvThree == null) {
                break missingId;
            }

            missingId = "tvTwo";
            TextView tvTwo = rootView.findViewById(R.id.tv_two);
            if (tvTwo == null) {
                break missingId;
            }

            // Throws ClassCastException here if the top view of dialog_new_user is not a
            // RelativeLayout.
            return new DialogNewUserBinding((RelativeLayout) rootView, btnWith, ivBg, lay, tvDot,
                    tvDz, tvOne, tvThree, tvTwo);
        }
        // If, say, tv_dz is absent, the message ends in tvDz, and tv_one, tv_three and tv_two are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

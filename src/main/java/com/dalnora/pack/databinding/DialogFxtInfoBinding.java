/*
 * Gives typed access to the views of the dialog_fxt_info layout: two images, two Lottie animations
 * and an end-tip text. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id and builds the instance only when all five are found, so every public
 * field of a returned binding is non-null.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogFxtInfoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnWith;

    public final ImageView ivClose;

    public final LottieAnimationView lottie;

    public final LottieAnimationView lottieEnd;

    public final TextView tvEndTip;

    private DialogFxtInfoBinding(RelativeLayout rootView, ImageView btnWith, ImageView ivClose,
            LottieAnimationView lottie, LottieAnimationView lottieEnd, TextView tvEndTip) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivClose = ivClose;
        this.lottie = lottie;
        this.lottieEnd = lottieEnd;
        this.tvEndTip = tvEndTip;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogFxtInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFxtInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is what bind needs. Attaching is then done by addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_fxt_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFxtInfoBinding bind(View rootView) {
        String missingId;
        // Each lookup first records its field name, so a null result breaks to the throw that
        // names that view. A layout lacking tv_end_tip gets past four checks and fails with
        // tvEndTip.
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "lottie";
            LottieAnimationView lottie = rootView.findViewById(R.id.lottie);
            if (lottie == null) {
                break missingId;
            }

            missingId = "lottieEnd";
            LottieAnimationView lottieEnd = rootView.findViewById(R.id.lottie_end);
            if (lottieEnd == null) {
                break missingId;
            }

            missingId = "tvEndTip";
            TextView tvEndTip = rootView.findViewById(R.id.tv_end_tip);
            if (tvEndTip == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, even
            // when every child was found.
            return new DialogFxtInfoBinding((RelativeLayout) rootView, btnWith, ivClose, lottie,
                    lottieEnd, tvEndTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

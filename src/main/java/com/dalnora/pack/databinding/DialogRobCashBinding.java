/*
 * Binds the dialog_rob_cash layout to eighteen child views: six images, a Lottie animation, four
 * nested RelativeLayouts and seven texts. Both inflate overloads funnel into bind, which walks the
 * ids in field order and throws at the first one not found. The private constructor only stores
 * references, so the binding holds no state beyond the view tree it was given.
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

public final class DialogRobCashBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivAd;

    public final ImageView ivBelleHead;

    public final ImageView ivClose;

    public final ImageView ivHead;

    public final ImageView ivOpen;

    /**
     * Named like the image fields but typed LottieAnimationView. The view under iv_open_lottie
     * must be a LottieAnimationView, or the generic findViewById assignment throws
     * ClassCastException.
     */
    public final LottieAnimationView ivOpenLottie;

    public final ImageView ivUserHead;

    public final RelativeLayout lay;

    public final RelativeLayout layOpen;

    public final RelativeLayout rlOpenInfo;

    /**
     * Not the binding's root: getRoot returns rootView, the view passed to bind, while this field
     * holds whatever view carries the id root. findViewById checks the view itself first, so if
     * the inflated root has that id, both fields refer to the same object.
     */
    public final RelativeLayout root;

    public final TextView tvBelleName;

    public final TextView tvBtn;

    public final TextView tvCash;

    public final TextView tvMoney;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvUserName;

    /**
     * Nineteen parameters including the root. Seven share the TextView type and four the
     * RelativeLayout type, so bind's argument order is the only thing keeping each field on its
     * own view.
     */
    private DialogRobCashBinding(RelativeLayout rootView, ImageView ivAd, ImageView ivBelleHead,
            ImageView ivClose, ImageView ivHead, ImageView ivOpen, LottieAnimationView ivOpenLottie,
            ImageView ivUserHead, RelativeLayout lay, RelativeLayout layOpen,
            RelativeLayout rlOpenInfo, RelativeLayout root, TextView tvBelleName, TextView tvBtn,
            TextView tvCash, TextView tvMoney, TextView tvName, TextView tvTime,
            TextView tvUserName) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivBelleHead = ivBelleHead;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivOpen = ivOpen;
        this.ivOpenLottie = ivOpenLottie;
        this.ivUserHead = ivUserHead;
        this.lay = lay;
        this.layOpen = layOpen;
        this.rlOpenInfo = rlOpenInfo;
        this.root = root;
        this.tvBelleName = tvBelleName;
        this.tvBtn = tvBtn;
        this.tvCash = tvCash;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogRobCashBinding inflate(LayoutInflater inflater) {
        // Same as passing null and false to the longer overload.
        return inflate(inflater, null, false);
    }

    public static DialogRobCashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // This local named root is the inflated hierarchy's top view. It is unrelated to the root
        // field, which bind later fills from an id lookup.
        View root = inflater.inflate(R.layout.dialog_rob_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRobCashBinding bind(View rootView) {
        String missingId;
        // Eighteen checks share this block. For example, a layout with every view except tv_time
        // passes sixteen checks and throws naming tvTime.
        missingId: {
            missingId = "ivAd";
            ImageView ivAd = rootView.findViewById(R.id.iv_ad);
            if (ivAd == null) {
                break missingId;
            }

            missingId = "ivBelleHead";
            ImageView ivBelleHead = rootView.findViewById(R.id.iv_belle_head);
            if (ivBelleHead == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "ivOpen";
            ImageView ivOpen = rootView.findViewById(R.id.iv_open);
            if (ivOpen == null) {
                break missingId;
            }

            missingId = "ivOpenLottie";
            LottieAnimationView ivOpenLottie = rootView.findViewById(R.id.iv_open_lottie);
            if (ivOpenLottie == null) {
                break missingId;
            }

            missingId = "ivUserHead";
            ImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
            if (ivUserHead == null) {
                break missingId;
            }

            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "layOpen";
            RelativeLayout layOpen = rootView.findViewById(R.id.lay_open);
            if (layOpen == null) {
                break missingId;
            }

            missingId = "rlOpenInfo";
            RelativeLayout rlOpenInfo = rootView.findViewById(R.id.rl_open_info);
            if (rlOpenInfo == null) {
                break missingId;
            }

            missingId = "root";
            // A null here means no view with id root exists in the tree. The message then names
            // root, which is easy to confuse with a problem in rootView itself.
            RelativeLayout root = rootView.findViewById(R.id.root);
            if (root == null) {
                break missingId;
            }

            missingId = "tvBelleName";
            TextView tvBelleName = rootView.findViewById(R.id.tv_belle_name);
            if (tvBelleName == null) {
                break missingId;
            }

            missingId = "tvBtn";
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvCash";
            TextView tvCash = rootView.findViewById(R.id.tv_cash);
            if (tvCash == null) {
                break missingId;
            }

            missingId = "tvMoney";
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvUserName";
            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast applies to rootView, not to the root field; a root that is not a
            // RelativeLayout throws ClassCastException after all eighteen lookups.
            return new DialogRobCashBinding((RelativeLayout) rootView, ivAd, ivBelleHead, ivClose,
                    ivHead, ivOpen, ivOpenLottie, ivUserHead, lay, layOpen, rlOpenInfo, root,
                    tvBelleName, tvBtn, tvCash, tvMoney, tvName, tvTime, tvUserName);
        }
        // The error is thrown as NullPointerException, so callers can tell a missing view from
        // other null failures only by the message prefix, not by type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

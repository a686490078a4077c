/*
 * Holds references to the nine child views of the wx_login_dialog layout and its RelativeLayout
 * root. Each inflate method builds the tree from the layout and calls bind. Bind looks up every
 * child by ID in a fixed order and constructs the binding only when none is missing, so every
 * field is non-null once an instance exists.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class WxLoginDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final RelativeLayout ibWxLoginBtn;

    @NonNull
    public final ImageView ivAge;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView tvUserRules;

    /**
     * Private so bind is the only caller, which guarantees the non-null fields. The argument order
     * must match the call in bind.
     */
    private WxLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
            @NonNull RelativeLayout ibWxLoginBtn, @NonNull ImageView ivAge, @NonNull ImageView ivCheck,
            @NonNull ImageView ivTop, @NonNull TextView tvAgreement, @NonNull TextView tvTip, @NonNull TextView tvUser,
            @NonNull TextView tvUserRules) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ibWxLoginBtn = ibWxLoginBtn;
        this.ivAge = ivAge;
        this.ivCheck = ivCheck;
        this.ivTop = ivTop;
        this.tvAgreement = tvAgreement;
        this.tvTip = tvTip;
        this.tvUser = tvUser;
        this.tvUserRules = tvUserRules;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root keeps no container-specific layout parameters until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout parameters; attaching is done by hand below. That is
        // why attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.wx_login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxLoginDialogBinding bind(@NonNull View rootView) {
        // Reports the first missing view by its field name.
        String missingId;
        // Each lookup records its field name first, so on a break missingId names the view that
        // was not found.
        missingId: {
            missingId = "checkBox";
            ImageView checkBox = rootView.findViewById(R.id.check_box);
            if (checkBox == null) {
                break missingId;
            }

            missingId = "ibWxLoginBtn";
            RelativeLayout ibWxLoginBtn = rootView.findViewById(R.id.ib_wx_login_btn);
            if (ibWxLoginBtn == null) {
                break missingId;
            }

            missingId = "ivAge";
            ImageView ivAge = rootView.findViewById(R.id.iv_age);
            if (ivAge == null) {
                break missingId;
            }

            missingId = "ivCheck";
            ImageView ivCheck = rootView.findViewById(R.id.iv_check);
            if (ivCheck == null) {
                break missingId;
            }

            missingId = "ivTop";
            ImageView ivTop = rootView.findViewById(R.id.iv_top);
            if (ivTop == null) {
                break missingId;
            }

            missingId = "tvAgreement";
            TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
            if (tvAgreement == null) {
                break missingId;
            }

            missingId = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            missingId = "tvUser";
            TextView tvUser = rootView.findViewById(R.id.tv_user);
            if (tvUser == null) {
                break missingId;
            }

            missingId = "tvUserRules";
            TextView tvUserRules = rootView.findViewById(R.id.tv_user_rules);
            if (tvUserRules == null) {
                break missingId;
            }

            // The cast to RelativeLayout follows all lookups, so a root of another type that has
            // every ID fails here with ClassCastException, not the missing-view exception.
            return new WxLoginDialogBinding((RelativeLayout) rootView, checkBox, ibWxLoginBtn, ivAge, ivCheck, ivTop,
                    tvAgreement, tvTip, tvUser, tvUserRules);
        }
        // Example: if check_box through iv_top are found but tv_agreement is absent, this throws
        // "Missing required view with ID: tvAgreement", and the remaining three IDs are not
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

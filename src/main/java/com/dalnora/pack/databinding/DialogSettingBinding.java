/*
 * Binds the dialog_setting layout to fifteen child views, four ImageViews and eleven TextViews,
 * among them the user image, name and id views. inflate creates the hierarchy, attaches it to
 * parent only on request, and calls bind. bind looks up every id in field order and builds the
 * binding only when none is missing. All fields are final, so views that replace the bound ones
 * need a fresh bind call.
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

public final class DialogSettingBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBarrage;

    public final ImageView ivClose;

    public final ImageView ivPersonalise;

    public final TextView tvAboutUs;

    public final TextView tvAd;

    public final TextView tvCustomerRules;

    public final TextView tvCustomerService;

    public final TextView tvLevel;

    public final TextView tvLogout;

    public final TextView tvMyLevel;

    public final TextView tvPersonalKefu;

    public final TextView tvUnregisterAccount;

    /**
     * userId, userImg and userName break the tv/iv prefix pattern but are bound the same way,
     * under the ids user_id, user_img and user_name.
     */
    public final TextView userId;

    public final ImageView userImg;

    public final TextView userName;

    /**
     * Sixteen parameters; eleven share TextView and four share ImageView. The order used in bind
     * must match this list exactly, or views land in the wrong fields without a compile error.
     */
    private DialogSettingBinding(RelativeLayout rootView, ImageView ivBarrage, ImageView ivClose,
            ImageView ivPersonalise, TextView tvAboutUs, TextView tvAd, TextView tvCustomerRules,
            TextView tvCustomerService, TextView tvLevel, TextView tvLogout, TextView tvMyLevel,
            TextView tvPersonalKefu, TextView tvUnregisterAccount, TextView userId,
            ImageView userImg, TextView userName) {
        this.rootView = rootView;
        this.ivBarrage = ivBarrage;
        this.ivClose = ivClose;
        this.ivPersonalise = ivPersonalise;
        this.tvAboutUs = tvAboutUs;
        this.tvAd = tvAd;
        this.tvCustomerRules = tvCustomerRules;
        this.tvCustomerService = tvCustomerService;
        this.tvLevel = tvLevel;
        this.tvLogout = tvLogout;
        this.tvMyLevel = tvMyLevel;
        this.tvPersonalKefu = tvPersonalKefu;
        this.tvUnregisterAccount = tvUnregisterAccount;
        this.userId = userId;
        this.userImg = userImg;
        this.userName = userName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogSettingBinding inflate(LayoutInflater inflater) {
        // Delegates with null and false, so the root has no parent and addView is skipped.
        return inflate(inflater, null, false);
    }

    public static DialogSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true and bind later throws, the root stays added to parent, because
        // addView runs before the lookups.
        View root = inflater.inflate(R.layout.dialog_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSettingBinding bind(View rootView) {
        String missingId;
        // Fifteen checks, each setting missingId first. With a layout that has no tv_logout, eight
        // lookups succeed and the error names tvLogout.
        missingId: {
            missingId = "ivBarrage";
            ImageView ivBarrage = rootView.findViewById(R.id.iv_barrage);
            if (ivBarrage == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivPersonalise";
            ImageView ivPersonalise = rootView.findViewById(R.id.iv_personalise);
            if (ivPersonalise == null) {
                break missingId;
            }

            missingId = "tvAboutUs";
            TextView tvAboutUs = rootView.findViewById(R.id.tv_about_us);
            if (tvAboutUs == null) {
                break missingId;
            }

            missingId = "tvAd";
            TextView tvAd = rootView.findViewById(R.id.tv_ad);
            if (tvAd == null) {
                break missingId;
            }

            missingId = "tvCustomerRules";
            TextView tvCustomerRules = rootView.findViewById(R.id.tv_customer_rules);
            if (tvCustomerRules == null) {
                break missingId;
            }

            missingId = "tvCustomerService";
            TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
            if (tvCustomerService == null) {
                break missingId;
            }

            missingId = "tvLevel";
            TextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            missingId = "tvLogout";
            TextView tvLogout = rootView.findViewById(R.id.tv_logout);
            if (tvLogout == null) {
                break missingId;
            }

            missingId = "tvMyLevel";
            TextView tvMyLevel = rootView.findViewById(R.id.tv_my_level);
            if (tvMyLevel == null) {
                break missingId;
            }

            missingId = "tvPersonalKefu";
            TextView tvPersonalKefu = rootView.findViewById(R.id.tv_personal_kefu);
            if (tvPersonalKefu == null) {
                break missingId;
            }

            missingId = "tvUnregisterAccount";
            TextView tvUnregisterAccount = rootView.findViewById(R.id.tv_unregister_account);
            if (tvUnregisterAccount == null) {
                break missingId;
            }

            missingId = "userId";
            // userId is typed TextView; a view of another type under user_id throws
            // ClassCastException at this assignment.
            TextView userId = rootView.findViewById(R.id.user_id);
            if (userId == null) {
                break missingId;
            }

            missingId = "userImg";
            ImageView userImg = rootView.findViewById(R.id.user_img);
            if (userImg == null) {
                break missingId;
            }

            missingId = "userName";
            TextView userName = rootView.findViewById(R.id.user_name);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all fifteen views were found; the argument list follows the
            // constructor's parameter order.
            return new DialogSettingBinding((RelativeLayout) rootView, ivBarrage, ivClose,
                    ivPersonalise, tvAboutUs, tvAd, tvCustomerRules, tvCustomerService, tvLevel,
                    tvLogout, tvMyLevel, tvPersonalKefu, tvUnregisterAccount, userId, userImg,
                    userName);
        }
        // The message joins the fixed prefix with the last name stored. Since every check assigns
        // its name before looking up, that name is always the failing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

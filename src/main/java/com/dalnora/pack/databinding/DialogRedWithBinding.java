/*
 * Binds the dialog_red_with layout to eleven child views: a close image, a RecyclerView list, a
 * ScrollView and eight TextViews. The inflate overloads create and optionally attach the root
 * before delegating to bind, which checks each child by id in declaration order. Only a root
 * containing all eleven yields an instance; otherwise bind throws and nothing is returned.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogRedWithBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    /**
     * The RecyclerView is returned unconfigured; its adapter and layout manager are left to the
     * caller.
     */
    public final RecyclerView rlvList;

    public final ScrollView scrollView;

    public final TextView tvBtnWith;

    public final TextView tvDz;

    public final TextView tvDzCash;

    public final TextView tvNotice;

    public final TextView tvNoticeTitle;

    public final TextView tvRecord;

    public final TextView tvRedCash;

    public final TextView tvTip;

    /**
     * Twelve parameters, eight of them TextView. bind must pass them in exactly this order, since
     * the compiler cannot catch two swapped TextViews.
     */
    private DialogRedWithBinding(RelativeLayout rootView, ImageView ivClose, RecyclerView rlvList,
            ScrollView scrollView, TextView tvBtnWith, TextView tvDz, TextView tvDzCash,
            TextView tvNotice, TextView tvNoticeTitle, TextView tvRecord, TextView tvRedCash,
            TextView tvTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlvList = rlvList;
        this.scrollView = scrollView;
        this.tvBtnWith = tvBtnWith;
        this.tvDz = tvDz;
        this.tvDzCash = tvDzCash;
        this.tvNotice = tvNotice;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvRecord = tvRecord;
        this.tvRedCash = tvRedCash;
        this.tvTip = tvTip;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogRedWithBinding inflate(LayoutInflater inflater) {
        // Passes null and false, so addView is never called and the root stays unattached.
        return inflate(inflater, null, false);
    }

    public static DialogRedWithBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself; attachment happens afterwards only when requested,
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_red_with, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRedWithBinding bind(View rootView) {
        String missingId;
        // Eleven lookups run in field order, each storing its name first. If tv_notice_title is
        // the first absent id, seven lookups succeed and the exception reads "Missing required
        // view with ID: tvNoticeTitle".
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "rlvList";
            RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
            if (rlvList == null) {
                break missingId;
            }

            missingId = "scrollView";
            ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            missingId = "tvBtnWith";
            TextView tvBtnWith = rootView.findViewById(R.id.tv_btn_with);
            if (tvBtnWith == null) {
                break missingId;
            }

            missingId = "tvDz";
            TextView tvDz = rootView.findViewById(R.id.tv_dz);
            if (tvDz == null) {
                break missingId;
            }

            missingId = "tvDzCash";
            TextView tvDzCash = rootView.findViewById(R.id.tv_dz_cash);
            if (tvDzCash == null) {
                break missingId;
            }

            missingId = "tvNotice";
            TextView tvNotice = rootView.findViewById(R.id.tv_notice);
            if (tvNotice == null) {
                break missingId;
            }

            missingId = "tvNoticeTitle";
            TextView tvNoticeTitle = rootView.findViewById(R.id.tv_notice_title);
            if (tvNoticeTitle == null) {
                break missingId;
            }

            missingId = "tvRecord";
            TextView tvRecord = rootView.findViewById(R.id.tv_record);
            if (tvRecord == null) {
                break missingId;
            }

            missingId = "tvRedCash";
            TextView tvRedCash = rootView.findViewById(R.id.tv_red_cash);
            if (tvRedCash == null) {
                break missingId;
            }

            missingId = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only after all eleven checks. The root cast is the last possible failure and
            // throws ClassCastException if the layout's root is another type.
            return new DialogRedWithBinding((RelativeLayout) rootView, ivClose, rlvList, scrollView,
                    tvBtnWith, tvDz, tvDzCash, tvNotice, tvNoticeTitle, tvRecord, tvRedCash, tvTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Maps the dialog_notice_content_dialog layout to two TextView fields, dialogExist and tvNotice,
 * under a RelativeLayout root. bind performs the id lookups and is the only caller of the private
 * constructor. Both inflate overloads end in bind, so the same checks apply however the view was
 * created.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogNoticeContentDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView dialogExist;

    public final TextView tvNotice;

    private DialogNoticeContentDialogBinding(RelativeLayout rootView, TextView dialogExist,
            TextView tvNotice) {
        this.rootView = rootView;
        this.dialogExist = dialogExist;
        this.tvNotice = tvNotice;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogNoticeContentDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNoticeContentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the root is added as the last child of parent before bind runs,
        // so a missing view throws while the root is already attached.
        View root = inflater.inflate(R.layout.dialog_notice_content_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNoticeContentDialogBinding bind(View rootView) {
        String missingId;
        // dialogExist is checked before tvNotice, so a root that has neither reports dialogExist.
        missingId: {
            missingId = "dialogExist";
            TextView dialogExist = rootView.findViewById(R.id.dialog_exist);
            if (dialogExist == null) {
                break missingId;
            }

            missingId = "tvNotice";
            TextView tvNotice = rootView.findViewById(R.id.tv_notice);
            if (tvNotice == null) {
                break missingId;
            }

            return new DialogNoticeContentDialogBinding((RelativeLayout) rootView, dialogExist,
                    tvNotice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

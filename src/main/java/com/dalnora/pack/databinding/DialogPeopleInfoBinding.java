/*
 * Wraps the dialog_people_info layout, giving typed access to a close image and a RecyclerView
 * list under a RelativeLayout root. inflate builds the hierarchy and delegates to bind. bind fails
 * fast when either child id is missing and otherwise returns the binding.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogPeopleInfoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    /**
     * The RecyclerView is returned as found by id. The binding sets no adapter or layout manager,
     * so the caller must configure both before the list shows items.
     */
    public final RecyclerView rlvList;

    private DialogPeopleInfoBinding(RelativeLayout rootView, ImageView ivClose,
            RecyclerView rlvList) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlvList = rlvList;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogPeopleInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPeopleInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_people_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPeopleInfoBinding bind(View rootView) {
        String missingId;
        // If ivClose is absent the method stops there, so rlv_list is not looked up.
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

            return new DialogPeopleInfoBinding((RelativeLayout) rootView, ivClose, rlvList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

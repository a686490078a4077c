/*
 * Binds three views of the dialog_zb_info layout, an ImageView, a RecyclerView and a
 * StrokeTextView, under a RelativeLayout root. inflate hands the new tree to bind, which returns a
 * binding when all three IDs resolve and otherwise throws, naming the first missing one.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogZbInfoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView rlvList;

    public final StrokeTextView tvTitle;

    /**
     * Called only from bind once all three lookups succeed, so none of the fields is null.
     */
    private DialogZbInfoBinding(RelativeLayout rootView, ImageView ivClose, RecyclerView rlvList,
            StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlvList = rlvList;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogZbInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogZbInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; attaching, if asked
        // for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_zb_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogZbInfoBinding bind(View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // The three lookups run in field order; if both iv_close and rlv_list are missing, only
        // ivClose is reported.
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

            missingId = "tvTitle";
            StrokeTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a RelativeLayout.
            return new DialogZbInfoBinding((RelativeLayout) rootView, ivClose, rlvList, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the dialog_with_record layout: a close image, an image for
 * the empty case and a RecyclerView. inflate builds the tree and defers to bind. bind looks up the
 * three views and throws if any is missing. The binding stores only view references, and whatever
 * fills the RecyclerView is supplied by the caller.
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

public final class DialogWithRecordBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    /**
     * Image held next to the list; switching between it and recyclerRecord is left to the caller.
     */
    public final ImageView ivNoRecord;

    /**
     * The RecyclerView from AndroidX; bind only finds it and sets no adapter or layout manager.
     */
    public final RecyclerView recyclerRecord;

    private DialogWithRecordBinding(RelativeLayout rootView, ImageView ivClose,
            ImageView ivNoRecord, RecyclerView recyclerRecord) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivNoRecord = ivNoRecord;
        this.recyclerRecord = recyclerRecord;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogWithRecordBinding inflate(LayoutInflater inflater) {
        // No parent and no attach; the returned root is standalone.
        return inflate(inflater, null, false);
    }

    public static DialogWithRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches only on request; a true flag with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.dialog_with_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWithRecordBinding bind(View rootView) {
        // Tracks the view being resolved so the throw can name the first one absent.
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivNoRecord";
            ImageView ivNoRecord = rootView.findViewById(R.id.iv_no_record);
            if (ivNoRecord == null) {
                break missingId;
            }

            missingId = "recyclerRecord";
            // The recycler_record ID must resolve to a RecyclerView, or the assignment throws
            // ClassCastException.
            RecyclerView recyclerRecord = rootView.findViewById(R.id.recycler_record);
            if (recyclerRecord == null) {
                break missingId;
            }

            // Requires a RelativeLayout root for the cast.
            return new DialogWithRecordBinding((RelativeLayout) rootView, ivClose, ivNoRecord,
                    recyclerRecord);
        }
        // Example: a tree missing iv_no_record reports "ivNoRecord".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

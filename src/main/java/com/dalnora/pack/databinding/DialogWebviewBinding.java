/*
 * Gives typed access to the views of the dialog_webview layout: a close image, a title text and a
 * FrameLayout container. inflate creates the tree and passes it to bind. bind resolves the three
 * views in order and throws on the first one missing. The binding holds no web view itself, only
 * the container it would sit in.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogWebviewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    public final TextView tvTitle;

    /**
     * Plain FrameLayout; any content placed inside it is added by the caller, not by this class.
     */
    public final FrameLayout webViewParent;

    private DialogWebviewBinding(RelativeLayout rootView, ImageView ivClose, TextView tvTitle,
            FrameLayout webViewParent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.webViewParent = webViewParent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogWebviewBinding inflate(LayoutInflater inflater) {
        // Detached inflation; attaching is left to whoever receives getRoot().
        return inflate(inflater, null, false);
    }

    public static DialogWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, then attaches on request, so the result's root is never the parent.
        View root = inflater.inflate(R.layout.dialog_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWebviewBinding bind(View rootView) {
        // Set before every lookup so the thrown message names whichever view was not found first.
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "webViewParent";
            // Must resolve to a FrameLayout or a subclass, or the assignment throws
            // ClassCastException.
            FrameLayout webViewParent = rootView.findViewById(R.id.web_view_parent);
            if (webViewParent == null) {
                break missingId;
            }

            // Only reached when all three lookups are non-null; the root must be a RelativeLayout
            // for the cast.
            return new DialogWebviewBinding((RelativeLayout) rootView, ivClose, tvTitle,
                    webViewParent);
        }
        // Example: a tree without tv_title stops at the second lookup and reports "tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

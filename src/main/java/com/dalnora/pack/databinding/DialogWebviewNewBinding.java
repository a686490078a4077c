/*
 * Gives typed access to the views of the dialog_webview_new layout: a close image, an inner
 * RelativeLayout, a title text and a FrameLayout container. inflate builds the tree and hands it
 * to bind. bind finds each view by ID in a fixed order and builds the binding only when all four
 * exist. Unlike the title field of the similar webview binding, the title here is titleTv, looked
 * up by ID title_tv.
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

public final class DialogWebviewNewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    /**
     * A RelativeLayout found inside the tree, held separately from rootView; getRoot returns
     * rootView, not this.
     */
    public final RelativeLayout rlLay;

    public final TextView titleTv;

    public final FrameLayout webViewParent;

    private DialogWebviewNewBinding(RelativeLayout rootView, ImageView ivClose,
            RelativeLayout rlLay, TextView titleTv, FrameLayout webViewParent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlLay = rlLay;
        this.titleTv = titleTv;
        this.webViewParent = webViewParent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogWebviewNewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters stay unresolved until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    public static DialogWebviewNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached; the attach below happens only when requested, and it requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_webview_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWebviewNewBinding bind(View rootView) {
        // Names the current lookup so one throw statement can report any of the four failures.
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "rlLay";
            // If the layout's top element itself carries the ID rl_lay, findViewById returns the
            // root, and this field equals getRoot().
            RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
            if (rlLay == null) {
                break missingId;
            }

            missingId = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            missingId = "webViewParent";
            FrameLayout webViewParent = rootView.findViewById(R.id.web_view_parent);
            if (webViewParent == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout top element.
            return new DialogWebviewNewBinding((RelativeLayout) rootView, ivClose, rlLay, titleTv,
                    webViewParent);
        }
        // Example: a tree missing web_view_parent passes three lookups and then reports
        // "webViewParent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

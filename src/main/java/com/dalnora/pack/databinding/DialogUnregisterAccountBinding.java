/*
 * Gives typed access to the views of the dialog_unregister_account layout: a close image, three
 * box/check image pairs and two text actions. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind. bind resolves all nine views by ID in a fixed order and only then
 * builds the binding, so an instance never holds a null field. If any view is absent, bind throws
 * instead of returning a partial binding. Callers work through the public final fields and
 * getRoot; the class keeps no other state.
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

public final class DialogUnregisterAccountBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, narrowed to RelativeLayout so callers need no
     * cast.
     */
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivOneBox;

    public final ImageView ivOneCheck;

    public final ImageView ivThreeBox;

    public final ImageView ivThreeCheck;

    public final ImageView ivTwoBox;

    public final ImageView ivTwoCheck;

    public final TextView tvCancel;

    public final TextView tvContinue;

    /**
     * Private so every instance goes through bind, which guarantees each argument was found and is
     * non-null.
     */
    private DialogUnregisterAccountBinding(RelativeLayout rootView, ImageView ivClose,
            ImageView ivOneBox, ImageView ivOneCheck, ImageView ivThreeBox, ImageView ivThreeCheck,
            ImageView ivTwoBox, ImageView ivTwoCheck, TextView tvCancel, TextView tvContinue) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivOneBox = ivOneBox;
        this.ivOneCheck = ivOneCheck;
        this.ivThreeBox = ivThreeBox;
        this.ivThreeCheck = ivThreeCheck;
        this.ivTwoBox = ivTwoBox;
        this.ivTwoCheck = ivTwoCheck;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogUnregisterAccountBinding inflate(LayoutInflater inflater) {
        // Shortcut for a detached tree; the caller is responsible for adding getRoot() to a window
        // or container.
        return inflate(inflater, null, false);
    }

    public static DialogUnregisterAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, supplies layout parameters for the root even though the attach
        // happens only on the next lines.
        View root = inflater.inflate(R.layout.dialog_unregister_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUnregisterAccountBinding bind(View rootView) {
        // Holds the name of the view being looked up; the labeled block below lets any failed
        // lookup jump straight to the single throw with this name.
        String missingId;
        missingId: {
            missingId = "ivClose";
            // findViewById searches the root and its descendants and returns the first match; the
            // result must also be an ImageView, or the assignment throws ClassCastException.
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivOneBox";
            ImageView ivOneBox = rootView.findViewById(R.id.iv_one_box);
            if (ivOneBox == null) {
                break missingId;
            }

            missingId = "ivOneCheck";
            ImageView ivOneCheck = rootView.findViewById(R.id.iv_one_check);
            if (ivOneCheck == null) {
                break missingId;
            }

            // Lookups follow field-name order, so the "three" pair is checked before the "two"
            // pair. For example, a tree missing both iv_two_box and iv_three_check reports
            // "ivThreeCheck".
            missingId = "ivThreeBox";
            ImageView ivThreeBox = rootView.findViewById(R.id.iv_three_box);
            if (ivThreeBox == null) {
                break missingId;
            }

            missingId = "ivThreeCheck";
            ImageView ivThreeCheck = rootView.findViewById(R.id.iv_three_check);
            if (ivThreeCheck == null) {
                break missingId;
            }

            missingId = "ivTwoBox";
            ImageView ivTwoBox = rootView.findViewById(R.id.iv_two_box);
            if (ivTwoBox == null) {
                break missingId;
            }

            missingId = "ivTwoCheck";
            ImageView ivTwoCheck = rootView.findViewById(R.id.iv_two_check);
            if (ivTwoCheck == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvContinue";
            TextView tvContinue = rootView.findViewById(R.id.tv_continue);
            if (tvContinue == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; the root itself must be a RelativeLayout
            // or the cast throws.
            return new DialogUnregisterAccountBinding((RelativeLayout) rootView, ivClose, ivOneBox,
                    ivOneCheck, ivThreeBox, ivThreeCheck, ivTwoBox, ivTwoCheck, tvCancel,
                    tvContinue);
        }
        // Message ends with the field name, not the XML ID, e.g. "tvContinue" rather than
        // tv_continue.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the dialog_show_left_and_right_btn layout, so callers avoid
 * repeated ID lookups. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up the two button texts, the content text, the description and the icon by ID, then stores them
 * in public final fields of a new instance. bind also accepts a tree inflated elsewhere, as long
 * as its root is a RelativeLayout. Each call returns a fresh binding, and no state is shared
 * between instances.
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

public final class DialogShowLeftAndRightBtnBinding implements ViewBinding {
    /**
     * Top of the inflated tree; getRoot returns it so the caller can put the whole layout on
     * screen.
     */
    private final RelativeLayout rootView;

    public final TextView btnLeft;

    public final TextView btnRight;

    public final TextView contentText;

    public final TextView desc;

    public final ImageView icon;

    private DialogShowLeftAndRightBtnBinding(RelativeLayout rootView, TextView btnLeft,
            TextView btnRight, TextView contentText, TextView desc, ImageView icon) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.contentText = contentText;
        this.desc = desc;
        this.icon = icon;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogShowLeftAndRightBtnBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container against which to resolve the root
        // element's layout attributes.
        return inflate(inflater, null, false);
    }

    public static DialogShowLeftAndRightBtnBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so the returned root is the
        // layout's own root rather than the parent; passing attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.dialog_show_left_and_right_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShowLeftAndRightBtnBinding bind(View rootView) {
        // Updated before each lookup so a failed lookup breaks out carrying that field's name; the
        // first gap in this order wins, e.g. a tree lacking both btn_right and desc reports
        // "btnRight".
        String missingId;
        missingId: {
            missingId = "btnLeft";
            TextView btnLeft = rootView.findViewById(R.id.btn_left);
            if (btnLeft == null) {
                break missingId;
            }

            missingId = "btnRight";
            TextView btnRight = rootView.findViewById(R.id.btn_right);
            if (btnRight == null) {
                break missingId;
            }

            missingId = "contentText";
            TextView contentText = rootView.findViewById(R.id.content_text);
            if (contentText == null) {
                break missingId;
            }

            missingId = "desc";
            TextView desc = rootView.findViewById(R.id.desc);
            if (desc == null) {
                break missingId;
            }

            missingId = "icon";
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here, even after every lookup succeeded.
            return new DialogShowLeftAndRightBtnBinding((RelativeLayout) rootView, btnLeft,
                    btnRight, contentText, desc, icon);
        }
        // Reached only through a break, with the message naming the field, e.g. "Missing required
        // view with ID: icon".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

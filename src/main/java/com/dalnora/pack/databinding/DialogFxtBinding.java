/*
 * View binding for dialog_fxt, exposing a single image view. bind throws NullPointerException
 * naming "btnWith" if it is absent, and casts the root to RelativeLayout.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogFxtBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnWith;

    private DialogFxtBinding(RelativeLayout rootView, ImageView btnWith) {
        this.rootView = rootView;
        this.btnWith = btnWith;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogFxtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the view to parent only when asked, so parent must be non-null
     * in that case.
     */
    public static DialogFxtBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fxt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single lookup decides the outcome: success constructs the binding, and failure breaks out
     * to the throw.
     */
    public static DialogFxtBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            return new DialogFxtBinding((RelativeLayout) rootView, btnWith);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

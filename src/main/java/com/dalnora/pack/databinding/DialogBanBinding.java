/*
 * View binding for dialog_ban, which exposes no child views and holds only the RelativeLayout
 * root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogBanBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private DialogBanBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogBanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBanBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ban, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookups happen, so this never throws NullPointerException. A root that is not a
     * RelativeLayout fails with ClassCastException.
     */
    public static DialogBanBinding bind(View rootView) {
        return new DialogBanBinding((RelativeLayout) rootView);
    }
}

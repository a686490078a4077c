/*
 * View binding for center_toast, mirroring the second toast binding with a single description text
 * view. bind requires tv_desc and a RelativeLayout root, and inflate always finishes through bind.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class CenterToastBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvDesc;

    private CenterToastBinding(RelativeLayout rootView, TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CenterToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to parent manually after inflation and only on request. Passing true with
     * a null parent fails.
     */
    public static CenterToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.center_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If tv_desc is absent, break skips construction and the exception message names "tvDesc".
     */
    public static CenterToastBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            return new CenterToastBinding((RelativeLayout) rootView, tvDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

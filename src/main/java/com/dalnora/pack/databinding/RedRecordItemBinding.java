/*
 * Typed access to the red_record_item layout: inflate builds it, and bind resolves three TextViews
 * by ID under a RelativeLayout root, throwing a NullPointerException that names the first one
 * absent.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class RedRecordItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvAmount;

    public final TextView tvStatus;

    public final TextView tvTime;

    private RedRecordItemBinding(RelativeLayout rootView, TextView tvAmount, TextView tvStatus,
            TextView tvTime) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RedRecordItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a container, so the root gets no parent-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    public static RedRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that
        // container while leaving attachment to the explicit addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.red_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RedRecordItemBinding bind(View rootView) {
        String missingId;
        // The break skips the return, so control reaches the throw with missingId still set to the
        // name of the lookup that failed. For example, it reads tvStatus when tv_amount exists but
        // tv_status does not.
        missingId: {
            missingId = "tvAmount";
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            missingId = "tvStatus";
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            return new RedRecordItemBinding((RelativeLayout) rootView, tvAmount, tvStatus, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

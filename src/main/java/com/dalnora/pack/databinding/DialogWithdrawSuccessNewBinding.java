/*
 * Binds the views of the dialog_withdraw_success_new layout to fields so calling code can read and
 * update them directly. inflate creates the tree and passes its root to bind. bind resolves nine
 * IDs in turn and returns a binding only when all are present; otherwise it throws, naming the
 * first missing field.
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

public final class DialogWithdrawSuccessNewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivImg;

    public final RelativeLayout lay;

    public final RelativeLayout rlChannel;

    public final RelativeLayout rlInfo;

    public final RelativeLayout rlReward;

    public final TextView tvBtn;

    public final TextView tvName;

    public final TextView tvReward;

    public final TextView tvTitle;

    /**
     * Only bind calls this, after all nine lookups have succeeded, so the fields are never null.
     */
    private DialogWithdrawSuccessNewBinding(RelativeLayout rootView, ImageView ivImg,
            RelativeLayout lay, RelativeLayout rlChannel, RelativeLayout rlInfo,
            RelativeLayout rlReward, TextView tvBtn, TextView tvName, TextView tvReward,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.lay = lay;
        this.rlChannel = rlChannel;
        this.rlInfo = rlInfo;
        this.rlReward = rlReward;
        this.tvBtn = tvBtn;
        this.tvName = tvName;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogWithdrawSuccessNewBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no layout parameters from a parent and no
        // attachment.
        return inflate(inflater, null, false);
    }

    public static DialogWithdrawSuccessNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that parent
        // while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.dialog_withdraw_success_new, parent, false);
        // Callers asking to attach must pass a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWithdrawSuccessNewBinding bind(View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // The first null lookup breaks out here, leaving missingId at that field's name; later
        // views are not looked up.
        missingId: {
            missingId = "ivImg";
            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                break missingId;
            }

            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "rlChannel";
            RelativeLayout rlChannel = rootView.findViewById(R.id.rl_channel);
            if (rlChannel == null) {
                break missingId;
            }

            missingId = "rlInfo";
            RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
            if (rlInfo == null) {
                break missingId;
            }

            missingId = "rlReward";
            // For instance, a layout without rl_reward stops here, so tvBtn, tvName, tvReward and
            // tvTitle are never resolved and the exception names rlReward.
            RelativeLayout rlReward = rootView.findViewById(R.id.rl_reward);
            if (rlReward == null) {
                break missingId;
            }

            missingId = "tvBtn";
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvReward";
            TextView tvReward = rootView.findViewById(R.id.tv_reward);
            if (tvReward == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException unless the layout's top view is a
            // RelativeLayout.
            return new DialogWithdrawSuccessNewBinding((RelativeLayout) rootView, ivImg, lay,
                    rlChannel, rlInfo, rlReward, tvBtn, tvName, tvReward, tvTitle);
        }
        // Only reached via a break, so missingId is always one of the nine names set above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

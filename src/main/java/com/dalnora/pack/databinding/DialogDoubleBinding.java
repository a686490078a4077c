/*
 * View binding for dialog_double, exposing one image view and five text views for the left and
 * right game and reward labels. inflate always ends in bind, which checks every child in field
 * order, throws NullPointerException naming the first absent id, and casts the root to
 * RelativeLayout.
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

public final class DialogDoubleBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView btnWith;

    public final TextView tvJl;

    public final TextView tvLeftGame;

    public final TextView tvLeftReward;

    public final TextView tvRightGame;

    public final TextView tvRightReward;

    private DialogDoubleBinding(RelativeLayout rootView, ImageView btnWith, TextView tvJl,
            TextView tvLeftGame, TextView tvLeftReward, TextView tvRightGame,
            TextView tvRightReward) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.tvJl = tvJl;
        this.tvLeftGame = tvLeftGame;
        this.tvLeftReward = tvLeftReward;
        this.tvRightGame = tvRightGame;
        this.tvRightReward = tvRightReward;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogDoubleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. With attachToParent true the view is added afterwards,
     * which requires a non-null parent.
     */
    public static DialogDoubleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_double, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run in sequence and any failure breaks to the throw with that field's name. For
     * example, if all but tv_right_game are present, the message ends with "tvRightGame" and
     * tv_right_reward is never looked up. Every view must be found for construction to happen.
     */
    public static DialogDoubleBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "btnWith";
            ImageView btnWith = rootView.findViewById(R.id.btn_with);
            if (btnWith == null) {
                break missingId;
            }

            missingId = "tvJl";
            TextView tvJl = rootView.findViewById(R.id.tv_jl);
            if (tvJl == null) {
                break missingId;
            }

            missingId = "tvLeftGame";
            TextView tvLeftGame = rootView.findViewById(R.id.tv_left_game);
            if (tvLeftGame == null) {
                break missingId;
            }

            missingId = "tvLeftReward";
            TextView tvLeftReward = rootView.findViewById(R.id.tv_left_reward);
            if (tvLeftReward == null) {
                break missingId;
            }

            missingId = "tvRightGame";
            TextView tvRightGame = rootView.findViewById(R.id.tv_right_game);
            if (tvRightGame == null) {
                break missingId;
            }

            missingId = "tvRightReward";
            TextView tvRightReward = rootView.findViewById(R.id.tv_right_reward);
            if (tvRightReward == null) {
                break missingId;
            }

            return new DialogDoubleBinding((RelativeLayout) rootView, btnWith, tvJl, tvLeftGame,
                    tvLeftReward, tvRightGame, tvRightReward);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

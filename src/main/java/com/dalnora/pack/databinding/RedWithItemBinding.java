/*
 * Holds references to the ten child views of the red_with_item layout plus its RelativeLayout
 * root. The inflate methods build the tree and pass its root to bind. Bind looks up each child by
 * ID and only then calls the private constructor, so an instance never holds a null view.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class RedWithItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout rlGameLevel;

    @NonNull
    public final RelativeLayout rlLay;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvCash2;

    @NonNull
    public final TextView tvDz;

    @NonNull
    public final TextView tvGameLevel;

    @NonNull
    public final TextView tvGameMax;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvYuan;

    /**
     * Reachable only from bind, after all ten lookups have succeeded. Arguments are positional, so
     * their order must stay in step with the field list and the call in bind.
     */
    private RedWithItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull RelativeLayout rlGameLevel, @NonNull RelativeLayout rlLay, @NonNull TextView tvCash,
            @NonNull TextView tvCash2, @NonNull TextView tvDz, @NonNull TextView tvGameLevel,
            @NonNull TextView tvGameMax, @NonNull TextView tvRate, @NonNull TextView tvYuan) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.rlGameLevel = rlGameLevel;
        this.rlLay = rlLay;
        this.tvCash = tvCash;
        this.tvCash2 = tvCash2;
        this.tvDz = tvDz;
        this.tvGameLevel = tvGameLevel;
        this.tvGameMax = tvGameMax;
        this.tvRate = tvRate;
        this.tvYuan = tvYuan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false at inflate time; the parent only shapes the root's layout
        // parameters. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.red_with_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedWithItemBinding bind(@NonNull View rootView) {
        // Reports the first missing view by its field name.
        String missingId;
        // missingId is set before each lookup, so breaking out of the block carries the failed
        // field's name to the throw below.
        missingId: {
            missingId = "ivBg";
            // findViewById also searches nested views, so these IDs may sit anywhere under
            // rootView.
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "rlGameLevel";
            RelativeLayout rlGameLevel = rootView.findViewById(R.id.rl_game_level);
            if (rlGameLevel == null) {
                break missingId;
            }

            missingId = "rlLay";
            RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
            if (rlLay == null) {
                break missingId;
            }

            missingId = "tvCash";
            TextView tvCash = rootView.findViewById(R.id.tv_cash);
            if (tvCash == null) {
                break missingId;
            }

            missingId = "tvCash2";
            TextView tvCash2 = rootView.findViewById(R.id.tv_cash2);
            if (tvCash2 == null) {
                break missingId;
            }

            missingId = "tvDz";
            TextView tvDz = rootView.findViewById(R.id.tv_dz);
            if (tvDz == null) {
                break missingId;
            }

            missingId = "tvGameLevel";
            TextView tvGameLevel = rootView.findViewById(R.id.tv_game_level);
            if (tvGameLevel == null) {
                break missingId;
            }

            missingId = "tvGameMax";
            TextView tvGameMax = rootView.findViewById(R.id.tv_game_max);
            if (tvGameMax == null) {
                break missingId;
            }

            missingId = "tvRate";
            TextView tvRate = rootView.findViewById(R.id.tv_rate);
            if (tvRate == null) {
                break missingId;
            }

            missingId = "tvYuan";
            TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
            if (tvYuan == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all lookups pass, so a root of another type
            // with all IDs present fails here with ClassCastException.
            return new RedWithItemBinding((RelativeLayout) rootView, ivBg, rlGameLevel, rlLay, tvCash, tvCash2, tvDz,
                    tvGameLevel, tvGameMax, tvRate, tvYuan);
        }
        // Example: with iv_bg through tv_game_max found but tv_rate absent, this throws "Missing
        // required view with ID: tvRate", and tv_yuan is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the seventeen views of the dialog_wx_with_new layout. These are images,
 * inner RelativeLayouts, a SmoothScrollLayout from the app's view package, eight text views and
 * two plain Views. inflate builds the tree and passes it to bind. bind resolves every view by ID
 * in field-name order and builds the binding only when all seventeen are present. If one is
 * absent, bind throws a NullPointerException that names the first missing field in that order.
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
import com.dalnora.pack.view.SmoothScrollLayout;

public final class DialogWxWithNewBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a RelativeLayout, so the cast in bind fixes the root's type.
     */
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivGuide;

    public final ImageView ivHead;

    public final RelativeLayout rlOne;

    public final RelativeLayout rlTwo;

    public final RelativeLayout rlWithBtn;

    /**
     * The app's own SmoothScrollLayout; bind stores whatever view carries smooth_scroll, which
     * must be that class or a subclass.
     */
    public final SmoothScrollLayout smoothScroll;

    public final TextView tvAmount;

    public final TextView tvOneCash;

    public final TextView tvPerson;

    public final TextView tvTime;

    public final TextView tvTj;

    public final TextView tvTwoCash;

    public final TextView tvWithAmount;

    public final TextView tvWxName;

    /**
     * Typed as a plain View, so any view class at the ID view is accepted without a cast failure.
     */
    public final View view;

    /**
     * Also a plain View, at the ID view2; like view, it only has to exist.
     */
    public final View view2;

    /**
     * Private, with seventeen view arguments in field-name order; only bind calls it, after
     * checking each one.
     */
    private DialogWxWithNewBinding(RelativeLayout rootView, ImageView ivClose, ImageView ivGuide,
            ImageView ivHead, RelativeLayout rlOne, RelativeLayout rlTwo, RelativeLayout rlWithBtn,
            SmoothScrollLayout smoothScroll, TextView tvAmount, TextView tvOneCash,
            TextView tvPerson, TextView tvTime, TextView tvTj, TextView tvTwoCash,
            TextView tvWithAmount, TextView tvWxName, View view, View view2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGuide = ivGuide;
        this.ivHead = ivHead;
        this.rlOne = rlOne;
        this.rlTwo = rlTwo;
        this.rlWithBtn = rlWithBtn;
        this.smoothScroll = smoothScroll;
        this.tvAmount = tvAmount;
        this.tvOneCash = tvOneCash;
        this.tvPerson = tvPerson;
        this.tvTime = tvTime;
        this.tvTj = tvTj;
        this.tvTwoCash = tvTwoCash;
        this.tvWithAmount = tvWithAmount;
        this.tvWxName = tvWxName;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogWxWithNewBinding inflate(LayoutInflater inflater) {
        // Shortcut that inflates detached; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static DialogWxWithNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false, then attaches on request, so bind always receives the layout
        // root.
        View root = inflater.inflate(R.layout.dialog_wx_with_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWxWithNewBinding bind(View rootView) {
        // Holds the name of the current lookup; with seventeen checks, this is what tells a caller
        // which one failed.
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivGuide";
            // Each lookup searches the root and its descendants and takes the first view with that
            // ID.
            ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
            if (ivGuide == null) {
                break missingId;
            }

            missingId = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "rlOne";
            RelativeLayout rlOne = rootView.findViewById(R.id.rl_one);
            if (rlOne == null) {
                break missingId;
            }

            missingId = "rlTwo";
            RelativeLayout rlTwo = rootView.findViewById(R.id.rl_two);
            if (rlTwo == null) {
                break missingId;
            }

            missingId = "rlWithBtn";
            RelativeLayout rlWithBtn = rootView.findViewById(R.id.rl_with_btn);
            if (rlWithBtn == null) {
                break missingId;
            }

            missingId = "smoothScroll";
            // The view with ID smooth_scroll must be a SmoothScrollLayout, or the assignment
            // throws ClassCastException instead of the missing-view NullPointerException.
            SmoothScrollLayout smoothScroll = rootView.findViewById(R.id.smooth_scroll);
            if (smoothScroll == null) {
                break missingId;
            }

            missingId = "tvAmount";
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            missingId = "tvOneCash";
            TextView tvOneCash = rootView.findViewById(R.id.tv_one_cash);
            if (tvOneCash == null) {
                break missingId;
            }

            missingId = "tvPerson";
            TextView tvPerson = rootView.findViewById(R.id.tv_person);
            if (tvPerson == null) {
                break missingId;
            }

            missingId = "tvTime";
            // Lookup order follows field names, not layout position: tvTime is checked only after
            // the eleven lookups before it succeeded.
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvTj";
            TextView tvTj = rootView.findViewById(R.id.tv_tj);
            if (tvTj == null) {
                break missingId;
            }

            missingId = "tvTwoCash";
            TextView tvTwoCash = rootView.findViewById(R.id.tv_two_cash);
            if (tvTwoCash == null) {
                break missingId;
            }

            missingId = "tvWithAmount";
            TextView tvWithAmount = rootView.findViewById(R.id.tv_with_amount);
            if (tvWithAmount == null) {
                break missingId;
            }

            missingId = "tvWxName";
            TextView tvWxName = rootView.findViewById(R.id.tv_wx_name);
            if (tvWxName == null) {
                break missingId;
            }

            missingId = "view";
            // A plain View lookup; any view class with ID view passes, so the only failure here is
            // absence.
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            missingId = "view2";
            View view2 = rootView.findViewById(R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            // Runs only after all seventeen lookups are non-null, and the root must be a
            // RelativeLayout for the cast.
            return new DialogWxWithNewBinding((RelativeLayout) rootView, ivClose, ivGuide, ivHead,
                    rlOne, rlTwo, rlWithBtn, smoothScroll, tvAmount, tvOneCash, tvPerson, tvTime,
                    tvTj, tvTwoCash, tvWithAmount, tvWxName, view, view2);
        }
        // Example: a tree missing both tv_tj and view2 stops at tv_tj and reports "Missing
        // required view with ID: tvTj".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for activity_chat_list. inflate builds the view tree, and bind looks up the back
 * and red-packet text views. The root must be a RelativeLayout, since the cast in bind fails on
 * any other type.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ActivityChatListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvBack;

    public final TextView tvRedPacket;

    private ActivityChatListBinding(RelativeLayout rootView, TextView tvBack, TextView tvRedPacket) {
        this.rootView = rootView;
        this.tvBack = tvBack;
        this.tvRedPacket = tvRedPacket;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityChatListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, then adds the view manually. Because of this, parent must be
     * non-null whenever attachToParent is true.
     */
    public static ActivityChatListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * missingId records the field being checked, and break jumps to the throw. For example, if
     * tv_back exists but tv_red_packet does not, the exception message ends with "tvRedPacket".
     */
    public static ActivityChatListBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "tvBack";
            TextView tvBack = rootView.findViewById(R.id.tv_back);
            if (tvBack == null) {
                break missingId;
            }

            missingId = "tvRedPacket";
            TextView tvRedPacket = rootView.findViewById(R.id.tv_red_packet);
            if (tvRedPacket == null) {
                break missingId;
            }

            return new ActivityChatListBinding((RelativeLayout) rootView, tvBack, tvRedPacket);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_play_video layout to a jump text and a VideoPlayer view, both required, under a
 * RelativeLayout root. Callers go through inflate or bind. bind finds each child by id and builds
 * the instance only after both are present.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.VideoPlayer;

public final class DialogPlayVideoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvJump;

    /**
     * Typed as the app's own VideoPlayer class. The view found under video_layout must be that
     * class, or the generic findViewById assignment in bind throws ClassCastException.
     */
    public final VideoPlayer videoLayout;

    private DialogPlayVideoBinding(RelativeLayout rootView, TextView tvJump,
            VideoPlayer videoLayout) {
        this.rootView = rootView;
        this.tvJump = tvJump;
        this.videoLayout = videoLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogPlayVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPlayVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPlayVideoBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "tvJump";
            TextView tvJump = rootView.findViewById(R.id.tv_jump);
            if (tvJump == null) {
                break missingId;
            }

            missingId = "videoLayout";
            // This lookup is reached only when tv_jump was found; a null here makes the message
            // name videoLayout.
            VideoPlayer videoLayout = rootView.findViewById(R.id.video_layout);
            if (videoLayout == null) {
                break missingId;
            }

            return new DialogPlayVideoBinding((RelativeLayout) rootView, tvJump, videoLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

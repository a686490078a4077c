/*
 * Extends the JzvdStd player to report how playback ends to at most one listener. An automatic
 * completion calls onComplete and an error calls onError, each after the base class has handled
 * the state change. With no listener set, both states behave as in JzvdStd.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class VideoPlayer extends JzvdStd {
    private OnVideoCompleteListener onVideoComplete;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoComplete(OnVideoCompleteListener listener) {
        this.onVideoComplete = listener;
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onVideoComplete != null) {
            onVideoComplete.onComplete();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (onVideoComplete != null) {
            onVideoComplete.onError();
        }
    }

    public interface OnVideoCompleteListener {
        void onComplete();

        void onError();
    }
}

package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the single page view added to it; it cannot be swiped.
 */
public class NoScrollViewPager extends FrameLayout {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

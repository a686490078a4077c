/*
 * A FrameLayout with only the two standard constructors, so it can be built in code or inflated
 * from XML; it adds no behaviour of its own.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TitleViewNew extends FrameLayout {

    public TitleViewNew(Context context) {
        super(context);
    }

    public TitleViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

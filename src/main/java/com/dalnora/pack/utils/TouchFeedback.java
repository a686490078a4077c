/*
 * Shares one touch listener that shrinks a view to 95% while it is pressed and restores it on
 * release or cancel.
 */
package com.dalnora.pack.utils;

import android.view.MotionEvent;
import android.view.View;

public class TouchFeedback {
    private static final View.OnTouchListener LISTENER = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setScaleX(0.95f);
                    v.setScaleY(0.95f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        }
    };

    public static void attachTouchFeedback(View view) {
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(LISTENER);
    }
}

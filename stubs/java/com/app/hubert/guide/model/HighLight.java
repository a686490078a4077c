// Stand-in for the guide library's highlight: a view cut out of the overlay.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {
    public final View view;
    public final int round;
    public final int padding;
    public final HighlightOptions options;

    HighLight(View view, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public enum Shape {
        ROUND_RECTANGLE
    }
}

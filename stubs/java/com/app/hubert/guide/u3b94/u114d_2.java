// Stand-in for the guide library's controller (names as written): ᅍ() removes the overlay.
package com.app.hubert.guide.u3b94;

import android.view.View;
import android.view.ViewGroup;

public class u114d_2 {
    private final View layer;

    public u114d_2(View layer) {
        this.layer = layer;
    }

    public void ᅍ() {
        if (layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }
}

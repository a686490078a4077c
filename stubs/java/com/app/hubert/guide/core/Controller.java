// Stand-in for the guide library's controller: remove() takes the overlay away.
package com.app.hubert.guide.core;

import android.view.View;
import android.view.ViewGroup;

public class Controller {
    private final View layer;

    public Controller(View layer) {
        this.layer = layer;
    }

    public void remove() {
        if (layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }
}

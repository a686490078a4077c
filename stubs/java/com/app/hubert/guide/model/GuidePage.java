// Stand-in for the guide library's guide page.
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<HighLight> highLights = new ArrayList<>();
    public boolean tapCloses = true;
    public int layout;
    public int[] closeIds = new int[0];
    public OnLayoutInflatedListener listener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * The shape argument is ignored, so every highlight is cut out as a rounded rectangle, whereas
     * the library draws the shape passed in.
     */
    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, round, padding, options));
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean tapCloses) {
        this.tapCloses = tapCloses;
        return this;
    }

    public GuidePage setLayoutRes(int layout, int... ids) {
        this.layout = layout;
        closeIds = ids;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.listener = listener;
        return this;
    }
}

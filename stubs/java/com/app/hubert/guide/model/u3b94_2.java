// Stand-in for the guide library's guide page (names as written).
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.u114d.u43a3_2;

import java.util.ArrayList;
import java.util.List;

public class u3b94_2 {
    public final List<HighLight> highLights = new ArrayList<>();
    public boolean tapCloses = true;
    public int layout;
    public int[] closeIds = new int[0];
    public u43a3_2 listener;

    public static u3b94_2 㮔() {
        return new u3b94_2();
    }

    public u3b94_2 㮔(View view, HighLight.Shape shape, int round, int padding, u114d_2 options) {
        highLights.add(new HighLight(view, round, padding, options));
        return this;
    }

    public u3b94_2 㮔(boolean tapCloses) {
        this.tapCloses = tapCloses;
        return this;
    }

    public u3b94_2 㮔(int layout, int[] ids) {
        this.layout = layout;
        closeIds = ids;
        return this;
    }

    public u3b94_2 㮔(u43a3_2 listener) {
        this.listener = listener;
        return this;
    }
}

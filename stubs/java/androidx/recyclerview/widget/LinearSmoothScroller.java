// Stand-in for androidx LinearSmoothScroller: scroll time from ms per pixel (default 25 ms per inch).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.DisplayMetrics;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    private final DisplayMetrics displayMetrics;

    public LinearSmoothScroller(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * calculateSpeedPerPixel(displayMetrics));
    }
}

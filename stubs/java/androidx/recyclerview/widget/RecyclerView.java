// Stand-in for androidx RecyclerView: one bound row per item (no recycling), rows of span count, top to bottom,
// scrolled by drag or to a position.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private final List<ViewHolder> holders = new ArrayList<>();
    private final int touchSlop;
    private Adapter adapter;
    private LayoutManager layout;
    private int[] offsets = new int[0];
    private int extent;
    private float lastTouch;
    private boolean dragging;
    private ValueAnimator scroller;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        // A null layout manager throws here; androidx accepts null.
        layout.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here; androidx accepts null and clears the list.
        adapter.recyclerView = this;
        removeAllViews();
        holders.clear();
        rebind();
    }

    @SuppressWarnings("unchecked")
    void rebind() {
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (i >= holders.size()) {
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
                addView(holder.itemView, i);
            }
            adapter.onBindViewHolder(holders.get(i), i);
        }
        while (holders.size() > count) {
            ViewHolder gone = holders.remove(count);
            removeView(gone.itemView);
        }
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With no layout manager this still lays out one item per row; androidx skips layout then
        // and shows no rows.
        int span = layout == null ? 1 : layout.spanCount;
        int mode = MeasureSpec.getMode(widthSpec);
        int pad = getPaddingLeft() + getPaddingRight();
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(0, (MeasureSpec.getSize(widthSpec) - pad) / span),
                mode == MeasureSpec.UNSPECIFIED ? mode : MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int n = getChildCount();
        int row = 0;
        int maxWidth = 0;
        offsets = new int[n];
        extent = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(free, lp.topMargin + lp.bottomMargin, lp.height));
            if (i % span == 0) {
                extent += row;
                row = 0;
            }
            offsets[i] = extent;
            row = Math.max(row, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        extent += row;
        setMeasuredDimension(mode == MeasureSpec.UNSPECIFIED ? maxWidth * span + pad : MeasureSpec.getSize(widthSpec),
                resolveSize(extent + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = layout == null ? 1 : layout.spanCount;
        int cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / span;
        for (int i = 0; i < getChildCount() && i < offsets.length; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int x = getPaddingLeft() + lp.leftMargin + i % span * cell;
            int y = getPaddingTop() + lp.topMargin + offsets[i];
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        scrollClamped(getScrollY());
    }

    private int maxScroll() {
        return Math.max(0, extent - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private void scrollClamped(int y) {
        scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
    }

    int offsetOf(int position) {
        return position >= 0 && position < offsets.length ? offsets[position] : 0;
    }

    int firstVisible() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getBottom() > getScrollY() + getPaddingTop()) {
                return i;
            }
        }
        return NO_POSITION;
    }

    void animateTo(int y, int duration) {
        if (scroller != null) {
            scroller.cancel();
        }
        scroller = ValueAnimator.ofInt(getScrollY(), Math.max(0, Math.min(y, maxScroll())));
        scroller.setDuration(duration);
        scroller.addUpdateListener(a -> scrollClamped((Integer) a.getAnimatedValue()));
        scroller.start();
    }

    private boolean canScroll() {
        return layout != null && layout.canScrollVertically() && maxScroll() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getY() - lastTouch) > touchSlop && canScroll()) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!canScroll()) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollClamped(getScrollY() + (int) (lastTouch - e.getY()));
        }
        lastTouch = e.getY();
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebind();
            }
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.rebind(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class State {
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = VERTICAL;
        int spanCount = 1;

        public boolean canScrollVertically() {
            return orientation == VERTICAL;
        }

        /**
         * This scrolls the target row's top to the list's top, clamped at the end; androidx's
         * LinearLayoutManager stops once the item is in view, and its base LayoutManager does
         * nothing.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
            int target = recyclerView.offsetOf(smoothScroller.getTargetPosition());
            recyclerView.animateTo(target, smoothScroller.calculateTimeForScrolling(target - recyclerView.getScrollY()));
        }
    }

    public abstract static class SmoothScroller {
        private int targetPosition = NO_POSITION;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return targetPosition;
        }

        protected abstract int calculateTimeForScrolling(int dx);
    }
}

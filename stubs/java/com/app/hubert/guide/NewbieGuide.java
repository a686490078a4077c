// Stand-in for the guide library's entry and builder: a dim layer over the activity's content
// with holes at the highlights and the page's layout on top; once per label unless always.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class NewbieGuide {
    private final Activity activity;
    private GuidePage page;
    private String label;
    private boolean everyTime;

    private NewbieGuide(Activity activity) {
        this.activity = activity;
    }

    public static NewbieGuide with(Activity activity) {
        return new NewbieGuide(activity);
    }

    public NewbieGuide setLabel(String label) {
        this.label = label;
        return this;
    }

    public NewbieGuide alwaysShow(boolean everyTime) {
        this.everyTime = everyTime;
        return this;
    }

    /**
     * Each call replaces the page set before, so only the last one is shown, whereas the library
     * keeps every added page and shows them one after another.
     */
    public NewbieGuide addGuidePage(GuidePage page) {
        this.page = page;
        return this;
    }

    public Controller show() {
        Layer layer = new Layer();
        SharedPreferences sp = activity.getSharedPreferences("guide_shown", Context.MODE_PRIVATE);
        if (page != null && (everyTime || !sp.getBoolean(label, false))) {
            sp.edit().putBoolean(label, true).apply();
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layer,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layer.show();
        }
        return layer.controller;
    }

    private class Layer extends FrameLayout {
        final Controller controller = new Controller(this);
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Layer() {
            super(activity);
            setWillNotDraw(false);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void show() {
            if (page.layout != 0) {
                View view = LayoutInflater.from(activity).inflate(page.layout, this, false);
                addView(view);
                for (int id : page.closeIds) {
                    view.findViewById(id).setOnClickListener(v -> controller.remove());
                }
                if (page.listener != null) {
                    page.listener.onLayoutInflated(view, controller);
                }
            }
        }

        private RectF rect(HighLight h) {
            int[] at = new int[2];
            int[] own = new int[2];
            h.view.getLocationInWindow(at);
            getLocationInWindow(own);
            float x = at[0] - own[0];
            float y = at[1] - own[1];
            return new RectF(x - h.padding, y - h.padding, x + h.view.getWidth() + h.padding, y + h.view.getHeight() + h.padding);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0x99000000);
            for (HighLight h : page.highLights) {
                canvas.drawRoundRect(rect(h), h.round, h.round, clear);
            }
            canvas.restoreToCount(saved);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                for (HighLight h : page.highLights) {
                    if (rect(h).contains(e.getX(), e.getY())) {
                        if (h.options != null && h.options.click != null) {
                            h.options.click.onClick(h.view);
                        }
                        return true;
                    }
                }
                if (page.tapCloses) {
                    controller.remove();
                }
            }
            return true;
        }
    }
}

/*
 * Draws outlined text by stacking two centred TextViews in a FrameLayout. shadow is added first,
 * so it is drawn beneath textView, and its paint strokes the glyphs in black. The constructor
 * copies size, colour and text from XML onto the children. setText keeps both children in step,
 * while setTextColor changes only the fill.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Outlined text: a stroked copy of the text (shadow) drawn behind the filled text (textView).
 */
public class StrokeTextView extends FrameLayout {
    // Sorted by id, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};
    public TextView textView;
    public TextView shadow;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadow = new TextView(context);
        textView = new TextView(context);
        Paint paint = shadow.getPaint();
        paint.setStyle(Paint.Style.STROKE);
        // 3 dp in pixels: at density 2.0 the stroke is 6 px wide.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        shadow.setTextColor(Color.BLACK);
        addView(shadow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        if (a.hasValue(0)) {
            // getDimension already returns pixels, so both children get the size in
            // COMPLEX_UNIT_PX. Equal sizes keep the outline exactly over the fill.
            float size = a.getDimension(0, 0);
            shadow.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (a.hasValue(1)) {
            textView.setTextColor(a.getColor(1, Color.WHITE));
        }
        setText(a.getText(2));
        a.recycle();
    }

    public void setText(CharSequence text) {
        // Both layers need the same text, or the outline no longer matches the fill.
        shadow.setText(text);
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}

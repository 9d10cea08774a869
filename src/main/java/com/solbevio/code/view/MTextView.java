package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in a medium weight: the glyphs get a thin outline of their own colour, between
 * the regular and the bold face (for titles and dialog buttons).
 */
public class MTextView extends AppCompatTextView {

    private static final float STROKE_DP = 0.4f;

    public MTextView(Context context) {
        super(context);
        init();
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(STROKE_DP * getResources().getDisplayMetrics().density);
    }
}

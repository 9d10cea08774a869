/*
 * Text view drawn clipped to a rounded rectangle covering the whole view. onLayout keeps roundRect
 * equal to the current size, and draw stacks two offscreen layers so that the rounded shape masks
 * the normal text view drawing.
 */
package com.solbevio.motion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    private final RectF roundRect = new RectF();
    private final Paint desPaint = new Paint();
    private final Paint srcPaint = new Paint();
    private float mRadius = 16f;


    public MyTextView(Context context) {
        super(context);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        desPaint.setAntiAlias(true);
        desPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        srcPaint.setAntiAlias(true);
        //根据手机密度计算弧度
        float scale = getResources().getDisplayMetrics().density;
        // Turns the radius into pixels: the default 16 at density 3.0 becomes 48.
        mRadius = mRadius * scale;
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth();
        int h = getHeight();
        roundRect.set(0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(roundRect, srcPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(roundRect, mRadius, mRadius, srcPaint);
        // When restored, this second layer is merged using desPaint's SRC_IN mode, so the text
        // view's pixels are kept only where the rounded rectangle was drawn. The two restores
        // below must match the two saveLayer calls.
        canvas.saveLayer(roundRect, desPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }
}

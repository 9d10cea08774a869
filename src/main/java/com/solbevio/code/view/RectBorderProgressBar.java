/*
 * Draws progress as a stroke that traces a rectangle's border clockwise from the top centre, with
 * the length set by a 0-100 value. The setters store the color, progress and stroke width, then
 * request a redraw. onDraw finds the centre-line rectangle inside the padding and splits its
 * perimeter at the corners. It then builds one path that stops partway along the side where the
 * progress ends.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

public class RectBorderProgressBar extends View{
    private Paint mPaint;
    private int mColor = 0xffff6900;
    private float mBarWidth;
    private float mProgress;

    public RectBorderProgressBar(Context context) {
        this(context, null);
    }

    public RectBorderProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RectBorderProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public RectBorderProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mBarWidth = ViewUtil.dip2px(6);
    }

    public void setColor(int color){
        mColor = color;
        invalidate();
    }

    public void setProgress(float progress){
        mProgress = progress;
        invalidate();
    }

    public void setBarWidth(float width){
        mBarWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Subtracting a full stroke width keeps half a stroke inside each padded edge, and the
        // result is floored at 0.
        float width = Math.max(0, right - left - mBarWidth);
        float height = Math.max(0, bottom - top - mBarWidth);
        float cx = (left + right) / 2f;
        float cy = top + mBarWidth / 2f;

        // Perimeter of the centre line; a 100x50 rectangle gives 300.
        float total = (height + width) * 2;

        // Zero progress, or a view too small to hold the stroke, draws nothing.
        if(mProgress>0 && width>0 && height>0) {
            mPaint.setColor(mColor);
            mPaint.setStrokeWidth(mBarWidth);

            // 各个拐角在总周长中所占的比例
            float p0 = (width / 2f) / total;
            // Corner positions as fractions of the perimeter, measured from the top centre. For
            // 100x50, p0 through p3 are 0.167, 0.333, 0.667 and 0.833.
            float p1 = (width / 2f + height) / total;
            float p2 = (width / 2f + height + width) / total;
            float p3 = (total - width / 2f) / total;

            Path path = new Path();
            path.moveTo(cx, cy);

            // Progress is a percentage capped at 100.
            float percent = Math.min(1f, mProgress / 100f);

            // Each ppN is the covered share of one side. It is 1 once the side is passed, a
            // fraction where the progress ends, and negative before the side is reached, which
            // skips that side. At 50% on 100x50, pp2 is 0.5, so the path ends at the bottom
            // centre.
            float pp0 = Math.min(1, percent / p0);
            float pp1 = Math.min(1, (percent - p0) / (p1 - p0));
            float pp2 = Math.min(1, (percent - p1) / (p2 - p1));
            float pp3 = Math.min(1, (percent - p2) / (p3 - p2));
            float pp0b = Math.min(1, (percent - p3) / (1 - p3));

            if (pp0 > 0) { // top center to top right
                path.lineTo(cx + width / 2f * pp0, cy);
            }
            if (pp1 > 0) { // top right to bottom right
                path.lineTo(cx + width / 2f, cy + height * pp1);
            }
            if (pp2 > 0) { // bottom right to bottom left
                path.lineTo(cx + width / 2f - width * pp2, cy + height);
            }
            if (pp3 > 0) { // bottom left to top left
                path.lineTo(cx - width / 2f, cy + height - height * pp3);
            }
            if (pp0b > 0) { // top left to top center
                path.lineTo(cx - width / 2f +  width / 2f * pp0b, cy);
            }
            canvas.drawPath(path, mPaint);
        }
    }
}

/*
 * Draws a horizontal progress bar made of a gray rounded track, a colored segment for a value up
 * to a goal, and a red segment for any amount past the goal. setValue turns value and goal into
 * fractions and invalidates the view. draw then maps those fractions onto the track width minus
 * one bar thickness, and onSizeChanged sets that thickness from the height. The goal sits at the
 * ratio fraction of that width, so any overflow fills the rest.
 */
package com.solbevio.code.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.R;

public class HorizontalLineChart extends View {

    private float pathWidth = 15.0f;
    private Paint paint;
    private int w;
    private int h;
    private Context context;
    private float leftRatio;
    private float rightRatio;
    /**
     * Fraction of the usable track width where the goal mark falls.
     */
    private float ratio = 0.625f;//两边的比例
    /**
     * Gap between the colored and red segments when the value is past the goal; halved with
     * integer division, so each side moves by 1 pixel.
     */
    private int lineW = 2;
    private boolean drawRightable = false;
    private int leftColor = Color.BLUE;
    private int padingtop;
    private int padingbottom;

    public HorizontalLineChart(Context context) {
        super(context);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(pathWidth);
        paint.setColor(Color.BLUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        padingtop = getPaddingTop();
        padingbottom = getPaddingBottom();
        // The height is the spec size plus both paddings, so once this size is applied, the bar
        // thickness set in onSizeChanged equals the spec height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec) + padingbottom + padingtop);
    }

    public HorizontalLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(pathWidth);
        paint.setColor(Color.BLUE);

    }

    public HorizontalLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(pathWidth);
        paint.setColor(Color.BLUE);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        // Bar thickness follows the view height inside the padding, so end caps with radius
        // pathWidth/2 are half circles.
        pathWidth = h - getPaddingTop() - getPaddingBottom();

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint.setColor(context.getResources().getColor(R.color.bloodglucose_gray));
        // The gray track is drawn first so the colored parts paint over it; when leftRatio is not
        // above zero, only this track shows.
        canvas.drawRoundRect(new RectF(0, padingtop, w, pathWidth + padingtop), pathWidth / 2, pathWidth / 2, paint);
        if (Float.valueOf(leftRatio).compareTo(0f) > 0) {

            if (drawRightable) {
                // 左侧部分
                paint.setColor(leftColor);
                float sx = pathWidth;
                // leftRatio is always 1 on this branch, so the colored part stops 1 pixel short of
                // the goal mark.
                float ex = (w - pathWidth) * ratio * leftRatio + pathWidth / 2 - lineW / 2;
                canvas.drawRect(new RectF(sx / 2, padingtop, ex, pathWidth + padingtop), paint);
                canvas.drawArc(new RectF(0, padingtop, pathWidth, pathWidth + padingtop), 90, 180, false, paint);

                // 红色
                paint.setColor(Color.RED);
                float sx1 = (w - pathWidth) * ratio + pathWidth / 2 + lineW / 2;
                float ex1 = (w - pathWidth) * rightRatio + pathWidth / 2 + lineW / 2;
                canvas.drawRect(new RectF(sx1, padingtop, ex1, pathWidth + padingtop), paint);
                // A right half circle caps the red part, centred on its end.
                canvas.drawArc(new RectF((w - pathWidth) * rightRatio, padingtop, (w - pathWidth) * rightRatio + pathWidth, pathWidth + padingtop), 90, -180, false, paint);
            } else {
                // 左侧部分
                paint.setColor(leftColor);
                float sx = pathWidth;
                // Example: with w 400, pathWidth 20, value 50 and goal 100, leftRatio is 0.5 and
                // ex = 380*0.625*0.5 + 10 + 0.2 = 128.95, just past the cap centre at 128.75, so
                // the rect and the arc overlap.
                float ex = (w - pathWidth) * ratio * leftRatio + pathWidth / 2 + 0.2f;
                canvas.drawRect(new RectF(sx / 2, padingtop, ex, pathWidth + padingtop), paint);
                canvas.drawArc(new RectF(0, padingtop, pathWidth, pathWidth + padingtop), 90, 180, false, paint);

                float sx1 = (w - pathWidth) * ratio * leftRatio;
                canvas.drawArc(new RectF(sx1, padingtop, sx1 + pathWidth, pathWidth + padingtop), 90, -180, false, paint);
            }
        }
    }

    public void setValue(float value, float goal, int leftColor) {
        this.leftColor = leftColor;
        if (value <= goal) {
            drawRightable = false;
            // A value equal to the goal fills up to the goal mark.
            leftRatio = value * 1 / (goal * 1);
        } else {
            drawRightable = true;
            leftRatio = 1;

            // rightRatio is measured against the whole track. Goal 100 and value 120 give 0.75,
            // and a value of 1.6 times the goal or more is clamped to 1, the end of the track.
            rightRatio = value * ratio / (goal * 1);
            if (rightRatio > 1)
                rightRatio = 1f;
        }
        invalidate();
    }

}

/*
 * Draws a ring-shaped progress indicator: a full circle in mBkColor with an arc in mBarColor on
 * top, whose sweep is mProgress percent of 360 degrees, starting at the top and running clockwise.
 * Each setter stores its value and calls invalidate, so the next onDraw repaints with it. All
 * geometry is recomputed from the current size and padding on every draw.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

public class CalendarDayCircleProgressBar extends View {
    private Paint mPaint ;

    private int mBarColor ;
    private int mBkColor ;
    private float mBarWidth ;
    private float mProgress ;

    public CalendarDayCircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CalendarDayCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint() ;
        mPaint.setAntiAlias(true);
        // Default stroke thickness, taken from ViewUtil.dip2px for 2f; the ring's radius is shrunk
        // by half of it in onDraw.
        mBarWidth = ViewUtil.dip2px(getContext() ,2f );
        mBarColor = 0xff57c7e6  ;
        mBkColor = 0xffececf2;
        // Progress is a percentage, so the default 20 gives a 72-degree arc.
        mProgress = 20 ;
    }

    public void setBarColor(int color) {
        this.mBarColor = color;
        invalidate();
    }

    public void setBkColor(int color) {
        this.mBkColor = color;
        invalidate();
    }

    /**
     * The value is not clamped here; onDraw floors negatives at 0, and a sweep of 360 or more
     * makes drawArc draw the whole ring.
     */
    public void setProgress(float mProgress) {
        this.mProgress = mProgress;
        invalidate();
    }

    public void setBarwidth(float barwidth) {
        this.mBarWidth = barwidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取View的起始位置的X坐标，这个起始位置不包括左内边距
        int left = getPaddingLeft();
        // View的右边界，要算上右内边距
        int right = getWidth() - getPaddingRight() ;
        // 起始位置的Y
        int top = getPaddingTop() ;
        // View的下边界，算上有内边距
        int bottom = getHeight() - getPaddingBottom() ;

        // 计算View的中心坐标
        float centerX = (left + right) / 2f ;
        float centerY = (top + bottom) / 2f ;

        // 绘制圆圈
        // 该值为绘制区域的最小边长
        float min = Math.min(Math.max(0 ,right - left) ,Math.max(0 ,bottom - top)) ;
        // 半径
        float radius = min / 2f - mBarWidth / 2f ;

        // 将画布旋转90度，以便从上方开始绘制
        canvas.save();
        // Turning the canvas -90 degrees moves angle 0 to twelve o'clock; the save above and the
        // restore below limit the turn to this ring.
        canvas.rotate(-90, centerX, centerY);
        // 绘制整个圆圈
        mPaint.setColor(mBkColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBarWidth);
        RectF arc = new RectF(centerX - radius ,centerY - radius ,centerX + radius ,centerY + radius) ;
        canvas.drawArc(arc, 0, 360, false, mPaint);

        // 绘制进度
        float angle = Math.max(0f ,mProgress * 360f / 100) ;
        mPaint.setColor(mBarColor);
        canvas.drawArc(arc, 0, angle,false, mPaint);

        canvas.restore();
    }
}

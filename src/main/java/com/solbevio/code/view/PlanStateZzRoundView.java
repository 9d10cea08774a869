/*
 * Draws one 270-degree ring gauge, open at the bottom, with a colored arc proportional to a value.
 * setValue stores the value and the maximum and asks for a redraw. onDraw draws the full track in
 * normalColor, then the value arc in drawColor from the same start angle.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;

public class PlanStateZzRoundView extends View {

    private static final String TAG = "MyRound";

    private int roundwidth = ViewUtil.dip2px(6);
    private Paint paint = new Paint();
    /**
     * Starting at 135 degrees clockwise from three o'clock and sweeping 270 ends at 45 degrees,
     * which puts the gap at the bottom.
     */
    private float starangle = 135F;
    private float normalEndangle = 270;
    private RectF rectf;
    private int normalColor = R.color.plan_color6;
    private int drawColor = R.color.white;
    private float curValue;
    private float maxValue;

    public PlanStateZzRoundView(Context context) {
        super(context);
    }

    public PlanStateZzRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlanStateZzRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This setter and both color setters skip invalidate, so the change appears at the next
     * redraw, such as the one setValue triggers.
     */
    public void setRoundwidth(int roundwidth) {
        this.roundwidth = roundwidth;
    }

    /**
     * Expects a color resource id, because onDraw passes it to getResources().getColor.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    /**
     * 设置显示的数值
     *
     * @param curValue 当前值
     * @param maxValue 最大值
     */
    public void setValue(float curValue, float maxValue) {
        this.curValue = curValue;
        this.maxValue = maxValue;
        paint = new Paint();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.i(TAG, "onMeasure:" + getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtil.i(TAG, "onDraw:");
        // The arc rectangle is a square taken from the width and inset by the stroke width.
        rectf = new RectF(roundwidth, roundwidth,
                getWidth() - roundwidth,
                getWidth() - roundwidth);
        paint.setAntiAlias(true);// 防止边缘的锯齿 
        paint.setStyle(Paint.Style.STROKE); // 设置空心 
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(roundwidth); // 线宽
        paint.setColor(getResources().getColor(normalColor));
        // 底色
        canvas.drawArc(rectf, starangle,
                normalEndangle,
                false, paint);
        // 画圆弧上的色块
        if (curValue > 0 && maxValue > 0) {
            // A value above the maximum is clamped and stored back. For example, 45 of 60 sweeps
            // 202.5 degrees.
            if (curValue > maxValue) {
                curValue = maxValue;
            }
            float normalSweepValue = curValue / maxValue * normalEndangle;
            paint.setColor(getResources().getColor(drawColor));
            canvas.drawArc(rectf, starangle, normalSweepValue,
                    false, paint);
        }

    }

}

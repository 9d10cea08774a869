/*
 * Draws a circular progress ring: a full background circle in mBkColor, with an arc in mBarColor
 * over it, sized to fit inside the padding. Each setter stores its value and calls invalidate, so
 * onDraw runs again with the new color, width or progress.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

/**
 * 自定义圆形目标进度条
 */

public class HabitTargetCircleProgressBar extends  View {
    private int mBarColor ;
    private int mBkColor ;
    private float mBarWidth ;
    /**
     * Percent from 0 to 100. It is 20 until setProgress is called.
     */
    private float mProgress ;
    private Paint mPaint ;
    public HabitTargetCircleProgressBar(Context context) {
        super(context);
        init();
    }
    public HabitTargetCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mBarWidth = ViewUtil.dip2px(getContext(), 6f );
        mBarColor = 0xff57c7e6 ;
        mBkColor = 0x1957c7e6 ;
        mProgress = 20f;
    }

    public void setBarColor(int mBarColor) {
        this.mBarColor = mBarColor;
        this.invalidate();
    }

    public void setBkColor(int mBkColor) {
        this.mBkColor = mBkColor;
        this.invalidate();
    }

    public void setProgress(float mProgress) {
        this.mProgress = mProgress;
        this.invalidate();
    }

    public void setBarwidth(float mBarWidth) {
        this.mBarWidth = mBarWidth;
        this.invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        float width = getWidth() - paddingLeft - paddingRight;
        float height = getHeight() - paddingTop - paddingBottom;
        float centerX = (getWidth() - paddingLeft - paddingRight) / 2f + paddingLeft;
        float centerY = (getHeight() - paddingTop - paddingBottom) / 2f + paddingTop;
        // Half the stroke is subtracted so the ring stays inside the content box. 40 px of content
        // and a 2 px bar give a radius of 19.
        float radius = ( Math.min( Math.max(0f, width), Math.max(0f, height) ) / 2f )
                - mBarWidth/2f;

        canvas.save();
        // Rotating by -90 degrees moves angle 0 to the top, so the arc starts there and runs
        // clockwise.
        canvas.rotate( -90f, centerX, centerY );

        mPaint.setColor( mBkColor );
        mPaint.setStyle( Paint.Style.STROKE );
        mPaint.setStrokeWidth( mBarWidth );
        RectF rectF = new RectF( centerX-radius, centerY-radius, centerX+radius, centerY+radius );
        canvas.drawArc( rectF, 0f, 360f, false, mPaint );

        // 75 percent sweeps 270 degrees, and negative progress draws no arc.
        float swipeAngle = Math.max( 0f,  360f * mProgress / 100f );
        mPaint.setColor( mBarColor );
        canvas.drawArc( rectF, 0f, swipeAngle, false, mPaint );

        canvas.restore();

    }
}

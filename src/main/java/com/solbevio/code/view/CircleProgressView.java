/*
 * Draws a circular progress ring: a full background circle, then, if progress is above zero, an
 * arc from the top clockwise whose sweep is the percentage of 360 degrees, capped at a full turn.
 * The arc is filled with a SweepGradient from start to end color, or with the start color alone
 * when showGrident is false. The one- and two-argument constructors pass a null set and style 0
 * down to the three-argument one, whose init reads the two gradient colors from XML attributes,
 * with defaults. The setters change colors, width or percentage and call invalidate.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.ViewUtil;

public class CircleProgressView extends View {
    private Paint mPant ;

    // 圆环的宽度
    private float mWidth ;
    // 进度
    private float mProgress ;

    // 进度条渐变的开始颜色
    private int mProgressColorStart ;
    // 进度条渐变结束颜色
    private int mProgressColorEnd ;
    private int mBackagroundColor ;

    /**
     * When false, only mProgressColorStart is used and mProgressColorEnd is ignored.
     */
    private  boolean showGrident = true ;
    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Takes a dp value and scales it through ViewUtil.dip2px; init uses the overload that also
     * takes the context.
     */
    public void setBarWidth(float dp) {
        this.mWidth = ViewUtil.dip2px(dp);
        invalidate();
    }

    public void setProgressColor(int start ,int end) {
        this.mProgressColorStart = start ;
        this.mProgressColorEnd = end ;
        invalidate();
    }

    /**
     * Besides the background, this overwrites the progress start color and turns the gradient on
     * or off.
     */
    public void setmBackagroundColor(int mBackagroundColor ,int mProgressColorStart ,boolean showGrident) {
        this.mBackagroundColor = mBackagroundColor;
        this.mProgressColorStart = mProgressColorStart;
        this.showGrident = showGrident ;
        invalidate();
    }

    private void init(AttributeSet attrs) {
        mPant = new Paint() ;
        mPant.setAntiAlias(true);
        mWidth = ViewUtil.dip2px(getContext() ,10f);
        mProgress = 50;
        mBackagroundColor = 0xffefeff0 ;

        // 从xml 中获取渐变颜色的值
        TypedArray ta = getContext().obtainStyledAttributes(attrs ,R.styleable.CircleProgressView) ;
        mProgressColorStart = ta.getColor(R.styleable.CircleProgressView_progress_color_start ,0xff649cfd);
        mProgressColorEnd = ta.getColor(R.styleable.CircleProgressView_progress_color_end ,0xff7864ff);
        ta.recycle();
    }

    /**
     * Expects 0 to 100: 25 draws a quarter turn, values above 100 are capped at 360 degrees in
     * onDraw, and 0 or less draws only the background.
     */
    public void setPercent(float percent) {
        this.mProgress = percent ;
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取View的起始位置的X坐标，这个起始位置不包括左内边距
        float left = getPaddingStart();
        // View的右边界，要算上右内边距
        float right = getWidth() - getPaddingEnd() ;
        // 起始位置的Y
        float top = getPaddingTop() ;
        // View的下边界，算上有内边距
        float bottom = getHeight() - getPaddingBottom() ;

        // 计算View的中心坐标
        float centerX = (left + right) / 2f ;
        float centerY = (top + bottom) / 2f ;

        // 绘制圆圈
        // 该值为绘制区域的最小边长
        float min = Math.min(right - left ,bottom - top) ;
        // 半径
        float radius = min / 2f - mWidth / 2f ;

        RectF arc = new RectF(centerX - radius ,centerY - radius ,centerX + radius ,centerY + radius) ;
        // A previous draw may have left the SweepGradient on the paint, and a shader overrides
        // setColor, so it must be cleared before the background ring is drawn.
        mPant.setShader(null);
        mPant.setStyle(Paint.Style.STROKE);
        mPant.setStrokeWidth(mWidth);
        // Round caps extend each end of the progress arc by half the stroke width past its sweep.
        mPant.setStrokeCap(Paint.Cap.ROUND);

        mPant.setColor(mBackagroundColor);
        canvas.save();
        // The -90 degree turn puts angle 0 at twelve o'clock; it also turns the gradient below,
        // since shaders are drawn in the canvas's current coordinates.
        canvas.rotate(-90, centerX, centerY);
        // 绘制整个圆圈
        canvas.drawArc(arc, 0, 360, false, mPant);


        // 绘制进度
        if(mProgress > 0) {
            float angle = Math.min(360f ,mProgress / 100f * 360) ;
            if(showGrident) {
                // The gradient spans a full turn from start to end color, so a 50 percent arc
                // shows only the first half of the color range.
                SweepGradient gradient = new SweepGradient(centerX ,centerY ,new int[] {mProgressColorStart ,mProgressColorEnd} ,new float[] {0 ,1});
                mPant.setShader(gradient);
            } else {
                // Without a shader the paint uses this solid color; the gradient case leaves the
                // color set to the background, which the shader overrides.
                mPant.setColor(mProgressColorStart);
            }
            canvas.drawArc(arc ,0 ,angle ,false ,mPant);
        }

        canvas.restore();
    }
}

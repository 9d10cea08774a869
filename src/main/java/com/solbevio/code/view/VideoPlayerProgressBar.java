/*
 * Draws a horizontal progress bar and lets the user drag it by touch. The bar has a rounded
 * background track, a filled segment up to mProgress percent, and a round indicator. Touch down
 * enters a highlight state, which doubles the measured height and reports drag start. Each move
 * recomputes progress from the touch x, using the track start and length saved by the last onDraw.
 * Up or cancel leaves the highlight state and reports drag end. While highlighted, setProgress
 * calls are ignored so outside updates cannot overwrite the drag.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

/**
 * @decs: VideoPlayerProgressBar
 */
public class VideoPlayerProgressBar extends View {
    private static final String TAG = "VideoPlayerProgressBar";

    //指示器的宽度
    private float mIndicatorWidth;

    //指示器的x轴坐标位置
    private float mProgressIndicatorLocationX;

    //中间进度条宽度
    private float mBarWidth;

    //x轴长度最大值
    private float mXBarMaxValue;

    //进度条的起点坐标
    private float mXstart;

    //进度条灰色部分颜色
    private int mBgColor = 0x33ffffff;

    //进度条颜色
    private int mBarColor = 0xa6ffffff;


    private Paint mPaint;

    //是否处于高亮状态
    private boolean mHighlight = false;
    //进度
    private float mProgress = 0;


    public VideoPlayerProgressBar(Context context) {
        super(context);
        init();
    }

    public VideoPlayerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mBarWidth = ViewUtil.dip2px(3.0f);
        // The indicator is 5/3 of the bar width: a 3dp bar gives a 5dp indicator.
        mIndicatorWidth = mBarWidth / 3 * 5;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * 设置高亮状态
     *
     * @param hightlight
     */
    private void setHighlight(boolean hightlight) {
        if (mHighlight != hightlight) {
            mHighlight = hightlight;
            // The layout must be redone because onMeasure derives the height from mHighlight.
            requestLayout();
            //给出回调
            if (mDragCallback != null) {
                if (hightlight) {
                    mDragCallback.onDragStart();
                } else {
                    mDragCallback.onDragEnd();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the indicator width, doubled while highlighted (5dp at rest, 10dp while
        // dragging), plus vertical padding.
        int height = (int) (mHighlight ? mIndicatorWidth * 2 : mIndicatorWidth);
        height += getPaddingTop() + getPaddingBottom();
        // The height is capped at what the parent's spec allows, so it never grows past an exact
        // or at-most limit.
        height = Math.min(height, getDefaultSize(height, heightMeasureSpec));
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setProgress(float progress) {
        if (mHighlight) {
            //处于高亮时不应该接收progress的更新
            return;
        }
        this.mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float top = getPaddingTop();
        final float bottom = getHeight() - getPaddingBottom();
        // Height is clamped at 0 so padding larger than the view cannot make the radius or stroke
        // negative.
        float height = Math.max(0, bottom - top);
        final float centerY = (top + bottom) / 2;
        final float radius = height / 2;
        //线条宽度
        final float lineWidth = height / 5 * 3;
        //线条的半径
        final float lineRadius = lineWidth / 2;
        // Both ends are inset by the stroke radius so the round caps stay inside the padding.
        final float left = getPaddingLeft() + lineRadius;
        final float right = getWidth() - getPaddingRight() - lineRadius;
        // The track start and length are saved here for onTouchEvent, so drag math uses the
        // geometry of the latest draw.
        mXstart = left;
        //绘制底部的灰色条
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * lineRadius);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(mBgColor);
        canvas.drawLine(left, centerY, right, centerY, mPaint);

        mXBarMaxValue = Math.max(0, right - left);
        if (mProgress > 0) {
            //绘制进度
            float realProgress = Math.min(mProgress / 100f, 1);
            float progresspX = left + realProgress * mXBarMaxValue;
            mPaint.setColor(mBarColor);
            canvas.drawLine(left, centerY, progresspX, centerY, mPaint);

            //绘制指示点,如果左边或右边逼近边界则位置调整一下
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0);

            mPaint.setColor(mBarColor);
            // The circle centre is pulled inward so the whole indicator stays between the track
            // ends, even at 0% or 100%.
            if (progresspX - radius < left) {
                progresspX = left + radius;
            }
            if (progresspX + radius > right) {
                progresspX = right - radius;
            }
            canvas.drawCircle(progresspX, centerY, radius, mPaint);
            mProgressIndicatorLocationX = progresspX;
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //把自己设置为高亮状态
                setHighlight(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mHighlight) {
                    float touchX = event.getX();
                    // Touches left of the track give 0. There is no upper cap, so dragging past
                    // the right end gives values above 100, which onDraw draws as full.
                    touchX = Math.max(0, touchX - mXstart);
                    if (mXBarMaxValue > 0) {
                        // Example: a touch at x=150 with start 10 on a 280px track gives
                        // (140/280)*100 = 50.
                        mProgress = (touchX / mXBarMaxValue) * 100;
                    } else {
                        mProgress = 0;
                    }
                    //重绘
                    invalidate();
                    if (mDragCallback != null) {
                        mDragCallback.onDragProgress(mProgress);
                    }
                    return true;
                } else {
                    return super.onTouchEvent(event);
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //走到这里，说明可能手指离开了屏幕而没有起来
                setHighlight(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * May be null; every callback use is guarded.
     */
    private DragCallback mDragCallback;

    public void setDragCallback(DragCallback dragCallback) {
        this.mDragCallback = dragCallback;
    }

    public interface DragCallback {
        void onDragStart();

        void onDragEnd();

        void onDragProgress(float progress);
    }

    /**
     * Returns the indicator centre x from the last draw with progress above 0. Otherwise it is the
     * earlier value, initially 0.
     */
    public float getCurProgressIndicatorLocationX() {
        return mProgressIndicatorLocationX;
    }
}

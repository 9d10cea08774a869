/*
 * Draws a compact bar chart in which data points are grouped into a fixed number of horizontal
 * slots, and each slot shows its tallest value as a round-capped vertical line. setDatas replaces
 * the points and scale settings, then starts or cancels a 500 ms grow-in whose progress onDraw
 * multiplies into every bar height. With no data and setShowEmptyBar(true), full-height
 * placeholder bars are drawn instead. Colors are held as color resource ids and resolved at draw
 * time.
 */
package com.solbevio.btcontrol.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SmallBarChartView extends View {

    private static final String TAG = "SmallBarChartView";

    private Paint mPaint;
    private List<DataPoint> mDatas = new LinkedList<>();

    /**
     * Holds a color resource id, not a color value: onDraw resolves it through
     * ContextCompat.getColor, so setColor and setDatas must be given an id.
     */
    private int mBarColor; // 柱体颜色
    private int mBgColor; //背景颜色：无数据的时候显示的
    private float mBarWidth = 6f; //柱宽

    /**
     * Data x value that maps to the right edge of the content area.
     */
    private float mXMax; // X轴最大值
    private int mMaxBarCount = 24; // bar柱个数

    private ValueAnimator mAnim;
    /**
     * Multiplier from 0 to 1 applied to bar heights; it stays 1 whenever no animation is running.
     */
    private float mAnimProcess = 1; //动画进度比例
    private boolean mShowEmptyBar = false; //控制是否显示背景灰色柱子

    public SmallBarChartView(Context context) {
        super(context);
        init();
    }

    public SmallBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setColor(int color) {
        mBarColor = color;
        invalidate();
    }

    public void setShowEmptyBar(boolean mShowEmptyBarr) {
        mShowEmptyBar = mShowEmptyBarr;
        invalidate();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mBarColor = R.color.main_prope_line_color;
        mBgColor = R.color.main_prope_line_color;
        mXMax = 24f;
        mMaxBarCount = 24;
        mBarWidth = ViewUtil.dip2px(getContext(), 2f);
        // 填充随机示例数据: only for the layout editor's preview; in the app the chart stays empty
        // until setDatas.
        if (isInEditMode()) {
            for (int i = 0; i <= 24; i++) {
                mDatas.add(new DataPoint(i, (float) (Math.random() * 100)));
            }
        }
    }

    /**
     * Copies the given points into the internal list, and null just clears it. The x range, slot
     * count, bar width and color id arrive in the same call. anim true restarts the grow-in from
     * zero, while false jumps straight to full height.
     */
    public void setDatas(List<DataPoint> datas, float xMax, int maxBardCount, float barWidth, int color, boolean anim) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }

        mXMax = xMax;
        mBarColor = color;
        mMaxBarCount = maxBardCount;
        mBarWidth = barWidth;
        invalidate();

        if (anim) {
            startAnim();
        } else {
            stopAnim();
        }
    }

    private void stopAnim() {
        if (mAnim != null) {
            mAnim.cancel();
        }
        // Resetting to 1 ensures a cancelled animation cannot leave the bars partly grown.
        mAnimProcess = 1;
    }

    private void startAnim() {
        // Cancelling the previous animator keeps two animators from writing mAnimProcess at the
        // same time.
        if (mAnim != null) {
            mAnim.cancel();
        }
        mAnim = ValueAnimator.ofFloat(0f, 1f);
        mAnim.setDuration(500);
        mAnim.setRepeatCount(0);
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mAnimProcess = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        mAnim.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float paddingStart = getPaddingLeft();
        float paddingEnd = getWidth() - getPaddingRight();
        float paddingTop = getPaddingTop();
        float paddingBottom = getHeight() - getPaddingBottom();
        float w = paddingEnd - paddingStart;
        float h = paddingBottom - paddingTop;

        float maxY = calMaxYValue();
        float xS = 1;
        if (mXMax > 0) {
            // Pixels per unit of x.
            xS = w / mXMax;
        }
        float xBarW = w;
        if (mMaxBarCount > 0) {
            // Pixel width of one slot.
            xBarW = w / mMaxBarCount;
        }
        float barPadding = ViewUtil.dip2px(getContext(), 2f);
        float drawBarW = mBarWidth;
        // The bar plus a 2 dp gap must fit inside a slot: for example, a 20 px slot with a 6 px
        // gap caps the bar at 14 px.
        if (drawBarW + barPadding > xBarW) { // 如果设置的宽度大于实际能占用的，砍掉
            drawBarW = xBarW - barPadding;
        }
        // The negated comparison catches zero, negative and NaN widths, and falls back to 2 dp.
        if (!(drawBarW > 0)) {
            drawBarW = ViewUtil.dip2px(getContext(), 2f);
        }
        // save and restore undo the clip below so it does not affect later drawing on this canvas.
        canvas.save();
        if (mDatas != null && !mDatas.isEmpty() && mXMax > 0 && xBarW > 0) {
            Map<Integer, Float> xPoints = new HashMap<>(); // 同一横坐标下，发生重叠时取最大Y

            canvas.clipRect(new RectF(paddingStart, paddingTop, paddingEnd, paddingBottom));

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(drawBarW);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setColor(ContextCompat.getColor(getContext(), mBarColor));
            // 遍历数据点，转换成bar
            for (DataPoint point : mDatas) {
                // Example: w = 240, mXMax = 24 and 12 slots give xS = 10 and xBarW = 20, so x = 5
                // maps to 50 / 20 = 2.5, truncated to slot 2.
                int xIndex = calBarX(point.xValue, xS, xBarW);
                Float oldValue = xPoints.get(xIndex);
                if (oldValue == null) {
                    oldValue = 0f;
                }
                // 按x坐标，取最大的值绘制
                float newValue = point.yValue;
                if (newValue > maxY) {
                    maxY = newValue;
                }
                xPoints.put(xIndex, Math.max(oldValue, newValue));
            }

            // 根据缓存的xPoints绘制每个bar
            maxY *= 1.2f;
            float yS = maxY > 0 ? h / maxY : 1;
            for (Map.Entry<Integer, Float> pointEntry : xPoints.entrySet()) {
                Integer xValue = pointEntry.getKey();
                Float yValue = pointEntry.getValue();
                // Slots whose largest value is zero or negative draw nothing.
                if (yValue == null || !(yValue > 0)) {
                    continue;
                }
                if (xValue == null) {
                    xValue = 0;
                }
                // Each bar sits at the left of its slot, shifted by half the stroke so its left
                // edge lines up with the slot's start.
                float x = paddingStart + xValue * xBarW + drawBarW / 2;
                // Adding half the stroke offsets the round cap, which extends past the line's end
                // by that much. The clamp keeps a very short bar from starting below the baseline.
                float sY = paddingBottom - yValue * mAnimProcess * yS + drawBarW / 2;
                if (sY > paddingBottom) {
                    sY = paddingBottom;
                }
                canvas.drawLine(x, paddingBottom, x, sY, mPaint);
            }
        } else if (mShowEmptyBar) {
            if ( mXMax > 0 && xBarW > 0) {
                canvas.clipRect(new RectF(paddingStart, paddingTop, paddingEnd, paddingBottom));

                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(drawBarW);
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                mPaint.setColor(ContextCompat.getColor(getContext(), mBgColor));

                // Draws one placeholder per whole x unit from 0 up to mXMax, each at full height
                // times the animation progress, in mBgColor.
                for (int i = 0; i < mXMax; i++) {
                    int xIndex = calBarX(i, xS, xBarW);
                    float x = paddingStart + xIndex * xBarW + drawBarW / 2;
                    float sY = paddingBottom - mAnimProcess * h + drawBarW / 2;
                    canvas.drawLine(x, paddingBottom, x, sY, mPaint);
                }
            }
        }
        canvas.restore();
    }

    private int calBarX(float x, float xS, float xBarW) {
        if (mXMax > 0 && xBarW > 0) {
            // When mMaxBarCount is positive, this equals x * mMaxBarCount / mXMax, truncated
            // toward zero.
            return (int) (x * xS / xBarW);
        }
        return 0;
    }

    /**
     * Largest y among the points, never below 0, so an all-negative data set yields 0.
     */
    private float calMaxYValue() {
        float yMax = 0;
        if (mDatas != null) {
            for (DataPoint dataPoint : mDatas) {
                if (dataPoint.yValue > yMax) {
                    yMax = dataPoint.yValue;
                }
            }
        }
        return yMax;
    }

    /**
     * Plain x/y pair: xValue is placed into a slot by calBarX, and yValue sets the bar height.
     */
    public static class DataPoint {
        public float xValue;
        public float yValue;

        @Override
        public String toString() {
            return "DataPoint{" +
                    "xValue=" + xValue +
                    ", yValue=" + yValue +
                    '}';
        }

        public DataPoint(float xValue, float yValue) {
            this.xValue = xValue;
            this.yValue = yValue;
        }
    }
}

/*
 * Draws a bar chart on a canvas and lets the user select bars by touch. setDatas copies and sorts
 * the points by x and stores the axis range, bar sizing, x labels and colour. It also derives
 * template labels whose measured widths reserve room for axis text, then redraws, optionally
 * animating bar heights up from zero. onDraw lays out the plot area, draws the axes, four y
 * gridlines, thinned x labels and round-capped bars, and records each bar's centre x in
 * mDataLocationMap. onTouchEvent hit-tests touches against that map, so selection reflects the
 * most recent draw; fling direction goes separately to OnGestureListener.
 */
package com.solbevio.code.view.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BarChartView extends View {
    private static final String TAG = "BarChartView";
    private float mXMin;
    private float mXMax;
    private Paint mTextPaint;
    private Paint mLinePaint;
    private Paint mBarPaint;
    private List<DataPoint> mDatas = new LinkedList<>();
    /**
     * Refilled by each onDraw with the pixel x of every bar's centre line and read by
     * handleBarSelection; the keys are the DataPoint objects themselves.
     */
    private Map<DataPoint, Float> mDataLocationMap = new HashMap<>();//数据位置和坐标点
    private List<String> mXTexts = new ArrayList<>();
    /**
     * The plot width is divided into this many slots to size both bars and touch targets; init
     * replaces the 31 here with 7.
     */
    private int mMaxBarCount = 31;//最大能显示的条形数目
    private float mBarWidth = 8;
    private int mLineColor;
    private int mBarColor;
    private GestureDetectorCompat mDetector;
    private OnGestureListener mOnGestureListener;
    private ValueAnimator mAnim;
    /**
     * A fraction from 0 to 1 that multiplies every bar height; 1 draws bars at full height.
     */
    private float mAnimProcess = 1;
    /**
     * Only the measured width of this string is used, to reserve room left of the plot for y
     * labels; setDatas replaces it.
     */
    private String mMaxYLabel = "000000000";//Y轴最大值的label
    /**
     * Its width plus 8dp is the space one x label needs, which decides how many x labels are
     * skipped.
     */
    private String mMaxXLabel = "00/00";//X轴最大长度的label
    private int mAxisColor;
    private float mTextSize;
    private int mTextColor;
    //当前手指接触的柱
    private DataPoint mSelectedPoint;
    //柱选中监听器
    private BarSelectionListener mBarSelectionListener;

    /**
     * 构造函数
     */
    public BarChartView(Context context) {
        super(context);
        init();
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 设置手势监听器
     *
     * @param onGestureListener 手势监听器
     */
    public void setOnGestureListener(OnGestureListener onGestureListener) {
        mOnGestureListener = onGestureListener;
    }

    /**
     * 设置柱状图选中监听器
     *
     * @param barSelectionListener 柱状图选中监听器
     */
    public void setBarSelectionListener(BarSelectionListener barSelectionListener) {
        mBarSelectionListener = barSelectionListener;
    }

    /**
     * 初始化
     */
    private void init() {
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mBarPaint = new Paint();
        mBarPaint.setAntiAlias(true);
        mTextSize = ViewUtil.sp2px(getContext(), 10);
        mTextColor = 0x721d1d1f;
        mBarColor = 0x3f57c7e6;
        mAxisColor = 0xfff6f6f6;
        mLineColor = 0xfff6f6f6;
        //以下为默认设置
        mXMax = 7;
        mXMin = 0;
        mMaxBarCount = 7;
        mBarWidth = ViewUtil.dip2px(getContext(), 16);//柱宽度有maxbarcount和最小限宽共同决定的
        mDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtil.i(TAG, "onFling velocityX : " + velocityX);
                if (mOnGestureListener != null) {
                    // A negative horizontal velocity means a leftward swipe and is reported as
                    // onFling(true).
                    mOnGestureListener.onFling(velocityX < 0);
                }
                return true;
            }
        });
    }

    /**
     * 触摸事件
     *
     * @return true    处理触摸事件
     * false   不处理触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a selection listener a touch is consumed only for the gesture listener, so
        // otherwise the view gets no later events of the gesture.
        boolean detected = mDetector.onTouchEvent(event);
        if (mBarSelectionListener == null) {
            return mOnGestureListener != null || detected;
        }
        // With a selection listener every event is consumed, so the view keeps receiving the
        // gesture, and down and move events re-run the hit test.
        boolean handled = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                handled = handleBarSelection(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            // Lifting or cancelling keeps the current selection, so the last touched bar stays
            // highlighted.
            case MotionEvent.ACTION_UP:
                //不做处理
                break;
        }
        return handled;
    }

    /**
     * 处理柱状图选择事件
     *
     * @param event 触摸事件
     */
    private boolean handleBarSelection(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // With no data there is nothing to hit, but the event is still consumed.
        if (mDatas == null || mDatas.isEmpty()) {
            return true;
        }

        // The previous selection is kept so the listener fires only on a change, compared by
        // reference.
        DataPoint originBar = mSelectedPoint;
        mSelectedPoint = null;
        for (int i = 0; i < mDatas.size(); i++) {
            DataPoint dataPoint = mDatas.get(i);
            Float pointX = mDataLocationMap.get(dataPoint);
            if (pointX == null) {
                continue;
            }
            //柱宽度
            float barWidth = (float) (getWidth() - getPaddingStart() - getPaddingEnd()) / mMaxBarCount;
            // The touch target width is the content width over mMaxBarCount, independent of the
            // drawn bar width, with mBarWidth as the fallback when the count is not positive; for
            // example 700 px and 7 bars give 100 px, so a touch within 50 px of a bar centre
            // selects it.
            if (mMaxBarCount <= 0) {
                barWidth = mBarWidth;
            }
            // Points are checked in ascending x order, so where targets overlap the leftmost bar
            // wins; a touch between targets leaves the selection null.
            if (Math.abs(pointX - x) <= barWidth / 2) {
                mSelectedPoint = dataPoint;
                break;
            }
        }
        // A change to null is reported too, so listeners must accept a null point.
        if (mSelectedPoint != originBar) {
            onBarSelected(mSelectedPoint);
        }
        // Redraws so the newly selected bar gets the highlight colour.
        invalidate();
        return true;
    }

    /**
     * 处理条形选中
     *
     * @param selectedPoint 选中点
     */
    private void onBarSelected(DataPoint selectedPoint) {
        if (mBarSelectionListener != null) {
            mBarSelectionListener.onBarSelected(selectedPoint);
        }
    }

    /**
     * 设置数据
     *
     * @param datas        数据点
     * @param xMax         x最大值
     * @param xMin         x最小值
     * @param maxBarCount  x轴条形最大容纳数目
     * @param barWidth     x轴条形最大宽度
     * @param xTexts       x轴文字内容
     * @param barColor     条形颜色
     * @param isStartAnimation 是否需要开始动画
     */
    public void setDatas(List<DataPoint> datas, float xMax, float xMin, int maxBarCount, float barWidth, List<String> xTexts,
                         int barColor, boolean isStartAnimation) {
        // The view fills its own list instead of keeping the caller's list object.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
            //对数据进行排序,x轴值小的排在前面
            Collections.sort(mDatas, new Comparator<DataPoint>() {
                @Override
                public int compare(DataPoint o1, DataPoint o2) {
                    // Null entries sort before every point.
                    if (o1 == null) {
                        return -1;
                    }
                    if (o2 == null) {
                        return 1;
                    }
                    // Equal x values compare equal. The stable sort then keeps their given order.
                    return Float.compare(o1.xValue, o2.xValue);
                }
            });
        }
        mXMax = xMax;
        mXMin = xMin;
        mMaxBarCount = maxBarCount;
        mBarWidth = barWidth;
        mXTexts.clear();
        if (xTexts != null) {
            mXTexts.addAll(xTexts);
        }
        mBarColor = barColor;

        // The same 1.2 times maximum that onDraw uses for the top of the y axis.
        float maxYValue = calMaxYValue();
        mMaxYLabel = DecimalFormatUtils.getZero(maxYValue);
        //用0替换数字
        if (!TextUtils.isEmpty(mMaxYLabel)) {
            // Every digit becomes 0, so the measured width depends only on how many characters the
            // largest axis value has.
            mMaxYLabel = mMaxYLabel.replaceAll("[0-9]", "0");
        }
        mMaxXLabel = calMaxXLabel();
        invalidate();
        // Without animation, bars draw at full height at once and any running animation is
        // cancelled.
        if (isStartAnimation) {
            startAnim();
        } else {
            stopAnim();
        }
    }

    /**
     * 获取最长的X轴文字，
     *
     * @return string
     */
    private String calMaxXLabel() {
        // Starts from a two-character template, so shorter labels never shrink the reserved width;
        // among labels of equal length the earlier one is kept.
        String maxXString = "00";
        if (mXTexts != null && !mXTexts.isEmpty()) {
            for (String string : mXTexts) {
                if (!TextUtils.isEmpty(string) && string.length() > maxXString.length()) {
                    maxXString = string;
                }
            }
        }
        return maxXString;
    }

    /**
     * 停止动画
     */
    private void stopAnim() {
        if (mAnim != null) {
            mAnim.cancel();
        }
        // Resets to full height, because cancelling leaves the last animated fraction in place.
        mAnimProcess = 1;
    }

    /**
     * 开始动画
     */
    private void startAnim() {
        // A running animation is cancelled first so two animators never write mAnimProcess at
        // once.
        if (mAnim != null) {
            mAnim.cancel();
        }
        mAnim = ValueAnimator.ofFloat(0, 1);
        mAnim.setDuration(500);
        mAnim.setRepeatCount(0);
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the fraction and redraws, growing bars from zero over 500 ms.
                mAnimProcess = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnim.start();
    }

    /**
     * 重写onDraw
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // These are locals despite the prefix; below they shrink to the plot area.
        float mLeft = getPaddingLeft(), mRight = getWidth() - getPaddingRight(), mTop = getPaddingTop(), mBottom = getHeight() - getPaddingBottom();

        //最大yValue
        float maxYValue = calMaxYValue();
        //y轴刻度数字渲染
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);

        float leftText = 0, rightText = 0, bottomText = 0;

        String maxYLabel = mMaxYLabel;
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(maxYLabel, 0, maxYLabel.length(), bounds);
        // Width of the y template label, reserved to the left of the plot.
        leftText = bounds.width();
        // Height reserved above the plot so the topmost y label is not cut off.
        float yMaxLabel = bounds.height();
        String maxXLabel = mMaxXLabel;
        Rect bounds1 = new Rect();
        mTextPaint.getTextBounds(maxXLabel, 0, maxXLabel.length(), bounds1);
        int xPadding = ViewUtil.dip2px(getContext(), 6);
        int textPadding = ViewUtil.dip2px(getContext(), 4);
        bottomText = bounds1.height();
        // Horizontal space one x label needs, including an 8dp gap.
        rightText = bounds1.width() + ViewUtil.dip2px(getContext(), 8);

        int textMargin = ViewUtil.dip2px(getContext(), 5);

        // The plot's left edge moves right by the y label width plus a 5dp margin, and its bottom
        // rises by 6dp, the x label height and 4dp.
        mLeft += leftText + textMargin;
        mBottom = mBottom - xPadding - bottomText - textPadding;
        //绘制区域宽
        float drawPanelWidth = mRight - mLeft;
        //绘制区域高,上方需要留出y轴最大值label一样的空隙
        float drawPanelHeight = mBottom - (mTop + yMaxLabel);
        //绘制区域高度代表的数值和y的比
        float yYRatio = drawPanelHeight / maxYValue;
        //绘制刻度和坐标
        mLinePaint.setColor(mAxisColor);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(ViewUtil.dip2px(getContext(), 1) * 1);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Half the sum of the top and bottom font metrics; subtracting it from a y position makes
        // that position the text's visual middle.
        float mPointTextPYScale = (fontMetrics.bottom + fontMetrics.top) / 2;

        //纵轴
        canvas.drawLine(mLeft, mBottom, mLeft, mBottom - maxYValue * yYRatio, mLinePaint);
        // Pulled in by half the stroke width so the right line is not cut off at the view edge.
        canvas.drawLine(mRight - mLinePaint.getStrokeWidth() / 2, mBottom, mRight - mLinePaint.getStrokeWidth() / 2, mBottom - maxYValue * yYRatio, mLinePaint);
        //刻度4份
        if (maxYValue > 0) {
            float scaleDivide = maxYValue / 4;
            for (int i = 1; i <= 4; i++) {
                // Tick values are truncated to integers, and both the label and the gridline use
                // the truncated value; for example a largest bar of 5 gives an axis top of 6, a
                // step of 1.5 and lines at 1, 3, 4 and 6.
                int viewYScale = (int) (i * scaleDivide);

                String dfText = String.valueOf(viewYScale);
                mTextPaint.getTextBounds(dfText, 0, dfText.length(), bounds);
                // Labels are right-aligned 5dp left of the plot and vertically centred on their
                // gridline.
                canvas.drawText(dfText, mLeft - textMargin - bounds.width(), mBottom - viewYScale * yYRatio - mPointTextPYScale, mTextPaint);
                canvas.drawLine(mLeft, mBottom - viewYScale * yYRatio, mRight, mBottom - viewYScale * yYRatio, mLinePaint);
            }
        }
        mLinePaint.setColor(mAxisColor);
        String dfText = String.valueOf(0);
        mTextPaint.getTextBounds(dfText, 0, dfText.length(), bounds);
        canvas.drawText("0", mLeft - textMargin - bounds.width(), mBottom - mPointTextPYScale, mTextPaint);
        //横轴
        canvas.drawLine(mLeft, mBottom, mRight, mBottom, mLinePaint);
        if (mXTexts != null && mXTexts.size() > 0) {
            // Each label gets an equal slot, and when one label needs more than a slot only every
            // count-th label is drawn; for example 600 px with 30 labels gives 20 px slots, and a
            // 48 px need gives ceil(2.4) = 3, so labels 0, 3, 6 and so on appear.
            float stringLength = drawPanelWidth / mXTexts.size();
            //要显示的数目,如果长度不够,需要跳过部分文字进行显示
            int count = (int) Math.ceil(rightText / stringLength);
            if (count < 1){
                count = 1;
            }
            for (int i = 0; i < mXTexts.size(); i = i + count) {
                String xString = mXTexts.get(i);
                float xX = stringLength * i + mLeft;
                Rect xTextBounds = new Rect();
                mTextPaint.getTextBounds(xString, 0, xString.length(), xTextBounds);
                float xY = mBottom + xPadding + xTextBounds.height() / 2;
                // The first label that would run past the right edge ends the loop, so it and
                // every label after it are dropped.
                if (xX + xTextBounds.width() > mRight) {
                    break;
                }
                //横坐标文字
                canvas.drawText(xString, xX, xY - mPointTextPYScale, mTextPaint);
            }
        }
        //X轴范围
        float maxXWidth = mXMax - mXMin;
        //每个X值代表的像素
        float xXRatio = drawPanelWidth / ((maxXWidth > 0) ? maxXWidth : 24);
        //数据值和像素距离比
        float vpRatio = xXRatio;
        //数据值
        float xValue;
        float barLeftSpace = ViewUtil.dip2px(getContext(), 4);
        //最小柱宽
        float minBarWidth = ViewUtil.dip2px(getContext(), 4);
        //计算柱的宽度
        float realBarWidth = drawPanelWidth / mMaxBarCount - barLeftSpace;
        //限制宽度
        if (realBarWidth > mBarWidth) {
            realBarWidth = mBarWidth;
        }
        //限制最小宽度
        if (realBarWidth < minBarWidth) {
            realBarWidth = minBarWidth;
        }
        canvas.save();
        if (mDatas != null) {
            mDataLocationMap.clear();
            // Clipping to the plot hides the round cap that reaches below the x axis and any bar
            // outside the x range.
            canvas.clipRect(new RectF(mLeft, mTop, mRight, mBottom));
            mBarPaint.setStyle(Paint.Style.STROKE);
            // Bars are thick round-capped lines whose stroke width is the bar width.
            mBarPaint.setStrokeWidth(realBarWidth);
            mBarPaint.setStrokeCap(Paint.Cap.ROUND);
            for (DataPoint dataPoint : mDatas) {
                if (mSelectedPoint == dataPoint) {
                    //当前手指所在位置,使用高亮颜色
                    mBarPaint.setColor(getHighLightColor());
                } else {
                    mBarPaint.setColor(mBarColor);
                }
                xValue = dataPoint.xValue;
                float xLocation = mLeft + (xValue - mXMin) * vpRatio;
                // A bar's left edge sits at its x value, so its centre line lies half a bar width
                // to the right; that centre is what gets stored for hit-testing.
                mDataLocationMap.put(dataPoint, xLocation + (realBarWidth / 2));
                // The height is scaled by the animation fraction.
                float originY = dataPoint.yValue * mAnimProcess * yYRatio;
                float newLocationY = mBottom - originY;
                // A round cap reaches half the stroke width past its end point, so the end is
                // lowered by that much to put the bar top at the value; the clamp keeps bars
                // shorter than half a width from reaching below the axis, and they show only as a
                // clipped cap.
                float targetLocationY = newLocationY + realBarWidth / 2;
                if (targetLocationY > mBottom) {
                    targetLocationY = mBottom;
                }
                canvas.drawLine(xLocation + (realBarWidth / 2), mBottom, xLocation + (realBarWidth / 2), targetLocationY, mBarPaint);
            }
        }
        canvas.restore();
    }

    /**
     * 获取高亮颜色
     */
    private int getHighLightColor() {
        int alpha = 255;
        // Each RGB channel is scaled by 0.8 and truncated, and alpha is forced opaque, giving a
        // darker solid bar; a channel of 200 becomes 160.
        int red = (int) (((0xff0000 & mBarColor) >> 16) * 0.8f + 0);
        int green = (int) (((0xff00 & mBarColor) >> 8) * 0.8f + 0);
        int blue = (int) (((0xff & mBarColor) >> 0) * 0.8f + 0);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 计算y轴最大值,为数据最大值的1.2倍
     */
    private float calMaxYValue() {
        // With no positive y value the axis falls back to 6000, so an empty chart shows 0 to 7200.
        float newMaxValue = 6000;
        float maxValue = 0;
        if (mDatas != null) {
            for (DataPoint dataPoint : mDatas) {
                if (dataPoint.yValue > maxValue) {
                    maxValue = dataPoint.yValue;
                }
            }
            if (maxValue > 0) {
                newMaxValue = maxValue;
            }
        }
        // Adds 20 percent headroom: a largest bar of 500 gives an axis top of 600.
        newMaxValue *= 1.2f;
        return newMaxValue;
    }

    /**
     * 条形图点所包含元素
     */
    public static class DataPoint {
        public float xValue;
        /**
         * Drawing takes x labels from mXTexts, not from this field.
         */
        public String xStr;
        public float yValue;
        /**
         * A caller payload handed back through BarSelectionListener; the chart itself does not
         * read it.
         */
        public Object dataItem;

        @Override
        public String toString() {
            return "DataPoint{" +
                    "xValue=" + xValue +
                    ", xStr='" + xStr + '\'' +
                    ", yValue=" + yValue +
                    '}';
        }

        public DataPoint(float xValue, String xStr, float yValue) {
            this.xValue = xValue;
            this.xStr = xStr;
            this.yValue = yValue;
        }
    }

    /**
     * 手势监听器
     */
    public interface OnGestureListener {
        /**
         * 快速滑动事件
         *
         * @param left true    向左
         *             false   向右
         */
        void onFling(boolean left);
    }

    /**
     * 条形选中监听器
     */
    public interface BarSelectionListener {
        /**
         * Receives null when a touch lands between bars.
         */
        void onBarSelected(DataPoint dataPoint);
    }
}

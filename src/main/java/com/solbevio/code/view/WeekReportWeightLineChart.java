/*
 * Draws a filled line chart from a list of DataPoint values. Each point gets a rounded value
 * bubble above it and an x label below it. setData stores the list and invalidates. onDraw
 * reserves edge room from the first and last points' text sizes, scales values so the largest
 * reaches the top, then draws the area, the line and each point through drawDataPoint.
 * drawDataPoint writes each bubble's rectangle into the point's clickBound, which handleClick
 * tests on ACTION_DOWN, so taps only hit points after they have been drawn at least once.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;

import java.util.List;

public class WeekReportWeightLineChart extends View {

    private static final String TAG = "WeekReportWeightLineChart";

    private float mPointTextSize;
    private int mPointTextColor;
    private float mLineWidth;
    private float mPointTextPadding;
    private float mPointTextTriangleSize;
    private int mHighlightColor;
    private int mNormalColor;
    private float mXLabelTextSize;
    private int mXLabelTextColor;
    private float mXLabelTextPadding;
    /**
     * Held exactly as passed to setData; drawing writes clickBound back into these same objects.
     */
    private List<DataPoint> mDataPoints;
    private Paint mPaint;
    private Paint mTextPaint;
    private OnDataPointClickListener mOnDataPointClickListener;

    public WeekReportWeightLineChart(Context context) {
        super(context);
        init();
    }

    /**
     * Shared by all four constructors; sizes are dp converted to pixels, and colors are ARGB ints.
     */
    private void init() {
        mPaint = new Paint();
        mTextPaint = new Paint();
        mPaint.setAntiAlias(true);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        mPointTextSize = ViewUtil.dip2px(15);
        mPointTextColor = 0xFFFFFFFF;
        mXLabelTextSize = ViewUtil.dip2px(13);
        mXLabelTextColor = 0xA61D1D1F;
        mXLabelTextPadding = ViewUtil.dip2px(4);
        mLineWidth = ViewUtil.dip2px(4);
        mPointTextPadding = ViewUtil.dip2px(6);
        mPointTextTriangleSize = ViewUtil.dip2px(2);
        mHighlightColor = 0xFF2549FF;
        mNormalColor = 0xFF73C6FF;
    }

    public WeekReportWeightLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeekReportWeightLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WeekReportWeightLineChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float paddingLeft = getPaddingLeft();
        float paddingRight = getPaddingRight();
        float paddingTop = getPaddingTop();
        float paddingBottom = getPaddingBottom();

        float left = paddingLeft;
        float right = getWidth() - paddingRight;
        float top = paddingTop;
        float bottom = getHeight() - paddingBottom;

        // 取x label 和 point text
        mTextPaint.setTextSize(mPointTextSize);
        mTextPaint.setColor(mPointTextColor);
        // Only the first and last points are measured because they sit on the left and right
        // edges, where their centered bubble or label would otherwise be clipped.
        DataPoint leftPoint = null;
        if (mDataPoints != null && mDataPoints.size() > 0) {
            leftPoint = mDataPoints.get(0);
        }
        DataPoint rightPoint = null;
        if (mDataPoints != null && mDataPoints.size() > 0) {
            rightPoint = mDataPoints.get(mDataPoints.size() - 1);
        }
        // A null point or empty text yields an empty rect, so an empty list adds no padding.
        Rect leftPointTextBound = calPointTextBound(mTextPaint, leftPoint);
        Rect rightPointTextBound = calPointTextBound(mTextPaint, rightPoint);
        float leftPointExtraPadding = Math.max(0, leftPointTextBound.width() / 2f);
        float rightPointExtraPadding = Math.max(0, rightPointTextBound.width() / 2f);

        mTextPaint.setTextSize(mXLabelTextSize);
        mTextPaint.setColor(mXLabelTextColor);
        Rect leftXLabelTextBound = calXLabelTextBound(mTextPaint, leftPoint);
        Rect rightXLabelTextBound = calXLabelTextBound(mTextPaint, rightPoint);
        leftPointExtraPadding = Math.max(leftPointExtraPadding, leftXLabelTextBound.width() / 2f);
        rightPointExtraPadding = Math.max(rightPointExtraPadding, rightXLabelTextBound.width() / 2f);

        // Room below the plot for the x label plus its gap; the taller of the two edge labels
        // wins.
        float bottomPadding = Math.max(0, leftXLabelTextBound.height() + mXLabelTextPadding);
        bottomPadding = Math.max(bottomPadding, rightXLabelTextBound.height() + mXLabelTextPadding);

        // Room above the highest point for the bubble, its triangle and the circle, whose radius
        // is mLineWidth, with one more line width spare.
        float topPadding = Math.max(0, leftPointTextBound.height() + mPointTextTriangleSize + mLineWidth * 2);
        topPadding = Math.max(topPadding, rightPointTextBound.height() + mPointTextTriangleSize + mLineWidth * 2);


        // 新增y/x轴居中padding
        left += leftPointExtraPadding;
        bottom -= bottomPadding;
        right -= rightPointExtraPadding;
        top += topPadding;

        // Padding is computed first, but nothing is drawn without data.
        if (mDataPoints == null || mDataPoints.isEmpty()) {
            return;
        }

        // 计算数据point的占比
        float maxPortion = 0f;
        for (DataPoint dataPoint : mDataPoints) {
            // Values at or below zero never raise the maximum, so a list of only such values falls
            // back to 1 below and avoids a division by zero.
            if (dataPoint.value > maxPortion) {
                maxPortion = dataPoint.value;
            }
        }
        float yPadding = Math.max(0, bottom - top);
        maxPortion = maxPortion > 0 ? maxPortion : 1;
        // Pixels per unit of value, so the largest value lands on top; e.g. a 200 px plot with max
        // 80 gives 2.5, and a value of 40 sits 100 px above bottom.
        float perPortion = yPadding / maxPortion;
        int count = mDataPoints.size();
        if (count > 1) {
            // 折线
            float xPadding = right - left;
            // Points are spread evenly with the first on left and the last on right; e.g. 300 px
            // and 4 points give x at 0, 100, 200, 300 from left.
            float perWidth = xPadding / (count - 1);
            // path outlines the filled area, starting and ending on the bottom edge so it closes
            // under the line; linePath is the stroked polyline only.
            Path path = new Path();
            Path linePath = new Path();
            path.moveTo(left, bottom);
            for (int i = 0; i < count; i++) {
                DataPoint dataPoint = mDataPoints.get(i);
                float x = left + i * perWidth;
                float y = bottom - perPortion * dataPoint.value;
                path.lineTo(x, y);
                if (i == 0) {
                    linePath.moveTo(x, y);
                } else {
                    linePath.lineTo(x, y);
                }
            }
            path.lineTo(right, bottom);
            path.close();

            mPaint.setStyle(Paint.Style.FILL);
            int dstColor = mNormalColor;
            int mask = 0x1A000000;
            // Keeps the normal color's RGB and replaces its alpha with 0x1A, e.g. 0xFF73C6FF
            // becomes 0x1A73C6FF, for a faint fill.
            int dstAlphaColor = (dstColor & 0X00FFFFFF) | mask;
            mPaint.setColor(dstAlphaColor);
            canvas.drawPath(path, mPaint);

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mNormalColor);
            mPaint.setStrokeWidth(mLineWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawPath(linePath, mPaint);

            // A second pass so circles and bubbles are painted over the fill and the line.
            for (int i = 0; i < count; i++) {
                DataPoint dataPoint = mDataPoints.get(i);
                float x = left + i * perWidth;
                float y = bottom - perPortion * dataPoint.value;
                drawDataPoint(canvas, x, y, bottom, dataPoint);
            }
        } else {
            // 一个点的情况，画矩形
            Path path = new Path();
            // A single point cannot form a line, so the whole plot rect is filled and the point is
            // placed at the top center whatever its value.
            path.moveTo(left, bottom);
            path.lineTo(left, top);
            path.lineTo(right, top);
            path.lineTo(right, bottom);
            path.close();

            mPaint.setStyle(Paint.Style.FILL);
            int dstColor = mNormalColor;
            int mask = 0x1A000000;
            int dstAlphaColor = (dstColor & 0X00FFFFFF) | mask;
            mPaint.setColor(dstAlphaColor);
            canvas.drawPath(path, mPaint);

            float x = (left + right) / 2f;
            float y = top;
            drawDataPoint(canvas, x, y, bottom, mDataPoints.get(0));
        }


    }

    /**
     * Draws a ring at (x, y): a colored circle of radius mLineWidth with a white one of half that
     * radius on top. It then draws a capsule bubble with a downward triangle whose tip touches the
     * ring's top, plus the value and x label. This leaves mTextPaint set for x labels, which is
     * why onDraw resets it before measuring.
     */
    private void drawDataPoint(Canvas canvas, float x, float y, float bottom, DataPoint dataPoint) {
        // draw circle
        mPaint.setStyle(Paint.Style.FILL);
        int color;
        // Highlighted points use the highlight color for both the ring and the bubble.
        if (dataPoint.isHighLight) {
            color = mHighlightColor;
        } else {
            color = mNormalColor;
        }
        mPaint.setColor(color);
        canvas.drawCircle(x, y, mLineWidth, mPaint);
        mPaint.setColor(0xffffffff);
        canvas.drawCircle(x, y, mLineWidth / 2f, mPaint);

        // draw point text
        mTextPaint.setColor(mPointTextColor);
        mTextPaint.setTextSize(mPointTextSize);

        Rect pointTextBound = calPointTextBound(mTextPaint, dataPoint);
        mPaint.setColor(color);
        Path path = new Path();
        // Tip of the triangle, at the top edge of the outer circle.
        float triangleTop = y - mLineWidth;
        float pointTextWidth = pointTextBound.width();
        float pointTextHeight = pointTextBound.height();
        // Half the bubble height, so both ends of the bubble are semicircles.
        float circleR = pointTextHeight / 2f;
        // Traced from the tip up-left to the bubble's bottom edge, left to the left arc, 180
        // degrees around the left end from bottom to top, along the top, 180 degrees around the
        // right end, then back to the triangle's right corner.
        path.moveTo(x, triangleTop);
        path.lineTo(x - mPointTextTriangleSize, triangleTop - mPointTextTriangleSize);
        float rectLeft = x - pointTextWidth / 2f;
        path.lineTo(rectLeft + circleR, triangleTop - mPointTextTriangleSize);
        path.arcTo(rectLeft, triangleTop - mPointTextTriangleSize - pointTextHeight, rectLeft + circleR * 2f, triangleTop - mPointTextTriangleSize, 90f, 180f, false);
        float rectRight = x + pointTextWidth / 2f;
        path.lineTo(rectRight - circleR, triangleTop - mPointTextTriangleSize - pointTextHeight);
        path.arcTo(rectRight - circleR * 2f, triangleTop - mPointTextTriangleSize - pointTextHeight, rectRight, triangleTop - mPointTextTriangleSize, 270f, 180f, false);
        path.lineTo(x + mPointTextTriangleSize, triangleTop - mPointTextTriangleSize);
        path.close();
        canvas.drawPath(path, mPaint);

        // 生成点击区域
        dataPoint.clickBound = new RectF(rectLeft, triangleTop - mPointTextTriangleSize - pointTextHeight, rectRight, triangleTop);

        // The clickBound just stored spans the bubble and triangle, and is replaced on every draw.
        // When valueText is empty the bubble has zero size and no text is drawn.
        if (!TextUtils.isEmpty(dataPoint.valueText)) {
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // Baseline offset that puts the glyph box's middle on a given y; adding it to the
            // bubble's center line centers the text vertically.
            float fontToParent = -(fontMetrics.bottom + fontMetrics.top) / 2f;
            Rect tmp = new Rect();
            mTextPaint.getTextBounds(dataPoint.valueText, 0, dataPoint.valueText.length(), tmp);
            canvas.drawText(
                    dataPoint.valueText,
                    x - tmp.width() / 2f,
                    triangleTop - mPointTextTriangleSize - circleR + fontToParent,
                    mTextPaint);
        }

        // The label is centered on x and vertically centered half its height below the plot's
        // bottom plus padding.
        if (!TextUtils.isEmpty(dataPoint.xLabel)) {
            mTextPaint.setColor(mXLabelTextColor);
            mTextPaint.setTextSize(mXLabelTextSize);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float fontToParent = -(fontMetrics.bottom + fontMetrics.top) / 2f;
            Rect tmp = new Rect();
            mTextPaint.getTextBounds(dataPoint.xLabel, 0, dataPoint.xLabel.length(), tmp);
            canvas.drawText(
                    dataPoint.xLabel,
                    x - tmp.width() / 2f,
                    bottom + mXLabelTextPadding + tmp.height() / 2f + fontToParent,
                    mTextPaint);
        }
    }

    /**
     * Text bounds grown by mPointTextPadding on every side, so width is text width plus twice the
     * padding; e.g. 30 px text with 18 px padding gives a 66 px bubble. Null point or empty text
     * returns an all-zero rect.
     */
    private Rect calPointTextBound(Paint paint, DataPoint dataPoint) {
        Rect bound = new Rect();
        if (dataPoint != null && !TextUtils.isEmpty(dataPoint.valueText)) {
            paint.getTextBounds(dataPoint.valueText, 0, dataPoint.valueText.length(), bound);
            bound.set(
                    (int) (bound.left - mPointTextPadding),
                    (int) (bound.top - mPointTextPadding),
                    (int) (bound.right + mPointTextPadding),
                    (int) (bound.bottom + mPointTextPadding));
        }
        return bound;
    }

    /**
     * Unpadded bounds of the x label, or an all-zero rect for a null point or empty label.
     */
    private Rect calXLabelTextBound(Paint paint, DataPoint dataPoint) {
        Rect bound = new Rect();
        if (dataPoint != null && !TextUtils.isEmpty(dataPoint.xLabel)) {
            paint.getTextBounds(dataPoint.xLabel, 0, dataPoint.xLabel.length(), bound);
        }
        return bound;
    }

    /**
     * Points in a new list have no clickBound until the redraw requested here has run.
     */
    public void setData(List<DataPoint> dataPoints) {
        mDataPoints = dataPoints;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every ACTION_DOWN, even off any point, keeps the rest of the gesture coming to
        // this view, where it goes to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handleClick(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Checks points in list order and stops at the first bubble containing the touch, so
     * overlapping bubbles resolve to the earlier point.
     */
    private void handleClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (mDataPoints != null) {
            for (DataPoint dataPoint : mDataPoints) {
                if (dataPoint.clickBound != null && dataPoint.clickBound.contains(x, y)) {
                    LogUtil.i(TAG, "data point clicked : " + dataPoint.valueText);
                    if (mOnDataPointClickListener != null) {
                        mOnDataPointClickListener.onClicked(dataPoint);
                    }
                    break;
                }
            }
        }
    }

    public void setOnDataPointClickListener(OnDataPointClickListener onDataPointClickListener) {
        mOnDataPointClickListener = onDataPointClickListener;
    }

    /**
     * Called from handleClick at most once per ACTION_DOWN, with the tapped point.
     */
    public interface OnDataPointClickListener {
        void onClicked(DataPoint dataPoint);
    }

    /**
     * value sets height, valueText fills the bubble, xLabel goes under the axis, and isHighLight
     * picks the color.
     */
    public static class DataPoint {
        public float value;
        public String valueText;
        public String xLabel;
        public String tips;
        public boolean isHighLight;

        /**
         * Written by drawDataPoint in view coordinates and read by handleClick; null until the
         * point is drawn.
         */
        public RectF clickBound;

        /**
         * tips and clickBound are left null.
         */
        public DataPoint(float value, String valueText, boolean isHighLight, String xLabel) {
            this.value = value;
            this.valueText = valueText;
            this.isHighLight = isHighLight;
            this.xLabel = xLabel;
        }
    }
}

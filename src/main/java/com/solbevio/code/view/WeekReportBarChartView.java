/*
 * Draws a weekly bar chart on a plain Android View: setData stores a list of DataPoint and
 * invalidates, then onDraw lays out and paints one bar per point. onDraw first measures the value
 * bubble and x-axis label of the first and last points, and the bubble of the largest highlighted
 * point, then insets the plot so none of them is clipped at the sides or top. Each point is scaled
 * against the largest value and passed to drawDataPoint, which paints a round-topped bar, a value
 * bubble for highlighted bars, and the x label. mPaint and mTextPaint are shared and reconfigured
 * before each use, so their size and colour depend on call order.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

import java.util.List;

public class WeekReportBarChartView extends View {

    private static final String TAG = "WeekReportBarChartView";

    /**
     * Fill paint for bars and bubble backgrounds; its colour is set again for every bar.
     */
    private Paint mPaint;
    /**
     * Bold text paint shared by bubble values and x labels, so text size and colour must be set
     * before each measurement or draw.
     */
    private Paint mTextPaint;

    /**
     * Points are drawn left to right in list order; a null or empty list draws nothing.
     */
    private List<DataPoint> mDataPoints;

    /**
     * 当前选中的点的值的文字大小
     */
    private float pointTextSize;
    /**
     * 当前选中的点的值的文字颜色
     */
    private int pointTextColor;
    /**
     * 当前选中的点的值的文字的背景图的下面小尖角
     */
    private float pointTextTriangleSize;
    /**
     * 当前选中的点的值的文字的背景图周边 padding size
     */
    private float pointTextPadding;

    private float xLabelTextSize;
    private int xLabelTextColor;

    /**
     * Gap between the bar baseline and the x label band; it is also added to the bottom inset.
     */
    private float xLabelTextPadding;
    /**
     * Half of this is the radius of the round bar top and the smallest side inset.
     */
    private float barWidth;

    /**
     * Opaque colour for highlighted bars and their bubbles; normalColor is the same hue with alpha
     * 0x40, about a quarter opacity.
     */
    private int highlightColor;
    private int normalColor;

    public WeekReportBarChartView(Context context) {
        super(context);

        init();
    }

    /**
     * Shared by every constructor; sizes are values passed through ViewUtil.dip2px, and colours
     * are ARGB ints.
     */
    private void init() {
        mPaint = new Paint();
        mTextPaint = new Paint();

        mPaint.setAntiAlias(true);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        pointTextSize = ViewUtil.dip2px(15);
        pointTextColor = 0xff_ff_ff_ff;

        xLabelTextSize = ViewUtil.dip2px(10);
        xLabelTextColor = 0x73_1d_1d_1f;
        xLabelTextPadding = ViewUtil.dip2px(4);
        barWidth = ViewUtil.dip2px(16);
        pointTextPadding = ViewUtil.dip2px(6);
        pointTextTriangleSize = ViewUtil.dip2px(2);
        highlightColor = 0xffff8728;
        normalColor = 0x40ff8728;
    }

    public WeekReportBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public WeekReportBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public WeekReportBarChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float contentLeft = getPaddingLeft();
        float contentRight = getWidth() - getPaddingRight();
        float contentTop = getPaddingTop();
        float contentBottom = getHeight() - getPaddingBottom();

        // 当前选中点Top的值数字的画笔设置
        mTextPaint.setTextSize(pointTextSize);
        mTextPaint.setColor(pointTextColor);

        // 计算第一个点和最后一个点的文字背景大小， 如果比第一个柱子要大, 就把这个者返回
        DataPoint leftFirst = mDataPoints != null && mDataPoints.size() > 0 ? mDataPoints.get(0) : null;
        DataPoint leftLast = mDataPoints != null && mDataPoints.size() > 0 ? mDataPoints.get(mDataPoints.size() - 1) : null;

        // 计算出当前选中点的值, top的文字的宽和高
        DataPoint currentPoint = getMaxDataPoint();
        Rect currentPointValueTextBackgroundBound = calPointTextBound(mTextPaint, currentPoint);
        // left/right point 的值top的宽和高
        Rect leftFirstPointValueTextBackgroundBound = calPointTextBound(mTextPaint, leftFirst);
        Rect leftLastPointValueTextBackgroundBound = calPointTextBound(mTextPaint, leftLast);
        // padding1 and padding2 are the left and right insets: the largest of half the bar width,
        // half the end point's bubble width and half its label width. Example: a 16px bar gives 8,
        // a 40px bubble gives 20 and a 24px label gives 12, so the inset is 20. The bubble is
        // measured even if that end point is not highlighted.
        float padding1 = 0, padding2 = 0;
        padding1 = Math.max(padding1, leftFirstPointValueTextBackgroundBound.width() / 2f);
        padding1 = Math.max(padding1, barWidth / 2);
        padding2 = Math.max(padding2, leftLastPointValueTextBackgroundBound.width() / 2f);
        padding2 = Math.max(padding2, barWidth / 2);

        // x label 的 text 画笔设置
        mTextPaint.setTextSize(xLabelTextSize);
        mTextPaint.setColor(xLabelTextColor);
        // 计算第一个和最后一个点的 leftFirst X label的宽和高
        Rect leftFirstPointXLabelTextBound = calXLabelTextBound(mTextPaint, leftFirst);
        Rect leftLastPointXLabelTextBound = calXLabelTextBound(mTextPaint, leftLast);
        padding1 = Math.max(padding1, leftFirstPointXLabelTextBound.width() / 2f);
        padding2 = Math.max(padding2, leftLastPointXLabelTextBound.width() / 2f);
        // label text底部的padding
        float xLabelBottomPadding = 0f;
        xLabelBottomPadding = Math.max(xLabelBottomPadding, leftFirstPointXLabelTextBound.height() + xLabelTextPadding);
        xLabelBottomPadding =Math.max(xLabelBottomPadding, leftLastPointXLabelTextBound.height() + xLabelTextPadding);


        //点显示区域padding
        float pointTopPadding = currentPointValueTextBackgroundBound.height() + pointTextTriangleSize;

        float graphLeft = contentLeft + padding1;
        float graphRight = contentRight - padding2;
        float graphBottom = contentBottom - xLabelBottomPadding;
        float graphTop = contentTop + pointTopPadding;

        if (mDataPoints != null && !mDataPoints.isEmpty()) {
            // calculate the maximum value
            float maxValue = 0;
            for (DataPoint dataPoint : mDataPoints) {
                if (dataPoint.value > maxValue) {
                    maxValue = dataPoint.value;
                }
            }
            float legendLeft = graphLeft;
            float legendBottom = graphBottom;
            float legendRight = graphRight;

            float legendHeight = Math.max(0, legendBottom - graphTop);
            // Pixels per unit of value. Example: a 200px plot height and a max of 50 give 4px per
            // unit, so a value of 25 has its bar top at legendBottom - 100.
            float verticalScale = legendHeight / (maxValue > 0 ? maxValue : 1);

            int pointNum = mDataPoints.size();

            // Bars are spaced evenly, with the first at graphLeft and the last at graphRight; a
            // single point gets step 0 and sits at graphLeft.
            float horizontalStep = pointNum > 1 ? (legendRight - legendLeft) / (pointNum - 1) : 0;
            for (int i = 0; i < pointNum; i++) {
                DataPoint dataPoint = mDataPoints.get(i);

                float pointX = legendLeft + i * horizontalStep;
                float pointY = legendBottom - dataPoint.value * verticalScale;
                drawDataPoint(canvas, pointX, pointY, legendBottom, dataPoint);
            }
        }
    }

    /**
     * Keeps the earlier point when values tie; the result is only used to size the top inset.
     */
    private DataPoint getMaxDataPoint() {
        DataPoint maxDataPoint = null;
        if (mDataPoints != null) {
            // 在被选中状态的点中取值最大的点, 无选中状态则返回 null
            for (DataPoint dp : mDataPoints) {
                // 如果是选中的点
                if(dp.isHighLight) {
                    maxDataPoint = maxDataPoint == null ? dp : (dp.value > maxDataPoint.value ? dp : maxDataPoint);
                }
            }
        }
        return maxDataPoint;
    }

    /**
     * Draws one column at pointX. The bar, and the bubble when highlighted, appear only for values
     * above 0, but the x label is drawn in every case, so zero or negative points still get a
     * label.
     */
    private void drawDataPoint(Canvas canvas, float pointX, float pointY, float legendBottom, DataPoint dataPoint) {
        if (dataPoint.value > 0) {// 如果value>0,否则不显示
            // get their color
            int legendLineColor = dataPoint.isHighLight ? highlightColor : normalColor;

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(legendLineColor);
            // Bar outline: up the left side, a half-circle cap whose top is at fixPointY, down the
            // right side, and closed along legendBottom.
            Path path = new Path();
            float radius = barWidth / 2f;
            // fixPointY is capped at legendBottom - radius so the round cap never sinks below the
            // baseline. Example: with radius 8, a value whose top would be 3px above the baseline
            // gives fixPointY = legendBottom - 8, a half-disc 8px tall.
            float fixPointY = Math.min(legendBottom - radius, pointY);
            path.moveTo(pointX - radius, legendBottom);
            path.lineTo(pointX - radius, fixPointY - radius);
            path.arcTo(pointX - radius, fixPointY, pointX + radius, fixPointY + 2 * radius, 180, 180, false);
            path.lineTo(pointX + radius, legendBottom);
            path.close();
            canvas.drawPath(path, mPaint);

            if (dataPoint.isHighLight) {
                // 绘制点击文字值的背景
                mTextPaint.setColor(pointTextColor);
                mTextPaint.setTextSize(pointTextSize);
                Rect pointValueTextBound = calPointTextBound(mTextPaint, dataPoint);
                mPaint.setColor(legendLineColor);
                Path pathCurrentPoint = new Path();
                float width = pointValueTextBound.width();
                float height = pointValueTextBound.height();
                // Using half the bubble height as the end radius gives a pill shape with
                // semicircular ends.
                float offset = height / 2f;
                // The path starts at the pointer tip on the bar top, runs to the pointer's left
                // base and along the bottom edge, rounds the left end (start 90, sweep 180),
                // crosses the top, rounds the right end, then returns to the pointer's right base.
                pathCurrentPoint.moveTo(pointX, fixPointY);
                pathCurrentPoint.lineTo(pointX - pointTextTriangleSize, fixPointY - pointTextTriangleSize);
                pathCurrentPoint.lineTo(pointX - width / 2f + offset, fixPointY - pointTextTriangleSize);
                pathCurrentPoint.arcTo(pointX - width / 2f, fixPointY - 2 * offset - pointTextTriangleSize, pointX - width / 2f + 2 * offset, fixPointY - pointTextTriangleSize, 90, 180, false);
                pathCurrentPoint.lineTo(pointX + width / 2f - offset, fixPointY - 2 * offset - pointTextTriangleSize);
                pathCurrentPoint.arcTo(pointX + width / 2f - 2 * offset, fixPointY - 2 * offset - pointTextTriangleSize, pointX + width / 2f, fixPointY - pointTextTriangleSize, 270, 180, false);
                pathCurrentPoint.lineTo(pointX + pointTextTriangleSize, fixPointY - pointTextTriangleSize);
                pathCurrentPoint.close();
                canvas.drawPath(pathCurrentPoint, mPaint);

                if (!TextUtils.isEmpty(dataPoint.valueText)) {
                    // 文字y居中
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    // Offset from a line's vertical centre to its baseline; adding it to a centre
                    // y centres the text on that y.
                    float baseline = -(fontMetrics.bottom + fontMetrics.top) / 2f;
                    Rect bound = new Rect();
                    mTextPaint.getTextBounds(dataPoint.valueText, 0, dataPoint.valueText.length(), bound);
                    // The text is centred horizontally on the bar and vertically on the bubble
                    // centre, which lies offset above the pointer base.
                    canvas.drawText(dataPoint.valueText, pointX - bound.width() / 2f, fixPointY - pointTextTriangleSize - offset + baseline, mTextPaint);
                }
            }
        }


        if (!TextUtils.isEmpty(dataPoint.xLabel)) {
            mTextPaint.setColor(xLabelTextColor);
            mTextPaint.setTextSize(xLabelTextSize);

            // 文字y居中
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float baseline = -(fontMetrics.bottom + fontMetrics.top) / 2f;

            Rect bound = new Rect();
            mTextPaint.getTextBounds(dataPoint.xLabel, 0, dataPoint.xLabel.length(), bound);
            // The label is centred on pointX, and vertically within a band that starts
            // xLabelTextPadding below the baseline and is as tall as its own bounds.
            canvas.drawText(dataPoint.xLabel, pointX - bound.width() / 2f, legendBottom + xLabelTextPadding + bound.height() / 2f + baseline, mTextPaint);
        }
    }

    /**
     * Value text bounds widened by pointTextPadding on every side and truncated to ints, which
     * gives the bubble size; a null point or empty text yields an empty Rect and adds no inset.
     */
    private Rect calPointTextBound(Paint paint, DataPoint dp) {
        Rect pointValueTextBound = new Rect();
        if (dp != null && !TextUtils.isEmpty(dp.valueText)) {
            paint.getTextBounds(dp.valueText, 0, dp.valueText.length(), pointValueTextBound);
            pointValueTextBound.set((int) (pointValueTextBound.left - pointTextPadding),
                    (int) (pointValueTextBound.top - pointTextPadding),
                    (int) (pointValueTextBound.right + pointTextPadding),
                    (int) (pointValueTextBound.bottom + pointTextPadding));
        }
        return pointValueTextBound;
    }

    /**
     * Label bounds at the paint's current size; a null point or empty label yields an empty Rect.
     */
    private Rect calXLabelTextBound(Paint paint, DataPoint dp) {
        Rect bound = new Rect();
        if (dp != null && !TextUtils.isEmpty(dp.xLabel)) {
            paint.getTextBounds(dp.xLabel, 0, dp.xLabel.length(), bound);
        }
        return bound;
    }

    /**
     * The list reference itself is stored, so later changes to it appear on the next redraw that
     * invalidate schedules.
     */
    public void setData(List<DataPoint> dataPoints) {
        mDataPoints = dataPoints;

        invalidate();
    }

    /**
     * One bar: value sets its height, valueText fills the bubble when isHighLight is set, and
     * xLabel is drawn below the baseline.
     */
    public static class DataPoint {
        public float value;
        public String valueText;
        public boolean isHighLight;
        public String xLabel;

        public DataPoint(float value, String valueText, boolean isHighLight, String xLabel) {
            this.value = value;
            this.valueText = valueText;
            this.isHighLight = isHighLight;
            this.xLabel = xLabel;
        }
    }
}

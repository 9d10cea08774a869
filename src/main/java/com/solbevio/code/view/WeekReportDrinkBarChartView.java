/*
 * Draws a weekly bar chart with a dashed goal line: setData stores the points and goal value and
 * invalidates, then onDraw lays out and paints. The side insets come from the bar width and the
 * end points' x labels, the top inset from the star bitmap height, and the bottom inset from the
 * taller end label. The vertical scale uses the larger of the goal and the highest value, so the
 * goal line stays inside the plot. drawDataPoint paints each round-topped bar, a star on
 * highlighted bars and the x label; the goal line and its text are drawn after all bars, and only
 * when there is data.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.ViewUtil;

import java.util.List;

public class WeekReportDrinkBarChartView extends View {

    private static final String TAG = "WeekReportDrinkBarChartView";

    /**
     * Goal value in chart units; it stays 2000 until setData replaces it.
     */
    private float mGoalValue = 2000;

    /**
     * Shared paint: bars need FILL with no path effect and the goal line needs STROKE with a dash
     * effect, so each use sets these first.
     */
    private Paint mPaint;
    private Paint mTextPaint;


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
     * 当前选中的点的值的文字的背景图周边 padding size
     */
    private float pointTextPadding;

    private float xLabelTextSize;
    private int xLabelTextColor;

    private float xLabelTextPadding;
    private float barWidth;

    private int highlightColor;
    private int normalColor;

    /**
     * Its height sets the top inset, and it is drawn over highlighted bars.
     */
    private Bitmap mStarBitmap;

    /**
     * Text size, stroke width and colour for the goal line and its label.
     */
    private float goalTextSize;
    private float goalLineWidth;
    private int goalLineColor;

    public WeekReportDrinkBarChartView(Context context) {
        super(context);

        init();
    }

    public WeekReportDrinkBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public WeekReportDrinkBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public WeekReportDrinkBarChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        mPaint = new Paint();
        mTextPaint = new Paint();

        mPaint.setAntiAlias(true);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        pointTextSize = ViewUtil.dip2px(15);
        pointTextColor = ViewUtil.dip2px(0xff_ff_ff_ff);

        xLabelTextSize = ViewUtil.dip2px(10);
        xLabelTextColor = 0x73_1d_1d_1f;
        xLabelTextPadding = ViewUtil.dip2px(4);
        barWidth = ViewUtil.dip2px(16);
        pointTextPadding = ViewUtil.dip2px(6);
        highlightColor = 0xff_30_c4_e4;
        normalColor = 0x40_30_c4_e4;

        // Decoded once in init rather than on every draw.
        mStarBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.star_icon_2);

        goalTextSize = ViewUtil.dip2px(10);
        goalLineWidth = ViewUtil.dip2px(1);
        goalLineColor = 0xff_78_78_78;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float contentLeft = getPaddingLeft();
        float contentRight = getWidth() - getPaddingRight();
        float contentTop = getPaddingTop();
        float contentBottom = getHeight() - getPaddingBottom();

        // 计算第一个点和最后一个点的文字背景大小， 如果比第一个柱子要大, 就把这个者返回
        DataPoint leftFirst = mDataPoints != null && mDataPoints.size() > 0 ? mDataPoints.get(0) : null;
        DataPoint leftLast = mDataPoints != null && mDataPoints.size() > 0 ? mDataPoints.get(mDataPoints.size() - 1) : null;

        // Side insets start at half a bar width so the first and last bars are not cut off; no
        // value bubble is measured here.
        float padding1 = 0, padding2 = 0;
        padding1 = Math.max(padding1, barWidth / 2);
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
        xLabelBottomPadding = Math.max(xLabelBottomPadding, leftLastPointXLabelTextBound.height() + xLabelTextPadding);

        //点显示区域padding
        float pointTopPadding = Math.max(0, mStarBitmap.getHeight());

        float graphLeft = contentLeft + padding1;
        float graphRight = contentRight - padding2;
        float graphBottom = contentBottom - xLabelBottomPadding;
        float graphTop = contentTop + pointTopPadding;

        if (mDataPoints != null && !mDataPoints.isEmpty()) {
            // calculate the maximum value
            float maxValue = mGoalValue;
            for (DataPoint dataPoint : mDataPoints) {
                if (dataPoint.value > maxValue) {
                    maxValue = dataPoint.value;
                }
            }
            float legendLeft = graphLeft;
            float legendBottom = graphBottom;
            float legendRight = graphRight;

            float legendHeight = Math.max(0, legendBottom - graphTop);
            float verticalScale = legendHeight / (maxValue > 0 ? maxValue : 1);

            int pointNum = mDataPoints.size();

            // The dash effect set for the goal line stays on mPaint after a draw; clearing it here
            // keeps the next frame's bars solid.
            mPaint.setPathEffect(null);
            // Bars are spaced evenly from graphLeft to graphRight.
            float horizontalStep = (legendRight - legendLeft) / (pointNum - 1);
            for (int i = 0; i < pointNum; i++) {
                DataPoint dataPoint = mDataPoints.get(i);

                float pointX = legendLeft + i * horizontalStep;
                float pointY = legendBottom - dataPoint.value * verticalScale;
                drawDataPoint(canvas, pointX, pointY, legendBottom, dataPoint);
            }

            // The goal line uses the same scale as the bars, so a bar whose value equals the goal
            // has its cap top on this line.
            float goalLineY = legendBottom - verticalScale * mGoalValue;
            // 绘制档期目标
            mTextPaint.setTextSize(goalTextSize);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(goalLineWidth);
            // Dash pattern of 3 units on and 2 units off, where a unit is ViewUtil.dip2px(1).
            float interval = ViewUtil.dip2px(1);

            DashPathEffect effect = new DashPathEffect(new float[]{3 * interval, 2 * interval}, 0);
            mPaint.setPathEffect(effect);
            mPaint.setColor(goalLineColor);
            // The line spans the full content width, including the side insets.
            canvas.drawLine(contentLeft, goalLineY, contentRight, goalLineY, mPaint);


            // 文字y居中
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float baseline = -(fontMetrics.bottom + fontMetrics.top) / 2f;
            // Text returned by DecimalFormatUtils.getZero for the goal; nothing is drawn when it
            // is empty.
            String goalText = DecimalFormatUtils.getZero(mGoalValue);
            if(!TextUtils.isEmpty(goalText)) {
                Rect goalTextBound = new Rect();
                mTextPaint.getTextBounds(goalText, 0, goalText.length(), goalTextBound);
                // Left-aligned at contentLeft, with its centre 4 units plus half its height above
                // the line, so its bottom sits about 4 units above the line.
                canvas.drawText(goalText, contentLeft, goalLineY - 4 * interval - goalTextBound.height() / 2f + baseline, mTextPaint);
            }
        }
    }

    /**
     * Keeps the earlier point when values tie.
     */
    private DataPoint getMaxDataPoint() {
        DataPoint maxDataPoint = null;
        if (mDataPoints != null) {
            // 在被选中状态的点中取值最大的点, 无选中状态则返回 null
            for (DataPoint dp : mDataPoints) {
                // 如果是选中的点
                if (dp.isHighLight) {
                    maxDataPoint = maxDataPoint == null ? dp : (dp.value > maxDataPoint.value ? dp : maxDataPoint);
                }
            }
        }
        return maxDataPoint;
    }

    /**
     * Draws one column. The bar, and the star when highlighted, appear only for values above 0;
     * the x label is drawn whatever the value.
     */
    private void drawDataPoint(Canvas canvas, float pointX, float pointY, float legendBottom, DataPoint dataPoint) {
        if (dataPoint.value > 0) {// 如果value>0,否则不显示
            // get their color
            int legendLineColor = dataPoint.isHighLight ? highlightColor : normalColor;

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(legendLineColor);
            Path path = new Path();
            float radius = barWidth / 2f;
            // Capped so the round cap stays above the baseline; a tiny value still shows a
            // half-disc whose height is the radius.
            float fixPointY = Math.min(legendBottom - radius, pointY);
            path.moveTo(pointX - radius, legendBottom);
            path.lineTo(pointX - radius, fixPointY - radius);
            path.arcTo(pointX - radius, fixPointY, pointX + radius, fixPointY + 2 * radius, 180, 180, false);
            path.lineTo(pointX + radius, legendBottom);
            path.close();
            canvas.drawPath(path, mPaint);

            if (dataPoint.isHighLight) {
                int width = mStarBitmap.getWidth();
                int height = mStarBitmap.getHeight();
                // The star is centred on the bar, with its bottom edge on the top of the cap.
                canvas.drawBitmap(mStarBitmap, pointX - width / 2f, fixPointY - height, mPaint);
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
     * Value text bounds widened by pointTextPadding on every side; a null point or empty text
     * yields an empty Rect.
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
     * Stores the list reference and the goal together, so both the scale and the goal line are
     * recomputed on the redraw that invalidate schedules.
     */
    public void setData(List<DataPoint> dataPoints, float goalValue) {
        mDataPoints = dataPoints;
        mGoalValue = goalValue;

        invalidate();
    }

    /**
     * One bar: value sets its height, isHighLight adds the star, and xLabel is drawn below the
     * baseline; valueText is read only by calPointTextBound.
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

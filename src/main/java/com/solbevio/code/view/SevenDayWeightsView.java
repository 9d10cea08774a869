/*
 * Draws a line chart of one weight per day. Each map entry gets an equal-width column with its
 * date at the bottom, and each non-null weight becomes a ringed point whose height is scaled
 * against a ceiling, with its formatted value printed above it. setData stores the map and raises
 * that ceiling. onDraw then runs calXAxis to set the column width before drawText lays out the
 * labels, collects the points, joins neighbours with lines and draws the circles last so they
 * cover the line ends. Pixel sizes are taken from screen density once, in the constructor.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.StandardUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * 七天体重记录的线图控件
 */

public class SevenDayWeightsView extends View {
    /**
     * Number of columns the width is split into, whatever the number of map entries.
     */
    private static final int NUM = 7;
    private static final int LINE_WIDTH = 1;
    // 点与上下的间距
    private static final int SPACE_TOP_TO_CIRCLE = 10;
    private static final int SPACE_BOTTOM_TO_CIRCLE = 10;

    private static final float RADIUS = 4.5F;
    private static final float RADIUS_WHITE = 3.0F;

    private final Path mPath = new Path();

    private int mHeight;
    private int mWidth;
    private float mBetween;

    private Paint mLinePaint;
    private Paint mWhitePaint;
    private Paint mTopTextPaint;
    private int mTopTextHeight; // 上面文字的高度
    private Paint mBottomTextPaint;
    private int mBottomTextHeight;

    private TreeMap<String, Float> mDayWeights;
    /**
     * Weight mapped to the top of the plot area. It starts at 100 and only grows, in steps of 50,
     * so a later setData with lighter values keeps the larger scale.
     */
    private float mAssumeMaxWeight = 100;

    private float density;
    private int lineWidth;
    private int mTopTextToCircleSpace, mBottomTextToCircleSpace;
    private int radius, radiusWhite;


    public SevenDayWeightsView(Context context) {
        this(context, null);
    }

    public SevenDayWeightsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initIntParam must run before the paints are built, because the stroke width and text sizes
     * depend on the density it reads.
     */
    public SevenDayWeightsView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initIntParam();
        mLinePaint = new Paint();

        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(lineWidth);
        mLinePaint.setColor(0xff4b8cdc);

        mWhitePaint = new Paint();
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setStyle(Paint.Style.FILL);
        mWhitePaint.setColor(0xffffffff);


        mTopTextPaint = new Paint();
        mTopTextPaint.setAntiAlias(true);
        mTopTextPaint.setTextSize(10 * density);
        mTopTextPaint.setColor(0xff8c8c8c);

        Rect topRect = new Rect();
        // Text height is measured once on a sample string so drawText can reserve vertical room
        // for the value row and the date row.
        mTopTextPaint.getTextBounds("偏高", 0, "偏高".length(), topRect);
        mTopTextHeight = topRect.height();


        mBottomTextPaint = new Paint();
        mBottomTextPaint.setAntiAlias(true);
        mBottomTextPaint.setTextSize(10 * density);
        mBottomTextPaint.setColor(0xffc8c8c8);
        Rect bottomRect = new Rect();
        mBottomTextPaint.getTextBounds("偏高", 0, "偏高".length(), bottomRect);
        mBottomTextHeight = bottomRect.height();
    }

    /**
     * Converts the dp constants to whole pixels by truncating: at density 2.75, RADIUS 4.5 gives
     * (int) 12.375 = 12.
     */
    private void initIntParam() {
        density = getResources().getDisplayMetrics().density;
        lineWidth = (int) (LINE_WIDTH * density);
        mTopTextToCircleSpace = (int) (density * SPACE_TOP_TO_CIRCLE);
        mBottomTextToCircleSpace = (int) (density * SPACE_BOTTOM_TO_CIRCLE);
        radius = (int) (RADIUS * density);
        radiusWhite = (int) (RADIUS_WHITE * density);
    }


    /**
     * The map is kept by reference, so changes made to it later show on the next redraw. A null
     * value means no reading for that day, and a null map throws when its values are read.
     */
    public void setData(TreeMap<String, Float> dayWeights) {
        mDayWeights = dayWeights;

        // The first loop seeds the maximum from the first non-null value. The second loop
        // continues the same iterator to compare the rest. An all-null map leaves the maximum at
        // 0.
        Iterator<Float> iterator = dayWeights.values().iterator();
        float maxWeight = 0;
        Float tempValue;
        while (iterator.hasNext()) {
            if ((tempValue = iterator.next()) != null) {
                maxWeight = tempValue;
                break;
            }
        }

        while (iterator.hasNext()) {
            tempValue = iterator.next();
            if (tempValue != null && tempValue > maxWeight) {
                maxWeight = tempValue;
            }
        }

        // Example: a maximum of 180 lifts the ceiling from 100 to 150 and then to 200.
        while (mAssumeMaxWeight < maxWeight) {
            mAssumeMaxWeight += 50;
        }

        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes are taken from the specs whatever the mode, so a wrap_content height gets the
        // full size the parent offers.
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, h);
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        calXAxis();
        drawText(canvas);
    }

    public void calXAxis() {
        if (mDayWeights == null || mDayWeights.size() == 0) {
            return;
        }

        // The division is done in integers before the result is widened to float: a width of 1000
        // gives 142, leaving 6 pixels unused on the right.
        mBetween = mWidth / NUM;
    }

    private void drawText(Canvas canvas) {
        if (mDayWeights == null || mDayWeights.size() == 0) {
            return;
        }
        Iterator<String> keySetIterator = mDayWeights.keySet().iterator();

        // Centre of the highest possible point: below the value text and its gap, by one radius.
        int topY = mTopTextHeight + mTopTextToCircleSpace + radius;
        List<PointF> pointFs = new ArrayList<PointF>(mDayWeights.size());
        int index = 0;
        while (keySetIterator.hasNext()) {
            String key = keySetIterator.next();
            Float value = mDayWeights.get(key);


            // Columns follow iteration order, so the TreeMap's sorted keys fix the left-to-right
            // order. An eighth or later entry lands past the right edge.
            int globalX = (int) (index * mBetween);
            // Keeps the text after the first hyphen and turns the remaining hyphens into slashes,
            // so the key "a-b-c" is shown as "b/c".
            String dayStr = key.substring(key.indexOf('-') + 1).replace('-', '/');

            float dateTextWidth = mBottomTextPaint.measureText(dayStr);
            float dateTextSpace = (mBetween - dateTextWidth) / 2;

            // The date is centred in its column, with its baseline one text height above the
            // bottom edge.
            canvas.drawText(dayStr, globalX + dateTextSpace, mHeight - mBottomTextHeight, mBottomTextPaint);


            if (value != null) {
                // Centre for a weight of 0: above the date row and its gap.
                float circleY = mHeight - mBottomTextHeight - mBottomTextToCircleSpace - radius;
                // Linear interpolation from bottom to top. With a bottom of 300, a top of 60 and a
                // ceiling of 100, a weight of 50 gives 300 - 240 * 0.5 = 180.
                circleY = circleY - (circleY - topY) * value / mAssumeMaxWeight;
                float circleX = globalX + mBetween / 2;
                pointFs.add(new PointF(circleX, circleY));
                String weightStr = StandardUtil.getWeightExchangeValueforVer2(getContext(), value, "", (byte) 5);
                float valueTextWidth = mTopTextPaint.measureText(weightStr);
                float valueGlobalX = globalX + (mBetween - valueTextWidth) / 2;
                float valueGlobalY = circleY - radius - mTopTextToCircleSpace;
                canvas.drawText(weightStr, valueGlobalX, valueGlobalY, mTopTextPaint);
            } else {
                // A day with no data is stored as (0,0) so that list indices stay aligned with
                // columns. The loops below treat that point as empty.
                pointFs.add(new PointF());
            }
            ++index;
        }


        // 画线
        for (int i = 0; i < pointFs.size(); i++) {
            PointF p1 = pointFs.get(i);
            // Only neighbouring days that both have data are joined, so a day without data breaks
            // the line.
            if (!p1.equals(0, 0) && i < pointFs.size() - 1) {
                PointF p2 = pointFs.get(i + 1);
                // (0,0) 表示当天没有数据
                if (!p2.equals(0, 0)) {
                    canvas.drawLine(p1.x, p1.y, p2.x, p2.y, mLinePaint);
                }
            }
        }

        // 画圆
        for (int i = 0; i < pointFs.size(); i++) {
            PointF point = pointFs.get(i);
            if (!point.equals(0, 0)) {
                // The outer circle in the line colour, then a smaller white fill, gives a ring.
                canvas.drawCircle(point.x, point.y, radius, mLinePaint);
                canvas.drawCircle(point.x, point.y, radiusWhite, mWhitePaint);
            }
        }

    }

}

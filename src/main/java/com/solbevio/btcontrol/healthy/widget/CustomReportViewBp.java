/*
 * Draws a horizontal scale of coloured segments, with threshold labels above for the systolic row
 * (收缩压) and below for the diastolic row (舒张压). It places one face marker for each of two readings
 * on the scale and hands a triangle bitmap and x offset to a listener. setContent stores the
 * thresholds, readings and colour-to-raw-resource maps, and setColors supplies the segment colour
 * resources; both must be set before the first draw. Each onDraw runs calXAxis, drawColorLine,
 * drawText, drawFace and drawBotoomTriangle in that order, because later steps read xAxis,
 * realBetween, fHeight, fLow and the two level fields that earlier steps write. onMeasure supplies
 * the mWidth and mHeight that every step uses.
 */
package com.solbevio.btcontrol.healthy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.ViewRefreshBackListener;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.community.Utils.BooldSugerStandard;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CustomReportViewBp extends View {

    private final static String TAG = "CustomReportViewBp";

    /**
     * Sizes in dp; the fields below multiply them by density to get pixels.
     */
    private static final int LINE_WIDTH = 6;
    private static final int WHITE_LINE_LENGTH = 2;
    private static final int FACE_WIDTH = 18;
    private static final int TEXT_SPACE = 15;

    /**
     * Display density truncated to an int, so a density of 2.75 scales by 2; every pixel size
     * below derives from it.
     */
    private int density = (int) getResources().getDisplayMetrics().density;
    private int lineWidth = LINE_WIDTH * density;
    private int whiteLineLength = WHITE_LINE_LENGTH * density;//白线之间的空白
    /**
     * Keeps a face half a face width inside either end of the scale when a reading lies at or
     * beyond the outer limits.
     */
    private int faceWidth = FACE_WIDTH * density;
    private int textSpace = TEXT_SPACE * density;//字与线的空隙

    private Paint paint = new Paint();
    private Paint whitePaint;
    private Paint lowPaint;
    private Paint textPaint;
    private Paint heightPaint;
    /**
     * X centres of the systolic and diastolic faces, written by drawFace and read afterwards by
     * drawBotoomTriangle.
     */
    private float fHeight;
    private float fLow;
    private int calWidth;
    /**
     * Left x of each colour segment, one per colour, rebuilt by calXAxis on every draw;
     * realBetween is the shared width of every segment.
     */
    private List<Float> xAxis;
    float realBetween;

    private int mHeight, mWidth;

    /**
     * Colour resource ids, one per segment, resolved through getResources().getColor when drawing.
     */
    private List<Integer> colors;
    /**
     * Half the line width, used as the end cap radius, the left margin of the scale and the marker
     * ring radius.
     */
    private int radius = lineWidth / 2;

    private String[] topStr;
    private String[] bottomStr;
    private float[] standardRangeHeight;
    private float[] standardRangeLow;
    private float valueHeight;
    private float valueLow;
    /**
     * Number of thresholds each reading meets, from 0 to the threshold array length; it indexes
     * BooldSugerStandard.BLOOD_PRESSURE.getColors() to pick face, ring and triangle colours.
     */
    private int corpulentLevelHeight;
    private int corpulentLevelLow;
    /**
     * Outer limits {30, 300} set by setContent; readings at or past them are pinned near the scale
     * ends.
     */
    private float[] beginningEndHeight;
    private float[] beginningEndLow;//笑脸的范围
    private ImageView showIndexIv;
    private LinearLayout linearLayout;
    private int textHight;

    private ViewRefreshBackListener viewRefreshBackListener;

    /**
     * Keyed by a colour resource from BooldSugerStandard.BLOOD_PRESSURE.getColors(); the values
     * are raw resource ids decoded for the face and triangle bitmaps respectively.
     */
    private SparseIntArray mColorBiaoQingMap;
    private SparseIntArray mColorTriangleMap;

    public void setViewRefreshBackListener(ViewRefreshBackListener viewRefreshBackListener) {
        this.viewRefreshBackListener = viewRefreshBackListener;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /**
     * Closes the stream even when decoding throws, and ignores a failure while closing; it runs
     * for every bitmap on every draw, so nothing is cached.
     */
    private Bitmap decodeRaw(int id) {
        InputStream in = getResources().openRawResource(id);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Label text is fixed here, while thresholds come from the caller and are expected in
     * ascending order, since a level counts the leading thresholds a reading meets and
     * interpolation divides by neighbour differences; invalidate redraws with the new values.
     */
    public void setContent(float[] standardRangeHeight, float[] standardRangeLow, float valueHeight, float valueLow, SparseIntArray mColorBiaoQingMap, SparseIntArray mColorTriangleMap) {
        topStr = new String[]{"120", "130", "140", "160", "180"};
        bottomStr = new String[]{"80", "85", "90", "100", "110"};
        this.standardRangeHeight = standardRangeHeight;
        this.standardRangeLow = standardRangeLow;
        this.valueHeight = valueHeight;
        this.valueLow = valueLow;
        beginningEndHeight = new float[]{30.0f, 300.0f};
        beginningEndLow = new float[]{30.0f, 300.0f};
        this.mColorBiaoQingMap = mColorBiaoQingMap;
        this.mColorTriangleMap = mColorTriangleMap;
        invalidate();
    }

    /**
     * Only sets up paints; content and colours arrive later through setContent and setColors.
     */
    public CustomReportViewBp(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.FILL);
        //白线
        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setStrokeWidth(lineWidth);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.WHITE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(11 * density);
        textPaint.setColor(getResources().getColor(R.color.text_color_black2));
        Rect rect = new Rect();
        // Bounds height of a sample string, used to push the lower labels down by half a text
        // height.
        textPaint.getTextBounds("偏高", 0, "偏高".length(), rect);
        textHight = rect.height();

        heightPaint = new Paint();
        heightPaint.setAntiAlias(true);
        heightPaint.setStrokeWidth(1 * density);

        whitePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calXAxis();
        drawColorLine(canvas);
        drawText(canvas);
        drawFace(canvas);
        drawBotoomTriangle(canvas);
    }

    /**
     * 画传递到底部的三角形
     *
     * @param canvas
     */
    private void drawBotoomTriangle(Canvas canvas) {
        // Uses whichever reading sits at the higher level; on a tie the systolic one wins.
        if (corpulentLevelHeight >= corpulentLevelLow) {
            // The bitmap is decoded even when no listener is set.
            Bitmap bitmap = decodeRaw(mColorTriangleMap.get(BooldSugerStandard.BLOOD_PRESSURE.getColors()[corpulentLevelHeight]));
            if (viewRefreshBackListener != null) {
                // Offset is the face centre minus half the bitmap width plus one segment width.
                float width = fHeight - bitmap.getWidth() / 2 + realBetween;
                viewRefreshBackListener.onRefreshBack(bitmap, width);
            }
        } else {
            Bitmap bitmap = decodeRaw(mColorTriangleMap.get(BooldSugerStandard.BLOOD_PRESSURE.getColors()[corpulentLevelLow]));
            if (viewRefreshBackListener != null) {
                float width = fLow - bitmap.getWidth() / 2 + realBetween;
                viewRefreshBackListener.onRefreshBack(bitmap, width);
            }
        }
    }


    /**
     * 画表情
     *
     * @param canvas
     */
    private void drawFace(Canvas canvas) {
        // Both calls also set corpulentLevelHeight and corpulentLevelLow, which the bitmap and
        // colour lookups below need.
        fHeight = calFacePogressHeight();
        fLow = calFacePogressLow();
        LogUtil.i(TAG, "+++corpulentLevelHeight+++" + corpulentLevelHeight + "+++corpulentLevelLow++" + corpulentLevelLow);
        Bitmap bitmap = decodeRaw(mColorBiaoQingMap.get(BooldSugerStandard.BLOOD_PRESSURE.getColors()[corpulentLevelHeight]));
        // Centred horizontally on fHeight and vertically on the line; the halving here uses
        // integer division.
        canvas.drawBitmap(bitmap, fHeight - bitmap.getWidth() / 2, mHeight / 2 - bitmap.getHeight() / 2, paint);

        heightPaint.setColor(getResources().getColor(BooldSugerStandard.BLOOD_PRESSURE.getColors()[corpulentLevelHeight]));
        // A coloured circle of full radius, then a white one of half radius, forms a ring just
        // above the systolic face, shifted left by a quarter radius.
        canvas.drawCircle(fHeight - radius / 4, mHeight / 2 - bitmap.getHeight() / 2 - radius / 2, radius, heightPaint);
        heightPaint.setColor(getResources().getColor(R.color.white));
        canvas.drawCircle(fHeight - radius / 4, mHeight / 2 - bitmap.getHeight() / 2 - radius / 2, radius / 2, heightPaint);

        Bitmap bitmap1 = decodeRaw(mColorBiaoQingMap.get(BooldSugerStandard.BLOOD_PRESSURE.getColors()[corpulentLevelLow]));
        canvas.drawBitmap(bitmap1, fLow - bitmap1.getWidth() / 2, mHeight / 2 - bitmap1.getHeight() / 2, paint);

        heightPaint.setColor(getResources().getColor(BooldSugerStandard.BLOOD_PRESSURE.getColors()[corpulentLevelLow]));
        // The diastolic ring sits just below its face, mirroring the systolic one.
        canvas.drawCircle(fLow - radius / 4, mHeight / 2 + bitmap1.getHeight() / 2 + radius / 2, radius, heightPaint);
        heightPaint.setColor(getResources().getColor(R.color.white));
        canvas.drawCircle(fLow - radius / 4, mHeight / 2 + bitmap1.getHeight() / 2 + radius / 2, radius / 2, heightPaint);
    }

    /**
     * Counts the leading thresholds valueHeight meets, then interpolates linearly inside that
     * level's segment; with thresholds {120, 130, 140, 160, 180} and value 135 the level is 2 and
     * x = xAxis[2] + realBetween * (135 - 130) / (140 - 130) = xAxis[2] + realBetween / 2.
     */
    private float calFacePogressHeight() {
        corpulentLevelHeight = 0;
        for (int i = 0; i < standardRangeHeight.length; i++) {
            if (valueHeight >= standardRangeHeight[i]) {
                corpulentLevelHeight += 1;
            } else {
                break;
            }
        }
        // Below the first threshold the lower bound is 30; at or under it the face is pinned half
        // a face width in from the scale start.
        if (corpulentLevelHeight == 0) {
            if (valueHeight <= beginningEndHeight[0]) {
                return (xAxis.get(0) + faceWidth / 2);
            } else {
                return (xAxis.get(0) + realBetween * (valueHeight - beginningEndHeight[0]) / (standardRangeHeight[0] - beginningEndHeight[0]));
            }
        } else if (corpulentLevelHeight == standardRangeHeight.length) {
            if (valueHeight >= beginningEndHeight[1]) {
                return (xAxis.get(standardRangeHeight.length) + realBetween - faceWidth / 2);
            } else {
                return (xAxis.get(standardRangeHeight.length) + realBetween * (valueHeight - standardRangeHeight[standardRangeHeight.length - 1]) / (beginningEndHeight[1] - standardRangeHeight[standardRangeHeight.length - 1]));
            }
        } else {
            return (xAxis.get(corpulentLevelHeight) + realBetween * (valueHeight - standardRangeHeight[corpulentLevelHeight - 1]) / (standardRangeHeight[corpulentLevelHeight] - standardRangeHeight[corpulentLevelHeight - 1]));
        }
    }


    /**
     * Same mapping for the diastolic reading; with a first threshold of 80 and value 50 the level
     * is 0 and x = xAxis[0] + realBetween * (50 - 30) / (80 - 30) = xAxis[0] + 0.4 * realBetween.
     */
    private float calFacePogressLow() {
        corpulentLevelLow = 0;
        for (int i = 0; i < standardRangeLow.length; i++) {
            if (valueLow >= standardRangeLow[i]) {
                corpulentLevelLow += 1;
            } else {
                break;
            }
        }
        if (corpulentLevelLow == 0) {
            if (valueLow <= beginningEndLow[0]) {
                return (xAxis.get(0) + faceWidth / 2);
            } else {
                return (xAxis.get(0) + realBetween * (valueLow - beginningEndLow[0]) / (standardRangeLow[0] - beginningEndLow[0]));
            }
        } else if (corpulentLevelLow == standardRangeLow.length) {
            if (valueLow >= beginningEndLow[1]) {
                return (xAxis.get(standardRangeLow.length) + realBetween - faceWidth / 2);
            } else {
                return (xAxis.get(standardRangeLow.length) + realBetween * (valueLow - standardRangeLow[standardRangeLow.length - 1]) / (beginningEndLow[1] - standardRangeLow[standardRangeLow.length - 1]));
            }
        } else {
            return (xAxis.get(corpulentLevelLow) + realBetween * (valueLow - standardRangeLow[corpulentLevelLow - 1]) / (standardRangeLow[corpulentLevelLow] - standardRangeLow[corpulentLevelLow - 1]));
        }
    }


    /**
     * 画字
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {

        // Each label is centred on the boundary after its segment, so xAxis needs at least
        // topStr.length + 1 entries; the top baseline is textSpace above the line's upper edge.
        for (int i = 0; i < topStr.length; i++) {
            String text = topStr[i];
            Rect rect = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), rect);
            int textWidth = rect.width();
            canvas.drawText(text, xAxis.get(i + 1) - textWidth / 2, mHeight / 2 - lineWidth / 2 - textSpace, textPaint);
        }
        // Row caption at the scale start, on the same baseline as the top labels.
        canvas.drawText("收缩压", xAxis.get(0), mHeight / 2 - lineWidth / 2 - textSpace, textPaint);
        for (int i = 0; i < bottomStr.length; i++) {
            String text = bottomStr[i];
            Rect rect = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), rect);
            int textWidth = rect.width();
            // The bottom baseline lies textSpace plus half a text height below the line's lower
            // edge, because a baseline marks the bottom of the text.
            canvas.drawText(text, xAxis.get(i + 1) - textWidth / 2, mHeight / 2 + lineWidth / 2 + textSpace + textHight / 2, textPaint);
        }
        canvas.drawText("舒张压", xAxis.get(0), mHeight / 2 + lineWidth / 2 + textSpace + textHight / 2, textPaint);
    }


    /**
     * 画线条
     *
     * @param canvas
     */
    public void drawColorLine(Canvas canvas) {
        // With no colours nothing is drawn; calXAxis also returns early in that case, leaving
        // xAxis unset.
        if (colors == null || colors.size() == 0) {
            return;
        }

        for (int i = 0; i < colors.size(); i++) {
            int color = colors.get(i);
            paint.setColor(getResources().getColor(color));
            // Each segment runs from its start to start + realBetween at mid height, with stroke
            // width lineWidth.
            canvas.drawLine(xAxis.get(i), mHeight / 2, xAxis.get(i) + realBetween, mHeight / 2, paint);
        }
        paint.setColor(getResources().getColor(colors.get(0)));
        // Circles of half the line width round off the outer ends of the first and last segments.
        canvas.drawCircle(xAxis.get(0), mHeight / 2, radius, paint);
        paint.setColor(getResources().getColor(colors.get(colors.size() - 1)));
        canvas.drawCircle(xAxis.get(xAxis.size() - 1) + realBetween, mHeight / 2, radius, paint);

    }

    /**
     * 计算颜色线条分界点坐标
     */
    public void calXAxis() {
        if (colors == null || colors.size() == 0) {
            return;
        }
        xAxis = new ArrayList<Float>();
        // Leaves radius on each side for the end caps; with mWidth 1000 and radius 9, calWidth is
        // 982, and 6 colours give realBetween 163 by integer division, with starts at 9, 172, 335
        // and so on.
        calWidth = mWidth - radius * 2;
        realBetween = calWidth / colors.size();
        for (int i = 0; i < colors.size(); i++) {
            xAxis.add(radius + i * realBetween);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as given, whatever the measure mode; mWidth then excludes
        // horizontal padding.
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
        this.mHeight = getMeasuredHeight();
        this.mWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

}

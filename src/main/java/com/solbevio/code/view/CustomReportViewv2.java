/*
 * Draws a horizontal bar of equal, round-capped coloured segments separated by gaps, with boundary
 * labels above, segment labels below, a marker icon placed by interpolating a value between
 * thresholds, and an optional image near the bottom edge. Callers supply colour resources and then
 * content. Each onDraw calls calXAxis to rebuild segment positions from the measured width, then
 * paints the bar, the text, the marker when enabled and the bottom image in that order. Errors in
 * marker placement are caught, so the icons fall back to x = 0 and drawing continues.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CustomReportViewv2 extends View {
    
    private static final int LINE_WIDTH = 6;
    private static final int TEXT_SPACE = 15;
    private static final int WHITE_LINE_LENGTH = 2;
    private static final int FACE_WIDTH = 18;
    /**
     * Truncated display density; every dp constant below is scaled by this int.
     */
    private int density = (int) getResources().getDisplayMetrics().density;
    private int lineWidth = density * LINE_WIDTH;
    private int whiteLineLength = density * WHITE_LINE_LENGTH;
    private int faceWidth = density * FACE_WIDTH;
    private int textSpace = density * TEXT_SPACE;
    private int radius = lineWidth / 2;
    private int mWidth, mHeight, calWidth;
    private Paint paint, whitePaint, textPaint;

    /**
     * Colour resource ids; their count fixes the number of equal segments.
     */
    private List<Integer> colors;
    private int face;
    private int botoomTips;
    /**
     * Left x of each segment, rebuilt by calXAxis on every draw.
     */
    private List<Float> xAxis;
    float realBetween;
    private int[] bottomStr;
    private String[] topStr;
    /**
     * Ascending segment thresholds; calFacePogress reads xAxis.get(standardRange.length), so
     * colors needs at least standardRange.length + 1 entries.
     */
    private float[] standardRange;
    private float value;
    /**
     * Scale ends as numeric strings, index 0 the lower and index 1 the upper.
     */
    private String[] beginningEnd;
    private int textHight;
    private String indexName;
    private static final String BIM_INDEX = "BMI";
    private static final String BONE_INDEX = "Bone";
    private static final String CORPULENT_INDEX = "Corpulent";
    private static final String METABOLISM_INDEX = "Metabolism";
    private static final String VISCERA_INDEX = "Viscera";
    private static final String PROTEIN_INDEX = "Protein";
    private static final String WEIGHT_INDEX="Weight";
    private boolean showFace = true;

    public CustomReportViewv2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.FILL);

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setStrokeWidth(lineWidth);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.WHITE);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(10*density);
        textPaint.setColor(Color.GRAY);
        Rect rect = new Rect();
        textPaint.getTextBounds("偏高", 0, "偏高".length(), rect);
        // Height of a sample string at the initial text size, reused as the vertical offset of the
        // bottom labels.
        textHight = rect.height();
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;

    }

    /**
     * 需要在设置完颜色后设置内容
     */
    public void setContent(String indexName, String[] initial, String[] topStr,
                           int[] bottomStr, float[] standardRange, float value, int face, int botoomTips) {
        this.topStr = topStr;
        this.bottomStr = bottomStr;
        this.standardRange = standardRange;
        this.value = value;
        this.face = face;
        this.beginningEnd = initial;
        this.indexName = indexName;
        this.botoomTips = botoomTips;
        invalidate();
    }
    
    /**
     * 是否显示脸
     */
    public void setShowFace(boolean isShow){
    	showFace = isShow;
    	invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed first because every later step reads xAxis and realBetween.
        calXAxis();
        drawColorLine(canvas);
        drawText(canvas);
        // showFace hides only the marker; the bottom image is still placed from the same computed
        // x.
        if(showFace){
        	drawFace(canvas);
        }
        drawBotoomTriangle(canvas);
    }

    private void drawBotoomTriangle(Canvas canvas) {
        // Nothing is drawn for the Viscera index or when the image resource id is zero or less.
        if ((indexName != null && indexName.equals(VISCERA_INDEX)) || botoomTips <= 0)
            return;
        Bitmap faceBitmap = decodeRaw(botoomTips);
        float calFacePogress = 0;

        try {
            // Failures such as null ranges or xAxis, unparsable ends or an index past xAxis are
            // swallowed, leaving x at 0.
            calFacePogress = calFacePogress();
        } catch (Exception e) {
        }
        // Drawn unscaled, left edge at the marker x minus twice faceWidth plus textSpace, top
        // faceWidth above the view's bottom.
        canvas.drawBitmap(faceBitmap, calFacePogress - faceWidth * 2 + textSpace, mHeight - faceWidth, paint);
    }

    private void drawFace(Canvas canvas) {
        if (face <= 0)
            return;
        Bitmap faceBitmap = decodeRaw(face);
        float calFacePogress = 0;

        try {
            calFacePogress = calFacePogress();
        } catch (Exception e) {
        }

        // Scaled into a faceWidth square centred on the marker x and the view's vertical middle.
        canvas.drawBitmap(faceBitmap, null, new RectF(calFacePogress - faceWidth / 2.0F, mHeight / 2 - faceWidth / 2.0F, calFacePogress + faceWidth / 2.0F, mHeight / 2 + faceWidth / 2.0F), null);
    }

    /**
     * Decodes a raw resource into a bitmap and closes the stream, ignoring a close failure so the
     * decoded bitmap is still returned.
     */
    private Bitmap decodeRaw(int resId) {
        InputStream is = getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 计算face
     */
    private float calFacePogress() {
        // rangeIndex ends as the segment the value falls in. With thresholds {18.5, 24} and ends
        // {"10", "40"}, value 15 gives 0 and is interpolated from 10 to 18.5 in the first segment,
        // 30 gives 2 and is interpolated from 24 to 40 in the last, and 45 is pinned near the bar
        // end.
        int rangeIndex = 0;
        // count leading thresholds reached by the value, stopping at the first one not reached
        for (int i = 0; i < standardRange.length; i++) {
            if (value < standardRange[i]) {
                break;
            }
            rangeIndex++;
        }
        if (rangeIndex == 0) {
            if (value <= Float.valueOf(beginningEnd[0])) {
                // Pinned half a faceWidth inside the bar start so a value at or below the lower
                // end keeps the icon on the bar.
                return xAxis.get(0) + faceWidth / 2;
            }
            return xAxis.get(0) + realBetween * (value - Float.valueOf(beginningEnd[0]))
                    / (standardRange[0] - Float.valueOf(beginningEnd[0]));
        } else if (rangeIndex == standardRange.length) {
            if (value >= Float.valueOf(beginningEnd[1])) {
                return xAxis.get(standardRange.length) + realBetween - faceWidth / 2;
            }
            return xAxis.get(standardRange.length) + realBetween * (value - standardRange[standardRange.length - 1])
                    / (Float.valueOf(beginningEnd[1]) - standardRange[standardRange.length - 1]);
        } else {
            // xAxis[rangeIndex] plus realBetween times the value's fraction between the two
            // thresholds around it, e.g. 336 + 327 * (21 - 18.5) / (24 - 18.5) ≈ 484.6.
            return xAxis.get(rangeIndex) + realBetween * (value - standardRange[rangeIndex - 1]) / (standardRange[rangeIndex] - standardRange[rangeIndex - 1]);
        }
    }

    /**
     * 文字
     */
    private void drawText(Canvas canvas) {
        if (topStr != null) {
            for (int i = 0; i < topStr.length; i++) {
                String topText = topStr[i];
                int length = topText.length();
                Rect rect = new Rect();
                textPaint.getTextBounds(topText, 0, length, rect);
                int width = rect.width();
                // Top label i is centred on boundary xAxis[i + 1], so topStr may hold at most
                // colors.size() - 1 entries.
                canvas.drawText(topText, xAxis.get(i + 1) - width / 2, mHeight / 2 - lineWidth / 2 - textSpace, textPaint);
            }
        }
        if (bottomStr != null) {
            for (int i = 0; i < bottomStr.length; i++) {
                // bottomStr holds string resource ids, one label centred under each segment.
                String bottomText = getResources().getString(bottomStr[i]);
                int length = bottomText.length();
                Rect rect = new Rect();
                textPaint.getTextBounds(bottomText, 0, length, rect);
                int width = rect.width();
                canvas.drawText(bottomText, xAxis.get(i) + realBetween / 2 - width / 2, mHeight / 2 + lineWidth / 2 + textSpace + textHight / 2, textPaint);
            }
        }

    }

    public void drawColorLine(Canvas canvas) {
        // Round caps extend each stroke by lineWidth / 2 past its end points.
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (colors == null || colors.size() == 0)
            return;
        for (int i = 0; i < this.colors.size(); i++) {
            int color = this.colors.get(i);
            paint.setColor(getResources().getColor(color));
            // Each segment is inset by half the stroke plus half a whiteLineLength at both ends,
            // so with the round caps it stops whiteLineLength / 2 short of its boundary, leaving a
            // gap of whiteLineLength between neighbours (6 px at density 3).
            canvas.drawLine(xAxis.get(i) + lineWidth / 2 + whiteLineLength / 2, mHeight / 2,
                    xAxis.get(i) + realBetween - lineWidth / 2 - whiteLineLength / 2, mHeight / 2, paint);
        }
    }

    public void calXAxis() {
        if (colors == null || colors.size() == 0)
            return;
        xAxis = new ArrayList<Float>();
        calWidth = mWidth - radius * 2;
        // int division drops the remainder: width 720 at density 2 gives calWidth 708, and four
        // colours give realBetween 177.
        realBetween = calWidth / colors.size();
        for (int i = 0; i < colors.size(); i++) {
            xAxis.add(radius + i * realBetween);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	// Uses the spec sizes whatever their mode and caches them for drawing.
    	int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();
    }
}

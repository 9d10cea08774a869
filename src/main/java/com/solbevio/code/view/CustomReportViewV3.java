/*
 * Draws a horizontal measurement bar split into equal coloured segments, with labels at the
 * segment boundaries above it, labels centred under each segment, a marker icon placed on the bar
 * from a numeric value, and an optional image near the bottom edge. Callers set the colour
 * resource list, then the content. Each onDraw first calls calXAxis to rebuild segment positions
 * from the measured width, then paints the line, the text, the marker and the bottom image in that
 * order, so later parts cover earlier ones. The marker x is interpolated linearly between the
 * thresholds that bound its segment. A right-to-left flag reverses colour and label order and
 * mirrors the marker.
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
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CustomReportViewV3 extends View {
    
    private static final int LINE_WIDTH = 6;
    private static final int TEXT_SPACE = 15;
    private static final int WHITE_LINE_LENGTH = 2;
    private static final int FACE_WIDTH = 18;
    /**
     * Display density truncated to an int, so a density of 2.75 scales every dp constant below by
     * 2. These initialisers run after the View superclass constructor, so getResources() is
     * already usable.
     */
    private int density = (int) getResources().getDisplayMetrics().density;
    private int lineWidth = density * LINE_WIDTH;
    private int whiteLineLength = density * WHITE_LINE_LENGTH;
    private int faceWidth = density * FACE_WIDTH;
    private int textSpace = density * TEXT_SPACE;
    /**
     * Half the stroke width, used for the round end caps so they match the bar thickness; at
     * density 3 the stroke is 18 px and the radius 9.
     */
    private int radius = lineWidth / 2;
    private int mWidth, mHeight, calWidth;
    private Paint paint, whitePaint, textPaint;

    /**
     * Colour resource ids, one per segment; their count sets the number of segments and of xAxis
     * entries.
     */
    private List<Integer> colors;
    private int face;
    private int botoomTips;
    /**
     * Left x of each segment, rebuilt on every draw; segment i spans xAxis[i] to xAxis[i] +
     * realBetween.
     */
    private List<Float> xAxis;
    float realBetween;
    private int[] bottomStr;
    private String[] topStr;
    /**
     * Ascending thresholds between segments; calFacePogress reads xAxis.get(standardRange.length),
     * so colors needs at least standardRange.length + 1 entries.
     */
    private float[] standardRange;
    private float value;
    /**
     * Lower and upper ends of the scale as numeric strings at index 0 and 1, parsed with
     * Float.valueOf only when the value falls in the first or last segment.
     */
    private String[] beginningEnd;
    private int textHight;
    private String indexName = "";
    private static final String BIM_INDEX = "BMI";
    private static final String BONE_INDEX = "Bone";
    private static final String CORPULENT_INDEX = "Corpulent";
    private static final String METABOLISM_INDEX = "Metabolism";
    private static final String VISCERA_INDEX = "Viscera";
    private static final String PROTEIN_INDEX = "Protein";
    private static final String WEIGHT_INDEX="Weight";
    private boolean mRtl = false;

    public CustomReportViewV3(Context context, AttributeSet attrs) {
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
        textPaint.setTextSize(13 * density);
        textPaint.setColor(Color.GRAY);
        Rect rect = new Rect();
        // Text height is measured once, with a sample string at the initial size and default
        // typeface, and reused as the vertical offset of the bottom labels.
        textPaint.getTextBounds("偏高", 0, "偏高".length(), rect);
        textHight = rect.height();
        textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/sanfranciscotext-regular-webfont.ttf"));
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

    public void setTextSize(float size) {
        // Size is in density-independent units scaled by the truncated density.
        textPaint.setTextSize(size * density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs first because every drawing step below reads xAxis and realBetween, which depend on
        // the current width and colour count.
        calXAxis();
        drawColorLine(canvas);
        drawText(canvas);
        drawFace(canvas);
        drawBotoomTriangle(canvas);
    }

    private void drawBotoomTriangle(Canvas canvas) {
        // A resource id of zero or less means no bottom image.
        if (botoomTips <= 0)
            return;
        InputStream in = getResources().openRawResource(botoomTips);
        Bitmap faceBitmap;
        try {
            faceBitmap = BitmapFactory.decodeStream(in);
        } finally {
            closeQuietly(in);
        }
        float calFacePogress = 0;
        calFacePogress = calFacePogress();
        // Drawn unscaled, with its left edge at the marker x minus twice faceWidth plus textSpace
        // and its top faceWidth above the bottom of the view.
        canvas.drawBitmap(faceBitmap, calFacePogress - faceWidth * 2 + textSpace, mHeight - faceWidth, paint);
    }

    private void drawFace(Canvas canvas) {
        if (face <= 0)
            return;
        InputStream in = getResources().openRawResource(face);
        Bitmap faceBitmap;
        try {
            faceBitmap = BitmapFactory.decodeStream(in);
        } finally {
            closeQuietly(in);
        }
        float calFacePogress = 0;
        calFacePogress = calFacePogress();
        // calFacePogress measures from the left, so in right-to-left mode the marker x is mirrored
        // across the view width.
        if (mRtl) {
            canvas.drawBitmap(faceBitmap, null, new RectF(mWidth - calFacePogress - faceWidth / 2.0F, mHeight / 2 - faceWidth / 2.0F, mWidth - calFacePogress + faceWidth / 2.0F, mHeight / 2 + faceWidth / 2.0F), null);
        } else {
            // The bitmap is scaled into a faceWidth square centred on the marker x and the
            // vertical middle of the view.
            canvas.drawBitmap(faceBitmap, null, new RectF(calFacePogress - faceWidth / 2.0F, mHeight / 2 - faceWidth / 2.0F, calFacePogress + faceWidth / 2.0F, mHeight / 2 + faceWidth / 2.0F), null);
        }
    }

    /**
     * Swallows a close failure so the bitmap already decoded is still drawn.
     */
    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 计算face
     */
    private float calFacePogress() {
        int rangeIndex = 0;
        // count leading thresholds reached by the value, stopping at the first one not reached
        for (int i = 0; i < standardRange.length; i++) {
            if (value < standardRange[i]) {
                break;
            }
            rangeIndex++;
        }
        // Value below the first threshold: interpolate within the first segment starting from the
        // lower end. At or below the lower end the marker is pinned half a faceWidth inside the
        // bar start so the icon stays on the bar.
        if (rangeIndex == 0) {
            if (value <= Float.valueOf(beginningEnd[0])) {
                return xAxis.get(0) + faceWidth / 2;
            }
            return xAxis.get(0) + realBetween * (value - Float.valueOf(beginningEnd[0]))
                    / (standardRange[0] - Float.valueOf(beginningEnd[0]));
        } else if (rangeIndex == standardRange.length) {
            // At or above every threshold the value is in the last segment, starting at
            // xAxis.get(standardRange.length). At or beyond the upper end it is pinned half a
            // faceWidth before the bar end, e.g. 663 + 327 - 27 = 963 at density 3.
            if (value >= Float.valueOf(beginningEnd[1])) {
                return xAxis.get(standardRange.length) + realBetween - faceWidth / 2;
            }
            return xAxis.get(standardRange.length) + realBetween * (value - standardRange[standardRange.length - 1])
                    / (Float.valueOf(beginningEnd[1]) - standardRange[standardRange.length - 1]);
        } else {
            // Middle segment rangeIndex, interpolated between the thresholds on either side. With
            // thresholds {18.5, 24}, xAxis {9, 336, 663} and realBetween 327, value 21 gives
            // rangeIndex 1 and 336 + 327 * 2.5 / 5.5 ≈ 484.6.
            return xAxis.get(rangeIndex) + realBetween * (value - standardRange[rangeIndex - 1]) / (standardRange[rangeIndex] - standardRange[rangeIndex - 1]);
        }
    }

    /**
     * 文字
     */
    private void drawText(Canvas canvas) {
        if (topStr != null) {
            for (int i = 0; i < topStr.length; i++) {
                String topText;
                // Right-to-left reverses the label order while positions stay left-based.
                if (mRtl)
                    topText = topStr[topStr.length - 1 - i];
                else
                    topText = topStr[i];
                int length = topText.length();
                Rect rect = new Rect();
                textPaint.getTextBounds(topText, 0, length, rect);
                int width = rect.width();
                // Top label i is centred on the boundary xAxis[i + 1], so topStr may hold at most
                // colors.size() - 1 entries; its baseline sits textSpace above the stroke's upper
                // edge.
                canvas.drawText(topText, xAxis.get(i + 1) - width / 2, mHeight / 2 - lineWidth / 2 - textSpace, textPaint);
            }
        }
        if (bottomStr != null) {
            for (int i = 0; i < bottomStr.length; i++) {
                String bottomText;
                // Bottom entries are string resource ids, one label per segment, reversed in
                // right-to-left mode.
                if (mRtl)
                    bottomText = getResources().getString(bottomStr[bottomStr.length - 1 - i]);
                else
                    bottomText = getResources().getString(bottomStr[i]);
                int length = bottomText.length();
                Rect rect = new Rect();
                textPaint.getTextBounds(bottomText, 0, length, rect);
                int width = rect.width();
                // Centred in segment i, with its baseline textSpace plus half the measured text
                // height below the stroke's lower edge.
                canvas.drawText(bottomText, xAxis.get(i) + realBetween / 2 - width / 2, mHeight / 2 + lineWidth / 2 + textSpace + textHight / 2, textPaint);
            }
        }

    }

	public void drawColorLine(Canvas canvas) {
		if (colors == null || colors.size() == 0)
			return;
		for (int i = 0; i < this.colors.size(); i++) {
			int color;
			// Colours are reversed in right-to-left mode so the bar reads the other way while
			// xAxis stays left-based.
			if (mRtl) {
				color = colors.get(colors.size() - 1 - i);
			} else {
				color = this.colors.get(i);
			}
			// colors holds resource ids, so each id is resolved to a colour value before drawing.
			paint.setColor(getResources().getColor(color));
			canvas.drawLine(xAxis.get(i), mHeight / 2, xAxis.get(i) + realBetween, mHeight / 2, paint);
		}
		// White separators of whiteLineLength are painted over each interior boundary, one fewer
		// than the segments.
		for (int i = 0; i < this.colors.size() - 1; i++) {
			canvas.drawLine(xAxis.get(i + 1) - whiteLineLength / 2, mHeight / 2,
					xAxis.get(i + 1) + whiteLineLength / 2, mHeight / 2, whitePaint);
		}

		if (mRtl) {
			paint.setColor(getResources().getColor(colors.get(colors.size() - 1)));
		} else {
			paint.setColor(getResources().getColor(colors.get(0)));
		}
		// The paint keeps its default butt cap, so circles of half the stroke width round off both
		// ends, each coloured like the segment it touches.
		canvas.drawCircle(xAxis.get(0), mHeight / 2, radius, paint);

		if (mRtl) {
			paint.setColor(getResources().getColor(colors.get(0)));
		} else {
			paint.setColor(getResources().getColor(colors.get(colors.size() - 1)));
		}
		// xAxis.get(xAxis.size() - 1) + realBetween is the right end of the last segment.
		canvas.drawCircle(xAxis.get(xAxis.size() - 1) + realBetween, mHeight / 2, radius, paint);

	}
    
    
    public void calXAxis() {
        if (colors == null || colors.size() == 0)
            return;
        xAxis = new ArrayList<Float>();
        // Leaves one radius at each side for the end caps. realBetween comes from int division, so
        // the remainder is dropped: width 1000 at density 3 gives calWidth 982, and three colours
        // give realBetween 327 and xAxis {9, 336, 663}.
        calWidth = mWidth - radius * 2;
        realBetween = calWidth / colors.size();
        for (int i = 0; i < colors.size(); i++) {
            xAxis.add(radius + i * realBetween);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes both sizes from the specs whatever their mode, so wrap_content fills the space the
		// parent offers; the sizes are cached for the drawing code.
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();
    }
}

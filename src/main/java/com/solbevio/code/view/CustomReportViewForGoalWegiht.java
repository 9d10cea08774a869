package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Bar of the weight ranges used when a goal weight is picked: one coloured segment per colour,
 * topStr[i] above segment i, bottomMiddleStr[i] under the boundary after segment i (the weights
 * where the standard range starts and ends), and, when a face icon is given, the face at value on
 * the scale set by standardRange (the inner boundaries).
 */
public class CustomReportViewForGoalWegiht extends View {

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> colors;
    private String[] topStr;
    private String[] bottomMiddleStr;
    private float[] standardRange;
    private float value;
    private int face;

    public CustomReportViewForGoalWegiht(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStrokeWidth(6 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Colour resources of the segments, left to right. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
        invalidate();
    }

    /** Labels under the inner boundaries. */
    public void setBottomMiddleStr(String[] bottomMiddleStr) {
        this.bottomMiddleStr = bottomMiddleStr;
        invalidate();
    }

    /**
     * @param indexName       name of the index (not drawn)
     * @param topStr          label above each segment
     * @param standardRange   values of the inner boundaries, ascending; null for equal segments
     * @param value           value the face marks
     * @param face            face drawable resource; 0 or less draws none
     */
    public void setContent(String indexName, String[] topStr, float[] standardRange, float value, int face) {
        this.topStr = topStr;
        this.standardRange = standardRange;
        this.value = value;
        this.face = face;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors == null || colors.isEmpty()) {
            return;
        }
        float cap = 3 * density;
        float left = getPaddingLeft() + cap;
        float right = getWidth() - getPaddingRight() - cap;
        float segment = (right - left) / colors.size();
        float barY = getHeight() / 2f;
        float gap = 2 * density;
        for (int i = 0; i < colors.size(); i++) {
            barPaint.setColor(getResources().getColor(colors.get(i)));
            float start = left + i * segment + cap + gap / 2;
            float end = left + (i + 1) * segment - cap - gap / 2;
            canvas.drawLine(start, barY, Math.max(start, end), barY, barPaint);
        }
        if (topStr != null) {
            for (int i = 0; i < topStr.length && i < colors.size(); i++) {
                if (topStr[i] != null) {
                    canvas.drawText(topStr[i], left + (i + 0.5f) * segment, barY - 10 * density, textPaint);
                }
            }
        }
        if (bottomMiddleStr != null) {
            float textY = barY + 10 * density + textPaint.getTextSize();
            for (int i = 0; i < bottomMiddleStr.length && i < colors.size() - 1; i++) {
                if (bottomMiddleStr[i] != null) {
                    canvas.drawText(bottomMiddleStr[i], left + (i + 1) * segment, textY, textPaint);
                }
            }
        }
        if (face > 0 && standardRange != null && standardRange.length > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), face);
            if (bitmap != null) {
                float x = faceX(left, segment);
                float size = 18 * density;
                canvas.drawBitmap(bitmap, null, new RectF(x - size / 2, barY - size / 2, x + size / 2, barY + size / 2), null);
            }
        }
    }

    /** x of value: linear inside the segment whose boundaries enclose it, pinned to the ends. */
    private float faceX(float left, float segment) {
        int index = 0;
        while (index < standardRange.length && value >= standardRange[index]) {
            index++;
        }
        float from, to;
        if (index == 0) {
            from = standardRange[0] - (standardRange.length > 1 ? standardRange[1] - standardRange[0] : standardRange[0]);
            to = standardRange[0];
        } else if (index == standardRange.length) {
            from = standardRange[index - 1];
            to = from + (index > 1 ? standardRange[index - 1] - standardRange[index - 2] : from);
        } else {
            from = standardRange[index - 1];
            to = standardRange[index];
        }
        float ratio = to > from ? (value - from) / (to - from) : 0.5f;
        ratio = Math.max(0f, Math.min(1f, ratio));
        return left + (index + ratio) * segment;
    }
}

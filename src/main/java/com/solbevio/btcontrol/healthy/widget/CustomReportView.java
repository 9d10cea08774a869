package com.solbevio.btcontrol.healthy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.ViewRefreshBackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The standard bar of one blood value (glucose, uric acid, cholesterol, urine ketone): one coloured
 * segment per band, the band limits written under the bar (and above it with setShowTop), a face
 * at the value, and the pointer bitmap under the value handed to the ViewRefreshBackListener with
 * its x offset. The single-value sibling of CustomReportViewBp.
 * <p>
 * For urine ketone (setIsNiaoTong) the bands are levels: their symbols (string resources) are
 * written above the middle of each segment instead of limits.
 */
public class CustomReportView extends View {

    private final float density = getResources().getDisplayMetrics().density;
    private final float lineWidth = 6 * density;
    private final float radius = lineWidth / 2;
    private final float faceWidth = 18 * density;
    private final float textSpace = 15 * density;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    private List<Integer> colors;
    private String[] scaleArray;
    private String[] valueArray;
    private int[] symbolRes;
    private float[] standards;
    private float value;
    private int faceRes;
    private int pointerRes;
    private boolean showTop = true;
    private boolean isNiaoTong;
    private ViewRefreshBackListener viewRefreshBackListener;

    private final List<Float> xAxis = new ArrayList<>();
    private float segmentWidth;

    public CustomReportView(Context context) {
        this(context, null);
    }

    public CustomReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(11 * density);
        textPaint.setColor(getResources().getColor(R.color.text_color_black2));
    }

    public void setViewRefreshBackListener(ViewRefreshBackListener listener) {
        this.viewRefreshBackListener = listener;
    }

    /** Colour resources of the bands, low to high (one more than the band limits). */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Whether the band limits are also written above the bar. */
    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
        invalidate();
    }

    /** Urine ketone mode: level symbols above the segments instead of limits. */
    public void setIsNiaoTong(boolean isNiaoTong) {
        this.isNiaoTong = isNiaoTong;
        invalidate();
    }

    /**
     * Levels with symbols (urine ketone): scaleArray holds the two ends of the scale, symbolRes one
     * string per level, standards the level limits; faceRes and pointerRes are the face and pointer
     * pictures of the value's band.
     */
    public void setContent(String[] scaleArray, int[] symbolRes, float[] standards, float value, int faceRes, int pointerRes) {
        this.scaleArray = scaleArray;
        this.symbolRes = symbolRes;
        this.valueArray = null;
        setValue(standards, value, faceRes, pointerRes);
    }

    /** Bands with limits: valueArray holds the limits as written, standards the same as numbers. */
    public void setContent(String[] scaleArray, String[] valueArray, float[] standards, float value, int faceRes, int pointerRes) {
        this.scaleArray = scaleArray;
        this.valueArray = valueArray;
        this.symbolRes = null;
        this.isNiaoTong = false;
        setValue(standards, value, faceRes, pointerRes);
    }

    private void setValue(float[] standards, float value, int faceRes, int pointerRes) {
        this.standards = standards;
        this.value = value;
        this.faceRes = faceRes;
        this.pointerRes = pointerRes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors == null || colors.isEmpty() || standards == null) {
            return;
        }
        float centerY = getHeight() / 2f;
        calXAxis();
        for (int i = 0; i < colors.size(); i++) {
            linePaint.setColor(getResources().getColor(colors.get(i)));
            canvas.drawLine(xAxis.get(i), centerY, xAxis.get(i) + segmentWidth, centerY, linePaint);
        }
        linePaint.setColor(getResources().getColor(colors.get(0)));
        canvas.drawCircle(xAxis.get(0), centerY, radius, linePaint);
        linePaint.setColor(getResources().getColor(colors.get(colors.size() - 1)));
        canvas.drawCircle(xAxis.get(colors.size() - 1) + segmentWidth, centerY, radius, linePaint);

        drawTexts(canvas, centerY);
        float x = valueX();
        if (faceRes != 0) {
            Bitmap face = BitmapFactory.decodeResource(getResources(), faceRes);
            if (face != null) {
                canvas.drawBitmap(face, x - face.getWidth() / 2f, centerY - face.getHeight() / 2f, linePaint);
            }
        }
        if (pointerRes != 0 && viewRefreshBackListener != null) {
            Bitmap pointer = BitmapFactory.decodeResource(getResources(), pointerRes);
            if (pointer != null) {
                viewRefreshBackListener.onRefreshBack(pointer, x - pointer.getWidth() / 2f + getLeft());
            }
        }
    }

    private void drawTexts(Canvas canvas, float centerY) {
        float below = centerY + lineWidth / 2 + textSpace + textHeight() / 2f;
        float above = centerY - lineWidth / 2 - textSpace;
        if (scaleArray != null && scaleArray.length >= 2) {
            canvas.drawText(scaleArray[0], xAxis.get(0) - radius, below, textPaint);
            float endWidth = textPaint.measureText(scaleArray[1]);
            canvas.drawText(scaleArray[1], xAxis.get(colors.size() - 1) + segmentWidth + radius - endWidth, below, textPaint);
        }
        if (isNiaoTong && symbolRes != null) {
            for (int i = 0; i < symbolRes.length && i < colors.size(); i++) {
                String symbol = getResources().getString(symbolRes[i]);
                float w = textPaint.measureText(symbol);
                canvas.drawText(symbol, xAxis.get(i) + segmentWidth / 2 - w / 2, above, textPaint);
            }
            return;
        }
        for (int i = 0; i < standards.length && i + 1 < xAxis.size(); i++) {
            String text = valueArray != null && i < valueArray.length ? valueArray[i] : trim(standards[i]);
            float w = textPaint.measureText(text);
            canvas.drawText(text, xAxis.get(i + 1) - w / 2, below, textPaint);
            if (showTop) {
                canvas.drawText(text, xAxis.get(i + 1) - w / 2, above, textPaint);
            }
        }
    }

    /**
     * x of the value: inside band n it is placed in proportion between the band's limits (the
     * scale ends for the outer bands); values past the ends stop half a face inside the bar.
     */
    private float valueX() {
        int level = 0;
        while (level < standards.length && value >= standards[level]) {
            level++;
        }
        float low = level == 0 ? scaleEnd(0, standards.length > 0 ? standards[0] - 1 : 0) : standards[level - 1];
        float high = level == standards.length ? scaleEnd(1, standards.length > 0 ? standards[standards.length - 1] + 1 : 1) : standards[level];
        int segment = Math.min(level, xAxis.size() - 1);
        if (value <= low) {
            return xAxis.get(segment) + (level == 0 ? faceWidth / 2 : 0);
        }
        if (value >= high) {
            return xAxis.get(segment) + segmentWidth - (level == standards.length ? faceWidth / 2 : 0);
        }
        return xAxis.get(segment) + segmentWidth * (value - low) / (high - low);
    }

    private float scaleEnd(int index, float fallback) {
        if (scaleArray == null || scaleArray.length <= index) {
            return fallback;
        }
        try {
            return Float.parseFloat(scaleArray[index]);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void calXAxis() {
        xAxis.clear();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - radius * 2;
        segmentWidth = width / colors.size();
        for (int i = 0; i < colors.size(); i++) {
            xAxis.add(getPaddingLeft() + radius + i * segmentWidth);
        }
    }

    private int textHeight() {
        textPaint.getTextBounds("0", 0, 1, textBounds);
        return textBounds.height();
    }

    private static String trim(float v) {
        return v == (int) v ? String.valueOf((int) v) : String.valueOf(v);
    }
}

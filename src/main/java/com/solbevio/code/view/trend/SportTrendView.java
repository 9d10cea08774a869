/*
 * Draws each recorded day as a pair of bars (intake on the left of the slot centre, exercise on
 * the right) in fixed day slots, and maps a tap back to an index in the data list. The setters
 * only store values, and onDraw reads them all. The slot width is the plot width divided by
 * section. The value scale comes from axisMax: the last axis label when it parses as a number,
 * otherwise the largest bar value, at least 1. Each record's xPosition picks its slot.
 * onTouchEvent uses the same slot width to turn a release x into a slot and reports the first
 * record in that slot.
 */
package com.solbevio.code.view.trend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.model.trend.SportEntityRightXText;

import java.util.List;

/**
 * Daily food intake against exercise over a week (7 slots) or four weeks (28): for each recorded
 * day a pair of bars (intake, exercise) at the day's slot, on a value axis labelled with texts;
 * day labels under the slots. With touch enabled a tap on a day reports the day's index in the
 * data list.
 */
public class SportTrendView extends View {

    /**
     * position is the index in the list passed to setRightXTexts, not the slot number.
     */
    public interface OnPointClickListener {
        void onPointClick(int position);
    }

    private static final int INTAKE_COLOR = 0xFFFF9F43;
    private static final int CONSUME_COLOR = 0xFF4CD964;
    /**
     * Read once at construction and used to turn every dp margin and size into pixels.
     */
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private int section = 7;
    private List<String> xTexts;
    private List<SportEntityRightXText> data;
    private List<String> texts;
    private boolean showText;
    private boolean touchEnabled;
    private OnPointClickListener pointClickListener;

    public SportTrendView(Context context) {
        this(context, null);
    }

    public SportTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF8A8A8F);
        textPaint.setTextSize(10 * density);
        gridPaint.setColor(0x1F000000);
        gridPaint.setStrokeWidth(density);
    }

    /** Number of day slots: 7 or 28. */
    public void setSection(int section) {
        // Clamped to at least 1 so the slot width division never divides by zero; values other
        // than 7 and 28 are accepted too.
        this.section = Math.max(1, section);
    }

    /** Labels under the day slots. */
    public void setxText(List<String> xTexts) {
        this.xTexts = xTexts;
    }

    /** The recorded days: intake and exercise kcal, and each one's slot (x position). */
    public void setRightXTexts(List<SportEntityRightXText> data) {
        this.data = data;
    }

    /** Value axis labels from 0 upwards (the last is the top of the axis); from index start. */
    public void setTexts(List<String> texts, int start) {
        // A null list, a start of 0 or below, or a start at or past the end keeps the whole list.
        // For example, 5 labels with start 2 keep the last three. Otherwise the kept list is a
        // subList view of the caller's list.
        this.texts = texts == null || start <= 0 || start >= texts.size() ? texts : texts.subList(start, texts.size());
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    /** Lets taps on the days reach the OnPointClickListener. */
    public void setOnTouchListerner() {
        // Until this is called, every touch goes to the default View handling and the listener is
        // never told.
        touchEnabled = true;
    }

    public void setPointClickListener(OnPointClickListener listener) {
        this.pointClickListener = listener;
    }

    private float left() {
        // 30dp is left free on the left for the right-aligned axis labels.
        return getPaddingLeft() + 30 * density;
    }

    private float right() {
        return getWidth() - getPaddingRight() - 8 * density;
    }

    private float top() {
        return getPaddingTop() + 16 * density;
    }

    private float bottom() {
        // 20dp is kept below the plot for the day labels, which are drawn 6dp above the bottom
        // padding.
        return getHeight() - getPaddingBottom() - 20 * density;
    }

    private float axisMax() {
        if (texts != null && !texts.isEmpty()) {
            try {
                // The top label sets the scale, so with a top label of "2000" a 1000 kcal bar
                // reaches half height.
                return Float.parseFloat(texts.get(texts.size() - 1));
            } catch (NumberFormatException ignored) {
                // fall back to the data
            }
        }
        // Starting at 1 keeps the divisor positive when there is no data or every value is zero.
        float max = 1;
        if (data != null) {
            for (SportEntityRightXText d : data) {
                max = Math.max(max, Math.max(d.getIntake(), d.getConsume()));
            }
        }
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 294px plot with section 7 gives 42px per day.
        float slot = (right() - left()) / section;
        float max = axisMax();
        if (texts != null && texts.size() > 1) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < texts.size(); i++) {
                // Label i sits at the fraction i/(n-1) of the plot height from the bottom, so 5
                // labels land at 0, 25, 50, 75 and 100 percent.
                float y = bottom() - (bottom() - top()) * i / (texts.size() - 1);
                canvas.drawLine(left(), y, right(), y, gridPaint);
                canvas.drawText(texts.get(i), left() - 4 * density, y + 3 * density, textPaint);
            }
        }
        if (xTexts != null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // With 28 labels the step is 4, so labels 0, 4, …, 24 are drawn; with 7 or fewer
            // labels every one is drawn.
            int step = Math.max(1, xTexts.size() / 7);
            for (int i = 0; i < xTexts.size() && i < section; i += step) {
                canvas.drawText(xTexts.get(i), left() + slot * (i + 0.5f), getHeight() - getPaddingBottom() - 6 * density, textPaint);
            }
        }
        // max can be 0 or negative only when the top label parses to such a value; no bars are
        // drawn then.
        if (data == null || max <= 0) {
            return;
        }
        // Each bar takes 30% of a slot, but never more than 8dp, and the two bars touch at the
        // slot centre.
        float barWidth = Math.min(slot * 0.3f, 8 * density);
        for (SportEntityRightXText d : data) {
            int pos = d.getxPosition();
            // Records whose slot falls outside 0..section-1 are not drawn.
            if (pos < 0 || pos >= section) {
                continue;
            }
            float center = left() + slot * (pos + 0.5f);
            drawBar(canvas, center - barWidth, barWidth, d.getIntake(), max, INTAKE_COLOR);
            drawBar(canvas, center, barWidth, d.getConsume(), max, CONSUME_COLOR);
            // Values are written only in the week view, above the taller of the two bars, whose
            // height is capped at the top of the plot.
            if (showText && section <= 7) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                float y = bottom() - (bottom() - top()) * Math.min(1f, Math.max(d.getIntake(), d.getConsume()) / max);
                canvas.drawText(String.valueOf(d.getIntake()), center, y - 4 * density, textPaint);
            }
        }
    }

    private void drawBar(Canvas canvas, float x, float width, float value, float max, int color) {
        // Zero and negative values draw nothing, so a day with no exercise shows only the intake
        // bar.
        if (value <= 0) {
            return;
        }
        // Values above max are capped at full height; for example, 2500 against an axis of 2000
        // fills the plot.
        float height = (bottom() - top()) * Math.min(1f, value / max);
        barPaint.setColor(color);
        // A corner radius of half the width gives the bar rounded ends.
        canvas.drawRoundRect(new RectF(x, bottom() - height, x + width, bottom()), width / 2, width / 2, barPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float slot = (right() - left()) / section;
            // floor makes taps left of the plot negative, so they match no slot. For example, x =
            // left + 2.5 slots gives slot 2.
            int pos = (int) Math.floor((event.getX() - left()) / slot);
            for (int i = 0; i < data.size(); i++) {
                // Only the first record in the tapped slot is reported, and nothing is reported
                // without a listener.
                if (data.get(i).getxPosition() == pos && pointClickListener != null) {
                    pointClickListener.onPointClick(i);
                    break;
                }
            }
            performClick();
        }
        // Every event is consumed, including ACTION_DOWN, so that ACTION_UP reaches this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

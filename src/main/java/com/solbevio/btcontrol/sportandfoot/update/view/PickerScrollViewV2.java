/*
 * Narrows the parent wheel to one text above and one below the selected text, with its own sizes
 * and colours. It hooks the two drawing steps the parent's onDraw calls: drawText turns bold on
 * before the shared size and alpha logic runs, and drawDecoration adds the frame lines after all
 * texts.
 */
package com.solbevio.btcontrol.sportandfoot.update.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The wheel of the food and date pickers: a PickerScrollView with three texts in view, a bolder
 * selected text and two thin lines framing the selected row.
 */
public class PickerScrollViewV2 extends PickerScrollView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerScrollViewV2(Context context) {
        this(context, null);
    }

    public PickerScrollViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerScrollViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        visibleHalf = 1;
        maxTextSize = sp(18);
        minTextSize = sp(15);
        selectedColor = Color.parseColor("#222222");
        otherColor = Color.parseColor("#B3B3B3");
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    @Override
    protected void drawText(Canvas canvas, String text, float y, float distance) {
        // Uses the same 0.15 threshold at which the parent switches to selectedColor, so bold and
        // dark always coincide; the flag is set for every row because the paint is shared.
        paint.setFakeBoldText(distance < 0.15f);
        super.drawText(canvas, text, y, distance);
    }

    @Override
    protected void drawDecoration(Canvas canvas, float centerY) {
        // Half the parent's row height (maxTextSize * 2.2), so the lines sit on the borders of the
        // centred row.
        float half = maxTextSize * 1.1f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);
    }
}

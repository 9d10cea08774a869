/*
 * Draws a clear button over the right end of a text field and empties the field when the button is
 * tapped. The button is painted in onDraw only while showClear holds, so each change to its inputs
 * calls invalidate to redraw: text changes through the TextWatcher and focus changes through
 * onFocusChanged. onTouchEvent consumes a finger lift inside the button zone and lets every other
 * touch reach the normal editing behaviour.
 */
package com.solbevio.code.view.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the login and account forms: while it has the focus and holds text, a small
 * clear button (a round grey "x") is drawn at its right end; tapping it empties the field.
 */
public class EditText extends AppCompatEditText {

    /**
     * Fill of the button's disc, black at a low alpha, so it shows as grey over the field.
     */
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Button radius in pixels, fixed at construction from the screen density. At density 3 it is
     * 24 px, and the cross arms drawn in onDraw are then 9.6 px.
     */
    private final float radius;

    public EditText(Context context) {
        this(context, null);
    }

    public EditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        circlePaint.setColor(0x33000000);
        crossPaint.setColor(0xFFFFFFFF);
        crossPaint.setStrokeWidth(1.5f * density);
        crossPaint.setStrokeCap(Paint.Cap.ROUND);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text going from empty to non-empty, or back, flips showClear, so the view has to
                // redraw.
                invalidate();
            }
        });
    }

    private boolean showClear() {
        return isFocused() && isEnabled() && getText() != null && getText().length() > 0;
    }

    private float clearCenterX() {
        // Canvas coordinates in onDraw include the scroll offset, so adding getScrollX keeps the
        // button at the visible right edge while long text scrolls.
        return getScrollX() + getWidth() - getPaddingRight() - radius;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showClear()) {
            float cx = clearCenterX();
            float cy = getScrollY() + getHeight() / 2f;
            canvas.drawCircle(cx, cy, radius, circlePaint);
            float arm = radius * 0.4f;
            canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, crossPaint);
            canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, crossPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift is taken, so the field still receives the down event. The hit zone
        // starts three radii left of the right padding edge, one radius wider than the disc: at
        // radius 16 px it is 48 px wide. After setText the watcher redraws, showClear turns false
        // and the button disappears.
        if (showClear() && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - 2 * radius - radius) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Draws a two-option switch in place of a plain text background: a grey pill track with a blue
 * knob over the left half when checked or the right half otherwise, and the view's own text on
 * top. Each completed tap flips the state, redraws, reports the new side to the listener and then
 * runs the normal click handling.
 */
package com.solbevio.code.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Two-option switch drawn as a pill with a knob (for example male / female): checked puts the
 * knob on the left option. A tap toggles it and tells the listener the chosen option as position
 * (0 left / checked, 1 right).
 */
public class SwitchTextView extends AppCompatTextView {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private AdapterView.OnItemClickListener listener;

    public SwitchTextView(Context context) {
        this(context, null);
    }

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFE5E5EA);
        knobPaint.setColor(0xFF4B8CDC);
        setClickable(true);
    }

    /**
     * Only stores the state and redraws; the listener is not called, so setting the state from
     * code is silent.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnChangedListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setChecked(!checked);
            if (listener != null) {
                // The position is read after the flip, so a tap on an unchecked switch reports 0;
                // the same value is passed as id, with no parent view.
                int position = checked ? 0 : 1;
                listener.onItemClick(null, this, position, position);
            }
            performClick();
            return true;
        }
        // Claiming ACTION_DOWN keeps the rest of the gesture, including the ACTION_UP handled
        // above, coming to this view.
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth();
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, h / 2, h / 2, trackPaint);
        // The knob sits 10% of the height inside the track: with a height of 40 px it spans 4 to
        // 36 px vertically, and from 4 px to the middle when checked.
        float inset = h * 0.1f;
        if (checked) {
            rect.set(inset, inset, w / 2f, h - inset);
        } else {
            rect.set(w / 2f, inset, w - inset, h - inset);
        }
        canvas.drawRoundRect(rect, h / 2, h / 2, knobPaint);
        // The text turns white only while it is drawn over the knob, then the base colour is
        // restored so getCurrentTextColor returns it on the next draw.
        int base = getCurrentTextColor();
        setTextColor(checked ? Color.WHITE : base);
        super.onDraw(canvas);
        setTextColor(base);
    }
}

/*
 * Keeps one checked flag and draws from it: onDraw fills the track with the on or off bitmap, or
 * with a green or grey rounded rectangle, then places a square knob whose side is the view's
 * height at the right end when checked and the left end when not. onMeasure takes its size from
 * the on bitmap, else the off bitmap, else 50 by 30 dp. Taps flip the flag when the finger lifts
 * and report the new state.
 */
package com.solbevio.code.view.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * On/off switch. It is drawn from the pictures set with setOnBgRes / setOfBgRes (track when on /
 * off) and setBtBgRes (knob), or as a plain rounded track with a white knob when none are set. A
 * tap toggles it and calls the OnChangedListener.
 */
public class SwitchButton extends View {

    public interface OnChangedListener {
        void OnChanged(SwitchButton switchButton, boolean checkState);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnChangedListener listener;
    private Bitmap onBg, offBg, knob;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state and redraws without calling the listener; only taps report a change.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnBgRes(int res) {
        onBg = BitmapFactory.decodeResource(getResources(), res);
        // The measured size comes from the track bitmaps, so a new one needs a new layout; the
        // knob bitmap does not affect size, so setBtBgRes only redraws.
        requestLayout();
        invalidate();
    }

    public void setOfBgRes(int res) {
        offBg = BitmapFactory.decodeResource(getResources(), res);
        requestLayout();
        invalidate();
    }

    public void setBtBgRes(int res) {
        knob = BitmapFactory.decodeResource(getResources(), res);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // At a density of 2 the default size with no bitmaps is 100 by 60 px.
        Bitmap bg = onBg != null ? onBg : offBg;
        int w = bg != null ? bg.getWidth() : (int) (50 * density);
        int h = bg != null ? bg.getHeight() : (int) (30 * density);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Toggles on every ACTION_UP, wherever the finger lifts; returning true for the other
        // actions keeps the move and up events coming after a down.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setChecked(!checked);
            if (listener != null) {
                listener.OnChanged(this, checked);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        Bitmap bg = checked ? onBg : offBg;
        rect.set(0, 0, w, h);
        if (bg != null) {
            canvas.drawBitmap(bg, null, rect, paint);
        } else {
            paint.setColor(checked ? 0xFF4CD964 : 0xFFE5E5EA);
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        }
        // The knob is a square as tall as the view; in a 100 by 60 view it spans x 40 to 100 when
        // checked.
        float knobSize = h;
        float left = checked ? w - knobSize : 0;
        rect.set(left, 0, left + knobSize, h);
        if (knob != null) {
            canvas.drawBitmap(knob, null, rect, paint);
        } else {
            // The plain knob is inset by 8% of the height; at 60 px the inset is 4.8 and the
            // radius 25.2.
            float inset = h * 0.08f;
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(rect.centerX(), rect.centerY(), knobSize / 2 - inset, paint);
        }
    }
}

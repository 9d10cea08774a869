// Local stand-in for the NumberPickerView library (cn.carbswang.android.numberpickerview.library): only what the app calls.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of values minValue..maxValue (shown as the displayed values when set, else as
 * numbers). Dragging scrolls it, the row nearest the centre is picked on release, and a change is
 * reported to the listener. The wheel wraps around when it holds more rows than it shows.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /**
     * Fixed at three rows here, while the library reads the shown count from its npv_ShowCount
     * attribute; this stub also wraps whenever there are more than three values, with no attribute
     * to turn wrapping off.
     */
    private static final int SHOWN = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private int minValue, maxValue, value;
    private String[] displayedValues;
    private OnValueChangeListener listener;
    private float offset, lastY, downY;
    private int downValue;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No XML attribute is read, so text colours, size and row height are the fixed values set here
     * and in onDraw, not the library's styleable ones.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 44 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) maxValue = minValue;
        value = clamp(value);
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(maxValue, minValue);
        value = clamp(value);
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Selects a value without telling the listener, as a programmatic change. */
    public void setValue(int value) {
        // Out-of-range values are clamped silently here, where the library throws
        // IllegalArgumentException.
        this.value = clamp(value);
        offset = 0;
        invalidate();
    }

    /**
     * The array is kept with no length check, unlike the library, which rejects a range wider than
     * the array; a value with no entry shows as its number through label.
     */
    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        requestLayout();
        invalidate();
    }

    public void setContentTextTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private int clamp(int v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private int count() {
        return maxValue - minValue + 1;
    }

    private boolean wraps() {
        return count() > SHOWN;
    }

    private String label(int v) {
        int i = v - minValue;
        if (displayedValues != null && i >= 0 && i < displayedValues.length) return displayedValues[i];
        return String.valueOf(v);
    }

    /** The value that sits {@code steps} rows below the current one, or MIN_VALUE past an end. */
    private int valueAt(int steps) {
        int i = value - minValue + steps;
        if (wraps()) return minValue + Math.floorMod(i, count());
        return i < 0 || i >= count() ? Integer.MIN_VALUE : minValue + i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = paint.measureText("0000");
        if (displayedValues != null) for (String s : displayedValues) if (s != null) w = Math.max(w, paint.measureText(s));
        int width = (int) (w + getPaddingLeft() + getPaddingRight() + itemHeight);
        int height = (int) (itemHeight * SHOWN) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        int reach = (int) (getHeight() / itemHeight / 2) + 2;
        for (int k = -reach; k <= reach; k++) {
            int v = valueAt(k);
            if (v == Integer.MIN_VALUE) continue;
            float y = cy + k * itemHeight + offset;
            float dist = Math.min(1f, Math.abs(y - cy) / (itemHeight * 1.5f));
            paint.setColor(dist < 0.34f ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xAA, 0xAA, 0xAA));
            paint.setAlpha((int) (255 * (1f - 0.6f * dist)));
            canvas.drawText(label(v), cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() <= 1) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                downValue = value;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each full row dragged moves the selection by one (down shows smaller values).
                while (offset >= itemHeight / 2 && (wraps() || value > minValue)) { value = valueAt(-1); offset -= itemHeight; }
                while (offset <= -itemHeight / 2 && (wraps() || value < maxValue)) { value = valueAt(1); offset += itemHeight; }
                if (!wraps() && value == minValue) offset = Math.min(offset, itemHeight / 2);
                if (!wraps() && value == maxValue) offset = Math.max(offset, -itemHeight / 2);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                if (Math.abs(event.getY() - downY) < itemHeight / 4 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the centre row steps one row that way.
                    float d = event.getY() - getHeight() / 2f;
                    if (Math.abs(d) > itemHeight / 2) {
                        int next = valueAt(d > 0 ? 1 : -1);
                        if (next != Integer.MIN_VALUE) value = next;
                    }
                    performClick();
                }
                invalidate();
                if (downValue != value && listener != null) listener.onValueChange(this, downValue, value);
                return true;
        }
        return super.onTouchEvent(event);
    }
}

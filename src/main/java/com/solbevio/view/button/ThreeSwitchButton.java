package com.solbevio.view.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.listener.OnPeriodSelectedListener;

/**
 * Three-part segmented switch for the trend period: week, month, quarter (indexes 0, 1, 2). The
 * chosen part is filled; a tap or setChecked chooses a part and tells the
 * OnPeriodSelectedListener.
 */
public class ThreeSwitchButton extends View {

    private static final int COUNT = 3;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();
    private final String[] labels;
    private final float density;
    private OnPeriodSelectedListener listener;
    private int checked;

    public ThreeSwitchButton(Context context) {
        this(context, null);
    }

    public ThreeSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        labels = new String[]{context.getString(R.string.week), context.getString(R.string.month),
                context.getString(R.string.quarter)};
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(0xFFFFFFFF);
        fillPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(13 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    public void setOnChangedListener(OnPeriodSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Chooses part index (0 week, 1 month, 2 quarter) and tells the listener once the caller's
     * current work is done (posted; on a view not yet shown, when it is attached), so what the
     * caller sets right after choosing (e.g. the member shown) is in place when the listener runs.
     */
    public void setChecked(int index) {
        checked = Math.max(0, Math.min(COUNT - 1, index));
        invalidate();
        final int chosen = checked;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPeriodSelected(ThreeSwitchButton.this, chosen);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (String label : labels) {
            maxText = Math.max(maxText, textPaint.measureText(label));
        }
        int w = (int) ((maxText + 24 * density) * COUNT);
        int h = (int) (30 * density);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = linePaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = rect.height() / 2;
        float part = rect.width() / COUNT;
        // the chosen part, rounded on the outer side only
        path.reset();
        float left = rect.left + part * checked;
        float[] radii;
        if (checked == 0) {
            radii = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
        } else if (checked == COUNT - 1) {
            radii = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
        } else {
            radii = new float[8];
        }
        path.addRoundRect(new RectF(left, rect.top, left + part, rect.bottom), radii, Path.Direction.CW);
        canvas.drawPath(path, fillPaint);
        canvas.drawRoundRect(rect, radius, radius, linePaint);
        for (int i = 1; i < COUNT; i++) {
            float x = rect.left + part * i;
            canvas.drawLine(x, rect.top, x, rect.bottom, linePaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < COUNT; i++) {
            textPaint.setColor(i == checked ? 0xFF4B8CDC : 0xFFFFFFFF);
            canvas.drawText(labels[i], rect.left + part * i + part / 2, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / (getWidth() / (float) COUNT));
            index = Math.max(0, Math.min(COUNT - 1, index));
            if (index != checked) {
                setChecked(index);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

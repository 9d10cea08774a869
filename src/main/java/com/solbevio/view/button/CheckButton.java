package com.solbevio.view.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Row button of a third-party account (QQ, Sina Weibo) that shows whether the account is bound:
 * a filled circle with a tick at its right end when bound, an empty ring when not. The state is
 * also the view's selected state, so a selector background follows it.
 */
public class CheckButton extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final float density;
    private boolean bound;

    public CheckButton(Context context) {
        this(context, null);
    }

    public CheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(1.5f * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + (int) (28 * density), getPaddingBottom());
        setClickable(true);
    }

    public void setBoundState(boolean bound) {
        this.bound = bound;
        setSelected(bound);
        invalidate();
    }

    public boolean isBound() {
        return bound;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = 9 * density;
        float cx = getWidth() - 6 * density - r;
        float cy = getHeight() / 2f;
        if (bound) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF4CD964);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFFFFFFF);
            tick.reset();
            tick.moveTo(cx - r * 0.45f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            tick.lineTo(cx + r * 0.5f, cy - r * 0.35f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFBBBBBB);
            canvas.drawCircle(cx, cy, r - paint.getStrokeWidth() / 2, paint);
        }
    }
}

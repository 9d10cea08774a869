package com.solbevio.btcontrol.sportandfoot.update.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of texts: the selected text sits large in the middle, its neighbours above and
 * below get smaller and paler. Dragging moves the wheel; on release it settles on the nearest text
 * and reports it. A looping wheel runs round from the last text to the first.
 */
public class PickerScrollView extends View {

    /** Reports the text the wheel stopped on. */
    public interface onSelectListener {
        void onSelect(String text);
    }

    private final List<String> data = new ArrayList<>();
    private boolean loop;
    private int selected;
    /** Drag distance since the selected text was centred, in px (positive = moved down). */
    private float moveLen;
    private float lastY;
    private ValueAnimator settleAnimator;
    private onSelectListener listener;

    protected float maxTextSize;
    protected float minTextSize;
    protected int visibleHalf = 2;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int selectedColor = Color.parseColor("#333333");
    protected int otherColor = Color.parseColor("#999999");

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = sp(20);
        minTextSize = sp(14);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    /** The texts of the wheel; loop lets it run round. The first text is selected. */
    public void setData(List<String> texts, boolean loop) {
        data.clear();
        if (texts != null) {
            data.addAll(texts);
        }
        this.loop = loop;
        selected = 0;
        moveLen = 0;
        invalidate();
    }

    /** Centres the text at index (ignored when out of range). */
    public void setSelected(int index) {
        if (index < 0 || index >= data.size()) {
            return;
        }
        selected = index;
        moveLen = 0;
        invalidate();
    }

    private float rowHeight() {
        return maxTextSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (maxTextSize * 8), widthMeasureSpec);
        int height = resolveSize((int) (rowHeight() * (visibleHalf * 2 + 1)), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        for (int i = -visibleHalf - 1; i <= visibleHalf + 1; i++) {
            int index = selected + i;
            if (loop) {
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * rowHeight() + moveLen;
            drawText(canvas, data.get(index), y, Math.abs(y - centerY) / (rowHeight() * (visibleHalf + 1)));
        }
        drawDecoration(canvas, centerY);
    }

    /** Draws one text at its row; distance is 0 in the middle and 1 just off the wheel. */
    protected void drawText(Canvas canvas, String text, float y, float distance) {
        float d = Math.min(1f, distance);
        paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * d);
        paint.setColor(d < 0.15f ? selectedColor : otherColor);
        paint.setAlpha((int) (255 * (1f - d * 0.7f)));
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
    }

    /** Marks of the selected row; the plain wheel has none. */
    protected void drawDecoration(Canvas canvas, float centerY) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                normalise();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection while the drag passes half a row, and stops at the ends unless looping. */
    private void normalise() {
        float half = rowHeight() / 2f;
        while (moveLen > half) {
            if (!loop && selected == 0) {
                moveLen = Math.min(moveLen, half);
                break;
            }
            selected = loop ? (selected - 1 + data.size()) % data.size() : selected - 1;
            moveLen -= rowHeight();
        }
        while (moveLen < -half) {
            if (!loop && selected == data.size() - 1) {
                moveLen = Math.max(moveLen, -half);
                break;
            }
            selected = loop ? (selected + 1) % data.size() : selected + 1;
            moveLen += rowHeight();
        }
    }

    private void settle() {
        settleAnimator = ValueAnimator.ofFloat(moveLen, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.start();
        if (listener != null) {
            listener.onSelect(data.get(selected));
        }
    }
}

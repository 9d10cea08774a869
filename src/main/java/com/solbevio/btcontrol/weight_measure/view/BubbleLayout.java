package com.solbevio.btcontrol.weight_measure.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A speech bubble around its content (the level marks of the body measure card): a rounded box
 * with a small arrow under it pointing at the level. The bubble takes the colour of a plain colour
 * background, or the one set with {@link #setBubbleColor(int)}.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;
    private final float mArrowWidth;
    private final float mArrowHeight;
    /** Where the arrow sits along the bottom edge, 0 (left) to 1 (right). */
    private float mArrowPosition = 0.5f;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mArrowWidth = 8 * density;
        mArrowHeight = 4 * density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF2CC28B);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            mPaint.setColor(((ColorDrawable) background).getColor());
            setBackground(null);
        }
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) mArrowHeight);
    }

    public void setBubbleColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setArrowPosition(float fraction) {
        mArrowPosition = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight() - mArrowHeight;
        if (w <= 0 || h <= 0) {
            return;
        }
        mRect.set(0, 0, w, h);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        float center = Math.max(mRadius + mArrowWidth / 2, Math.min(w - mRadius - mArrowWidth / 2, w * mArrowPosition));
        mPath.moveTo(center - mArrowWidth / 2, h);
        mPath.lineTo(center, h + mArrowHeight);
        mPath.lineTo(center + mArrowWidth / 2, h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}

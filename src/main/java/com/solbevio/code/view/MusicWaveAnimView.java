/*
 * Draws five vertical bars in a row whose heights follow a sine of a phase that an endlessly
 * repeating animator advances, so the bars pulse in a rippling pattern. startAnim creates and
 * starts the animator; each update stores the phase in mAnimT and redraws, and onDraw reads it.
 * The animation is cancelled by stopAnim, by detaching from the window, or by any visibility other
 * than VISIBLE. startAnim does nothing while the view is not visible or already running.
 */
package com.solbevio.code.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.solbevio.code.code.util.ViewUtil;

public class MusicWaveAnimView extends View {
    private static final String TAG = "MusicWaveAnimView";

    private ValueAnimator mAnimator;
    /**
     * Current phase in radians, 0 to 2π, written by the animator and read by onDraw.
     */
    private float mAnimT;
    private Paint mPaint;

    private int mColor = 0xff4b8cdc;
    private float mWaveWidth;

    public MusicWaveAnimView(Context context) {
        this(context, null);
    }

    public MusicWaveAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicWaveAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MusicWaveAnimView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Bar stroke width in pixels, from 2 dp.
        mWaveWidth = ViewUtil.dip2px(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        PointF center = new PointF((left + right) / 2, (top + bottom) / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mWaveWidth);
        mPaint.setColor(mColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        float maxh = Math.max(0f, (bottom - top) / 2f);
        float maxw = Math.max(0f, (right - left) / 2f) - mWaveWidth;//末端的圆和偏移量的宽度

        // Half-height of the centre bar: maxh × |cos(t)|, less half the stroke, since each round
        // cap reaches that far past a line end. |sin| repeats every π, so each bar peaks twice per
        // 2 s loop.
        float waveh = (float) (Math.abs(maxh * Math.sin(mAnimT + Math.PI / 2)) - mWaveWidth / 2);
        canvas.drawLine(center.x, center.y + waveh, center.x, center.y - waveh, mPaint);
        int waveCount = 2;
        for (int i = 1; i <= waveCount; ++i) {
            // Bars are spaced maxw / 3 apart; e.g. maxw 45 puts them at ±15 and ±30 from the
            // centre.
            float dw = maxw / (waveCount + 1) * i;
            // Right bars lead the centre by i·π/6 and left bars lag by the same amount, so the
            // peak travels across the row.
            waveh = (float) (Math.abs(maxh * Math.sin(mAnimT + Math.PI / 2 + i * Math.PI / 6)) - mWaveWidth / 2);
            canvas.drawLine(center.x + dw, center.y + waveh, center.x + dw, center.y - waveh, mPaint);
            waveh = (float) (Math.abs(maxh * Math.sin(mAnimT + Math.PI / 2 - i * Math.PI / 6)) - mWaveWidth / 2);
            canvas.drawLine(center.x - dw, center.y + waveh, center.x - dw, center.y - waveh, mPaint);
        }
    }

    public void startAnim() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }

        // A new animator is built on each start, because stopAnim discards the old one.
        mAnimator = ValueAnimator.ofFloat(0, (float) Math.PI * 2);
        mAnimator.setDuration(2000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                MusicWaveAnimView.this.mAnimT = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stopAnim() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming VISIBLE again does not restart the animation; startAnim has to be called for
        // that.
        if (visibility != VISIBLE) {
            stopAnim();
        }
    }
}

/*
 * Draws five vertical rounded bars placed symmetrically around the centre, like a voice level
 * wave. Each bar's half-length is |sin| of a shared phase mAnimT plus a per-bar offset. startAnim
 * runs a linear ValueAnimator that moves the phase from 0 to 2π every 2 seconds, repeating
 * forever, and redraws on each frame. The animation starts only while the view is visible and is
 * not doubled if already running. It stops when the view is detached or set to any visibility
 * other than VISIBLE.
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

/**
 * @decs: VoiceWaveAnimView
 * 不规则声波
 */
public class VoiceWaveAnimView extends View {
    private static final String TAG = "MusicWaveAnimView";

    private Paint mPaint;

    private float mWaveWidth;
    private float mAnimT;
    private ValueAnimator mAnimator;

    private int mColor = 0xff6290ee;

    public VoiceWaveAnimView(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public VoiceWaveAnimView(Context context) {
        this(context, null);
    }

    public VoiceWaveAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mWaveWidth = ViewUtil.dip2px(2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float left = getPaddingLeft();
        final float right = getWidth() - getPaddingRight();
        final float top = getPaddingTop();
        final float bottom = getHeight() - getPaddingBottom();
        final PointF mCenter = new PointF((left + right) / 2, (top + bottom) / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mWaveWidth);
        mPaint.setColor(mColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // Half the content height is the largest half-length a bar can reach.
        final float yMin = Math.max(0, (bottom - top) / 2);//最大高度
        // Half the content width, less one stroke width, so the outermost bars' strokes stay
        // inside the content area.
        final float xMin = Math.max(0, (right - left) / 2) - mWaveWidth;//取最中间的线

        //中间的线
        float height = (float) (Math.abs(Math.sin(Math.PI / 2 + mAnimT) * yMin) - mWaveWidth / 2);
        canvas.drawLine(mCenter.x, mCenter.y + height, mCenter.x, mCenter.y - height, mPaint);

        //以中间的线为中心左右延伸三等分
        for (int i = 1; i <= 2; i++) {
            // Side bars sit at 1/3 and 2/3 of xMin from the centre; for xMin=90 that is ±30 and
            // ±60.
            float x = xMin / 3 * i;
            // Each step shifts the phase by π/6, with the right side ahead and the left side
            // behind, so the heights ripple outward.
            double angle = i * (Math.PI / 6);
            height = (float) (Math.abs(Math.sin(Math.PI / 2 + mAnimT + angle) * yMin) - mWaveWidth / 2);
            canvas.drawLine(mCenter.x + x, mCenter.y + height, mCenter.x + x, mCenter.y - height, mPaint);

            height = (float) (Math.abs(Math.sin(Math.PI / 2 + mAnimT - angle) * yMin) - mWaveWidth / 2);
            canvas.drawLine(mCenter.x - x, mCenter.y + height, mCenter.x - x, mCenter.y - height, mPaint);
        }
    }

    public void startAnim() {
        if (getVisibility()!=VISIBLE){
            return;
        }
        // Prevents a second animator from driving the same phase.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        //线性运动动画
        this.mAnimator = ValueAnimator.ofFloat(0, (float) (2 * Math.PI));
        mAnimator.setDuration(2000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the new phase and triggers a redraw.
                mAnimT = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }


    public void stopAnim() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            // Cleared so the next startAnim builds a fresh animator.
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
        // Becoming visible again does not restart the animation; startAnim must be called.
        if (visibility!=VISIBLE){
            stopAnim();
        }
    }
}

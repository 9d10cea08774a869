package com.solbevio.btcontrol.homePage.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Gold coins falling over the reward dialogs. Each coin falls at its own speed and turns about
 * its vertical axis (drawn as a narrowing ellipse); coins that leave the bottom start again above
 * the top. The animation runs while the view is attached and stops with {@link #pause()}.
 */
public class FlakeView extends View {

    private static final int GOLD = 0xFFFFC23C;
    private static final int GOLD_DARK = 0xFFE89A16;

    private final List<Flake> mFlakes = new ArrayList<>();
    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final ValueAnimator mAnimator;
    private final float mDensity;
    private long mLastFrame;

    private static class Flake {
        float x;
        float y;
        float size;
        /** Fall speed, px per second. */
        float speed;
        /** Turning angle (radians) and its speed per second. */
        float angle;
        float turnSpeed;
    }

    public FlakeView(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> tick());
    }

    /** Adds count coins at random places above and inside the view. */
    public void addFlakes(int count) {
        for (int i = 0; i < count; i++) {
            Flake flake = new Flake();
            flake.size = (16 + mRandom.nextInt(16)) * mDensity;
            flake.speed = (120 + mRandom.nextInt(240)) * mDensity;
            flake.turnSpeed = (float) (Math.PI * (0.5 + mRandom.nextFloat()));
            flake.angle = (float) (mRandom.nextFloat() * Math.PI);
            place(flake, true);
            mFlakes.add(flake);
        }
        invalidate();
    }

    public int getNumFlakes() {
        return mFlakes.size();
    }

    public void pause() {
        mAnimator.cancel();
    }

    public void resume() {
        mLastFrame = 0;
        if (!mAnimator.isRunning()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    /** A coin starts at a random x, above the top (or anywhere up to the bottom on the first start). */
    private void place(Flake flake, boolean anywhere) {
        int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
        int height = Math.max(getHeight(), getResources().getDisplayMetrics().heightPixels);
        flake.x = mRandom.nextFloat() * (width - flake.size);
        flake.y = anywhere ? -mRandom.nextFloat() * height : -flake.size - mRandom.nextFloat() * height / 3f;
    }

    private void tick() {
        long now = System.currentTimeMillis();
        float seconds = mLastFrame == 0 ? 0 : Math.min(0.1f, (now - mLastFrame) / 1000f);
        mLastFrame = now;
        int height = getHeight();
        for (Flake flake : mFlakes) {
            flake.y += flake.speed * seconds;
            flake.angle += flake.turnSpeed * seconds;
            if (height > 0 && flake.y > height) {
                place(flake, false);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Flake flake : mFlakes) {
            float half = flake.size / 2;
            float squeeze = Math.max(0.15f, Math.abs((float) Math.cos(flake.angle)));
            float cx = flake.x + half;
            float cy = flake.y + half;
            mOval.set(cx - half * squeeze, cy - half, cx + half * squeeze, cy + half);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(GOLD);
            canvas.drawOval(mOval, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(flake.size / 10);
            mPaint.setColor(GOLD_DARK);
            mOval.inset(flake.size / 6 * squeeze, flake.size / 6);
            canvas.drawOval(mOval, mPaint);
        }
    }
}

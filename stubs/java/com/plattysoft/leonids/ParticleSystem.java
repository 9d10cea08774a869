// Local stand-in for the Leonids particle library (com.plattysoft.leonids): only what the app calls.
package com.plattysoft.leonids;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Bursts of a bitmap from the centre of a view: each particle leaves in a random direction with a
 * random speed, scale and spin, is pulled by the acceleration and fades out over its lifetime.
 * Speeds are in dp per millisecond, accelerations in dp per ms squared, spins in degrees per
 * second. Particles are drawn over the activity's content and removed when they die.
 */
public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Bitmap bitmap;
    private final long timeToLive;
    private final float dp;
    private final Random random = new Random();
    private float speedMin, speedMax, accel, accelAngle, spinMin, spinMax, scaleMin = 1f, scaleMax = 1f;
    private ValueAnimator animator;
    private Layer layer;

    public ParticleSystem(Activity activity, int maxParticles, Bitmap bitmap, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.bitmap = bitmap;
        this.timeToLive = timeToLive;
        dp = activity.getResources().getDisplayMetrics().density;
    }

    public ParticleSystem setSpeedRange(float min, float max) {
        speedMin = min;
        speedMax = max;
        return this;
    }

    /** Constant acceleration toward {@code angle} degrees (0 = right, 90 = down). */
    public ParticleSystem setAcceleration(float value, int angle) {
        accel = value;
        accelAngle = angle;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float min, float max) {
        spinMin = min;
        spinMax = max;
        return this;
    }

    public ParticleSystem setScaleRange(float min, float max) {
        scaleMin = min;
        scaleMax = max;
        return this;
    }

    /** Emits {@code count} particles at once from the centre of {@code emitter}. */
    public void oneShot(View emitter, int count) {
        cancel();
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) return;
        int[] at = new int[2], rootAt = new int[2];
        emitter.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + emitter.getWidth() / 2f, y = at[1] - rootAt[1] + emitter.getHeight() / 2f;
        layer = new Layer(activity);
        for (int i = 0; i < Math.min(count, maxParticles); i++) {
            Particle p = new Particle();
            double dir = random.nextDouble() * 2 * Math.PI;
            float speed = (speedMin + random.nextFloat() * (speedMax - speedMin)) * dp;
            p.x0 = x;
            p.y0 = y;
            p.vx = (float) (speed * Math.cos(dir));
            p.vy = (float) (speed * Math.sin(dir));
            p.scale = scaleMin + random.nextFloat() * (scaleMax - scaleMin);
            p.spin = spinMin + random.nextFloat() * (spinMax - spinMin);
            p.angle = random.nextFloat() * 360f;
            layer.particles.add(p);
        }
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animator = ValueAnimator.ofFloat(0f, timeToLive);
        animator.setDuration(timeToLive);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            layer.time = (float) a.getAnimatedValue();
            layer.invalidate();
            if (a.getAnimatedFraction() >= 1f) removeLayer();
        });
        animator.start();
    }

    /** Stops the burst and removes its particles. */
    public void cancel() {
        if (animator != null) animator.cancel();
        animator = null;
        removeLayer();
    }

    private void removeLayer() {
        if (layer != null && layer.getParent() instanceof ViewGroup) ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
    }

    private static final class Particle {
        float x0, y0, vx, vy, scale, spin, angle;
    }

    private final class Layer extends View {
        final List<Particle> particles = new ArrayList<>();
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        final Matrix matrix = new Matrix();
        float time;

        Layer(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            double a = Math.toRadians(accelAngle);
            float ax = (float) (accel * dp * Math.cos(a)), ay = (float) (accel * dp * Math.sin(a));
            paint.setAlpha((int) (255 * Math.max(0f, 1f - time / timeToLive)));
            for (Particle p : particles) {
                float x = p.x0 + p.vx * time + ax * time * time / 2, y = p.y0 + p.vy * time + ay * time * time / 2;
                matrix.reset();
                matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
                matrix.postScale(p.scale, p.scale);
                matrix.postRotate(p.angle + p.spin * time / 1000f);
                matrix.postTranslate(x, y);
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }
    }
}

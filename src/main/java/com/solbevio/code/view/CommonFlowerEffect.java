/*
 * Plays a celebration burst on a view: showParticleEffect creates an instance, fires five leonids
 * ParticleSystem bursts of small colored rectangles from the view, and shakes the view sideways.
 * addEmitterLayer first calls cancel, so a second call on the same instance stops any bursts still
 * running before starting new ones. The view's context is cast to Activity, so the view must
 * belong to an Activity. cancel stops each live system and clears its field.
 */
package com.solbevio.code.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.CycleInterpolator;

import com.plattysoft.leonids.ParticleSystem;

public class CommonFlowerEffect {
    private ParticleSystem red;
    private ParticleSystem yello;
    private ParticleSystem blue;
    private ParticleSystem pinkParticles;
    private ParticleSystem greenParticles;

    /**
     * A null view does nothing. The instance is not returned, so callers of this method get no
     * handle for cancel.
     */
    public static void showParticleEffect(View v) {
        if (null == v) {
            return;
        }
        CommonFlowerEffect commonFlowerEffect = new CommonFlowerEffect();
        commonFlowerEffect.addEmitterLayer(v);
        // CycleInterpolator(4) gives sin(8πt), so over 300 ms the view swings between +20 and -20
        // px four times and ends at 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, 0f, 20f);
        animator.setDuration(300);
        animator.setInterpolator(new CycleInterpolator(4f));
        animator.start();
    }

    /**
     * Each call allocates a new 60x40 bitmap filled with one solid color, used as the particle
     * image.
     */
    private Bitmap createColorParticle(int color) {
        Bitmap particle = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(particle);
        Paint p = new Paint();
        p.setColor(color);
        c.drawRect(0, 0, particle.getWidth(), particle
                .getHeight(), p);
        return particle;
    }

    public void addEmitterLayer(View emitterView) {
        cancel();
        // Up to 100 particles, each living 3000 ms; a non-Activity context throws
        // ClassCastException on this cast.
        red = new ParticleSystem((Activity) emitterView.getContext(), 100, createColorParticle(0xFFFEEE03), 3000);
        red.setScaleRange(0.1f, 0.6f);
        red.setSpeedRange(0.1f, 0.5f);
        red.setRotationSpeedRange(0f, 360f);
        // A small constant acceleration at 90 degrees, which points down in screen coordinates, so
        // particles drift downward as they fly.
        red.setAcceleration(0.0008f, 90);
        // Emits a single burst of 100 particles from the view.
        red.oneShot(emitterView, 100);

        // The four systems below repeat these settings with a different color each.
        yello = new ParticleSystem((Activity) emitterView.getContext(), 100, createColorParticle(0xFFFC646C), 3000);
        yello.setScaleRange(0.1f, 0.6f);
        yello.setSpeedRange(0.1f, 0.5f);
        yello.setRotationSpeedRange(0f, 360f);
        yello.setAcceleration(0.0008f, 90);
        yello.oneShot(emitterView, 100);

        blue = new ParticleSystem((Activity) emitterView.getContext(), 100, createColorParticle(0xFF73CC27), 3000);
        blue.setScaleRange(0.1f, 0.6f);
        blue.setSpeedRange(0.1f, 0.5f);
        blue.setRotationSpeedRange(0f, 360f);
        blue.setAcceleration(0.0008f, 90);
        blue.oneShot(emitterView, 100);

        pinkParticles = new ParticleSystem((Activity) emitterView.getContext(), 100, createColorParticle(0xFFFF4D9B), 3000);
        pinkParticles.setScaleRange(0.1f, 0.6f);
        pinkParticles.setSpeedRange(0.1f, 0.5f);
        pinkParticles.setRotationSpeedRange(0f, 360f);
        pinkParticles.setAcceleration(0.0008f, 90);
        pinkParticles.oneShot(emitterView, 100);

        greenParticles = new ParticleSystem((Activity) emitterView.getContext(), 100, createColorParticle(0xFF4DC3FF), 3000);
        greenParticles.setScaleRange(0.1f, 0.6f);
        greenParticles.setSpeedRange(0.1f, 0.5f);
        greenParticles.setRotationSpeedRange(0f, 360f);
        greenParticles.setAcceleration(0.0008f, 90);
        greenParticles.oneShot(emitterView, 100);

    }

    /**
     * Each field is nulled after cancelling, so repeated calls are harmless and addEmitterLayer
     * can call this first.
     */
    public void cancel() {
        if (red != null) {
            red.cancel();
            red = null;
        }
        if (yello != null) {
            yello.cancel();
            yello = null;
        }
        if (blue != null) {
            blue.cancel();
            blue = null;
        }
        if (pinkParticles != null) {
            pinkParticles.cancel();
            pinkParticles = null;
        }
        if (greenParticles != null) {
            greenParticles.cancel();
            greenParticles = null;
        }

    }
}

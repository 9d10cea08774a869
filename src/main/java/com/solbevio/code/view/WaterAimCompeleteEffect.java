/*
 * Plays a one-shot confetti burst using the Leonids ParticleSystem. It builds five systems that
 * differ only in the color of their solid rectangle bitmap, and each fires 100 particles from the
 * view's root view. showParticleEffect also shakes the given view sideways. cancel stops and
 * releases every system still held, and addEmitterLayer calls it first so repeated bursts on one
 * instance replace the earlier ones.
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

/**
 * @Desc WaterAimCompeleteEffect
 */
public class WaterAimCompeleteEffect {

    private ParticleSystem red;
    private ParticleSystem yello;
    private ParticleSystem blue;
    private ParticleSystem pinkParticles;
    private ParticleSystem cyanParticles;


    /**
     * A null view does nothing. Each call makes a new instance that the caller does not keep.
     */
    public static void showParticleEffect(View v){
        if (v!=null){
            new WaterAimCompeleteEffect().addEmitterLayer(v);
             // CycleInterpolator(4) runs four sine cycles in 300ms, so translationX swings between
             // -20 and 20 pixels and ends at 0.
             ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.TRANSLATION_X,0,20);
             animator.setDuration(300);
             animator.setInterpolator(new CycleInterpolator(4));
             animator.start();
        }
    }

    private Bitmap createColorParticle(int color) {
        // Each particle is a 60×40 pixel rectangle filled with the given color.
        final int width = 60;
        final int height = 40;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint p = new Paint();
        // draw a simple rectangle with the color passed as argument
        p.setColor(color);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), p);
        return bitmap;
    }

    public void addEmitterLayer(View view) {
        // Stops any systems left from an earlier call on this instance before new ones are
        // created.
        cancel();
        View root = view.getRootView();
        // The view's context must be an Activity, or the cast throws. Each system holds at most
        // 100 particles that live 3000ms.
        red= new ParticleSystem((Activity) view.getContext(), 100, createColorParticle(0xFFFEEE03), 3000);
        red.setScaleRange(0.1f, 0.6f);
        red.setSpeedRange(0.1f, 0.5f);
        red.setRotationSpeedRange(0, 360);
        // Angle 90 points down the screen, giving a slight gravity-like fall.
        red.setAcceleration(0.0008f, 90);
        red.oneShot(root, 100);

        yello= new ParticleSystem((Activity) view.getContext(), 100, createColorParticle(0xFFFC646C), 3000);
        yello.setScaleRange(0.1f, 0.6f);
        yello.setSpeedRange(0.1f, 0.5f);
        yello.setRotationSpeedRange(0, 360);
        yello.setAcceleration(0.0008f, 90);
        yello.oneShot(root, 100);

        blue= new ParticleSystem((Activity) view.getContext(), 100, createColorParticle(0xFF73CC27), 3000);
        blue.setScaleRange(0.1f, 0.6f);
        blue.setSpeedRange(0.1f, 0.5f);
        blue.setRotationSpeedRange(0, 360);
        blue.setAcceleration(0.0008f, 90);
        blue.oneShot(root, 100);

        pinkParticles= new ParticleSystem((Activity) view.getContext(), 100, createColorParticle(0xFFFF4D9B), 3000);
        pinkParticles.setScaleRange(0.1f, 0.6f);
        pinkParticles.setSpeedRange(0.1f, 0.5f);
        pinkParticles.setRotationSpeedRange(0, 360);
        pinkParticles.setAcceleration(0.0008f, 90);
        pinkParticles.oneShot(root, 100);

        cyanParticles= new ParticleSystem((Activity) view.getContext(), 100, createColorParticle(0xFF4DC3FF), 3000);
        cyanParticles.setScaleRange(0.1f, 0.6f);
        cyanParticles.setSpeedRange(0.1f, 0.5f);
        cyanParticles.setRotationSpeedRange(0, 360);
        cyanParticles.setAcceleration(0.0008f, 90);
        cyanParticles.oneShot(root, 100);
    }

    /**
     * Each system is cancelled only if still held, then nulled, so repeated calls are harmless.
     */
    public void cancel(){
        if (red!=null){
            red.cancel();
            red=null;
        }

        if (yello!=null){
            yello.cancel();
            yello=null;
        }

        if (blue!=null){
            blue.cancel();
            blue=null;
        }

        if (pinkParticles!=null){
           pinkParticles.cancel();
           pinkParticles=null;
        }

        if (cyanParticles!=null){
            cyanParticles.cancel();
            cyanParticles=null;
        }
    }
}

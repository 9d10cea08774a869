/*
 * Runs one-off property animations on a given view: a single scale pulse, a full turn about the X
 * axis, and an endlessly repeating shrink-and-rise cue. Each method builds and starts its own
 * animators, so calls share no state.
 */
package com.solbevio.community.Utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimaUtil {


    /**
     * Grows the view by 10% on both axes and back over one second; for example, a 100 px wide view
     * peaks at 110 px.
     */
    public static void scale(View view) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1F,1.1f,1f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1F,1.1f,1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animatorY).with(animatorX);
        animSet.setDuration(1000);
        animSet.start();
    }

    public static void rotationX(View view) {
        ObjectAnimator animator= ObjectAnimator.ofFloat(view, "rotationX",0,360);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * The scale to 80% and the 12 px upward shift each loop from their start every 2 s.
     * setDuration on the set applies to each child, and because the children repeat forever the
     * set never finishes on its own.
     */
    public static void arrawUpAnim(View arrawView) {
        ObjectAnimator animatorScaleX=ObjectAnimator.ofFloat(arrawView,"scaleX",1,0.8f);
        animatorScaleX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorScaleX.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator animatorScaleY=ObjectAnimator.ofFloat(arrawView,"scaleY",1f,0.8f);
        animatorScaleY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorScaleY.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator animatorTranslationY=ObjectAnimator.ofFloat(arrawView,"translationY",0f,-12);
        animatorTranslationY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorTranslationY.setRepeatMode(ObjectAnimator.RESTART);

        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.playTogether(animatorScaleX,animatorScaleY,animatorTranslationY);
        animatorSet.setDuration(2000);
        animatorSet.start();
    }
}

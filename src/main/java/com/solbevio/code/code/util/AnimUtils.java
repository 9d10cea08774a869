/*
 * Starts property animations on views and returns nothing to the caller. Most run for 500 ms, but
 * the arrow animation runs in 2000 ms cycles that repeat forever. Translation, rotation, alpha and
 * scale go through ObjectAnimator on the named view property, while the height animation writes
 * each animated value into the layout params itself.
 */
package com.solbevio.code.code.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class AnimUtils {

    public static void translationXAnim(View view,int val){
        // Starts from 0, so a view that is already translated jumps back to 0 before moving to val
        // pixels.
        ObjectAnimator animator= ObjectAnimator.ofFloat(view,"translationX",0,val);
        animator.setDuration(500);
        animator.start();
    }

    public static void translationYAnim(View view,int val){
        ObjectAnimator animator=ObjectAnimator.ofFloat(view,"translationY",0,val);
        animator.setDuration(500);
        animator.start();
    }


    public static void translationYAnim(final View view, final float[] val){
        // The values in val are keyframes spread over 500 ms; for example, {0, 40, 0} moves the
        // view down 40 pixels and back.
        ObjectAnimator animator=ObjectAnimator.ofFloat(view,"translationY",val);
        animator.setDuration(500);
        animator.start();
    }

    public static void LayoutHeightParamsAnmi(final View handleLayout, final float[] val){
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(val);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float dx= (float) animation.getAnimatedValue();
                // The float is truncated to whole pixels, so 120.7 becomes 120. requestLayout is
                // needed for the new height to be measured and drawn. getLayoutParams must not be
                // null, so the view needs layout params before this runs.
                handleLayout.getLayoutParams().height=(int) dx;
                handleLayout.requestLayout();
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    public static void rotationAnim(View view,final float[] val){
        ObjectAnimator animator= ObjectAnimator.ofFloat(view,"rotation",val);
        animator.setDuration(500);
        animator.start();
    }


    public static void arrawUpAnim(View arrawView){
        ObjectAnimator animator= ObjectAnimator.ofFloat(arrawView,"scaleX",1f,0.8f);
        // All three animators repeat forever, each 2000 ms cycle restarting from full size and
        // zero offset.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);

        ObjectAnimator animatorY= ObjectAnimator.ofFloat(arrawView,"scaleY",1f,0.8f);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        animatorY.setRepeatMode(ValueAnimator.RESTART);

        ObjectAnimator animatorT= ObjectAnimator.ofFloat(arrawView,"translationY",0,-12);
        animatorT.setRepeatCount(ValueAnimator.INFINITE);
        animatorT.setRepeatMode(ValueAnimator.RESTART);


        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.playTogether(animator,animatorY,animatorT);
        animatorSet.setDuration(2000);
        animatorSet.start();

    }

    public static void mainTableAnim(View view){
        // The keyframes 1, 1.3, 0.9 and 1 split the progress into three equal parts: grow,
        // undershoot, settle.
        ObjectAnimator objectAnimatorY= ObjectAnimator.ofFloat(view,"scaleY",1,1.3f,0.9f,1);
        ObjectAnimator objectAnimatorX= ObjectAnimator.ofFloat(view,"scaleX",1,1.3f,0.9f,1);
        AnimatorSet set=new AnimatorSet();
        set.play(objectAnimatorY).with(objectAnimatorX);
        set.setDuration(500);
        set.start();
    }

    public static void initAlphaAnim(View view){
        ObjectAnimator animator= ObjectAnimator.ofFloat(view,"alpha",0,1);
        animator.setDuration(500);
        animator.start();
    }

    public static void newRegisterAnim(View view){
        // Shakes the view horizontally through 80, -50 and 30 pixels and ends back at 0.
        ObjectAnimator animator= ObjectAnimator.ofFloat(view,"translationX",0,80,-50,30,0);
        animator.setDuration(500);
        animator.start();
    }

}

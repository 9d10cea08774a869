/*
 * Replaces the add animation of RecyclerView's default animator with a fade and grow. Each added
 * row starts transparent at half size and animates to full opacity and size over 700 ms, while the
 * default add handling still runs through super.
 */
package com.solbevio.btcontrol.habit.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class HabitAdapterItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        runCombinedAnimation(holder.itemView);
        // The default animator's result is returned, so RecyclerView still schedules its pending
        // add animations.
        return super.animateAdd(holder);
    }

    private void runCombinedAnimation(View view) {
        view.setAlpha(0f);
        view.setScaleX(.5f);
        view.setScaleY(.5f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", .5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f));
        animatorSet.setDuration(700);

        //AccelerateDecelerateInterpolator,在指定的动画开始和结束的时候，会出现动画的变化率为0，中间部分变化率会加快。
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }
}

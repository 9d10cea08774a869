package com.solbevio.code.code.util;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Fades a detail page's title bar from colors[0] to colors[1] over the first 200dp of scrolling,
 * showing the title as it goes (the ScrollView counterpart of RecyclerViewScrollUtils).
 */
public class ScorllcViewScrollUtils {

    private final View titleLayout;
    private final TextView titleText;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final float maxScroll = 200 * Resources.getSystem().getDisplayMetrics().density;
    private int[] colors = new int[]{0x00000000, 0xFFFFFFFF};
    private int scrollY;

    public ScorllcViewScrollUtils(Activity activity, ScrollView scrollView, View titleLayout,
                                  ImageView backImg, TextView titleText, ImageView historyImg) {
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            scrollY = y;
            apply();
        });
        scrollY = scrollView.getScrollY();
        apply();
    }

    /** The two title bar colours: [at the top, after 200dp]. */
    public void setColors(int[] colors) {
        if (colors != null && colors.length >= 2) {
            this.colors = colors;
            apply();
        }
    }

    private void apply() {
        float fraction = Math.max(0f, Math.min(1f, scrollY / maxScroll));
        int color = (int) evaluator.evaluate(fraction, colors[0], colors[1]);
        if (titleLayout != null) {
            titleLayout.setBackgroundColor(color);
        }
        if (titleText != null) {
            titleText.setAlpha(fraction);
        }
    }
}

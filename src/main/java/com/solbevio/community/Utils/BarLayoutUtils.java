/*
 * Fades a bar's background from fully transparent to the slim_color resource as an
 * ObservableScrollView moves through its first 80 dp, and shows the bar's title once that distance
 * is passed. The constructor registers the instance as the scroll view's listener, so every scroll
 * event goes through setTopLayoutScoll.
 */
package com.solbevio.community.Utils;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

public class BarLayoutUtils implements ObservableScrollView.OnScollChangedListener {

    private LinearLayout barLayout;
    private TextView barTitleText;
    private int[] colors = new int[2];
    private ArgbEvaluator evaluator;
    /**
     * 80 dp converted to pixels with the system display density; at density 3 this is 240 px.
     */
    private float maxScrll = 80 * Resources.getSystem().getDisplayMetrics().density;

    public BarLayoutUtils(Context context, ObservableScrollView scrollView,
                          LinearLayout barLayout, TextView barTitleText) {
        this.barLayout = barLayout;
        this.barTitleText = barTitleText;
        evaluator = new ArgbEvaluator();
        colors[0] = 0;
        colors[1] = context.getResources().getColor(R.color.slim_color);
        scrollView.setOnScollChangedListener(this);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        setTopLayoutScoll(y);
    }

    public void setTopLayoutScoll(int y) {
        if (y < maxScrll) {
            // The blend fraction is y divided by maxScrll: y = 120 of 240 gives 0.5, a colour
            // halfway between transparent 0 and slim_color. abs turns a negative y into a positive
            // fraction.
            int i = (Integer) evaluator.evaluate(Math.abs((float) y / maxScrll), colors[0], colors[1]);
            barLayout.setBackgroundColor(i);
            barTitleText.setVisibility(View.INVISIBLE);
        } else {
            barLayout.setBackgroundColor(colors[1]);
            barTitleText.setVisibility(View.VISIBLE);
        }
    }
}

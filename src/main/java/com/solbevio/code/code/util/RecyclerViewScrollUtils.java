/*
 * A scroll listener that registers itself on the RecyclerView. As the total vertical scroll grows
 * over the first 200dp, it fades a header layout from transparent to white and raises the title
 * alpha from 0 to 1. Past that distance it shows a different back icon and sets a white screen
 * style. initTotal puts everything back in the top state.
 */
package com.solbevio.code.code.util;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;

public class RecyclerViewScrollUtils extends RecyclerView.OnScrollListener {
    private RecyclerView recyclerView;
    private TextView titleText;
    private float totalDy = 0f;
    private ArgbEvaluator evaluator;
    private int[] colors = new int[]{0x00000000, 0xFFFFFFFF};
    private LinearLayout alphaBgLayout;
    private ImageView backImager;

    /**
     * 200dp in pixels, using the system display density rather than the activity's resources.
     */
    private float maxScrll = 200 * Resources.getSystem().getDisplayMetrics().density;

    public RecyclerViewScrollUtils(RecyclerView recyclerView, LinearLayout alphaBgLayout) {
        this.recyclerView = recyclerView;
        this.alphaBgLayout = alphaBgLayout;
        recyclerView.addOnScrollListener(this);
        evaluator = new ArgbEvaluator();
    }

    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }

    public void setBackImager(ImageView backImager) {
        this.backImager = backImager;
    }


    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int x, int y) {
        super.onScrolled(recyclerView, x, y);

        // The offset is summed from scroll deltas, not read from the view. If the content changes
        // without scroll events, the total can be wrong until initTotal resets it.
        totalDy += y;

        if (totalDy <= 0) {
            alphaBgLayout.setBackgroundColor(colors[0]);
            setBackImagerSrc(R.mipmap.white_back_icon);
            setTitleAlpha(0f);
        } else if (totalDy < maxScrll) {
            // For example, with density 2, maxScrll is 400px. A totalDy of 100 gives fraction
            // 0.25, so the background is a quarter of the way from transparent to white and the
            // title alpha is 0.25.
            float fraction = totalDy / maxScrll;
            if (fraction <= 1) {
                //设置颜色（设置透明度）
                int calculate = (int) evaluator.evaluate(fraction, colors[0], colors[1]);
                alphaBgLayout.setBackgroundColor(calculate);
                setTitleAlpha(totalDy / maxScrll);
                setBackImagerSrc(R.mipmap.white_back_icon);
            }
        } else {
            setBackImagerSrc(R.mipmap.global_operation_common_back_icon);
            alphaBgLayout.setBackgroundColor(colors[1]);
            setTitleAlpha(1f);

            // Casts the view's context to Activity, so a non-Activity context throws
            // ClassCastException. This runs on every scroll event past the threshold.
            ScreenUtils.setScreenFullStyle((Activity) recyclerView.getContext(), Color.WHITE);
        }

    }

    public void initTotal() {
        totalDy = 0;
        alphaBgLayout.setBackgroundColor(colors[0]);
        setBackImagerSrc(R.mipmap.white_back_icon);
        // titleText is used here without the null check that setTitleAlpha does, so setTitleText
        // must be called before initTotal.
        titleText.setAlpha(0f);
    }


    private void setBackImagerSrc(int resId) {
        if (null != backImager) {
            backImager.setImageResource(resId);
        }
    }

    private void setTitleAlpha(float al) {
        if (titleText != null) {
            titleText.setAlpha(al);
        }
    }
}

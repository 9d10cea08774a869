/*
 * A ViewPager page transformer that scales whole pages by their distance from centerBasePosition
 * and adds a highlight foreground to the page nearest that spot. The highlight drawable is loaded
 * once and shared by all pages. Its stroke is 3 dp wide in the highlight color when the drawable
 * is a GradientDrawable.
 */
package com.solbevio.btcontrol.intermittentfasting.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;

public class GallyPageTransformer implements ViewPager.PageTransformer {

    private static final String TAG = "GallyPageTransformer";
    private float min_scale;
    private float centerBasePosition;
    private Context mContext;


    private Drawable mHighLightFg;
    private int mHighlightColor;

    public GallyPageTransformer(float min_scale, float centerBasePosition, int highlightColor , Context context) {
        this.min_scale = min_scale;
        this.centerBasePosition = centerBasePosition;
        this.mHighlightColor = highlightColor;
        this.mContext = context;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {

        Context context = page.getContext();
        // The scaling is the same as the stage transformer: 1 at the center point, falling
        // linearly to min_scale and capped at 1. For example, with min_scale 0.8, a diff of 0.5
        // gives 0.8.
        float diff = Math.abs(position - centerBasePosition);
        float scale;
        if (diff <= 1) {
            scale = Math.max(1 - diff, min_scale);
        } else {
            scale = min_scale;
        }
        scale = Math.min(1, scale);
        page.setScaleX(scale);
        page.setScaleY(scale);

        // Only a page less than 0.4 of a page width from the center point gets the highlight. For
        // example, a diff of 0.3 is highlighted and a diff of 0.5 is not.
        if (diff< 0.4){
            // Loaded lazily on the first highlighted page, then reused. Every page gets the same
            // drawable instance, so its stroke is set only once.
            if (mHighLightFg == null){
                mHighLightFg = context.getDrawable(R.drawable.intermittent_fasting_plan_item_highlight);
                if (mHighLightFg instanceof  GradientDrawable){
                    ((GradientDrawable) mHighLightFg).setStroke(ViewUtil.dip2px(mContext , 3), mHighlightColor);
                }
            }
            // The foreground is set or cleared only when it changes, which avoids extra work on
            // every scroll frame.
            if (page.getForeground() == null){
                page.setForeground(mHighLightFg);
            }
        }else{
            if (page.getForeground() != null){
                page.setForeground(null);
            }
        }

    }
}

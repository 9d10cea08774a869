/*
 * A ViewPager page transformer that scales only the stage_icon_container view inside each page.
 * The scale is 1 at centerBasePosition and falls linearly with distance down to min_scale. Pages
 * without that view are left unchanged. The context and highlight color are stored but do not
 * affect the result.
 */
package com.solbevio.btcontrol.intermittentfasting.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;

public class FastingStageGallyPageTransformer implements ViewPager.PageTransformer {

    private static final String TAG = "FastingStageGallyPageTransformer";
    private Context mContext;
    private float min_scale;
    private float centerBasePosition;

    private int mHighlightColor;

    public FastingStageGallyPageTransformer(float min_scale, float centerBasePosition , int highlightColor , Context context) {
        this.min_scale = min_scale;
        this.centerBasePosition = centerBasePosition;
        this.mContext = context;
        this.mHighlightColor = highlightColor;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {

        // Example with centerBasePosition 0 and min_scale 0.7: position 0.2 gives diff 0.2 and
        // scale 0.8. Position 1.5 gives diff 1.5 and scale 0.7.
        float diff = Math.abs(position - centerBasePosition);
        float scale;
        if (diff <= 1) {
            scale = Math.max(1 - diff, min_scale);
        } else {
            scale = min_scale;
        }
        // Caps the scale at 1, even if min_scale is larger.
        scale = Math.min(1, scale);
        View icon = page.findViewById(R.id.stage_icon_container);
        if (icon != null) {
            icon.setScaleX(scale);
            icon.setScaleY(scale);
        }
    }


}

/*
 * Image view whose measure caps the height: when width over height falls below the ratio, the
 * height becomes width over the ratio.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ConstraintAspectRatioImageView extends ImageView {

    private float hRatio = 0.4f;

    public ConstraintAspectRatioImageView(Context context) {
        super(context);
    }

    public ConstraintAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintAspectRatioImageView(Context context, AttributeSet attrs,
                                          int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Requests a layout only when the ratio moves by more than 0.001.
     */
    public void sethRatio(float hRatio) {
        float tempRatio = this.hRatio;
        this.hRatio = hRatio;
        if (Math.abs(tempRatio - hRatio) > 0.001f) requestLayout();
    }

    public float gethRatio() {
        return hRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float ratio = hRatio;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With the default 0.4, a 100 by 300 measure gives 0.33, so the height becomes 250; zero
        // sizes are left as measured.
        if (height > 0 && width > 0 && (float) width / (float) height < ratio) {
            setMeasuredDimension(width, (int) ((float) width / ratio));
        }
    }
}

/*
 * Clips the normal ImageView drawing to a rounded rectangle covering the whole view, padding
 * included, with a 6 dp radius computed once from the display density.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** ImageView whose picture is clipped to a rectangle with rounded corners (6 dp). */
public class CustomRoundAngleImageView extends AppCompatImageView {

    private final float radius = 6 * getResources().getDisplayMetrics().density;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view that is not larger than two radii on both sides is drawn without clipping.
        if (getWidth() > 2 * radius && getHeight() > 2 * radius) {
            clip.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            // save and restore confine the clip to the image, so later drawing on the same canvas
            // is not clipped.
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}

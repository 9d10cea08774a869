/*
 * Paints a rounded-rectangle outline coloured by a left-to-right gradient, with an optional inner
 * rounded rectangle filled by a second gradient. onBoundsChange computes all geometry and shaders,
 * and draw only uses the stored rects and paints. Until bounds are set, both rects are empty.
 * Alpha and colour filters apply to both paints alike.
 */
package com.solbevio.code.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GradientStrokeDrawable extends Drawable {
    private Paint paint;
    private RectF rectF;
    private float cornerRadius;

    private int[] mGradientColors;
    private float strokeWidth;

    private boolean mFill;
    private int[] mFillGradientColors;
    private RectF mFillRect;
    private Paint mFillPaint ;

    public GradientStrokeDrawable(int[] gradientColors, float strokeWidth, float cornerRadius, boolean fill, int[] fillGradientColors) {
        this.mGradientColors = gradientColors;

        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;

        this.mFill = fill;
        this.mFillGradientColors = fillGradientColors;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        this.rectF = new RectF();

        this.mFillRect = new RectF();
        this.mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mFillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);

        // A stroke is centred on its path, so a half-stroke inset keeps it inside the bounds.
        // Bounds 0 to 100 with stroke 4 give a rect from 2 to 98, painted from 0 to 100.
        float halfStrokeWidth = strokeWidth / 2f;
        rectF.set(bounds.left + halfStrokeWidth, bounds.top + halfStrokeWidth,
                bounds.right - halfStrokeWidth, bounds.bottom - halfStrokeWidth);

        if (mGradientColors != null && mGradientColors.length > 0) {
            // LinearGradient needs at least two colors, so a single color is doubled into a flat
            // gradient. With no colors, the paint keeps its default color.
            int[] strokeColors = mGradientColors.length == 1
                    ? new int[]{mGradientColors[0], mGradientColors[0]} : mGradientColors;
            LinearGradient gradient = new LinearGradient(
                    bounds.left, 0f, bounds.right, 0f,
                    strokeColors, null, Shader.TileMode.CLAMP
            );
            paint.setShader(gradient);
        }

        // A second half-stroke inset puts the fill exactly at the stroke's inner edge, so the two
        // don't overlap; in the example above the fill runs from 4 to 96.
        mFillRect.set(rectF.left + strokeWidth / 2f, rectF.top + strokeWidth / 2f,
                rectF.right - strokeWidth / 2f, rectF.bottom - strokeWidth / 2f);

        if (mFillGradientColors != null && mFillGradientColors.length > 0) {
            int[] fillColors = mFillGradientColors.length == 1
                    ? new int[]{mFillGradientColors[0], mFillGradientColors[0]} : mFillGradientColors;
            LinearGradient gradient = new LinearGradient(
                    bounds.left, 0f, bounds.right, 0f,
                    fillColors, null, Shader.TileMode.CLAMP
            );
            mFillPaint.setShader(gradient);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // The fill shader is built whenever fill colors exist, but the fill is drawn only when
        // mFill is set.
        if (mFill){
            canvas.drawRoundRect(mFillRect, cornerRadius, cornerRadius, mFillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        mFillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        mFillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}

/*
 * Draws the ImageView's drawable as a filled circle plus an optional ring, in place of the normal
 * ImageView drawing. onDraw turns the current drawable into a bitmap with toBitmap, maps it
 * through shaderMatrix into a BitmapShader, paints a circle with it, then strokes the ring. The
 * circle fits inside the padding, and the ring takes its width from the circle's edge inward, so
 * the picture's radius shrinks as borderWidth grows. The border setters invalidate only when the
 * value changes.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * ImageView that shows its image centre-cropped into a circle, with an optional ring (border) of
 * borderWidth px in borderColor around it. Used for avatars.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw; it is reset before each use so earlier scales and translations do not
     * add up.
     */
    private final Matrix shaderMatrix = new Matrix();
    private int borderColor = Color.WHITE;
    private int borderWidth = 0;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        if (this.borderColor != borderColor) {
            this.borderColor = borderColor;
            invalidate();
        }
    }

    public void setBorderColorResource(int colorRes) {
        setBorderColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** Ring width in px; 0 draws no ring. */
    public void setBorderWidth(int borderWidth) {
        // The comparison uses the raw argument, so a negative width is stored as 0.
        if (this.borderWidth != borderWidth) {
            this.borderWidth = Math.max(0, borderWidth);
            invalidate();
        }
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A ColorDrawable has no intrinsic size, so a 2×2 bitmap holds its single colour; other
        // drawables without a size are rendered at the view's size, at least 1×1.
        int w = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
        int h = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            w = Math.max(1, getWidth());
            h = Math.max(1, getHeight());
        }
        // A new bitmap is allocated on each call for drawables that are not a BitmapDrawable, and
        // onDraw calls this on every frame.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * super.onDraw is not called, so scaleType and the ImageView's own drawing have no effect;
     * nothing is drawn while the padding leaves no content area.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentW <= 0 || contentH <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentW / 2f;
        float cy = getPaddingTop() + contentH / 2f;
        float outer = Math.min(contentW, contentH) / 2f;
        // inner is the picture's radius; when borderWidth reaches outer, inner is 0 or less and
        // only the ring is drawn.
        float inner = outer - borderWidth;
        Bitmap bitmap = toBitmap(getDrawable());
        if (bitmap != null && inner > 0) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Centre crop: scale the bitmap so it covers the circle, then centre it.
            float scale = Math.max(2 * inner / bitmap.getWidth(), 2 * inner / bitmap.getHeight());
            // With inner 50 and a 200×100 bitmap, scale is max(0.5, 1) = 1, and the translation
            // moves the bitmap 100 left and 50 up of the centre, so its middle 100×100 lies under
            // the circle.
            shaderMatrix.reset();
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, inner, bitmapPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so a radius of outer − borderWidth/2 makes the ring
            // cover exactly from inner to outer.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }
}

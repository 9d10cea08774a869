/*
 * Shows a drawable through three matrices. baseMatrix fits it centred in the view, suppMatrix
 * holds the user's zoom and pan, and drawMatrix, which is base followed by supp, is what the image
 * is drawn with. Touches go to a ScaleGestureDetector for pinches and, while no pinch is running,
 * to a GestureDetector for drag, double tap and single tap. Each gesture edits suppMatrix and
 * calls apply, which pulls the picture back against the edges and installs drawMatrix. A new
 * drawable resets the zoom, and a new size or drawable recomputes the fit.
 */
package com.solbevio.code.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for looking at a picture: fitted into the view, zoomed by pinching (1x to 4x) or by a
 * double tap (2.5x at the tap, again back to fitted), and dragged while zoomed. A single tap on
 * the picture goes to the OnPhotoTapListener with its place on the picture.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener onPhotoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = currentScale();
                // The factor is clamped so the zoom stays between 1x and 4x: at 3.5x, a factor of
                // 1.5 becomes 4 / 3.5, about 1.14.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1f) {
                    factor = 1f / scale;
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports distances as the finger's movement reversed, hence the
                // negation. apply then stops the picture at its edges.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The small margin above 1 absorbs rounding left over from pinching back to the
                // fitted size.
                if (currentScale() > 1.01f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = displayRect();
                if (rect != null && rect.contains(e.getX(), e.getY()) && onPhotoTapListener != null) {
                    // x and y are shares of the displayed picture: a 1000 px wide picture at left
                    // 0, tapped at 250, gives 0.25. Taps outside the picture, or with no listener
                    // set, count as a plain click.
                    onPhotoTapListener.onPhotoTap(PhotoView.this,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                } else {
                    performClick();
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can set a drawable before this class's field initializers
        // run, while suppMatrix is still null.
        if (suppMatrix == null) {
            return;
        }
        suppMatrix.reset();
        updateBase();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            updateBase();
        }
        return changed;
    }

    /** Fits the picture into the view, centred. */
    private void updateBase() {
        Drawable d = getDrawable();
        // Skipped until the view has a size and the drawable reports an intrinsic size; the next
        // setFrame or setImageDrawable tries again.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    private float currentScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // This is the zoom relative to the fitted picture; the base scale is not included.
        return values[Matrix.MSCALE_X];
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Keeps the zoomed picture against the edges (centred when smaller than the view). */
    private void apply() {
        RectF rect = displayRect();
        if (rect == null) {
            return;
        }
        float dx = 0, dy = 0;
        // A picture smaller than the view is centred: an 800 px wide picture at left 50 in a 1000
        // px view moves by 50 to left 100. A larger picture has any gap closed, so a left edge at
        // 30 moves by -30 and a right edge at 800 moves by 200.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // The correction is folded into suppMatrix, so it carries into the next gesture.
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean zoomed = currentScale() > 1.01f;
        // While zoomed or pinching, the parent, such as a pager, may not take over the touches, so
        // drags pan the picture instead of scrolling the parent.
        getParent().requestDisallowInterceptTouchEvent(zoomed || event.getPointerCount() > 1);
        scaleDetector.onTouchEvent(event);
        // During a pinch the gesture detector is not fed, so the pinch does not also pan or tap.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Always returns true, so the whole gesture stream keeps arriving here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

/*
 * Keeps one Matrix that maps the bitmap onto the view. place() sets it so the bitmap covers the
 * frame and is centred on it, drags and pinches add translations and scales to it, and
 * keepCovering() corrects it after each so the frame stays filled. The frame and the starting
 * matrix are worked out in onDraw whenever placed is false, and setClipShape, setImageBitmap and
 * size changes clear that flag, so placement waits until the view has a size. clip() maps the
 * frame back through the inverse matrix into bitmap pixels.
 */
package com.solbevio.code.view.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture under a clip frame (a rectangle of a given aspect ratio, or a circle): the picture is
 * dragged and pinch-zoomed under the fixed frame and always covers it; outside the frame it is
 * dimmed. clip() returns the framed part.
 */
public class ClipImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private int aspectX = 1, aspectY = 1;
    private boolean circle;
    private float lastX, lastY;
    /**
     * False until place() has fitted the frame and matrix to the current size, shape and bitmap.
     */
    private boolean placed;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes setImageMatrix control where the bitmap is drawn.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // The frame outline is 1 dp wide.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the point between the fingers, then lets keepCovering undo any
                // zoom-out that would uncover the frame.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCovering();
                return true;
            }
        });
    }

    /** Shape of the frame: aspectX wide to aspectY high, or a circle. */
    void setClipShape(int aspectX, int aspectY, boolean circle) {
        // Clamping to at least 1 keeps place() from dividing by zero.
        this.aspectX = Math.max(1, aspectX);
        this.aspectY = Math.max(1, aspectY);
        this.circle = circle;
        placed = false;
        requestLayout();
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        placed = false;
        super.setImageBitmap(bm);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placed = false;
    }

    private void place() {
        // Example: a view of 1080 by 1500 at density 3 has a margin of 72, so fw = 936; with a 4:3
        // aspect fh = 702, which fits, and the frame spans 72 to 1008 across and 399 to 1101 down.
        float margin = 24 * getResources().getDisplayMetrics().density;
        float fw = getWidth() - 2 * margin;
        float fh = fw * aspectY / aspectX;
        if (circle) {
            fh = fw;
        }
        // When the frame would be too tall, its height is capped by the margins and its width
        // follows from the aspect, or equals the height for a circle.
        if (fh > getHeight() - 2 * margin) {
            fh = getHeight() - 2 * margin;
            fw = circle ? fh : fh * aspectX / aspectY;
        }
        frame.set((getWidth() - fw) / 2f, (getHeight() - fh) / 2f, (getWidth() + fw) / 2f, (getHeight() + fh) / 2f);
        if (bitmap != null) {
            // The larger of the two ratios makes the bitmap cover the frame; a 2000 by 1000 bitmap
            // in the 936 by 702 frame gets max(0.468, 0.702) = 0.702, so it becomes 1404 by 702
            // and overhangs 234 px on each side.
            float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f, frame.centerY() - bitmap.getHeight() * scale / 2f);
            setImageMatrix(matrix);
        }
        placed = true;
    }

    /** Keeps the picture large enough and placed so that it fills the frame. */
    private void keepCovering() {
        if (bitmap == null) {
            return;
        }
        // These are the bitmap's bounds on screen under the current matrix.
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        // The bitmap is too small in one direction, so it is grown about the frame centre by the
        // larger shortfall ratio, then its bounds are mapped again.
        if (image.width() < frame.width() || image.height() < frame.height()) {
            float grow = Math.max(frame.width() / image.width(), frame.height() / image.height());
            matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
            image.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(image);
        }
        float dx = 0, dy = 0;
        // The bitmap is now at least as large as the frame, so at most one side of each pair can
        // leave a gap, and the shift closes it.
        if (image.left > frame.left) dx = frame.left - image.left;
        if (image.right < frame.right) dx = frame.right - image.right;
        if (image.top > frame.top) dy = frame.top - image.top;
        if (image.bottom < frame.bottom) dy = frame.bottom - image.bottom;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so isInProgress is up to date for the move
        // below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with one finger and no pinch in progress, so a zoom does not also
                // pan.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepCovering();
                }
                // The last position is updated even when nothing moved, so the first move after a
                // pinch does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A pointer is lifting, so the drag goes on from the other finger: index 1 when
                // index 0 lifts, otherwise index 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Waits until the view has a width before placing, since the frame is sized from it.
        if (!placed && getWidth() > 0) {
            place();
        }
        super.onDraw(canvas);
        // With EVEN_ODD the frame, lying inside the full rectangle, is left unfilled, so only the
        // area outside it is dimmed.
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            mask.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2f, Path.Direction.CW);
        } else {
            mask.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(mask, maskPaint);
        if (circle) {
            canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2f, borderPaint);
        } else {
            canvas.drawRect(frame, borderPaint);
        }
    }

    /** The part of the picture inside the frame, at the picture's resolution. */
    Bitmap clip() {
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        // The inverse maps screen coordinates back to bitmap pixels.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF src = new RectF(frame);
        inverse.mapRect(src);
        // The edges are rounded and clamped to the bitmap. In the example above, the frame maps to
        // left 333, top 0, width 1333 and height 1000 in bitmap pixels.
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(src.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(src.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        // Cuts that region from the decoded bitmap, at its resolution, not at screen size.
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}

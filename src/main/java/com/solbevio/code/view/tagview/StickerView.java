/*
 * Draws one bitmap through a Matrix that maps bitmap coordinates to view coordinates, and edits
 * that matrix from touch. setWaterMark resets the matrix to a centred, shrunk placement. onDraw
 * maps the four bitmap corners through it to draw the frame and handles. onTouchEvent hit-tests
 * the same mapped corners, then translates, scales or rotates the matrix as the finger moves. mode
 * carries the kind of gesture from the down event to the move events.
 */
package com.solbevio.code.view.tagview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker laid over a picture: its bitmap is dragged anywhere, and while its controls show, the
 * corner handle scales and rotates it and the delete handle removes it (reported to the
 * OnStickerDeleteListener). A touch outside the sticker is passed on to the views below.
 */
public class StickerView extends View {

    public interface OnStickerDeleteListener {
        void onDelete(StickerView stickerView);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /**
     * Handle radius of 11 dp; touches within 1.5 times this count as hitting a handle.
     */
    private final float handleRadius;
    private Bitmap bitmap;
    /**
     * Size requested in onMeasure, taken from setWaterMark.
     */
    private int areaWidth, areaHeight;
    private boolean showDrawController = true;
    private OnStickerDeleteListener deleteListener;
    private int mode; // 0 none, 1 move, 2 scale/rotate
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 11 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(density);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The sticker picture, placed in the middle of an area of width x height px. */
    public void setWaterMark(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.areaWidth = width;
        this.areaHeight = height;
        matrix.reset();
        if (bitmap != null) {
            // The longest bitmap side is fitted to a third of the shorter area side and never
            // enlarged. A 600x400 bitmap in a 1080x1440 area gets scale 0.6 (360x240) and is
            // translated to (360, 600).
            float scale = Math.min(1f, Math.min(width, height) / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            matrix.postScale(scale, scale);
            matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        }
        requestLayout();
        invalidate();
    }

    public void setOnStickerDeleteListener(OnStickerDeleteListener listener) {
        this.deleteListener = listener;
    }

    /** Whether the frame and the handles are drawn (off before the picture is saved). */
    public void setShowDrawController(boolean show) {
        this.showDrawController = show;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(areaWidth, widthMeasureSpec), resolveSize(areaHeight, heightMeasureSpec));
    }

    private float[] corners() {
        // Returns the mapped corners as x,y pairs: top-left, top-right, bottom-right, bottom-left.
        // Indices 0-1 hold the delete handle and 4-5 the scale handle.
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(pts);
        return pts;
    }

    private PointF center() {
        // Centre of the bitmap in view coordinates, used as the pivot for scaling and rotation.
        float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        return new PointF(c[0], c[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (!showDrawController) {
            return;
        }
        float[] p = corners();
        for (int i = 0; i < 4; i++) {
            // Each side joins one corner to the next, wrapping from the last back to the first.
            canvas.drawLine(p[i * 2], p[i * 2 + 1], p[(i * 2 + 2) % 8], p[(i * 2 + 3) % 8], borderPaint);
        }
        // Delete handle at the top left: a red circle with a cross.
        handlePaint.setColor(0xFFE64340);
        canvas.drawCircle(p[0], p[1], handleRadius, handlePaint);
        float arm = handleRadius * 0.45f;
        canvas.drawLine(p[0] - arm, p[1] - arm, p[0] + arm, p[1] + arm, markPaint);
        canvas.drawLine(p[0] - arm, p[1] + arm, p[0] + arm, p[1] - arm, markPaint);
        // Scale/rotate handle at the bottom right: a blue circle with a diagonal arrow line.
        handlePaint.setColor(0xFF4B8CDC);
        canvas.drawCircle(p[4], p[5], handleRadius, handlePaint);
        canvas.drawLine(p[4] - arm, p[5] - arm, p[4] + arm, p[5] + arm, markPaint);
    }

    private boolean inside(float x, float y) {
        // The touch is mapped back into bitmap space, so the test follows rotation and scale
        // exactly.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= bitmap.getWidth() && pt[1] <= bitmap.getHeight();
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                // Delete is tested first and only while the controls show. With the controls
                // hidden, a touch at that corner counts only as a touch on the body.
                if (showDrawController && distance(x, y, p[0], p[1]) <= handleRadius * 1.5f) {
                    if (deleteListener != null) {
                        deleteListener.onDelete(this);
                    }
                    return true;
                }
                if (showDrawController && distance(x, y, p[4], p[5]) <= handleRadius * 1.5f) {
                    mode = 2;
                } else if (inside(x, y)) {
                    mode = 1;
                } else {
                    // Not on this sticker: let the views below have the touch.
                    return false;
                }
                // Touching a sticker whose controls are hidden shows them again.
                if (!showDrawController) {
                    setShowDrawController(true);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    // Moving shifts the matrix by the finger's step since the last event.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == 2) {
                    PointF c = center();
                    float oldDist = distance(lastX, lastY, c.x, c.y);
                    float newDist = distance(x, y, c.x, c.y);
                    if (oldDist > 0) {
                        // Scale is the ratio of the finger's distances from the centre, so 100 px
                        // to 150 px gives 1.5. An oldDist of 0 is skipped to avoid dividing by
                        // zero.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, c.x, c.y);
                    }
                    // Rotation is the change in the finger's angle around the centre, converted to
                    // degrees.
                    double oldAngle = Math.atan2(lastY - c.y, lastX - c.x);
                    double newAngle = Math.atan2(y - c.y, x - c.x);
                    matrix.postRotate((float) Math.toDegrees(newAngle - oldAngle), c.x, c.y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // Up, cancel and any other action end the gesture.
                mode = 0;
                return true;
        }
    }
}

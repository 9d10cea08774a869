/*
 * Lets the user pick a region of a bitmap, working in view coordinates until getCropImage converts
 * back to bitmap pixels. setDrawable stores the picture and the frame size and clears frameReady.
 * The next onDraw calls layoutImage, which fits the picture into imageRect and, only while
 * frameReady is false, places a centred frame. onTouchEvent then moves or resizes frame inside
 * imageRect, and onSizeChanged clears frameReady so a new view size recentres the frame. imageRect
 * stays empty until the first draw, so getCropImage returns null before then.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted into the view with a crop frame of a fixed aspect ratio over it; the
 * outside is dimmed. Dragging inside the frame moves it, dragging its bottom-right corner resizes
 * it (keeping the ratio). getCropImage returns the framed part of the picture.
 */
public class CropImageView extends View {

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private BitmapDrawable drawable;
    /**
     * Where the fitted picture lies in the view; rebuilt on every draw.
     */
    private final RectF imageRect = new RectF();
    /**
     * The crop frame in view coordinates; the touch code holds it within imageRect.
     */
    private final RectF frame = new RectF();
    /**
     * The frame's width divided by its height, fixed by setDrawable; e.g. 400×300 gives 1.333.
     */
    private float ratio = 1f;
    private int initWidth, initHeight;
    private boolean frameReady;
    private float lastX, lastY;
    private int mode; // 0 none, 1 move, 2 resize

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
    }

    /** The picture, and the first size (px) of the crop frame, whose ratio stays fixed. */
    public void setDrawable(BitmapDrawable drawable, int cropWidth, int cropHeight) {
        this.drawable = drawable;
        // Both sizes are raised to at least 1 so the ratio never divides by zero.
        this.initWidth = Math.max(1, cropWidth);
        this.initHeight = Math.max(1, cropHeight);
        this.ratio = initWidth / (float) initHeight;
        frameReady = false;
        invalidate();
    }

    private void layoutImage() {
        Bitmap bitmap = drawable.getBitmap();
        // Fit-centre: the smaller scale fits the whole picture, e.g. a 1000×500 bitmap in a
        // 400×400 view scales by 0.4 to 400×200 and sits 100 px from the top.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        if (!frameReady) {
            // The first frame is as wide as requested but no wider than the picture, then cut to
            // the picture's height if the ratio makes it too tall: a 400×400 request on a 300×200
            // picture becomes 300×300, then 200×200.
            float fw = Math.min(initWidth, imageRect.width());
            float fh = fw / ratio;
            if (fh > imageRect.height()) {
                fh = imageRect.height();
                fw = fh * ratio;
            }
            frame.set(imageRect.centerX() - fw / 2, imageRect.centerY() - fh / 2, imageRect.centerX() + fw / 2, imageRect.centerY() + fh / 2);
            frameReady = true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The picture's position changes with the view size, so the next draw recentres the frame.
        frameReady = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null || drawable.getBitmap() == null || getWidth() == 0) {
            return;
        }
        layoutImage();
        canvas.drawBitmap(drawable.getBitmap(), null, imageRect, null);
        Path outside = new Path();
        // With even-odd fill, the frame's rectangle becomes a hole in the full-view rectangle, so
        // only the area outside the frame is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(frame, framePaint);
        // Two 12 dp strokes at the bottom-right corner mark the resize handle.
        float corner = 12 * density;
        canvas.drawLine(frame.right - corner, frame.bottom, frame.right, frame.bottom, framePaint);
        canvas.drawLine(frame.right, frame.bottom - corner, frame.right, frame.bottom, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawable == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The corner test comes first, so a touch within 24 dp of the bottom-right corner
                // resizes even inside the frame; anywhere else inside moves it, and a touch
                // outside does nothing until the next down.
                float handle = 24 * density;
                if (Math.abs(x - frame.right) < handle && Math.abs(y - frame.bottom) < handle) {
                    mode = 2;
                } else if (frame.contains(x, y)) {
                    mode = 1;
                } else {
                    mode = 0;
                }
                lastX = x;
                lastY = y;
                // Returning true on down is what makes the view receive the following move events.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                if (mode == 1) {
                    // dx and dy are clamped so the frame's edges stay inside imageRect: with
                    // frame.left 10, imageRect.left 0 and dx −30, dx becomes −10.
                    dx = Math.max(imageRect.left - frame.left, Math.min(dx, imageRect.right - frame.right));
                    dy = Math.max(imageRect.top - frame.top, Math.min(dy, imageRect.bottom - frame.bottom));
                    frame.offset(dx, dy);
                } else if (mode == 2) {
                    // Resizing keeps the top-left corner fixed: width is at least 40 dp and at
                    // most reaches the picture's right edge, height follows from ratio, and if
                    // that passes the bottom, the height is cut and the width recomputed from it.
                    float w = Math.max(40 * density, frame.width() + dx);
                    w = Math.min(w, imageRect.right - frame.left);
                    float h = w / ratio;
                    if (frame.top + h > imageRect.bottom) {
                        h = imageRect.bottom - frame.top;
                        w = h * ratio;
                    }
                    frame.right = frame.left + w;
                    frame.bottom = frame.top + h;
                }
                // Movement is measured from the previous event, not from the down point, so each
                // move adds only its own step.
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

    /** The part of the picture inside the frame, at the picture's resolution; null without one. */
    public Bitmap getCropImage() {
        if (drawable == null || drawable.getBitmap() == null || imageRect.width() <= 0) {
            return null;
        }
        Bitmap bitmap = drawable.getBitmap();
        // imageRect keeps the bitmap's aspect ratio, so one factor converts both axes: a 1000 px
        // bitmap shown 250 px wide gives 4, and a frame 20 px right of the picture's left edge
        // starts at bitmap x 80.
        float scale = bitmap.getWidth() / imageRect.width();
        Rect src = new Rect(
                Math.max(0, Math.round((frame.left - imageRect.left) * scale)),
                Math.max(0, Math.round((frame.top - imageRect.top) * scale)),
                Math.min(bitmap.getWidth(), Math.round((frame.right - imageRect.left) * scale)),
                Math.min(bitmap.getHeight(), Math.round((frame.bottom - imageRect.top) * scale)));
        // Rounding and clamping can leave an empty rectangle, and Bitmap.createBitmap rejects a
        // zero width or height.
        if (src.width() <= 0 || src.height() <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, src.left, src.top, src.width(), src.height());
    }
}

/*
 * Draws a circular progress ring: a full pale track circle with a colored arc over it that starts
 * at the top and sweeps in proportion to curValue out of max. Callers set the value with
 * setCurValue, which redraws at once, while setMax and setSetWidth change the scale and the stroke
 * thickness. All geometry is recomputed in onDraw from the measured size, so the ring's radius
 * follows the view's width and it is centered in both directions. A progress listener can be
 * stored and read back.
 */
package com.solbevio.btcontrol.jumprope_manager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solbevio.btcontrol.app.R;

public class RunRingView extends View {

    private float radius;
    private int width;
    private int height;
    private float pathWidth;
    private RectF oval;
    /**
     * Full-scale value; a curValue equal to it fills the whole ring.
     */
    private float max = 2000;
    private float curValue;

    private Paint pathPaint = null;
    private Paint fillArcPaint = null;
    private Paint gloablPaint = null;
    private static final String TAG = "FoodMainTopView";

    private AbOnProgressListener mAbOnProgressListener = null;

    public interface AbOnProgressListener {
        void onComplete();

        void onProgress(int progress);
    }

    public RunRingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Default stroke of 6dp converted to pixels; at density 2.0 this is 6*2+0.5 = 12.5,
        // truncated to 12.
        this.pathWidth = dip2px(context, 6);

        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setDither(true);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setColor(Color.argb(255, 248, 248, 249));
        pathPaint.setStrokeWidth(pathWidth);

        fillArcPaint = new Paint();
        fillArcPaint.setAntiAlias(true);
        fillArcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillArcPaint.setColor(getResources().getColor(R.color.jump_color6));
        fillArcPaint.setStyle(Paint.Style.STROKE);
        fillArcPaint.setDither(true);
        fillArcPaint.setStrokeWidth(pathWidth);
        fillArcPaint.setStrokeJoin(Paint.Join.ROUND);
        fillArcPaint.setStrokeCap(Paint.Cap.ROUND);
        oval = new RectF();
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setCurValue(float curValue) {
        this.curValue = curValue;
        invalidate();
    }

    private boolean reset = false;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (reset) {
            canvas.drawColor(Color.TRANSPARENT);
            reset = false;
        }
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        // Width is integer-divided before the full stroke width is subtracted, which keeps the
        // stroke, centered on the circle's edge, inside the view: width 200 with stroke 12 gives
        // radius 100 - 12 = 88.
        radius = width / 2 - pathWidth;
        Log.i(TAG, "width:" + width + "++height:" + height + "+++radius:" + radius);
        oval.set(this.width / 2 - radius, this.height / 2 - radius, this.width / 2 + radius, this.height / 2 + radius);
        // 绘环形
        canvas.drawArc(oval, 0, 360, false, pathPaint);

        // Clamping writes back to the field, so the stored value stays at max afterwards.
        if (curValue > max) {
            curValue = max;
        }
        // Negative values sweep by their magnitude; with max 2000 and curValue 500 the sweep is
        // 360*500/2000 = 90 degrees.
        float angle = 360 * Math.abs(curValue) / max;
        // Starts at -90 degrees, the top of the circle, and sweeps clockwise, so a 90-degree sweep
        // ends at the right.
        canvas.drawArc(oval, -90, angle, false, fillArcPaint);
    }

    /**
     * Does not redraw; the new scale applies on the next onDraw.
     */
    public void setMax(float max) {
        this.max = max;
    }

    /**
     * Takes pixels, not dp, and updates both paints so the track and the arc stay the same
     * thickness.
     */
    public void setSetWidth(int dwidth) {
        this.pathWidth = dwidth;
        pathPaint.setStrokeWidth(pathWidth);
        fillArcPaint.setStrokeWidth(pathWidth);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the sizes from the specs whatever their mode, so the view fills the space it is
        // offered.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public AbOnProgressListener getAbOnProgressListener() {
        return mAbOnProgressListener;
    }

    public void setAbOnProgressListener(AbOnProgressListener onProgressListener) {
        this.mAbOnProgressListener = onProgressListener;
    }
}

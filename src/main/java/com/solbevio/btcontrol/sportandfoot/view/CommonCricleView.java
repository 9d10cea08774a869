/*
 * Draws a circular progress ring: a full background ring, then a clockwise arc from twelve o'clock
 * whose sweep is curValue's share of max. The setters only store values, so callers set curValue,
 * max or colors and then request a redraw themselves. onDraw recomputes the geometry from the
 * measured size on every pass and reads curValue, max and valueColor at that moment. The stroke
 * width is copied into both paints in the constructor, so a pathWidth set later only moves the
 * ring inward.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.MyApplication;

public class CommonCricleView extends View {
    private static final String TAG = "CommonCricleView";

    private int width;
    private int height;

    private float max = 2000;
    private float curValue;//当前进度
    private Paint pathPaint = null;
    private Paint fillArcPaint = null;
    private float radius;
    /**
     * Resolved at field init through the application context, so 10dp at density 3 gives 30px.
     */
    private float pathWidth = dip2px(MyApplication.getContexts(), 10);
    private RectF oval;
    private AbOnProgressListener mAbOnProgressListener = null;
    private boolean reset = false;

    /**
     * Resource ids, not ARGB values; normalColor is read once in the constructor, valueColor again
     * on every draw.
     */
    private int normalColor = R.color.food_nutrient_3, valueColor = R.color.food_sport_main_color1;

    public void setCurValue(float curValue) {
        this.curValue = curValue;
    }


    public void setPathWidth(float pathWidth) {
        this.pathWidth = pathWidth;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }

    public CommonCricleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setDither(true);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setColor(getResources().getColor(normalColor));
        pathPaint.setStrokeWidth(pathWidth);


        fillArcPaint = new Paint();
        fillArcPaint.setAntiAlias(true);
        fillArcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillArcPaint.setColor(getResources().getColor(valueColor));
        fillArcPaint.setStyle(Paint.Style.STROKE);
        fillArcPaint.setDither(true);
        fillArcPaint.setStrokeWidth(pathWidth);
        fillArcPaint.setStrokeJoin(Paint.Join.ROUND);
        fillArcPaint.setStrokeCap(Paint.Cap.BUTT);

        oval = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (reset) {
            canvas.drawColor(Color.TRANSPARENT);
            reset = false;
        }
        this.width = this.getMeasuredWidth();
        this.height = this.getMeasuredHeight();
        // Insetting by the full stroke width leaves half a stroke of margin, because the stroke is
        // centered on the oval. With integer halving, width 300 and pathWidth 30 give radius 120
        // and an oval from 30 to 270 across. The oval is centered on both axes but sized from the
        // width only.
        this.radius = (width / 2) - pathWidth;
        oval.set((width / 2) - radius, (height / 2) - radius, (width / 2) + radius, (height / 2) + radius);
        canvas.drawArc(oval, 0, 360, false, pathPaint);
        // Clamps and writes back curValue, so a stored value above max stays at max afterwards.
        if (curValue > max) curValue = max;
        // Example: max 2000 and curValue 500 give 90 degrees, drawn from the start angle -90,
        // which is twelve o'clock.
        float extent = curValue * 360 / max;
        fillArcPaint.setColor(getResources().getColor(valueColor));
        canvas.drawArc(oval, -90, extent, false, fillArcPaint);
    }


    public interface AbOnProgressListener {
        public void onProgress(int progress);

        public void onComplete();
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setSetWidth(int setWidth) {
        this.pathWidth = setWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both spec sizes are taken regardless of mode, so the view fills whatever its parent
        // offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = height;
        setMeasuredDimension(width, size);
    }

    public AbOnProgressListener getAbOnProgressListener() {
        return mAbOnProgressListener;
    }

    public void setAbOnProgressListener(AbOnProgressListener mAbOnProgressListener) {
        this.mAbOnProgressListener = mAbOnProgressListener;
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
        return (int) (dpValue * scale + 0.5f);
    }
}

/*
 * Draws a ring in one of two modes, chosen by the isSport flag. In sport mode the circle is split
 * between bmr and sport. Otherwise it shows curValue against max and switches to an overflow
 * display once curValue passes max. All inputs arrive through setters that only store fields, so
 * callers set the values and the mode, then request a redraw. onDraw recomputes size, radius and
 * colors on each pass. pathPaint and fillArcPaint are recolored inside onDraw, so a color carries
 * over between draws, but each branch sets it before use.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solbevio.btcontrol.app.R;

public class FoodMainTopView extends View {
    private static final String TAG = "FoodMainTopView";

    private int width;
    private int height;

    private float max = 2000;
    private float curValue;//当前进度
    private float gloablValue;
    private Paint pathPaint = null, gloablPaint;
    private Paint fillArcPaint = null;
    private float radius;
    private float pathWidth;
    private RectF oval;
    private AbOnProgressListener mAbOnProgressListener = null;
    private float bmr;
    private float sport;

    public void setBmr(float bmr) {
        this.bmr = bmr;
    }

    public void setSport(float sport) {
        this.sport = sport;
    }

    private boolean reset = false, isSport;

    /**
     * Overloads setSport(float): a boolean selects the mode, while a numeric argument such as
     * setSport(500) resolves to the float version and sets the amount.
     */
    public void setSport(boolean sport) {
        isSport = sport;
    }

    public void setGloablValue(float gloablValue) {
        this.gloablValue = gloablValue;
    }

    public void setCurValue(float curValue) {
        this.curValue = curValue;
    }

    public FoodMainTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // pathWidth is set here before the paints read it, so a later setSetWidth changes the ring
        // inset but not the stroke width.
        pathWidth = dip2px(context, 10);
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setDither(true);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setColor(getResources().getColor(R.color.food_nutrient_3));
        pathPaint.setStrokeWidth(pathWidth);


        fillArcPaint = new Paint();
        fillArcPaint.setAntiAlias(true);
        fillArcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillArcPaint.setColor(getResources().getColor(R.color.food_sport_main_color1));
        fillArcPaint.setStyle(Paint.Style.STROKE);
        fillArcPaint.setDither(true);
        fillArcPaint.setStrokeWidth(pathWidth);
        fillArcPaint.setStrokeJoin(Paint.Join.ROUND);
        fillArcPaint.setStrokeCap(Paint.Cap.BUTT);


        gloablPaint = new Paint();
        gloablPaint.setAntiAlias(true);
        gloablPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        gloablPaint.setColor(getResources().getColor(R.color.food_sport_main_color1));
        gloablPaint.setStyle(Paint.Style.STROKE);
        gloablPaint.setDither(true);
        gloablPaint.setStrokeWidth(pathWidth + dip2px(context, 5));
        gloablPaint.setStrokeJoin(Paint.Join.ROUND);
        gloablPaint.setStrokeCap(Paint.Cap.BUTT);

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
        // With pathWidth 30px (10dp at density 3), a 300px-wide view gets radius 120; the centered
        // stroke then leaves a 15px margin.
        this.radius = (width / 2) - pathWidth;
        Log.i(TAG, "width:" + width + "++height:" + height + "+++radius:" + radius);
        oval.set((width / 2) - radius, (height / 2) - radius, (width / 2) + radius, (height / 2) + radius);
        // Sport mode ignores curValue and max.
        if (isSport) {
            // Draws two consecutive arcs from twelve o'clock: bmr 1500 and sport 500 give all =
            // 2000, a 270-degree first arc, and a 90-degree arc starting at 180. The two sweeps
            // total 360 when both values are non-negative.
            if (sport > 0) {
                float all =bmr+ sport;
                float bmrExtent = bmr * 360 / all;
                fillArcPaint.setColor(getResources().getColor(R.color.food_sport_report_color7));
                canvas.drawArc(oval, -90, bmrExtent, false, fillArcPaint);
                float extent = sport * 360 / all;
                fillArcPaint.setColor(getResources().getColor(R.color.motion_mubiao_text));
                canvas.drawArc(oval, -90+bmrExtent, extent, false, fillArcPaint);
            } else {
                pathPaint.setColor(getResources().getColor(R.color.food_sport_report_color7));
                canvas.drawArc(oval, 0, 360, false, pathPaint);
            }
        } else {
            // Over target, the full background ring takes the main color, so the whole circle
            // shows as completed.
            if (curValue > max) {
                pathPaint.setColor(getResources().getColor(R.color.food_sport_main_color1));
            } else {
                pathPaint.setColor(getResources().getColor(R.color.food_and_sport_yuan_bg));
            }
            canvas.drawArc(oval, 0, 360, false, pathPaint);
            if (curValue > max) {
                // Only the excess is drawn: max 2000 and curValue 2500 give 90 degrees in the
                // standard4 color over the full ring. Math.abs changes nothing here, since this
                // branch already has curValue > max.
                float extent=Math.abs(curValue - max) * 360 / max;
                fillArcPaint.setColor(getResources().getColor(R.color.standard4));
                canvas.drawArc(oval, -90, extent, false, fillArcPaint);
            }else{
                // Normal progress over the background ring: curValue 1000 of 2000 gives 180
                // degrees.
                float extent = curValue * 360 / max;
                fillArcPaint.setColor(getResources().getColor(R.color.food_sport_main_color1));
                canvas.drawArc(oval, -90, extent, false, fillArcPaint);
            }
        }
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
        // Both spec sizes are used regardless of mode.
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
        // Converts dp to px, rounded to nearest: 5dp at density 3 gives 15.
        return (int) (dpValue * scale + 0.5f);
    }
}

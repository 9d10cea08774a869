/*
 * Draws a ring whose arcs split the circle in proportion to a few values. ansType picks the mode:
 * zao/zhong/wan for 0, metabolism/allSport for 1, and carbon/fat/protein for any other value.
 * Callers set the mode and values through the setters. onDraw rebuilds the ring's bounds from the
 * measured size on each pass and draws the segments clockwise from the top.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solbevio.code.R;

public class FoodNutriCardView extends View {
    private float allSportValue;
    private float metabolismValue;
    private float zaoValue;
    private float wanValue;
    private float zhongValue;

    private float carbonValue, fatValue, proteinValue;

    private static final String TAG = "FoodNutriCardView";
    private Paint pathPaint = null;

    private float max;
    private int width;
    private int height;
    private float radius;

    private boolean reset = false;

    private int ansType;

    public FoodNutriCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //默认线宽
        pathWidth = dip2px(context, 8);
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setDither(true);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(pathWidth);
        oval = new RectF();
    }

    /**
     * Like every setter here, this only stores the value and calls nothing to redraw, so the
     * caller must trigger one.
     */
    public void setAnsType(int ansType) {
        this.ansType = ansType;
    }

    public void setMetabolismValue(float metabolismValue) {
        this.metabolismValue = metabolismValue;
    }

    public void setAllSportValue(float allSportValue) {
        this.allSportValue = allSportValue;
    }

    public void setZaoValue(float zaoValue) {
        this.zaoValue = zaoValue;
    }

    public void setZhongValue(float zhongValue) {
        this.zhongValue = zhongValue;
    }

    public void setWanValue(float wanValue) {
        this.wanValue = wanValue;
    }

    public void setCarbonValue(float carbonValue) {
        this.carbonValue = carbonValue;
    }

    public void setFatValue(float fatValue) {
        this.fatValue = fatValue;
    }

    public void setProteinValue(float proteinValue) {
        this.proteinValue = proteinValue;
    }


    private RectF oval;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (reset) {
            canvas.drawColor(Color.TRANSPARENT);
            reset = false;
        }
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The stroke is centred on the oval, so insetting by the full width leaves half a stroke
        // of margin. Width 200 with stroke 8 gives radius 92, an oval from 8 to 192, and paint
        // from 4 to 196. Only width sets the radius, so a view shorter than it is wide clips the
        // ring.
        radius = (width / 2 - pathWidth);
        Log.i(TAG, "width:" + width + "++height:" + height + "+++radius:" + radius);
        oval.set(width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius);

        if (ansType == 0) {
            // When all three values are zero, a full placeholder ring is drawn.
            if (zaoValue == 0 && zhongValue == 0 && wanValue == 0) {
                pathPaint.setColor(getResources().getColor(R.color.food_nutrient_3));
                canvas.drawArc(oval, 0f, 360f, false, pathPaint);
            }
            max = zaoValue + zhongValue + wanValue;
            pathPaint.setColor(getResources().getColor(R.color.food_sport_report_color4));
            // Arcs start at -90 degrees, which is the top, and sweep clockwise. Each later arc
            // begins where the previous one ended.
            float degree = 360f * zaoValue / max;
            canvas.drawArc(oval, -90f, degree, false, pathPaint);


            pathPaint.setColor(getResources().getColor(R.color.food_sport_report_color5));
            float degree2 = 360f * zhongValue / max;
            canvas.drawArc(oval, -90f + degree, degree2, false, pathPaint);
            pathPaint.setColor(getResources().getColor(R.color.food_sport_report_color6));
            float degree3 = 360f * wanValue / max;
            canvas.drawArc(oval, -90f + degree + degree2, degree3, false, pathPaint);


        } else if (ansType == 1) {
            max = metabolismValue + allSportValue;
            pathPaint.setColor(getResources().getColor(R.color.food_sport_report_color7));
            float degree = 360f * metabolismValue / max;
            canvas.drawArc(oval, -90f, degree, false, pathPaint);
            pathPaint.setColor(getResources().getColor(R.color.motion_mubiao_text));
            float degree2 = 360f * allSportValue / max;
            canvas.drawArc(oval, -90f + degree, degree2, false, pathPaint);
        } else {
            // Example: carbon 50, fat 30 and protein 20 give max 100 and sweeps of 180, 108 and 72
            // degrees. Fat starts at 90 degrees and protein at 198.
            if (carbonValue > 0 || fatValue > 0 || proteinValue > 0) {
                max = carbonValue + fatValue + proteinValue;

                pathPaint.setColor(0xFFF7B06B);
                float degree = 360f * carbonValue / max;
                canvas.drawArc(oval, -90f, degree, false, pathPaint);


                pathPaint.setColor(0xFFF37987);
                float degree2 = 360f * fatValue / max;
                canvas.drawArc(oval, -90f + degree, degree2, false, pathPaint);

                pathPaint.setColor(0xFF5280D1);
                float degree3 = 360f * proteinValue / max;
                canvas.drawArc(oval, -90f + degree + degree2, degree3, false, pathPaint);
            } else {
                // When no value is positive, a single full ring in one flat color is drawn instead
                // of the chart.
                pathPaint.setColor(0xFFf2f2f2);
                canvas.drawArc(oval, 0f, 360f, false, pathPaint);
            }
        }

    }

    private float pathWidth;

    /**
     * Takes pixels, not dp, and does not trigger a redraw.
     */
    public void setSetWidth(int setWidth) {
        this.pathWidth = setWidth;
        pathPaint.setStrokeWidth(pathWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes whatever the mode is, so wrap_content gets all the space the parent
        // offers.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density; // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        // Adding 0.5 before the cast rounds positive values to the nearest integer: 5 dp at
        // density 1.5 is 7.5, which becomes 8.
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }
}

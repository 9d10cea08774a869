/*
 * Draws the same segmented donut as FoodPreCarView, with an 8dp stroke and round caps. Group
 * selection by ansType and the proportional sweeps from twelve o'clock work the same way. Groups 1
 * and 2 draw either a placeholder ring or their segments, never both, depending on whether their
 * values are zero or positive. Setters only store values, so callers set ansType and the data and
 * then redraw.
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

public class FoodPreCarViewV2 extends View {
    private static final String TAG = "FoodPreCarViewV2";

    private int width;
    private int height;

    /**
     * 0 is the default group; 1 is metabolism and sport; any other value is carbon, fat and
     * protein.
     */
    private int ansType;

    public void setAnsType(int ansType) {
        this.ansType = ansType;
    }

    public void setMetabolismValue(float metabolismValue) {
        this.metabolismValue = metabolismValue;
    }

    public void setAllSportValue(float allSportValue) {
        this.allSportValue = allSportValue;
    }

    private float zaoValue, zhongValue, wanValue;
    private float metabolismValue, allSportValue;
    /**
     * Scratch total, rebuilt on each draw for the active group.
     */
    private float max;

    public void setZaoValue(float zaoValue) {
        this.zaoValue = zaoValue;
    }

    public void setZhongValue(float zhongValue) {
        this.zhongValue = zhongValue;
    }

    public void setWanValue(float wanValue) {
        this.wanValue = wanValue;
    }

    private float carbonValue;
    private float fatValue;
    private float proteinValue;

    public void setCarbonValue(float carbonValue) {
        this.carbonValue = carbonValue;
    }

    public void setFatValue(float fatValue) {
        this.fatValue = fatValue;
    }

    public void setProteinValue(float proteinValue) {
        this.proteinValue = proteinValue;
    }

    private Paint pathPaint = null;
    private float radius;
    private float pathWidth;
    private RectF oval;

    private boolean reset = false;

    public FoodPreCarViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width is copied into the paint once; a later setSetWidth moves only the
        // radius.
        pathWidth = dip2px(context, 8);
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setDither(true);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        //BUTT是直角，ROUND是圆角，SQUARE是方形
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(pathWidth);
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
        // Example: 240px wide with 8dp at density 3 (24px) gives radius 96 and an oval from 24 to
        // 216 across. The stroke's outer half reaches 12.
        radius = (width / 2) - pathWidth;
        Log.i(TAG, "width:" + width + "++height:" + height + "+++radius:" + radius);
        oval.set((width / 2) - radius, (height / 2) - radius, (width / 2) + radius, (height / 2) + radius);
        // With round caps, each segment bulges half a stroke past its ends, so a later segment
        // paints over the end cap of the one before it.
        if (ansType == 0) {
            if (zaoValue == 0 && zhongValue == 0 && wanValue == 0) {
                pathPaint.setColor(getResources().getColor(R.color.food_nutrient_3));
                canvas.drawArc(oval, 0, 360, false, pathPaint);
            }
            max = zaoValue + zhongValue + wanValue;
            pathPaint.setColor(getResources().getColor(R.color.food_sport_report_color4));
            // The sweeps add up to 360 when all three are non-negative: 300, 500 and 200 give 108,
            // 180 and 72 degrees.
            float extent1 = zaoValue * 360 / max;
            canvas.drawArc(oval, -90, extent1, false, pathPaint);
            pathPaint.setColor(getResources().getColor(R.color.food_sport_report_color5));
            float extent2 = zhongValue * 360 / max;
            canvas.drawArc(oval, -90 + extent1, extent2, false, pathPaint);
            pathPaint.setColor(getResources().getColor(R.color.food_sport_report_color6));
            float extent3 = wanValue * 360 / max;
            canvas.drawArc(oval, -90 + extent1 + extent2, extent3, false, pathPaint);
        } else if (ansType == 1) {
            // When both are zero, only the placeholder ring is drawn and the split is skipped.
            if (metabolismValue == 0 && allSportValue == 0) {
                pathPaint.setColor(getResources().getColor(R.color.food_nutrient_3));
                canvas.drawArc(oval, 0, 360, false, pathPaint);
            } else {
                max = metabolismValue + allSportValue;
                pathPaint.setColor(getResources().getColor(R.color.food_sport_report_color7));
                // Example: metabolismValue 1800 and allSportValue 600 give 270 and 90 degrees.
                float extent1 = metabolismValue * 360 / max;
                canvas.drawArc(oval, -90, extent1, false, pathPaint);
                pathPaint.setColor(getResources().getColor(R.color.motion_mubiao_text));
                float extent2 = allSportValue * 360 / max;
                canvas.drawArc(oval, -90 + extent1, extent2, false, pathPaint);
            }
        } else {
            // Segments are drawn when any value is positive; if all are zero or negative, the
            // plain ring is drawn instead.
            if (carbonValue > 0 || fatValue > 0 || proteinValue > 0) {
                max = carbonValue + fatValue + proteinValue;
                // Fixed ARGB literals, one per value, not resource colors.
                pathPaint.setColor(0xFFF7B06B);
                float extent1 = carbonValue * 360 / max;
                canvas.drawArc(oval, -90, extent1, false, pathPaint);
                pathPaint.setColor(0xFFF37987);
                float extent2 = fatValue * 360 / max;
                canvas.drawArc(oval, -90 + extent1, extent2, false, pathPaint);
                pathPaint.setColor(0xFF5280D1);
                float extent3 = proteinValue * 360 / max;
                canvas.drawArc(oval, -90 + extent1 + extent2, extent3, false, pathPaint);
            } else {
                //背景颜色 F2F2F2
                pathPaint.setColor(0xFFF2F2F2);
                canvas.drawArc(oval, 0, 360, false, pathPaint);
            }
        }
    }


    public void setSetWidth(int setWidth) {
        this.pathWidth = setWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are taken as-is regardless of mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = height;
        setMeasuredDimension(width, size);
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 8dp at density 2.625 gives 21 + 0.5, truncated to 21.
        return (int) (dpValue * scale + 0.5f);
    }
}

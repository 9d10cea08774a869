/*
 * Draws a two-ring progress gauge: an outer solid arc and an inner dashed arc, each sweeping up to
 * 270 degrees from a start at 315 degrees, which leaves the gap at the top. Callers pass values
 * through a setValue overload, which stores them and calls init to rebuild the paint and dash
 * effect and ask for a redraw. onDraw then rebuilds both rectangles from the current width, paints
 * the grey background rings and lays the filled arcs over them in proportion to value over
 * maximum.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;

/**
 * 计划页面的 环形进度圈
 */
public class PlanStateRoundView extends View {
    private static final String TAG = "MyRound";
    private RectF rectf;
    private RectF smallRectf;
    private int roundwidth = ViewUtil.dip2px(6);      //圆环的宽度
    private float starangle = 315f;     //开始角度
    private float normalEndangle = 270f;     //一个圆的角度
    private float curValue;   //当前值数值 保证小于等于maxValue
    private float maxValue;
    private float smallCurValue;   //当前值数值 保证小于等于maxValue2
    private float maxValue2;
    private Paint paint;
    private PathEffect dashPathEffect;
    /**
     * When true, onDraw skips the inner dashed background ring, but the inner progress arc is
     * still drawn when smallCurValue and maxValue2 are above zero.
     */
    private boolean isNoShowTwoArc;

    /**
     * These hold color resource ids, not color values; onDraw resolves them through
     * getResources().getColor on every draw.
     */
    private int normalColor = R.color.plan_color6;
    private int drawColor = R.color.white;
    private int effectDrawColor = R.color.sport_color21;

    public PlanStateRoundView(Context context) {
        super(context);
    }

    public PlanStateRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlanStateRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setNoShowTwoArc(boolean isNoShowTwoArc) {
        this.isNoShowTwoArc = isNoShowTwoArc;
        invalidate();
    }

    public void setValue(float curValue, float smallCurValue, float maxValue, float maxValue2) {
        this.curValue = curValue;
        this.smallCurValue = smallCurValue;
        this.maxValue = maxValue;
        this.maxValue2 = maxValue2;
        init();
    }

    /**
     * Replaces paint and dashPathEffect with new objects on each setValue call; the dash pattern
     * is 5 px drawn and 10 px skipped, with a phase of 1.
     */
    private void init() {
        paint = new Paint();
        dashPathEffect = new DashPathEffect(new float[]{5, 10}, 1);
        invalidate();
    }

    /**
     * Leaves maxValue2 as it was, so the inner progress arc appears only if an earlier
     * four-argument call set it above zero.
     */
    public void setValue(float curValue, float smallCurValue, float maxValue) {
        this.curValue = curValue;
        this.smallCurValue = smallCurValue;
        this.maxValue = maxValue;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.i(TAG, "onMeasure:" + getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtil.i(TAG, "onDraw:");
        LogUtil.i(TAG, "getWidth:" + getWidth());
        // Both rectangles take their height from getWidth, so the rings are sized by width alone;
        // insetting by roundwidth keeps the stroke, which is centred on the rectangle edge, inside
        // the view.
        rectf = new RectF(roundwidth, roundwidth, getWidth() - roundwidth, getWidth() - roundwidth);//外圈
        float diff = ViewUtil.dip2px(11);
        // The inner ring sits a further 11 dp inside the outer one on every side.
        smallRectf = new RectF(roundwidth + diff, roundwidth + diff, getWidth() - roundwidth - diff, getWidth() - roundwidth - diff);//内圈
        // paint stays null until a setValue call, so a draw before that creates one here.
        if (paint == null) {
            paint = new Paint();
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(roundwidth);
        //画灰色背景圈
        paint.setColor(getResources().getColor(normalColor));
        canvas.drawArc(rectf, starangle, normalEndangle, false, paint);
        // The dash effect and butt cap are set only for the inner background ring and reset
        // straight after, because one paint serves all arcs and the outer progress arc must be
        // solid with round ends.
        paint.setPathEffect(dashPathEffect);
        paint.setStrokeCap(Paint.Cap.BUTT);
        if (!isNoShowTwoArc) {
            canvas.drawArc(smallRectf, starangle, normalEndangle, false, paint);
        }
        paint.setPathEffect(null);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (curValue > 0) {
            // The clamp writes back into the field; with curValue 30 and maxValue 60 the sweep is
            // 0.5 × 270 = 135 degrees, while 90 over 60 is clamped to a full 270.
            if (curValue > maxValue)
                curValue = maxValue;
            float angleCur = (curValue / maxValue) * normalEndangle;
            paint.setColor(getResources().getColor(drawColor));
            canvas.drawArc(rectf, starangle, angleCur, false, paint);
        }
        //内圈虚线进度
        if (smallCurValue > 0) {
            // The inner arc is skipped entirely when maxValue2 is zero or below, so the division
            // below never runs with a zero divisor.
            if (maxValue2 > 0) {
                if (smallCurValue > maxValue2)
                    smallCurValue = maxValue2;
                float angleSmall = (smallCurValue / maxValue2) * normalEndangle;
                paint.setColor(getResources().getColor(effectDrawColor));
                paint.setPathEffect(dashPathEffect);
                paint.setStrokeCap(Paint.Cap.BUTT);
                canvas.drawArc(smallRectf, starangle, angleSmall, false, paint);
            }
        }
    }
}

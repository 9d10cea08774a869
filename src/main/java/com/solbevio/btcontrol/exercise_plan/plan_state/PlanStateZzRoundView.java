/*
 * Draws a single-ring progress gauge whose 270-degree track starts at 135 degrees, the lower left,
 * and runs clockwise to the lower right, leaving the gap at the bottom. setValue stores the value
 * and maximum, creates a new Paint and asks for a redraw. onDraw sizes the ring from the view
 * width, paints the grey track and lays a white arc over it in proportion to curValue over
 * maxValue.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;

/**
 * 计划页面的 环形进度圈
 */
public class PlanStateZzRoundView extends View {
    private float curValue;   //当前值数值 保证小于等于maxValue
    private float maxValue;
    private Paint paint;
    private static final String TAG = "MyRound";
    private int roundwidth = ViewUtil.dip2px(6);      //圆环的宽度
    private float starangle = 135f;     //开始角度
    private float normalEndangle = 270f;     //一个圆的角度
    private RectF rectf;
    private int normalColor = R.color.plan_color6;
    private int drawColor = R.color.white;

    public PlanStateZzRoundView(Context context) {
        super(context);
    }

    public PlanStateZzRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlanStateZzRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Until this is called curValue stays 0, so onDraw draws only the grey track.
     */
    public void setValue(float curValue, float maxValue) {
        this.curValue = curValue;
        this.maxValue = maxValue;
        paint = new Paint();
        invalidate();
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
        // Width is used for both axes, and the roundwidth inset keeps the centred stroke inside
        // the view.
        rectf = new RectF(roundwidth, roundwidth, getWidth() - roundwidth, getWidth() - roundwidth);//中间的圆
        // Covers a draw that happens before any setValue call.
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
        if (curValue > 0) {
            // The clamp writes back into curValue; for example 45 out of 90 gives a 135-degree
            // sweep that ends at 270 degrees, the top of the ring.
            if (curValue > maxValue)
                curValue = maxValue;
            float angleCur = (curValue / maxValue) * normalEndangle;
            paint.setColor(getResources().getColor(drawColor));
            canvas.drawArc(rectf, starangle, angleCur, false, paint);
        }
    }
}

/*
 * Draws a ring-shaped progress gauge: a 270-degree track starting at 135 degrees, overlaid by an
 * arc whose length is the current value's share of the maximum, with short thick marks at both
 * ends. setValue stores the values and color resource ids, then invalidate schedules onDraw, which
 * rebuilds the paint and bounds from the current width on each pass.
 */
package com.example.zq.drawcircledemo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.github.mikephil.charting.utils.Utili;

public class MyRound extends View {

    private static final String TAG = "MyRound";

    private RectF rectf;
    private float curValue;
    private float maxValue;
    private int roundwidth = Utili.dip2px(6);
    private int roundradius;
    private float starangle = 135;
    private float normalEndangle = 270;
    private Paint paint;

    private int normalColor = R.color.gray;
    private int drawColor = R.color.input_one_color2;
    private int MARGINTOP = Utili.dip2px(20);



    public MyRound(Context context) {
        super(context);
    }

    public MyRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both color arguments are resource ids, resolved through getResources in onDraw, not packed
     * color values.
     */
    public void setValue(float curValue, float maxValue, int normalColor, int drawColor) {
        this.curValue = curValue;
        this.maxValue = maxValue;
        this.normalColor = normalColor;
        this.drawColor = drawColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint = new Paint();
        // The radius follows the view width, so the arc resizes with layout; the bounds are then
        // pulled in another 10dp on each side.
        roundradius = getWidth() / 2 - Utili.dip2px(15);

        rectf = new RectF(getWidth() / 2 - roundradius + Utili.dip2px(10), MARGINTOP,
                getWidth() / 2 + roundradius - Utili.dip2px(10), roundradius * 2);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(roundwidth);
        paint.setColor(getResources().getColor(normalColor));
        canvas.drawArc(rectf, starangle, normalEndangle, false, paint);

        if (curValue > 0) {
            // Clamping writes back into the field, so a value above the maximum stays at the
            // maximum afterwards.
            if (curValue > maxValue) {
                curValue = maxValue;
            }

            // For example, 50 of 100 gives 0.5 * 270 = 135 degrees of fill.
            float drawAngle = (curValue / maxValue) * normalEndangle;
            paint.setColor(getResources().getColor(drawColor));
            canvas.drawArc(rectf, starangle, drawAngle, false, paint);
        }

        // The start mark keeps the last color set: the fill color once a value was drawn,
        // otherwise the track color.
        paint.setStrokeWidth(Utili.dip2px(18));
        canvas.drawArc(rectf, starangle, 3, false, paint);
        paint.setStrokeWidth(Utili.dip2px(18));
        // The end mark keeps the fill color only when the gauge is full.
        if (curValue < maxValue) {
            paint.setColor(getResources().getColor(normalColor));
        }
        canvas.drawArc(rectf, starangle + normalEndangle, 3, false, paint);


    }
}

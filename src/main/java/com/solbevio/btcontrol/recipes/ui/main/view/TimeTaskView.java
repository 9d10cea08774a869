/*
 * Draws a circular progress ring: a gray full circle, a coloured arc from 3 o'clock clockwise in
 * proportion to value over target, and a thicker one-degree mark where the arc ends. updateView
 * sets the numbers and the colour and redraws; until it is called the sweep is 0, so only the gray
 * circle and the mark at 0 degrees show.
 */
package com.solbevio.btcontrol.recipes.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.integral.util.DensityUtil;

public class TimeTaskView extends View {
    private final static String TAG="ClockView";
    private Context mContext;
    private int mWidth;
    private int mHeight;
    private Paint mPaint;
    private float startAngle;
    private float sweeAngle;
    private float radio;
    private int allTime;
    private int curTime;
    /**
     * Holds a color resource id, resolved with getColor at draw time.
     */
    private int arcValueColor=R.color.food_main_color;
    public void updateView(int color, int target, int value) {

        allTime=target;
        curTime =value;
        arcValueColor=color;
        // The math is done in ints before the float store: target 60 and value 15 give 5400/60 =
        // 90 degrees. Target must not be 0, or the division throws.
        sweeAngle = (curTime*360)/allTime;

        invalidate();
    }


    public TimeTaskView(Context context) {
        this(context, null);
    }

    public TimeTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TimeTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    private void init() {
        mPaint = new Paint();
        // Side of the square the ring is built around, centred in the view.
        radio = dp2px(198);
        startAngle = 0;
        Log.i(TAG,"startAngle:"+startAngle);
        sweeAngle = 0 * 360 / 12;
        Log.i(TAG,"sweeAngle:"+sweeAngle);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mHeight = this.getMeasuredHeight();
        mWidth = this.getMeasuredWidth();
        Log.i(TAG,"mHeight:"+mHeight+"+++mWidth:"+mWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        float bgBpX = (mWidth - radio) / 2;
        float bgBpY = (mHeight - radio) / 2;
        Log.i(TAG,"bgBpX:"+bgBpX+"+++bgBpY:"+bgBpY);
        float strokenWidth = dp2px(12);
        mPaint.setStrokeWidth(strokenWidth);
        //画弧线
        float _b = dp2px(8);
        // The square grows by half the stroke plus 8dp on each side, so the ring stays clear of
        // the inner area.
        RectF oval = new RectF(bgBpX - strokenWidth / 2-_b, bgBpY - strokenWidth / 2-_b, bgBpX + strokenWidth / 2 + radio+_b, bgBpY + strokenWidth / 2 + radio+_b);
        mPaint.setColor(mContext.getResources().getColor(R.color.sport_date_pop_gray));
        canvas.drawArc(oval, 0, 360, false, mPaint);
        mPaint.setColor(mContext.getResources().getColor(arcValueColor));
        canvas.drawArc(oval, startAngle,sweeAngle, false, mPaint);
        float strokenWidth2 = dp2px(16);
        mPaint.setStrokeWidth(strokenWidth2);
        // With startAngle 0 the arc ends at sweeAngle, so this wider one-degree stroke marks the
        // current progress point.
        canvas.drawArc(oval, sweeAngle,1, false, mPaint);





    }

    private int dp2px(float dpValue) {
        return DensityUtil.dip2px(mContext, dpValue);

    }
}

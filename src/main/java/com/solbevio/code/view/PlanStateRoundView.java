/*
 * Draws two concentric ring gauges, each 270 degrees with a gap at the top. The outer ring is
 * solid and the inner ring is dashed, and each shows a colored arc for its own value. The setValue
 * overloads store the values, then rebuild the paint and request a redraw. onDraw sizes both rings
 * from the view width, draws each background track, and then draws the value arcs scaled against
 * their maximums.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;

public class PlanStateRoundView extends View {

    private static final String TAG = "MyRound";

    /**
     * Stroke width in pixels (6dp). It is also the ring's inset from the view edge.
     */
    private int roundwidth;
    private Paint paint;
    /**
     * Canvas.drawArc measures angles clockwise from three o'clock. A 270-degree sweep from 315
     * ends at 225, which leaves the 90-degree gap at the top.
     */
    private float starangle = 315F;
    private float normalEndangle = 270;
    private RectF rectf;
    private RectF smallRectf;
    /**
     * These colors are resource ids, resolved through getResources().getColor on each draw.
     */
    private int normalColor = R.color.plan_color6;
    private int drawColor = R.color.white;
    private int effectDrawColor = R.color.sport_color21;
    private float curValue;
    private float smallCurValue;
    private float maxValue;
    /**
     * Maximum for the inner arc. Only the four-argument setValue sets it. If only the
     * three-argument form has run, it stays 0 and the inner value arc is not drawn.
     */
    private float maxValue2;
    /**
     * The inner ring's dashes are 5px on and 10px off, with phase 1.
     */
    private PathEffect dashPathEffect = new DashPathEffect(new float[]{5, 10}, 1);
    private boolean isNoShowTwoArc;//不显示第二个圆弧

    public PlanStateRoundView(Context context) {
        super(context);
        roundwidth = ViewUtil.dip2px(6);
    }

    public PlanStateRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundwidth = ViewUtil.dip2px(6);
    }

    public PlanStateRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundwidth = ViewUtil.dip2px(6);
    }

    /**
     * 设置不显示第二个圆弧
     * @param noShowTwoArc
     */
    public void setNoShowTwoArc(boolean noShowTwoArc) {
        this.isNoShowTwoArc = noShowTwoArc;
        invalidate();
    }

    /**
     * 设置显示的数值
     *
     * @param curValue     当前值
     * @param smallCurValue 小弧度的当前值
     * @param maxValue     最大值
     * @param maxValue2     小弧最大值
     */
    public void setValue(float curValue, float smallCurValue, float maxValue,float maxValue2) {
        this.curValue = curValue;
        this.smallCurValue = smallCurValue;
        this.maxValue = maxValue;
        this.maxValue2 = maxValue2;
        init();
    }

    /**
     * Both setValue overloads end here. It replaces the paint and the dash effect, then asks for a
     * redraw.
     */
    private void init() {
        paint = new Paint();
        dashPathEffect = new DashPathEffect(new float[]{5, 10}, 1);
        invalidate();
    }

    /**
     * 设置显示的数值
     *
     * @param curValue     当前值
     * @param smallCurValue 小弧度的当前值
     * @param maxValue     最大值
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
        // Both rectangles take their height from the width, so the rings are circles sized by the
        // width alone. Insetting by a full stroke width leaves half a stroke of margin around the
        // outer ring.
        rectf = new RectF(roundwidth, roundwidth,
                getWidth() - roundwidth,
                getWidth() - roundwidth);
        // The inner ring sits a further 11dp inside the outer ring.
        smallRectf = new RectF(roundwidth + ViewUtil.dip2px(11), roundwidth + ViewUtil.dip2px(11),
                getWidth() - roundwidth - ViewUtil.dip2px(11),
                getWidth() - roundwidth - ViewUtil.dip2px(11));

        if (paint == null) {
            paint = new Paint();
        }
        paint.setAntiAlias(true);// 防止边缘的锯齿
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(roundwidth); // 线宽
        paint.setColor(getResources().getColor(normalColor));
        // 大的圆弧底色
        canvas.drawArc(rectf, starangle,
                normalEndangle,
                false, paint);

        // 小的圆弧底色
        paint.setPathEffect(dashPathEffect);
        // Butt caps keep each dash at its pattern length.
        paint.setStrokeCap(Paint.Cap.BUTT);
        // The flag hides only the dashed background track. The inner value arc below is still
        // drawn when its values are positive.
        if(!isNoShowTwoArc){
            canvas.drawArc(smallRectf, starangle,
                    normalEndangle,
                    false, paint);
        }


        // 画大的圆弧上的色块
        paint.setPathEffect(null);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (curValue > 0 && maxValue > 0) {
            // The value is clamped to the maximum, stored back, and mapped onto the 270-degree
            // track. For example, 30 of 60 sweeps 135 degrees. A zero or negative value draws
            // nothing.
            if (curValue > maxValue) {
                curValue = maxValue;
            }
           float normalSweepValue=curValue/maxValue*normalEndangle;
            paint.setColor(getResources().getColor(drawColor));
            canvas.drawArc(rectf, starangle, normalSweepValue,
                    false, paint);
        }

        // 画小的圆弧上的色块
        if (smallCurValue > 0 && maxValue2 > 0) {
            // The inner ring uses the same mapping against maxValue2, drawn dashed over its track.
            if (smallCurValue > maxValue2) {
                smallCurValue = maxValue2;
            }
            float smallSweepValue=smallCurValue/maxValue2*normalEndangle;
            paint.setColor(getResources().getColor(effectDrawColor));
            paint.setPathEffect(dashPathEffect);
            paint.setStrokeCap(Paint.Cap.BUTT);
            canvas.drawArc(smallRectf, starangle, smallSweepValue,
                    false, paint);
        }
    }

}

/*
 * Draws one vertical dashed line, horizontally centred in the padded content area and running from
 * the top padding edge to the bottom one. The stroke is 1dp wide and takes its colour from a
 * colour resource, with dashes and gaps of 2dp each. setColor replaces the colour and asks for a
 * redraw.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;

public class VerticalDashLineView extends View {
    public VerticalDashLineView(Context context) {
        super(context);
        init();
    }
    private Paint mPaint;
    //颜色
    private int mColor;
    //虚线宽度
    private float mWidth;

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        Context context = getContext();
        // mWidth and the dash intervals are in pixels, converted from dp.
        mWidth = ViewUtil.dip2px(1f);
        mColor = context.getColor(R.color.dashline_color);
    }

    public VerticalDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int contentWidth = getWidth() - this.getPaddingStart() - this.getPaddingEnd();
        int contentHeight = getHeight() - this.getPaddingTop() - this.getPaddingBottom();


        // The line sits at the middle of the content width, e.g. width 20px with no padding gives
        // x = 10.
        float center = getPaddingLeft() + contentWidth / 2f;
        float top = getPaddingTop();

        // Style, colour and width are set again on every draw, so a colour passed to setColor is
        // used on the next frame.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(mWidth);

        // The path is rebuilt on each draw from the current size, so it follows any change in
        // layout or padding.
        Path path = new Path();
        path.moveTo(center, top);
        path.lineTo(center, top + contentHeight);

        //虚线的间隔
        float[] intervals = new float[]{ViewUtil.dip2px(2f), ViewUtil.dip2px(2f)};

        // Phase 0 starts the pattern with a 2dp dash at the top of the content area, then a 2dp gap, repeating.
        DashPathEffect pathEffect = new DashPathEffect(intervals, 0);
        mPaint.setPathEffect(pathEffect);
        canvas.drawPath(path, mPaint);


    }
    /**
     * The colour is an ARGB int, not a resource id; invalidate schedules onDraw so it appears.
     */
    public void  setColor(int color){
        this.mColor=color;
        invalidate();
    }
}

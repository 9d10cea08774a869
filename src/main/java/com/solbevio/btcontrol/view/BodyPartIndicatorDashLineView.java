/*
 * Draws a one-segment-bent dashed line across the view's padded area, used as a leader line. The
 * constructors read the horizontal percentage and the body-part variant, and init prepares a 1dp
 * antialiased paint in the dash-line colour. Each onDraw rebuilds the path from the current size
 * through setupPath and strokes it with 2dp dashes and 2dp gaps.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;

public class BodyPartIndicatorDashLineView extends View {

    private Paint mPaint;
    private int mColor;
    private float mWidth;
    /**
     * Share of the padded width covered by the flat first segment; 60 makes the bend point sit 60%
     * of the way along.
     */
    private float mHorizontalPercent = 60;
    /**
     * Selects the shape in setupPath; the one-argument constructor keeps 0, while the XML
     * constructor defaults to 1.
     */
    private int mPart = 0;

    public BodyPartIndicatorDashLineView(Context context) {
        super(context);
        init();
    }

    public BodyPartIndicatorDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BodyPartDashLine);
        mHorizontalPercent = a.getFloat(R.styleable.BodyPartDashLine_horizontal_percent,60);
        mPart = a.getInt(R.styleable.BodyPartDashLine_body_part,1);
        a.recycle();
        init();
    }
    
    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        Context context = getContext();
        mWidth = ViewUtil.dip2px(1f);
        mColor = context.getColor(R.color.dashline_color);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path mLinePath = new Path();
        setupPath(mLinePath);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(mWidth);
        float[] value = new float[]{ViewUtil.dip2px(2f), ViewUtil.dip2px(2f)};
        DashPathEffect dashPathEffect = new DashPathEffect(value, 0);
        mPaint.setPathEffect(dashPathEffect);
        canvas.drawPath(mLinePath, mPaint);
    }

    private void setupPath(Path mLinePath) {
        int width = getWidth();
        int height = getHeight();
        float x1 = (float) getPaddingStart();
        // Half the stroke width is added to the y values so the line is not clipped at the padding
        // edge.
        float y1 = getPaddingTop() + mWidth / 2f;

        // With a padded width of 200 and the default 60 percent, x2 lies 120 pixels right of x1.
        float x2 = (x1 + (mHorizontalPercent / 100f) * (width - getPaddingEnd() - getPaddingStart()));

        float x3 = (float) (width - getPaddingEnd());
        float y3 = height - getPaddingBottom() - mWidth / 2f;

        // 0 or an unlisted value runs top-left, across, then down to bottom-right; 1 is a flat
        // line along the top; 2 starts at bottom-left and rises to top-right; 3 mirrors 0 from the
        // right; 4 mirrors 2 from the right.
        int part = mPart;
        switch (part) {
            case 4:
                x1 = (float) (width - getPaddingEnd());
                y1 = height - getPaddingBottom() - mWidth / 2f;
                x2 = (x1 - (mHorizontalPercent / 100f) * (width - getPaddingEnd() - getPaddingStart()));
                x3 = (float) getPaddingStart();
                y3 = getPaddingTop() + mWidth / 2f;
                break;
            case 3: {
                x1 = (float) (width - getPaddingEnd());
                x2 = (x1 - (mHorizontalPercent / 100f) * (width - getPaddingEnd() - getPaddingStart()));
                x3 = (float) getPaddingStart();
            }
            break;
            case 2: {
                y1 = height - getPaddingBottom() - mWidth / 2f;
                y3 = getPaddingTop() + mWidth / 2f;
            }
            break;
            case 1:
                y3 = y1;
                break;
        }
        // The first segment is always horizontal, because the bend point shares y1.
        float y2 = y1;
        mLinePath.moveTo(x1, y1);
        mLinePath.lineTo(x2, y2);
        mLinePath.lineTo(x3, y3);
    }
}

/*
 * Draws a horizontal rounded bar with a gradient fill sized by a percentage, plus a vertical
 * centre line drawn across it. onDraw recomputes the bar from padding and mBarPadding on every
 * pass. setPercent updates the single input and invalidates.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;

public class ReportWeightControlView extends View {
    private Paint mPaint;

    private int mStartColor;
    private int mEndColor;
    private int mBackgroundColor;

    /**
     * Fill percentage on a 0–100 scale; the bar shows 30% until setPercent is called.
     */
    private float mPercent = 30.0f;

    private float mCenterIndicatorWidth;
    private int mCenterIndicatorColor;

    /**
     * Vertical inset between the padded area and the bar, which lets the centre line reach past
     * the bar's top and bottom.
     */
    private float mBarPadding;

    public ReportWeightControlView(Context context) {
        super(context);
        init();
    }

    public ReportWeightControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        Context ctx = getContext();

        mStartColor = ctx.getColor(R.color.body_analysis_item_level_start_color);
        mEndColor = ctx.getColor(R.color.body_analysis_item_level_end_color);
        mBackgroundColor = ctx.getColor(R.color.body_analysis_item_level_background_color);

        mCenterIndicatorWidth = ViewUtil.dip2px(2f);
        mCenterIndicatorColor = ctx.getColor(R.color.weight_control_center_indicator_color);
        mBarPadding = ViewUtil.dip2px(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // 绘制背景条
        mPaint.setShader(null);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBackgroundColor);

        // 背景条
        RectF rect = new RectF(getPaddingStart(), getPaddingTop() + mBarPadding, w - getPaddingEnd(), h - getPaddingBottom() - mBarPadding);
        // Bar height after padding and both insets; half of it becomes the corner radius, so the
        // ends are semicircles.
        float bh = h - getPaddingBottom() - getPaddingTop() - mBarPadding * 2;
        float bw = w - getPaddingStart() - getPaddingEnd();
        float r = bh / 2f;
        canvas.drawRoundRect(rect, r, r, mPaint);

        // 进度条
        float progressWidth = Math.min(bw, bw * (mPercent / 100));
        if (progressWidth > 0) {
            // Absolute x of the fill's right edge, used both as the gradient's end and as the fill
            // rectangle's right side.
            float progress = getPaddingStart() + progressWidth;
            LinearGradient gradient = new LinearGradient(0, 0, progress, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP);
            mPaint.setShader(gradient);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(new RectF(getPaddingStart(), getPaddingTop() + mBarPadding, progress, h - getPaddingBottom() - mBarPadding), r, r, mPaint);
        }

        // 绘制中心线
        mPaint.setShader(null);
        mPaint.setStrokeWidth(mCenterIndicatorWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mCenterIndicatorColor);
        // The line is centred on the full view width, not on the padded bar, and spans the padded
        // height.
        float x = w / 2;
        canvas.drawLine(x, getPaddingTop(), x, h - getPaddingBottom(), mPaint);
    }

    /**
     * No clamping happens here; onDraw caps the fill at the bar width.
     */
    public void setPercent(float percent) {
        mPercent = percent;
        invalidate();
    }
}

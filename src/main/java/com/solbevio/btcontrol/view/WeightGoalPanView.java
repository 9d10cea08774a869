/*
 * Draws a circular progress ring. A full background circle is drawn first, then a gradient arc
 * that starts at twelve o'clock and runs clockwise over mPercent of 360 degrees. Centred inside is
 * the percentage rounded to a whole number, followed by a smaller "%" sign. The ring and the text
 * use separate paints, and the text paint switches between two sizes while the text is measured
 * and drawn. setPercent stores a new value and triggers a redraw.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

import java.text.DecimalFormat;

/**
 * 体重控制 月目标百分比
 */
public class WeightGoalPanView extends View {

    public WeightGoalPanView(Context context) {
        super(context);
        init();
    }

    public WeightGoalPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private Paint mPaint;
    private Paint mTextPain;
    private float mPercent = 30f;
    private float mValueSize;
    private float mFlagSize;
    private int mStartColor;
    private int mEndColor;
    private int mBackgroundColor;
    private int mValueColor;
    private float mBarWidth;

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);

        mTextPain = new Paint();
        mTextPain.setAntiAlias(true);
        mValueSize = ViewUtil.sp2px(getContext(), 18f);
        mFlagSize = ViewUtil.sp2px(getContext(), 10f);
        mTextPain.setTextSize(mValueSize);

        mStartColor = Color.parseColor("#E8F2FF");
        mEndColor = Color.parseColor("#3291FF");
        mBackgroundColor = Color.parseColor("#F9FCFF");
        mValueColor = Color.parseColor("#65ABFF");
        mBarWidth = ViewUtil.dip2px(4f);

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        float left = this.getPaddingStart();
        float right = this.getWidth() - this.getPaddingEnd();
        float top = this.getPaddingTop();
        float bottom = this.getHeight() - this.getPaddingBottom();

        float centerX = (right + left) / 2;
        float centerY = (top + bottom) / 2;
        // Subtracting half the stroke keeps the ring inside the smaller side of the content area.
        // For example, content of 100x80 with an 8px stroke gives a radius of 40-4 = 36.
        float radius = Math.min(bottom - top, right - left) / 2 - mBarWidth / 2;


        //画进度圈
        mPaint.setShader(null);
        mPaint.setStrokeWidth(mBarWidth);
        mPaint.setStyle((Paint.Style.STROKE));
        mPaint.setColor(mBackgroundColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawCircle(centerX, centerY, radius, mPaint);

        // mPercent is on a 0–100 scale, so 30 sweeps 108 degrees.
        float sweeAngle = 360 * (mPercent / 100);
        if (sweeAngle > 0) {

            canvas.save();
            // Rotating by -90 moves angle 0, which is where both the arc and the SweepGradient
            // begin, from three o'clock to twelve o'clock. The canvas is restored afterwards so
            // the text is not rotated.
            canvas.rotate(-90, centerX, centerY);

            // The gradient spans the whole circle, so the colour at the end of the arc mixes in
            // proportion to the percentage: a 30% arc ends 30% of the way towards mEndColor.
            SweepGradient gradient = new SweepGradient(centerX, centerY, new int[]{mStartColor, mEndColor}, new float[]{0f, 1f});
            mPaint.setShader(gradient);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(mBarWidth);
            RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            // This converts half the stroke width from arc length into degrees, using 360/(2πr)
            // degrees per pixel. It shifts the start so the round cap, which reaches back by half
            // the stroke width, stays past the 0° seam where the gradient jumps. For r = 36 and an
            // 8px stroke, 4/(226.2/360) is about 6.4 degrees.
            float start = (float) (mBarWidth / 2f / (2 * Math.PI * radius / 360));
            canvas.drawArc(oval,start, sweeAngle, false, mPaint);
            canvas.restore();
        }

        //画中间文字
        String txt = new DecimalFormat("#0").format(mPercent);
        if (!TextUtils.isEmpty(txt)) {
            mTextPain.setShader(null);
            mTextPain.setStyle(Paint.Style.FILL_AND_STROKE);
            mTextPain.setTextSize(mValueSize);
            mTextPain.setColor(mValueColor);
            Rect textRect = new Rect();
            float flagSpacing = ViewUtil.dip2px(2f);
            float margin = flagSpacing;
            mTextPain.getTextBounds(txt, 0, txt.length(), textRect);

            Rect flagRect = new Rect();
            String flag = "%";
            // The text size is switched to the flag size only to measure "%", then switched back
            // so the font metrics and the number use the larger size.
            mTextPain.setTextSize(mFlagSize);
            mTextPain.getTextBounds(flag, 0, flag.length(), flagRect);
            mTextPain.setTextSize(mValueSize);

            Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
            // Drawing at centerY minus the midpoint of the font's top and bottom centres the
            // number vertically. The "%" uses the same baseline, so it sits on the number's
            // baseline.
            float baseline = (fontMetrics.top + fontMetrics.bottom) / 2;

            // This is half the combined width of the number, the gap and the sign, which centres
            // the pair. For example, a 40px number, a 10px sign and a 4px gap give 27: the number
            // starts at centerX-27 and the sign at centerX+17.
            float flagPaddingHoH = (textRect.width() + flagRect.width() + margin) / 2;

            canvas.drawText(txt,   centerX - flagPaddingHoH, centerY - baseline, mTextPain);

            //百分比符号
            mTextPain.setTextSize(mFlagSize);
            canvas.drawText(flag, centerX + flagPaddingHoH - flagRect.width(), centerY - baseline, mTextPain);

        }
    }

    /**
     * The value is stored without clamping and is read on the same 0–100 scale, so 50 fills half
     * the ring.
     */
    public void setPercent(float percent) {
        this.mPercent = percent;
        invalidate();

    }
}

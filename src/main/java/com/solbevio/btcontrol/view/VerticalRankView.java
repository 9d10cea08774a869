/*
 * Draws a two-bar comparison chart. The left bar shows the user's value with a vertical gradient,
 * and the right bar shows a reference value in a flat colour. Each bar has a label above it
 * holding the value to one decimal place plus a unit. Bar heights are scaled against mValueMax
 * over the height left after subtracting one label and a margin. A single Paint is reused and
 * reconfigured before each step: the labels are drawn first with the text style, and then each bar
 * with its own stroke style. The hard-coded defaults are drawn until setDatas replaces them.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

import java.text.DecimalFormat;

public class VerticalRankView extends View {

    private Paint mPaint;

    public VerticalRankView(Context context) {
        super(context);
        init();
    }

    public VerticalRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    //我的百分比
    private float mValue = 23.4f;
    //Y轴最大值
    private float mValueMax = 30f;
    //参考人群均值百分比
    private float mRefValue = 20.7f;
    //单位
    private String mValueUnit = "";
    //条的宽度
    private float mBarWidth;
    //中间空白距离
    private float mDividerWidth;
    //标签字体
    private float mTextSize;
    //渐变颜色
    private int mStartColor;
    private int mEndColor;

    private int mRefColor;
    private int mValueTextColor;
    //参考人群均值文字颜色
    private int mRefTextColor;
    //标签距离条单距离
    private float mValueMargin;

    private void init() {
        //初始化画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        //初始化属性
        Context context = getContext();
        mBarWidth = ViewUtil.dip2px(16f);
        mDividerWidth = ViewUtil.dip2px(8f);
        mStartColor = Color.parseColor("#FFCBE2FF");
        mEndColor = Color.parseColor("#FF64AAFF");
        mRefColor = Color.parseColor("#FFE0EEFF");
        mValueTextColor = Color.parseColor("#FF3291FF");
        mRefTextColor = Color.parseColor("#FF3C3C3C");
        mTextSize = ViewUtil.sp2px(context, 12f);
        mValueMargin = ViewUtil.sp2px(context, 4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        float left = this.getPaddingStart();
        float right = this.getWidth() - this.getPaddingEnd();
        float top = this.getPaddingTop();
        float bottom = this.getHeight() - this.getPaddingBottom();

        float center = (right + left) / 2;

        applyTextPaint(mPaint);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        //偏移量
        float offset = (fontMetrics.top + fontMetrics.bottom) / 2;

        // "#0.0" always prints one decimal, e.g. 5 becomes "5.0" and 23.4 becomes "23.4".
        DecimalFormat df = new DecimalFormat("#0.0");
        String value = df.format(mValue) + mValueUnit;
        String refValue = df.format(mRefValue) + mValueUnit;

        //画我的百分比数值
        Rect valueRect = new Rect();
        mPaint.setColor(mValueTextColor);
        mPaint.getTextBounds(value, 0, value.length(), valueRect);

        //我的百分比条的最大值y坐标

        float valueHeight = bottom - top - valueRect.height() - mValueMargin;
        // The top of the bar is bottom minus the scaled height, plus one bar width, and it is
        // clamped to bottom. With bottom 200, top 0, a label 14px high, a 4px margin, a value of
        // 23.4, a maximum of 30 and a bar 16px wide, the usable height is 182 and the top is
        // 200-141.96+16 = 74.04. A value of 0 gives 216, which is clamped to 200.
        float valueMaxY = Math.min(bottom, bottom - (mValue / mValueMax) * valueHeight + mBarWidth);
        // The bar centre sits left of the middle by half the wider of the bar and its label, plus
        // half the divider. For example, a centre of 100, a bar of 16, a label of 30 and a divider
        // of 8 give 81.
        float valueX = center - Math.max(mBarWidth, valueRect.width()) / 2 - mDividerWidth / 2;
        if (mValue> 0){
            // The label is centred horizontally on the bar. Subtracting the font-metrics offset
            // centres the text vertically at one bar width plus half a label height above the
            // bar's end. The label is skipped when the value is 0, but the reference label below
            // is always drawn.
            canvas.drawText(value, valueX - valueRect.width() / 2, valueMaxY - mBarWidth - valueRect.height() / 2 - offset, mPaint);

        }




        //画参考人群均值数值
        mPaint.setColor(mRefTextColor);
        Rect refRect = new Rect();
        mPaint.getTextBounds(refValue, 0, refValue.length(), refRect);
        // The reference bar is scaled the same way, mirrored to the right of the centre.
        float refMaxY = Math.min(bottom, bottom - (mRefValue / mValueMax) * valueHeight + mBarWidth);
        float refX = center + Math.max(mBarWidth, refRect.width()) / 2 + mDividerWidth / 2;
        canvas.drawText(refValue, refX - refRect.width() / 2, refMaxY - mBarWidth - refRect.height() / 2 - offset, mPaint);

        // The bar paints are applied only after both labels are drawn, because they switch the
        // paint to a wide stroke with round caps.
        applyMineBarPaint(mPaint, valueX, valueMaxY, bottom);
        if (mValue>0){
            // A value of 0 draws no bar; the round caps would otherwise leave a dot at the bottom.
            canvas.drawLine(valueX, bottom, valueX, valueMaxY, mPaint);
        }



        applyRefBarPaint(mPaint, refX, refMaxY, bottom);
        canvas.drawLine(refX, bottom, refX, refMaxY, mPaint);


    }

    /**
     * The shader is cleared and the stroke reset to 0 so that a gradient or bar width left from an
     * earlier frame does not affect the text.
     */
    private void applyTextPaint(Paint paint) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0);
        paint.setTextSize(mTextSize);
    }

    //样式：参考人群均值
    private void applyRefBarPaint(Paint paint, float x, float y1, float y2) {
        // The shader is cleared so the gradient from the user's bar does not override mRefColor.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mBarWidth);
        paint.setShader(null);
        paint.setColor(mRefColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    //样式：我的百分比
    private void applyMineBarPaint(Paint paint, float x, float y1, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mBarWidth);

        // The gradient runs from the bar's bottom (start colour) to its top end (end colour), and
        // CLAMP holds the end colours past those points. No paint colour is set here because the
        // shader supplies it.
        Shader shader = new LinearGradient(x, y2, x, y1, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    //设置值
    public void setDatas(float value, float refValue, float valueMax, String valueUnit) {
        // A negative value is stored as 0, which hides the user's bar and label. The reference
        // value, the maximum and the unit are stored exactly as given.
        mValue = value > 0 ? value : 0;
        mRefValue = refValue;
        mValueMax = valueMax;
        mValueUnit = valueUnit;
        invalidate();
    }
}

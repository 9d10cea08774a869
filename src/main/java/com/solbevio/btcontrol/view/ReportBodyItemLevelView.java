/*
 * Draws a horizontal rounded progress bar: a background pill, a left-to-right gradient fill whose
 * length follows a percentage, and the value printed in bold over the fill's left end. setDatas
 * stores the value and the percentage and invalidates, and onDraw rebuilds every shape from those
 * two fields on each pass.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ViewUtil;

import java.text.DecimalFormat;

public class ReportBodyItemLevelView extends View {
    private Paint mPaint;
    private Paint mTextPain;
    private int mStartColor;
    private int mEndColor;
    private int mValueColor;
    private int mBackgroundColor;
    private float mValueSize;

    /**
     * Percentage of the inner width to fill, on a 0–100 scale; 0 leaves only the background, and
     * values above 100 are capped at the full width in onDraw.
     */
    private float mPercent = 0.0f; // 数值占比
    /**
     * Number printed on the bar, formatted to one decimal place in onDraw.
     */
    private float mValue = 0.0f; // 标尺数值

    public ReportBodyItemLevelView(Context context) {
        super(context);
        init();
    }

    public ReportBodyItemLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        mTextPain = new Paint();
        mTextPain.setAntiAlias(true);
        mValueSize = ViewUtil.sp2px(getContext(),12f);
        mTextPain.setTextSize(mValueSize);
        mTextPain.setTypeface(Typeface.DEFAULT_BOLD);
        Context ctx = getContext();
        mStartColor = ColorUtils.getColor(ctx, R.color.body_analysis_item_level_start_color);
        mEndColor = ColorUtils.getColor(ctx, R.color.body_analysis_item_level_end_color);
        mBackgroundColor = ColorUtils.getColor(ctx, R.color.body_analysis_item_level_background_color);
        mValueColor = ColorUtils.getColor(ctx, R.color.body_analysis_item_level_value_color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth() - getPaddingStart() - getPaddingEnd();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        
        // "#0.0" keeps at least one integer digit and exactly one decimal, so 3.14 becomes "3.1"
        // and 0 becomes "0.0".
        String value = new DecimalFormat("#0.0").format(mValue);

        // 绘制背景条
        mPaint.setShader(null);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBackgroundColor);
        // 背景条
        RectF rect = new RectF(0, 0, w, h);
        // Using half the height as the corner radius makes both ends full semicircles.
        float r = h / 2;
        Path bgPath = new Path();
        bgPath.addRoundRect(rect, r, r, Path.Direction.CW);
        // 按圆角区域裁切画布
        canvas.clipPath(bgPath);
        canvas.drawRoundRect(rect, r, r, mPaint);

        // 进度条
        float bgWidth = Math.min(w, w * (mPercent / 100));
        if (bgWidth > 0) {
            // The gradient spans only the filled width, so the end color always sits at the fill's
            // right edge whatever the percentage.
            LinearGradient gradient = new LinearGradient(0, 0, bgWidth, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP);
            mPaint.setShader(gradient);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(new RectF(0, 0, bgWidth, h), r, r, mPaint);

            // 绘制数值
            if (!TextUtils.isEmpty(value)) {
                mTextPain.setTextSize(mValueSize);
                mTextPain.setTypeface(Typeface.DEFAULT_BOLD);
                mTextPain.setColor(mValueColor);
                Rect textRect = new Rect();
                mTextPain.getTextBounds(value, 0, value.length(), textRect);
                Paint.FontMetrics textMetrics = mTextPain.getFontMetrics();
                // top is negative and bottom is positive, so subtracting half their sum from
                // mid-height centres the glyph box vertically. The text starts at x = r, just past
                // the left rounded end.
                float textHeight = textMetrics.top + textMetrics.bottom;
                canvas.drawText(value, r, h / 2f - textHeight / 2, mTextPain);
            }
        }
    }

    /**
     * Stores the value and the percentage together and requests one redraw; percent is read as
     * 0–100, not as a fraction.
     */
    public void setDatas(float value, float percent) {
        mPercent = percent;
        mValue = value;
        invalidate();
    }
}

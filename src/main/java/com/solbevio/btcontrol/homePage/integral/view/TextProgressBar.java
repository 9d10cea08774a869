/*
 * A horizontal ProgressBar that draws a centred label over itself after the bar is drawn. The
 * label is the caller's text when set, else the progress as a whole percentage. The text, colour
 * and progress setters each invalidate, so the next draw shows the change.
 */
package com.solbevio.btcontrol.homePage.integral.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (the download of an advertised app) with its text drawn in the
 * middle: the text set with {@link #setText(String)}, else the percentage.
 */
public class TextProgressBar extends ProgressBar {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private String mText;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(0xFFFFFFFF);
        // 14 sp is turned into pixels with the scaled density, so the label follows the user's
        // font size setting.
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The text in the bar; null shows the percentage. */
    public synchronized void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division truncates: progress 37 of max 120 gives 3700 / 120 = 30%. A max of 0
        // shows 0% instead of dividing by zero.
        String text = mText != null ? mText : (getMax() > 0 ? getProgress() * 100 / getMax() : 0) + "%";
        mTextPaint.getTextBounds(text, 0, text.length(), mBounds);
        float x = (getWidth() - mBounds.width()) / 2f;
        // Text is drawn from its baseline, so adding half the text bounds height to half the view
        // height centres the glyphs vertically.
        float y = (getHeight() + mBounds.height()) / 2f;
        canvas.drawText(text, x, y, mTextPaint);
    }
}

/*
 * Draws a semicircular gauge: a background arc over the top half and, when level display is on,
 * one colored segment marking the current level out of three. setDatas clamps the level and
 * redraws, and the XML showLevel attribute decides whether the segment is drawn.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;

public class ReportBodyPartLevelView extends View {
    /**
     * Read from the showLevel attribute in the two-argument constructor; it stays true when the
     * view is built from code.
     */
    private boolean mShowLevel = true;

    private Paint mPaint;

    private int mLevelCount = 3;

    private int mCurrentLevel = 0;

    private int mBackgroundColor;

    private int[] mColors;

    private float mBarWidth;

    public ReportBodyPartLevelView(Context context) {
        super(context);
        initData();
    }

    public ReportBodyPartLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BodyPartLevelView);
        mShowLevel = attributes.getBoolean(R.styleable.BodyPartLevelView_showLevel, true);
        attributes.recycle();
        initData();
    }

    private void initData() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        Resources res = getResources();
        mBackgroundColor = res.getColor(R.color.default_body_part_bar_bk);
        // The level count and the three colors are set together; the clamp in setDatas and the
        // color lookup in applyLevelPaint depend on them matching.
        mLevelCount = 3;
        mColors = new int[3];
        mColors[0] = res.getColor(R.color.default_body_part_level1);
        mColors[1] = res.getColor(R.color.default_body_part_level2);
        mColors[2] = res.getColor(R.color.default_body_part_level3);
        mBarWidth = ViewUtil.dip2px(6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth() - getPaddingStart() - getPaddingEnd();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();

        // The radius fits the arc inside both half the width and the full height, minus half the
        // stroke, so the stroke's outer edge stays within the content area.
        float radius = Math.min(w / 2f, h) - mBarWidth / 2f;
        float cx = w / 2 + getPaddingStart();
        // The centre sits at the bottom of the content area, raised by half the stroke, so only
        // the upper half-circle is visible.
        float cy = getPaddingTop() + h - mBarWidth / 2f;
        // 绘制底色
        applyBackgroundPaint(mPaint);
        RectF rect = new RectF();
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // A start of 180 with a sweep of 180 runs clockwise from the left point, over the top, to
        // the right point.
        canvas.drawArc(rect, 180, 180, false, mPaint);
        // 绘制等级
        if (mShowLevel) {
            applyLevelPaint(mPaint);
            // Each level gets an equal slice: with 3 levels and level 1, the segment starts at 240
            // degrees and sweeps 60.
            canvas.drawArc(rect, 180 + (float) mCurrentLevel / mLevelCount * 180f, 180f / mLevelCount, false, mPaint);
        }
    }

    /**
     * Sets up whichever Paint is passed in (the parameter shadows the field) as a round-capped
     * stroke in the current level's color.
     */
    private void applyLevelPaint(Paint mPaint) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBarWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Falls back to the first color if the level ever indexes past the color array.
        mPaint.setColor(mCurrentLevel < mColors.length ? mColors[mCurrentLevel] : mColors[0]);
    }

    private void applyBackgroundPaint(Paint mPaint) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBarWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mBackgroundColor);
    }

    /**
     * Clamps the level into [0, mLevelCount - 1]: with 3 levels, 5 becomes 2 and -1 becomes 0.
     */
    public void setDatas(int level) {
        mCurrentLevel = level;
        mCurrentLevel = Math.min(mCurrentLevel, mLevelCount - 1);
        mCurrentLevel = Math.max(mCurrentLevel, 0);

        invalidate();
    }
}

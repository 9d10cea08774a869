/*
 * Draws a pill-shaped bar split into a left and a right colour by a percentage, with a slanted gap
 * between the two parts. setProgress stores the percentage and redraws. onDraw works in the padded
 * content area and clips to a rounded rectangle with half-height corners. It then picks one of
 * three cases: all right colour, all left colour, or the split.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

public class CommunityVoteIndicatorBar extends View {

    private Paint mPaint;
    private int mColorLeft = 0xff788df8;
    private int mColorRight = 0xfff9789a;
    /**
     * Replaced by 8 dp in init before any draw.
     */
    private float mDividerWidth = 6;
    private float mProgress = 30;

    public CommunityVoteIndicatorBar(Context context) {
        super(context);
        init();
    }

    public CommunityVoteIndicatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommunityVoteIndicatorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CommunityVoteIndicatorBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mDividerWidth = ViewUtil.dip2px(8);
    }

    /**
     * Takes a percentage, so 30 gives the left colour 30% of the width. onDraw clamps it, so
     * values outside 0..100 fill one side.
     */
    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float pl = getPaddingLeft();
        float pr = getWidth() - getPaddingRight();
        float pt = getPaddingTop();
        float pb = getHeight() - getPaddingBottom();
        float centerY = (pt + pb) / 2;
        float ph = Math.max(0, pb - pt);
        float pw = Math.max(pr - pl, 0);
        final float RADIUS_CORNER = ph / 2f;
        // For a 40 px tall bar: corner 20, slant 5, and below, a 10 px stroke along each slanted
        // edge.
        final float RADIUS_SLANT = RADIUS_CORNER / 4f;

        // Clamped to 0..pw; progress 30 on a 200 px bar gives 60.
        float pwLeft = Math.min(Math.max(0, mProgress / 100) * pw, pw);

        // Saving first lets restore drop the clip, which rounds the ends of every shape below.
        canvas.save();

        Path clip = new Path();
        clip.addRoundRect(pl, pt, pr, pb, RADIUS_CORNER, RADIUS_CORNER, Path.Direction.CCW);
        canvas.clipPath(clip);

        if (pwLeft <= 0) {
            // Right
            mPaint.setColor(mColorRight);
            mPaint.setStyle(Paint.Style.STROKE);
            // A stroke as thick as the content height, drawn along the centre line, fills the
            // whole clipped area.
            mPaint.setStrokeWidth(ph);
            canvas.drawLine(pl, centerY, pr, centerY, mPaint);
        } else if (pwLeft + mDividerWidth >= pw) {
            // Left
            mPaint.setColor(mColorLeft);
            // Reached when the divider would not fit after the left part, so the bar shows only
            // the left colour.
            mPaint.setStyle(Paint.Style.STROKE);
            final float STROKE_WIDTH = ph;
            mPaint.setStrokeWidth(STROKE_WIDTH);
            canvas.drawLine(pl, centerY, pr, centerY, mPaint);
        } else {
            // Bar
            final float STROKE_WIDTH = RADIUS_SLANT * 2;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mColorLeft);
            Path pathLeft = new Path();
            pathLeft.moveTo(pl, pt);
            pathLeft.lineTo(pl + pwLeft - RADIUS_SLANT, pt);
            // With the numbers above, the left edge leans from pl+55 at the top to pl+45 at the
            // bottom.
            pathLeft.lineTo(pl + pwLeft - STROKE_WIDTH - RADIUS_SLANT, pb);
            pathLeft.lineTo(pl, pb);
            pathLeft.close();
            canvas.drawPath(pathLeft, mPaint);

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(STROKE_WIDTH);
            mPaint.setStrokeCap(Paint.Cap.ROUND);

            float lineTop = pt + RADIUS_SLANT;
            float lineBottom = pb - RADIUS_SLANT;
            float lineLeftRight = pl + pwLeft - RADIUS_SLANT;
            canvas.drawLine(lineLeftRight, lineTop, lineLeftRight - STROKE_WIDTH, lineBottom, mPaint);

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mColorRight);
            Path pathRight = new Path();
            // Offset by the divider with the same lean (top at pl+65+divider, bottom at
            // pl+55+divider), which keeps the gap parallel to the left edge.
            pathRight.moveTo(pl + pwLeft + mDividerWidth + RADIUS_SLANT, pt);
            pathRight.lineTo(pr, pt);
            pathRight.lineTo(pr, pb);
            pathRight.lineTo(pl + pwLeft + mDividerWidth - STROKE_WIDTH + RADIUS_SLANT, pb);
            pathRight.close();
            canvas.drawPath(pathRight, mPaint);

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(STROKE_WIDTH);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            lineLeftRight = pl + pwLeft + mDividerWidth + RADIUS_SLANT;
            canvas.drawLine(lineLeftRight, lineTop, lineLeftRight - STROKE_WIDTH, lineBottom, mPaint);
        }

        canvas.restore();
    }
}

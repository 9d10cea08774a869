/*
 * Draws a slim two-colour pill split by a percentage, with a straight gap between the parts.
 * setProgress stores the percentage and redraws. onDraw clips to a rounded rectangle with
 * half-height corners and paints each part as a stroke along the centre line, so the clip alone
 * rounds the ends.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

public class CommunityVoteIndicatorSmallBar extends View {

    private Paint mPaint;
    private int mColorLeft = 0xff788df8;
    private int mColorRight = 0xfff9789a;
    private float mDividerWidth = 6;
    private float mProgress = 30;

    public CommunityVoteIndicatorSmallBar(Context context) {
        super(context);
        init();
    }

    public CommunityVoteIndicatorSmallBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommunityVoteIndicatorSmallBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CommunityVoteIndicatorSmallBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The 6 in the field is replaced here by 2 dp.
        mDividerWidth = ViewUtil.dip2px(2);
    }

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

        // Clamped to 0..pw; progress 75 on a 120 px bar gives 90.
        float pwLeft = Math.min(Math.max(0, mProgress / 100) * pw, pw);

        canvas.save();

        Path clip = new Path();
        clip.addRoundRect(pl, pt, pr, pb, RADIUS_CORNER, RADIUS_CORNER, Path.Direction.CCW);
        canvas.clipPath(clip);

        mPaint.setStyle(Paint.Style.STROKE);
        // Equal to the content height, so each centred line covers the full clipped height.
        mPaint.setStrokeWidth(RADIUS_CORNER * 2);
        if (pwLeft <= 0) {
            // Right
            mPaint.setColor(mColorRight);
            canvas.drawLine(pl, centerY, pr, centerY, mPaint);
        } else if (pwLeft + mDividerWidth >= pw) {
            // Left
            mPaint.setColor(mColorLeft);
            // Also taken when the divider would not fit, leaving no sliver of right colour.
            canvas.drawLine(pl, centerY, pr, centerY, mPaint);
        } else {
            mPaint.setColor(mColorLeft);
            // With the default butt cap, the left line stops at pl+pwLeft and the right one starts
            // one divider later, for example at pl+90+divider.
            canvas.drawLine(pl, centerY, pl + pwLeft, centerY, mPaint);
            mPaint.setColor(mColorRight);
            canvas.drawLine(pl + pwLeft + mDividerWidth, centerY, pr, centerY, mPaint);
        }

        canvas.restore();
    }
}

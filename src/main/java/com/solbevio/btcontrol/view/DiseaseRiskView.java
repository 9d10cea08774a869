/*
 * Draws a horizontal risk bar with one segment for each resource colour, seven here. Each segment
 * gets a grey rounded track followed by a dashed vertical divider, and the segments from index 0
 * up to mLevel are drawn again in their own colour. setProgress turns a percentage into that level
 * and redraws. Both paint helpers reconfigure the one shared Paint before each stroke.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;

public class DiseaseRiskView extends View {

    /**
     * Translucent black used for the dashed dividers.
     */
    private  int mDividerColor = Color.parseColor("#3F000000");

    private  int[] mColors;

    private int mLevel;

    private Paint mPaint;

    private float mLineWidth;

    private float mGapWidth;

    private float mDividerWidth;

    private int mBackgroundColor;


    public DiseaseRiskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint( );
        mPaint.setAntiAlias(true);
        initDefaultData();
    }

    private void initDefaultData() {
        Resources res = getContext().getResources();
        mColors = new int[]{
            res.getColor(R.color.disease_risk_0),
            res.getColor(R.color.disease_risk_1),
            res.getColor(R.color.disease_risk_2),
            res.getColor(R.color.disease_risk_3),
            res.getColor(R.color.disease_risk_4),
            res.getColor(R.color.disease_risk_5),
            res.getColor(R.color.disease_risk_6)
        };
        mLevel = mColors.length - 2;
        mLineWidth = ViewUtil.dip2px(5);
        mGapWidth = ViewUtil.dip2px(3);
        mDividerWidth = ViewUtil.dip2px(1);
        mBackgroundColor = Color.parseColor("#F0F0F0");
        // The earlier assignment is overwritten here, so only the first segment is coloured until
        // setProgress runs.
        mLevel = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingStart();
        float right = getWidth() - getPaddingEnd();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float y = (top + bottom) / 2;

        if (mColors != null && mColors.length > 0) {
            int level = mColors.length;
            int lineCount = level - 1;
            lineCount = Math.max(0, lineCount);
            // Content width minus the gaps is split equally; e.g. seven segments in 300 pixels
            // with a 3-pixel gap are (300 - 18) / 7 ≈ 40.3 pixels each.
            float cellWidth = (right - left - lineCount * mGapWidth) / level;
            for(int i = 0; i < level; i ++) {
                int color = mColors[i];
                //画一段背景
                applyLevelPaint(mPaint,mBackgroundColor);
                // The line is inset by the stroke width at both ends of its cell, which keeps the
                // round caps inside the cell.
                float startX = left + i * cellWidth + i * mGapWidth + mLineWidth;
                float endX = startX + cellWidth - mLineWidth * 2;
                canvas.drawLine(startX, y, endX, y, mPaint);
                //画分割线
                applyDividerPaint(mPaint);
                // Places the divider in the middle of the gap that follows the cell.
                float x = endX + mLineWidth + mGapWidth / 2;
                canvas.drawLine(x, top, x, bottom, mPaint);
                // Colour is drawn over the grey track for every segment up to mLevel; a level of
                // -1 leaves the whole bar grey.
                if (mLevel >= i) {
                    applyLevelPaint(mPaint,color);
                    canvas.drawLine(startX, y, endX, y, mPaint);
                }
            }
        }
    }

    private void applyDividerPaint(Paint paint) {
        float dashWidth = ViewUtil.dip2px(1);
        float dashGap = ViewUtil.dip2px(1);
        //设置虚线为1dp 间隔为1dp
        DashPathEffect effects = new DashPathEffect(new float[]{dashWidth,dashGap},0);
        // Dashes of 1dp with 1dp gaps; the effect stays on the Paint until applyLevelPaint clears
        // it.
        mPaint.setPathEffect(effects);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mDividerWidth);
        mPaint.setColor(mDividerColor);

    }

    private void applyLevelPaint(Paint paint,int color) {
        // Clears the dash effect left by applyDividerPaint; without this the segment lines would
        // be dashed too.
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setColor(color);
    }

    public void setProgress(int progress) {
        LogUtil.i("disease","disease risk progress : "+progress);
        int length = mColors == null ? 0 : mColors.length;
        // With seven colours, progress 50 gives ceil(3.5) - 1 = 3, so segments 0 to 3 are
        // coloured. Progress 100 gives 6 and progress 0 gives -1, an all-grey bar. Values above
        // 100 are capped at the last index.
        int level = (int) Math.ceil(progress / 100f * length) - 1;
        level = Math.min(length - 1, level);
        mLevel = level;
        invalidate();
    }
}

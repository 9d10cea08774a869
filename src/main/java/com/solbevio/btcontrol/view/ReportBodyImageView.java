/*
 * An ImageView that can paint stacked colour bands behind its image to show body composition. When
 * setDatas enables the background, the whole canvas is filled with the water colour. Bands for
 * bone, protein and fat are then stacked upward from the content bottom, each as tall as its
 * percentage of the content height. The image is drawn on top.
 */
package com.solbevio.btcontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ReportBodyImageView extends ImageView {

    private Paint mPaint;

    private float bonePercent;

    private int boneColor;

    private float protinPercent;

    private int protinColor;

    private float fatPercent;

    private int fatColor;

    private int waterColor;

    /**
     * Off by default, so the view draws like a plain ImageView until setDatas enables the bands.
     */
    private boolean showLevelBackground = false;

    public ReportBodyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportBodyImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        //骨骼百分比

        bonePercent = 10;
        //蛋白质百分比
        protinPercent = 10;
        //脂肪百分比
        fatPercent = 10;

        //骨骼颜色
        boneColor = Color.parseColor("#6FB2FF");
        //蛋白质颜色
        protinColor = Color.parseColor("#98C8FF");
        //脂肪颜色
        fatColor = Color.parseColor("#C1DEFF");
//        水分颜色
        waterColor = Color.parseColor("#EAF4FF");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bands are painted before super.onDraw so the image appears over them.
        if (showLevelBackground) {
            drawBackground(canvas);
        }
        super.onDraw(canvas);
    }

    private void drawBackground(Canvas canvas) {
        float left = getPaddingStart();
        float right = getWidth() - getPaddingEnd();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // The water colour fills the whole canvas, padding included, and shows wherever no band
        // covers it.
        mPaint.setStyle(Paint.Style.FILL);
//        水
        canvas.drawColor(waterColor);
//        骨骼
        if (bonePercent > 0) {
            mPaint.setColor(boneColor);
            // Each band starts where the previous one ended; e.g. with content from 0 to 200 and
            // 10, 20 and 30 percent, bone covers 180 to 200, protein 140 to 180 and fat 80 to 140.
            // A percentage of zero or less skips its band.
            float boneTop = bottom - bonePercent / 100 * height;
            canvas.drawRect(left, boneTop, right, bottom, mPaint);
            bottom = boneTop;
        }
//        蛋白质
        if (protinPercent > 0) {
            mPaint.setColor(protinColor);
            float boneTop = bottom - protinPercent / 100 * height;
            canvas.drawRect(left, boneTop, right, bottom, mPaint);
            bottom = boneTop;
        }
//        脂肪
        if (fatPercent > 0) {
            mPaint.setColor(fatColor);
            float boneTop = bottom - fatPercent / 100 * height;
            canvas.drawRect(left, boneTop, right, bottom, mPaint);
        }


    }

    /**
     * @param isShowLevel   是否显示背景
     * @param bonePercent   骨骼百分比 0-100
     * @param protinPercent 蛋白质百分比 0-100
     * @param fatPercent    脂肪百分比 0-100
     */
    public void setDatas(boolean isShowLevel, float bonePercent, float protinPercent,
            float fatPercent) {
        // The percentages are stored as given, without clamping, and take effect in the redraw
        // that follows.
        showLevelBackground = isShowLevel;
        this.bonePercent = bonePercent;
        this.protinPercent = protinPercent;
        this.fatPercent = fatPercent;
        invalidate();
    }
}

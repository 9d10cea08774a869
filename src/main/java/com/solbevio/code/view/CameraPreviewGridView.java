/*
 * Draws a rule-of-thirds overlay: two horizontal and two vertical lines that split the padded area
 * into a 3x3 grid, plus a border around that area. One stroke paint, set up in init, is shared by
 * every line and the border.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;

public class CameraPreviewGridView extends View {
    private Paint mPaint ;
    public CameraPreviewGridView(Context context) {
        super(context);
        init() ;
    }

    public CameraPreviewGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init() ;
    }

    public CameraPreviewGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init() ;
    }

    /**
     * Every constructor calls this, so mPaint is ready before any onDraw.
     */
    private void init() {
        mPaint = new Paint() ;
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ViewUtil.dip2px(1f));
        // ARGB white with alpha 0x73, so the grid shows through as a faint overlay.
        mPaint.setColor(0x73ffffff);
    }

    public CameraPreviewGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init() ;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ------------------------------------------------------- //
        // 获取View的起始位置的X坐标，这个起始位置不包括左内边距
        float left = getPaddingLeft();
        // View的右边界，要算上右内边距
        float right = getWidth() - getPaddingRight() ;
        // 起始位置的Y
        float top = getPaddingTop() ;
        // View的下边界，算上有内边距
        float bottom = getHeight() - getPaddingBottom() ;

        // ------------------------------------------------------- //
        // 计算Y的间隔值
        float step = (bottom - top) / 3f ;
        // 先绘制两条横线
        float y = top + step ;
        canvas.drawLine(left, y, right, y, mPaint);
        y += step ;
        canvas.drawLine(left, y, right, y, mPaint);

        // ------------------------------------------------------- //
        // 计算X轴边界间隔值
        step = (right - left) / 3f ;
        float x = left + step ;
        canvas.drawLine(x, top, x ,bottom ,mPaint);
        x += step ;
        canvas.drawLine(x, top, x ,bottom ,mPaint);

        // 绘制边框
        canvas.drawRect(left,top, right,bottom ,mPaint);
    }
}

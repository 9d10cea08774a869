/*
 * Draws a horizontal bar that round handles split into colored segments, and lets the user move
 * the handles by touch. The handle positions are fractions of the view width, held in one array.
 * onDraw reads that array to place the segments and the circles, and onTouchEvent writes to it. A
 * press first tries to grab a handle under the finger. If no handle is there, a handle jumps to
 * the press point. The grabbed handle then follows move events until the finger lifts, and each
 * change is passed to the registered PercentChangeCallback.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.code.util.LogUtil;

public class NurPercentSeekBar extends View {
    private static final String TAG = "NurPercentSeekBar";
    /**
     * One color per segment. onDraw draws nothing unless there are more colors than handles, so
     * these three cover the two default handles.
     */
    private int[] colors = new int[]{0xFFF7B06B,0xFF5280D1,0xFFF37987};
    /**
     * Handle positions as fractions of the width, in ascending order. Dragging clamps each handle
     * between its neighbours, so handles can meet but never cross.
     */
    private float[] handlePositions = new float[]{0.33f, 0.66f};
    private Paint progressPaint;
    private Paint handlePaint;
    // 拖动相关的私有变量
    private boolean isDragging = false;
    /**
     * Index of the handle being moved, or -1 when none is moved. ACTION_UP and ACTION_CANCEL reset
     * it.
     */
    private int draggingHandleIndex = -1;

    // 百分比改变回调
    private PercentChangeCallback mPercentChangeCallback;

    // 定义回调接口
    public interface PercentChangeCallback {
        // 当百分比改变时调用该方法
        void onPercentChange(float[] percents);
    }

    public NurPercentSeekBar(Context context) {
        this(context, null);
    }

    public NurPercentSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NurPercentSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.BLUE);

        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();

        // The bar is 60% of the view height. For a 40px-tall view the bar is 24px thick and the
        // handle radius below is 17px.
        float barHeight = height * 0.6f;
        float centerY = height / 2f;

        // 滑块半径应小于 View 的一半高度
        float handleRadius = centerY - 3f;

        // 为 progressPaint 应用粗细和圆角
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(barHeight);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 绘制多段彩色进度条
        if (colors != null && handlePositions != null && colors.length > handlePositions.length) {
            // 绘制第一段和中间段（从 0 到最后一个滑块，或从第一个滑块到第二个滑块等）
            for (int i = 0; i < handlePositions.length; i++) {
                // 设置每一段的颜色
                progressPaint.setColor(colors[i]);

                // 计算每段的起始X坐标和结束X坐标
                float startX = 0;
                if (i == 0) {
                    // 第一段从View左侧开始
                    startX = 0;
                } else {
                    // 其他段从上一个滑块位置开始
                    startX = handlePositions[i - 1] * width;
                }
                // 为每段两侧添加内边距
                startX += barHeight;

                // 结束X坐标为当前滑块位置
                float endX = handlePositions[i] * width;
                // 为每段两侧添加内边距
                endX -= barHeight;

                // 确保在绘制前，起始点不超过结束点
                if (endX > startX) {
                    // A round cap extends each end by half the stroke width. The barHeight inset
                    // therefore leaves each visible end barHeight/2 from the handle centre, for
                    // example 12px, and the 17px handle covers that. When two handles are closer
                    // than twice barHeight, the segment is skipped.
                    canvas.drawLine(startX, centerY, endX, centerY, progressPaint);
                }
            }

            // 绘制最后一段，从最后一个滑块到View末端
            if (handlePositions.length > 0) {
                // The segment after the last handle uses the color at index
                // handlePositions.length, which the colors-length check guarantees exists.
                progressPaint.setColor(colors[handlePositions.length]);
                float startX = handlePositions[handlePositions.length - 1] * width;
                // 为最后一段的左侧添加内边距
                startX += barHeight;

                float endX = width;
                // 为最后一段的右侧添加内边距
                endX -= barHeight;

                if (endX > startX) {
                    canvas.drawLine(startX, centerY, endX, centerY, progressPaint);
                }
            }

            // 绘制滑块
            for (int i = 0; i < handlePositions.length; i++) {
                // The drawn centre is clamped to [handleRadius, width - handleRadius] so the
                // circle stays inside the view. A handle at 0 is drawn at 17px in a 40px-tall
                // view.
                float handleX = handlePositions[i] * width;

                // 确保滑块不会超出 View 边界
                if (handleX < handleRadius) {
                    handleX = handleRadius;
                }
                if (handleX > width - handleRadius) {
                    handleX = width - handleRadius;
                }

                // 填充白色背景
                handlePaint.setStyle(Paint.Style.FILL);
                handlePaint.setColor(Color.WHITE);
                canvas.drawCircle(handleX, centerY, handleRadius, handlePaint);

                // 绘制灰色描边
                handlePaint.setStyle(Paint.Style.STROKE);
                handlePaint.setStrokeWidth(6f);  // 描边粗细
                handlePaint.setColor(0xFFEAEAEA);  // 灰色
                canvas.drawCircle(handleX, centerY, handleRadius, handlePaint);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();

        float viewWidth = getWidth();
        float viewHeight = getHeight();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Before layout the width is zero, so the press is consumed without selecting a
                // handle.
                if (viewWidth <= 0 || viewHeight <= 0) {
                    draggingHandleIndex = -1;
                    return true;
                }
                // Each handle accepts a press within half the view height of its centre, and the
                // first match in index order wins. In a 300x40 view, a handle at 0.33 sits at 99px
                // and catches presses from 79 to 119px.
                for (int i = 0; i < handlePositions.length; i++) {
                    float handleX = handlePositions[i] * viewWidth;
                    float touchRadius = viewHeight / 2f;
                    if (x >= handleX - touchRadius && x <= handleX + touchRadius) {
                        draggingHandleIndex = i;
                        isDragging = true;
                        break;
                    }
                }

                // No handle was hit, so the first handle lying to the right of the press jumps to
                // it. If the press is past the last handle and not beyond 1, the last handle jumps
                // instead. With {0.33, 0.66}, a tap at 0.1 moves handle 0, and taps at 0.5 or 0.8
                // move handle 1. The moved handle stays grabbed for the rest of the gesture.
                if (!isDragging) {
                    float newPos = event.getX() / getWidth();
                    LogUtil.i(TAG,"newPos : "+newPos);
                    for (int i = 0; i < handlePositions.length; i++) {
                        LogUtil.i(TAG,"i : "+i+" pos : "+handlePositions[i]);
                        if(newPos < handlePositions[i] && newPos >= 0){
                            handlePositions[i] = newPos;
                            invalidate();
                            if (mPercentChangeCallback != null) {
                                mPercentChangeCallback.onPercentChange(handlePositions);
                            }
                            draggingHandleIndex = i;
                            isDragging = true;
                            return true;
                        }else if(i >= handlePositions.length - 1){
                            if(newPos <= 1 && newPos >= handlePositions[i]){
                                handlePositions[i] = newPos;
                                invalidate();
                                if (mPercentChangeCallback != null) {
                                    mPercentChangeCallback.onPercentChange(handlePositions);
                                }
                                draggingHandleIndex = i;
                                isDragging = true;
                                return true;
                            }
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (isDragging && draggingHandleIndex >= 0 && draggingHandleIndex < handlePositions.length) {
                    float newPos = x / viewWidth;
                    float m = 0;
                    float n = 1;

                    // The bounds are 0 and 1 at the ends and the adjacent handles otherwise.
                    // Dragging handle 0 to 0.9 while handle 1 sits at 0.66 stops it at 0.66.
                    if (draggingHandleIndex != 0) {
                        m = handlePositions[draggingHandleIndex - 1];
                    }
                    if (draggingHandleIndex < handlePositions.length - 1) {
                        n = handlePositions[draggingHandleIndex + 1];
                    }

                    if (newPos < m) newPos = m;
                    if (newPos > n) newPos = n;

                    handlePositions[draggingHandleIndex] = newPos;
                    invalidate();

                    // The callback receives the live handlePositions array on every move event.
                    if (mPercentChangeCallback != null) {
                        mPercentChangeCallback.onPercentChange(handlePositions);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                draggingHandleIndex = -1;
                break;
        }

        return true;
    }

    /**
     * 设置拖动百分比改变时的回调监听器
     *
     * @param callback 回调接口实例
     */
    public void setPercentChangeCallback(PercentChangeCallback callback) {
        mPercentChangeCallback = callback;
    }

    /**
     * 对外提供的方法，用于设置滑块的百分比
     *
     * @param percents 滑块的百分比数组
     */
    public void setPercents(float[] percents) {
        // The array is stored as given, so later drags write into the caller's array. The
        // positions should be ascending fractions, with fewer entries than colors.
        handlePositions = percents;
        invalidate();
    }
}

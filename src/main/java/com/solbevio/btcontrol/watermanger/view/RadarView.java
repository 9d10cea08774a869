/*
 * Draws a filled centre disc and, when enabled, a ring shaded with a rotating sweep gradient. The
 * colours are resource ids that initPaint resolves. onDraw calls initPaint on every frame, so a
 * setter change takes effect at the next draw. Each draw turns the gradient 5 degrees further, so
 * repeated invalidation animates the sweep.
 */
package com.solbevio.btcontrol.watermanger.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.app.R;

/**
 * 雷达
 */
public class RadarView extends View {
    private Paint circlePaint;
    private Paint sweepPaint;
    private SweepGradient sweepGradient;
    private int degree = 0;

    /**
     * These hold colour resource ids, not ARGB values, because initPaint passes them to
     * ContextCompat.getColor; the setters take ids too.
     */
    private int startColor = R.color.start_color;
    private int endColor = R.color.white;
    private int centerColor = R.color.water_main_color;
    private boolean isShowSweep;

    public RadarView(Context context) {
        // onDraw calls initPaint itself, so the paints exist at the first draw even through this
        // constructor.
        super(context);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public void setShowSweep(boolean showSweep) {
        isShowSweep = showSweep;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
    }

    public void initPaint() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(ContextCompat.getColor(getContext(), centerColor));
        circlePaint.setStrokeWidth(3);
        circlePaint.setStyle(Paint.Style.FILL);
        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sweepPaint.setStrokeCap(Paint.Cap.ROUND);
        sweepPaint.setStrokeWidth(4);
        // The gradient is centred at 0,0 because onDraw translates the canvas to the view centre
        // before drawing the ring.
        sweepGradient = new SweepGradient(0, 0, ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), endColor));
        sweepPaint.setShader(sweepGradient);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //特殊处理,使view的大小一样
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller of the two spec sizes, which keeps the view square.
        int size = width >= height ? height : width;
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initPaint();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int screenW = width / 2;
        int screenH = height / 2;
        int radius = screenW >= screenH ? screenH : screenW;
        radius = radius - 10;
        canvas.save();
        degree = degree - 5;
        canvas.translate(screenW, screenH);
        // An offset of 270 puts the gradient seam at the top. degree drops by 5 on each draw, so
        // the sweep turns counterclockwise.
        canvas.rotate(270 + degree);
        if (isShowSweep) {
            canvas.drawCircle(0, 0, radius, sweepPaint);
        }
        canvas.restore();
        // Drawn after restore, in untranslated coordinates, so the disc is centred explicitly at
        // two thirds of the ring radius.
        canvas.drawCircle(screenW, screenH, radius * 2 / 3, circlePaint);
    }
}

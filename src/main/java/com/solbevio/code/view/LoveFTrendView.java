/*
 * Plots a list of Unit values as a line chart, with a dot and a value label at each point.
 * setDatas stores the list, a colour resource id and the number of x slots. onDraw then uses calXY
 * to write pixel positions into each Unit before drawing the path, the dots and the labels, in
 * that order. getMaxYPoint sets the y range and pads the minimum downward, so the line sits in the
 * upper part of the view.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.R;
import com.github.mikephil.charting.data.Unit;
import com.github.mikephil.charting.utils.Utili;

import java.util.ArrayList;
import java.util.List;

public class LoveFTrendView extends View {
    private Paint textPaint, circlePaint, linePaint;
    /**
     * textWidth also serves as the horizontal margin, half on each side; realHeight is the plot
     * height, set as a side effect of getYCalAxle.
     */
    private float textHeight, textWidth, realHeight;


    private Unit maxY, minY;
    private int section;
    private int color_2;
    private List<Unit> datas;
    /**
     * 基础间距
     */
    private int basePadding = 4;
    /**
     * 刻度文字大小(sp)
     */
    private float defaultXySize = 12;
    /**
     * 是否画曲线
     */

    private boolean curveTag = false;

    private Path path = new Path();
    private Paint paints = new Paint();

    /**
     * Dot radius: 3dp converted to pixels with the system density.
     */
    private int radius = (int) (3 * Resources.getSystem().getDisplayMetrics().density);

    /**
     * Does not invalidate, so the change appears at the next redraw.
     */
    public void setCurveTag(boolean curveTag) {
        this.curveTag = curveTag;
    }

    /**
     * color is a resource id that is resolved with getColor at draw time; section is the number of
     * x slots the width is divided into.
     */
    public void setDatas(List<Unit> datas, int color, int section) {
        this.datas = datas;
        this.color_2 = color;
        this.section = section;
        invalidate();
    }

    public LoveFTrendView(Context context) {
        this(context, null);
    }

    public LoveFTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoveFTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the 4dp field value into pixels once.
        basePadding = Utili.dip2px(basePadding);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));
        textPaint.setColor(Color.parseColor("#FF646464"));

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setColor(Color.parseColor("#ffffff"));
        circlePaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 1);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 2);

        // The width of a sample label sets the side margins, so labels at the edges fit.
        textWidth = textPaint.measureText("13:4.7");
        textHeight = Utili.getTextHeight(textPaint);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas == null || datas.size() == 0 || linePaint == null) {
            return;
        }
        // calXY must run first, because it fills each Unit's point and realHeight, which the later
        // steps read.
        calXY();
        drawLineAndShade(canvas);
        // Dots are drawn with linePaint, whose colour drawLineAndShade has just set.
        drawPoint(canvas);
        drawText(canvas);
    }

    private void drawPoint(Canvas canvas) {

        for (int i = 0; i < datas.size(); i++) {
            float x = datas.get(i).getXY().x;
            float y = datas.get(i).getXY().y;
            canvas.drawCircle(x, y, radius, linePaint);
            // The inner white dot has half the radius, using integer division.
            canvas.drawCircle(x, y, radius / 2, circlePaint);
        }
    }

    private void drawText(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < datas.size(); i++) {
            // Each label is centred above its dot, raised by the padding plus the dot radius.
            canvas.drawText(datas.get(i).getValueStr(), datas.get(i).getXY().x, datas.get(i).getXY().y - basePadding - radius, textPaint);

        }
    }

    public void drawLineAndShade(Canvas canvas) {
        linePaint.setColor(getResources().getColor(color_2));

        path.reset();

        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                path.moveTo(datas.get(i).getXY().x, datas.get(i).getXY().y);
            } else if (!curveTag) {
                path.lineTo(datas.get(i).getXY().x, datas.get(i).getXY().y);
            } else {
                // Curved segments put both control points at the horizontal midpoint: the first at
                // realHeight - (realHeight - previous y) * previous percent, the second at the
                // current y.
                Unit unit = datas.get(i - 1);
                path.cubicTo((unit.getXY().x + datas.get(i).getXY().x) / 2,
                        realHeight - (realHeight - unit.getXY().y) * unit.getPercent(),
                        (unit.getXY().x + datas.get(i).getXY().x) / 2, datas.get(i).getXY().y, datas.get(i).getXY().x, datas.get(i).getXY().y);
            }
        }
        canvas.drawPath(path, linePaint);
        path.close();
    }

    private LinearGradient buildPaintColor() {
        int[] colorList = new int[]{
                getContext().getResources().getColor(color_2),
                getContext().getResources().getColor(R.color.white)};

        return new LinearGradient(0, 0, 0, getMeasuredHeight(), colorList, null, Shader.TileMode.CLAMP);
    }

    private void calXY() {
        getMaxYPoint();
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setXY(new PointF(getXCalAxle(datas.get(i).getPositon()), getYCalAxle(datas.get(i).getValue())));
        }
    }

    /**
     * Maps maxY to the top offset (label height plus padding) and minY to the bottom of the view.
     * For example, with height 300, text 30, padding 8 and radius 6, realHeight = 300 - 30 - 16 -
     * 3 = 251, so the max gives y 49 and the min gives y 300.
     */
    public float getYCalAxle(float value) {
        return (realHeight = getMeasuredHeight() - textHeight - basePadding * 2 - radius / 2) * ((maxY.getValue() - value) / (maxY.getValue() - minY.getValue()))
                + textHeight + basePadding * 2 + radius / 2;
    }

    /**
     * Step = (width - textWidth) / (section - 1); for example, width 700, textWidth 60 and section
     * 7 give a 106.7px step, placing position 0 at 30 and position 6 at 670.
     */
    public float getXCalAxle(int position) {
        return (getMeasuredWidth() - textWidth) / (section - 1) * (position) + textWidth / 2;
    }

    public void getMaxYPoint() {
        List<Unit> chartYAxleList = new ArrayList<>();
        // Clones of the first Unit seed both min and max; the else-if is enough, because a value
        // below the current min cannot also exceed the max.
        Unit minUnit = datas.get(0).clone();
        Unit maxUnit = datas.get(0).clone();
        for (int i = 1; i < datas.size(); i++) {
            if (minUnit.getValue() > datas.get(i).getValue()) {
                minUnit = datas.get(i).clone();
            } else if (maxUnit.getValue() < datas.get(i).getValue()) {
                maxUnit = datas.get(i).clone();
            }
        }
        chartYAxleList.add(minUnit);
        chartYAxleList.add(maxUnit);
        float temp = Math.abs(maxUnit.getValue() - minUnit.getValue());
        // Flat data would leave max equal to min, and getYCalAxle divides by that difference. The
        // floor is lowered by 5 instead, never below 0; flat data at 0 raises the top by 5.
        if (temp == 0) {
            // maxY is the same object as maxUnit, so the +5 applied below also raises maxY.
            maxY = maxUnit;
            minUnit.setValue(minUnit.getValue() - 5);
            if (minUnit.getValue() < 0) {
                minUnit.setValue(0);
            }
            if (minUnit.getValue() == maxUnit.getValue()) {
                maxUnit.setValue(maxUnit.getValue() + 5);
            }
            minY = minUnit;
        } else {
            maxY = maxUnit;
            // Lowering the floor by half the range puts the lowest point a third of the way up;
            // for example, values 50..60 give a floor of 45. The floor is clamped at 0, so values
            // 10..30 get a floor of 0.
            minUnit.setValue(minUnit.getValue() - temp / 2);
            if (minUnit.getValue() < 0) {
                minUnit.setValue(0);
            }
            minY = minUnit;
        }
    }
}

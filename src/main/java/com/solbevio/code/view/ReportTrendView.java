/*
 * Draws a trend chart from a list of Unit points. Each draw first pads a y range around the data's
 * minimum and maximum. It then maps every point's position and value to pixel coordinates and
 * stores them back on the Unit objects. The line and fill steps read those stored points: a
 * straight or cubic line runs through them, the area beneath gets a vertical gradient, and the
 * first and last points are labelled along the bottom edge. Nothing is drawn until setDatas
 * supplies a non-empty list.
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

public class ReportTrendView extends View {

    /**
     * Color resource id, resolved through getColor for both the line and the top of the fill
     * gradient.
     */
    private int color_2;

    private Paint linePaint;
    private int basePadding = 4;  //默认的padding length
    private Unit maxY,minY;
    private float defaultXySize = 8;//默认的坐标文本字号
    private Paint textPaint;//文本画笔
    private float textWidth;//坐标文字宽
    private float textHeight;//坐标文字高
    private float realHeight;//看图坐标长度
    private List<Unit> datas;
    private boolean curveTag = true;//使用曲线的标记
    private Path path = new Path();
    private Paint paints = new Paint();

    public void setCurveTag(boolean curveTag) {
        this.curveTag = curveTag;
    }

    public void setDatas(List<Unit> datas,int color_2) {
        this.datas = datas;
        this.color_2 = color_2;
        invalidate();
    }

    public ReportTrendView(Context context) {
        this(context, null);
    }

    public ReportTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePadding = Utili.dip2px(basePadding);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));
        textPaint.setColor(Color.parseColor("#cccccc"));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * Resources.getSystem().getDisplayMetrics().density);

        // Width of a sample label; getXCalAxle insets the first and last points by half of it so
        // the labels centred on them stay inside the view.
        textWidth = textPaint.measureText("10-21");
        textHeight = Utili.getTextHeight(textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (datas == null || datas.size() == 0 || linePaint == null) {
            return;
        }
        // Order matters: calXY sets the point coordinates and realHeight that the line, fill and
        // labels read.
        calXY();
        drawLineAndShade(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(datas.get(0).getExtX(),
                datas.get(0).getXY().x,
                getMeasuredHeight(),
                textPaint);
        canvas.drawText(datas.get(datas.size() - 1).getExtX(),
                datas.get(datas.size() - 1).getXY().x,
                getMeasuredHeight(),
                textPaint);
    }

    public void drawLineAndShade(Canvas canvas) {
        linePaint.setColor(getResources().getColor(color_2));
        path.reset();
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                path.moveTo(datas.get(i).getXY().x, datas.get(i).getXY().y);
                continue;
            }
            if (!curveTag) {
                path.lineTo(datas.get(i).getXY().x, datas.get(i).getXY().y);
            } else {
                Unit pret = datas.get(i - 1);//上一个点
                // Both control points sit at the midpoint x. The first has y = realHeight -
                // (realHeight - prevY) * percent, so percent 1 keeps it level with the previous
                // point; with realHeight 100, prevY 40 and percent 0.5 it becomes 100 - 60 * 0.5 =
                // 70, nearer the baseline.
                path.cubicTo((pret.getXY().x + datas.get(i).getXY().x) / 2F, realHeight - ((realHeight - pret.getXY().y) * pret.getPercent()),
                        (pret.getXY().x + datas.get(i).getXY().x) / 2F, datas.get(i).getXY().y,
                        datas.get(i).getXY().x, datas.get(i).getXY().y);
            }
        }
        // The outline is stroked before the path is extended, so the downward edges and baseline
        // added next appear only in the fill.
        canvas.drawPath(path, linePaint);


        path.lineTo(datas.get(datas.size()-1).getXY().x, realHeight);
        path.lineTo(datas.get(0).getXY().x, realHeight);
        path.close();
        paints.setShader(buildPaintColor());
        canvas.drawPath(path, paints);
        path.reset();
    }

    private LinearGradient buildPaintColor() {
        int[] shader = new int[2];
        shader[0] = getContext().getResources().getColor(color_2);
        shader[1] = getContext().getResources().getColor(R.color.white);
        return new LinearGradient(0, 0, 0, getMeasuredHeight(), shader, null, Shader.TileMode.CLAMP);
    }

    private void calXY() {
        getMaxYPoint();
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setXY(new PointF(getXCalAxle(datas.get(i).getPositon()), getYCalAxle(datas.get(i).getValue())));
        }
    }

    public float getYCalAxle(float value) {
        // realHeight is the view height minus the label band and padding. With realHeight 100,
        // maxY 20 and minY 0, value 10 maps to 100 * (20 - 10) / 20 = 50; larger values get
        // smaller y, nearer the top.
        realHeight = getMeasuredHeight() - textHeight - basePadding ;
        return realHeight * ((maxY.getValue() - value) / (maxY.getValue() - minY.getValue()));
    }

    public float getXCalAxle(int position) {
        // With width 300, textWidth 40 and 5 points, spacing is 260 / 4 = 65 and position 2 lands
        // at 20 + 130 = 150; a single point gets spacing 0 and sits at textWidth / 2.
        float realwidth = getMeasuredWidth() - textWidth ;
        float r = datas.size() > 1 ? (realwidth) / (datas.size() - 1) : 0;
        return textWidth/2 + r * position;
    }

    public void getMaxYPoint() {
        List<Unit> unitList = new ArrayList<>();
        Unit min = datas.get(0).clone();
        Unit max = datas.get(0).clone();
        for (int i = 1; i < datas.size(); i++) {
            if (min.getValue() > datas.get(i).getValue()) {
                min = datas.get(i).clone();
            } else if (max.getValue() < datas.get(i).getValue()) {
                max = datas.get(i).clone();
            }
        }
        unitList.add(min);
        unitList.add(max);
        // The range is padded by its own size on each side: values 10 to 20 give maxY 30 and minY
        // 0. Equal values use 5 instead, so 3 gives 8 and -2, clamped to 0, which keeps the
        // divisor in getYCalAxle above zero.
        float maxValue = Math.abs(max.getValue() - min.getValue());//最大最小值之差
        if (maxValue == 0) {
            max.setValue(max.getValue() + 5);
            maxY = max;
            min.setValue(min.getValue() - 5);
            if (min.getValue()<0){
                min.setValue(0);
            }
            minY = min;
        } else {
            max.setValue(max.getValue() + maxValue);
            maxY = max;
            min.setValue(min.getValue() - maxValue);
            if (min.getValue()<0){
                min.setValue(0);
            }
            minY = min;
        }

    }

}

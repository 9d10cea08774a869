/*
 * Draws a seven-slot trend chart: a date label under each slot, a top value label with a dashed
 * guide line, the points joined by straight lines or curves, a gradient shade under the line, and
 * a ring marker at each point. setData stores the points, lays out the text and plot areas, pads
 * the value range around the data's minimum and maximum, and stores a screen coordinate on every
 * point. onSizeChanged repeats the layout and coordinate steps for the new size. Drawing and touch
 * hit-testing read those stored coordinates, and a touch near a point is reported through
 * CheckPointCallback.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.trend.PointUtil;
import com.github.mikephil.charting.utils.Utili;

import java.util.ArrayList;
import java.util.List;

public class LovefWeightTrendView extends View {
    /**
     * Starts in dp and is replaced by its pixel value in the constructor; it insets the layout and
     * sizes the touch hit box.
     */
    private int basePadding = 4;

    /**
     * Fill paint for the shade under the line; its shader is rebuilt on every draw.
     */
    private Paint paints = new Paint();
    private Path path = new Path();

    private float defaultXySize = 8, defaultValueSize = 8;

    /**
     * True draws cubic curves between points, false draws straight segments.
     */
    private boolean curveTag = true;

    private RectF contentArea;

    /**
     * First date as a yyyy-MM-dd string; onDraw draws nothing until it is set.
     */
    private String startTime;

    /**
     * Only "weight" changes how the top label is formatted; it must be non-null once data arrives,
     * because calYMaxMin calls equals on it.
     */
    private String dataType;

    public void setCurveTag(boolean curveTag) {
        this.curveTag = curveTag;
    }

    /**
     * Order matters: areas come before spacing, since refrshBetween reads contentArea and yArea,
     * and the value range comes before coordinates, since getYCalAxle reads maxY and minY. s must
     * not be null; an empty list clears the range, so no top label or dashed line is drawn.
     */
    public void setData(String dataType, List<PointUtil> s, String startTime, int lineColor) {
        this.dataType = dataType;
        this.datas = s;
        this.lineColor = lineColor;
        this.startTime = startTime;
        calcAreas();
        refrshBetween();
        if (s.size() != 0) {
            calYMaxMin(getMaxYPoint());
            calcDataXY();
        } else {
            maxY = null;
            minY = null;
        }
        invalidate();
    }

    /**
     * Needs at least one point. Returns [min, max], built from clone() of the lowest and highest
     * points; both start at the first point, so one else-if per step suffices, e.g. 70, 65, 72
     * give 65 and 72.
     */
    public List<PointUtil> getMaxYPoint() {//获取区间内的最大最小值
        List<PointUtil> mPoint = new ArrayList<>();
        PointUtil min = datas.get(0).clone();
        PointUtil max = datas.get(0).clone();
        for (int i = 1; i < datas.size(); i++) {
            if (min.getValue() > datas.get(i).getValue())
                min = datas.get(i).clone();
            else if (max.getValue() < datas.get(i).getValue())
                max = datas.get(i).clone();
        }
        mPoint.add(min);
        mPoint.add(max);
        return mPoint;
    }

    private void calYMaxMin(List<PointUtil> maxMin) {
        PointUtil min = maxMin.get(0);
        PointUtil max = maxMin.get(1);
        // Example: min 60 and max 70 give a spread of 10, so the axis runs 50 to 80; min 2 and max
        // 10 give 18 and -6, and the lower bound is raised to 0.
        float shiftsize = Math.abs(max.getValue() - min.getValue());//获得Y轴的变化最大值
        if (shiftsize == 0) {//最大最小值相同时，上下各留5的区间
            max.setValue(max.getValue() + 5);
            maxY = max;
            min.setValue(min.getValue() - 5);
            if (min.getValue() < 0) {
                min.setValue(0);
            }
            minY = min;
        } else {//上下各扩展一个变化值的区间
            max.setValue(max.getValue() + shiftsize);
            maxY = max;
            min.setValue(min.getValue() - shiftsize);
            if (min.getValue() < 0) {
                min.setValue(0);
            }
            minY = min;
        }
        // Only the max point gets a label, since drawTextArea draws only the top bound.
        String yString = max.getValue()+"";
        if (dataType.equals("weight"))
            yString = StandardUtil.getWeightExchangeValueforVer2(getContext(), max.getValue(), "", (byte) 1);

        max.setValueStr(yString);
    }

    private RectF validArea, xArea, yArea;//有效绘制组区域，包括文字区域，不包括外边距
    private float textHeight, textWidth;//字体高度，字体宽度
    private Paint linePaint;//线条画笔
    private Paint textPaint;//字体画笔
    private Paint valuePaint;//图表里面字体画笔

    /**
     * Marker radius in dp; radius holds it in pixels, e.g. 6 at density 2.
     */
    private static final int RADIUS = 3;
    private int radius;
    private Paint circlePaint;//圆点及曲线画笔
    private Paint bgPaint;//圆点填充画笔
    private float realBetween;//点与点之间的水平间隔
    private float realHeight;//可绘制数据的高度
    private int lineColor;
    private Paint mGaryLinePaint;

    /**
     * Number of x slots: the date labels always fill all seven, however many points exist, and
     * realBetween splits the plot into six gaps.
     */
    private static final int TE_SHU_POINT = 7;

    /**
     * Holds the caller's list itself, and calcDataXY writes coordinates into its points.
     */
    private List<PointUtil> datas;
    /**
     * Padded bounds of the value axis, null while there is no data.
     */
    private PointUtil maxY, minY;

    private CheckPointCallback checkPointCallback;

    public void setCheckPointCallback(CheckPointCallback checkPointCallback) {
        this.checkPointCallback = checkPointCallback;
    }


    public LovefWeightTrendView(Context context) {
        this(context, null);
    }

    public LovefWeightTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LovefWeightTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePadding = Utili.dip2px(basePadding);//转成像素大小
        radius = (int) (RADIUS * Resources.getSystem().getDisplayMetrics().density);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));
        textPaint.setColor(Color.parseColor("#FFC8C8C8"));

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(Utili.size2sp(defaultValueSize, getContext()));
        valuePaint.setColor(Color.parseColor("#FF646464"));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(Utili.size2sp(0.2f, getContext()));

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor("#ffffff"));
        circlePaint.setStrokeWidth((float) (1.5 * Resources.getSystem().getDisplayMetrics().density));

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#ffffff"));
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bgPaint.setStrokeWidth(1 * Resources.getSystem().getDisplayMetrics().density);

        mGaryLinePaint = new Paint();
        mGaryLinePaint.setAntiAlias(true);
        mGaryLinePaint.setStrokeWidth(1);
        mGaryLinePaint.setStyle(Paint.Style.STROKE);
        mGaryLinePaint.setColor(Color.parseColor("#cccccc"));
        // Dashes of 3 dp with gaps of 2 dp.
        float[] floats = {3 * Resources.getSystem().getDisplayMetrics().density, 2 * Resources.getSystem().getDisplayMetrics().density};
        DashPathEffect dashPathEffect = new DashPathEffect(floats, 0);//虚线路径形式
        mGaryLinePaint.setPathEffect(dashPathEffect);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Layout depends on the measured size, so areas computed in setData before the first
        // layout are replaced here; coordinates are skipped when there is no data.
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("TrendView", "onSizeChanged: 调用");
        calcAreas();
        refrshBetween();
        if (datas == null || datas.isEmpty())
            return;
        calcDataXY();
        invalidate();
    }

    /****************************** 数据显示 *************************/
    private void calcAreas() {
        // The width of a five-character MM/dd sample sets the left column that holds the top value
        // label.
        textWidth = textPaint.measureText("10/21");
        textHeight = Utili.getTextHeight(textPaint);

        // Adds basePadding inside the view padding on the left and top only; the right and bottom
        // use the view padding alone.
        validArea = new RectF(getPaddingLeft() + basePadding,//left
                getPaddingTop() + basePadding,//top
                getMeasuredWidth() - getPaddingRight(),//right
                getMeasuredHeight() - getPaddingBottom());//bottom
        // Bottom strip for dates, textHeight plus three basePadding tall, ending two basePadding
        // short of the right edge.
        xArea = new RectF(
                validArea.left + textWidth + basePadding,//left
                validArea.bottom - textHeight - basePadding * 3,//top
                validArea.right - basePadding * 2,//right
                validArea.bottom);//bottom
        yArea = new RectF(
                validArea.left,//left
                validArea.top,//top
                xArea.left,//right
                xArea.top);//bottom

        // The plot itself: right of the label column and above the date strip.
        contentArea = new RectF(
                yArea.right,//left
                yArea.top,//top
                xArea.right,//right
                xArea.top);//bottom
    }

    public void refrshBetween() {
        // Seven slots give six gaps over the plot width less one marker diameter; e.g. width 612
        // and radius 6 give (612 - 12) / 6 = 100 px per slot.
        realBetween = (contentArea.width() - radius * 2) / (float) (TE_SHU_POINT - 1);
        // The value range spans the label column's height less one text height, starting half a
        // text height below its top, where the dashed max line sits.
        realHeight = yArea.height() - textHeight;
    }

    private void calcDataXY() {
        if (datas == null || datas.isEmpty())
            return;
        for (int i = 0; i < datas.size(); i++) {
            // Each point's slot index gives its x and its value gives its y.
            datas.get(i).setXY(new PointF(getXCalAxle(datas.get(i).getPositon()), getYCalAxle(datas.get(i).getValue())));
        }
    }


    /****************************** 画图相关 *************************/

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startTime == null)
            return;
        drawTextArea(canvas);//绘制文字
        drawData(canvas);//绘制图表
    }

    private void drawData(Canvas canvas) {
        if (datas == null || datas.isEmpty())
            return;
        // lineColor is read as a color resource id. The line is drawn before the markers so they
        // cover it.
        circlePaint.setColor(getResources().getColor(lineColor));
        drawLineAndShade(canvas);
        for (int i = 0; i < datas.size(); i++) {
            float showx = datas.get(i).getXY().x;
            float showy = datas.get(i).getXY().y;
            if (i == 0) {
                // The first marker is shifted right by radius plus 1 dp, in step with the line,
                // which also starts one radius right of the first point.
                showx += radius + 1 * Resources.getSystem().getDisplayMetrics().density;
            }
            canvas.drawCircle(showx, showy, radius, circlePaint);
            // A white inner dot inside each ring, half the radius by integer division, so radius 7
            // gives 3.
            canvas.drawCircle(showx, showy, (radius) / 2, bgPaint);
        }
        drawValueText(canvas);
    }

    public void drawValueText(Canvas canvas) {//绘制顶部数值
        for (int i = 0; i < datas.size(); i++) {
            String value = datas.get(i).getValueStr();
            valuePaint.setTextAlign(Paint.Align.CENTER);
            // Each point's valueStr is centred a fixed gap above its marker.
            canvas.drawText(value, datas.get(i).getXY().x, datas.get(i).getXY().y - Utili.size2sp(10f, getContext()), valuePaint);
        }
    }

    public void drawLineAndShade(Canvas canvas) {//绘制曲线及下方渐变阴影
        path.reset();
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                path.moveTo(datas.get(i).getXY().x + radius, datas.get(i).getXY().y);
            } else {
                if (!curveTag) {
                    path.lineTo(datas.get(i).getXY().x, datas.get(i).getXY().y);
                } else {
                    PointUtil first = datas.get(i - 1);
                    // Both control points share the mid x. The first control y scales the previous
                    // point's height above the plot bottom by its getPercent(), e.g. bottom 300, y
                    // 100, percent 0.5 give 200; the second sits at the new point's height.
                    path.cubicTo(
                            (first.getXY().x + datas.get(i).getXY().x) / 2,
                            contentArea.bottom - (contentArea.bottom - first.getXY().y) * first.getPercent(),
                            (first.getXY().x + datas.get(i).getXY().x) / 2,
                            datas.get(i).getXY().y,
                            datas.get(i).getXY().x,
                            datas.get(i).getXY().y);
                }
            }//绘制曲线
        }
        // Stroked with circlePaint, so the line and the marker rings share one color.
        canvas.drawPath(path, circlePaint);
        // A single point gets no shade.
        if (datas.size() < 2) return;
        else {
            // Dropping to the plot bottom at the last and the first x, then closing, turns the
            // line into a region for the gradient fill.
            path.lineTo(datas.get(datas.size() - 1).getXY().x, contentArea.bottom);
            path.lineTo(datas.get(0).getXY().x + radius, contentArea.bottom);//封闭曲线始位置
            path.close();//封闭曲线
            paints.setShader(buildPaintColor());//设置颜色
            canvas.drawPath(path, paints);//填充曲线渐变色
            path.reset();
        }
    }

    /**
     * Vertical gradient from the line color at the plot top to white at its bottom. When lineColor
     * is 0 both stops stay 0, fully transparent, so no shade shows.
     */
    private LinearGradient buildPaintColor() {
        int[] colors = new int[2];
        if (lineColor != 0) {
            colors[0] = getContext().getResources().getColor(lineColor);
            colors[1] = getContext().getResources().getColor(R.color.white);
        }
        return new LinearGradient(contentArea.left, contentArea.top, contentArea.left, contentArea.bottom, colors, null, Shader.TileMode.CLAMP);
    }

    private void drawTextArea(Canvas canvas) {//绘制文字
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < TE_SHU_POINT; i++) {
            // Slot i shows startTime plus i days, reformatted from yyyy-MM-dd to MM/dd and centred
            // under that slot.
            canvas.drawText(TimeUtil.dateFormatChange(TimeUtil.addDay(startTime, i), "yyyy-MM-dd", "MM/dd"), getXCalAxle(i), xArea.bottom - basePadding, textPaint);
        }
        if (maxY != null) {
            // The top label is centred in the label column, level with the dashed line drawn next.
            canvas.drawText(maxY.getValueStr(), yArea.left + yArea.width() / 2, yArea.top + textHeight / 2, textPaint);
            Path dashpath = new Path();
            dashpath.moveTo(contentArea.left, yArea.top + textHeight / 2);//线的起点
            dashpath.lineTo(contentArea.right, yArea.top + textHeight / 2);
            canvas.drawPath(dashpath, mGaryLinePaint);//绘制最大值虚线
        }
    }

    public float getYCalAxle(float y) {
        // Maps maxY to the dashed line and minY to realHeight below it; e.g. top 10, text height
        // 20, realHeight 200, range 50 to 80 and value 65 give 10 + 10 + 200 × 15 / 30 = 120.
        float value = yArea.top + textHeight / 2 + realHeight * ((maxY.getValue() - y) / (maxY.getValue() - minY.getValue()));
        // Clamped so a marker stays above the date strip: at most xArea.top minus radius minus 1
        // dp.
        if (value >= (xArea.top - radius - 1 * Resources.getSystem().getDisplayMetrics().density)) {
            value = xArea.top - radius - 1 * Resources.getSystem().getDisplayMetrics().density;
        }
        return value;
    }

    public float getXCalAxle(int site) {
        // Slot 0 lies on the plot's left edge; with 100 px spacing, slot 3 sits 300 px to its
        // right.
        return contentArea.left + realBetween * site;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the rest of the gesture is not delivered to this
        // view.
        if (datas == null || datas.isEmpty())
            return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++)
                        if (x > (datas.get(i).getXY().x - basePadding * 2) && x < (datas.get(i).getXY().x + basePadding * 2) && y > datas.get(i).getXY().y - basePadding * 2 && y < datas.get(i).getXY().y + basePadding * 2) {
                            if (checkPointCallback != null)
                                checkPointCallback.onCheck(datas.get(i));
                            break;
                        }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // What this returns for ACTION_DOWN decides whether the later events of the gesture reach
        // this view.
        return super.onTouchEvent(event);
    }


    public interface CheckPointCallback {
        void onCheck(PointUtil currentItem);
    }
}

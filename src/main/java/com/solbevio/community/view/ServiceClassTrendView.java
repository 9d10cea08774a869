/*
 * Draws a horizontally scrollable, pinch-zoomable line chart of PointUtil values, with a value
 * label above each point, a shaded area under the line and date labels along the bottom. setData,
 * or a size change, runs a fixed chain. getMaxYPoint and calYMaxMin set the value range, calcAreas
 * the layout rectangles, refrshBetween the point spacing, calcDataXY the pixel positions, and
 * calcMaxOffset the scroll limit last, because it reads the last point's x. offsetX, kept between
 * -maxOffsetX and 0, is the shared horizontal shift onDraw applies to both the label strip and the
 * content. Dragging, the scroller and zooming all change it. Up to six points sit centered and
 * fixed; more start scrolled to the right end and can be panned and zoomed.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.community.R;
import com.github.mikephil.charting.utils.Utili;

import java.util.ArrayList;
import java.util.List;

public class ServiceClassTrendView extends View {

    /**
     * 底部X横坐标文字的大小
     */
    private float defaultXySize = 8;
    /**
     * 数值文字的大小
     */
    private float defaultValueSize = 12;

    /**
     * Given in dp and converted to pixels once in the constructor; calcAreas uses multiples of it
     * as margins.
     */
    private int basePadding = 4;

    /**
     * Each point gets its pixel XY from calcDataXY before drawing, and its getPositon value, not
     * its list index, places it along x.
     */
    private List<PointUtil> datas;
    private RectF validArea;//除去padding 的包裹区域
    /**
     * xArea is the bottom strip for date labels, yArea a left column one sample label wide, and
     * contentArea runs from the left edge to xArea.right and down to xArea.top, so it also covers
     * yArea horizontally.
     */
    private RectF xArea;
    private RectF yArea;
    private RectF contentArea;//主体显示区域

    /**
     * 最大的x偏移量，最小为0，不能为-的值
     */
    private float maxOffsetX;

    /**
     * 最大缩放值时每两点x轴之间的距离
     */
    private float maxRealBetween;
    /**
     * 最小缩放值时每两点x轴之间的距离
     */
    private float minRealBetween;
    /**
     * 最大的缩放值
     */
    float maxScale;

    /**
     * 实际的点x轴点之间的距离
     */
    private float realBetween;

    /**
     * Y轴实际的长度（上次点距离文字的间距）
     */
    private float realHeight;

    /**
     * 实际横坐标文字大小 固定了
     */
    private float textHeight;

    /**
     * Reserved above the highest point by getYCalAxle so the value label drawn there stays inside
     * contentArea.
     */
    private float valueTextHeight;

    /**
     * 实际横坐标宽度 固定了
     */
    private float textWidth;

    /**
     * Both bgColor and paintColor are color resource ids resolved through getColor; paintColor 0
     * means none was given, which buildPaintColor checks.
     */
    private int bgColor;
    private int radius;

    /**
     * Y轴的最小和最大的点
     */
    private PointUtil minY;
    /**
     * Set by calYMaxMin; getYCalAxle maps maxY to the top of realHeight and minY to its bottom.
     */
    private PointUtil maxY;
    private Paint textPaint;
    private Paint valuePaint;
    private Paint linePaint;
    private Paint circlePaint;
    private Paint bgPaint;
    /**
     * Reused for both the line and the shaded area; drawLineAndShade resets it before and after
     * use.
     */
    private Path path;
    //滚动控制
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private int maxVelocity;


    //<editor-fold desc="滚动控制部分 和滑动监听">
    float orientationX;
    float orientationY;
    /**
     * Right edge reserved by the last date label drawn; drawXAxle skips any label starting before
     * it.
     */
    float lastXRight = 0;
    private float firstX;
    private float firstY;
    /**
     * Last touch or scroller position; both ACTION_MOVE deltas and computeScroll deltas are
     * measured from it.
     */
    private float lastX;
    private float lastY;
    //</editor-fold>
    private static final int NONE = 0;
    private static final int MOVE = 1;
    /**
     * mode is MOVE for a one-finger drag and ZOOM for a pinch; only these two make ACTION_MOVE do
     * anything.
     */
    private static final int ZOOM = 2;

    /**
     * In dp: the finger distance must change by this times density before one zoom step is
     * applied.
     */
    public static final int ZOOM_MIN_DISTANCE = 10;

    /**
     * 缩小时的缩放系数
     */
    public static final float MIN_SCALE = 0.95f;
    /**
     * 放大时的缩放系数
     */
    public static final float MAX_SCALE = 1.05f;

    /**
     * Point count threshold: up to this many, points are centered at the widest spacing and
     * zooming is off; above it they start at the left edge and the chart scrolls.
     */
    private static final int TE_SHU_POINT = 6;
    private static final int RADIUS = 3;

    private int mode = NONE;
    /**
     * beforeLength is the finger distance at the last applied zoom step or at the second finger's
     * down, afterLength the current one.
     */
    private double beforeLength = 0.0d;
    private double afterLength = 0.0d;

    /**
     * 渐变色
     */
    int paintColor;
    /**
     * 是否绘制曲线
     */
    private boolean curveTag = false;

    /**
     * Read on the next draw only; this does not invalidate.
     */
    public void setCurveTag(boolean flag) {
        this.curveTag = flag;
    }

    public void setData(List<PointUtil> datas, int bgColor) {
        this.datas = datas;
        this.bgColor = bgColor;
        // datas must not be null; an empty list is stored so onDraw draws nothing, and layout is
        // skipped.
        if (datas.size() == 0) {
            return;
        }
        List<PointUtil> points = getMaxYPoint();
        calYMaxMin(points);
        calcAreas();
        refrshBetween();
        calcDataXY();
        calcMaxOffset();
        // Shifting left by the full limit shows the rightmost points first.
        offsetX = -maxOffsetX;
        invalidate();
    }

    public void setData(List<PointUtil> datas, int bgColor, int paintColor) {
        this.datas = datas;
        this.bgColor = bgColor;
        this.paintColor = paintColor;
        // Colors are applied before the empty check, so they persist for later data set through
        // either overload.
        linePaint.setColor(getContext().getResources().getColor(paintColor));
        circlePaint.setColor(getContext().getResources().getColor(paintColor));
        if (datas.size() == 0) {
            return;
        }
        List<PointUtil> points = getMaxYPoint();
        calYMaxMin(points);
        calcAreas();
        refrshBetween();
        calcDataXY();
        calcMaxOffset();
        offsetX = -maxOffsetX;
        invalidate();
    }

    /**
     * Returns clones of the lowest and highest points as [min, max] from one scan, and needs a
     * non-empty list. A new minimum never needs testing against max because min never exceeds max;
     * calYMaxMin then edits these clones' values.
     */
    public List<PointUtil> getMaxYPoint() {
        List<PointUtil> points = new ArrayList<>();
        PointUtil min = datas.get(0).clone();
        PointUtil max = datas.get(0).clone();
        for (int i = 1; i < datas.size(); i++) {
            // 最小值
            if (min.getValue() > datas.get(i).getValue()) {
                min = datas.get(i).clone();
            } else {
                //最大值
                if (max.getValue() < datas.get(i).getValue()) {
                    max = datas.get(i).clone();
                }
            }
        }
        points.add(min);
        points.add(max);
        return points;
    }

    /**
     * 计算Y轴的最大最小数值
     *
     * @param scopes
     */
    private void calYMaxMin(List<PointUtil> scopes) {
        PointUtil min = scopes.get(0);
        PointUtil max = scopes.get(1);
        // Equal values get a ±5 band. Otherwise min drops by the full spread, placing the lowest
        // point halfway down: values 40 and 50 give min 30, so 40 maps to (50-40)/(50-30) = 0.5 of
        // realHeight. Clamping at 0 changes that: values 20 and 50 give min 0, so 20 sits 0.6
        // down.
        float dValue = Math.abs(max.getValue() - min.getValue());//正负上下浮动的值
        if (dValue == 0) {//如果只取一个点
            max.setValue(max.getValue() + 5);
            maxY = max;
            min.setValue(min.getValue() - 5);
            if (min.getValue() < 0) {
                min.setValue(0);
            }
            minY = min;
        } else {
            maxY = max;
            min.setValue(min.getValue() - dValue);
            if (min.getValue() < 0) {
                min.setValue(0);
            }

            minY = min;
        }
    }

    public ServiceClassTrendView(Context context) {
        this(context, null);
    }

    public ServiceClassTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceClassTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before calcAreas, which works in pixels.
        basePadding = ViewUtil.dip2px(context, basePadding);
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // The 3 dp radius is truncated to whole pixels, so radius / 2 later is integer division.
        radius = (int) (RADIUS * scale);
        scroller = new Scroller(context);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(ViewUtil.dip2px(getContext(), defaultXySize));
        textPaint.setColor(Color.parseColor("#A3A3A3"));
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(ViewUtil.dip2px(getContext(), defaultValueSize));
        valuePaint.setColor(Color.parseColor("#454545"));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#ffffff"));
        linePaint.setStrokeWidth(ViewUtil.dip2px(getContext(), 0.2f));//线的宽度

        path = new Path();
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);//抗锯齿
        circlePaint.setStyle(Paint.Style.STROKE);//样式
        circlePaint.setColor(Color.parseColor("#ffffff"));//颜色
        circlePaint.setStrokeWidth(1.5f * scale);//线的宽度

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);//抗锯齿
        bgPaint.setColor(Color.parseColor("#00000000"));//颜色
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bgPaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density);

        // The listener returns false, so onTouchEvent still receives every event.
        setOnTouchListener(onTouchListener);
    }

    /**
     * 可滑动时请求父控件不拦截触摸事件
     */
    public OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only when something can scroll (maxOffsetX > 0) does a non-UP event stop the parent
            // intercepting, so a parent can still scroll past a chart that fits.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {//否则通知父控件不要拦截
                if (maxOffsetX > 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            return false;
        }
    };

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("TrendView", "onSizeChanged: 调用");
        // Every rectangle depends on the measured size, so the same layout chain as setData reruns
        // here.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        calcAreas();
        refrshBetween();
        calcDataXY();
        calcMaxOffset();
        offsetX = -maxOffsetX;
        invalidate();
    }

    /**
     * 各个区域的计算
     */
    private void calcAreas() {
        // A fixed five-character sample gives the width assumed for every date label in layout and
        // overlap checks.
        textWidth = textPaint.measureText("10-21");
        textHeight = Utili.getTextHeight(textPaint);
        valueTextHeight = Utili.getTextHeight(valuePaint);
        // Insets are basePadding on the left and twice it on top, beyond the view's own padding,
        // with none right or bottom.
        validArea = new RectF(getPaddingLeft() + basePadding,
                getPaddingTop() + basePadding * 2,
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());//左上右下

        // The label strip is text height plus five basePadding tall and stops two basePadding
        // short of the right edge.
        xArea = new RectF(validArea.left,
                validArea.bottom - textHeight - basePadding * 5,
                validArea.right - basePadding * 2,
                validArea.bottom);

        yArea = new RectF(validArea.left,
                validArea.top,
                validArea.left + textWidth + basePadding,
                xArea.top);

        contentArea = new RectF(yArea.left,
                yArea.top,
                xArea.right,
                xArea.top);
    }

    /**
     * 刷新两点间距
     */
    public void refrshBetween() {
        if (datas.isEmpty()) {
            return;
        }
        // Six points span the width at the widest spacing: with width 500 and radius 6, (500-12)/5
        // = 97.6 px. With 11 points minRealBetween = 488/10 = 48.8, all points fit, and maxScale
        // is 2. Resetting realBetween here discards any zoom.
        maxRealBetween = realBetween = (contentArea.width() - radius * 2) / 5;
        maxOffsetX = 0;
        int count = datas.size();
        // At six points or fewer minRealBetween keeps whatever value it had before.
        if (count > TE_SHU_POINT) {
            minRealBetween = (contentArea.width() - radius * 2) / (count - 1);
        }
        realHeight = yArea.height() - textHeight;
        maxScale = maxRealBetween / minRealBetween;
    }

    /**
     * 计算数据 X Y轴的权重，以及具体显示的位置
     */
    private void calcDataXY() {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Needs maxY, minY and the areas already computed, since both mappers read them.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setXY(new PointF(getXCalAxle(datas.get(i).getPositon()),
                    getYCalAxle(datas.get(i).getValue())));
        }
    }

    /**
     * 通过位置计算出x轴显示的位置
     *
     * @return
     */
    public float getXCalAxle(int position) {
        // Up to six points form a centered block: 3 points with width 500, radius 6 and spacing
        // 97.6 give a start of (488 - 195.2)/2 = 146.4, so x = left + 146.4, 244 and 341.6.
        if (datas.size() <= TE_SHU_POINT) {
            return contentArea.left + (contentArea.width()
                    - radius * 2
                    - (datas.size() - 1) * maxRealBetween) / 2
                    + realBetween * position;
        } else {
            // Above six points x grows from the left edge and runs past the right edge whenever
            // spacing exceeds minRealBetween.
            return contentArea.left + realBetween * position;
        }
    }

    /**
     * 通过y轴的真实数值计算显示的位置
     *
     * @param value
     * @return
     */
    public float getYCalAxle(float value) {
        // The top leaves room for the value label, the radius and 10 dp above the highest point;
        // values then map linearly down realHeight.
        float maxHeightY = yArea.top + (valueTextHeight + radius + ViewUtil.dip2px(getContext(), 10f));
        float realY = maxHeightY + realHeight * ((maxY.getValue() - value) / (maxY.getValue() - minY.getValue()));
        // Low values are clamped so a circle stays at least a radius plus 1 dp above the label
        // strip.
        if (realY >= xArea.top - radius - Resources.getSystem().getDisplayMetrics().density) {
            return xArea.top - radius - Resources.getSystem().getDisplayMetrics().density;
        } else {
            return realY;
        }


    }

    /**
     * x轴偏移
     */
    private float offsetX;

    /**
     * 计算最大的偏移值
     */
    public void calcMaxOffset() {
        // Measures how far the last point plus two radii reaches past contentArea's right edge.
        // With 11 points at 97.6, last x = left + 976, so 976 - 500 + 12 = 488. A negative result
        // becomes 0.
        float maxOffsetX = getXCalAxle(datas.size() - 1) - contentArea.width() - contentArea.left + radius * 2;
        this.maxOffsetX = maxOffsetX < 0 ? 0 : maxOffsetX;
        Log.i("maxOffsetX", "maxOffsetX:" + this.maxOffsetX);
    }

    private double getMiddleX(MotionEvent event) {
        // 多点触控
        final float x1 = event.getX(0);
        final float x2 = event.getX(1);
        // Converts the two-finger midpoint into unshifted content coordinates, the frame in which
        // zoom scales distances; needs two pointers.
        final float x = (x1 + x2) / 2 - offsetX - contentArea.left;
        return x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas == null || datas.isEmpty()) {
            return;
        }
        //绘制固定X轴坐标
        canvas.save();
        // Labels and content are clipped to their own areas but shifted by the same offsetX, so
        // they scroll together.
        canvas.clipRect(xArea.left, xArea.top, xArea.right, xArea.bottom + 1);//固定得数轴画布
        canvas.translate(offsetX, 0);
        drawXAxle(canvas);
        canvas.restore();
        //绘制内容
        canvas.save();
        canvas.clipRect(contentArea.left, contentArea.top, contentArea.right, contentArea.bottom);//内容画布
        canvas.translate(offsetX, 0);
        drawData(canvas);
        canvas.restore();
        Log.i("onDraw", "offsetX:" + offsetX);
    }

    /**
     * 绘制数据点
     *
     * @param canvas
     */
    private void drawData(Canvas canvas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Fills the inner dot of each point with the bgColor resource.
        bgPaint.setColor(getResources().getColor(bgColor));
        //绘制连接线
        drawLineAndShade(canvas);
        //绘制点
        float x, y;
        // Circles are drawn after the line and shade so they sit on top.
        for (int i = 0; i < datas.size(); i++) {
            x = datas.get(i).getXY().x;
            y = datas.get(i).getXY().y;
            if (i == 0) {
                // Above six points the first x equals contentArea.left, the clip edge; moving it
                // right by a radius plus 1 dp keeps its circle visible.
                x = x + radius + Resources.getSystem().getDisplayMetrics().density;
            }
            canvas.drawCircle(x, y, radius, circlePaint);
            canvas.drawCircle(x, y, radius / 2, bgPaint);
        }
        drawValueText(canvas);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * 绘制每个点上方的数值
     *
     * @param canvas
     */

    public void drawValueText(Canvas canvas) {
        String valueText;
        for (int i = 0; i < datas.size(); i++) {
            valueText = datas.get(i).getValueStr();
            if (i == 0) {
                // Above six points the end labels are left- and right-aligned so they stay within
                // the first and last points instead of spilling past the content ends.
                valuePaint.setTextAlign(datas.size() <= TE_SHU_POINT ? Paint.Align.CENTER : Paint.Align.LEFT);
            } else {
                if (i == datas.size() - 1) {
                    valuePaint.setTextAlign(datas.size() <= TE_SHU_POINT ? Paint.Align.CENTER : Paint.Align.RIGHT);
                } else {
                    valuePaint.setTextAlign(Paint.Align.CENTER);
                }
            }
            // Labels sit 10 dp above their point, inside the space getYCalAxle reserved.
            canvas.drawText(valueText, datas.get(i).getXY().x, datas.get(i).getXY().y - ViewUtil.dip2px(getContext(), 10f), valuePaint);
        }
    }


    /**
     * 绘制连接线
     *
     * @param canvas
     */
    public void drawLineAndShade(Canvas canvas) {
        path.reset();
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                // Starts one radius right of the first point, matching the shifted first circle.
                path.moveTo(datas.get(i).getXY().x + radius, datas.get(i).getXY().y);
            } else {
                if (!curveTag) {
                    path.lineTo(datas.get(i).getXY().x, datas.get(i).getXY().y);
                } else {
                    PointUtil pointUtil = datas.get(i - 1);
                    // Both control points sit halfway between the points. The first is raised by
                    // the previous point's getPercent share of its height above
                    // contentArea.bottom, and the second is level with the current point, so each
                    // curve arrives flat.
                    path.cubicTo(
                            (pointUtil.getXY().x + datas.get(i).getXY().x) / 2,
                            contentArea.bottom - (contentArea.bottom - pointUtil.getXY().y) * pointUtil.getPercent(),
                            (pointUtil.getXY().x + datas.get(i).getXY().x) / 2,
                            datas.get(i).getXY().y,
                            datas.get(i).getXY().x,
                            datas.get(i).getXY().y);
                }
            }
        }
        // The stroke uses circlePaint, whose STROKE style and color the line shares.
        canvas.drawPath(path, circlePaint);
        // Extends the same path down to the bottom and back to the start to form the area under
        // the line, which takes at least two points.
        if (datas.size() > 1) {
            path.lineTo(datas.get(datas.size() - 1).getXY().x, contentArea.bottom);
            path.lineTo(datas.get(0).getXY().x + radius, contentArea.bottom);
            path.close();
            paints.setShader(buildPaintColor());
            canvas.drawPath(path, paints);
            path.reset();
        }
    }

    private Paint paints = new Paint();

    /**
     * Builds a vertical gradient over contentArea: white to transparent by default, or a solid
     * fill when paintColor gives both stops the same color.
     */
    private LinearGradient buildPaintColor() {
        int[] shaderColors = new int[]{
                getContext().getResources().getColor(R.color.white),
                getContext().getResources().getColor(R.color.transparent),
        };
        if (paintColor != 0) {
            shaderColors = new int[]{
                    getContext().getResources().getColor(paintColor),
                    getContext().getResources().getColor(paintColor),
            };
        }
        return new LinearGradient(contentArea.left, contentArea.top, contentArea.left, contentArea.bottom, shaderColors, null, Shader.TileMode.CLAMP);
    }

    /**
     * 绘制x轴
     *
     * @param canvas
     */
    private void drawXAxle(Canvas canvas) {
        String valueText;
        float textStart;
        // Resetting each draw makes overlap checks start fresh from the left.
        lastXRight = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (!TextUtils.isEmpty(datas.get(i).getxText())) {
                // Dates arrive as yyyy-MM-dd and are shown as MM/dd; points with empty text get no
                // label.
                valueText = TimeUtil.dateFormatChange(datas.get(i).getxText(), "yyyy-MM-dd", "MM/dd");
                // textStart estimates the label's left edge from its alignment and the fixed
                // textWidth.
                if (i == 0) {
                    textPaint.setTextAlign(datas.size() <= TE_SHU_POINT ? Paint.Align.CENTER : Paint.Align.LEFT);
                    textStart = datas.get(i).getXY().x;
                } else if (i == datas.size() - 1) {
                    textPaint.setTextAlign(datas.size() <= TE_SHU_POINT ? Paint.Align.CENTER : Paint.Align.RIGHT);
                    textStart = datas.get(i).getXY().x - textWidth;
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textStart = datas.get(i).getXY().x - textWidth / 2;
                }
                // With textWidth 30, spacing 40 and more than six points, the first label starts
                // at 0 and reserves up to 60. The second starts at 25 and is skipped; the third
                // starts at 65 and is drawn, reserving up to 125.
                if (textStart < lastXRight) {//防止字贴到一起
                    continue;
                }
                canvas.drawText(valueText, datas.get(i).getXY().x, xArea.bottom - basePadding * 2, textPaint);
                lastXRight = textStart + 2 * textWidth;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // With no data the gesture is declined and no later events arrive.
        if (this.datas == null || this.datas.isEmpty()) {
            recycleVelocityTracker();
            return false;
        }
        int pointerId;
        Log.i("MotionEvent", "" + event.getActionMasked());
        Log.i("MotionEvent", "offsetX---->" + offsetX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a single-finger down starts a drag, and it stops any running scroller
                // animation first.
                if (event.getPointerCount() == 1) {
                    mode = MOVE;
                    firstX = lastX = event.getX();
                	firstY = lastY = event.getY();
                	
                    scroller.abortAnimation();
                    
                    initOrResetVelocityTracker();
                    velocityTracker.addMovement(event);
                    
                    super.onTouchEvent(event);
                }
                // Breaking reaches the final return true, claiming the gesture so moves keep
                // arriving.
                break;
            case MotionEvent.ACTION_MOVE:
                //移动操作
                if (mode == MOVE) {
                    // lastX updates even when the delta is zeroed below 1.5 px, so very slow drags
                    // are dropped rather than accumulated.
                    orientationX = event.getX() - lastX;//移动x
                    orientationY = event.getY() - lastY;
                    this.lastX = event.getX();
                	this.lastY = event.getY();
                    Log.i("ACTION_MOVE", "orientationX---->" + orientationX + " ,orientationY--->" + orientationY);
					//移动的误差;
            		orientationX = Math.abs(orientationX) < 1.5 ? 0 : orientationX;
            		orientationY = Math.abs(orientationY) < 1.5 ? 0 : orientationY;
            		
                    onScrollX(orientationX, orientationY);
                    velocityTracker.addMovement(event);
                    //缩放操作
                } else if (mode == ZOOM) {
                    afterLength = getDistance(event);// 获取两点的距离
                    double gapLenght = afterLength - beforeLength;// 变化的长度
                    // A step needs a distance change of at least 10 dp and more than six points;
                    // smaller changes accumulate because beforeLength only moves after a step.
                    boolean outOfSize = Math.abs(gapLenght) < getResources().getDisplayMetrics().density * ZOOM_MIN_DISTANCE;
                    if (!outOfSize && this.datas.size() > TE_SHU_POINT) {//取的数据点小于等于最小值的时候不能缩小；
                        double scale = afterLength / beforeLength;// 得到缩放倍数
                        // Each qualifying event scales by a fixed 0.95 or 1.05, not by the actual
                        // finger ratio.
                        float orientationX = (float) (scale < 1 ? 0.95 : 1.05);
                        // maxScale * minRealBetween equals maxRealBetween, so at full spacing a
                        // zoom-in only rebaselines the distance.
                        if (realBetween >= maxScale * minRealBetween && orientationX > 1) {//带手指的控件间距大于最大放大倍数时执行
                            beforeLength = afterLength;
                        } else {
                            realBetween *= orientationX;
                            realBetween = realBetween <= minRealBetween ? minRealBetween : realBetween;
                            realBetween = realBetween >= maxRealBetween ? maxRealBetween : realBetween;
                            calcMaxOffset();
                            calcDataXY();
                            double middleX = getMiddleX(event);
                            // A content point at distance m from the left moves by (f-1)*m when
                            // spacing scales by f, so offsetX is shifted back by that to keep the
                            // area under the fingers in place: m = 200 and f = 1.05 lower offsetX
                            // by 10.
                            offsetX -= (orientationX * middleX - middleX);
                            // Keeps offsetX within -maxOffsetX to 0 after the limit changed with
                            // the new spacing.
                            offsetX = Math.abs(offsetX) >= Math.abs(maxOffsetX) ? -maxOffsetX : offsetX;
                            offsetX = offsetX > 0 ? 0 : offsetX;
                            invalidate();
                            // 记录上一次的位置
                            beforeLength = afterLength;
                        }
                    }
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode == MOVE) {
                    // A release within 20 px of the down point only logs.
                    if (Math.abs(event.getX() - firstX) < 20 && Math.abs(event.getY() - firstY) < 20) {
                        Log.i("点击", "点击 +　" + "event.getX() -offset " + (event.getX() - offsetX));
                    }
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    velocityTracker.clear();
                    lastX = event.getX();
                    lastY = event.getY();
                }
                // Any release ends dragging or zooming.
                mode = NONE;
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // 第二根手指按下时进入缩放，记录初始两点距离
                mode = ZOOM;
                // Baseline for zoom steps when a second finger lands.
                beforeLength = getDistance(event);
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_POINTER_UP:
                // 当有一个手指抬起的时候还是移动操作，如果两根手指已经离开屏幕，则不在记录
                if (mode == MOVE) {
                    // Picks the lowest pointer id; if that finger is lifting, the pointer at the
                    // next index is used instead, and lastX/lastY come from the remaining finger
                    // so the next delta does not jump.
                    pointerId = event.getPointerId(0);
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        if (event.getPointerId(i) <= pointerId) {
                            pointerId = event.getPointerId(i);
                        }
                    }
                    if (event.getPointerId(event.getActionIndex()) == pointerId) {
                        pointerId = event.getPointerId(event.getActionIndex() + 1);
                    }
                    lastX = event.getX(event.findPointerIndex(pointerId));
                    lastY = event.getY(event.findPointerIndex(pointerId));
                }
                // After one finger of a pinch lifts, further moves neither scroll nor zoom until a
                // new down.
                mode = NONE;
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * 计算两个点之间的距离
     *
     * @param event
     * @return
     */
    private double getDistance(MotionEvent event) {
        // Euclidean distance between pointer indices 0 and 1.
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }

    /**
     * Reuses one tracker across gestures, clearing it instead of obtaining a new one.
     */
    private void initOrResetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    /**
     * Releases the tracker and nulls the field, so the next drag obtains a fresh one.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Ignored while zooming. A positive offset (dragging right) reveals earlier points: from -200
     * a drag of +50 gives -150, and +300 clamps to 0.
     */
    private void onScrollX(float offset, float offsetY) {
        if (mode == ZOOM) {
            return;
        }
        offsetX += offset;
        offsetX = offsetX > 0 ? 0 : offsetX;
        offsetX = Math.abs(offsetX) > maxOffsetX ? -maxOffsetX : offsetX;
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, its movement since lastX is fed through onScrollX, and
        // postInvalidate requests the next frame until it finishes.
        if (scroller.computeScrollOffset()) {
            float orientationX = scroller.getCurrX() - lastX;
            float orientationY = scroller.getCurrY() - lastY;
            onScrollX(orientationX, orientationY);
            lastX = scroller.getCurrX();
        	lastY = scroller.getCurrY();
            postInvalidate();
        }
    }
}

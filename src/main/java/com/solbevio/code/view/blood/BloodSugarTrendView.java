/*
 * Draws a scrollable, pinch-zoomable blood sugar trend chart: a fixed column of Y labels,
 * horizontal grid lines, two rows of X labels, and one circle per data point. When dayOrMonth is
 * 1, each point also has a min value drawn as a second circle joined to the first by a vertical
 * segment; otherwise the points are joined by a line or curve with a gradient fill beneath.
 * setData and onSizeChanged run the same chain in order: calcAreas, refrshBetween, calcDataXY,
 * calcMaxOffset. Each step reads what the previous one produced (areas, then spacing, then point
 * coordinates, then scroll limit). Scrolling and zooming only change offsetX and realBetween, and
 * onDraw reads both. The first numbered item is the package line, so the comments follow below.
 */
package com.solbevio.code.view.blood;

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

import com.solbevio.code.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.trend.PointUtil;
import com.github.mikephil.charting.utils.Utili;

import java.util.List;

public class BloodSugarTrendView extends View {
    /**
     * Gesture modes kept in mode: MOVE is set by a one-finger down, ZOOM by a second finger, and
     * NONE after any finger lifts.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int ZOOM = 2;
    private static final String TAG = "BodyroundTrendView";
    private static final int RADIUS = 3;
    /**
     * Point-count threshold: with this many points or fewer, the points are centred on one page
     * and zoom is disabled.
     */
    private static final int TE_SHU_POINT = 7;
    private int basePadding = 4;
    private float defaultXySize = 8;
    private float defaultValueSize = 8;
    private Paint textPaint;
    private float ySpacing;//Y轴间隔距离

    /**
     * view可用的面积 paddingleft,paddingTop~w-paddingRight,h-paddingBottom
     */
    private RectF validArea;
    private RectF xArea;//坐标轴的X轴
    private RectF yArea;//坐标轴的Y轴
    private RectF contentArea;//坐标系对应的区域
    private int trandType;
    private float textHeight, textWidth;
    private float realHeight;

    private List<PointUtil> datas;
    private PointUtil maxY;
    private PointUtil minY;
    private PointUtil maxYTwo;
    private PointUtil minYTwo;
    private List<Float> yValuess;
    private List<String> types;

    /**
     * Runs before onTouchEvent and returns false, so every event still reaches onTouchEvent
     * afterwards.
     */
    public View.OnTouchListener onTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Lifting the finger hands interception back to the parent.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                // Only when there is content to scroll does the parent lose the right to
                // intercept, so a scrolling parent cannot take over a horizontal drag.
                if (maxOffsetX > 0)
                    getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }
    };
    private Paint paints;
    private Paint bgPaint;//画背景线
    private Paint valuePaint, linePaint, circlePaint;
    private Path path;
    /**
     * 默认的点x，y轴间距
     */
    private float realBetween;
    /**
     * 最大的间隔
     */
    private float maxRealBetween;
    /**
     * 最小的间隔
     */
    private float minRealBetween;
    /**
     * Horizontal translation of the chart content; kept in the range -maxOffsetX to 0, where 0
     * shows the first point at the left edge.
     */
    private float offsetX;
    /**
     * How far the content extends beyond one page width; 0 means there is nothing to scroll.
     */
    private float maxOffsetX;
    private float lastX;
    private boolean curveTag = false;
    private int[] bgColors = {R.color.report_bodily_state2, R.color.report_bodily_state3, R.color.report_bodily_state5, R.color.corState2};
    float lastXRight = 0;
    private int mode = NONE;
    /**
     * 记录上次拖动的坐标
     */
    private float lastY;
    private float firstX;
    private float firstY;
    private Scroller scroller;
    public static final float MAX_SCALE = 1.05f;
    public static final float MIN_SCALE = 0.95f;
    public static final int ZOOM_MIN_DISTANCE = 10;
    float maxScale;
    private double beforeLength = 0;
    private double afterLength = 0;
    float orientationX;
    float orientationY;
    private int maxVelocity;
    private int dayOrMonth;

    private int radius;

    public BloodSugarTrendView(Context context) {
        this(context, null);
    }

    public BloodSugarTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodSugarTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The padding field starts as a dp value and is replaced here by its pixel size.
        basePadding = Utili.dip2px(basePadding);
        //获取屏幕像素密度 dpi密度 转换为像素
        radius = (int) (3 * Resources.getSystem().getDisplayMetrics().density);
        paints = new Paint();
        path = new Path();
        scroller = new Scroller(context);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(Utili.size2sp(defaultValueSize, getContext()));
        valuePaint.setColor(Color.parseColor("#ffffff"));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#ffffff"));
        linePaint.setStrokeWidth(Utili.size2sp(1.0f, getContext()));

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor("#ffffff"));
        circlePaint.setStrokeWidth(Utili.size2sp(2.0f, getContext()));

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#00000000"));
        bgPaint.setStrokeWidth(Utili.size2sp(1.0f, getContext()));

        // Registers the parent-interception listener declared above.
        setOnTouchListener(onTouchListener);
    }

    public void setCurveTag(boolean curveTag) {
        this.curveTag = curveTag;
    }


    /**
     * datas must be non-null, and yValuess must be non-null and non-empty, because calcAreas and
     * refrshBetween dereference both without checks. types needs an entry at every index whose
     * point has X text.
     */
    public void setData(List<String> types, List<PointUtil> datas, List<Float> yValuess, int type) {
        this.datas = datas;
        this.yValuess = yValuess;
        this.types = types;
        dayOrMonth = type;
        // The measured size is used here, so a call made before layout builds zero-sized areas;
        // onSizeChanged later rebuilds them with the real size.
        calcAreas();
        refrshBetween();
        calcDataXY();
        calcMaxOffset();
        //取负值
        offsetX = -maxOffsetX;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("TrendView", "onSizeChanged: 调用");
        // Without data nothing is computed, because refrshBetween and calcMaxOffset index into
        // datas.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        calcAreas();
        refrshBetween();
        calcDataXY();
        calcMaxOffset();
        //取负值
        offsetX = -maxOffsetX;
        invalidate();
    }

    /***
     * description:得到坐标系
     */

    private void calcAreas() {
        /** 计算文字宽高 **/
        float textWidthDate = textPaint.measureText("00/00");
        textWidth = textWidthDate;
        // The text width measured above is used only to set lastXRight in drawXAxle.
        textHeight = Utili.getTextHeight(textPaint);
        /**
         * 可用的区域 paddingleft,paddingTop~w-paddingRight,h-paddingBottom
         */
        validArea = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());

        /**
         * 坐标轴 x，y轴区域
         */
        xArea = new RectF(validArea.left + Utili.dip2px(25.0f), validArea.bottom - Utili.dip2px(50.0f),
                validArea.right - Utili.dip2px(20.0f), validArea.bottom);

        // Layout: xArea is a 50 dp strip at the bottom, inset 25 dp on the left for the Y label
        // column and 20 dp on the right. yArea is that 25 dp column above the strip. contentArea
        // takes xArea's horizontal span and yArea's vertical span. ySpacing splits yArea into one
        // band per Y value; for example a height of 400 with 5 values gives 80.
        yArea = new RectF(validArea.left, validArea.top, validArea.left + Utili.dip2px(25.0f), xArea.top);
        /**
         * 坐标系对应的内容区域
         */
        contentArea = new RectF(xArea.left, yArea.top, xArea.right, xArea.top);
        /**
         * 坐标y轴间隔
         */
        ySpacing = yArea.height() / yValuess.size();
    }

    /**
     * 根据y轴的值得到坐标Y轴
     */
    public float getYAxle(float y) {
        // Maps a reading to a canvas y coordinate using four bands, each one ySpacing tall. 33.3
        // to 11.1 maps to 0 up to 1 band, 11.1 to 7.8 to bands 1 to 2, 7.8 to 6.1 to bands 2 to 3,
        // and 6.1 downwards to 3 bands plus one more band per 5.1. A NaN input matches no band and
        // stays 0.
        float yRatio = 0f;
        // Worked example: 9.45 falls in the 7.8 to 11.1 branch and gives ySpacing + 1.65 / 3.3 *
        // ySpacing = 1.5 * ySpacing.
        if (y >= 11.1) {
            yRatio = (float) ((33.3 - y) / (33.3 - 11.1) * ySpacing);
        } else if (y <= 6.1) {
            yRatio = (float) (ySpacing * 3.0f + (6.1 - y) / 5.1 * ySpacing);
        } else if (y > 6.1 && y <= 7.8) {
            yRatio = (float) (ySpacing * 2.0f + (7.8 - y) / 1.7000000000000002 * ySpacing);
        } else if (y > 7.8 && y < 11.1) {
            yRatio = (float) (ySpacing + (11.1 - y) / 3.3 * ySpacing);
        }

        // Pushes points that lie too close to the top edge, or at or below the X strip, inward by
        // two radii so their circles are not clipped.
        if (yRatio < radius / 2) {
            yRatio = yRatio + 2 * radius;
        } else if (yRatio >= xArea.top) {
            yRatio = yRatio - 2 * radius;
        }
        return yRatio;
    }

    /**
     * 计算两个点之间默认的间隔
     */
    public void refrshBetween() {
        // The default spacing fits 7 points on one page. For example, a width of 600 with radius 9
        // gives 582 / 6 = 97, and this spacing is also the zoom-in limit.
        realBetween = (xArea.width() - radius * 2) / 6.0f;
        maxRealBetween = realBetween;
        maxOffsetX = 0;
        // With more than 7 points, the minimum spacing squeezes all of them into one page. For
        // example, 13 points give 582 / 12 = 48.5. With 7 or fewer points the earlier value is
        // kept.
        if (datas.size() > TE_SHU_POINT) {
            minRealBetween = (xArea.width() - radius * 2) / (datas.size() - 1);
        }
        realHeight = yArea.height() - textHeight;
        // Ratio between the largest and smallest spacing; 97 / 48.5 = 2 in the example.
        // onTouchEvent uses maxScale * minRealBetween as its zoom-in stop.
        maxScale = maxRealBetween / minRealBetween;
    }

    /***
     * description:计算数据对应坐标系的坐标
     */

    private void calcDataXY() {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        for (int index = 0; index < datas.size(); index++) {
            // The min value's position is computed only in the mode that draws it; drawData reads
            // getMixXY under the same condition.
            if (dayOrMonth == 1) {
                datas.get(index).setMixXY(new PointF(getXCalAxle(datas.get(index).getPositon()), getYAxle(datas.get(index).getValueMin())));
            }
            datas.get(index).setXY(new PointF(getXCalAxle(datas.get(index).getPositon()), getYAxle(datas.get(index).getValue())));
        }
    }

    /**
     * 计算最大的滑动量
     */
    public void calcMaxOffset() {
        //左间距 = xArea.left
        //数据总长度小于一页的宽度时不滑动
        float max = (getXCalAxle(datas.size() - 1) - xArea.width()) - xArea.left + radius * 2;
        // Worked example: with 13 points, realBetween 97, width 600 and radius 9, the limit is 97
        // * 12 - 600 + 18 = 582. At spacing 48.5 it becomes 0, so a fully zoomed-out chart cannot
        // scroll.
        maxOffsetX = max < 0 ? 0 : max;
        Log.i("maxOffsetX", "maxOffsetX:" + maxOffsetX);
    }

    private double getMiddleX(MotionEvent event) {
        // Midpoint of the two fingers, converted from view x into content x by removing the
        // current scroll and the left inset.
        return (event.getX(0) + event.getX(1)) / 2 - offsetX - contentArea.left;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas == null || datas.isEmpty()) {
            return;
        }
        //图表部分
        canvas.save();
        // X labels scroll with the data, but the clip keeps them inside the bottom strip.
        canvas.clipRect(xArea.left, xArea.top, xArea.right, xArea.bottom);
        canvas.translate(offsetX, 0);
        drawXAxle(canvas);
        canvas.restore();

        //y轴
        canvas.save();
        // Y labels are drawn without translation, so they stay fixed while the data scrolls.
        canvas.clipRect(yArea.left, yArea.top, yArea.right, yArea.bottom);
        drawYAxle(canvas);
        canvas.restore();

        canvas.save();
        // Data is clipped to contentArea before translating, so points scrolled off either side
        // are hidden.
        canvas.clipRect(contentArea.left, contentArea.top, contentArea.right, contentArea.bottom);
        canvas.translate(offsetX, 0);
        drawData(canvas);
        canvas.restore();
        Log.i("onDraw", "offsetX:" + offsetX);
    }


    /***
     * description:绘制Y轴
     */

    private void drawYAxle(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.RIGHT);
        LogUtil.i(TAG, "++ySpacing++" + ySpacing + "++yValuess.size()++" + yValuess.size());
        for (int i = 0; i < yValuess.size(); i++) {
            textPaint.setTextSize(Utili.size2sp(12.0f, getContext()));
            textPaint.setColor(getResources().getColor(R.color.home_weight_history_prompt));
            // Label i sits at grid line i counted from yArea.bottom, right-aligned 2 dp inside the
            // column and raised by half the text height.
            canvas.drawText(yValuess.get(i) + "", yArea.right - Utili.dip2px(2.0f), yArea.bottom - i * ySpacing - textHeight / 2, textPaint);
        }
    }

    private void drawData(Canvas canvas) {
        // 画横的线
        for (int i = 0; i < yValuess.size(); i++) {
            linePaint.setColor(getResources().getColor(R.color.weight_pop_view));
            // Each grid line runs to whichever is further right, the content edge or the last
            // point. This keeps the lines under the scrolled content too.
            canvas.drawLine(xArea.left, yArea.bottom - i * ySpacing, datas.size() > 0 ? ((getXCalAxle(datas.get(datas.size() - 1).getPositon()) < contentArea.right) ? contentArea.right : getXCalAxle(datas.get(datas.size() - 1).getPositon())) : contentArea.right, yArea.bottom - i * ySpacing, linePaint);
        }

        if (datas.size() == 0) {
            return;
        }

        // The connecting line and gradient fill are drawn only when there are no min points; they
        // go before the circles, so the circles end up on top.
        if (dayOrMonth != 1) {
            // 画下面的阴影
            drawLineAndShade(canvas);
        }

        // 画数据点
        for (int i = 0; i < datas.size(); i++) {
            float x = datas.get(i).getXY().x;
            float y = datas.get(i).getXY().y;
            float xMin = 0;
            float yMin = 0;
            if (dayOrMonth == 1) {
                xMin = Math.abs(datas.get(i).getMixXY().x);
                yMin = Math.abs(datas.get(i).getMixXY().y);
            }
            // The first point is nudged right by the radius plus 1 dp worth of pixels, so its ring
            // is not cut by the left clip.
            if (i == 0) {
                x = x + radius + Resources.getSystem().getDisplayMetrics().density;
                if (dayOrMonth == 1) {
                    xMin = xMin + radius + Resources.getSystem().getDisplayMetrics().density;
                }
            }
            // Each circle is a coloured ring of radius plus a white fill of radius / 2 + 1 dp. In
            // min/max mode a vertical segment at the point's x first joins the value y to the min
            // y.
            if (dayOrMonth == 1) {
                circlePaint.setStrokeWidth(Utili.size2sp(2.0f, getContext()));
                circlePaint.setColor(getResources().getColor(R.color.trend_weight_rg_color));
                circlePaint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(x, y, x, yMin, circlePaint);

                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setColor(getResources().getColor(R.color.trend_weight_rg_color));
                canvas.drawCircle(x, y, radius, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(getResources().getColor(R.color.white));
                canvas.drawCircle(x, y, radius / 2 + Utili.dip2px(1.0f), circlePaint);

                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setColor(getResources().getColor(R.color.trend_weight_rg_color));
                canvas.drawCircle(xMin, yMin, radius, circlePaint);

                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(getResources().getColor(R.color.white));
                canvas.drawCircle(xMin, yMin, radius / 2 + Utili.dip2px(1.0f), circlePaint);
            } else {
                circlePaint.setStrokeWidth(Utili.size2sp(2.0f, getContext()));
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setColor(getResources().getColor(R.color.trend_weight_rg_color));
                canvas.drawCircle(x, y, radius, circlePaint);

                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(getResources().getColor(R.color.white));
                canvas.drawCircle(x, y, radius / 2 + Utili.dip2px(1.0f), circlePaint);
            }
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void drawLineAndShade(Canvas canvas) {
        circlePaint.setStrokeWidth(Utili.size2sp(3.0f, getContext()));
        circlePaint.setColor(getResources().getColor(R.color.trend_weight_rg_color));
        //画线 + 画阴影
        drawline(canvas);
    }

    private void drawline(Canvas canvas) {
        path.reset();
        for (int i = 0; i < datas.size(); i++) {

            if (i == 0) {
                // The path starts one radius to the right of the first point, which lines up with
                // the first circle's offset in drawData.
                path.moveTo(datas.get(i).getXY().x + radius, datas.get(i).getXY().y);
            } else {
                if (!curveTag) {
                    path.lineTo(datas.get(i).getXY().x, datas.get(i).getXY().y);
                } else {
                    PointUtil previous = datas.get(i - 1);
                    // Both control points sit halfway between the two x values. The first is
                    // pulled from the bottom toward the previous y by that point's percent, and
                    // with percent 1 it lands exactly on the previous y.
                    path.cubicTo((previous.getXY().x + datas.get(i).getXY().x) / 2, (contentArea.bottom - (contentArea.bottom - previous.getXY().y) * (previous.getPercent())),
                            (previous.getXY().x + datas.get(i).getXY().x) / 2, datas.get(i).getXY().y, datas.get(i).getXY().x, datas.get(i).getXY().y);

                }

            }

        }
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, circlePaint);
        // After the open stroke is drawn, the same path is closed down to the content bottom under
        // the last and first points, which turns it into the fill area.
        path.lineTo(datas.get(datas.size() - 1).getXY().x, contentArea.bottom);
        path.lineTo(datas.get(0).getXY().x, contentArea.bottom);
        path.close();
        // A new gradient is built on every draw, so it always follows the current contentArea.
        paints.setShader(buildPaintColor());
        canvas.drawPath(path, paints);
        path.reset();
    }

    private LinearGradient buildPaintColor() {
        // Vertical gradient from the top of the content area to its bottom, running from the trend
        // colour to white; CLAMP repeats the end colours outside that span.
        int[] colors = new int[]{getContext().getResources().getColor
                (R.color.trend_muscle_rg_color), getContext().getResources().getColor
                (R.color.white)};
        //从上到下的竖直渐变
        return new LinearGradient(contentArea.left, contentArea.top, contentArea.left, contentArea.bottom, colors,
                null, Shader.TileMode.CLAMP);
    }

    private void drawXAxle(Canvas canvas) {

        if (datas.size() == 0) {
            return;
        }
        lastXRight = 0;
        for (int i = 0; i < datas.size(); i++) {
            String xValue = datas.get(i).getxText();
            // Points without X text get no labels, so types is read only at indexes that have X
            // text.
            if (TextUtils.isEmpty(xValue)) {
                continue;
            }
            float x = datas.get(i).getXY().x;
            if (i == 0) {
                // With 7 or more points, the first label is left-aligned and the last
                // right-aligned so they stay inside the clip; with fewer points the centred layout
                // already leaves room.
                textPaint.setTextAlign(datas.size() < 7 ? Paint.Align.CENTER : Paint.Align.LEFT);
            } else if (i == datas.size() - 1) {
                textPaint.setTextAlign(datas.size() < 7 ? Paint.Align.CENTER : Paint.Align.RIGHT);
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
            textPaint.setColor(getResources().getColor(R.color.home_weight_history_date));
            textPaint.setTextSize(Utili.size2sp(10.0f, getContext()));
            canvas.drawText(xValue, x, xArea.top + Utili.dip2px(18.0f), textPaint);
            textPaint.setColor(getResources().getColor(R.color.home_weight_history_prompt));
            textPaint.setTextSize(Utili.size2sp(10.0f, getContext()));
            // The second label row comes from types at the same index, placed 3 dp lower plus two
            // text heights.
            canvas.drawText(types.get(i), x, xArea.top + Utili.dip2px(21.0f) + textHeight * 2f, textPaint);
            lastXRight = x + textWidth * 2;
        }

    }

    public float getXCalAxle(int value) {
        // With 7 or fewer points the group is centred. For example, 4 points with width 600 and
        // radius 9 start at (582 - 3 * 97) / 2 = 145.5 past the left edge. More points start at
        // the left edge and scale with the zoomed realBetween.
        float cxAxle = datas.size() <= TE_SHU_POINT ? xArea.left + (xArea.width() - radius * 2 - (datas.size() - 1) * (maxRealBetween)) / 2
                + realBetween * value : xArea.left + realBetween * value;
        return cxAxle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 没有数据时不处理触摸
        if (datas == null || datas.isEmpty()) {
            // Touch with no data is refused, and the tracker is released here because no gesture
            // will end it.
            recycleVelocityTracker();
            return false;
        }

        Log.i("MotionEvent", event.getActionMasked() + "");
        Log.i("MotionEvent", "offsetX---->" + offsetX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 单点触控
                if (event.getPointerCount() == 1) {
                    mode = MOVE;
                    lastX = firstX = event.getX();
                    lastY = firstY = event.getY();
                    scroller.abortAnimation();
                    initOrResetVelocityTracker();
                    velocityTracker.addMovement(event);
                    super.onTouchEvent(event);
                }
                // Returning true on down makes the system deliver the rest of the gesture.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // 双点触控
                // 两指按下时，记录两点间距离
                if (event.getPointerCount() == 2 && datas.size() > 3) {
                    mode = ZOOM;
                    beforeLength = getDistance(event);// 获取两点的距离
                    Log.i("ACTION_POINTER_DOWN", "获取初始两点的距离");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOM) {
                    //放大缩小
                    afterLength = getDistance(event);// 获取两点的距离
                    // Changes in finger distance below 10 dp are ignored, and the baseline is
                    // kept, so small jitter does not zoom.
                    double gapLenght = afterLength - beforeLength;// 两点的距离的差值
                    // 防抖
                    if (Math.abs(gapLenght) < ZOOM_MIN_DISTANCE
                            * getResources().getDisplayMetrics().density) {

                    } else if (datas.size() <= 7) {  //不需要放大缩小
                        // Zoom stays off for 7 points or fewer, matching the centred layout.
                        break;
                    } else {
                        // 变化的比例
                        float ratio = (afterLength / beforeLength < 1 ? MIN_SCALE
                                : MAX_SCALE);
                        // 最大缩放
                        if (realBetween >= maxScale * minRealBetween
                                && ratio > 1.0f) {
                            // At full zoom-in, a spreading pinch only resets the baseline, so the
                            // next comparison starts from here.
                            beforeLength = afterLength;
                            break;
                        }

                        // Each event scales the spacing by a fixed 5 % either way, whatever the
                        // size of the finger move, and then clamps it between the fully zoomed-out
                        // and the default spacing.
                        realBetween = realBetween * ratio;
                        realBetween = realBetween > minRealBetween ? realBetween
                                : minRealBetween;

                        realBetween = realBetween < maxRealBetween ? realBetween
                                : maxRealBetween;

                        // 根据比例重新计算偏移
                        calcMaxOffset();
                        // Point positions are recomputed after the scroll limit, since both depend
                        // only on the new realBetween.
                        calcDataXY();


                        // Keeps the content under the pinch centre in place. For example, middleX
                        // 300 with ratio 1.05 moves offsetX by 15 to the left.
                        double middleX = getMiddleX(event);
                        offsetX -= middleX * ratio - middleX;
                        // Clamps the scroll back into -maxOffsetX to 0, because zooming can shrink
                        // maxOffsetX.
                        offsetX = (offsetX <= -maxOffsetX) ? -maxOffsetX
                                : offsetX;
                        offsetX = (offsetX > 0) ? 0 : offsetX;
                        invalidate();
                        // 储存此次两点距离以便进行下一次比较
                        beforeLength = afterLength;

                    }
                } else if (mode == MOVE) {
                    // 滑动
                    orientationX = event.getX() - lastX;
                    orientationY = event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    Log.i("ACTION_MOVE", "orientationX---->" + orientationX + " ,orientationY--->" + orientationY);
                    // Moves smaller than 1.5 px on an axis count as zero; the vertical delta is
                    // then passed on but ignored by onScrollX.
                    orientationX = (Math.abs(orientationX) < 1.5) ? 0 : orientationX;
                    orientationY = (Math.abs(orientationY) < 1.5) ? 0 : orientationY;
                    onScrollX(orientationX, orientationY);
                    velocityTracker.addMovement(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 少于两点，取消双指缩放
                // 如果当前有双点手势，双点中抬起一点取消双点手势
                if (mode == MOVE) {
                    // 获取当前所有按下点中最小的pointerId
                    int liveId = event.getPointerId(0);
                    // Finds the smallest pointer id still down.
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        if (event.getPointerId(i) <= liveId) {
                            liveId = event.getPointerId(i);
                        }
                    }
                    // 如果当前双点抬起的就是当前点
                    if (event.getPointerId(event.getActionIndex()) == liveId) {
                        // If the lifted finger is that one, the pointer at the next index takes
                        // its place.
                        liveId = event.getPointerId(event.getActionIndex() + 1);
                    }
                    // Re-anchors the drag to a remaining finger.
                    lastX = event.getX(event.findPointerIndex(liveId));
                    lastY = event.getY(event.findPointerIndex(liveId));
                }
                // Any finger lift ends both drag and zoom; further moves do nothing until a new
                // ACTION_DOWN.
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 单点触控
                if (mode == MOVE) {
                    // A release within 20 px of the press is treated as a tap, and that branch
                    // only logs.
                    if (Math.abs(event.getX() - firstX) < 20 && Math.abs(event.getY() - firstY) < 20) {
                        Log.i("点击", "点击 +　" + "event.getX() -offset " + (event.getX() - offsetX));
                    }
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    // 清理速率追踪
                    velocityTracker.clear();
                    // The tracker has been cleared here, and the final position is stored.
                    lastX = event.getX();
                    lastY = event.getY();
                }
                mode = NONE;
                break;
        }
        // The result of the base View handling is returned for all events other than down.
        return super.onTouchEvent(event);
    }

    private double getDistance(MotionEvent event) {
        // Straight-line distance between the first two pointers, used as the pinch length.
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }

    /**
     * 速度跟踪对象
     */
    private VelocityTracker velocityTracker;

    /**
     * 初始化或重置速度追踪
     */
    private void initOrResetVelocityTracker() {
        // Reuses one tracker across gestures and clears it instead of obtaining a new one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    /**
     * 回收速度追踪
     */
    private void recycleVelocityTracker() {
        // Setting the field to null after recycling means a later initOrResetVelocityTracker
        // obtains a new tracker.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the tracker when the view leaves the window.
        recycleVelocityTracker();
        super.onDetachedFromWindow();
    }

    private void onScrollX(float xo, float yo) {
        if (mode == ZOOM)
            return;
        // Worked example: with maxOffsetX 582 and offsetX -570, a drag of -30 gives -600, which is
        // clamped to -582. A positive total is clamped to 0.
        offsetX += xo;
        // No scroll happens during a pinch; the vertical delta is not used.
        offsetX = (offsetX > 0) ? 0
                : (Math.abs(offsetX) > maxOffsetX) ? -maxOffsetX : offsetX;
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // While the scroller runs, the change since the last frame is fed through the same
            // clamped scroll as a drag, and the frame is requested again.
            onScrollX(scroller.getCurrX() - lastX, scroller.getCurrY() - lastY);
            lastX = scroller.getCurrX();
            lastY = scroller.getCurrY();
            postInvalidate();
        }
    }
}

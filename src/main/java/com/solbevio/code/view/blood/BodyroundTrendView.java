/*
 * Draws a horizontally scrollable, pinch-zoomable trend chart of PointUtil readings. It has a
 * fixed y label column on the left, a strip of x labels along the bottom and a clipped plot area
 * between them. setData, and onSizeChanged once data exists, run calcAreas, refrshBetween,
 * calcDataXY and calcMaxOffset in that order, because each step reads fields the one before it
 * filled: areas and ySpacing, then point spacing, then stored pixel positions, then the scroll
 * limit. onDraw reads only those cached fields plus offsetX. Touch handling changes offsetX, which
 * shifts the x labels and the plot but not the y labels.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.solbevio.code.R;
import com.solbevio.code.model.trend.PointUtil;
import com.github.mikephil.charting.utils.Utili;

import java.util.ArrayList;
import java.util.List;

public class BodyroundTrendView extends View {

    /**
     * Points whose pixel positions calcDataXY writes back with setXY, and with setMixXY on daily
     * charts, so the caller's objects are changed.
     */
    private List<PointUtil> datas;
    private List<Integer> yValues;//需要显示在y轴的刻度
    private int trendType;//1是高压，2是低压 3.脉率 ，4.体重
    /**
     * Aborted on each single-finger down; while it runs, computeScroll feeds its positions through
     * onScrollX.
     */
    private Scroller scroller;
    private ScrollView scrollView;
    private RectF validArea;//有效的绘画区域
    private RectF xArea, yArea, contentArea;
    /**
     * Horizontal translation of the x labels and the plot, kept within [-maxOffsetX, 0]; a more
     * negative value moves the content further left.
     */
    private float offsetX;
    /**
     * Largest leftward shift of the content; 0 when every point fits, and then the touch listener
     * never asks the parent to stop intercepting.
     */
    private float maxOffsetX;
    private VelocityTracker velocityTracker;
    private int maxVelocity;
    /**
     * Pixels between neighbouring y gridlines. It is the y column height divided by the label
     * count, or for weight the height less 1.25 text heights, divided by five.
     */
    private float ySpacing;//y轴两点间的距离
    /**
     * Receives vertical drag deltas through onScrollY.
     */
    YScrollLenster yScrollLenster;
    private int basePadding = 4;
    private float defaultXySize = 10f;
    private float defaultValueSize = 8f;
    private float textWidth, textHeight;
    /**
     * Pinch zoom multiplies realBetween by 0.95 or 1.05 and clamps it between minRealBetween,
     * where all points fit, and maxRealBetween, where seven points fit across.
     */
    private float realBetween, maxRealBetween, minRealBetween;//实际点与点之间的距离，最大，最小点与点之间的距离，用于缩放的
    float maxScale;
    private float realHeight;//实际内容的高度 因为要留出底部的字体高度，所以实际高度和刻度上面会有一个差值
    /**
     * Point radius in pixels: RADIUS dp times the display density, so density 3 gives 9.
     */
    private int radius;
    /**
     * On daily charts each point also plots getValueMin, joined to the main value by a vertical
     * line, and no polyline is drawn.
     */
    private int dayOrWeek;//1是日统计（二种颜色），2是周月（一种颜色）

    private Paint textPaint;
    private Paint valuePaint;
    private Paint linePaint;
    private Paint circlePaint;
    private Paint bgPaint;
    /**
     * Fill paint for the shaded area under the polyline; its shader is rebuilt on every draw.
     */
    private Paint paints = new Paint();

    /**
     * Reused for each polyline; drawline resets it both before and after use.
     */
    private Path path = new Path();

    private static final String TAG = "BodyroundTrendView";
    private static final int RADIUS = 3;
    float lastXRight = 0;

    /**
     * Only charts with dayOrWeek other than 1 read this, because only they call drawline.
     */
    private boolean curveTag = false;//曲线类型 false 直线，true 曲线

    public void setCurveTag(boolean curveTag) {
        this.curveTag = curveTag;
    }

    /**
     *  @param datas
     * @param yValue
     * @param type 类型 1.收缩压  2.舒张压 3.脉率 4.体重
     * @param dayOrWeek 1为天 2其他
     * @param scrollView
     */
    public void setData(List<PointUtil> datas, List<Integer> yValue, int type, int dayOrWeek, ScrollView scrollView) {
        // The lists are kept by reference, so later layout passes write into the caller's
        // PointUtil objects.
        this.datas = datas;
        this.yValues = yValue;
        this.trendType = type;
        this.dayOrWeek = dayOrWeek;
        this.scrollView = scrollView;

        // For weight, six y labels are rebuilt around the data. The spread is at least 5, and the
        // step is (int)(spread/3), plus one when needed to reach the max. Example: min 60 and
        // max 66 give step 2, start 58 and labels
        // 58..68. The caller's yValue list itself is cleared and refilled.
        if (datas.size() > 0 && type == 4) {//体重的y轴要重新计算

            // getMaxYPoint reads element 0, which is why the branch needs a non-empty list.
            List<PointUtil> pointUtils = getMaxYPoint();
            minY = pointUtils.get(0);
            maxY = pointUtils.get(1);
            float deta = maxY.getValue() - minY.getValue();
            // A spread below 3 would truncate to a step of 0. Raising every spread up to 5 makes
            // the step at least 1.
            if (deta <= 5) {
                deta = 5;
            }
            // The cast truncates, so a spread of 5 gives a step of 1; the step is then raised by
            // one if the top label would fall below the maximum.
            int deta_perline = (int) (deta / 0.6 * 0.2);
            int minyPoint = (int) (minY.getValue() - deta_perline);
            // The top label is minyPoint + 5 steps. Example: min 60.5 and max 68.9 give spread
            // 8.4, step 2, start 58 and top 68, which is below 68.9. The step becomes 3 and the
            // start becomes 57, giving labels 57..72.
            if (minyPoint + deta_perline * 5 < maxY.getValue()) {
                deta_perline++;
                minyPoint = (int) (minY.getValue() - deta_perline);
            }
            // Labels never start below 20. The step then becomes ceil((max - 20) / 4), at least 1;
            // for example, max 30 gives step 3 and labels 20..35.
            if (minyPoint < 20) {
                deta_perline = Math.max(1, (int) Math.ceil((maxY.getValue() - 20f) / (5 - 1f)));
                minyPoint = 20;
            }
            yValues.clear();

            for (int i = 0; i < 5 + 1; i++) {
                yValues.add(minyPoint + deta_perline * i);
            }
        }
        calcAreas();
        refrshBetween();
        calcDataXY();
        calcMaxOffset();
        // Translating by -maxOffsetX places the last point at xArea.right minus two radii, so the
        // newest points show first. When everything fits, this is 0.
        offsetX = -maxOffsetX;//显示区域是从左到右，offsetX起始点是最左，右移后为负数
        invalidate();//重绘
    }

    private PointUtil minY;
    private PointUtil maxY;

    /**
     * Returns clones of the lowest- and highest-valued points as [min, max], so callers can edit
     * them without touching datas. Ties keep the earlier point, and datas must not be empty.
     */
    public List<PointUtil> getMaxYPoint() {

        List<PointUtil> pointUtils = new ArrayList<>();

        PointUtil minPoint = datas.get(0).clone();
        PointUtil maxPoint = datas.get(0).clone();
        for (int i = 1; i < datas.size(); i++) {
            if (minPoint.getValue() > datas.get(i).getValue()) {
                minPoint = datas.get(i).clone();
            } else if (maxPoint.getValue() < datas.get(i).getValue()) {
                maxPoint = datas.get(i).clone();
            }
        }
        pointUtils.add(minPoint);
        pointUtils.add(maxPoint);
        return pointUtils;
    }


    /**
     * Widens the range by its own spread on each side, or by 5 when min equals max, and never lets
     * the bottom go below 0. The passed points are modified and stored in minY and maxY. Example:
     * 60 and 70 become 50 and 80.
     */
    private void calYMaxMin(List<PointUtil> pointUtils) {
        PointUtil minPoint = pointUtils.get(0);
        PointUtil maxPoint = pointUtils.get(1);

        float value = Math.abs(maxPoint.getValue() - minPoint.getValue());

        if (value == 0) {
            maxPoint.setValue(maxPoint.getValue() + 5);
            maxY = maxPoint;
            minPoint.setValue(minPoint.getValue() - 5);
            if (minPoint.getValue() < 0) {
                minPoint.setValue(0);
            }
            minY = minPoint;
        } else {
            maxPoint.setValue(maxPoint.getValue() + value);
            maxY = maxPoint;
            minPoint.setValue(minPoint.getValue() - value);
            if (minPoint.getValue() < 0) {
                minPoint.setValue(0);
            }
            minY = minPoint;
        }


    }

    public BodyroundTrendView(Context context) {
        this(context, null);
    }

    public BodyroundTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyroundTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePadding = Utili.dip2px(basePadding);
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        radius = (int) (RADIUS * metrics.density);
        scroller = new Scroller(context);
        int colorBlack = Color.parseColor("#787878");
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utili.dip2px(defaultXySize));
        textPaint.setColor(colorBlack);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(Utili.size2sp(defaultValueSize, getContext()));
        valuePaint.setColor(Color.parseColor("#ffffff"));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#ffffff"));
        linePaint.setStrokeWidth(Utili.size2sp(1f, getContext()));

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor("#ffffff"));
        circlePaint.setStrokeWidth(Utili.size2sp(2, getContext()));

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#00000000"));
        bgPaint.setStrokeWidth(Utili.size2sp(1f, getContext()));
        // The listener returns false, so onTouchEvent still receives every event after it.
        setOnTouchListener(onTouchListener);
    }

    /**
     * During a gesture on a chart that can scroll, asks the parent not to intercept, so horizontal
     * drags stay with the chart. The up event releases that request.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                BodyroundTrendView.this.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                if (maxOffsetX > 0) {
                    BodyroundTrendView.this.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            return false;
        }
    };

    /**
     * Before layout the measured size is 0, so areas computed by an earlier setData are redone
     * here. This also resets the zoom and scroll position.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("TrendView", "onSizeChanged: 调用");
        if (datas == null)
            return;
        calcAreas();
        refrshBetween();
        calcDataXY();
        calcMaxOffset();
        offsetX = -maxOffsetX;//显示区域是从左到右，offsetX起始点是最左，右移后为负数
        invalidate();//重绘
    }

    private void calcAreas() {
        textWidth = textPaint.measureText("00/00");
        textHeight = Utili.getTextHeight(textPaint);
        validArea = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        // The bottom strip is 35dp tall, inset 25dp on the left to leave room for the y label
        // column and 20dp on the right.
        xArea = new RectF(validArea.left + Utili.dip2px(25), validArea.bottom - Utili.dip2px(35), validArea.right - Utili.dip2px(20), validArea.bottom);
        yArea = new RectF(validArea.left, validArea.top, validArea.left + Utili.dip2px(25), xArea.top);
        // The plot spans the x strip's width and the y column's height.
        contentArea = new RectF(xArea.left, yArea.top, xArea.right, xArea.top);

        if (yValues != null) {
            // Example: a 200px column with six labels gives 33.3px per step.
            ySpacing = yArea.height() / yValues.size();
            if (trendType == 4) {//体重
                // Five gaps for six labels, with 1.25 text heights held back for the textHeight/2
                // offset used in getSysYAxle and drawData. Example: 200px with text height 20
                // gives 35px.
                ySpacing = (yArea.height() - textHeight - textHeight / 4f) / (5);
            }

        }
    }

    /**
     * Maps a value to a y pixel that grows downward, using fixed piecewise scales per type.
     * Systolic: 300..180 fills the first step, 180..140 and 140..120 two steps each, and 120..30
     * the last step. Example: 160 gives 2 * ySpacing. Diastolic uses 300/110/90/80/30 the same
     * way, so 85 gives 4 * ySpacing. Pulse: 300..60, 60..20 and 20..0 take one step each. Weight
     * is linear between the first and last labels.
     */
    public float getSysYAxle(float value) {
        float y = 0;
        if (trendType == 1) {//收缩压
            if (value >= 180) {//>=180
                y = ySpacing * ((300f - value) / (300f - 180f));
            } else if (value <= 120) {//<=120
                y = ySpacing * 5 + ySpacing * ((120 - value) / (120f - 30f));
            } else if (value > 120 && value <= 140) {//>120 <=140
                y = ySpacing * 3 + ySpacing * ((140f - value) / (140f - 120f)) * 2;
            } else if (value > 140 && value < 180) {
                y = ySpacing * 1 + ySpacing * ((180f - value) / (180f - 140f)) * 2;
            }
        } else if (trendType == 2) {//舒张压
            if (value >= 110) {//>=110
                y = ySpacing * ((300f - value) / (300f - 110f));
            } else if (value <= 80) {  //<=80
                y = 5 * ySpacing + ((80f - value) / (80f - 30f)) * ySpacing;
            } else if (value > 80 && value <= 90) {
                y = 3 * ySpacing + ((90f - value) / (90f - 80f)) * 2 * ySpacing;
            } else if (value > 90 && value < 110) {
                y = 1 * ySpacing + ((110f - value) / (110f - 90f)) * 2 * ySpacing;
            }
        } else if (trendType == 3) {//脉率
            if (value >= 60) {
                y = ySpacing * ((300f - value) / 240f);
            } else if (value <= 20) {
                y = 2 * ySpacing + ySpacing * (20 - value) / 20f;
            } else {
                y = 1 * ySpacing + ySpacing * (60 - value) / 40f;
            }
        } else if (trendType == 4) {//体重
            int maxValueint = yValues.get(yValues.size() - 1);
            int minValueint = yValues.get(0);
            // Example: labels 58..68 and value 63 give textHeight/2 + 2.5 * ySpacing.
            y = textHeight / 2 + (maxValueint - value) / (maxValueint - minValueint) * 5 * ySpacing;
        }

        // radius/2 is integer division. With radius 9, a y of 2 moves down to 15 so the dot is not
        // cut at the top, and a y at or below xArea.top moves up by 18.
        if (y < radius / 2) {
            return y + (radius + radius / 2);
        } else if (y >= xArea.top) {
            return y - radius * 2;
        }
        return y;
    }

    /**
     * Resets spacing to the seven-point fit, so any zoom is lost. Example: width 600 and radius 9
     * give 97px; with 13 points minRealBetween is 48.5 and maxScale is 2.
     */
    public void refrshBetween() {
        if (datas == null) {
            return;
        }
        realBetween = (xArea.width() - radius * 2) / 6f;
        maxOffsetX = 0;
        maxRealBetween = (xArea.width() - radius * 2) / 6f;
        int dataSize = datas.size();
        // With seven or fewer points minRealBetween keeps its previous value; onTouchEvent does
        // not zoom for those counts.
        if (dataSize > 7) {
            minRealBetween = (xArea.width() - radius * 2) / ((float) (dataSize - 1));
        }
        realHeight = yArea.height() - textHeight;//实际绘画区域的高度
        maxScale = (maxRealBetween / minRealBetween);
    }

    /**
     * 根据position计算对应的坐标，并设置
     */
    private void calcDataXY() {
        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (dayOrWeek == 1) {
                datas.get(i).setMixXY(new PointF(getXCalAxle(datas.get(i).getPositon()), getSysYAxle(datas.get(i).getValueMin())));
            }
            datas.get(i).setXY(new PointF(getXCalAxle(datas.get(i).getPositon()), getSysYAxle(datas.get(i).getValue())));
        }
    }

    /**
     * 计算X的最大偏移量，用来限制手指移动的范围
     */
    public void calcMaxOffset() {
        // Uses datas.size() - 1 as the last position. Example: left 75, width 600, radius 9 and 13
        // points at 97px put the last x at 1239, and 1239 - 600 - 57 = 582.
        float maxx = getXCalAxle(datas.size() - 1) - (xArea.width()) - (xArea.left - radius * 2);//最右端的点的x坐标减去屏宽
        maxOffsetX = maxx < 0 ? 0 : maxx;
        Log.i("maxOffsetX", "maxOffsetX:" + maxOffsetX);
    }

    // 绘制图
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas == null) {
            return;
        }

        // Three passes, each clipped to its own area. The y labels are drawn untranslated so they
        // stay fixed while the content scrolls.
        canvas.save();
        canvas.clipRect(xArea.left, xArea.top, xArea.right, xArea.bottom);
        canvas.translate(offsetX, 0);
        drawXAxle(canvas);
        canvas.restore();

        canvas.save();
        canvas.clipRect(yArea.left, yArea.top, yArea.right, yArea.bottom);
        drawYAxle(canvas);
        canvas.restore();

        canvas.save();
        canvas.clipRect(contentArea.left, contentArea.top, contentArea.right, contentArea.bottom);
        canvas.translate(offsetX, 0);
        drawData(canvas);
        canvas.restore();

        Log.i("onDraw", "offsetX:" + offsetX);
    }

    /**
     * textPaint is shared with drawXAxle, which runs earlier in onDraw, so x labels use the color
     * and size set here on the previous frame. The first frame uses the constructor settings.
     */
    private void drawYAxle(Canvas c) {
        textPaint.setTextAlign(Paint.Align.RIGHT);
        if (trendType != 4) {

            for (int i = 0; i < yValues.size(); i++) {
                // Label 0 is never drawn for blood pressure or pulse; label i sits at yArea.bottom
                // - i * ySpacing.
                if (i == 0 || i == yValues.size()) {
                    continue;
                }

                textPaint.setColor(getResources().getColor(R.color.wifi_binding_wifi_text));
                textPaint.setTextSize(Utili.size2sp(10, getContext()));
                c.drawText(yValues.get(i) + "", yArea.right - Utili.dip2px(2), yArea.bottom - i * ySpacing, textPaint);

            }
        } else {
            textPaint.setColor(getResources().getColor(R.color.home_weight_claim_tips));
            textPaint.setTextSize(Utili.size2sp(11, getContext()));

            for (int i = 0; i < yValues.size(); i++) {

                c.drawText(yValues.get(i) + "", yArea.right - Utili.dip2px(2), yArea.bottom - i * ySpacing, textPaint);
            }
        }
    }

    private float lastYs;


    /**
     * Indexed by drawData's band rules.
     */
    private int[] bgColors = {R.color.report_bodily_state2, R.color.report_bodily_state3, R.color.report_bodily_state5,
            R.color.corState2};
    /**
     * NONE, MOVE (also written as the literal 1) or ZOOM; touch handling switches on it.
     */
    private int mode = NONE;

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int ZOOM = 2;
    private static final int TE_SHU_POINT = 7;

    /**
     * In dp: a pinch step waits until the finger distance has changed by 10dp times the density
     * since the last step.
     */
    public static final int ZOOM_MIN_DISTANCE = 10;
    /**
     * The finger distance at the last applied step, so each step is measured from there and not
     * from the gesture's start.
     */
    private double beforeLength = 0.0d; // 两触点距离
    private double afterLength = 0.0d; // 两触点距离

    /**
     * Each applied step scales the spacing by exactly one of these, however far the fingers moved.
     */
    public static final float MIN_SCALE = 0.95f;
    public static final float MAX_SCALE = 1.05f;

    float orientationX, orientationY;

    /**
     * Draws one band or gridline per label. Each ends at the last point's x when that lies past
     * contentArea.right, otherwise at contentArea.right. Because the canvas is translated, this
     * covers the whole scrolled content.
     */
    private void drawData(Canvas canvas) {
        for (int i = 0; i < yValues.size(); i++) {
            if (trendType == 4) {
                linePaint.setColor(getResources().getColor(R.color.weight_pop_view));
                // Weight gridlines are raised by textHeight/2 to match the same offset in
                // getSysYAxle.
                canvas.drawLine(xArea.left, yArea.bottom - i * ySpacing - textHeight / 2
                        , datas.size() > 0 && !(getXCalAxle(datas.get(datas.size() - 1).getPositon()) < contentArea.right) ? getXCalAxle(datas.get(datas.size() - 1).getPositon()) : contentArea.right
                        , yArea.bottom - i * ySpacing - textHeight / 2, linePaint);
            } else {

                // Band i lies between gridlines i and i + 1 and takes its color from label i: for
                // systolic, below 130 uses color 0, 130 to 139 color 1, and above that color 2.
                if (trendType == 1) {
                    if (yValues.get(i) < 130) {
                        bgPaint.setColor(getResources().getColor(bgColors[0]));
                    } else if (yValues.get(i) >= 130 && yValues.get(i) < 140) {
                        bgPaint.setColor(getResources().getColor(bgColors[1]));
                    } else {
                        bgPaint.setColor(getResources().getColor(bgColors[2]));
                    }
                } else if (trendType == 2) {
                    if (yValues.get(i) < 85) {
                        bgPaint.setColor(getResources().getColor(bgColors[0]));
                    } else if (yValues.get(i) >= 85 && yValues.get(i) < 90) {
                        bgPaint.setColor(getResources().getColor(bgColors[1]));
                    } else {
                        bgPaint.setColor(getResources().getColor(bgColors[2]));
                    }
                } else if (trendType == 3) {
                    // Pulse labels below 20 or at 60 and above take color 1; labels from 20 to 59
                    // take color 0.
                    if (yValues.get(i) < 20) {
                        bgPaint.setColor(getResources().getColor(bgColors[1]));
                    } else if (yValues.get(i) >= 20 && yValues.get(i) < 60) {
                        bgPaint.setColor(getResources().getColor(bgColors[0]));
                    } else {
                        bgPaint.setColor(getResources().getColor(bgColors[1]));
                    }
                }

                // The band is filled before the white line so the gridline stays visible on top.
                canvas.drawRect(xArea.left, yArea.bottom - ySpacing * (i + 1),
                        datas.size() > 0 && !(getXCalAxle(datas.get(datas.size() - 1).getPositon()) < contentArea.right) ? getXCalAxle(datas.get(datas.size() - 1).getPositon()) : contentArea.right,
                        yArea.bottom - ySpacing * i, bgPaint);

                linePaint.setColor(getResources().getColor(R.color.white));
                canvas.drawLine(xArea.left, yArea.bottom - ySpacing * i,
                        datas.size() > 0 && !(getXCalAxle(datas.get(datas.size() - 1).getPositon()) < contentArea.right) ? getXCalAxle(datas.get(datas.size() - 1).getPositon()) : contentArea.right,
                        yArea.bottom - i * ySpacing, linePaint);
            }
        }

        // With no points the bands and gridlines are still drawn.
        if (datas.size() == 0) {//没有数据返回
            return;
        }

        if (dayOrWeek != 1) {  //除了日线
            drawLineAndShade(canvas);    //画折线和阴影部分
        }

        for (int i = 0; i < datas.size(); i++) {
            float x = datas.get(i).getXY().x;
            float y = datas.get(i).getXY().y;

            float mixx = 0;
            float mixy = 0;
            if (dayOrWeek == 1) {
                mixx = datas.get(i).getMixXY().x;
                mixy = datas.get(i).getMixXY().y;
            }

            //第一个点需要增加偏移量，否则，第一个点会有截取
            if (i == 0) {
                // The shift applies to drawing only; the stored XY stays as it is, and drawline's
                // moveTo adds radius for the same reason.
                x = x + radius + Resources.getSystem().getDisplayMetrics().density;

                if (dayOrWeek == 1) {
                    mixx = mixx + radius + Resources.getSystem().getDisplayMetrics().density;
                }
            }

            if (trendType != 4) {
                circlePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, radius, circlePaint);
                // Daily range bar: a dot at the value, a vertical stroke at x down to the min
                // value's y, and a dot at the min value.
                if (dayOrWeek == 1) {
                    circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x, y, radius, circlePaint);
                    circlePaint.setStyle(Paint.Style.STROKE);
                    canvas.drawLine(x, y, x, mixy, circlePaint);
                    circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(mixx, mixy, radius, circlePaint);
                }
            } else {
                // Weight dot: a colored ring with a white centre of radius/2 plus 1dp. circlePaint
                // is left white for whatever draws next.
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setColor(getResources().getColor(R.color.calendar_over_weight));
                canvas.drawCircle(x, y, radius, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(getResources().getColor(R.color.white));

                canvas.drawCircle(x, y, radius / 2 + Utili.dip2px(1), circlePaint);
            }


            textPaint.setTextAlign(Paint.Align.RIGHT);
        }
    }


    /**
     * Sets the stroke color, white or the weight color, which drawline uses for the polyline.
     */
    public void drawLineAndShade(Canvas canvas) {
        if (trendType != 4) {
            circlePaint.setColor(getResources().getColor(R.color.white));
        } else {
            circlePaint.setColor(getResources().getColor(R.color.calendar_over_weight));
        }
        drawline(canvas);
    }

    //画折线和阴影
    private void drawline(Canvas canvas) {
        path.reset();
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                // Starts one radius to the right, matching the shifted first dot.
                path.moveTo(datas.get(i).getXY().x + radius, datas.get(i).getXY().y);
            } else if (!curveTag) {
                path.lineTo(datas.get(i).getXY().x, datas.get(i).getXY().y);
            } else {
                //三次贝塞尔曲线绘制
                PointUtil sPoint = datas.get(i - 1);
                // Both control points sit at the horizontal midpoint. The first one's height is
                // bottom - (bottom - prevY) * percent, so percent 1 keeps the previous point's y
                // and 0 drops it to the bottom. Example: bottom 300, prevY 100 and percent 0.5
                // give 200.
                path.cubicTo((sPoint.getXY().x + datas.get(i).getXY().x) / 2
                        , contentArea.bottom - (contentArea.bottom - sPoint.getXY().y) * sPoint.getPercent()
                        , (sPoint.getXY().x + datas.get(i).getXY().x) / 2
                        , datas.get(i).getXY().y
                        , datas.get(i).getXY().x
                        , datas.get(i).getXY().y);
            }
        }
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, circlePaint);
        //-----------------------------------------阴影-----------------------------------------
        path.lineTo(datas.get(datas.size() - 1).getXY().x, contentArea.bottom);
        path.lineTo(datas.get(0).getXY().x, contentArea.bottom);
        path.close();
        paints.setShader(buildPaintColor());
        canvas.drawPath(path, paints);
        path.reset();
    }

    /**
     * A vertical gradient over contentArea, clamped beyond it; both stops read the same color
     * resource.
     */
    private LinearGradient buildPaintColor() {
        int colors[] = {getContext().getResources().getColor(R.color.transparent), getContext().getResources().getColor(R.color.transparent)};
        return new LinearGradient(contentArea.left, contentArea.top, contentArea.left, contentArea.bottom, colors, null, Shader.TileMode.CLAMP);
    }


    /**
     * Empty labels are skipped. With seven or more points the first label is left-aligned and the
     * last right-aligned, so neither spills out of the strip; otherwise every label is centred.
     * Baselines sit 18dp below xArea.top.
     */
    private void drawXAxle(Canvas c) {
        lastXRight = 0;

        for (int i = 0; i < datas.size(); i++) {
            String value = datas.get(i).getxText();
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            float x = datas.get(i).getXY().x;

            if (i == 0) {
                textPaint.setTextAlign(datas.size() < 7 ? Paint.Align.CENTER : Paint.Align.LEFT);
            } else if (i == datas.size() - 1) {
                textPaint.setTextAlign(datas.size() < 7 ? Paint.Align.CENTER : Paint.Align.RIGHT);
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
            }

            c.drawText(value, x, xArea.top + Utili.dip2px(18f), textPaint);

        }
    }

    /**
     * 获取position对应点的X坐标
     *
     * @return
     */
    public float getXCalAxle(int position) {
        return datas.size() <= 7 ? xArea.left + (xArea.width() - radius * 2 - (datas.size() - 1) * maxRealBetween) / 2 + realBetween * position : xArea.left + realBetween * position;
    }

    public void setyScrollLenster(YScrollLenster yScrollLenster) {
        this.yScrollLenster = yScrollLenster;
    }

    /**
     * Passes the raw vertical delta on only when a listener is set.
     */
    public void onScrollY(float deltay) {
        if (yScrollLenster != null) {
            yScrollLenster.scrrolYOffset(deltay);
        }
    }

    /**
     * Down position, kept to tell a tap from a drag.
     */
    private float firstX;
    private float firstY;

    /**
     * lastYs is a raw screen y, which does not shift when the view itself moves during a vertical
     * scroll; lastX and lastY are view coordinates used for deltas.
     */
    private float orientationYs;
    private float lastX, lastY;
    private float xDistance, yDistance;
    private float xLast, yLast;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without data no event is consumed, and the tracker is released.
        if (datas == null || datas.isEmpty()) {
            recycleVelocityTracker();
            return false;
        }
        Log.i("MotionEvent", "" + event.getActionMasked());
        Log.i("MotionEvent", "offsetX---->" + offsetX);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the following events coming to this view.
                if (event.getPointerCount() == 1) {
                    mode = 1;
                    lastX = firstX = event.getX();
                    lastY = firstY = event.getY();
                    lastYs = event.getRawY();
                    scroller.abortAnimation();
                    initOrResetVelocityTracker();
                    velocityTracker.addMovement(event);
                    super.onTouchEvent(event);
                }

                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts only with exactly two pointers and more than three points; each
                // step also needs more than seven.
                if (event.getPointerCount() == 2 && datas.size() > 3) {
                    mode = ZOOM;
                    beforeLength = getDistance(event);
                    Log.i("ACTION_POINTER_DOWN", "获取初始两点的距离");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOM) {
                    afterLength = getDistance(event);// 获取两点的距离
                    if (Math.abs(afterLength - beforeLength) < ZOOM_MIN_DISTANCE * getResources().getDisplayMetrics().density
                            || datas.size() <= 7) {
                        break;
                    }
                    float scaleGap = 0.f;
                    if (afterLength / beforeLength < 1.d) {
                        scaleGap = MIN_SCALE;
                    } else {
                        scaleGap = MAX_SCALE;
                    }

                    // At full spacing a zoom-in step is skipped, but the baseline still moves, so
                    // the fingers must travel another 10dp.
                    if (realBetween >= maxScale * minRealBetween && scaleGap > 1.f) {
                        beforeLength = afterLength;
                        break;
                    }

                    // Example: 97 * 0.95 = 92.15, then clamped to the allowed range.
                    realBetween = realBetween * scaleGap;
                    if (realBetween <= minRealBetween)
                        realBetween = minRealBetween;
                    if (realBetween >= maxRealBetween)
                        realBetween = maxRealBetween;

                    // The offset limit and the stored positions depend on realBetween, so both are
                    // recomputed before the anchor step.
                    calcMaxOffset();
                    calcDataXY();

                    // Keeps the pinch midpoint anchored. Example: a midpoint at content x 400
                    // scaled by 1.05 moves to 420, so offsetX drops by 20, and the result is
                    // clamped to [-maxOffsetX, 0].
                    double lineBefore = getMiddleX(event);
                    double lineEnd = scaleGap * lineBefore;
                    double off = lineEnd - lineBefore;
                    offsetX -= off;
                    offsetX = offsetX <= -maxOffsetX ? -maxOffsetX : offsetX;
                    offsetX = offsetX > 0 ? 0 : offsetX;

                    invalidate();
                    // 进行下一次的缩放计算
                    beforeLength = afterLength;
                } else if (mode == 1) {
                    orientationX = event.getX() - lastX;
                    orientationY = event.getY() - lastY;

                    orientationYs = event.getRawY() - lastYs;
                    // A mostly vertical raw movement goes to the listener and leaves offsetX
                    // unchanged. Otherwise, deltas under 1.5px are zeroed to drop jitter.
                    if (Math.abs(orientationYs) > Math.abs(orientationX)) {
                        onScrollY(orientationYs);
                        lastYs = event.getRawY();
                    } else {
                        Log.i("ACTION_MOVE", "orientationX---->" + orientationX + " ,orientationY--->" + orientationY);
                        orientationX = Math.abs(orientationX) < 1.5 ? 0 : orientationX;
                        orientationY = Math.abs(orientationY) < 1.5 ? 0 : orientationY;

                        onScrollX(orientationX, orientationY);
                        lastYs = event.getRawY();
                        velocityTracker.addMovement(event);
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                }
                break;
            // In MOVE mode, bases lastX and lastY on a remaining pointer so a later delta does not
            // jump. mode is then NONE, so dragging resumes only after a new down.
            case MotionEvent.ACTION_POINTER_UP:
                //缩放手指抬起，恢复单指滑动功能
                if (mode == 1) {
                    int attachId = event.getPointerId(0);

                    for (int i = 0; i < event.getPointerCount(); i++) {
                        if (event.getPointerId(i) <= attachId) {
                            attachId = event.getPointerId(i);
                        }
                    }

                    if (event.getPointerId(event.getActionIndex()) == attachId) {
                        attachId = event.getPointerId(event.getActionIndex() + 1);
                    }

                    lastX = event.getX(event.findPointerIndex(attachId));
                    lastY = event.getY(event.findPointerIndex(attachId));
                }

                mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mode == 1) {
                    // A release within 20px of the down point on both axes counts as a tap, which
                    // is only logged.
                    if (Math.abs(event.getX() - firstX) < 20f && Math.abs(event.getY() - firstY) < 20f) {
                        Log.i("点击", "点击 +　" + "event.getX()" + " -offset " + (event.getX() - (offsetX)));
                    }

                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    velocityTracker.clear();
                    lastX = event.getX();
                    lastY = event.getY();
                }
                mode = NONE;
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 取手指捏合的中点
     *
     * @param event
     * @return
     */
    private double getMiddleX(MotionEvent event) {
        // Midpoint of pointers 0 and 1 in content coordinates: screen x minus offsetX minus
        // contentArea.left.
        return (event.getX(0) + event.getX(1)) / 2 - offsetX - contentArea.left;
    }

    private double getDistance(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }

    /**
     * 初始化滑动速度检测，或重置
     */
    private void initOrResetVelocityTracker() {
        // Obtains one tracker the first time and clears it on later downs.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    /**
     * 回收滑动速度检测
     */
    private void recycleVelocityTracker() {
        // Nulling the field makes the next down obtain a fresh tracker.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycleVelocityTracker();
        super.onDetachedFromWindow();
    }


    /**
     * X轴偏移
     *
     * @param deltaX
     */
    private void onScrollX(float deltaX, float deltaY) {
        // Drags are ignored while zooming. The clamp turns any positive offset into 0 and any
        // shift beyond the limit into -maxOffsetX. Example: limit 582, offset -570 and delta -20
        // give -582.
        if (mode == ZOOM) return;
        offsetX += deltaX;

        // X轴边界值检测
        offsetX = offsetX > 0 ? 0 : Math.abs(offsetX) > maxOffsetX ? -maxOffsetX : offsetX;
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Feeds the change since the previous frame. lastX and lastY are shared with touch
            // tracking and hold the previous scroller position here.
            onScrollX(scroller.getCurrX() - lastX, scroller.getCurrY() - lastY);
            lastX = scroller.getCurrX();
            lastY = scroller.getCurrY();
            postInvalidate();
        }
    }

    /**
     * y轴回调
     */
    public interface YScrollLenster {
        public void scrrolYOffset(float y);
    }
}

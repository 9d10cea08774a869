/*
 * Draws a horizontally scrollable growth chart: three reference curves with the band between the
 * lowest and highest one filled, plus measured points, each marked with a bitmap and a value
 * label, over month columns and a value scale. setStandard and onMeasure both rebuild the layout
 * rectangles and then convert every point's index and value to pixels, caching the result on each
 * PointUtil through setXY. Drawing and hit testing read those cached coordinates. offsetX shifts
 * the month labels and the plot; drags and Scroller flings change it, and short taps on a measured
 * point are reported to TrendCallBack.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.trend.PointUtil;
import com.github.mikephil.charting.utils.Utili;

import java.util.List;

public class BabyTrendView extends View {

    private int mWidth;
    private int mHeight;

    /**
     * Measured values; each one's getPositon gives its month column, while the standard lists use
     * their list index as the column.
     */
    private List<PointUtil> points;
    /**
     * standard1 acts as the lower bound, since its first value becomes minValue, and standard3 as
     * the upper bound, since its last value becomes maxValue; the fill runs between these two.
     */
    private List<PointUtil> standard1;
    private List<PointUtil> standard2;
    private List<PointUtil> standard3;

    float maxValue;
    float minValue;
    private int typeColor;
    private int typeBgColor;

    /**
     * Number of value-axis steps, giving ySesiton + 1 labels, and number of month columns that fit
     * across the x area; later columns are reached by scrolling.
     */
    private int ySesiton = 8;
    private int xSesiton = 7;

    /**
     * Starts as a dp count and is converted to pixels in the constructor; the areas and text
     * offsets are multiples of it.
     */
    private int basePadding = 4;
    private float defaultXySize = 8;
    private Bitmap bitmap;

    private RectF yArea;
    private RectF xArea;
    private RectF contentArea;

    private Paint typeLinePaint;
    private Paint valuePaint;
    private Paint textPaint;
    private Paint graylinePaint;
    private Paint shaderPaint = new Paint();

    private int maxVelocity;
    private TrendCallBack callBack;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Last x used for move deltas; once a fling starts, it holds the scroller's last x instead, so
     * computeScroll can turn scroller positions into deltas.
     */
    private float lastX;
    private long timelong;

    /**
     * Horizontal translation of the plot, kept between -maxOffsetX and 0, so content only moves
     * left from its start.
     */
    private float offsetX;
    private float maxOffsetX;
    float orientationX;

    public BabyTrendView(Context context) {
        this(context, null);
    }

    public BabyTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BabyTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        scroller = new Scroller(context);
        maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();

        basePadding = Utili.dip2px(basePadding);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));
        textPaint.setColor(Color.parseColor("#FF505050"));

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utili.size2sp(defaultXySize + 2, getContext()));

//        x轴和y作标点阵线样式
        graylinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        graylinePaint.setColor(Color.parseColor("#cccccc"));
        graylinePaint.setStyle(Paint.Style.STROKE);
        graylinePaint.setStrokeWidth(Utili.size2sp(0.2f, getContext()));

        typeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        typeLinePaint.setStyle(Paint.Style.STROKE);
        typeLinePaint.setStrokeWidth(4);

        // The listener runs before onTouchEvent and returns false, so the view still handles each
        // event itself.
        setOnTouchListener(onTouchListener);
    }

    /**
     * Stores the data and colors, lays everything out and sets the initial scroll. typeColor and
     * typeBgColor go through getResources().getColor, so they are color resource ids. standard1
     * and standard3 must be non-empty because their first or last element is read.
     */
    public void setStandard(List<PointUtil> standard1, List<PointUtil> standard2, List<PointUtil> standard3, List<PointUtil> points,
                            int typeColor, int typeBgColor, Bitmap bitmap) {
        this.standard1 = standard1;
        this.standard2 = standard2;
        this.standard3 = standard3;
        this.points = points;
        this.typeColor = typeColor;
        this.typeBgColor = typeBgColor;
        this.bitmap = bitmap;

        minValue = standard1.get(0).getValue();
        maxValue = standard3.get(standard3.size() - 1).getValue();

        calcAreas();

        calStandXYAxle();

        maxOffsetX = Math.max(0, standard1.get(standard1.size() - 1).getXY().x - mWidth * 3 / 4);

        if (points.size() > 0) {
            // Initial scroll comes from the first measured point's x and is then clamped: a
            // positive result becomes 0, and with maxOffsetX 300 a result of -450 becomes -300.
            offsetX = -(points.get(0).getXY().x - (mWidth - yArea.width()) + contentArea.width() / 2);
            offsetX = offsetX > 0 ? 0 : (Math.abs(offsetX) > maxOffsetX ? -maxOffsetX : offsetX);
        } else {
            offsetX = 0;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        // Repeats the setStandard layout with the measured size, because setStandard can run
        // before measurement while mWidth and mHeight are still 0.
        calcAreas();
        if (standard1 == null) return;
        calStandXYAxle();

        maxOffsetX = Math.max(0, standard1.get(standard1.size() - 1).getXY().x - mWidth * 3 / 4);

        if (points.size() > 0) {
            offsetX = -(points.get(0).getXY().x - (mWidth - yArea.width()) + contentArea.width() / 2);
            offsetX = offsetX > 0 ? 0 : (Math.abs(offsetX) > maxOffsetX ? -maxOffsetX : offsetX);
        }

    }


    private void calStandXYAxle() {
        for (int i = 0; i < standard1.size(); i++) {
            PointUtil item = standard1.get(i);
            PointF pointF = new PointF(getXCalAxle(i), getYCalAxle(item.getValue()));
            item.setXY(pointF);
        }
        for (int i = 0; i < standard2.size(); i++) {
            PointUtil item = standard2.get(i);
            PointF pointF = new PointF(getXCalAxle(i), getYCalAxle(item.getValue()));
            item.setXY(pointF);
        }
        for (int i = 0; i < standard3.size(); i++) {
            PointUtil item = standard3.get(i);
            PointF pointF = new PointF(getXCalAxle(i), getYCalAxle(item.getValue()));
            item.setXY(pointF);
        }
        for (int i = 0; i < points.size(); i++) {
            PointUtil item = points.get(i);
            PointF pointF = new PointF(getXCalAxle(item.getPositon()), getYCalAxle(item.getValue()));
            item.setXY(pointF);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (standard1 == null) return;
        // The value labels are drawn first and without a clip because they stay fixed; this call
        // also sets textHeight, which ondrawXArem reads.
        ondrawYArem(canvas);
        canvas.save();
        // The clip starts 2 * basePadding left of the x area, so less of the centered month-0
        // label, which sits on the y axis, is cut off.
        canvas.clipRect(xArea.left - basePadding * 2, xArea.top, xArea.right, xArea.bottom);
        canvas.translate(offsetX, 0);
        ondrawXArem(canvas);
        canvas.restore();

        canvas.save();
        canvas.clipRect(contentArea.left, contentArea.top, contentArea.right, contentArea.bottom);
        canvas.translate(offsetX, 0);
        ondrawStandard(canvas);
        canvas.restore();
    }

    /**
     * The filled band is drawn after the three curves, so it paints over them; the markers come
     * last so they sit on top.
     */
    private void ondrawStandard(Canvas canvas) {
        typeLinePaint.setColor(getResources().getColor(typeColor));
        drawLine(canvas, standard1);
        drawLine(canvas, standard2);
        drawLine(canvas, standard3);

        drawShader(canvas);

        for (int i = 0; i < standard1.size(); i++) {
            PointUtil item = standard1.get(i);
            if (i != 0) {
                // Column 0 is skipped because the y axis line already stands there.
                canvas.drawLine(item.getXY().x, yArea.top, item.getXY().x, xArea.top, graylinePaint);
            }
        }

        valuePaint.setColor(getResources().getColor(typeColor));
        for (int i = 0; i < points.size(); i++) {
            PointUtil item = points.get(i);
            // The bitmap is centered on the point, but its left edge is held at yArea.right, so a
            // marker in column 0 is not half clipped.
            canvas.drawBitmap(bitmap, item.getXY().x - bitmap.getWidth() / 2 < yArea.right ? yArea.right : item.getXY().x - bitmap.getWidth() / 2, item.getXY().y - bitmap.getHeight() / 2, graylinePaint);
            valuePaint.setTextAlign(item.getPositon() == 0 ? Paint.Align.LEFT : Paint.Align.CENTER);
            canvas.drawText(item.getValueStr(), item.getXY().x, item.getXY().y - bitmap.getHeight() / 2 - basePadding, valuePaint);
        }
    }

    /**
     * Builds one closed polygon that runs forward along standard1 and then back along standard3,
     * so the filled shape is the band between the lower and upper curves.
     */
    private void drawShader(Canvas canvas) {
        Path mPath = new Path();
        for (int i = 0; i < standard1.size(); i++) {
            PointUtil item = standard1.get(i);
            if (i == 0) {
                mPath.moveTo(item.getXY().x, item.getXY().y);
            } else {
                mPath.lineTo(item.getXY().x, item.getXY().y);
            }
        }
        for (int i = standard3.size() - 1; i >= 0; i--) {
            PointUtil item = standard3.get(i);
            mPath.lineTo(item.getXY().x, item.getXY().y);
        }
        mPath.close();
        shaderPaint.setShader(buildPaintColor());
        canvas.drawPath(mPath, shaderPaint);
    }

    private void drawLine(Canvas canvas, List<PointUtil> mpoints) {

        Path mPath = new Path();
        mPath.reset();
        for (int i = 0; i < mpoints.size(); i++) {
            PointUtil item = mpoints.get(i);
            if (i == 0) {
                mPath.moveTo(item.getXY().x, item.getXY().y);
            } else {
                mPath.lineTo(item.getXY().x, item.getXY().y);
            }

        }
        canvas.drawPath(mPath, typeLinePaint);
    }

    /**
     * Both gradient stops use typeBgColor, so the gradient yields one flat color.
     */
    private LinearGradient buildPaintColor() {
        int colors[] = {getContext().getResources().getColor(typeBgColor), getContext().getResources().getColor(typeBgColor)};

        return new LinearGradient(contentArea.left, contentArea.top + 0, contentArea.left, contentArea.bottom, colors, null, Shader.TileMode.CLAMP);
    }

    float textHeight;

    /**
     * Draws labels at evenly spaced values from minValue to maxValue, right-aligned basePadding
     * left of the y axis. With minValue 2 and maxValue 18, the step is 2, giving 2, 4, up to 18.
     */
    private void ondrawYArem(Canvas canvas) {
        textHeight = Utili.getTextHeight(textPaint);
        float vlaue = (maxValue - minValue) / ySesiton;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < (ySesiton + 1); i++) {

            float yValue = minValue + i * vlaue;
            yValue = DecimalFormatUtils.getOneFloat(yValue);
            String axlestr = yValue + "";
            // The baseline moves down half a text height, so each label sits roughly centered on
            // its value's y.
            canvas.drawText(axlestr, yArea.right - basePadding, getYCalAxle(yValue) + textHeight / 2, textPaint);
        }
        canvas.drawLine(yArea.right, yArea.top, yArea.right, xArea.top, graylinePaint);
        canvas.drawLine(yArea.right, xArea.top, standard1.get(standard1.size() - 1).getXY().x, xArea.top, graylinePaint);
    }

    /**
     * Draws each column's index followed by 月, centered on the column x, on the translated canvas
     * so the labels scroll with the plot.
     */
    private void ondrawXArem(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < standard1.size(); i++) {
            PointUtil item = standard1.get(i);
            String xAxlestr = i + "月";
            canvas.drawText(xAxlestr, item.getXY().x, xArea.top + basePadding + textHeight, textPaint);
            if (i != 0) {
                canvas.drawLine(item.getXY().x, yArea.top, item.getXY().x, xArea.top, graylinePaint);
            }
        }

    }

    /**
     * With basePadding 12 and a 1080 x 600 view, yArea spans 0,12 to 72,552, xArea spans 72,552 to
     * 1068,600, and contentArea spans 72,12 to 1068,552.
     */
    private void calcAreas() {
        yArea = new RectF(0, basePadding, basePadding * 6, mHeight - basePadding * 4);
        xArea = new RectF(yArea.right, yArea.bottom, mWidth - basePadding, mHeight);
        contentArea = new RectF(yArea.right, yArea.top, xArea.right, xArea.top);
    }

    /**
     * Linear mapping: maxValue lands at basePadding and minValue lands 10 * basePadding above
     * yArea's bottom edge. With the sizes above, this leaves a 420 px span, so minValue maps to
     * 432, maxValue to 12 and the midpoint to 222.
     */
    public float getYCalAxle(float indexY) {
        return (basePadding) + (maxValue - indexY) / (maxValue - minValue) * (yArea.height() - basePadding * 10);
    }

    /**
     * The interval is a seventh of the x area width; with a width of 996 it is about 142.3, so
     * column 3 sits near 499.
     */
    public float getXCalAxle(int potion) {
        float interval = xArea.width() / xSesiton;
        return yArea.right + potion * interval;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without data, the event is refused and any tracker left from an earlier gesture is
        // released.
        if (standard1 == null || standard1.isEmpty()) {
            recycleVelocityTracker();
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A single-pointer down stops a running fling and resets the tracker; true is
                // returned for every down so the later events still arrive.
                if (event.getPointerCount() == 1) {
                    timelong = System.currentTimeMillis();
                    lastX = event.getX();
                    scroller.abortAnimation();
                    initOrResetVelocityTracker();
                    velocityTracker.addMovement(event);
                    super.onTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                orientationX = event.getX() - lastX;
                lastX = event.getX();
                // Moves under 1.5 px count as jitter and are ignored.
                orientationX = Math.abs(orientationX) < 1.5 ? 0 : orientationX;
                onScrollX(orientationX);
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.addMovement(event);
                // The velocity is in pixels per second, capped at the system fling limit. Half of
                // it drives an unbounded fling that starts at the lift point, which equals lastX,
                // so computeScroll continues from where the finger left off.
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                int xVelocity = (int) velocityTracker.getXVelocity();
                scroller.fling((int) event.getX(), (int) event.getY(), xVelocity / 2, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                invalidate();
                velocityTracker.clear();
                recycleVelocityTracker();

                // An up within 200 ms of the down counts as a tap. Subtracting offsetX turns the
                // touch x into plot coordinates, and a hit on the last standard1 index is not
                // reported.
                if (System.currentTimeMillis() - timelong < 200) {
                    Log.i("点击", "点击 X=== " + (event.getX() - offsetX));
                    Log.i("点击", "点击 Y=== " + event.getY());
                    int selectIndex = getIndex(event.getX() - offsetX, event.getY());
                    if (selectIndex != -1 && selectIndex != standard1.size() - 1) {
                        if(callBack != null) callBack.clickIndex(selectIndex);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the month position of the first measured point whose cached position is within 40 px
     * on both axes, or -1 when no point matches.
     */
    public int getIndex(float x, float y) {
        for (int i = 0; i < points.size(); i++) {
            PointUtil item = points.get(i);
            if (Math.abs(x - item.getXY().x) < 40 && Math.abs(y - item.getXY().y) < 40) {
                return item.getPositon();
            }
        }
        return -1;
    }

    public void setCallBack(TrendCallBack pcallBack) {
        this.callBack = pcallBack;
    }

    public interface TrendCallBack {
        void clickIndex(int index);
    }

    /**
     * While the offset is strictly between its two limits, the parent is asked not to intercept,
     * so drags move the chart. At either edge, or on release, an outer scroll view may take the
     * gesture.
     */
    public OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {

                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
//需要外层scroview 可滑动时候
                if (maxOffsetX > 0 && -offsetX < maxOffsetX && offsetX < 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            return false;
        }
    };

    /**
     * Example: offsetX -10 plus a delta of 30 gives 20, which is clamped to 0.
     */
    private void onScrollX(float orientationX) {
        offsetX += orientationX;
        offsetX = offsetX > 0 ? 0 : (Math.abs(offsetX) > maxOffsetX ? -maxOffsetX : offsetX);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the fling runs, the change in the scroller's x since the last frame is fed into
        // onScrollX and another frame is scheduled.
        if (scroller.computeScrollOffset()) {
            onScrollX(scroller.getCurrX() - lastX);
            lastX = scroller.getCurrX();
            postInvalidate();
        }
    }

    private void initOrResetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    /**
     * Returns the tracker to the pool; the field stays null until the next down.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}

/*
 * Draws a horizontally scrollable growth chart on a fixed value axis, with a date label for each
 * day below. It shows three reference curves with the band between the first and third filled,
 * plus measured points marked by a bitmap and their value text. setStandard supplies the data and
 * triggers a layout pass. onMeasure splits the view into axis and plot areas and stores each
 * point's pixel coordinates on the point itself, and onDraw paints from those. Dragging changes
 * offsetX, which shifts only the date labels and the plot, bounded by maxOffsetX from onMeasure.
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
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.trend.PointUtil;
import com.github.mikephil.charting.utils.Utili;

import java.util.List;

public class BabyMonthTrendView extends View {

    /**
     * Number of intervals on the value axis, giving nine labels.
     */
    private int ySesiton = 8;
    /**
     * Day columns that fit across the x area; each day is xArea.width() / 7 pixels wide.
     */
    private int xSesiton = 7;

    private RectF contentArea;
    private RectF yArea;
    private RectF xArea;

    /**
     * Given in dp and converted to pixels in the constructor; the area layout and axis mapping
     * scale from it.
     */
    private int basePadding = 4;
    private float lastX;
    float orientationX;
    private Paint valuePaint;

    private Paint textPaint;
    private int typeBgColor;
    private int typeColor;
    private Paint shaderPaint = new Paint();
    private float defaultXySize = 8;
    private Paint typeLinePaint;
    private float maxOffsetX;
    private Paint graylinePaint;
    /**
     * Measured in ondrawYArem and reused by ondrawXArem, so the value axis must be drawn first.
     */
    float textHeight;
    private Bitmap bitmap;
    private Scroller scroller;
    private List<PointUtil> standard1;
    private List<PointUtil> standard2;
    private List<PointUtil> standard3;
    private List<PointUtil> points;
    private String startTime;
    private String endTime;
    private int day;
    private VelocityTracker velocityTracker;
    float minValue;
    float maxValue;

    private int mHeight;
    private int mWidth;

    public BabyMonthTrendView(Context context) {
        this(context, null);
    }

    public BabyMonthTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BabyMonthTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        scroller = new Scroller(context);
        basePadding = Utili.dip2px(basePadding);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));
        textPaint.setColor(Color.parseColor("#FF505050"));

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utili.size2sp(defaultXySize + 2, getContext()));

        graylinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        graylinePaint.setColor(Color.parseColor("#cccccc"));
        graylinePaint.setStyle(Paint.Style.STROKE);
        graylinePaint.setStrokeWidth(Utili.size2sp(0.2f, getContext()));

        typeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        typeLinePaint.setStyle(Paint.Style.STROKE);
        typeLinePaint.setStrokeWidth(4);

        setOnTouchListener(onTouchListener);
    }

    /**
     * Requires standard1 and standard3 to be non-empty and standard2 and points to be non-null;
     * bitmap is needed for drawing. typeColor and typeBgColor are color resource ids, resolved at
     * draw time. The value range runs from the first value of standard1 to the last value of
     * standard3.
     */
    public void setStandard(List<PointUtil> standard1, List<PointUtil> standard2, List<PointUtil> standard3,
                            List<PointUtil> points, int typeColor, int typeBgColor, Bitmap bitmap, String startTime, String endTime) {

        this.standard1 = standard1;
        this.standard2 = standard2;
        this.standard3 = standard3;
        this.points = points;
        this.typeColor = typeColor;
        this.typeBgColor = typeBgColor;
        this.bitmap = bitmap;
        this.minValue = standard1.get(0).getValue();
        this.maxValue = standard3.get(standard3.size() - 1).getValue();
        this.startTime = startTime;
        this.endTime = endTime;
        day = (int) TimeUtil.getGapDays(startTime, endTime);
        // Pixel positions are computed only in onMeasure, so a layout pass must run before new
        // data can be drawn.
        requestLayout();
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        // Areas depend only on the measured size, so they are rebuilt before the data check.
        calcAreas();
        if (standard1 == null) {
            return;
        }
        calStandXYAxle();
        // Scrolling is allowed until the last standard1 point sits three quarters across the view.
        // For example, last x 1500 with width 1080 gives 1500 - 810 = 690; a point already left of
        // that gives 0, no scrolling.
        maxOffsetX = Math.max(0, standard1.get(standard1.size() - 1).getXY().x - mWidth * 3 / 4);
    }

    /**
     * Each standard curve gets its first entry at day 0 and every later entry at the last day, so
     * the curves span the whole period. Measured points use their own day index from getPositon.
     */
    private void calStandXYAxle() {

        for (int i = 0; i < standard1.size(); i++) {
            PointUtil pointNew = standard1.get(i);
            pointNew.setXY(new PointF(getXCalAxle(i == (0) ? 0 : day), getYCalAxle(pointNew.getValue())));
        }
        for (int i = 0; i < standard2.size(); i++) {
            PointUtil pointNew = standard2.get(i);
            pointNew.setXY(new PointF(getXCalAxle(i == (0) ? 0 : day), getYCalAxle(pointNew.getValue())));
        }
        for (int i = 0; i < standard3.size(); i++) {
            PointUtil pointNew = standard3.get(i);
            pointNew.setXY(new PointF(getXCalAxle(i == (0) ? 0 : day), getYCalAxle(pointNew.getValue())));
        }
        for (int i = 0; i < points.size(); i++) {
            PointUtil pointNew = points.get(i);
            pointNew.setXY(new PointF(getXCalAxle(pointNew.getPositon()), getYCalAxle(pointNew.getValue())));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (standard1 == null) {
            return;
        }

        ondrawYArem(canvas);
        canvas.save();

        // The clip starts two paddings left of the x area so part of the first date label, centred
        // on the axis, stays visible.
        canvas.clipRect(xArea.left - basePadding * 2, xArea.top, xArea.right, xArea.bottom);

        // offsetX is zero or negative, so the translation moves content left as the user scrolls.
        // The value axis drawn above is not translated and stays fixed.
        canvas.translate(offsetX, 0);
        ondrawXArem(canvas);
        canvas.restore();

        canvas.save();
        canvas.clipRect(contentArea.left, contentArea.top, contentArea.right, contentArea.bottom);
        canvas.translate(offsetX, 0);
        ondrawStandard(canvas);
        canvas.restore();

    }


    private void ondrawStandard(Canvas canvas) {
        typeLinePaint.setColor(getResources().getColor(typeColor));
        drawLine(canvas, standard1);
        drawLine(canvas, standard2);
        drawLine(canvas, standard3);

        // The band is filled after the lines, so it is painted on top of them.
        drawShader(canvas);


        // vertical grid lines for each day
        for (int i = 0; i < day; i++) {
            if (i != 0) {
                canvas.drawLine(getXCalAxle(i), yArea.top, getXCalAxle(i), xArea.top, graylinePaint);
            }
        }
        valuePaint.setColor(getResources().getColor(typeColor));
        for (int i = 0; i < points.size(); i++) {
            PointUtil pointNew = points.get(i);
            // The marker is centred on its point, but its left edge is held at the value axis so a
            // day-0 point is not drawn half behind it.
            canvas.drawBitmap(bitmap, pointNew.getXY().x - bitmap.getWidth() / 2 < yArea.right ? yArea.right :
                    pointNew.getXY().x - bitmap.getWidth() / 2, pointNew.getXY().y - bitmap.getHeight() / 2, graylinePaint);
            // Day-0 labels start at the point instead of centring on it, which keeps them right of
            // the axis.
            valuePaint.setTextAlign(pointNew.getPositon() == 0 ? Paint.Align.LEFT : Paint.Align.CENTER);
            canvas.drawText(pointNew.getValueStr(), pointNew.getXY().x, pointNew.getXY().y - bitmap.getHeight() / 2 - basePadding, valuePaint);
        }

    }

    /**
     * Outlines the band by walking standard1 forward and standard3 backward. close() then joins
     * the first point of standard3 back to the first point of standard1.
     */
    private void drawShader(Canvas canvas) {

        Path path = new Path();
        for (int i = 0; i < standard1.size(); i++) {
            PointUtil point = standard1.get(i);
            if (i == 0) {
                path.moveTo(point.getXY().x, point.getXY().y);
            } else {
                path.lineTo(point.getXY().x, point.getXY().y);
            }
        }
        for (int i = standard3.size() - 1; i >= 0; i--) {
            PointUtil point = standard3.get(i);
            path.lineTo(point.getXY().x, point.getXY().y);
        }
        path.close();
        shaderPaint.setShader(buildPaintColor());
        canvas.drawPath(path, shaderPaint);
    }

    private void drawLine(Canvas canvas, List<PointUtil> standard) {
        Path path = new Path();
        path.reset();
        for (int i = 0; i < standard.size(); i++) {
            PointUtil point = standard.get(i);
            if (i == 0) {
                path.moveTo(point.getXY().x, point.getXY().y);
            } else {
                path.lineTo(point.getXY().x, point.getXY().y);
            }

        }
        canvas.drawPath(path, typeLinePaint);
    }

    private LinearGradient buildPaintColor() {
        int[] mShaderColors;
        mShaderColors = new int[]{
                getContext().getResources().getColor(typeBgColor),
                getContext().getResources().getColor(typeBgColor)
        };
        // Both stops carry the same color, so the vertical gradient fills with one flat color.
        return new LinearGradient(contentArea.left, contentArea.top, contentArea.left, contentArea.bottom,
                mShaderColors, null, Shader.TileMode.CLAMP);
    }

    private void ondrawYArem(Canvas canvas) {
        textHeight = Utili.getTextHeight(textPaint);
        // Eight equal steps: min 2 and max 10 give step 1 and labels 2 through 10.
        float step = (maxValue - minValue) / ySesiton;
        textPaint.setTextAlign(Paint.Align.RIGHT);

        for (int i = 0; i < ySesiton + 1; i++) {
            // The label is rounded by DecimalFormatUtils.getOneFloat and placed at the rounded
            // value's height, so its text and position agree.
            float value = DecimalFormatUtils.getOneFloat(minValue + i * step);
            String valueStr = value + "";
            canvas.drawText(valueStr, yArea.right - basePadding, getYCalAxle(value) + textHeight / 2, textPaint);
        }
        canvas.drawLine(yArea.right, yArea.top, yArea.right, xArea.top, graylinePaint);
        // The horizontal baseline runs from the axis to the last standard1 x, in untranslated
        // coordinates.
        canvas.drawLine(yArea.right, xArea.top, standard1.get(standard1.size() - 1).getXY().x, xArea.top, graylinePaint);

    }

    private void ondrawXArem(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < day + 1; i++) {
            // Labels for days 0 to day are startTime plus i days, reformatted from yyyy-MM-dd to
            // MM/dd. Each is centred on its day column, with its baseline one padding plus one
            // text height below the top of the x area.
            canvas.drawText(TimeUtil.dateFormatChange(TimeUtil.addDay(startTime, i), "yyyy-MM-dd", "MM/dd"), getXCalAxle(i), xArea.top + basePadding + textHeight, textPaint);
        }
    }

    /**
     * Splits the view into three areas. A left strip six paddings wide holds the value labels and
     * ends four paddings above the bottom. Below it, the date strip reaches to one padding from
     * the right edge. The plot sits above the date strip and right of the value strip.
     */
    private void calcAreas() {
        // 坐标体区域
        yArea = new RectF(0, basePadding, 6 * basePadding, mHeight - basePadding * 4);
        xArea = new RectF(yArea.right, yArea.bottom, mWidth - basePadding, mHeight);
        contentArea = new RectF(yArea.right, yArea.top, xArea.right, xArea.top);
    }

    public float getYCalAxle(float value) {
        // Maps maxValue to basePadding and minValue to ten paddings above the bottom of yArea.
        // With basePadding 12, yArea height 600, min 2 and max 10, value 6 gives 12 + 0.5 × 480 =
        // 252.
        return basePadding + (maxValue - value) / (maxValue - minValue) * (yArea.height() - basePadding * 10);
    }

    public float getXCalAxle(int potion) {
        float xoffset = xArea.width() / xSesiton;
        // Day n sits n column widths right of the value axis. With an x area 700 wide, day 3 is at
        // yArea.right + 300.
        return yArea.right + (xoffset * potion);
    }

    /**
     * Runs before onTouchEvent. While the chart is scrolled left but not to the end, the parent is
     * told not to intercept, so the drag stays here. At offset 0 or at maxOffsetX the parent may
     * take the gesture, and ACTION_UP lifts the block. Returning false lets onTouchEvent still
     * receive every event.
     */
    public View.OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    boolean isMaxPartr = maxOffsetX > 0 && (-offsetX) < maxOffsetX;
                    if (isMaxPartr && offsetX < 0) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }

            return false;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data there is nothing to scroll, so the tracker is released and the gesture
        // declined.
        if (standard1 == null || standard1.isEmpty()) {
            recycleVelocityTracker();
            return false;
        }


        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    lastX = event.getX();
                    scroller.abortAnimation();
                    initOrResetVelocityTracker();
                    velocityTracker.addMovement(event);
                    super.onTouchEvent(event);
                }
                // Returning true on DOWN keeps the following MOVE events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                orientationX = event.getX() - lastX;
                // Moves under 1.5 px wait, lastX kept, until the steps add up to more.
                if ((Math.abs(orientationX) < 1.5)) {
                    orientationX = 0;
                }
                // Only the applied delta is added, so lastX tracks the position the chart has
                // actually followed.
                lastX += orientationX;
                onScrollX(orientationX);
                velocityTracker.addMovement(event);
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Horizontal shift of the plot and date labels, kept between -maxOffsetX and 0 by onScrollX.
     */
    private float offsetX;

    private void onScrollX(float orientationX) {
        offsetX += orientationX;
        // With maxOffsetX 690, offsetX -680 plus a move of -30 gives -710, which is cut to -690;
        // any positive result becomes 0.
        offsetX = offsetX > 0 ? 0 : Math.abs(offsetX) > maxOffsetX ? -maxOffsetX : offsetX;
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, its change since lastX goes through onScrollX, so the same
        // bounds apply, and another frame is requested.
        if (scroller.computeScrollOffset()) {
            onScrollX(scroller.getCurrX() - lastX);
            lastX = scroller.getCurrX();
            postInvalidate();
        }
    }


    /**
     * One tracker is reused across gestures; clear() drops the previous gesture's samples.
     */
    private void initOrResetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }


    /**
     * The field is nulled after recycle, so the next DOWN obtains a fresh tracker.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


}

/*
 * Plots four series per day from FoodUnit items over a sliding window of fractional day indices
 * (visStart to visEnd), scaling the y axis to the largest value near the window. feedWithAnim
 * replaces the data, moves the window to the last seven days, and animates progress from 0 to 1,
 * which makes every line grow up from the bottom. onDraw stores each drawn point back in its
 * FoodUnit, and tap reads those stored food points, so a tap can only find days that have been
 * drawn. Touch picks one mode per gesture: a horizontal drag shifts the window, a vertical drag
 * goes to YScrollLenster, and a short press is a tap.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The calorie balance chart: per day (FoodUnit) the intake, the basal metabolism (dashed), the
 * sport and what could still be eaten, as four lines over a window of days that can be dragged
 * sideways. A tap selects the nearest day and shows its intake; reaching the first day, taps and
 * vertical drags go to the listeners.
 */
public class FoodSuitLines extends View {

    /**
     * Called while a drag holds the window at day 0, with {0, rounded last visible index}.
     */
    public interface GetEdgeImp {
        void requestLeftEdge(FoodSuitLines view, int[] edgeIndex);
    }

    public interface CheckPointImp {
        void checkIndex(FoodSuitLines view, int index);
    }

    /**
     * Receives the vertical movement in px since the previous move event of a vertical drag.
     */
    public interface YScrollLenster {
        void scrrolYOffset(float offset);
    }

    /**
     * Days in the window after feedWithAnim; the window spans VISIBLE - 1 index steps, so seven
     * days run from left() to right().
     */
    private static final int VISIBLE = 7;
    private static final int COLOR_FOOD = 0xFFFF9232;
    private static final int COLOR_BMR = 0xFF8A8A8F;
    private static final int COLOR_SPORT = 0xFF2CC28B;
    private static final int COLOR_MORE = 0xFF4B8CDC;

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final List<FoodUnit> units = new ArrayList<>();
    /**
     * Fractional indices of the days at the left and right plot edges; a drag keeps their
     * difference and only shifts them.
     */
    private float visStart, visEnd;
    private float progress = 1f;
    private int selectedIndex = -1;
    private float downX, downY, lastX, lastY;
    /**
     * Stays 0 until the drag passes the touch slop, then is 1 for horizontal or 2 for vertical for
     * the rest of the gesture.
     */
    private int dragAxis;
    private GetEdgeImp edgeImp;
    private CheckPointImp pointImp;
    private YScrollLenster yScrollLenster;

    public FoodSuitLines(Context context) {
        this(context, null);
    }

    public FoodSuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1.5f * density);
        dashPaint.setColor(COLOR_BMR);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        textPaint.setColor(0xFF8A8A8F);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setEdgeImp(GetEdgeImp edgeImp) {
        this.edgeImp = edgeImp;
    }

    public void setPointImp(CheckPointImp pointImp) {
        this.pointImp = pointImp;
    }

    public void setyScrollLenster(YScrollLenster yScrollLenster) {
        this.yScrollLenster = yScrollLenster;
    }

    /** New days; the last week is shown and drawn in from the left. type names what is shown. */
    public void feedWithAnim(List<FoodUnit> data, String type) {
        for (FoodUnit u : units) {
            u.cancelToEndAnim();
        }
        units.clear();
        if (data != null) {
            units.addAll(data);
        }
        selectedIndex = -1;
        // e.g. 10 days give last 9 and a window of 3 to 9; 3 days give 0 to 2, stretched across
        // the width; 0 or 1 day makes both ends 0, and xOf then centres the point.
        int last = Math.max(0, units.size() - 1);
        visStart = Math.max(0, last - (VISIBLE - 1));
        visEnd = last;
        for (FoodUnit u : units) {
            u.startAnim(new DecelerateInterpolator());
        }
        // progress scales the height of every line in yOf, so the chart grows up from the bottom
        // over FoodUnit.DURATION.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(FoodUnit.DURATION);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float left() {
        return getPaddingLeft() + 16 * density;
    }

    private float right() {
        return getWidth() - getPaddingRight() - 16 * density;
    }

    private float top() {
        return getPaddingTop() + 20 * density;
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - 22 * density;
    }

    private float xOf(int index) {
        float span = visEnd - visStart;
        if (span <= 0) {
            return (left() + right()) / 2f;
        }
        // e.g. with a window of 3 to 9 and a 600 px plot starting at 40, day 6 is halfway, at x =
        // 340.
        return left() + (index - visStart) / span * (right() - left());
    }

    private float yOf(float value, float max) {
        // max maps to the top of the plot; progress 0 puts every point on the bottom line.
        return bottom() - value / max * (bottom() - top()) * progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (units.isEmpty()) {
            return;
        }
        // Includes one day more on each side so the lines run past the plot edge into the clipped
        // margin instead of stopping short.
        int first = Math.max(0, (int) Math.floor(visStart) - 1);
        int last = Math.min(units.size() - 1, (int) Math.ceil(visEnd) + 1);
        // Starting at 1 keeps the divisor in yOf above zero when every value is 0.
        float max = 1;
        for (int i = first; i <= last; i++) {
            FoodUnit u = units.get(i);
            max = Math.max(max, Math.max(Math.max(u.getFoodValue(), u.getBmrValue()),
                    Math.max(u.getSportValue(), u.getMoreFoodValue())));
        }
        // Adds 15% headroom so the highest point stays below the top of the plot.
        max *= 1.15f;
        Path food = new Path(), bmr = new Path(), sport = new Path(), more = new Path();
        for (int i = first; i <= last; i++) {
            FoodUnit u = units.get(i);
            float x = xOf(i);
            // Points are stored in each FoodUnit because tap reads the food point later.
            u.setFoodXy(new PointF(x, yOf(u.getFoodValue(), max)));
            u.setBmrXy(new PointF(x, yOf(u.getBmrValue(), max)));
            u.setSportXy(new PointF(x, yOf(u.getSportValue(), max)));
            u.setMoreFoodXy(new PointF(x, yOf(u.getMoreFoodValue(), max)));
            add(food, u.getFoodXy(), i == first);
            add(bmr, u.getBmrXy(), i == first);
            add(sport, u.getSportXy(), i == first);
            add(more, u.getMoreFoodXy(), i == first);
        }
        canvas.save();
        // Clipping to the padding means the extra day on each side shows only in the 16 dp margin.
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        canvas.drawPath(bmr, dashPaint);
        drawLine(canvas, more, COLOR_MORE);
        drawLine(canvas, sport, COLOR_SPORT);
        drawLine(canvas, food, COLOR_FOOD);
        // A date is drawn only when it is at least 40 dp right of the last drawn date, so crowded
        // days skip their labels.
        float lastLabelX = -Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            FoodUnit u = units.get(i);
            pointPaint.setColor(COLOR_FOOD);
            canvas.drawCircle(u.getFoodXy().x, u.getFoodXy().y, (i == selectedIndex ? 5 : 3) * density, pointPaint);
            if (i == selectedIndex) {
                canvas.drawText(String.valueOf(Math.round(u.getFoodValue())), u.getFoodXy().x,
                        u.getFoodXy().y - 8 * density, textPaint);
            }
            if (u.getTime() != null && u.getFoodXy().x - lastLabelX >= 40 * density) {
                canvas.drawText(u.getTime(), u.getFoodXy().x, getHeight() - getPaddingBottom() - 6 * density, textPaint);
                lastLabelX = u.getFoodXy().x;
            }
        }
        canvas.restore();
    }

    private static void add(Path path, PointF p, boolean first) {
        if (first) {
            path.moveTo(p.x, p.y);
        } else {
            path.lineTo(p.x, p.y);
        }
    }

    private void drawLine(Canvas canvas, Path path, int color) {
        linePaint.setColor(color);
        canvas.drawPath(path, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (units.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragAxis = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (dragAxis == 0) {
                    // The distance from the down point, not from the last event, decides the axis;
                    // ties go to horizontal.
                    float tx = Math.abs(event.getX() - downX), ty = Math.abs(event.getY() - downY);
                    if (tx > touchSlop || ty > touchSlop) {
                        dragAxis = tx >= ty ? 1 : 2;
                    }
                }
                if (dragAxis == 1) {
                    move(dx);
                } else if (dragAxis == 2 && yScrollLenster != null) {
                    yScrollLenster.scrrolYOffset(dy);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only a gesture that never passed the slop counts as a tap.
                if (dragAxis == 0) {
                    tap(event.getX());
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void move(float dx) {
        float span = visEnd - visStart;
        float width = right() - left();
        if (width <= 0 || span <= 0) {
            return;
        }
        int last = units.size() - 1;
        // Finger movement in px converts to days in proportion to span/width and is clamped to
        // 0..last - span; e.g. with 20 days, span 6 and width 300, dx +50 moves the window one day
        // left, from 13 to 12.
        float start = Math.max(0, Math.min(last - span, visStart - dx / width * span));
        visStart = start;
        visEnd = start + span;
        invalidate();
        // Fires on every move event while the window rests at 0, not just once.
        if (visStart <= 0 && edgeImp != null) {
            edgeImp.requestLeftEdge(this, new int[]{0, Math.round(visEnd)});
        }
    }

    private void tap(float x) {
        int nearest = -1;
        // Only points within 24 dp of the tap qualify, and the closest one wins.
        float best = 24 * density;
        for (int i = 0; i < units.size(); i++) {
            PointF p = units.get(i).getFoodXy();
            // Limited to the window because days outside it keep the coordinates from whenever
            // they were last drawn.
            if (p != null && Math.abs(p.x - x) < best && i >= Math.floor(visStart) && i <= Math.ceil(visEnd)) {
                best = Math.abs(p.x - x);
                nearest = i;
            }
        }
        if (nearest >= 0) {
            selectedIndex = nearest;
            invalidate();
            if (pointImp != null) {
                pointImp.checkIndex(this, nearest);
            }
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

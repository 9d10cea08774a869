/*
 * Plots a list of Units as a line inside a window of fractional indexes, visStart..visEnd, which
 * onDraw stretches across the plot width. feedWithAnim replaces the data, puts the window on the
 * last seven points at most, and animates progress from 0 to 1 so the line is revealed from left
 * to right. setDateSection, drags and pinches all move the window, and notifyRange reports its
 * rounded ends. onDraw stores each drawn point's screen position in its Unit through setXY, and
 * tap reads those positions back to find the nearest point. Each gesture is classed as a pinch, a
 * horizontal drag, a vertical drag or a tap by comparing its movement with the touch slop.
 */
package com.solbevio.code.view.trend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Trend line of a list of points (Units: value, x label, value text) in a window that can be
 * dragged sideways and pinched to show more or fewer points; the window is reported to the
 * VisualRangeListener, and reaching the left end to the GetEdgeImp. A tap on a point selects it
 * and reports its index to the CheckPointImp; vertical drags go to the YScrollLenster. A goal
 * value is drawn as a dashed line. feedWithAnim draws the line in from the left.
 */
public class SuitLines extends View {

    public interface GetEdgeImp {
        /**
         * edgeIndex holds 0 and the window's rounded end index.
         */
        void requestLeftEdge(SuitLines suitLines, int[] edgeIndex);
    }

    public interface CheckPointImp {
        /**
         * index is a position in the list given to feedWithAnim.
         */
        void checkIndex(SuitLines suitLines, int index);
    }

    public interface YScrollLenster {
        /**
         * offset is the finger's y change since the previous move event, positive downward.
         */
        void scrrolYOffset(float offset);
    }

    public interface VisualRangeListener {
        /**
         * Both values are rounded indexes and both ends are included.
         */
        void onVisualRange(int selectStart, int selectEnd);
    }

    /**
     * Seven points means a window span of 6 index units.
     */
    private static final int DEFAULT_VISIBLE = 7;
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint goalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final int touchSlop;
    private final List<Unit> units = new ArrayList<>();
    /**
     * A single entry means a line colour with no gradient end colour.
     */
    private int[] lineColors = {0xFF4B8CDC};
    private Unit goal;
    private GetEdgeImp edgeImp;
    private CheckPointImp pointImp;
    private YScrollLenster yScrollLenster;
    private VisualRangeListener visualRangeListener;
    /**
     * Window ends in index units; their difference is the span, so 0..6 shows seven points across
     * the plot width.
     */
    private float visStart, visEnd;
    /**
     * Fraction of the plot width already revealed; 1 shows the whole line.
     */
    private float progress = 1f;
    /**
     * -1 means no point is selected.
     */
    private int selectedIndex = -1;
    private float downX, downY, lastX, lastY;
    /**
     * Set once per gesture when the movement passes the slop, and reset on the next ACTION_DOWN.
     */
    private int dragAxis; // 0 undecided, 1 horizontal, 2 vertical

    public SuitLines(Context context) {
        this(context, null);
    }

    public SuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setColor(0xFF8A8A8F);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        goalPaint.setStyle(Paint.Style.STROKE);
        goalPaint.setStrokeWidth(density);
        goalPaint.setColor(0xFFFF9F43);
        goalPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A spread (scale factor above 1) shrinks the span, showing fewer points around
                // the same centre; for example, span 6 with factor 1.5 becomes 4.
                float span = (visEnd - visStart) / detector.getScaleFactor();
                setWindow((visStart + visEnd) / 2f - span / 2f, span, true);
                return true;
            }
        });
    }

    /** Colour values: [0] the line, [1] (optional, -1 for none) the shade's fading end. */
    public void setDefaultOneLineColor(int[] colors) {
        if (colors != null && colors.length > 0) {
            // The caller's array is kept as given; null or empty input keeps the previous colours.
            lineColors = colors;
        }
        invalidate();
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

    public void setVisualRangeListener(VisualRangeListener listener) {
        this.visualRangeListener = listener;
    }

    /** The goal drawn as a dashed line with its text; null for none. */
    public void setGoalUnit(Unit goal) {
        this.goal = goal;
        invalidate();
    }

    /** New points (type names the value shown); the last points are shown and drawn in. */
    public void feedWithAnim(List<Unit> data, String type) {
        // The points are copied into this view's own list.
        units.clear();
        if (data != null) {
            units.addAll(data);
        }
        selectedIndex = -1;
        // last is 0 for an empty list, so the window becomes 0..0.
        int last = Math.max(0, units.size() - 1);
        // For example, 10 points give last 9 and span 6, so the window is 3..9; 3 points give the
        // window 0..2.
        float span = Math.min(last, DEFAULT_VISIBLE - 1);
        visStart = last - span;
        visEnd = last;
        // Each frame stores the animated fraction and redraws, moving the reveal edge across the
        // plot over 600 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        // The range is reported at once, before the animation finishes.
        notifyRange();
    }

    /**
     * Shows the points start..end (indexes, both included) and reports that window to the
     * VisualRangeListener, as a drag does (the weight trend page fills its max, min and change
     * from it).
     */
    public void setDateSection(int start, int end) {
        if (units.isEmpty()) {
            return;
        }
        int last = units.size() - 1;
        // Both ends are clamped into 0..last, and the end is never before the start, so a start
        // past the end gives a one-point window.
        visStart = Math.max(0, Math.min(last, start));
        visEnd = Math.max(visStart, Math.min(last, end));
        invalidate();
        notifyRange();
    }

    private void setWindow(float start, float span, boolean notify) {
        int last = Math.max(0, units.size() - 1);
        // The span is at least 1 index when there are two or more points and never more than the
        // whole list; with one point it is 0.
        span = Math.max(Math.min(1, last), Math.min(last, span));
        // The start is then clamped so the whole window stays inside 0..last.
        start = Math.max(0, Math.min(last - span, start));
        visStart = start;
        visEnd = start + span;
        invalidate();
        if (notify) {
            notifyRange();
            // This fires on every reported change while the window sits at the left end, so a drag
            // held against the edge calls it repeatedly.
            if (visStart <= 0 && edgeImp != null) {
                edgeImp.requestLeftEdge(this, new int[]{0, Math.round(visEnd)});
            }
        }
    }

    private void notifyRange() {
        if (visualRangeListener != null && !units.isEmpty()) {
            // Rounding turns the fractional window into index bounds; for example, 2.5..8.5 is
            // reported as 3..9.
            visualRangeListener.onVisualRange(Math.round(visStart), Math.round(visEnd));
        }
    }

    private float left() {
        // A 16dp margin on each side keeps the end points and their labels inside the view.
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
        // A zero span, as with a single point, puts the point in the middle.
        if (span <= 0) {
            return (left() + right()) / 2f;
        }
        // For example, with a window of 3..9, index 6 sits exactly halfway across.
        return left() + (index - visStart) / span * (right() - left());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (units.isEmpty()) {
            return;
        }
        // One extra point on each side lets the line run on past the plot edges toward its
        // neighbours; the clip below hides the overflow.
        int first = Math.max(0, (int) Math.floor(visStart) - 1);
        int last = Math.min(units.size() - 1, (int) Math.ceil(visEnd) + 1);
        // min and max come only from points near the window, so the vertical scale follows the
        // data in view.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            min = Math.min(min, units.get(i).getValue());
            max = Math.max(max, units.get(i).getValue());
        }
        // A positive goal is included so the dashed line stays inside the plot.
        if (goal != null && goal.getValue() > 0) {
            min = Math.min(min, goal.getValue());
            max = Math.max(max, goal.getValue());
        }
        // 20% of the range is added above and below, at least 0.5. For example, 60..70 becomes
        // 58..72. Equal values of 70 become 69.5..70.5, which also keeps max - min above zero.
        float pad = Math.max((max - min) * 0.2f, 0.5f);
        min -= pad;
        max += pad;
        canvas.save();
        // Clipping to the padded width lets the line reach past the 16dp margins but not past the
        // padding.
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        Path line = new Path();
        Path shade = new Path();
        // For example, progress 0.5 reveals the left half of the plot.
        float revealRight = left() + (right() - left()) * progress;
        boolean started = false;
        float lastDrawnX = 0;
        for (int i = first; i <= last; i++) {
            Unit u = units.get(i);
            float x = xOf(i);
            float y = bottom() - (u.getValue() - min) / (max - min) * (bottom() - top());
            // The position is stored before the reveal check. Points after the first one past the
            // reveal edge keep any position stored by an earlier draw.
            u.setXY(new PointF(x, y));
            if (x > revealRight) {
                break;
            }
            if (!started) {
                line.moveTo(x, y);
                // The shade starts on the baseline under the first point.
                shade.moveTo(x, bottom());
                started = true;
            } else {
                line.lineTo(x, y);
            }
            shade.lineTo(x, y);
            lastDrawnX = x;
        }
        int lineColor = lineColors[0];
        if (started) {
            // The shade drops back to the baseline under the last drawn point, so it closes as a
            // filled area.
            shade.lineTo(lastDrawnX, bottom());
            shade.close();
            // The gradient fades from the line colour at alpha 0x40 at the top to alpha 0 at the
            // bottom. The end colour is the second entry unless it is missing or -1, in which case
            // it is transparent.
            int end = lineColors.length > 1 && lineColors[1] != -1 ? lineColors[1] : Color.TRANSPARENT;
            fillPaint.setShader(new LinearGradient(0, top(), 0, bottom(),
                    Color.argb(0x40, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)),
                    Color.argb(0, Color.red(end), Color.green(end), Color.blue(end)), Shader.TileMode.CLAMP));
            canvas.drawPath(shade, fillPaint);
            linePaint.setColor(lineColor);
            canvas.drawPath(line, linePaint);
        }
        // x labels are written only when at least 40dp from the previous label, so dense windows
        // skip some.
        float labelSpace = 40 * density;
        float lastLabelX = -Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            Unit u = units.get(i);
            // Points not yet revealed by the animation get no dot and no label.
            if (u.getXY() == null || u.getXY().x > revealRight) {
                continue;
            }
            pointPaint.setColor(lineColor);
            // The selected point is drawn with a 5dp radius instead of 3dp.
            canvas.drawCircle(u.getXY().x, u.getXY().y, (i == selectedIndex ? 5 : 3) * density, pointPaint);
            if (i == selectedIndex && u.getValueStr() != null) {
                canvas.drawText(u.getValueStr(), u.getXY().x, u.getXY().y - 8 * density, textPaint);
            }
            if (u.getExtX() != null && u.getXY().x - lastLabelX >= labelSpace) {
                canvas.drawText(u.getExtX(), u.getXY().x, getHeight() - getPaddingBottom() - 6 * density, textPaint);
                lastLabelX = u.getXY().x;
            }
        }
        // The goal line is drawn after the clip is removed, so it spans the full plot.
        canvas.restore();
        if (goal != null && goal.getValue() > 0) {
            // The goal uses the same padded min and max mapping as the points.
            float y = bottom() - (goal.getValue() - min) / (max - min) * (bottom() - top());
            Path dash = new Path();
            dash.moveTo(left(), y);
            dash.lineTo(right(), y);
            canvas.drawPath(dash, goalPaint);
            if (goal.getValueStr() != null) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(goal.getValueStr(), right(), y - 3 * density, textPaint);
                // Centre alignment is restored because the point values and x labels use it.
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (units.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees every event first, so a pinch can start during any gesture.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragAxis = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A second finger forces horizontal mode, so releasing the last finger never
                // counts as a tap.
                if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                    dragAxis = 1;
                    break;
                }
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (dragAxis == 0) {
                    // The direction is fixed once the total movement from ACTION_DOWN passes the
                    // slop; the larger axis wins and a tie goes horizontal.
                    float tx = Math.abs(event.getX() - downX), ty = Math.abs(event.getY() - downY);
                    if (tx > touchSlop || ty > touchSlop) {
                        dragAxis = tx >= ty ? 1 : 2;
                    }
                }
                if (dragAxis == 1) {
                    float span = visEnd - visStart;
                    float width = right() - left();
                    if (width > 0 && span > 0) {
                        // A drag to the right (dx above 0) moves the window toward earlier points.
                        // For example, with a 300px plot and span 6, a 50px drag moves the start
                        // back by 1.
                        setWindow(visStart - dx / width * span, span, true);
                    }
                } else if (dragAxis == 2 && yScrollLenster != null) {
                    yScrollLenster.scrrolYOffset(dy);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When finger 0 lifts, tracking continues from finger 1, otherwise from finger 0,
                // so the next move delta does not jump.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stay);
                lastY = event.getY(stay);
                break;
            case MotionEvent.ACTION_UP:
                // Only a gesture that never passed the slop and never had a second finger counts
                // as a tap.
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

    private void tap(float x) {
        int nearest = -1;
        // A tap farther than 24dp in x from every point selects nothing.
        float best = 24 * density;
        for (int i = 0; i < units.size(); i++) {
            PointF p = units.get(i).getXY();
            // Only points inside the window, widened outward to whole indexes, can be chosen; the
            // distance is measured in x only.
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

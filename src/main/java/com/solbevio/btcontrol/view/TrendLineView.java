/*
 * An abstract line-chart view that keeps a list of points and a window of fractional indexes,
 * visStart to visEnd, which is stretched across the plot area between left() and right(). onDraw
 * maps each index in the window to x and each value to y against the min and max of the shown
 * points, then stores that position on the point. tap later reads those stored positions to find
 * the nearest point, so selection works only on what the last frame placed. Drags and pinches move
 * or resize the window through setWindow, which clamps it to the list. feedWithAnim resets the
 * window to the newest points and drives progress from 0 to 1 to reveal the line.
 */
package com.solbevio.btcontrol.view;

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

import com.solbevio.code.model.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The line chart the trend views of the app (SizeSuitLines, SmallSuitLines, TempSuitLines,
 * JumpSuitLines ...) are made of: a line through a list of points (value, x label, value text)
 * with a fading shade below it, shown in a window of points that can be dragged sideways and, when
 * zooming is on, pinched. A tap selects the nearest point and shows its value text; reaching the
 * left end, selecting a point and vertical drags are reported to the subclass. A goal value is
 * drawn as a dashed line. New points are drawn in from the left on the screen (whole off it).
 */
public abstract class TrendLineView extends View {

    /**
     * Number of points a new feed shows before any pinch; setVisibleCount replaces it.
     */
    private static final int DEFAULT_VISIBLE = 7;

    /**
     * Pixels per dp; every size in the drawing and touch code is scaled by it.
     */
    protected final float density = getResources().getDisplayMetrics().density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint goalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    /**
     * How far a finger must travel from the down point before a drag is given an axis.
     */
    private final int touchSlop;
    /**
     * The view's own list of points; feedWithAnim replaces its contents, and onDraw writes each
     * drawn point's screen position into it.
     */
    private final List<Unit> units = new ArrayList<>();
    private int[] lineColors = {0xFF4B8CDC};
    private Unit goal;
    /**
     * Window bounds as fractional indexes into units, drawn at left() and right() respectively;
     * for example, 10 points with 7 visible give 3..9.
     */
    private float visStart, visEnd;
    private int visibleCount = DEFAULT_VISIBLE;
    /**
     * Share of the plot width revealed so far; 1 draws everything.
     */
    private float progress = 1f;
    /**
     * Index of the tapped point, or -1 when none is selected.
     */
    private int selectedIndex = -1;
    private float downX, downY, lastX, lastY;
    private int dragAxis; // 0 undecided, 1 horizontal, 2 vertical
    /**
     * The running reveal; the next feed cancels it so two animators never write progress.
     */
    private ValueAnimator revealAnimator;

    private boolean touchEnabled = true;
    private boolean zoomEnabled = true;
    private boolean markAllPoints = true;
    private boolean showAxisLabels = true;
    private boolean hourLabels;
    private String xUnit;

    public TrendLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        valuePaint.setColor(0xFF333333);
        valuePaint.setTextSize(11 * density);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        axisPaint.setColor(0xFF6E6E73);
        axisPaint.setTextSize(10 * density);
        axisPaint.setTextAlign(Paint.Align.CENTER);
        goalPaint.setStyle(Paint.Style.STROKE);
        goalPaint.setStrokeWidth(density);
        goalPaint.setColor(0xFFFF9F43);
        goalPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled) {
                    return false;
                }
                // A factor above 1 narrows the span around the current centre: window 3..9 with
                // factor 2 gives span 3, centre 6, start 4.5, which setWindow then clamps.
                float span = (visEnd - visStart) / detector.getScaleFactor();
                setWindow((visStart + visEnd) / 2f - span / 2f, span, true);
                onScaleChanged();
                return true;
            }
        });
    }

    // ------------------------------------------------------------------ hooks of the subclasses

    /** The window reached the first point; edge holds the first and last shown index. */
    protected void onLeftEdge(int[] edge) {
    }

    /** A point was tapped. */
    protected void onPointChecked(int index) {
    }

    /** A vertical drag moved by dy px. */
    protected void onYScroll(float dy) {
    }

    /** A pinch changed how many points are shown. */
    protected void onScaleChanged() {
    }

    // ------------------------------------------------------------------ settings

    /** Colour values: [0] the line and its points, [1] (optional, -1 for none) the shade's fading end. */
    public void setDefaultOneLineColor(int... colors) {
        // A null or empty argument keeps the previous colours but still redraws.
        if (colors != null && colors.length > 0) {
            lineColors = colors;
        }
        invalidate();
    }

    protected void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    protected void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    /** Whether every point gets a dot (else only the selected one). */
    protected void setMarkAllPoints(boolean mark) {
        markAllPoints = mark;
        invalidate();
    }

    protected void setShowAxisLabels(boolean show) {
        showAxisLabels = show;
        invalidate();
    }

    protected void setVisibleCount(int count) {
        // At least 2, so a fed window always covers more than one point when the data allows it.
        visibleCount = Math.max(2, count);
    }

    protected void setLineWidthPx(float px) {
        linePaint.setStrokeWidth(px);
        invalidate();
    }

    protected void setValueTextSizePx(float px) {
        valuePaint.setTextSize(px);
        invalidate();
    }

    protected void setAxisTextSizePx(float px) {
        axisPaint.setTextSize(px);
        invalidate();
    }

    /** X labels that hold a date and a time ("yyyy-MM-dd HH:mm") show only the time. */
    protected void setHourLabels(boolean hour) {
        hourLabels = hour;
        invalidate();
    }

    /** A unit written after the last x label (e.g. "s"). */
    protected void setXUnitText(String unit) {
        xUnit = unit;
        invalidate();
    }

    /** The goal drawn as a dashed line with its text; null for none. */
    public void setGoalUnit(Unit goal) {
        this.goal = goal;
        invalidate();
    }

    /** New points; the last ones are shown and drawn in from the left. type names what they show. */
    public void feedWithAnim(List<Unit> data, String type) {
        units.clear();
        if (data != null) {
            units.addAll(data);
        }
        selectedIndex = -1;
        if (revealAnimator != null) {
            revealAnimator.cancel();
        }
        // With 10 points and visibleCount 7, last is 9 and span is 6, giving the window 3..9; with
        // a single point the window is 0..0 and xOf centres it.
        int last = Math.max(0, units.size() - 1);
        float span = Math.min(last, visibleCount - 1);
        visStart = last - span;
        visEnd = last;
        if (!isAttachedToWindow()) {
            // Off the screen (drawn straight into a picture) no frame would reveal it: drawn whole.
            progress = 1f;
            invalidate();
            return;
        }
        // The reveal runs from 0 to 1 over 600 ms, redrawing each frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        revealAnimator = animator;
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Shows the points start..end (indexes, both included). */
    public void setDateSection(int start, int end) {
        // An empty list leaves the window as it is.
        if (units.isEmpty()) {
            return;
        }
        int last = units.size() - 1;
        // Both ends are clamped into 0..last and end is kept no lower than start; with 10 points,
        // a request of -2..20 becomes 0..9.
        visStart = Math.max(0, Math.min(last, start));
        visEnd = Math.max(visStart, Math.min(last, end));
        invalidate();
    }

    // ------------------------------------------------------------------ drawing

    private void setWindow(float start, float span, boolean notify) {
        // Span stays between 1 (0 for a single point) and last, and start stays in 0..last-span;
        // with 10 points, span 20 becomes 9 with start 0.
        int last = Math.max(0, units.size() - 1);
        span = Math.max(Math.min(1, last), Math.min(last, span));
        start = Math.max(0, Math.min(last - span, start));
        visStart = start;
        visEnd = start + span;
        invalidate();
        // This fires on every drag or pinch step while the window touches index 0, not just once.
        if (notify && visStart <= 0) {
            onLeftEdge(new int[]{0, Math.round(visEnd)});
        }
    }

    private float left() {
        return getPaddingLeft() + 16 * density;
    }

    private float right() {
        return getWidth() - getPaddingRight() - 16 * density;
    }

    /**
     * Leaves room above the highest point for the selected point's value text.
     */
    private float top() {
        return getPaddingTop() + valuePaint.getTextSize() + 10 * density;
    }

    private float bottom() {
        // Leaves room for the axis labels, or a small margin when they are hidden.
        return getHeight() - getPaddingBottom() - (showAxisLabels ? axisPaint.getTextSize() + 12 * density : 6 * density);
    }

    private float xOf(int index) {
        float span = visEnd - visStart;
        // A zero span, as with one point, puts the point in the middle.
        if (span <= 0) {
            return (left() + right()) / 2f;
        }
        // Linear mapping: with window 3..9, left 16 and right 316, index 6 lands at 16 + 3/6 * 300
        // = 166.
        return left() + (index - visStart) / span * (right() - left());
    }

    private String label(String extX) {
        if (extX == null) {
            return null;
        }
        // For a label such as "yyyy-MM-dd HH:mm", this keeps the part before the first space, or
        // the part after it when hourLabels is set; labels without a space are returned as given.
        int space = extX.trim().indexOf(' ');
        if (space > 0) {
            return hourLabels ? extX.trim().substring(space + 1) : extX.trim().substring(0, space);
        }
        return extX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (units.isEmpty()) {
            return;
        }
        // One extra point on each side is drawn so the line runs on past both window edges into
        // the clipped margins.
        int first = Math.max(0, (int) Math.floor(visStart) - 1);
        int last = Math.min(units.size() - 1, (int) Math.ceil(visEnd) + 1);
        // The y scale follows only the points near the window, so it adapts as the window moves.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            min = Math.min(min, units.get(i).getValue());
            max = Math.max(max, units.get(i).getValue());
        }
        // The goal joins the range so its dashed line stays inside the plot.
        if (goal != null && goal.getValue() > 0) {
            min = Math.min(min, goal.getValue());
            max = Math.max(max, goal.getValue());
        }
        // Values 60..70 get a pad of 2, giving 58..72; equal values of 65 get the minimum 0.5,
        // giving 64.5..65.5, which also keeps max - min from being zero.
        float pad = Math.max((max - min) * 0.2f, 0.5f);
        min -= pad;
        max += pad;
        canvas.save();
        // The clip keeps the extra side points and the line from reaching into the left and right
        // padding.
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        Path line = new Path();
        Path shade = new Path();
        float revealRight = left() + (right() - left()) * progress;
        boolean started = false;
        float lastDrawnX = 0;
        for (int i = first; i <= last; i++) {
            Unit u = units.get(i);
            float x = xOf(i);
            float y = bottom() - (u.getValue() - min) / (max - min) * (bottom() - top());
            // The position is stored before the reveal check; points after the break keep whatever
            // position an earlier frame gave them.
            u.setXY(new PointF(x, y));
            // Indexes rise left to right, so the first point past the revealed edge ends the line.
            if (x > revealRight) {
                break;
            }
            if (!started) {
                line.moveTo(x, y);
                // The shade starts at the bottom under the first point, follows the line, and is
                // closed back down under the last drawn point.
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
            shade.lineTo(lastDrawnX, bottom());
            shade.close();
            // The fading end is lineColors[1] unless it is absent or -1; the gradient runs from
            // the line colour at alpha 0x40 to that colour at alpha 0x10, or 0 when it is fully
            // transparent.
            int end = lineColors.length > 1 && lineColors[1] != -1 ? lineColors[1] : Color.TRANSPARENT;
            fillPaint.setShader(new LinearGradient(0, top(), 0, bottom(),
                    Color.argb(0x40, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)),
                    Color.argb(Color.alpha(end) == 0 ? 0 : 0x10, Color.red(end), Color.green(end), Color.blue(end)),
                    Shader.TileMode.CLAMP));
            canvas.drawPath(shade, fillPaint);
            linePaint.setColor(lineColor);
            canvas.drawPath(line, linePaint);
        }
        float lastLabelRight = -Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            Unit u = units.get(i);
            // Skips points never placed and points not yet revealed.
            if (u.getXY() == null || u.getXY().x > revealRight) {
                continue;
            }
            pointPaint.setColor(lineColor);
            if (markAllPoints || i == selectedIndex) {
                canvas.drawCircle(u.getXY().x, u.getXY().y, (i == selectedIndex ? 5 : 3) * density, pointPaint);
            }
            if (i == selectedIndex && u.getValueStr() != null) {
                canvas.drawText(u.getValueStr(), u.getXY().x, u.getXY().y - 8 * density, valuePaint);
            }
            String text = label(u.getExtX());
            if (showAxisLabels && text != null) {
                // The unit goes only on the label of the last point in the whole list, not the
                // last point shown.
                if (xUnit != null && i == units.size() - 1) {
                    text = text + xUnit;
                }
                // A label under a shown point is kept whole inside the view; one under a point
                // dragged out of the window goes with it. Labels that would overlap are skipped.
                float half = axisPaint.measureText(text) / 2f;
                float x = u.getXY().x;
                if (x >= left() - 1 && x <= right() + 1) {
                    x = Math.max(getPaddingLeft() + half, Math.min(getWidth() - getPaddingRight() - half, x));
                }
                // Labels are drawn left to right, so comparing against the previous label's right
                // edge plus 6 dp is enough to avoid overlap.
                if (x - half >= lastLabelRight + 6 * density) {
                    canvas.drawText(text, x, getHeight() - getPaddingBottom() - 6 * density, axisPaint);
                    lastLabelRight = x + half;
                }
            }
        }
        // The goal line and its text are drawn after the clip is lifted.
        canvas.restore();
        if (goal != null && goal.getValue() > 0) {
            float y = bottom() - (goal.getValue() - min) / (max - min) * (bottom() - top());
            Path dash = new Path();
            dash.moveTo(left(), y);
            dash.lineTo(right(), y);
            canvas.drawPath(dash, goalPaint);
            if (goal.getValueStr() != null) {
                // Alignment goes back to CENTER afterwards because the axis labels depend on it.
                axisPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(goal.getValueStr(), right(), y - 3 * density, axisPaint);
                axisPaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no points or touch turned off, the default View handling applies.
        if (units.isEmpty() || !touchEnabled) {
            return super.onTouchEvent(event);
        }
        // Every event is passed to the detector so it sees each pointer going down and up.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragAxis = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A pinch marks the gesture as horizontal, so ACTION_UP will not treat it as a
                // tap, and it skips the one-finger drag.
                if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                    dragAxis = 1;
                    break;
                }
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (dragAxis == 0) {
                    // The axis is chosen once, from total travel since the down event; a tie
                    // counts as horizontal.
                    float tx = Math.abs(event.getX() - downX), ty = Math.abs(event.getY() - downY);
                    if (tx > touchSlop || ty > touchSlop) {
                        dragAxis = tx >= ty ? 1 : 2;
                    }
                }
                if (dragAxis == 1) {
                    float span = visEnd - visStart;
                    float width = right() - left();
                    if (width > 0 && span > 0) {
                        // Pixels become indexes: with width 300 and span 6, dragging 50 px right
                        // moves the window 1 point earlier.
                        setWindow(visStart - dx / width * span, span, true);
                    }
                } else if (dragAxis == 2) {
                    onYScroll(dy);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // lastX and lastY move to a finger that stays down, so the next move does not
                // jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_UP:
                // Only a touch that never left the slop counts as a tap; performClick then fires
                // click listeners and accessibility click events.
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
        // Only points within 24 dp of the finger, and inside the window, can be picked; points
        // outside the window may hold stale positions.
        float best = 24 * density;
        for (int i = 0; i < units.size(); i++) {
            PointF p = units.get(i).getXY();
            if (p != null && Math.abs(p.x - x) < best && i >= Math.floor(visStart) && i <= Math.ceil(visEnd)) {
                best = Math.abs(p.x - x);
                nearest = i;
            }
        }
        // When nothing is close enough, the previous selection stays.
        if (nearest >= 0) {
            selectedIndex = nearest;
            invalidate();
            onPointChecked(nearest);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

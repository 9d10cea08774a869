/*
 * Draws a horizontally scrollable, pinch-zoomable trend chart of PointUtil values, with ringed
 * points, value labels above them, X labels below, a straight or cubic line and a gradient fill
 * down to the content bottom. setData and onSizeChanged run one fixed pipeline: Y range padding,
 * area layout, point spacing, per-point pixel coordinates, then the scroll limit. The order
 * matters because each step reads fields set by the step before it. onDraw then paints the X
 * labels and the data in two clipped regions, both shifted by offsetX, which the touch code keeps
 * between -maxOffsetX and 0. Zooming changes only realBetween, after which point positions and the
 * scroll limit are recomputed.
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
import com.solbevio.code.model.trend.PointUtil;
import com.github.mikephil.charting.utils.Utili;

import java.util.ArrayList;
import java.util.List;

public class BodyroundTrendView extends View {
    /**
     * Per-step zoom factors: each zoom move that passes the threshold multiplies realBetween by
     * exactly one of these, however far the fingers actually moved.
     */
    public static final float MAX_SCALE = 1.05f;
    public static final float MIN_SCALE = 0.95f;
    /**
     * Measured in dp and multiplied by display density in onTouchEvent. Pinch changes smaller than
     * this leave the reference distance unchanged, so a slow pinch builds up until it crosses the
     * threshold.
     */
    public static final int ZOOM_MIN_DISTANCE = 10;//放大两手指间最小允许距离
    private static final int RADIUS = 3;//圆点半径，单位dp

    /**
     * Converted to pixels in the second initializer block; every margin in calcAreas is a multiple
     * of it.
     */
    private int basePadding = 4;//基础数据单位（dp）

    private float textHeight;//文本高度
    private float textWidth;//X轴文本宽

    /**
     * Current pixel gap between neighbouring positions. refrshBetween resets it to maxRealBetween,
     * and zooming keeps it between minRealBetween and maxRealBetween.
     */
    private float realBetween;//X实时间距
    private float minRealBetween;//X最小间距
    private float maxRealBetween;// X最大间距
    /**
     * Vertical pixel span onto which getYCalAxle maps the padded range from minY to maxY.
     */
    private float realHeight;// 实时Y轴高度度

    private RectF validArea;//整个图表可用的地方（也就是除去padding）
    private RectF xArea;//X轴坐标轴所在的位置

    private RectF yArea;//y轴坐标轴所在的位置
    private RectF contentArea;//内容展示区

    private float defaultXySize = 8;

    private float defaultValueSize = 8;
    private Paint textPaint;
    private Paint valuePaint;
    private Paint linePaint;
    private Paint circlePaint;
    private Paint bgPaint;
    private Scroller scroller;
    /**
     * Applied as the canvas translation. setData starts it at -maxOffsetX so the last points are
     * on screen, and every later write clamps it to the range -maxOffsetX..0.
     */
    private float offsetX;//记录X坐标轴偏移的距离
    private float maxOffsetX;//X坐标轴最多能向左平移的距离
    private VelocityTracker velocityTracker;
    private int maxVelocity;

    /**
     * Padded axis limits produced by calYMaxMin, not the raw extremes of the data.
     */
    private PointUtil maxY;// y轴最大值
    private PointUtil minY;// y轴最小值

    /**
     * When true, drawLineAndShade joins points with cubic segments; the setter does not
     * invalidate, so the change shows at the next draw.
     */
    private boolean curveTag = false;//默认为直线图表

    public void setCurveTag(boolean tag) {
        curveTag = tag;
    }

    public BodyroundTrendView(Context context) {
        this(context, null);
    }

    public BodyroundTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyroundTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener runs before onTouchEvent for each event and returns false, so it only
        // adjusts parent interception and onTouchEvent still handles the gesture.
        setOnTouchListener(onTouchListener);
    }

    //设置数据到控件上
    public void setData(List<PointUtil> pojosDatas, int bgColor) {
        // Before measurement the areas are empty; onSizeChanged repeats the same pipeline once the
        // real size is known.
        datas = pojosDatas;
        this.bgColor = bgColor;
        if (!datas.isEmpty()) calYMaxMin(getMaxYPoint());
        calcAreas();
        refrshBetween();
        calcDataXY();
        calcMaxOffset();
        // Starting at the most negative offset scrolls the chart to the right end of the series.
        offsetX = -maxOffsetX;
        invalidate();
    }

    /**
     * A color resource id rather than a color value; 0 means it was never set, and buildPaintColor
     * uses that to pick the default gradient.
     */
    int paintColor;

    public void setData(List<PointUtil> pojosDatas, int bgColor, int paintColor) {
        datas = pojosDatas;
        this.bgColor = bgColor;
        this.paintColor = paintColor;

        // Unlike the two-argument overload, this one replaces the white defaults: grey text, and a
        // line and ring color resolved from the paintColor resource.
        textPaint.setColor(Color.parseColor("#505050"));
        valuePaint.setColor(Color.parseColor("#505050"));
        linePaint.setColor(getContext().getResources().getColor(paintColor));
        circlePaint.setColor(getContext().getResources().getColor(paintColor));
        if (!datas.isEmpty()) calYMaxMin(getMaxYPoint());
        calcAreas();
        refrshBetween();
        calcDataXY();
        calcMaxOffset();
        offsetX = -maxOffsetX;
        invalidate();
    }

    //获取数据中的最大值与最小值
    public List<PointUtil> getMaxYPoint() {
        // Returns a two-element list, with the smallest value at index 0 and the largest at index
        // 1, built from clone() results that calYMaxMin then adjusts. It needs a non-empty datas
        // list, and because the comparisons are strict, ties keep the earliest point.
        List<PointUtil> pojosList = new ArrayList<>();
        PointUtil dataMin = datas.get(0).clone();
        PointUtil dataMax = datas.get(0).clone();
        for (int i = 1; i < datas.size(); i++) {
            if (dataMin.getValue() > datas.get(i).getValue()) {
                dataMin = datas.get(i).clone();
            } else if (dataMax.getValue() < datas.get(i).getValue()) {
                dataMax = datas.get(i).clone();
            }
        }
        pojosList.add(dataMin);
        pojosList.add(dataMax);
        return pojosList;
    }


    /*
     * 计算画图纵轴上的最大值与最小值。
     * */
    private void calYMaxMin(List<PointUtil> pojosList) {
        PointUtil dataMin = pojosList.get(0);
        PointUtil dataMax = pojosList.get(1);
        float dif = Math.abs(dataMax.getValue() - dataMin.getValue());
        // The range is widened by its own size on each side. For example, min 60 and max 70 give
        // dif 10 and an axis of 50..80. A flat series is widened by 5 instead, so values that are
        // all 3 give 0..8 after the lower limit is clamped at 0.
        if (dif == 0.0f) {
            dataMax.setValue(dataMax.getValue() + 5.0f);
            maxY = dataMax;
            dataMin.setValue(dataMin.getValue() - 5.0f);
            if (dataMin.getValue() < 0) {
                dataMin.setValue(0.0f);
            }
            minY = dataMin;
        } else {
            dataMax.setValue(dataMax.getValue() + dif);
            maxY = dataMax;
            dataMin.setValue(dataMin.getValue() - dif);
            if (dataMin.getValue() < 0) {
                dataMin.setValue(0.0f);
            }
            minY = dataMin;
        }
    }

    //获取视图宽高
    @Override
    protected void onSizeChanged(int widthSize, int heightSize, int oldWidth, int oldHeight) {
        super.onSizeChanged(widthSize, heightSize, oldWidth, oldHeight);
        Log.i("TrendView", "onSizeChanged: 调用");
        // The real size is only known after layout, so the areas and positions that setData
        // computed earlier are rebuilt here; with no data nothing is laid out.
        if (datas != null && !datas.isEmpty()) {
            calcAreas();
            refrshBetween();
            calcDataXY();
            calcMaxOffset();
            offsetX = -maxOffsetX;
            invalidate();
        }
    }

    private List<PointUtil> datas;

    private Path path = new Path();
    private Paint paints = new Paint();

    {
        // Instance initializers run after the View super constructor, so getContext() is usable
        // here, and they run before the rest of the constructor body. All paints start white.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));
        textPaint.setColor(Color.parseColor("#ffffff"));
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(Utili.size2sp(defaultValueSize, getContext()));
        valuePaint.setColor(Color.parseColor("#ffffff"));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#ffffff"));
        linePaint.setStrokeWidth(Utili.size2sp(0.2f, getContext()));
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor("#ffffff"));
        float density = Resources.getSystem().getDisplayMetrics().density;
        circlePaint.setStrokeWidth((float) (density * 1.5));
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        // Fully transparent placeholder; drawData sets the bgColor resource on it at every draw,
        // before the inner dots are filled.
        bgPaint.setColor(Color.parseColor("#00000000"));
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bgPaint.setStrokeWidth(1 * (Resources.getSystem().getDisplayMetrics().density));
    }

    {
        // This runs after basePadding's field initializer, turning its 4 into pixels. radius is
        // declared below without an initializer, so the value set here, 3 dp in pixels truncated
        // to int, is kept.
        basePadding = Utili.dip2px(basePadding);
        float density = Resources.getSystem().getDisplayMetrics().density;
        radius = (int) (RADIUS * density);
        scroller = new Scroller(getContext());
    }

    private int radius;

    //计算出视图中需要的所有区域：包括需要显示文字的X轴，Y轴区域。
    private void calcAreas() {

        // A five-character sample sets the width reserved for every X label and for the Y column,
        // so longer labels can run past that width.
        textWidth = textPaint.measureText("10-21");//获取每个居中文本占用的宽
        // Together with this label height, the areas use the measured size. xArea is a bottom
        // strip one text height plus five basePadding tall, inset two basePadding from the right.
        // yArea is a left column one label width plus basePadding wide, above the strip.
        // contentArea starts at yArea.left rather than at its right edge, and ends at the top of
        // the strip.
        textHeight = Utili.getTextHeight(textPaint);//获取X轴底部文本的高


        //可以每个view 都有各样的区别，所以要根据实际的数据计算
        validArea = new RectF(getPaddingLeft() + basePadding,
                getPaddingTop() + basePadding * 2,
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
        //X轴的区域，除去最下面的刻度

        xArea = new RectF(validArea.left,
                validArea.bottom - textHeight - basePadding * 5,
                validArea.right - basePadding * 2,
                validArea.bottom);
        //y轴的区域
        yArea = new RectF(validArea.left,
                validArea.top,
                validArea.left + textWidth + basePadding,
                xArea.top);

        // 内容展示区
        contentArea = new RectF(
                yArea.left,
                yArea.top,
                xArea.right,
                xArea.top

        );

    }

    /**
     * 刷新XY轴坐标上的距离
     * 有时候数据源有变化，需要重新设置X,Y轴上的位移距离
     */
    public void refrshBetween() {
        int size = datas.size();
        if (datas.isEmpty()) {
            return;
        }
        // Y轴是根据真实数据获取，X轴要根据数据的多少，平均分配。设置X轴最大值，最小值上的实时间距
        realBetween = maxRealBetween = (contentArea.width() - radius * 2) / 6f;
        maxOffsetX = 0;

        //点多于7个时才计算最小间距
        if (size > 7) {
            //最小间距需要让所有点填满整个界面，所以需要x轴减掉一个位置
            minRealBetween = (contentArea.width() - radius * 2) / (size - 1);
        }
        // getYCalAxle adds half a text height at the top, so this leaves half a text height free
        // at both ends of the Y column.
        realHeight = yArea.height() - textHeight;
        // For more than seven points, minRealBetween squeezes every point into the width: 13
        // points in 600 px give 50 px, so maxScale is 2. With seven or fewer points it keeps its
        // earlier value, and the zoom code only reads it when there are more than seven points.
        maxScale = maxRealBetween / minRealBetween;
    }

    float maxScale;

    //计算平移的范围
    public void calcMaxOffset() {
        // Measures how far the series overruns the content width, keeping one ring diameter free
        // at the end. With left 20, width 606, spacing 100 and 13 points, the last x is 1220, so
        // the limit is 1220 - 606 - 20 + 6 = 600. At the 50 px minimum spacing it is 0 and
        // scrolling stops.
        float tamxOff =
                getXCalAxle(datas.size() - 1) - contentArea.width() - contentArea.left + radius * 2;
        maxOffsetX = tamxOff < 0 ? 0 : tamxOff;
        Log.i("maxOffsetX", "maxOffsetX:" + maxOffsetX);

    }

    //根据坐标点算出对应的XY
    private void calcDataXY() {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            // Pixel positions come from each point's own positon value, not its list index. They
            // are stored on the point for all drawing code and must be rebuilt whenever the
            // spacing or the areas change.
            datas.get(i).setXY(new PointF(getXCalAxle(datas.get(i).getPositon()), getYCalAxle(datas.get(i).getValue())));
        }
    }

    //获取多手指中心点的坐标
    private double getMiddleX(MotionEvent event) {
        // Converts the pinch midpoint from screen to content coordinates by removing the scroll
        // translation and the left edge, so it can be scaled like a point position; two pointers
        // must be down.
        double x0 = event.getX(0);
        double x1 = event.getX(1);
        double middleX = (x0 + x1) / 2;
        middleX -= offsetX;
        middleX -= contentArea.left;
        return middleX;
    }

    // 圆点内部的填充颜色
    private int bgColor;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Each region gets its own save, clip and translate, so labels cannot spill into the chart
        // and content scrolled outside the window is cut off.
        canvas.save();
        canvas.clipRect(xArea.left, xArea.top, xArea.right, xArea.bottom + 1);
        canvas.translate(offsetX, 0);

        //画X轴
        drawXAxle(canvas);
        canvas.restore();
        canvas.save();
        canvas.clipRect(contentArea.left, contentArea.top, contentArea.right, contentArea.bottom);
        canvas.translate(offsetX, 0);

        drawData(canvas);
        canvas.restore();

        Log.i("onDraw", "offsetX:" + offsetX);
    }

    private void drawData(Canvas canvas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // getColor treats bgColor as a resource id.
        bgPaint.setColor(getResources().getColor(bgColor));
        // The line and shade are drawn first, so the rings and dots cover them.
        drawLineAndShade(canvas);

        for (int i = 0; i < datas.size(); i++) {
            float displayDataX = datas.get(i).getXY().x;//真实X坐标
            float displayDataY = datas.get(i).getXY().y;//真实y坐标
            if (i == 0) {
                // The first ring is moved right by radius plus 1 dp so the left clip edge does not
                // cut it.
                displayDataX += radius + Resources.getSystem().getDisplayMetrics().density;
            }
            //画点
            canvas.drawCircle(displayDataX, displayDataY, radius, circlePaint);
            // The inner dot uses integer radius / 2; a 9 px ring gets a 4 px dot.
            canvas.drawCircle(displayDataX, displayDataY, radius / 2, bgPaint);
        }
        drawValueText(canvas);
        // This leaves textPaint right-aligned after drawing; drawXAxle sets the alignment again
        // for each label it draws.
        textPaint.setTextAlign(Paint.Align.RIGHT);

        float lX = xArea.left;
        // The baseline is drawn at the lowest padded value, which getYCalAxle holds above the X
        // strip. It runs from the strip's left edge to the content edge or the last point,
        // whichever is further right, so it also spans content that has been scrolled out.
        float lY = getYCalAxle(minY.getValue());
        float rX;
        if (getXCalAxle(datas.get(datas.size() - 1).getPositon()) < contentArea.right) {
            rX = contentArea.right;
        } else {
            rX = getXCalAxle(datas.get(datas.size() - 1).getPositon());
        }
        float rY = getYCalAxle(minY.getValue());
        canvas.drawLine(lX, lY, rX, rY, linePaint);

    }

    public void drawValueText(Canvas canvas) {
        for (int i = 0; i < datas.size(); i++) {
            String xText = datas.get(i).getValueStr();
            // With more than seven points the end labels are aligned toward the inside of the
            // chart. With fewer, the points are centered as a group and so are the labels. Each
            // label's baseline is set 10 (through Utili.size2sp) above its point.
            if (i == 0) {//第一个左对齐
                valuePaint.setTextAlign(datas.size() <= 7 ? Paint.Align.CENTER : Paint.Align.LEFT);
            } else if (i == datas.size() - 1) {//右对齐
                valuePaint.setTextAlign(datas.size() <= 7 ? Paint.Align.CENTER : Paint.Align.RIGHT);
            } else {//居中对齐
                valuePaint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawText(xText, datas.get(i).getXY().x , datas.get(i).getXY().y - Utili.size2sp(10, getContext()), valuePaint);
        }
    }

    public void drawLineAndShade(Canvas canvas) {

        path.reset();
        float dataX;//真实X坐标
        float dataY;//真实y坐标

        for (int i = 0; i < datas.size(); i++) {
            dataX = datas.get(i).getXY().x;
            dataY = datas.get(i).getXY().y;

            if (i == 0) {
                // The path starts radius to the right of the first point, close to the shifted
                // first ring in drawData.
                path.moveTo(dataX + radius, dataY);
            } else if (!curveTag) {
                path.lineTo(dataX, dataY);
            } else {
                PointUtil startP = datas.get(i - 1);
                PointUtil endP = datas.get(i);

                // Both control points share the segment's horizontal midpoint. The second sits at
                // the end point's height, and the first is the start height scaled up from the
                // content bottom by the start point's getPercent().
                float wt = (startP.getXY().x + endP.getXY().x) / 2;

                PointF p3 = new PointF(wt, contentArea.bottom - (contentArea.bottom - startP.getXY().y) * startP.getPercent());
                PointF p4 = new PointF(wt, endP.getXY().y);
                path.cubicTo(p3.x, p3.y, p4.x, p4.y, endP.getXY().x, endP.getXY().y);
            }

        }

        // circlePaint has STROKE style, so this draws only the line. The same path is then carried
        // down to the content bottom under the last and first points and closed, giving the area
        // under the line that the gradient fills.
        canvas.drawPath(path, circlePaint);

        // 绘制线性渐变
        path.lineTo(datas.get(datas.size() - 1).getXY().x, contentArea.bottom);
        path.lineTo(datas.get(0).getXY().x, contentArea.bottom);
        path.close();//封闭
        LinearGradient linearGradient = buildPaintColor();
        paints.setShader(linearGradient);
        canvas.drawPath(path, paints);
        path.reset();
    }

    private LinearGradient buildPaintColor() {
        int[] colors = new int[]{getContext().getResources().getColor(R.color.white), getContext().getResources().getColor(R.color.transparent)};
        // The gradient runs vertically from the content top to its bottom and is clamped beyond
        // it. It goes from white to transparent by default, or from the paintColor resource to
        // white once the three-argument setData has set a nonzero id.
        if (paintColor != 0) {
            colors[0] = getContext().getResources().getColor(paintColor);
            colors[1] = getContext().getResources().getColor(R.color.white);
        }
        return new LinearGradient(contentArea.left, contentArea.top, contentArea.left, contentArea.bottom, colors, null, Shader.TileMode.CLAMP);
    }

    float lastXRight = 0f;

    //绘制X坐标轴上面的文本
    private void drawXAxle(Canvas canvas) {
        // A label is skipped if it is empty or if it would start before lastXRight. lastXRight
        // reserves two label widths from the left edge of the previous drawn label.
        float textLeft = 0;
        lastXRight = 0;
        for (int i = 0; i < datas.size(); i++) {
            String xText = datas.get(i).getxText();
            if (TextUtils.isEmpty(xText)) {
                continue;
            }
            if (i == 0) {//第一个左对齐
                textPaint.setTextAlign(datas.size() <= 7 ? Paint.Align.CENTER : Paint.Align.LEFT);
                textLeft = datas.size() > 7 ? datas.get(i).getXY().x : (datas.get(i).getXY().x - textWidth / 2);
            } else if (i == datas.size() - 1) {//右对齐
                textPaint.setTextAlign(datas.size() <= 7 ? Paint.Align.CENTER : Paint.Align.RIGHT);
                textLeft = datas.size() > 7 ? datas.get(i).getXY().x - textWidth : (datas.get(i).getXY().x - textWidth / 2);
            } else {//居中对齐
                textPaint.setTextAlign(Paint.Align.CENTER);
                textLeft = datas.get(i).getXY().x - textWidth / 2;//文本区域的范围
            }
            // Example with textWidth 30 and centered labels: a label at x 100 has left 85 and
            // reserves up to 145. A label at 150 (left 135) is then skipped, and one at 200 (left
            // 185) is drawn.
            if (textLeft < lastXRight) {//重叠的不画
                continue;
            }
            lastXRight = textLeft + textWidth * 2;// 文本右边x
            // The text is anchored at the point's x with the alignment chosen above, on a baseline
            // two basePadding above the bottom of the strip.
            canvas.drawText(xText, (datas.get(i).getXY().x), xArea.bottom - basePadding * 2, textPaint);
        }
    }

    public float getYCalAxle(float value) {

        // Maps a value linearly from minY at the bottom to maxY at the top within realHeight,
        // below half a text height of top margin. With an axis of 50..80, the value 65 gives
        // percent 0.5 and lands in the middle.
        float distance = value - minY.getValue();
        float dataLen = maxY.getValue() - minY.getValue();
        float percent = distance / dataLen;

        float textPading = textHeight / 2;

        float cumY = yArea.top + textPading + realHeight * (1 - percent);

        // Values at or near the minimum are held radius plus 1 dp above the X strip, so their
        // rings are not cut by the content clip.
        if (cumY >= (xArea.top - radius - Resources.getSystem().getDisplayMetrics().density)) {
            return xArea.top - radius - Resources.getSystem().getDisplayMetrics().density;
        } else {
            return cumY;
        }

    }

    public float getXCalAxle(int pos) {
        // Up to seven points are centered as a group at maximum spacing: width 606, radius 3,
        // spacing 100 and 5 points give a left margin of (600 - 400) / 2 = 100. Larger series
        // start at the left edge and use the current zoomed spacing.
        float x =
                datas.size() <= 7 ?
                        contentArea.left + (contentArea.width() - radius * 2 - (datas.size() - 1) * maxRealBetween) / 2 + realBetween * pos :
                        contentArea.left + realBetween * pos;
        return x;
    }

    private float firstX;
    private float firstY;

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int ZOOM = 2;
    /**
     * Gesture state: MOVE on the first finger, ZOOM on a second finger when there are more than
     * three points, and NONE once the gesture ends.
     */
    private int mode = NONE;//初始状态

    /**
     * The last accepted drag deltas; moves under 1.5 px are stored as 0.
     */
    float orientationX;//x方向移动的偏移量
    float orientationY;//y方向移动的偏移量


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (datas == null || datas.isEmpty()) {
            recycleVelocityTracker();
            return false;
        }
        Log.i("MotionEvent", "" + event.getActionMasked());

        Log.i("MotionEvent", "offsetX---->" + offsetX);
        switch (event.getActionMasked() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom mode starts with exactly two fingers and more than three points, but the
                // spacing only changes when there are more than seven. beforeLength becomes the
                // reference distance for the next move.
                if (event.getPointerCount() == 2 && datas.size() > 3) {
                    mode = ZOOM;
                    beforeLength = getDistance(event);
                    Log.i("ACTION_POINTER_DOWN", "获取初始两点的距离");
                }

                break;
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    mode = MOVE;

                    // lastX and lastY follow the finger for incremental deltas, while firstX and
                    // firstY keep the press position for the release check. Returning true claims
                    // the gesture so that later events arrive.
                    lastX = firstX = event.getX();
                    lastY = firstY = event.getY();

                    // Any running scroller animation is stopped so it does not keep moving offsetX
                    // under the finger.
                    scroller.abortAnimation();
                    initOrResetVelocityTracker();
                    velocityTracker.addMovement(event);
                    super.onTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == ZOOM) {

                    afterLength = getDistance(event);// 获取最后两指间的距离
                    double gapLenght = afterLength - beforeLength;// 变化的长度
                    // The change is measured against the last applied step, not against the start
                    // of the gesture.
                    if (Math.abs(gapLenght) < getResources().getDisplayMetrics().density * ZOOM_MIN_DISTANCE) {
                        break;
                    }
                    if (datas.size() > 7) {
                        // Only the direction of the pinch is used: any shrink becomes 0.95 and any
                        // growth becomes 1.05.
                        float scale = (float) (afterLength / beforeLength);// 获取缩放倍数
                        if (scale < 1) {
                            scale = MIN_SCALE;
                        } else {
                            scale = MAX_SCALE;
                        }
                        // Once the spacing reaches its upper bound, further spreading is ignored,
                        // but the reference distance still advances so that reversing the pinch
                        // responds at once.
                        if (realBetween >= maxScale * minRealBetween && scale > 1) {
                            beforeLength = afterLength;
                            break;
                        }
                        realBetween *= scale;
                        realBetween = realBetween <= minRealBetween ? minRealBetween : realBetween;
                        realBetween = realBetween >= maxRealBetween ? maxRealBetween : realBetween;
                        // The order matters: the scroll limit and the point positions must reflect
                        // the new spacing before the offset is corrected and clamped.
                        calcMaxOffset();
                        calcDataXY();
                        double middleScreen = getMiddleX(event);
                        // Keeps the content under the pinch midpoint in place. A midpoint 400 px
                        // into the content with scale 1.05 moves by 20 px, so offsetX is reduced
                        // by 20.
                        double middleScreenAfterScale = scale * middleScreen;// 获取缩放后中点的坐标
                        double deviation = middleScreenAfterScale - middleScreen;// 获取偏移量
                        offsetX -= deviation;
                        offsetX = offsetX < -maxOffsetX ? -maxOffsetX : offsetX;
                        offsetX = offsetX > 0 ? 0 : offsetX;
                        invalidate();
                        beforeLength = afterLength;
                    }
                } else if (mode == MOVE) {
                    orientationX = event.getX() - lastX;
                    orientationY = event.getY() - lastY;
                    Log.i("ACTION_MOVE", "orientationX---->" + orientationX + " ,orientationY--->" + orientationY);
                    // Zeroed deltas are not added to lastX and lastY, so a slow drag builds up
                    // until it passes 1.5 px instead of being lost.
                    orientationX = Math.abs(orientationX) < 1.5 ? 0 : orientationX;
                    orientationY = Math.abs(orientationY) < 1.5 ? 0 : orientationY;
                    lastX += orientationX;
                    lastY += orientationY;

                    onScrollX(orientationX, orientationY);
                    velocityTracker.addMovement(event);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode == MOVE) {

                    // A release within 20 px of the press on both axes counts as a tap, which is
                    // only logged.
                    if (Math.abs(event.getX() - firstX) < 20 && Math.abs(event.getY() - firstY) < 20) {
                        Log.i("点击", "点击 +　event.getX() -offset " + (event.getX() - offsetX));

                    }

                    velocityTracker.addMovement(event);

                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    velocityTracker.clear();
                    lastX = event.getX();
                    lastY = event.getY();

                }

                mode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_UP:

                // When a finger lifts during a drag, tracking moves to a pointer that stays down,
                // so the next delta does not jump. The smallest pointer id is used, or the id at
                // the next index if the lifting finger holds that smallest id.
                if (mode == MOVE) {
                    int tag = event.getPointerId(0);
                    for (int i = 0; i < event.getPointerCount(); i++) {

                        if (event.getPointerId(i) <= tag) {
                            tag = event.getPointerId(i);
                        }

                    }
                    if (event.getPointerId(event.getActionIndex()) == tag) {
                        tag = event.getPointerId(event.getActionIndex() + 1);
                    }
                    lastX = event.getX(event.findPointerIndex(tag));
                    lastY = event.getY(event.findPointerIndex(tag));
                } else {
                    // Lifting a finger during a zoom ends the gesture, and later moves are ignored
                    // until a new ACTION_DOWN.
                    mode = NONE;
                }
                break;
        }


        return super.onTouchEvent(event);
    }

    /**
     * Reference distance between the first two pointers; it is updated after each applied zoom
     * step and after each step ignored at the spacing limit.
     */
    private double beforeLength = 0;//两触点距离
    private double afterLength = 0;//两触点距离

    /*
     * 计算两点之间的距离
     * */
    private double getDistance(MotionEvent event) {
        // Reads pointer indices 0 and 1, so at least two pointers must be down.
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }


    /**
     * One tracker is reused across gestures; onTouchEvent recycles it when there is no data.
     */
    private void initOrResetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void onScrollX(float dX, float dY) {
        if (mode == ZOOM) {
            return;
        }
        // Only the horizontal delta moves the chart, and the result is clamped to -maxOffsetX..0.
        offsetX += dX;
        offsetX = offsetX > 0 ? 0 : offsetX;
        offsetX = Math.abs(offsetX) > maxOffsetX ? -maxOffsetX : offsetX;

        invalidate();
    }

    private float lastX;
    private float lastY;

    @Override
    public void computeScroll() {
        // While the scroller is running, the change since lastX goes through onScrollX so the same
        // clamping applies. lastX is shared with dragging, and ACTION_DOWN aborts the scroller
        // before a drag resets lastX.
        if (scroller.computeScrollOffset()) {
            onScrollX(scroller.getCurrX() - lastX, scroller.getCurrY() - lastY);
            lastX = scroller.getCurrX();
            lastY = scroller.getCurrY();
            postInvalidate();
        }
    }


    /**
     * While there is anything to scroll, the parent is asked not to intercept, so horizontal drags
     * stay with this view; on ACTION_UP interception is allowed again.
     */
    public View.OnTouchListener onTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                if (maxOffsetX > 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            return false;
        }

    };

}

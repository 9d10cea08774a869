/*
 * Draws a bar chart of integer values with a grey track and a coloured bar per key, a dashed
 * horizontal target line, and text labels under the bars. setValue stores the data and calls
 * invalidate. Each onDraw then recomputes the geometry from the current view size through
 * initData, paints the background and labels, and draws bars and the target line only for a usable
 * value range. Styled attributes are read before the paints are built so that overridden colours
 * and text size reach them.
 */
package com.solbevio.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.motion.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeightTrendView extends View {
    private int xInit;
    private int xOri;
    private int yOri;
    private int width;

    private int lineItemWeight;

    private int height;
    private float textXHeight;
    //总Y轴高度
    private int allHeight;
    //总X轴长度
    private int allWidth;
    //x轴文字颜色
    private int xytextcolor = 0xff7e7e7e;
    private int xytextsize = spToPx(12);
    private int toptextsize = spToPx(11);

    //圆柱颜色
    private int linecolor = 0xffe66996;
    private int linecolorwe = 0xff6487eb;

    //圆柱宽
    private int linewidth = dpToPx(10);
    private int topLineWidth = dpToPx(1);
    //线间隔
    private int interval;

    private int toptextcolor = 0xff78c3eb;
    private int topLinecolor = 0xffebebeb;

    private int bgcolor = 0xffffffff;
    private Context mContext;

    private Paint xyTextPaint;
    private Paint linePaint;
    private Paint toplinePaint;
    private Paint toptxtPaint;
    private Paint defaultPaint;
    private Paint dashPaint;

    private Path dashPath;

    private List<String> xValue = new ArrayList<>();
    /**
     * Label texts drawn under the bars, looked up with the same index i that walks xValue.
     */
    private List<String> xValues = new ArrayList<>();

    /**
     * maxValue and mixValue bound the vertical scale: maxValue maps to roughly the top of the view
     * and mixValue to the baseline yOri.
     */
    private int maxValue;//最大值
    private int mixValue;//最小值
    /**
     * Kept as the decimal string of the int given to setValue and parsed back with Integer.valueOf
     * wherever it is compared or placed.
     */
    private String targetValue;

    private Map<String, Integer> value = new HashMap<>();

    private Rect xValueRect;
    /**
     * 2 selects wide, widely spaced bars with every label drawn; any other value gives narrow,
     * tightly packed bars with sparse labels.
     */
    private int stepType;

    public WeightTrendView(Context context) {
        this(context, null);
    }

    public WeightTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs first because initPaint copies xytextcolor, xytextsize and linecolor into the
     * paints, and styled attributes may replace those values.
     */
    public WeightTrendView(Context context, AttributeSet attrs, int difText) {
        super(context, attrs, difText);
        init(context, attrs, difText);
        initPaint(context);
    }

    private void initPaint(Context context) {
        //文字
        xyTextPaint = new Paint();
        xyTextPaint.setAntiAlias(true);
        xyTextPaint.setTextSize(xytextsize);
        xyTextPaint.setStrokeCap(Paint.Cap.ROUND);
        xyTextPaint.setColor(xytextcolor);
        xyTextPaint.setStyle(Paint.Style.STROKE);

        //圆柱
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(linewidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(linecolor);
        linePaint.setStyle(Paint.Style.STROKE);

        toplinePaint = new Paint();
        toplinePaint.setAntiAlias(true);
        toplinePaint.setStrokeWidth(topLineWidth);
        toplinePaint.setStrokeCap(Paint.Cap.ROUND);
        toplinePaint.setColor(topLinecolor);
        toplinePaint.setStyle(Paint.Style.STROKE);

        toptxtPaint = new Paint();
        toptxtPaint.setAntiAlias(true);
        toptxtPaint.setTextSize(toptextsize);
        toptxtPaint.setStrokeCap(Paint.Cap.ROUND);
        toptxtPaint.setColor(toptextcolor);
        toptxtPaint.setStyle(Paint.Style.STROKE);

        defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);
        defaultPaint.setStrokeWidth(6);
        defaultPaint.setStrokeCap(Paint.Cap.SQUARE);
        defaultPaint.setColor(linecolor);
        defaultPaint.setStyle(Paint.Style.STROKE);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(getResources().getColor(R.color.water_bg));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(2);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{8, 10}, 0));
        dashPath = new Path();

        mContext = context;
    }

    private void init(Context context, AttributeSet attrs, int difText) {
        // Only attributes actually present are visited through getIndexCount/getIndex, so absent
        // ones keep the field defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.chartView, difText, 0);
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.chartView_xytextcolor) {
                xytextcolor = typedArray.getColor(attr, xytextcolor);
            } else if (attr == R.styleable.chartView_xytextsize) {
                xytextsize = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, xytextsize, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.chartView_linecolor) {
                linecolor = typedArray.getColor(attr, linecolor);
            } else if (attr == R.styleable.chartView_bgcolor) {
                bgcolor = typedArray.getColor(attr, bgcolor);
            }
        }
        typedArray.recycle();
    }

    /**
     * Runs on every draw, so the layout follows the current size and stepType; with no keys it
     * returns after the size fields and leaves yOri and the spacing as they were.
     */
    private void initData() {
        width = this.getWidth() - dpToPx(50);
        allWidth = this.getWidth();
        height = this.getHeight();
        allHeight = this.getHeight();

        if (xValue.size() == 0) {
            return;
        }

        // textXHeight starts at the height of "000" and grows to the tallest key text, while
        // xValueRect keeps the widest bounds found.
        xValueRect = getTextBounds("000", xyTextPaint);
        textXHeight = xValueRect.height();
        for (int i = 0; i < xValue.size(); i++) {
            Rect value = getTextBounds("" + xValue.get(i), xyTextPaint);
            if (value.height() > textXHeight) {
                textXHeight = value.height();
            }
            if (value.width() > xValueRect.width()) {
                xValueRect = value;
            }
        }

        //Y轴原点
        int bottomSpace = dpToPx(40);
        // The bar baseline leaves 40dp plus one text line at the bottom: a 300px view at density 2
        // with 20px text gives 300 - 80 - 20 = 200.
        yOri = (int) (height - bottomSpace - textXHeight);

        xOri = 0;

        // Bar pitch is interval + linewidth, which is 45dp starting at 40dp for stepType 2 and
        // otherwise 10dp starting at 25dp. At density 2, bar i = 2 of a non-2 chart starts at 50 +
        // 20*2 = 90px.
        if (stepType == 2) {
            xInit = dpToPx(40);
            linewidth = dpToPx(10);
            interval = dpToPx(35);
        } else {
            xInit = dpToPx(25);
            linewidth = dpToPx(4);
            interval = dpToPx(6);
        }

        LogUtil.i("ContentValues", "++++xInit++++" + xInit);
        LogUtil.i("ContentValues", "++++interval++++" + interval);

        linePaint.setStrokeWidth(linewidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initData();
        canvas.drawColor(bgcolor);
        drawXText(canvas);
        // Labels are always drawn; bars and the target line only when maxValue is non-zero and
        // differs from the minimum.
        if (maxValue != 0 && maxValue != mixValue) {
            drawBrokenLineAndPoint(canvas);
        }
    }

    private void drawBrokenLineAndPoint(Canvas canvas) {
        if (xValue.size() <= 0) {
            return;
        }
        // Bars and the dashed line go into an offscreen layer covering the whole view, which
        // restoreToCount composites back.
        int sc = canvas.saveLayer(0, 0, allWidth, allHeight, null, Canvas.ALL_SAVE_FLAG);
        drawBrokenLine(canvas);
        canvas.restoreToCount(sc);
    }

    private void drawBrokenLine(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        // Pixels per unit, rounded to two decimals. With yOri 200, max 80 and min 40 this is
        // 200/40 = 5.00, so a value v sits at |200 - (v - 40) * 5|: 80 reaches 0 and 60 reaches
        // 100.
        BigDecimal bdpy = new BigDecimal((float) yOri / (maxValue - mixValue)).setScale(2, BigDecimal.ROUND_HALF_UP);
        float py = bdpy.floatValue();
        // y is the position of maxValue, so each grey track runs from about the top down to the
        // baseline.
        float y = (Integer.valueOf(maxValue) - mixValue) * py;
        y = Math.abs(yOri - y);

        LogUtil.i("ContentValues", "+++++y++++++" + y);

        for (int i = 0; i < xValue.size(); i++) {
            float x = xInit + (interval + linewidth) * i;

            linePaint.setColor(getResources().getColor(R.color.water_chart_bg));
            canvas.drawRect(x, y, x + linewidth, yOri, linePaint);
            float value_y = (this.value.get(xValue.get(i)) - mixValue) * py;
            value_y = Math.abs(yOri - value_y);

            // Bars above the target use linecolorwe and bars at or below it use linecolor; the
            // lookup needs a map entry for every key in xValue.
            if (Integer.valueOf(this.value.get(xValue.get(i))) > Integer.valueOf(targetValue)) {
                linePaint.setColor(linecolorwe);
            } else {
                linePaint.setColor(linecolor);
            }

            LogUtil.i("ContentValues", "+++++y++++++" + value_y);
            // A value of 0 or less keeps only its grey track.
            if (this.value.get(xValue.get(i)) > 0) {
                canvas.drawRect(x, value_y, x + linewidth, yOri, linePaint);
            }
        }

        LogUtil.i("ContentValues", "++++++targetValue+++"+targetValue);
        // The target uses the same scale, so in the example a target of 70 lands at |200 - 30*5| =
        // 50, drawn across the full view width.
        float targey = (Integer.valueOf(targetValue) - mixValue) * py;
        targey = Math.abs(yOri - targey);
        LogUtil.i("ContentValues", "++++++targey+++"+targey);
        dashPath.reset();
        dashPath.moveTo(0, targey);
        dashPath.lineTo(allWidth, targey);
        canvas.drawPath(dashPath, dashPaint);
    }

    /**
     * Labels appear whenever xValue has entries, even when onDraw skips the bars.
     */
    private void drawXText(Canvas canvas) {
        xyTextPaint.setStyle(Paint.Style.FILL);
        xyTextPaint.setColor(xytextcolor);
        // The label size is set to xytextsize on every draw.
        xyTextPaint.setTextSize(xytextsize);

        for (int i = 0; i < xValue.size(); i++) {
            float startX = xInit + (interval + linewidth) * i;
            if (stepType == 2) {
                canvas.drawText(xValues.get(i), startX - textXHeight - dpToPx(1), yOri + dpToPx(30), xyTextPaint);
            } else if (i == 0 || i == 5 || i == 10 || i == 15 || i == 20 || i == 25) {
                        // Outside stepType 2, only indices 0, 5, 10, 15, 20 and 25 and the last
                        // index get a label, 20dp below the baseline instead of 30dp.
                        canvas.drawText(xValues.get(i), startX - textXHeight, yOri + dpToPx(20), xyTextPaint);
                   } else if (i == xValues.size() - 1) {
                        // The last label is shifted a fixed 17dp left of its bar rather than by
                        // the text height.
                        canvas.drawText(xValues.get(i), startX - dpToPx(17), yOri + dpToPx(20), xyTextPaint);
                   }
        }
    }

    /**
     * Keeps the caller's map and lists by reference and calls invalidate, so the next onDraw lays
     * out the new data.
     */
    public void setValue(Map<String, Integer> weightValue, List<String> xDate, List<String> xText, int stepType, int objmaxValue, int objmixValue, int target) {
        this.value = weightValue;
        this.xValue = xDate;
        this.stepType = stepType;
        this.maxValue = objmaxValue;
        this.mixValue = objmixValue;
        this.xValues = xText;
        this.targetValue = String.valueOf(target);
        this.invalidate();
    }

    public Map<String, Integer> getValue() {
        return value;
    }

    private Rect getTextBounds(String text, Paint pp) {
        Rect rect = new Rect();
        pp.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * Rounds half away from zero: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28, and -10
     * gives -28.
     */
    private int dpToPx(int value) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (value * scale + (value >= 0 ? 1 : -1) * 0.5f);
    }

    private int spToPx(int value) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (value * scale + (value >= 0 ? 1 : -1) * 0.5f);
    }
}

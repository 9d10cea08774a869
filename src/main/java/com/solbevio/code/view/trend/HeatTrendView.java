/*
 * Draws heat values as a line over stacked colored horizontal bands, a weight line in a separate
 * area below, and labels along the bottom. setHeatData stores the two point lists, the label texts
 * and the column count. calcAreas then splits the view height into rectangles, and calcDataAxle
 * writes each point's pixel position back into its PointUtil through setXY. onDraw later reads
 * those positions with getXY. onSizeChanged repeats the layout once the real size is known, and
 * the heat and weight drawing steps share heatPaint, heatValuePaint and path, recoloring or
 * resetting them before use.
 */
package com.solbevio.code.view.trend;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.model.trend.PointUtil;
import com.github.mikephil.charting.utils.Utili;

import java.util.List;

public class HeatTrendView extends View implements View.OnTouchListener {

    /**
     * The bao band gets a quarter of the view height, and the other bands are sized in proportion
     * to it by their value spans.
     */
    public static final float BAO_SCALE = 0.25f;

    /**
     * Five ascending bounds that split heat values into four levels. The spans below are computed
     * once at class load, so later writes to this array change the level tests and clamping in
     * getHeatYxle but not the band heights.
     */
    public static int[] heatStandard = new int[]{-600, -500, -250, 500, 1200};
    /**
     * With the bounds above the spans are 1200 - 500 = 700 for zeng, 500 - (-250) = 750 for bao, 2
     * * (-250 - (-500)) = 500 for jian and -500 - (-600) = 100 for the bottom band.
     */
    public static final int ZENG_VALUE = heatStandard[4] - heatStandard[3];
    public static final int BAO_VALUE = heatStandard[3] - heatStandard[2];
    public static final int JIAN_VALUE = 2 * (heatStandard[2] - heatStandard[1]);

    public static final int JIAN_BOTTOM = heatStandard[1] - heatStandard[0];
    private float defaultXySize = 10;

    private int paddingWidth = 20;
    /**
     * Number of x positions across the chart; a value of 7 makes drawTexts label every position
     * and makes the data methods annotate every point.
     */
    private int sesiton;
    private List<PointUtil> weightData;
    private List<PointUtil> heatData;

    /**
     * Index of the point that gets the check bitmap, or -1 for none; setHeatData sets each to the
     * last index of its list.
     */
    private int heatSelect = -1;
    private int weightSelect = -1;
    /**
     * Reused by both line-drawing methods, which reset it before and after use.
     */
    private Path path = new Path();

    private Paint zengAreaPaint = new Paint();
    private Paint baoAreaPaint;
    private Paint jianAreaPaint;
    private RectF zengArea;
    private RectF baoArea;
    private RectF jianArea;
    private RectF jianBottomArea;

    private Paint whiteTextPaint;
    /**
     * Width of one CJK glyph, used both for the left strip width (plus 6 px) and as the line step
     * of the vertical band labels.
     */
    float whiteTextWidth;

    private RectF textArea;
    private RectF weightArea;

    private Paint circlePaint;
    private Paint textPaint;

    /**
     * Pixels between adjacent x positions, set by calcAreas.
     */
    private int sesitonWidth;

    private Paint heatPaint;
    private Paint heatValuePaint;
    private int radius;

    private Bitmap weightBitmap;
    private Bitmap heatBitmap;

    protected float mSpace;

    public HeatTrendView(Context context) {
        this(context, null);
    }

    public HeatTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds every paint once, so drawing only recolors them. Stroke widths and the circle radius
     * scale with screen density (1, 2 and 3 times density), while text sizes and paddingWidth go
     * through Utili.size2sp. The check bitmaps decoded here also set the lower limit on heat y
     * positions.
     */
    public HeatTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        zengAreaPaint.setColor(getResources().getColor(R.color.heat_zeng_bg));
        zengAreaPaint.setStyle(Paint.Style.FILL);
        baoAreaPaint = new Paint();
        baoAreaPaint.setColor(getResources().getColor(R.color.heat_bao_color));
        baoAreaPaint.setStyle(Paint.Style.FILL);

        jianAreaPaint = new Paint();
        jianAreaPaint.setColor(getResources().getColor(R.color.heat_jian_bg));
        jianAreaPaint.setStyle(Paint.Style.FILL);

        whiteTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteTextPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));
        whiteTextPaint.setColor(Color.parseColor("#ffffff"));
        whiteTextWidth = whiteTextPaint.measureText("重");

        paddingWidth = (int) Utili.size2sp(paddingWidth, getContext());

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setColor(Color.parseColor("#ffffff"));
        circlePaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utili.size2sp(8, getContext()));
        textPaint.setColor(Color.parseColor("#cccccc"));
        textPaint.setTextAlign(Paint.Align.CENTER);

        heatPaint = new Paint();
        heatPaint.setAntiAlias(true);
        heatPaint.setColor(getResources().getColor(R.color.heat_jian_color));
        heatPaint.setStyle(Paint.Style.STROKE);
        heatPaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 2);

        heatValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heatValuePaint.setTextSize(Utili.size2sp(12, getContext()));
        heatValuePaint.setColor(getResources().getColor(R.color.heat_jian_color));
        heatValuePaint.setTextAlign(Paint.Align.CENTER);


        radius = (int) (Resources.getSystem().getDisplayMetrics().density * 3);

        weightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.trend_weight_check_icon);
        heatBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.trend_heat_check_icon);

        setOnTouchListener(this);

        mSpace = Utili.size2sp(10, getContext());
    }

    /**
     * Both lists must be non-null because their sizes are read at once. Areas are computed before
     * positions because the y mappings read the band rectangles and getXAxle reads sesitonWidth.
     * Before the view is measured these use a zero size until onSizeChanged recomputes them.
     */
    public void setHeatData(List<PointUtil> heatData, List<PointUtil> weightData, List<String> texts, int sesiton) {
        this.heatData = heatData;
        this.weightData = weightData;
        this.sesiton = sesiton;
        this.texts = texts;
        this.heatSelect = heatData.size() > 0 ? heatData.size() - 1 : -1;
        this.weightSelect = weightData.size() > 0 ? weightData.size() - 1 : -1;
        calcAreas();
        calcDataAxle();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // calcDataAxle reads heatData and weightData, so it waits until setHeatData has run.
        calcAreas();
        if (heatData != null) {
            calcDataAxle();
        }
        invalidate();
    }

    /**
     * Stacks the bands from the top. With a height of 1000, baoHeight is 250, and integer
     * arithmetic gives zeng 700*250/750 = 233, jian 500*250/750 = 166 and bottom 100*250/750 = 33,
     * so the bands end at 682.
     */
    private void calcAreas() {
        int width = getMeasuredWidth();
        float height = getMeasuredHeight();
        int baoHeight = (int) (height * BAO_SCALE);
        float zengTop = 0;
        float zengBottom = zengTop + ZENG_VALUE * baoHeight / BAO_VALUE;

        float baoTop = zengBottom;
        float baoBottom = baoTop + baoHeight;

        float jianTop = baoBottom;
        float jianBottom = jianTop + JIAN_VALUE * baoHeight / BAO_VALUE;

        float jianBottomTop = jianBottom;
        float jianBottomBottom = jianBottomTop + JIAN_BOTTOM * baoHeight / BAO_VALUE;
        zengArea = new RectF(0, zengTop, width, zengBottom);
        baoArea = new RectF(0, baoTop, width, baoBottom);
        jianArea = new RectF(0, jianTop, width, jianBottom);
        jianBottomArea = new RectF(0, jianBottomTop, width, jianBottomBottom);

        // The weight area starts size2sp(30) below the bands and ends size2sp(20) past the
        // midpoint of the remaining height (682 + 159 = 841 in the example above). textArea takes
        // whatever is left.
        weightArea = new RectF(0, jianBottomBottom + Utili.size2sp(30, getContext()), width, jianBottomBottom + (height - jianBottomBottom) / 2 + Utili.size2sp(20, getContext()));
        textArea = new RectF(0, weightArea.bottom, width, height);
        // Integer division over sesiton - 1 gaps places the first position paddingWidth from the
        // left edge and the last about paddingWidth from the right. A sesiton of 1 makes the
        // divisor zero and throws ArithmeticException.
        sesitonWidth = (width - paddingWidth * 2) / (sesiton - 1);
    }

    private void calcDataAxle() {
        for (int i = 0; i < heatData.size(); i++) {
            PointUtil pointUtil = heatData.get(i);
            // Heat values are truncated to int before mapping, while weights keep their fraction.
            pointUtil.setXY(new PointF(getXAxle(pointUtil.getPositon()), getHeatYxle((int) pointUtil.getValue())));
        }
        for (int i = 0; i < weightData.size(); i++) {
            PointUtil pointUtil = weightData.get(i);
            pointUtil.setXY(new PointF(getXAxle(pointUtil.getPositon()), getWeightYxle(pointUtil.getValue())));
        }
    }

    /**
     * Example: paddingWidth 40 and sesitonWidth 166 put position 3 at 40 + 498 = 538.
     */
    private float getXAxle(int position) {
        return paddingWidth + position * sesitonWidth;
    }

    /**
     * Maps a heat value linearly inside the band of its level, with higher values nearer the band
     * top. For 0 the level is 2 and the range is -250..500, so top = baoArea.top + 500 * height /
     * 750, two thirds of the way down the bao band. Values beyond the outer bounds clamp to 1200
     * or -600.
     */
    private float getHeatYxle(int value) {
        int headLevel = getHeadLevel(value);
        RectF area = getArea(headLevel);
        int max = heatStandard[headLevel + 1];
        int min = heatStandard[headLevel];
        if (value >= max) {
            value = max;
        }
        if (value <= min) {
            value = min;
        }
        float top = area.top + (max - value) * area.height() / (max - min);
        // The point is kept at least radius from the top and then raised to at least half the heat
        // bitmap height, so the check icon centered on it starts at or below the view's top edge.
        if (top < radius) {
            top = radius;
        }
        if (top > heatBitmap.getHeight() / 2) {

        } else {
            top = heatBitmap.getHeight() / 2;
        }
        return top;
    }

    /**
     * Scales against the minimum and maximum of all weights, found on every call, so the heaviest
     * point sits at weightArea.top and the lightest at its bottom. Equal weights widen the range
     * by 5 each way, with the minimum floored at 0: all 60 gives 55..65 and puts each point
     * mid-area. weightData must be non-empty, which holds because calcDataAxle calls this only
     * once per element.
     */
    private float getWeightYxle(float value) {
        float weightMax = weightData.get(0).getValue();
        float weightMin = weightData.get(0).getValue();
        for (int i = 1; i < weightData.size(); i++) {
            float weight = weightData.get(i).getValue();
            if (weightMax < weight) {
                weightMax = weight;
            }
            if (weightMin > weight) {
                weightMin = weight;
            }
        }
        if (weightMax == weightMin) {
            weightMax += 5;
            weightMin -= 5;
            if (weightMin < 0) {
                weightMin = 0;
            }
        }
        return weightArea.top + (weightMax - value) * weightArea.height() / (weightMax - weightMin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bands are drawn even before data arrives; everything else waits for setHeatData.
        drawArea(canvas);
        if (heatData == null) {
            return;
        }
        drawTexts(canvas);
        drawHeatData(canvas);
        drawWeightData(canvas);
    }

    private List<String> texts;

    /**
     * With sesiton 7 each text goes at the position equal to its index, so the ternary always
     * takes i there. Otherwise exactly three texts go at positions 0, 14 and 27, so texts needs at
     * least three entries. Baselines sit at the vertical middle of textArea and are centered by
     * textPaint.
     */
    private void drawTexts(Canvas canvas) {
        if (sesiton == 7) {
            for (int i = 0; i < texts.size(); i++) {
                canvas.drawText(texts.get(i), getXAxle(sesiton == 7 ? i : i * 4), textArea.bottom - textArea.height() / 2, textPaint);
            }
        } else {
            canvas.drawText(texts.get(0), getXAxle(0), textArea.bottom - textArea.height() / 2, textPaint);
            canvas.drawText(texts.get(1), getXAxle(14), textArea.bottom - textArea.height() / 2, textPaint);
            canvas.drawText(texts.get(2), getXAxle(27), textArea.bottom - textArea.height() / 2, textPaint);
        }
    }


    /**
     * The line is drawn first so the circles cover its joints. Each point is a stroked ring of
     * radius plus a white dot of half that radius, and the selected point also gets the check
     * bitmap centered on it. Values are shown above every point when sesiton is 7, otherwise only
     * above the last one.
     */
    private void drawWeightData(Canvas canvas) {
        heatPaint.setColor(getResources().getColor(R.color.heat_weight_bg));
        heatValuePaint.setColor(getResources().getColor(R.color.heat_weight_bg));
        drawWeightLine(canvas);
        for (int i = 0; i < weightData.size(); i++) {
            float x = weightData.get(i).getXY().x;
            float y = weightData.get(i).getXY().y;
            canvas.drawCircle(x, y, radius, heatPaint);
            canvas.drawCircle(x, y, radius / 2, circlePaint);
            if (i == weightSelect) {
                canvas.drawBitmap(weightBitmap, x - weightBitmap.getWidth() / 2, y - weightBitmap.getHeight() / 2, heatValuePaint);
            }

            if (sesiton == 7) {
                canvas.drawText("" + weightData.get(i).getValueStr(), x, y - Utili.size2sp(10, getContext()), heatValuePaint);
            } else if (i == weightData.size() - 1) {
                canvas.drawText("" + weightData.get(i).getValueStr(), x, y - Utili.size2sp(10, getContext()), heatValuePaint);
            }
        }
    }

    private void drawHeatData(Canvas canvas) {
        heatPaint.setColor(getResources().getColor(R.color.heat_jian_color));
        heatValuePaint.setColor(getResources().getColor(R.color.heat_jian_color));

        // Same layering as drawWeightData, in the heat color.
        drawHeadLine(canvas);
        for (int i = 0; i < heatData.size(); i++) {
            float x = heatData.get(i).getXY().x;
            float y = heatData.get(i).getXY().y;
            canvas.drawCircle(x, y, radius, heatPaint);
            canvas.drawCircle(x, y, radius / 2, circlePaint);
            if (i == heatSelect) {
                canvas.drawBitmap(heatBitmap, x - heatBitmap.getWidth() / 2, y - heatBitmap.getHeight() / 2, heatValuePaint);
            }
            if (sesiton == 7) {
                String value = "" + (int) heatData.get(i).getValue();
                // The value sits size2sp(10) above the point unless that would put it within
                // size2sp(30) of the top, in which case it moves size2sp(20) below the point.
                float yy = y - Utili.size2sp(10, getContext());
                if (yy < Utili.size2sp(30, getContext())) {
                    yy = y + Utili.size2sp(20, getContext());
                }
                canvas.drawText(value, x, yy, heatValuePaint);
            } else if (i == heatData.size() - 1) {
                String value = "" + (int) heatData.get(i).getValue();
                float yy = y - Utili.size2sp(10, getContext());
                if (yy < Utili.size2sp(30, getContext())) {
                    yy = y + Utili.size2sp(20, getContext());
                }
                canvas.drawText(value, x, yy, heatValuePaint);
            }
        }
    }

    private void drawHeadLine(Canvas canvas) {
        // The path starts radius to the right of the first point, at its ring's edge, then joins
        // each later center. A single point gives only a move with no segment, so no line appears.
        path.reset();
        for (int i = 0; i < heatData.size(); i++) {
            if (i == 0) {
                path.moveTo(heatData.get(i).getXY().x + radius, heatData.get(i).getXY().y);
            } else {
                path.lineTo(heatData.get(i).getXY().x, heatData.get(i).getXY().y);
            }
        }
        canvas.drawPath(path, heatPaint);
        path.reset();
    }

    private void drawWeightLine(Canvas canvas) {
        path.reset();
        for (int i = 0; i < weightData.size(); i++) {
            if (i == 0) {
                path.moveTo(weightData.get(i).getXY().x + radius, weightData.get(i).getXY().y);
            } else {
                path.lineTo(weightData.get(i).getXY().x, weightData.get(i).getXY().y);
            }
        }
        canvas.drawPath(path, heatPaint);
        path.reset();
    }


    private void drawArea(Canvas canvas) {
        // Colors are reset first because the previous call left the strip colors on these paints.
        // Only the zeng and jian bands get a full-width fill, and the bao strip is inset by one
        // glyph height at its top and bottom.
        zengAreaPaint.setColor(getResources().getColor(R.color.heat_zeng_bg));
        jianAreaPaint.setColor(getResources().getColor(R.color.heat_jian_bg));
        canvas.drawRect(zengArea, zengAreaPaint);
        canvas.drawRect(jianArea, jianAreaPaint);
        zengAreaPaint.setColor(getResources().getColor(R.color.heat_zeng_color));
        canvas.drawRect(new RectF(zengArea.left, zengArea.top, whiteTextWidth + 6, zengArea.bottom), zengAreaPaint);
        jianAreaPaint.setColor(getResources().getColor(R.color.heat_jian_color));
        canvas.drawRect(new RectF(jianArea.left, jianArea.top, whiteTextWidth + 6, jianArea.bottom), jianAreaPaint);
        canvas.drawRect(new RectF(baoArea.left, baoArea.top + whiteTextWidth, whiteTextWidth + 6, baoArea.bottom - whiteTextWidth), baoAreaPaint);
        // The first baselines land 4 glyph heights below the zeng and bao band tops and 2 below
        // the jian top; each six-character label then runs six glyph heights down its strip.
        drawWhiteText(canvas, "增重推荐区间", (int) zengArea.top, 3 * whiteTextWidth);
        drawWhiteText(canvas, "保持推荐区间", (int) (baoArea.top + 2 * whiteTextWidth), whiteTextWidth);
        drawWhiteText(canvas, "减肥推荐区间", (int) jianArea.top, whiteTextWidth);
    }

    // Draws the text vertically, one character per line
    public void drawWhiteText(Canvas canvas, String text, int top, float addValue) {
        // Uses the glyph width as the line step. Character i gets its baseline at top + addValue +
        // (i + 1) * step, at x = 3 px inside the strip.
        float textHeight = whiteTextPaint.measureText("重");
        char[] texts = text.toCharArray();
        for (int i = 0; i < texts.length; i++) {
            String t = String.valueOf(texts[i]);
            canvas.drawText(t, 3, top + addValue + (i + 1) * textHeight, whiteTextPaint);
        }
    }

    /**
     * Levels use the current heatStandard bounds, upper bound inclusive: above 500 is 3, -250 < v
     * <= 500 is 2, -500 < v <= -250 is 1, and everything else is 0, including values below -600.
     */
    public int getHeadLevel(int value) {
        if (value > heatStandard[3]) {
            return 3;
        } else if (value > heatStandard[2] && value <= heatStandard[3]) {
            return 2;
        } else if (value > heatStandard[1] && value <= heatStandard[2]) {
            return 1;
        } else
            return 0;
    }

    /**
     * Levels 0 to 3 map to the bottom, jian, bao and zeng bands; any other number falls through to
     * zeng.
     */
    public RectF getArea(int headLevel) {
        if (headLevel == 0) {
            return jianBottomArea;
        } else if (headLevel == 1) {
            return jianArea;
        } else if (headLevel == 2) {
            return baoArea;
        } else {
            return zengArea;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        return true;
    }
}

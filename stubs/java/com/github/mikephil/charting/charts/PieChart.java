// Local stand-in for the modified MPAndroidChart 2.x copy (com.github.mikephil.charting): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;
import java.util.Locale;

/**
 * A pie (or a ring when the hole is on) with one slice per entry, sized by its share of the total,
 * coloured by the set's colours and labelled with the value or, with percent values on, its share.
 */
public class PieChart extends Chart<PieData> {
    private float holeRadiusPercent = 50f, transparentCirclePercent = 55f, rotationAngle = 270f;
    private boolean holeTransparent, drawHole = true, drawCenterText = true, usePercentValues;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Hole radius as a percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    /** Radius, in percent, of the half-transparent ring drawn around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCirclePercent = percent;
        invalidate();
    }

    public void setHoleColorTransparent(boolean transparent) {
        holeTransparent = transparent;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /** Whether a centre text would be drawn; this stand-in has no centre text to draw. */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    @Override
    protected int legendCount() {
        PieDataSet set = mData.getDataSet();
        return set == null ? 0 : set.getEntries().size();
    }

    @Override
    protected int legendColor(int i) {
        return mData.getDataSet().getColor(i);
    }

    @Override
    protected String legendLabel(int i) {
        List<String> x = mData.getXVals();
        int idx = mData.getDataSet().getEntries().get(i).getXIndex();
        return idx >= 0 && idx < x.size() ? x.get(idx) : "";
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float radius = Math.min(content.width(), content.height()) / 2f;
        float cx = content.centerX(), cy = content.centerY();
        float hole = drawHole ? radius * Math.max(0f, holeRadiusPercent) / 100f : 0f;
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF inner = new RectF(cx - hole, cy - hole, cx + hole, cy + hole);
        float total = 0;
        for (Entry e : set.getEntries()) total += Math.abs(e.getVal());
        if (total <= 0 || Float.isNaN(total)) return;
        float angle = rotationAngle, space = set.getSliceSpace();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = Math.abs(set.getEntries().get(i).getVal()) / total * 360f * phaseY;
            float s = Math.max(0f, sweep - space);
            Path p = new Path();
            if (hole > 0) {
                p.arcTo(outer, angle + space / 2, s);
                p.arcTo(inner, angle + space / 2 + s, -s);
            } else {
                p.moveTo(cx, cy);
                p.arcTo(outer, angle + space / 2, s);
            }
            p.close();
            paint.setColor(set.getColor(i));
            canvas.drawPath(p, paint);
            angle += sweep;
        }
        if (hole > 0 && !holeTransparent) {
            float ring = radius * transparentCirclePercent / 100f;
            if (ring > hole) {
                paint.setColor(Color.argb(100, 255, 255, 255));
                canvas.drawCircle(cx, cy, ring, paint);
            }
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        if (!set.isDrawValuesEnabled()) return;
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (Entry e : set.getEntries()) {
            float sweep = Math.abs(e.getVal()) / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float r = (radius + hole) / 2f;
            String text = usePercentValues ? String.format(Locale.US, "%.1f %%", Math.abs(e.getVal()) / total * 100f)
                    : String.format(Locale.US, "%.1f", e.getVal());
            canvas.drawText(text, cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)) - (paint.ascent() + paint.descent()) / 2, paint);
            angle += sweep;
        }
    }
}

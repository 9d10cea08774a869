/*
 * Draws a blood-glucose trend chart for either one day or a seven-day week: a shaded target band,
 * hourly or dated dashed gridlines with labels, and a line of coloured points joined by gradient
 * segments. setWeek supplies the band limits and the mode, and setStandard supplies the readings
 * and start date, from which it derives the time span and the vertical scale. Each onDraw
 * recomputes every point's pixel position and stores it in the reading's trend entity. A tap near
 * a point selects it, redraws it with a thicker ring and reports that reading, or null, to the
 * callback.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.github.mikephil.charting.utils.Utili;

import java.util.List;

public class BslTrendView extends View  {
    /**
     * Holds the touch-down position, which is compared with the lift position to tell a tap from a
     * drag.
     */
    private float xDown;
    private float yDown;
    private long timelong;
    /**
     * Epoch bounds of the x axis. A day runs from 00:00 to 24:00 of startTime, and a week runs
     * from startTime to midnight of the sixth day after it.
     */
    private long startTs;
    private long endTs;
    private String startTime;
    /**
     * Hour labels for day mode; each one also gets a gridline at its time of day.
     */
    private String[] riSetion = {"00:00", "06:00", "12:00", "18:00", "24:00"};
    private List<BGlucoseEntity> datas;
    /**
     * Index into datas of the tapped point, or -1 for none.
     */
    private int select = -1;
    private float mWidth;
    private float mHeight;
    private float padding = Utili.dip2px(30);
    /**
     * Top of the value scale, never below twice the upper band limit; y maps 0..maxValue onto the
     * plot height.
     */
    private float maxValue;
    /**
     * Together with four times basePadding, this is the space kept above the y of the highest
     * value.
     */
    private float popHeight = Utili.dip2px(43);
    private float basePadding = Utili.dip2px(4);//相对于图表绘制高度的顶部padding
    /**
     * Point ring radius in pixels, 3dp by the system display density; it also sets the size of the
     * tap target.
     */
    private float radius = Resources.getSystem().getDisplayMetrics().density * 3;
    private float textHeight;

    public BslTrendView(Context context) {
        this(context, null);
    }

    public BslTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint standardPaint;
    private Paint mGaryLinePaint;
    private Paint circlePaint;//数据
    private Paint whitePaint;

    public BslTrendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextSize(Utili.size2sp(8, getContext()));
        textPaint.setColor(Color.parseColor("#cccccc"));
        textPaint.setTextAlign(Paint.Align.CENTER);

        standardPaint = new Paint();
        standardPaint.setColor(Color.parseColor("#5596C896"));
        standardPaint.setStyle(Paint.Style.FILL);

        mGaryLinePaint = new Paint();
        mGaryLinePaint.setAntiAlias(true);
        mGaryLinePaint.setStrokeWidth(1);
        mGaryLinePaint.setStyle(Paint.Style.STROKE);
        mGaryLinePaint.setColor(Color.parseColor("#cccccc"));
        // Gridline dash pattern: 3dp drawn, then a 2dp gap.
        float[] f = {Resources.getSystem().getDisplayMetrics().density * 3, Resources.getSystem().getDisplayMetrics().density * 2};
        mGaryLinePaint.setPathEffect(new DashPathEffect(f, 0));

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density*1.5f);

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(Color.parseColor("#ffffff"));
        whitePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        whitePaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density);

        // Text height is measured once; it places the labels and stops the gridlines two text
        // heights above the bottom.
        textHeight = Utili.getTextHeight(textPaint);
    }

    //基准高值和低值
    private float[] standard;

    /**
     * setWeek must be called first, because the span depends on isWeek and the scale reads
     * standard[1]. The readings are kept by reference, and every draw overwrites their XY fields.
     */
    public void setStandard(List<BGlucoseEntity> datas, String startTime) {
        this.datas = datas;
        this.startTime = startTime;
        caxStartEndTs();
        caleMaxValue();
        invalidate();
    }

    /**
     * In week mode endTs is midnight of day 6, so the seventh day's gridline falls on the right
     * plot edge rather than inside a day slot.
     */
    private void caxStartEndTs() {
        if (isWeek){
            startTs = TimeUtil.getTimestamp(startTime, "yyyy-MM-dd");
            endTs = TimeUtil.getTimestamp(TimeUtil.addDay(startTime, 6), "yyyy-MM-dd");
        } else {
            startTs = TimeUtil.getTimestamp(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            endTs = TimeUtil.getTimestamp(startTime + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * Example: an upper limit of 7.8 gives a maxValue of 15.6, and a reading of 20 raises it to
     * 20, so no point is drawn above the plot.
     */
    private void caleMaxValue() {
        maxValue = standard[1] * 2;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTrendEntity().getValue() > maxValue) {
                maxValue = datas.get(i).getTrendEntity().getValue();
            }
        }
    }

    private boolean isWeek;

    /**
     * Of the two values in standard, drawStandard puts index 1 at the top of the band and index 0
     * at the bottom. This method only stores them; the new values take effect on the next
     * setStandard and redraw.
     */
    public void setWeek(float[] standard, boolean isWeek) {
        this.standard = standard;
        this.isWeek = isWeek;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setStandard has supplied a start date.
        if(TextUtils.isEmpty(startTime)){
            return;
        }
        // 绘制基准高值低值范围区域
        drawStandard(canvas);
        // 绘制底部文字和纵向线
        drawTextAndLine(canvas);
        //计算数据点XY
        calcDataXY();
        // 数据点和折线
        drawDatas(canvas);
    }

    /**
     * This relies on calcDataXY having run in the same draw. Each segment runs from point i to
     * point i+1 with a gradient between their colours, and the circles drawn afterwards cover the
     * segment ends.
     */
    private void drawDatas(Canvas canvas) {
        for (int i = 0; i < datas.size(); i++) {
            BGlucoseEntity data = datas.get(i);
            float x = data.getTrendEntity().getXy().x;
            float y = data.getTrendEntity().getXy().y;
            if (i < datas.size() - 1) {//计算折线颜色
                BGlucoseEntity nextData = datas.get(i + 1);
                float nextX = nextData.getTrendEntity().getXy().x;
                float nextY = nextData.getTrendEntity().getXy().y;
                circlePaint.setShader(new LinearGradient(x, y, nextX, nextY, getContext().getResources().getColor(data.getTrendEntity().getColor()), getContext().getResources().getColor(nextData.getTrendEntity().getColor()), Shader.TileMode.CLAMP));
                canvas.drawLine(x, y, nextX, nextY, circlePaint);
                circlePaint.setShader(null);
            }
            // 绘制数据点
            circlePaint.setColor(getContext().getResources().getColor(data.getTrendEntity().getColor()));
            // The selected point gets a wider stroke and a radius 2px larger. The width is then
            // restored so later points draw normally.
            if (select == i) {
                circlePaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density*2f);
                canvas.drawCircle(x, y, radius+2f, circlePaint);
                circlePaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density*1.5f);
            } else {
                canvas.drawCircle(x, y,radius , circlePaint);
            }
            circlePaint.setColor(Color.parseColor("#ffffff"));
            // A white inner dot at half the radius turns each point into a ring.
            canvas.drawCircle(x, y, radius/2f, whitePaint);
        }
    }

    private void drawStandard(Canvas canvas) {
        // The band runs between the left and right padding, from the y of standard[1] down to the
        // y of standard[0].
        canvas.drawRect(padding, getYcalAxle(standard[1]), mWidth - padding, getYcalAxle(standard[0]), standardPaint);
    }

    private void drawTextAndLine(Canvas canvas) {
        if (isWeek){
            // Seven day gridlines are drawn. Because the span ends at day 6, day i sits at padding
            // plus i/6 of the plot width.
            for (int i = 0; i < 7; i++) {
                String mTime = TimeUtil.addDay(startTime, i);
                canvas.drawText(TimeUtil.dateFormatChange(mTime,"yyyy-MM-dd","MM/dd"), getXCalAxle(TimeUtil.getTimestamp(mTime, "yyyy-MM-dd")), mHeight - textHeight/2f, textPaint);
                Path path = new Path();
                path.moveTo(getXCalAxle(TimeUtil.getTimestamp(mTime, "yyyy-MM-dd")), mHeight - textHeight * 2);
                path.lineTo(getXCalAxle(TimeUtil.getTimestamp(mTime, "yyyy-MM-dd")), 0);
                canvas.drawPath(path, mGaryLinePaint);
            }
        } else {
            // Five hour gridlines are drawn. With 90px padding on a 1080px view, 12:00 falls at 90
            // + 0.5 × (1080 − 180) = 540.
            for (int i = 0; i < riSetion.length; i++) {
                String mTime = startTime + " " + riSetion[i] + ":00";
                canvas.drawText(riSetion[i], getXCalAxle(TimeUtil.getTimestamp(mTime, "yyyy-MM-dd HH:mm:ss")), mHeight - textHeight/2f, textPaint);
                Path path = new Path();
                path.moveTo(getXCalAxle(TimeUtil.getTimestamp(mTime, "yyyy-MM-dd HH:mm:ss")), mHeight - textHeight * 2);
                path.lineTo(getXCalAxle(TimeUtil.getTimestamp(mTime, "yyyy-MM-dd HH:mm:ss")), 0);
                canvas.drawPath(path, mGaryLinePaint);
            }
        }
    }

    /**
     * 计算出每条数据的坐标
     */
    public void calcDataXY() {
        if (isWeek){
            for (int i = 0; i < datas.size(); i++) {
                BGlucoseEntity entity = datas.get(i);
                // Week mode uses only the date part of measure_time, so every reading from one day
                // shares that day's gridline x.
                String key = entity.getMeasure_time().substring(0, 10);
                entity.getTrendEntity().setXy(new PointF(getXCalAxle(TimeUtil.getTimestamp(key, "yyyy-MM-dd") ), getYcalAxle(entity.getTrendEntity().getValue())));
            }
        } else {
            for (int i = 0; i < datas.size(); i++) {
                BGlucoseEntity entity = datas.get(i);
                String key = entity.getMeasure_time();
                entity.getTrendEntity().setXy(new PointF(getXCalAxle(TimeUtil.getTimestamp(key, "yyyy-MM-dd HH:mm:ss") ), getYcalAxle(entity.getTrendEntity().getValue())));
            }
        }

    }

    /**
     * 获取X轴坐标
     */
    public float getXCalAxle(long ts) {
        // Linearly maps a timestamp from startTs..endTs onto padding..mWidth − padding.
        return padding + (ts - startTs) / (float) (endTs - startTs) * (mWidth - 2 * padding);
    }

    /**
     * 获取Y轴坐标
     */
    public float getYcalAxle(float v) {
        // A value equal to maxValue maps to popHeight + 4·basePadding, and 0 maps to mHeight −
        // 2·textHeight. For example, with maxValue 15.6 a reading of 7.8 lands halfway between the
        // two.
        return popHeight + basePadding * 4 + (mHeight - popHeight - basePadding * 4 - textHeight*2) * ((maxValue - v) / maxValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is cached here and used by all coordinate calculations.
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();
    }

    public interface ClickPointCallback{
        void ClickPoint(BGlucoseEntity b);
    }

    ClickPointCallback callback;

    public void setCallback(ClickPointCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getX();
                yDown = event.getY();
                timelong = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                float xUp = event.getX();
                float yUp = event.getY();
                int xSpace = (int) (xDown - xUp);
                int ySpace = (int) (yDown - yUp);
                long nowMillis = System.currentTimeMillis();
                // A press and lift less than 5px apart on both axes counts as a tap; larger moves
                // are ignored.
                if (Math.abs(xSpace) < 5 && Math.abs(ySpace) < 5) {
                    int index = checkIndex(xUp, yUp);
                    select = index;
                    if (callback != null) {
                        // A tap away from every point clears the selection and reports null.
                        callback.ClickPoint(index==-1?null:datas.get(index));
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps the later up event coming to this view after the
        // down.
        return true;
    }

    /**
     * Returns the first reading whose stored XY lies within 4 × radius of the touch on both axes,
     * so where points overlap the earlier one wins. Returns -1 when nothing matches or there is no
     * data.
     */
    public int checkIndex(float touchX, float touchY) {
        for (int i = 0; datas != null && i < datas.size(); i++) {
            BGlucoseEntity entity = datas.get(i);
            float x = entity.getTrendEntity().getXy().x;
            float y = entity.getTrendEntity().getXy().y;
            if (Math.abs(touchX - x) < radius * 4 && Math.abs(touchY - y) < radius * 4) {
                return i;
            }
        }
        return -1;
    }

}

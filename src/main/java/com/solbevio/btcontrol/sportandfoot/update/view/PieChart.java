/*
 * Draws a ring chart as a custom View, with a leader line and labels for each slice. setEntites
 * stores several parallel lists, sums the entity values, turns each value into a start angle and a
 * sweep in degrees, then asks for a redraw. onDraw strokes one arc per entry. When there is more
 * than one entry, it also gets four points along each slice's middle angle and draws the line, a
 * dot, texts and two raw-resource bitmaps around them. Every list is read by entry index, so each
 * needs at least as many items as entities. The text helpers share textPaint and change its size
 * and color as they run.
 */
package com.solbevio.btcontrol.sportandfoot.update.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.bean.PieChartEntity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个饼状图
 */

public class PieChart extends View {

    /**
     * Extra distance past the outer radius where the leader line's dot sits; assistLine2 is the
     * length of the horizontal last segment.
     */
    private float assistLine1 = 30;
    private float assistLine2 = 250;
    /**
     * Stroke width of the ring; the arc rectangle is inset by half of it so the outer edge of the
     * stroke lands on radius.
     */
    private float pathWidth = 100;
    private float textSize = 10;
    private float textSize1 = 10;
    private float radius = 200;
    private Paint picPaint = new Paint();
    private Paint linPaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint textPaint1 = new Paint();
    private float width;
    private float height;
    private float[] itemsRate; // 每份占比
    private float[] itemsAngle; // 每份角度大小
    private float[] itemsBeginAngle;//每份开始的角度大小
    private float textHeight;
    private float textweight;
    private List<Integer> faces;
    private List<PieChartEntity> entities;
    private List<Integer> tages;
    private List<String> names, flages;
    /**
     * Position of the bitmap last drawn by drawFace, overwritten for each entry.
     */
    float left, top;
    private Context context;
    List<Integer> colors;
    List<String> centerValues;

    private int mTextColor;
    private int mTextColor1;

    /**
     * 总价值
     */
    private float total = 0;
    private static final String TAG = "PieChart";
    private float textHeight1;
    private float textweight1;
   

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
      // Reads the sizes and colors from the PieChart_Foods styleable, defaulting to 10 and light
      // grey.
      TypedArray ta=  context.obtainStyledAttributes(attrs, R.styleable.PieChart_Foods);
        this.textSize = ta.getInteger(R.styleable.PieChart_Foods_pie_text_size_foods, 10);//中间文字大小
        this.textSize1 = ta.getInteger(R.styleable.PieChart_Foods_pie_text_size_1_foods, 10);//上面文字大小
        this.mTextColor = ta.getColor(R.styleable.PieChart_Foods_pie_text_color_foods, 0xffcccccc);//中间文字颜色
        this.mTextColor1=ta.getColor(R.styleable.PieChart_Foods_pie_text_color1_foods, 0xffcccccc);//上面文字颜色
        ta.recycle();
        // Turns the attribute sizes into pixels, e.g. 10 at density 3 becomes 30.
        textSize = textSize * Resources.getSystem().getDisplayMetrics().density;
        textSize1 = textSize1 * Resources.getSystem().getDisplayMetrics().density;


        picPaint.setAntiAlias(true);
        picPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        picPaint.setStyle(Paint.Style.STROKE);
        picPaint.setDither(true);
        picPaint.setStrokeWidth(pathWidth);

        linPaint = new Paint();
        linPaint.setAntiAlias(true);
        linPaint.setStyle(Paint.Style.STROKE);
        linPaint.setStrokeWidth(2);
        // Starting size only; drawTextMidle, drawUpText, drawFace1, drawText and drawFace each
        // reset textPaint's size before drawing.
        textPaint.setTextSize(Resources.getSystem().getDisplayMetrics().density * 18);//sp 字体大小
        textPaint.setColor(mTextColor);
        textPaint1.setTextSize(Resources.getSystem().getDisplayMetrics().density *12);//sp 字体大小
        textPaint1.setColor(mTextColor1);
        // Bounds of a sample string at textPaint1's size set textHeight1 and textweight1.
        Rect rect =new Rect();
        textPaint1.getTextBounds("蛋白质",0,"蛋白质".length(),rect);
        textHeight1=rect.height();
        textweight1=rect.width();




    }

    public void setRadius(float radius) {
        this.radius = radius;
    }


    /**
     * The order matters: the total must exist before angles are derived from it, and both must
     * exist before the redraw reads the angle arrays.
     */
    public void setEntites(Context context,List<PieChartEntity> entities, List<Integer> faces, List<Integer> tages, List<String> names, List<String> flages,List<Integer>colors,List<String>centerValues) {
        this.entities = entities;
        this.faces=faces;
        this.tages=tages;
        this.names=names;
        this.flages=flages;
        this.context=context;
        this.colors=colors;
        this.centerValues=centerValues;

        jsTotal();
        refreshItemsAngs();
        notifyDraw();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the angle arrays may not exist, so nothing is drawn.
        if (entities == null || entities.size() == 0) {
            return;
        }

        // The arc is centred at (width/2, height/2 + textHeight/2). With radius 200 and pathWidth
        // 100, the stroke's centre line has radius 150, so the ring spans 100 to 200 from the
        // centre.
        RectF rectF = new RectF(width / 2 - radius + pathWidth / 2, height / 2 + textHeight / 2 - radius + pathWidth / 2,
                width / 2 + radius - pathWidth / 2, height / 2 + textHeight / 2 + radius - pathWidth / 2);


        //绘制饼形图
        for (int i = 0; i < entities.size(); i++) {
            picPaint.setColor(getResources().getColor(colors.get(i)));
            linPaint.setColor(getResources().getColor(colors.get(i)));
            // Canvas angles run clockwise from three o'clock. The sweep is one degree longer than
            // the slice so that neighbouring arcs overlap instead of leaving a hairline gap.
            canvas.drawArc(rectF, itemsBeginAngle[i], 1 + itemsAngle[i], false, picPaint);//画百分比扇形
            // A single entry fills the whole ring, so it gets no leader line or labels.
            if (entities.size() != 1) {//只有一个时只画扇形
                // The four points are: 0 on the ring's stroke centre, 1 just outside the ring, 2
                // the elbow, and 3 the end of the horizontal segment.
                List<PointF> lists=this.getItemPointF(itemsBeginAngle[i]+itemsAngle[i]/2);//画线的点
                drawLine(canvas, lists);//画线 三点一线
                drawInText(centerValues.get(i), canvas, lists);////居中的文字
                drawCircular(canvas,lists,getResources().getColor(colors.get(i)));//画中间小圆点
                drawUpText(entities.get(i), canvas,lists);//上面的文字
                drawText(names.get(i), canvas, lists);//画文字


                drawFace(names.get(i), canvas, lists,faces.get(i));//画图标
                drawFace1(names.get(i), canvas, lists,tages.get(i));//画图标
                drawTextMidle(names.get(i),flages.get(i), canvas, lists);




            }

        }

    }
    /**
     * 横向文字
     * @param name
     * @param canvas
     * @param lists
     */
    private void drawTextMidle(String name,String settingValue, Canvas canvas, List<PointF> lists) {
        // The bounds come from textPaint at whatever size the previous helper left. The size is
        // set to 10dp only afterwards, for the drawing.
        Rect rect =new Rect();
        textPaint.getTextBounds(settingValue,0,settingValue.length(),rect);
        textPaint.setTextSize(Resources.getSystem().getDisplayMetrics().density*10);//sp 字体大小
        textPaint.setColor(getResources().getColor(R.color.white));
        float textHeight=rect.height();
        float textweight=rect.width();
        float w = width/ 2;
        PointF endPoint=lists.get(2);
        PointF circlePoint=lists.get(3);
        // The elbow's side of the view decides the side the text goes on: right of centre places
        // it toward the left of the line end, otherwise to its right.
        if (endPoint.x > w) {
            canvas.drawText(settingValue,circlePoint.x-(textweight*3), endPoint.y + 40, textPaint);
        }else {
            canvas.drawText(settingValue,circlePoint.x+(textweight*2), circlePoint.y + 40, textPaint);
        }
    }

    /**
     * 上方文字
     * @param s
     * @param canvas
     * @param lists
     */
    private void drawUpText(PieChartEntity s, Canvas canvas, List<PointF> lists) {
        // Draws the entity content 10 px above the end of the leader line. On the right half it is
        // shifted left by its measured width, so it ends at the line end.
        Rect rect =new Rect();
        textPaint.getTextBounds(s.getContent(),0,s.getContent().length(),rect);
        textPaint.setTextSize(Resources.getSystem().getDisplayMetrics().density*15);//sp 字体大小
        textPaint.setColor(getResources().getColor(R.color.wifi_binding_wifi_text));
        textPaint.setAntiAlias(true);
        float textHeight=rect.height();
        float textweight=rect.width();
        float w = width/ 2;
        PointF endPoint=lists.get(2);
        PointF circlePoint=lists.get(3);
        if (endPoint.x > w) {
            canvas.drawText(s.getContent(), circlePoint.x-(textweight), circlePoint.y-10,textPaint);
        }else {
            canvas.drawText(s.getContent(), circlePoint.x, circlePoint.y-10, textPaint);
        }
    }

    /**
     * Decodes the raw resource named by tage on every draw and places it under the line end,
     * offset by the name's measured size.
     */
    private void drawFace1(String name, Canvas canvas, List<PointF> lists, Integer tage) {
        Rect rect =new Rect();

        textPaint.getTextBounds(name,0,name.length(),rect);
        textPaint.setTextSize(Resources.getSystem().getDisplayMetrics().density*10);//sp 字体大小
        float textHeight=rect.height();
        float textweight=rect.width();
        float w = width/ 2;
        PointF endPoint=lists.get(2);
        PointF circlePoint=lists.get(3);
        Bitmap faceBtm = decodeRaw(+(int)tage);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        if (endPoint.x > w) {
            // On the right half the bitmap is pushed left by eight of its own widths plus the text
            // size.
            canvas.drawBitmap(faceBtm, circlePoint.x-textweight-textHeight-(faceBtm.getWidth()*8), endPoint.y +faceBtm.getHeight(), paint);
        }else {
            canvas.drawBitmap(faceBtm, circlePoint.x+textweight+textHeight, circlePoint.y +faceBtm.getHeight(), paint);
        }

    }


    /**
     * 小圆点
     * @param canvas
     * @param lists
     * @param color
     */
    private void drawCircular(Canvas canvas, List<PointF> lists,int color) {
        // Filled dot of radius 10 in the slice color, drawn at point 1 where the leader line
        // starts.
        Paint paint = new Paint();
        PointF circlePoint=lists.get(1);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(circlePoint.x,circlePoint.y,10,paint);
    }

    /**
     * 中间文字
     * @param s
     * @param canvas
     * @param lists
     */
    private void drawInText(String s, Canvas canvas, List<PointF> lists) {
        // The centre value is drawn with textPaint1 at point 0, on the middle of the ring band.
        PointF endPoint=lists.get(2);
        PointF circlePoint=lists.get(3);
        canvas.drawText(s,lists.get(0).x,lists.get(0).y,textPaint1);
    }

    /**
     * Draws the name 40 px below the leader line's end, right-aligned to it on the right half of
     * the view.
     */
    public void drawText(String text, Canvas canvas, List<PointF> lists) {

        Rect rect =new Rect();

        textPaint.getTextBounds(text,0,text.length(),rect);
        textPaint.setTextSize(Resources.getSystem().getDisplayMetrics().density*12);//sp 字体大小
        textPaint.setColor(getResources().getColor(R.color.wifi_binding_wifi_text));
        float textHeight=rect.height();
        float textweight=rect.width();
        float w = width/ 2;
        PointF endPoint=lists.get(2);
        PointF circlePoint=lists.get(3);
        if (endPoint.x > w) {
            canvas.drawText(text, circlePoint.x-textweight, endPoint.y + 40, textPaint);
        }else {
            canvas.drawText(text, circlePoint.x, circlePoint.y + 40, textPaint);
        }
    }

    /**
     * Draws the face bitmap about 10 px below the line end and records its position in left and
     * top.
     */
    public void drawFace(String name, Canvas canvas, List<PointF> lists,int face) {
        Rect rect =new Rect();

        textPaint.getTextBounds(name,0,name.length(),rect);
        textPaint.setTextSize(Resources.getSystem().getDisplayMetrics().density*10);//sp 字体大小
        float textHeight=rect.height();
        float textweight=rect.width();
        float w = width/ 2;
        PointF endPoint=lists.get(2);
        PointF circlePoint=lists.get(3);
        Bitmap faceBtm = decodeRaw(+face);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        if (endPoint.x > w) {
            // On the right half the bitmap's right edge sits one text width plus one text height
            // left of the line end.
            left=circlePoint.x-faceBtm.getWidth()-textweight-textHeight;
            top=(endPoint.y+10);
            canvas.drawBitmap(faceBtm, left, top, paint);
        }else {
            left=circlePoint.x+textweight+faceBtm.getWidth()/8;
            top=(circlePoint.y+10);
            canvas.drawBitmap(faceBtm, left,top, paint);
        }

    }
    /**
     * Reads the raw resource as a stream and decodes it. The stream is closed in finally even if
     * decoding throws, and an error from close is ignored.
     */
    private Bitmap decodeRaw(int id) {
        InputStream in = getResources().openRawResource(id);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void drawLine(Canvas canvas, List<PointF> list) {

        Path path = new Path();
        // Logs point 0, the position of the centre-value text.
        Log.i(TAG, "+++" + list.get(0).x + "++++" + list.get(0).y);
        // The path runs from point 1 to the elbow and then horizontally to point 3, drawn with the
        // slice color set in onDraw.
        path.moveTo(list.get(1).x, list.get(1).y);
        path.lineTo(list.get(2).x, list.get(2).y);
        path.lineTo(list.get(3).x, list.get(3).y);
        canvas.drawPath(path, linPaint);
    }

    /**
     * Example at 0 degrees with the default values (radius 200, pathWidth 100, assistLine1 30,
     * assistLine2 250): x offsets from cx are 150, 230 and 270, and point 3 is at 520, all at y =
     * cy.
     */
    public List<PointF> getItemPointF(float angle) {
        List<PointF> pts = new ArrayList<PointF>();
        float cx = width / 2;
        float cy = height / 2 + textHeight / 2;
        // 角度转弧度
        double radians = (float) (angle * (Math.PI / 180));
        PointF pt = new PointF();
        pt.x = (float) (cx + (radius - pathWidth / 2) * Math.cos(radians));
        pt.y = (float) (cy + (radius - pathWidth / 2) * Math.sin(radians));
        PointF pointa = new PointF();
        pointa.x = (float) (cx + (radius+ assistLine1) * Math.cos(radians));
        pointa.y = (float) (cy + (radius + assistLine1) * Math.sin(radians));
        PointF pointb = new PointF();
        pointb.x = (float) (cx + (radius + 70) * Math.cos(radians));
        pointb.y = (float) (cy + (radius+70) * Math.sin(radians));
        PointF pointc = new PointF();
        // Mid-angles between 90 and 270 degrees lie on the left half, so the last segment goes
        // left there and right elsewhere.
        if (radians > Math.PI / 2 && radians < Math.PI * 3 / 2) {
            pointc.x = pointb.x - assistLine2;
        } else {
            pointc.x = pointb.x + assistLine2;
        }
        pointc.y = pointb.y;
        pts.add(pt);
        pts.add(pointa);
        pts.add(pointb);
        pts.add(pointc);
        return pts;
    }

    /**
     * Sums the entity values; each slice's share of the ring is its value divided by this total.
     */
    private void jsTotal() {
        total = 0;
        for (PieChartEntity item : entities) {
            total += item.getValue();
        }
    }

    private void refreshItemsAngs() {

        if (entities == null || entities.size() <= 0) {
            return;
        }
        itemsRate = new float[entities.size()];
        itemsBeginAngle = new float[entities.size()];
        itemsAngle = new float[entities.size()];
        for (int i = 0; i < entities.size(); i++) {
            // A total of 0 makes each rate NaN or infinite under floating division.
            itemsRate[i] = (float)(entities.get(i).getValue() * 1.0 / total * 1.0);
        }
        float beginAngle = 0;
        for (int i = 0; i < itemsRate.length; i++) {
            if (i > 0) {
                // Each start angle is the sum of the previous sweeps. For example, values 1, 1, 2
                // give rates 0.25, 0.25, 0.5, start angles 0, 90, 180 and sweeps 90, 90, 180.
                beginAngle += itemsRate[i - 1] * 360;
            }
            itemsBeginAngle[i] = beginAngle;
            itemsAngle[i] = itemsRate[i] * 360;
        }
    }


    /**
     * 刷新绘画
     */
    public void notifyDraw() {
        // invalidate() schedules onDraw on the UI thread instead of drawing right away.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is kept so onDraw and the point helpers can centre the chart.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        float density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Returns one point on the outer radius at the given angle, using the same centre as
     * getItemPointF.
     */
    public List<PointF> getItemPointFs(float angle) {
        List<PointF> pts = new ArrayList<PointF>();
        float cx = width / 2;
        float cy = height / 2 + textHeight / 2;
        PointF pt = new PointF();
        double radians = (float) (angle * (Math.PI / 180));
        pt.x = (float) (cx + radius * Math.cos(radians));
        pt.y = (float) (cy + radius * Math.sin(radians));
        pts.add(pt);
        return pts;
    }
}

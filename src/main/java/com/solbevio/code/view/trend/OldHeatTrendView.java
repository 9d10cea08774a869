/*
 * Draws a bar chart of signed values on a fixed vertical scale from -1350 to 1050. The chart also
 * has seven x labels, a hatched band between -500 and -250, a zero baseline and a dashed line at
 * 500. onSizeChanged lays out the label and plot rectangles and places the axis ticks. Each onDraw
 * then places the data units from their slot index and value before painting them, so layout must
 * happen before the first draw. Positive values grow up from the zero line in orange, others grow
 * down in blue, each with a rounded end. A short tap selects a unit near the tap and reports it to
 * the listener, which setDatas also calls.
 */
package com.solbevio.code.view.trend;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.model.Unit;
import com.github.mikephil.charting.utils.Utili;

import java.util.ArrayList;
import java.util.List;

public class OldHeatTrendView extends View {
    /**
     * Tick values for the y labels, 300 apart; the first and last match minValueOfY and
     * maxValueOfY, so the labels span the full plot height.
     */
    private int[]yAxleDefalue=new int[]{-1350, -1050, -750, -450, -150, 150, 450, 750, 1050};
    /**
     * Together with minValueOfY this gives a 2400-unit range that getYAxleUnit maps onto yArea;
     * values outside are clamped.
     */
    private float maxValueOfY=1050;
    private float minValueOfY=-1350;
    private RectF yArea;
    private RectF xArea;
    private RectF contentArea;
    private List<Unit>yAxleUnit;
    private List<Unit>xAxleUnit;
    private Unit zeroUnit;    //零点单位
    /**
     * Horizontal step between the hatch strokes of the diet band, converted from dp to pixels in
     * the constructor.
     */
    private float dietDistance=3F;
    private Paint mGaryLinePaint;
    private Paint bluePaint;
    private Paint orangePaint;
    private List<Unit>datas;

    private int basePadding=4;
    private float defaultXySize=8;
    private boolean isUpdateBg=true;
    private Paint xTextPaint;//x轴文本
    private Paint yTextPaint;//y轴文本
    private Paint dietTextPaint;
    private Paint dietPaint;
    /**
     * Pixel y of value -250 and -500. drawDietSection recomputes them on every draw, and onDraw
     * reads them afterwards to centre the band label.
     */
    private float topAxle;
    private float bottomAxle;
    private boolean isWeek;//是否 周 图
    public void setWeek(boolean week) {
        isWeek = week;
    }
    /**
     * Grey labels when true, black otherwise. Changing it triggers a redraw.
     */
    public void setUpdateBg(boolean isUpdateBg) {
        this.isUpdateBg = isUpdateBg;
        int textColor = getResources().getColor(isUpdateBg ? R.color.text_gray : R.color.text_black);
        yTextPaint.setColor(textColor);
        dietTextPaint.setColor(textColor);
        invalidate();
    }

    /**
     * The last unit becomes the default selection and the listener is told at once; an empty list
     * reports a null selection.
     */
    public void setDatas(List<Unit> datas) {
        this.datas = datas;
        selectUnit=datas.size()==0?null:datas.get(datas.size()-1);
        if (unitListener!=null)
            unitListener.checkPoint(selectUnit);
        invalidate();
    }

    public void setxText(List<String> xText){
        this.xText=xText;
    }
    /**
     * One label per x tick; drawAxle reads entries 0 to 6, so the list needs at least seven.
     */
    private List<String>xText;

    public OldHeatTrendView(Context context) {
        this(context,null);
    }

    public OldHeatTrendView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OldHeatTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dp values are converted in place here, so every later use of these fields is already
        // in pixels.
        basePadding=Utili.dip2px(basePadding);
        dietDistance=Utili.dip2px(dietDistance);

        xTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xTextPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));
        xTextPaint.setColor(context.getResources().getColor(R.color.text_gray));

        yTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yTextPaint.setTextSize(Utili.size2sp(defaultXySize, getContext()));
        // Field initialisers have already run, so isUpdateBg is still true here. Calling
        // setUpdateBg later recolours the text.
        if (isUpdateBg){
            yTextPaint.setColor(context.getResources().getColor(R.color.text_gray));
        }else{
            yTextPaint.setColor(context.getResources().getColor(R.color.text_black));
        }

        dietTextPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        dietTextPaint.setTextSize(Utili.size2sp(11, getContext()));
        if (isUpdateBg){
            dietTextPaint.setColor(context.getResources().getColor(R.color.text_gray));
        }else{
            dietTextPaint.setColor(context.getResources().getColor(R.color.text_black));
        }

        dietPaint=new Paint();
        dietPaint.setStrokeWidth(Utili.dip2px(0.5f));
        dietPaint.setAntiAlias(true);
        dietPaint.setColor(Color.parseColor("#55A0A0A0"));

        //灰色虚线
        mGaryLinePaint=new Paint();
        mGaryLinePaint.setAntiAlias(true);
        mGaryLinePaint.setStrokeWidth(1f);
        mGaryLinePaint.setStyle(Paint.Style.STROKE);
        mGaryLinePaint.setColor(Color.parseColor("#A0A0A0"));
        // Dash of 3 dp followed by a gap of 2 dp, scaled by the system display density.
        mGaryLinePaint.setPathEffect(new DashPathEffect(new float[]{3*Resources.getSystem().getDisplayMetrics().density,2*Resources.getSystem().getDisplayMetrics().density},0));
        //蓝色数据图
        bluePaint=new Paint();
        bluePaint.setAntiAlias(true);
        bluePaint.setStyle(Paint.Style.FILL);
        bluePaint.setColor(context.getResources().getColor(R.color.trend_heat_blue));
        //橘黄色数据图
        orangePaint=new Paint();
        orangePaint.setAntiAlias(true);
        orangePaint.setStyle(Paint.Style.FILL);
        orangePaint.setColor(context.getResources().getColor(R.color.trend_heat_orange));
        initAxleUnit();
    }

    /**
     * Builds one unit per y tick value and seven x units whose value is unused, since only their
     * positions are set later. zeroUnit marks the baseline at value 0.
     */
    private void initAxleUnit(){
        yAxleUnit=new ArrayList<>();
        xAxleUnit= new ArrayList<>();
        for (int i=0;i<yAxleDefalue.length;i++){
            Unit yUnit=new Unit(yAxleDefalue[i]);
            yAxleUnit.add(yUnit);
        }
        for (int i=0;i<7;i++){
            xAxleUnit.add(new Unit(0));
        }
        zeroUnit=new Unit(0);
    }


    /**
     * 计算各绘制区域
     */
    private void calcAreas() {

        // Text of the largest value (a float, so it prints with a decimal part); its width sets
        // how wide the y label column is.
        String baseX = "" + maxValueOfY;

        RectF validArea = new RectF(
                getPaddingLeft() + basePadding,
                getPaddingTop() + basePadding,
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());

        // The y label column also bounds the plot vertically; its bottom leaves room for one line
        // of x text plus four paddings.
        yArea = new RectF(
                validArea.left,
                validArea.top,
                validArea.left + yTextPaint.measureText(baseX) + basePadding,
                validArea.bottom - Utili.getTextHeight(yTextPaint) - basePadding * 4);

        xArea = new RectF(
                yArea.right,
                yArea.bottom + basePadding * 2,
                validArea.right,
                validArea.bottom);
        // The plot starts one pixel right of the label column and shares its vertical extent, so
        // bars and ticks use the same y mapping.
        contentArea=new RectF(
                yArea.right+1,
                yArea.top,
                xArea.right,
                yArea.bottom
        );


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("HotTrendView", "onSizeChanged: 调用");
        // Areas must come first, because calXYAxle maps values through yArea.
        calcAreas();
        calXYAxle();
    }

    /**
     * 计算X、Y轴刻度坐标
     */

    private void calXYAxle(){
        for (int i=0;i<yAxleUnit.size();i++){
            Unit yUnit=yAxleUnit.get(i);
            yUnit.setXY(new PointF(0,getYAxleUnit(yUnit.getValue())));
        }
        zeroUnit.setXY(new PointF(0, getYAxleUnit(zeroUnit.getValue())));
        // Splits the x strip into 14 parts and centres tick i at 0.5 + 2i parts, so the seven
        // ticks sit at 0.5, 2.5, …, 12.5 parts.
        float xSection=xArea.width()/14;
        for (int i=0;i<xAxleUnit.size();i++){
            Unit xUnit=xAxleUnit.get(i);
            // Labels sit on a baseline halfway down the x strip.
            xUnit.setXY(new PointF((float) (yArea.right + (0.5 + i * 2) * xSection), xArea.bottom- xArea.height()/2));
        }
    }


    /**
     * 画坐标轴文本
     */

    private void drawAxle(Canvas canvas) {
        if (yAxleUnit != null) {
            yTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < yAxleUnit.size(); i++)
                canvas.drawText("" + (int)(yAxleUnit.get(i).getValue()), yArea.right-basePadding, yAxleUnit.get(i).getXY().y + Utili.getTextHeight(yTextPaint) / 2, yTextPaint);
            if (xAxleUnit != null&&xText!=null){
                xTextPaint.setTextAlign(Paint.Align.CENTER);
                for (int i=0;i<xAxleUnit.size();i++){
                    // The label whose index equals the selected unit's position is drawn with
                    // yTextPaint, so its colour follows setUpdateBg. The alignment set here is
                    // reset to RIGHT at the start of the next drawAxle.
                    if (selectUnit!=null&&i==selectUnit.getPositon()){
                        yTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(xText.get(i), xAxleUnit.get(i).getXY().x, xAxleUnit.get(i).getXY().y, yTextPaint);
                    }else {
                        canvas.drawText(xText.get(i), xAxleUnit.get(i).getXY().x, xAxleUnit.get(i).getXY().y, xTextPaint);
                    }
                }
            }


    }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters. drawDietSection sets topAxle and bottomAxle, and calDataAxle sets
        // helpSection and the unit positions; drawData and the label below use both.
        drawAxle(canvas);
        drawDietSection(canvas);
        calDataAxle();
        drawData(canvas);
        dietTextPaint.setTextAlign(Paint.Align.RIGHT);
        // The colour set here stays on the paint until setUpdateBg sets it again.
        dietTextPaint.setColor(getResources().getColor(R.color.white_sixty));

        canvas.drawText(getResources().getString(R.string.diet_recomment), contentArea.right, topAxle + (bottomAxle - topAxle) / 2+ basePadding, dietTextPaint);
    }

    /**
     * 画饮食建议区域
     */
    private void drawDietSection(Canvas canvas) {
        topAxle = getYAxleUnit(-250);
        bottomAxle = getYAxleUnit(-500);
        float startAxle=yArea.right ;
        // Each stroke rises from the band bottom at x to its top at x + 2 steps, giving diagonal
        // hatching. The loop runs 40 px past the plot edge, and its final x is reused as the end
        // of the zero line.
        while (startAxle <= contentArea.right+40) {
            canvas.drawLine(startAxle, bottomAxle, startAxle+2*dietDistance, topAxle, dietPaint);
            startAxle += dietDistance;
        }
        // Value 500 marks the dashed line; the increase-weight label sits one padding above it.
        float zengAxle = getYAxleUnit(500);
        dietTextPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(getResources().getString(R.string.increase_weight), yArea.right , zengAxle - basePadding, dietTextPaint);
        canvas.drawLine(yArea.right , zeroUnit.getXY().y, startAxle, zeroUnit.getXY().y, dietPaint);
        Path goalpath = new Path();
        goalpath.moveTo(yArea.right, zengAxle);
        goalpath.lineTo(contentArea.right, zengAxle);
        canvas.drawPath(goalpath, mGaryLinePaint);
    }

    /**
     * Linear map, clamped to the scale: 1050 gives yArea.top and -1350 gives yArea.bottom. For
     * example, 0 gives top + height × 1050/2400, about 44% of the way down.
     */
    public float getYAxleUnit(float value){
        if (value<=minValueOfY)
            value=minValueOfY;
        if (value>=maxValueOfY)
            value=maxValueOfY;
        return yArea.top+yArea.height()*((maxValueOfY-value)/(maxValueOfY-minValueOfY));
    }
    private float helpSection;
    /**
     * 计算数据X,Y轴
     */
    private void calDataAxle() {
        if (datas!=null) {
            // A week chart has 7 slots (width/14 per half-slot); otherwise there are 28 slots
            // (width/56). With a 700 px week plot, helpSection is 50, and position 3 lands at
            // yArea.right + 6.5 × 50 = yArea.right + 325.
            helpSection=isWeek ?contentArea.width()/14:contentArea.width()/56;
            for (int i = 0; i < datas.size(); i++) {
                Unit tempUnit = datas.get(i);
                float x =(float)( yArea.right + (0.5+tempUnit.getPositon() * 2) * helpSection);
                float y = getYAxleUnit(tempUnit.getValue());
                tempUnit.setXY(new PointF(x, y));
            }
        }
    }

    /**
     * 绘制数据
     */

    private void drawData(Canvas canvas) {
        if (datas!=null) {
            // Bars are stroked lines one helpSection wide, and the rounded end has radius
            // helpSection/2.
            bluePaint.setStrokeWidth(helpSection);
            orangePaint.setStrokeWidth(helpSection);
            float radius = helpSection / 2;
            for (int i=0;i<datas.size();i++){
                Unit unit=datas.get(i);
                if (unit.getValue() > 0) {
                    // If the value is within one radius of zero, there is no room for a bar, so
                    // only a half-disc is drawn on the baseline (upper half, as angles run
                    // clockwise from 3 o'clock with y down).
                    if (Math.abs(zeroUnit.getXY().y-unit.getXY().y)<radius){
                        RectF oval = new RectF();
                        oval.set(unit.getXY().x-radius,zeroUnit.getXY().y-radius,unit.getXY().x+radius,zeroUnit.getXY().y+radius);
                        canvas.drawArc(oval, 180, 180, true, orangePaint);
                    }else if(Math.abs(zeroUnit.getXY().y-unit.getXY().y)<(2*radius)){
                        RectF oval = new RectF();
                        oval.set(unit.getXY().x-radius,unit.getXY().y,unit.getXY().x+radius,unit.getXY().y +2*radius);
                        canvas.drawArc(oval, 180, 180, true, orangePaint);
                        canvas.drawLine(unit.getXY().x, zeroUnit.getXY().y, unit.getXY().x, unit.getXY().y+radius, orangePaint);
                    }else{
                        // The circle is centred one radius below the value, so the bar's rounded
                        // top ends exactly at the value's y.
                        canvas.drawLine( unit.getXY().x, zeroUnit.getXY().y, unit.getXY().x, unit.getXY().y + radius, orangePaint);
                        canvas.drawCircle(unit.getXY().x, unit.getXY().y + radius, radius, orangePaint);
                    }
                } else {
                    if (Math.abs(zeroUnit.getXY().y-unit.getXY().y)<radius){
                        RectF oval = new RectF();
                        oval.set(unit.getXY().x-radius,zeroUnit.getXY().y-radius,unit.getXY().x+radius,zeroUnit.getXY().y+radius);
                        canvas.drawArc(oval, 0,180, true, bluePaint);
                    }else if(Math.abs(zeroUnit.getXY().y-unit.getXY().y)<(2*radius)){
                        RectF oval = new RectF();
                        oval.set(unit.getXY().x-radius,unit.getXY().y-2*radius,unit.getXY().x+radius,unit.getXY().y);
                        canvas.drawArc(oval, 0, 180, true, bluePaint);
                        canvas.drawLine(unit.getXY().x, zeroUnit.getXY().y, unit.getXY().x, unit.getXY().y-radius, bluePaint);
                    }else {
                        canvas.drawLine( unit.getXY().x, zeroUnit.getXY().y, unit.getXY().x, unit.getXY().y - radius, bluePaint);
                        canvas.drawCircle(unit.getXY().x, unit.getXY().y - radius, radius, bluePaint);
                    }
                }
            }
        }
    }


    private Unit selectUnit;
    private long timelong;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The position of the event being handled; on ACTION_UP this is where the finger lifts.
        float downX= event.getX();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                timelong=System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Taps are ignored until a draw has positioned the units.
                if (datas!=null&&datas.size()!=0&&datas.get(0).getXY()!=null){
                    long tempLongTime=System.currentTimeMillis();
                    // Only presses shorter than 100 ms count as taps.
                    if (tempLongTime-timelong<100){
                        for (int i=0;i<datas.size();i++){
                            // Every unit within one helpSection of the tap is selected in turn, so
                            // when several match, the last one wins and the listener is called
                            // once per match.
                            if (Math.abs(datas.get(i).getXY().x-downX)<=helpSection){
                                selectUnit=datas.get(i);
                                invalidate();
                                if (unitListener!=null)
                                    unitListener.checkPoint(selectUnit);
                            }
                        }
                    }
                }
                break;
        }
        // The view consumes every event, including ACTION_DOWN, so it receives the matching
        // ACTION_UP.
        return true;
    }
    public UnitClickListener unitListener;

    public void setUnitListener(UnitClickListener unitListener) {
        this.unitListener = unitListener;
    }

    /**
     * Receives the newly selected unit from setDatas and from taps.
     */
    public interface UnitClickListener{
        void checkPoint(Unit unit);
    }
}

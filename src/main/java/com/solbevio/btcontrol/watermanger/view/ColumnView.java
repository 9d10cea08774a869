/*
 * Draws a bar chart of water amounts: six horizontal scale lines with values at the right edge,
 * one round-capped vertical bar per entry with short time labels beneath, and a highlighted bar
 * with a gradient line up to the top. setDatasList must be called before drawing. It rewrites each
 * entry's timestamp into a label, preselects the last non-zero entry, sizes the scale step and
 * requests a redraw. Each draw stores bar x positions in points. A tap's x is later matched
 * against points by the handler, which moves the selection, redraws and reports the index to the
 * listener.
 */
package com.solbevio.btcontrol.watermanger.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.WaterValueBean;

import java.util.ArrayList;
import java.util.List;

public class ColumnView extends View {
    private static final String TAG="ColumnView";
    //选中的柱状图下标
    private int index=-1;
    /**
     * Half of the current bar stroke width, set while drawing. It lifts the bar's bottom cap onto
     * the baseline and, doubled, is the tap tolerance.
     */
    private float radio;
    private Paint mPaint;
    private Paint mXPaint;
    private Paint mLinePaint;
    private Paint mZhuLinePaint;
    private Paint mGrandLinePaint;
    /**
     * Value of the top scale line, recomputed every draw; bar heights are scaled against it.
     */
    private float yMaxValue;//Y轴的最大值
    private Rect mBound;
    private Rect mXBound;
    private Context mContext;
    /**
     * Sample label measured into mBound and mXBound. It fixes the width of the y-label column, the
     * label heights and the x-label centering offset.
     */
    private final String yNormalValue="9999";//现最大值4
    private float xValueTop=0;//X坐标离顶部
    private OnViewClickListner onViewClickListner;
    private final int yScaleNums= 6;
    private float yScalValueStep=500.0f;//周月用量刻度差
    private float yScalDayValueStep=30.0f;//日用量刻度差
    /**
     * An x label is drawn on every 4th entry for DAY and every 7th for MONTH, plus the last entry.
     */
    private final int xDayValueStep=4; //日数据每次坐标滑动差
    private final int xMonthValueStep=7; //月数据每次坐标滑动差
    private float dayAndWeekLineWidth=0;//日、周统计图表柱状线宽度
    private float monthLineWidth=0;//月统计图表柱状线宽度
    private float padding=0;
    private List<WaterValueBean> datasList = new ArrayList<>();
    /**
     * Bar centre x of each entry from the last draw, used by the handler to resolve taps.
     */
    private float[] points;// 柱状x坐标集合
    /**
     * These are color resource ids, resolved with ContextCompat.getColor when drawing.
     */
    private int selectedLineColor;//选中曲线颜色
    private int normalLineColor;//未选中曲线颜色

    private DATA_TYPE normal_type= DATA_TYPE.DAY;
    private int curValue;

    public int getIndex() {
        return index;
    }

    public void setDatasList(List<WaterValueBean> mDatasList, DATA_TYPE mNormal_type,
                             OnViewClickListner mOnViewClickListner, int selectedLineColor, int normalLineColor) {
        this.selectedLineColor = selectedLineColor;
        this.normalLineColor = normalLineColor;
        datasList = mDatasList;
        normal_type=mNormal_type;
        onViewClickListner=mOnViewClickListner;
        // Selection and both scale steps are reset, so each new list starts from the default scale
        // of 30 per step (DAY) or 500 (WEEK/MONTH).
        index=-1;
        yScalDayValueStep=30.0f;
        yScalValueStep=500.0f;
        if (normal_type== DATA_TYPE.DAY){
            float dayMaxValue=0;
            for (int i = 0; i < datasList.size(); i++) {
                WaterValueBean vo=datasList.get(i);
                // Timestamps are rewritten in place on the caller's beans, from full date-time to
                // HH:mm here or MM/dd below.
                vo.setTs(TimeUtil.dateFormatChange(vo.getTs(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
                // Because index is overwritten on each match, it ends on the last entry with
                // capacity above zero, or stays -1 if none.
                if (vo.getCapacity()>0){
                    index =i;
                }
                if (vo.getCapacity()>dayMaxValue){
                    dayMaxValue =vo.getCapacity();//每天最大值
                }
            }
            //判断最大值是否超过5个刻度
            if (dayMaxValue >yScalDayValueStep*5){
                if (dayMaxValue %5==0){
                    yScalDayValueStep +=dayMaxValue /5;
                }
                else {
                    // Mixes float and int division, e.g. a peak of 203 gives 30 + 40.6 + 40 =
                    // 110.6. The labels are cast to int, so the top shows 553.
                    yScalDayValueStep +=dayMaxValue /5+(int) dayMaxValue /5;
                }
            }
        }
        else {
            float dayMaxValue=0;
            for (int i = 0; i < datasList.size(); i++) {
                WaterValueBean vo=datasList.get(i);
                vo.setTs(TimeUtil.dateFormatChange(vo.getTs(),"yyyy-MM-dd HH:mm:ss","MM/dd"));
                if (vo.getCapacity()>0){
                    index =i;
                }
                if (vo.getCapacity()>dayMaxValue){
                    dayMaxValue =vo.getCapacity();//每天最大值
                }
            }
            //判断最大值是否超过5个刻度
            if (dayMaxValue >yScalValueStep*5){
                if (dayMaxValue %5==0){
                    yScalValueStep +=dayMaxValue /5;
                }
                else {
                    yScalValueStep +=dayMaxValue /5+(int) dayMaxValue /5;
                }
            }
        }
        invalidate();
    }

    public ColumnView(Context context) {
        this(context, null);
    }

    public ColumnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init(context);
        // Created on the constructing thread, so a tap is resolved when that thread's looper
        // delivers the message, after the touch event returns.
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                float value= (float) msg.obj;
                // The first bar within two radii of the tap wins. For a 10dp bar that is 5dp
                // radius, so ±10dp around the centre. A tap matching no bar leaves index
                // unchanged.
                for (int i=0;i<points.length;i++){
                    Log.i(TAG,"---points[i] + radio*2 = "+(points[i] + radio*2)+"---points[i] - radio*2="+(points[i] - radio*2));
                    if (value<=points[i] + radio*2 && value>=points[i] - radio*2){
                        index =i;
                        Log.i(TAG,"---ACTION_DOWN = "+ index);
                        break;
                    }
                }
                // Redraws and notifies only if the selected entry actually holds water.
                if (index >=0 && datasList.get(index).getCapacity() > 0){
                    invalidate();
                    if (onViewClickListner!=null) onViewClickListner.onClick(index);
                }
            }
        };
    }

    private void init(Context context){
        mBound = new Rect();
        mPaint = new Paint();
        mPaint.setTextSize(dip2px(context,10));
        mPaint.setColor(ContextCompat.getColor(context,R.color.second_msg_color1));
        // Both label paints use 10dp text, and both bounds are measured from the same sample
        // string, so mBound and mXBound come out the same size.
        mPaint.getTextBounds(yNormalValue, 0, yNormalValue.length(), mBound);
        mPaint.setAntiAlias(true);

        mXBound = new Rect();
        mXPaint = new Paint();
        mXPaint.setTextSize(dip2px(context,10));
        mXPaint.setColor(ContextCompat.getColor(context,R.color.home_weight_history_date));
        mXPaint.getTextBounds(yNormalValue, 0, yNormalValue.length(), mXBound);
        mXPaint.setAntiAlias(true);

        // xValueTop and padding add space around the x labels; bar widths are 10dp for day and
        // week and 4dp for month.
        xValueTop=dip2px(context,7);
        padding=dip2px(context,2);//x,y坐标轴与值的间隔
        dayAndWeekLineWidth=dip2px(context,10);
        monthLineWidth=dip2px(context,4);

        mLinePaint= new Paint();
        mLinePaint.setColor(ContextCompat.getColor(context,R.color.no_hint_msg_color));
        mLinePaint.setStrokeWidth(dip2px(context,.25f));
        mLinePaint.setAntiAlias(true);

        mZhuLinePaint= new Paint();
        mZhuLinePaint.setColor(ContextCompat.getColor(context,R.color.start_color6));
        mZhuLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mZhuLinePaint.setAntiAlias(true);

        mGrandLinePaint= new Paint();
        mGrandLinePaint.setStrokeWidth(dip2px(context,2));
        mGrandLinePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getMeasuredWidth();
        float height = getHeight();
        Log.i(TAG,"---width = "+width+"---height = "+height);
        Log.i(TAG,"---mBound.width() = "+mBound.width()+"---mBound.height() = "+mBound.height());
        // The y labels take a column on the right, and the x labels take a band at the bottom,
        // both sized from the sample label.
        float yRectWidth = mBound.width() + padding;//Y坐标轴宽度
        float xRectHeight = mBound.height() + xValueTop + padding;//X坐标轴高度
        Log.e(TAG,"---yRectWidth = "+yRectWidth+"---xRectHeight = "+xRectHeight);

        //实际统计图绘制的宽高
        float valueRectWidth = width - yRectWidth;
        float valueRectHeight = height - xRectHeight;
        Log.i(TAG,"---valueRectWidth = "+valueRectWidth+"---valueRectHeight = "+valueRectHeight);

        //填充画布背景
        canvas.drawColor(Color.WHITE);

        if (normal_type== DATA_TYPE.MONTH){
            mZhuLinePaint.setStrokeWidth(monthLineWidth);
        }
        else {
            mZhuLinePaint.setStrokeWidth(dayAndWeekLineWidth);
        }

        //画统计图Y轴
        float[] yScaleValues =new float[yScaleNums];
        // Six lines make five gaps, e.g. a 270px plot area puts a line every 54px.
        float yItemScaleHeight=valueRectHeight/(yScaleNums -1);//Y轴上刻度线之间的间隔
        Log.e(TAG,"---yItemScaleHeight = "+yItemScaleHeight);
        for (int i = 0; i < yScaleNums; i++) {
            //Y轴上的值
            if(i==0){
                yScaleValues[i]=0;
                // Baseline for zero, drawn at the bottom of the plot area.
                canvas.drawLine(0,valueRectHeight,valueRectWidth,valueRectHeight,mLinePaint);//x轴的坐标轴
                canvas.drawText(""+(int) yScaleValues[i], valueRectWidth, mBound.height() / 2+valueRectHeight, mPaint);
            }
            else {
                if (normal_type== DATA_TYPE.DAY){
                    yScaleValues[i] = yScaleValues[i - 1] + yScalDayValueStep;
                }
                else {
                    yScaleValues[i] = yScaleValues[i - 1] + yScalValueStep;
                }
                // After the loop this holds the sixth value, five steps above zero.
                yMaxValue =yScaleValues[i];
                float nextScaleHeight =valueRectHeight-i*yItemScaleHeight;
                Log.e(TAG,"---nextScaleHeight = "+nextScaleHeight);
                // The top line would sit at y = 0, so it and its label are pushed down by half a
                // text height to stay inside the view.
                if(i==yScaleNums-1){
                    canvas.drawText(""+(int) yScaleValues[i], valueRectWidth, mBound.height() + nextScaleHeight,mPaint);
                    canvas.drawLine(0,mBound.height() / 2 + nextScaleHeight,valueRectWidth,mBound.height() / 2 + nextScaleHeight,mLinePaint);
                }
                else {
                    canvas.drawText(""+(int) yScaleValues[i], valueRectWidth, mBound.height() / 2 + nextScaleHeight, mPaint);
                    canvas.drawLine(0,nextScaleHeight,valueRectWidth,nextScaleHeight,mLinePaint);
                }
            }
        }

        //画统计图X轴
        float xItemValue=valueRectWidth/datasList.size();//每个x轴刻度差
        Log.e(TAG,"---xItemValue = "+xItemValue);
        // Passed on as the pixel height of a full-scale bar. Because both bounds are equal, a bar
        // at yMaxValue ends exactly on the shifted top line.
        float xLabelY =valueRectHeight-mXBound.height()/2;
        Log.e(TAG,"mXBound.height() / 2"+(mXBound.height() / 2));
        toDrawLineAndText(canvas, xLabelY,valueRectHeight, xRectHeight, xItemValue);
    }

    /**
     * 画线
     * @param canvas 画布
     * @param lableY 柱状高度换算所用的绘制高度
     * @param valueRectHeight 统计图绘制高度
     * @param xRectHeight x轴高度
     * @param xItemValue x轴每项刻度差距
     */
    private void toDrawLineAndText(Canvas canvas, float lableY,float valueRectHeight, float xRectHeight, float xItemValue) {
        points=new float[datasList.size()];
        for (int i = 0; i < datasList.size(); i++) {
            //画X坐标轴值
            //画柱状图
            float valueX;//x轴的坐标原点（即柱状线的x坐标）
            float xValueScale;
            if (normal_type== DATA_TYPE.MONTH){
                // Offsetting by half the stroke width keeps the first bar's left edge from being
                // clipped at x = 0.
                valueX =i*xItemValue+ monthLineWidth /2;
                radio= monthLineWidth /2;
                xValueScale=xMonthValueStep;
            }
            else {
                valueX =i*xItemValue+ dayAndWeekLineWidth /2;
                radio= dayAndWeekLineWidth /2;
                xValueScale=xDayValueStep;
            }
            Log.i(TAG,"valueX:"+ valueX);
            if (normal_type!= DATA_TYPE.WEEK){
                // With DAY, labels fall on i = 0, 4, 8, … and on the last entry even when it is
                // off the step.
                if (i % xValueScale == 0||i==datasList.size()-1){
                    LogUtil.i(TAG, "进入条件i" + i);
                    float nextDayItemValue;
                    // The first label starts at x = 0; the others are centred on their bar by half
                    // the sample label width.
                    if (i==0){
                        nextDayItemValue= 0;
                    }
                    else {
                        int monthX;
                        if (normal_type== DATA_TYPE.MONTH){
                            // Takes the day number from the third-from-last entry's MM/dd label
                            // and compares it to i; on a match the label shifts left by the full
                            // sample width.
                            int index = datasList.size() >= 3 ? Integer.parseInt(datasList.get(datasList.size() - 3).getTs().split("/")[1]) : -1;
                            LogUtil.i(TAG, "进入条件index " + index);
                            if (index==i){
                                LogUtil.i(TAG, "进入条件");
                                monthX =mXBound.width();
                            }
                            else {
                                monthX =mXBound.width() / 2;
                            }
                        }
                        else {
                            monthX =mXBound.width() / 2;
                        }
                        nextDayItemValue= valueX -monthX;
                    }
                    Log.e(TAG,"---nextDayItemValue = "+nextDayItemValue+"---valueRectHeight + xRectHeight:"+valueRectHeight + xRectHeight+"---time:"+datasList.get(i).getTs());
                    // Baseline sits three quarters of the way down the x-label band.
                    canvas.drawText(datasList.get(i).getTs(), nextDayItemValue, valueRectHeight+ xRectHeight - xRectHeight/4, mXPaint);
                }

            }
            else {
                float nextWeekItemValue;
                if (i==0){
                    nextWeekItemValue= 0;
                }
                else {
                    // WEEK labels every entry, using the same x placement as the other types.
                    nextWeekItemValue= valueX -mXBound.width()/2;
                }
                canvas.drawText(datasList.get(i).getTs(), nextWeekItemValue, valueRectHeight +xRectHeight-xRectHeight/4, mXPaint);
            }

            /**********在所绘制的矩形中设置一定高度的直线以及圆角矩形**********/
            curValue =datasList.get(i).getCapacity();
            // Tiny values get a visible minimum. For example, 10 ml with a top of 150 and a 264px
            // full height draws as 60 × 264 / 150 = 105.6px.
            if (curValue >0 && curValue <60) curValue =60;//非零值至少按60绘制
            float value =(float) curValue * lableY / yMaxValue;//实际绘制值（像素）
            points[i]= valueX;
            float topY=valueRectHeight -value;
            // The selected bar gets the selected color, plus a 2dp gradient line from its top up
            // to the top of the view.
            if (index ==i){
                mZhuLinePaint.setColor(ContextCompat.getColor(mContext, selectedLineColor));

                LinearGradient linearGradient = new LinearGradient(valueX,topY,valueX,0,
                        ContextCompat.getColor(mContext, R.color.start_color7),
                        ContextCompat.getColor(mContext, R.color.start_color8),
                        Shader.TileMode.CLAMP);
                mGrandLinePaint.setShader(linearGradient);
                canvas.drawLine(valueX,topY,valueX,0,mGrandLinePaint);
            }else {
                mZhuLinePaint.setColor(ContextCompat.getColor(mContext, normalLineColor));
            }
            // Bars start one radius above the baseline, so the round bottom cap rests on it. Zero
            // entries draw no bar but keep their points slot.
            if (curValue >0) canvas.drawLine(valueX,valueRectHeight - radio,valueX,topY,mZhuLinePaint);// 在中心绘制一条直线
        }
    }

    private Handler handler;
    //点击在柱状线附近也有效
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN is consumed so the view keeps receiving the gesture; only ACTION_UP selects,
        // by handing its x to the handler.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                float x=event.getX();
                Log.i(TAG,"---ACTION_UP = "+x);
                Message msg=new Message();
                msg.obj=x;
                handler.sendMessage(msg);
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * MONTH uses the thin 4dp bars and a 7-entry label step. DAY uses 10dp bars with a 4-entry
     * label step. WEEK uses 10dp bars with every entry labelled.
     */
    public enum DATA_TYPE {DAY, WEEK, MONTH}

    /**
     * Called with the tapped bar's index, only when that entry's capacity is above zero.
     */
    public interface OnViewClickListner{
        void onClick(int index);
    }
}

/*
 * Draws a 12-hour clock face with two draggable balls, a start ball ("起") and an end ball ("终"),
 * and turns the start position into a start time and an end time. Angles follow the canvas rule: 0
 * degrees at 3 o'clock, growing clockwise, 30 degrees per hour. setTime, or init's defaults, fixes
 * the start angle, the span and the remaining-hours arc; onDraw places the arcs, balls and
 * pointers from startAngle. onTouchEvent turns each move into a canvas angle, toChangeAgree shifts
 * startAngle, and toSaveNum turns that angle into "H:mm" and reports it with getEndTime to the
 * listener.
 */
package com.solbevio.btcontrol.recipes.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.integral.util.DensityUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ClockView extends View {
    private final static String TAG="ClockView";
    private Context mContext;
    private int mWidth;
    private int mHeight;
    private Paint mPaint;
    private Bitmap bgBp;
    private Bitmap endBp;
    private Bitmap startBp;
    /**
     * Hour shown at canvas angle 0, the 3 o'clock position, so angle = (hour - 3 + minute/60) * 30
     * degrees.
     */
    private int startHour=3;
    private int durationHour=8;
    //初识位置的点
    private float startAngle;
    private float sweeAngle;

    private float pointX;
    private float pointY;
    private float endPointX;
    private float endPointY;
    /**
     * Radius of both balls; it is also half the side of the square used to hit-test them.
     */
    private float pointRadio;
    //当前触摸点的角度
    private float tureAgree;
    //记录上一次的坐标
    private float lastX;
    private float lastY;
    private float lastAgree;//记录上一次的角度。
    private float lastTureAgree;//记录上一次的角度。
    private float startAgree;//触摸的起始角度
    //是否是推动小球
    private boolean isPush;
    //是否是起始点
    private boolean isStartPorint=true;
    //顺时针
    private boolean isShunChange;
    private String startTime="8:00";
    private int hour;
    private int minute;
    private int otherDurationHour;
    /**
     * Records each entry into the 3 o'clock hour; its size decides whether 12 is added to the
     * hour.
     */
    private List<Integer> saveTime = new ArrayList<>();
    private int lastTime;
    //是否是加法
    private boolean isAdd;
    private boolean is24;
    private OnResultTimeListener onResultTimeListener;

    /**
     * Empty time or a non-positive duration is ignored and the previous values are kept. The
     * angles are recomputed from the new values.
     */
    public void setTime(String time,int duration,OnResultTimeListener onResultTimeListener) {
        if(TextUtils.isEmpty(time)||duration<=0){
            return;
        }
        this.startTime=time;
        this.durationHour=duration;
        // Time must be "H:mm"; without a colon or with non-digits the split or the parse throws.
        // Example: "8:00" with 8 hours gives startAngle (8-3)*30 = 150 and sweeAngle 8*30 = 240.
        hour=Integer.valueOf(startTime.split(":")[0]);
        minute=Integer.valueOf(startTime.split(":")[1]);
        otherDurationHour=12-durationHour;
        startAngle = (hour-startHour+minute/60.0f)*360/12;
        sweeAngle = (durationHour+minute/60.0f) * 360 / 12;
        // The listener is only replaced when the input passes the checks above.
        this.onResultTimeListener=onResultTimeListener;
        invalidate();
    }

    public interface OnResultTimeListener{
        void onResult(String time,String endTime);
    }
    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    private void init() {
        mPaint = new Paint();
        pointRadio = dp2px(20);
        bgBp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.recipes_icon1);
        endBp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.recipes_end_pointer_icon);
        startBp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.recipes_houre_pointer_icon);
        // Same math as setTime, run on the defaults "8:00" and 8 hours, so the view can draw
        // before setTime is called.
        hour=Integer.valueOf(startTime.split(":")[0]);
        minute=Integer.valueOf(startTime.split(":")[1]);
        Log.i(TAG,"hour:"+hour+"++minute:"+minute);
        otherDurationHour=12-durationHour;
        startAngle = (hour-startHour+minute/60.0f)*360/12;
        Log.i(TAG,"startAngle:"+startAngle);
        sweeAngle = (durationHour+minute/60.0f) * 360 / 12;
        Log.i(TAG,"sweeAngle:"+sweeAngle);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size is read on each draw, and getAgree measures touches against these fields, so
        // touches use the size from the last draw.
        mHeight = this.getMeasuredHeight();
        mWidth = this.getMeasuredWidth();
        Log.i(TAG,"mHeight:"+mHeight+"+++mWidth:"+mWidth);
        Log.i(TAG,"bgBp.width:"+bgBp.getWidth()+"+++height:"+bgBp.getHeight());
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        float bgBpX = (mWidth - bgBp.getWidth()) / 2;
        float bgBpY = (mHeight - bgBp.getHeight()) / 2;
        Log.i(TAG,"bgBpX:"+bgBpX+"+++bgBpY:"+bgBpY);
        canvas.drawBitmap(bgBp, bgBpX, bgBpY, mPaint);
        float strokenWidth = dp2px(32);
        mPaint.setStrokeWidth(strokenWidth);
        //画弧线
        mPaint.setColor(mContext.getResources().getColor(R.color.food_main_color));
        // The oval is the background bitmap's box grown by half the stroke on each side, so the
        // thick ring sits just outside the image edge.
        RectF oval = new RectF(bgBpX - strokenWidth / 2, bgBpY - strokenWidth / 2, bgBpX + strokenWidth / 2 + bgBp.getWidth(), bgBpY + strokenWidth / 2 + bgBp.getHeight());
        canvas.drawArc(oval, startAngle, sweeAngle, false, mPaint);
        //画反的弧线
        mPaint.setColor(mContext.getResources().getColor(R.color.recipes_color2));
        //反的弧线角度要计算下
        float endSweeEA = (otherDurationHour+minute/60.0f)*360/12;
        Log.i(TAG,"endSweeEA:"+endSweeEA);
        Log.i(TAG,"temp_endSweeEA:"+(minute/60.0f+1)*360/12);
        canvas.drawArc(oval, startAngle-endSweeEA,endSweeEA, false, mPaint);
        //画小球
        mPaint.setColor(mContext.getResources().getColor(R.color.recipes_color3));
        mPaint.setStrokeWidth(dp2px(1.6f));
        //小球的位置根据起始角度来
        pointX = (float) (mWidth / 2 + (bgBp.getWidth() / 2 + pointRadio) * Math.cos(Math.toRadians(startAngle)));
        pointY = (float) (mHeight / 2 + (bgBp.getHeight() / 2 + pointRadio) * Math.sin(Math.toRadians(startAngle)));
        canvas.drawCircle(pointX, pointY, pointRadio, mPaint);
        //反的小球
        endPointX = (float) (mWidth / 2 + (bgBp.getWidth() / 2 + pointRadio) * Math.cos(Math.toRadians(startAngle-endSweeEA)));
        endPointY = (float) (mHeight / 2 + (bgBp.getHeight() / 2 + pointRadio) * Math.sin(Math.toRadians(startAngle-endSweeEA)));
        canvas.drawCircle(endPointX, endPointY, pointRadio, mPaint);
        //画圆心
        mPaint.setColor(mContext.getResources().getColor(R.color.white));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointX, pointY, pointRadio - dp2px(1.6f) / 2, mPaint);
        canvas.drawCircle(endPointX, endPointY, pointRadio - dp2px(1.6f) / 2, mPaint);
        //画文字
        mPaint.setColor(mContext.getResources().getColor(R.color.recipes_color3));
        mPaint.setTextSize(dp2px(15));
        Rect rect = new Rect();
        String text = "起";
        mPaint.getTextBounds(text, 0, text.length(), rect);
        // Text is centred on the ball from its measured bounds.
        canvas.drawText(text, pointX - rect.width() / 2, pointY + rect.height() / 2, mPaint);
        String endStr = "终";
        mPaint.getTextBounds(endStr, 0, endStr.length(), rect);
        canvas.drawText(endStr, endPointX - rect.width() / 2, endPointY + rect.height() / 2, mPaint);


        float endBpWidth = endBp.getWidth();
        float endBpHeight = endBp.getHeight();
        Log.i(TAG,"endBpWidth:"+endBpWidth+"+++endBpHeight:"+endBpHeight);
        //刻度图
        canvas.save();
        // The pointer bitmap is drawn from the centre towards angle 0 and the canvas is rotated
        // about the centre, so it points at the start ball; save and restore keep the rotation out
        // of later drawing.
        canvas.rotate(startAngle, mWidth / 2, mHeight / 2);
        canvas.drawBitmap(startBp, mWidth / 2, mHeight / 2 - startBp.getHeight() / 2f, mPaint);
        canvas.restore();
        float startBpWidth = startBp.getWidth();
        float startBpHeight = startBp.getHeight();
        //第二个箭头
        canvas.save();
        canvas.rotate(startAngle-endSweeEA, mWidth / 2, mHeight / 2);
        canvas.drawBitmap(endBp, mWidth / 2, mHeight / 2 - endBpHeight / 2, mPaint);
        canvas.restore();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                float touchX = event.getX();
                float touchY = event.getY();
                // A new gesture starts only on a ball; the hit test is the square of side
                // 2*pointRadio around the ball centre.
                if(!isPush){
                    if (touchX >= pointX - pointRadio && touchX <= pointX + pointRadio
                            && touchY >= pointY - pointRadio && touchY <= pointY + pointRadio) {
                        isStartPorint=true;
                        isPush=true;
                        // Zeroing lastTureAgree makes toChangeAgree skip the end-ball shift on the
                        // first move, as there is no previous angle yet.
                        lastAgree=0;
                        lastTureAgree=0;
                        getStartAgree(touchX,touchY);
                    }else if(touchX >= endPointX - pointRadio && touchX <= endPointX + pointRadio
                            && touchY >= endPointY - pointRadio && touchY <= endPointY + pointRadio){
                        isStartPorint=false;
                        isPush=true;
                        lastAgree=0;
                        lastTureAgree=0;
                        getStartAgree(touchX,touchY);
                    }else{
                        // Returning false on a miss leaves the gesture unconsumed, so its later
                        // events are not delivered here.
                        return false;
                    }
                }else{
                    getStartAgree(touchX,touchY);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                float moveAgree = getAgree(moveX, moveY);
                Log.i(TAG,"moveAgree:"+moveAgree+"++lastAgree:"+lastAgree);
                //判断小球触摸点的所在象限
                if(lastAgree<=0&&lastAgree>=-90){//1,3
                    Log.i(TAG,"1,3象限");
                    if(lastX<mWidth/2&&lastY>mHeight/2){
                        Log.i(TAG,"3象限");
                        tureAgree=90-Math.abs(moveAgree)+90;
                    }else{
                        Log.i(TAG,"1象限");
                        tureAgree=90-Math.abs(moveAgree)+270;

                    }
                }else{//2,4象限
                    Log.i(TAG,"2,4象限");
                    if(lastX<mWidth/2&&lastY<mHeight/2){
                        Log.i(TAG,"4象限");
                        tureAgree=180+Math.abs(moveAgree);

                    }else{
                        Log.i(TAG,"2象限");
                        tureAgree=moveAgree;

                    }
                }
               tureAgree=Math.abs(tureAgree);
               Log.i(TAG,"tureAgree:"+tureAgree);
               toChangeAgree(moveAgree);
                // Saved only after toChangeAgree, so that call compares against the previous
                // sample.
                lastX=moveX;
                lastY=moveY;
                lastAgree=moveAgree;
                lastTureAgree=tureAgree;

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag, so the next ACTION_DOWN must hit a ball again.
                isPush=false;
                break;

        }

        return true;
    }

    //记录初始位置的角度
    private void getStartAgree(float touchX, float touchY) {
        lastX=touchX;
        lastY=touchY;
        startAgree=getAgree(touchX,touchY);
        lastAgree=startAgree;
        Log.i(TAG,"startAgree:"+startAgree);

    }

    private void toChangeAgree(float moveAgree) {
        // A larger raw atan value is taken as clockwise. The start ball jumps to the touch angle
        // unless the angle fell below the previous one; the end ball shifts startAngle by the
        // change in touch angle, because the end stays at a fixed offset from the start.
        if(moveAgree>lastAgree){//顺时钟多一些
            isShunChange=true;
            Log.i(TAG,"顺时针");
           if(isStartPorint){
               float value=tureAgree- startAngle;
               if(lastTureAgree>0&&tureAgree<lastTureAgree){
                   return;
               }
               startAngle+=value;
           }else{
               if (lastTureAgree>0){
                   float value = tureAgree- lastTureAgree;
                   Log.i(TAG,"value$$$$："+value);
                   startAngle+=value;
                   if(startAngle>360){
                       // Past a full turn the angle restarts at 0.
                       startAngle=0;
                   }
                   Log.i(TAG,"startAngle$$$$："+startAngle);
               }
           }
        }else{
            Log.i(TAG,"逆时针");
            isShunChange=false;
            if(isStartPorint){
                // value works out to tureAgree, so the start ball follows the touch directly.
                float value = startAngle-(startAngle-tureAgree);
                if(value<0){//不允许越界
                    return;
                }
                startAngle=value;
            }else{
                if (lastTureAgree>0){//滑动区域有限定结束
                    float value = lastTureAgree-tureAgree;
                    Log.i(TAG,"value$$$$："+value);
                    startAngle-=value;
                    Log.i(TAG,"startAngle$$$$："+startAngle);
                }
            }
        }
        Log.i(TAG,"当前起点角度："+startAngle);
        // Negative angles are folded into 0 to 360 before the hour is taken. Example: 165 degrees
        // gives (int)(5.5 + 3) = 8; angles 0 to 360 map to hours 3 to 15.
        float temp_startAngle =startAngle<0?360-Math.abs(startAngle):startAngle;

        int houre = (int)(temp_startAngle*12/360+startHour);
        toSaveNum(houre,temp_startAngle);
        postInvalidate();
    }

    private void toSaveNum(int hour,float startAngle) {
        int temp = hour;
        // isAdd makes each entry into the 3 o'clock hour count once, however many moves stay
        // inside it.
        if (temp == 3) {
            if (!isAdd) {
                isAdd = true;
                saveTime.add(temp);
            }
        } else {
            isAdd = false;
        }
        // A second entry into the 3 hour clears the count and the 12-hour offset; while one entry
        // is recorded, hours get 12 added, so 3 becomes 15 and 9 becomes 21.
        if (saveTime.size() == 2) {//第二次不能超过加法,减法不做限制
            Log.i(TAG,"hour1saveTime.size() == 2");
            saveTime.clear();
            is24 = false;
        } else if (saveTime.size() == 1) {
            if (temp == 3) { //12开头
                is24 = true;
            }
            temp = is24 ? temp + 12 : temp;
        }

        // Results past 23 wrap back: hour 13 with the offset gives 25, which is replaced by 1.
        if (temp > 23) {
            temp = hour - 12;
        }

        lastTime = temp;
        if (!isShunChange) {  //逆时针时限制3点附近的取值
            // At hour 3 a counter-clockwise drag swaps the values: 15 becomes 3 and 3 becomes 15.
            int limited = temp > 10 && hour == 3 ? 3 : temp;
            temp = temp < 10 && hour == 3 ? 15 : limited;
        }




        // Angle of the whole hour; the remainder, at 30 degrees per hour, gives 2 minutes per
        // degree. Example: 165 degrees at hour 8 gives hourEA 150 and minute 15*2 = 30, so "8:30".
        float hourEA = (hour-startHour+0)*360/12;
        Log.i(TAG,"timeAngle:"+startAngle+"+++hourAngle:"+hourEA);
        int minute;
        if(Math.abs(startAngle)>=Math.abs(hourEA)){
            minute=(int)((Math.abs(startAngle)-Math.abs(hourEA))*60/30);
        }else{
            minute=(int)((Math.abs(hourEA)-Math.abs(startAngle))*60/30);
        }

        // Pads single-digit minutes with a leading zero.
        String minuteStr=minute==0?"00":minute>0&&minute<10?"0"+minute:""+minute;

        String time=temp+":"+minuteStr;
        Log.i(TAG,"startTime:"+time);
        // Nothing is reported until setTime has supplied a listener.
        if(onResultTimeListener!=null){
            String endTime = getEndTime(time);
            Log.i(TAG,"endTime:"+endTime);

            onResultTimeListener.onResult(time,endTime);
        }

    }

    public String getEndTime(String startTime){
        if(TextUtils.isEmpty(startTime))return "";
        // The end time is the start plus durationHour hours, both in "HH:mm"; empty input returns
        // an empty string.
        long tamptes = TimeUtil.getTimestamp(startTime, "HH:mm");

        tamptes+=1000*durationHour*60*60;
        return TimeUtil.parseTimes(tamptes,"HH:mm");
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }


    private float getAgree(float X, float Y) {
        float x = mWidth / 2;
        float y = mHeight / 2;

        // Angle in degrees from the horizontal through the centre, between -90 and 90, with screen
        // y growing downwards; points on the vertical line through the centre divide by zero and
        // give plus or minus 90.
        float agree=(float) Math.toDegrees(Math.atan((Math.abs(Y) - y) / (Math.abs(X) - x)));

       return agree;

    }

    private int dp2px(float dpValue) {
        return DensityUtil.dip2px(mContext, dpValue);

    }



}

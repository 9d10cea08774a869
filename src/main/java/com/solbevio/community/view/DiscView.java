/*
 * Draws a fixed-size disc split into eight 45-degree sectors and lets the user tap one sector to
 * select it. Each sector is tied to one id from contents. setClickIndex supplies the ids that may
 * be highlighted and tapped. onDraw colours each sector from that list and the current selection,
 * draws white separators and labels, then covers the centre with a white circle so the sectors
 * form a ring. onTouchEvent turns a short tap into an id through checkIndex and redraws when that
 * id is allowed.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.view.picture_library.lib.tools.ScreenUtils;

import java.util.List;

public class DiscView extends View {
    public static final String TAG = "DiscView";

    /**
     * Sector order, clockwise from the 3 o'clock direction: position i covers 45*i to 45*(i+1)
     * degrees, so 3 sits just below the right-hand horizontal and 2 just above it. Drawing and
     * checkIndex both index this array by position.
     */
    private int[] contents =new int[]{3, 4, 5, 6, 8, 7, 1, 2};
    /**
     * Must be set through setClickIndex before the first draw or tap, because getBgColor and
     * onTouchEvent call contains on it without a null check.
     */
    private List<Integer> clickIndex;
    private int mWidth;
    private Paint mPaint;
    private Paint mLinePaint;
    /**
     * Holds the id of the tapped sector, not its position, and stays -1 until a tap lands on an
     * allowed sector.
     */
    private int select=-1;
    private RectF rectF;

    private String[] bgColors=new String[]{"#F5F5F5","#FAFAFA"};
    private String[] clickColors=new String[]{"#DFF6F4","#5FD2C8"};

    private Paint strPaint;

    public int getSelect() {
        return select;
    }

    public void setClickIndex(List<Integer> clickIndex) {
        this.clickIndex = clickIndex;
        invalidate();
    }

    public DiscView(Context context) {
        this(context, null);
    }

    public DiscView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }


    private void initPaint() {

        strPaint = new Paint();
        strPaint.setStyle(Paint.Style.STROKE);
        strPaint.setAntiAlias(true);
        strPaint.setColor(Color.WHITE);
        strPaint.setStrokeWidth(5);

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(ViewUtil.sp2px(getContext(),10));


        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(9);
        mLinePaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setTextSize(ViewUtil.sp2px(getContext(),10));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Ignores the parent's measure specs and always takes a 240dp square, so mWidth is both
        // width and height and the disc radius is mWidth/2.
        setMeasuredDimension(ScreenUtils.dip2px(getContext(),240),ScreenUtils.dip2px(getContext(),240));
        mWidth = getMeasuredWidth();
        initRect();
    }
    private void initRect(){
        rectF = new RectF(0, 0, mWidth, mWidth);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(mWidth/2,mWidth/2,mWidth/2,mPaint);
        mPaint.setStyle(Paint.Style.FILL);

        initArc(canvas);

        // initArc leaves mPaint black for the labels, so it must be reset to white before the
        // centre cover. In a 240dp view this 60dp cover leaves a ring 60dp wide out to the 120dp
        // rim.
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(mWidth/2,mWidth/2,ScreenUtils.dip2px(getContext(),60),mPaint);

    }

    private void initArc(Canvas canvas){
        for (int i = 0; i < contents.length; i++) {
            mPaint.setColor(Color.parseColor(getBgColor(contents[i])));
            // The start angle 45+45*(i-1) simplifies to 45*i. With a 45-degree sweep drawn to the
            // centre, the eight wedges tile the whole circle.
            canvas.drawArc(rectF, 45+45 * (i - 1), 45, true, mPaint);
        }
        mPaint.setColor( Color.BLACK);
        float cisi=mWidth*3/8;

        for (int i = 0; i < contents.length; i++){
            double endXdb=Math.cos(Math.PI/(double)4*(i+1));
            float endX = mWidth / 2 + (float)(endXdb*(mWidth/2));
            double endYdb=Math.sin(Math.PI/(double)4*(i+1));
            float endy= mWidth / 2 +(float)(endYdb*(mWidth/2));
            canvas.drawLine( mWidth / 2, mWidth / 2, endX, endy, mLinePaint);

            // Each label sits at its sector's mid-angle, 45*i+22.5 degrees, at radius cisi (90dp
            // in a 240dp view, midway across the ring). The selected id is drawn in white with
            // mLinePaint and all others in black with mPaint.
            double beginXdb=Math.cos(Math.PI/(double)4*(i+1)-Math.PI/(double)8);
            float beginX = mWidth / 2 + (float)(beginXdb*(cisi));
            double beginYdb=Math.sin(Math.PI/(double)4*(i+1)-Math.PI/(double)8);
            float beginY= mWidth / 2 +(float)(beginYdb*(cisi));
            canvas.drawText(getContext().getString(BGlucoseEntity.getDescriptionStr(contents[i])),beginX,beginY,contents[i]==select?mLinePaint:mPaint);
        }
    }

    /**
     * Colours are chosen in this order: the selected id, then any id in clickIndex, then an idle
     * colour by parity. For example, id 3 gives bgColors[1] and id 8 gives bgColors[0].
     */
    public String getBgColor(int i) {
        if(i==select){
            return clickColors[1];
        }else{
            if(clickIndex.contains(i)){
                return clickColors[0];
            } else{
                return bgColors[i%2];
            }
        }
    }

    private float xDown;
    private float yDown;
    private long timelong;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionCode = event.getAction();
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getX();
                yDown = event.getY();
                timelong = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                float xUp = event.getX();
                float yUp = event.getY();
                int xUplong = (int) (xDown - xUp);
                int yUplong = (int) (yDown - yUp);
                long upLongtimeLong = System.currentTimeMillis();
                // A gesture counts as a tap only if the finger moved less than 5px on each axis.
                // For example, down at (100,100) and up at (103,98) gives offsets of 3 and 2, so
                // it is a tap. Tapped ids outside clickIndex leave the selection unchanged.
                if (Math.abs(xUplong) < 5&&Math.abs(yUplong) < 5) {
                    int look = checkIndex(xUp, yUp);
                    if(clickIndex.contains(look)){
                        this.select=look;
                        invalidate();
                    }
                }

                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Finds the quadrant around the centre c = mWidth/2, then compares horizontal and vertical
     * distance from c to split the quadrant at its diagonal. For example, with mWidth 720,
     * (500,400) lies lower right with x>=y, so it returns contents[0]. Distance from c is not
     * checked, so corners of the square and the white centre also map to a sector.
     */
    public int checkIndex(float x, float y) {
        if (x >= (mWidth/2)&&y>=(mWidth/2)) {
            if(x>=y){
                return contents[0];
            }else{
                return contents[1];
            }
        }else if(y>=(mWidth/2)&&x<=(mWidth/2)){
            if((y-mWidth/2)<(mWidth/2-x)){
                return contents[3];
            }else{
                return contents[2];
            }
        }else if(y<=(mWidth/2)&&x<=(mWidth/2)){
            if(y>=x){
                return contents[4];
            }else{
                return contents[5];
            }
        }
        else if(y<=(mWidth/2)&&x>=(mWidth/2)){
            if((mWidth/2-y)>=(x-mWidth/2)){
                return contents[6];
            }else{
                return contents[7];
            }
        }

        return -1;
    }
}

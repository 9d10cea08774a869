/*
 * Draws a horizontal track with two draggable thumbs that select a low and a high value between
 * smallValue and bigValue, and writes the selected values above the thumbs. The constructor reads
 * styled attributes, then init scales the thumb bitmaps and loads the starting pair from
 * WaterDataUtil. getMyMeasureWidth fixes the track ends and maps the stored pair to thumb x
 * positions. onTouchEvent moves the thumbs, and updateRange converts x positions back into values,
 * holds them to the 1..99 band and reports them to the listener. onDraw only reads this shared
 * state, so thumb positions depend on measurement having run first.
 */
package com.solbevio.btcontrol.watermanger.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.watermanger.WaterDataUtil;
import com.solbevio.btcontrol.watermanger.bean.WaterTempRangBean;
import com.solbevio.code.code.util.LogUtil;

/**
 * 两头滑动选择温度
 */
public class DoubleSlideSeekBar extends View {
    private static final String TAG = "DoubleSlideSeekBar";
    private Paint linePaint;//线的背景画笔
    /**
     * Pixel length of the track between lineStart and lineEnd; getMyMeasureWidth recomputes it, so
     * the initial 400 only matters before the first measure.
     */
    private int lineLength = 400;//线的长度
    private int inColor = 0xff0000ff;//选中中间的颜色
    private int leftOutColor = 0xff0000ff;//选中左边的颜色
    private int rightOutColor = 0xff0000ff;//右边选中的颜色
    private int textColor;
    private int textSize;
    private int lineWidth;//线的宽度

    private Bitmap bitmapLow;
    private Bitmap bitmapBig;
    private Paint bitmapPaint;
    private int imageHeight;
    private int imageWidth;


    private Paint paintRule;
    private boolean hasRule;
    private int ruleColor = 0xff0000ff;//刻度颜色
    private int ruleTextColor = 0xff0000ff;//刻度文本颜色
    private int paddingLeft = 100;
    private int paddingRight = 100;
    private int paddingTop = 50;
    private int paddingBottom = 10;
    private int lineY;
    private int lineStart = 100;//线开始x坐标
    /**
     * Evaluated once at construction from the default length and padding; getMyMeasureWidth
     * replaces it together with lineStart.
     */
    private int lineEnd = lineLength + paddingLeft;//线结束x坐标
    private int smallValue = 0;//刻度开始值
    private int bigValue = 100;//刻度结束值
    private String unit = " ";//单位
    private int textHeight;//刻度值Y
    private int tipsTextHeight;//提示文字高度
    private int equal = 20;//其他刻度等份
    private String ruleUnit = " ";//刻度单位
    private int ruleTextSize = 20;//刻度文字大小
    private int ruleLineHeight = 20;

    private int slideLowX;//底部滑动值X坐标
    private int slideBigX;//顶部滑动值X坐标
    /**
     * Positions kept from the previous updateRange call; updateRange falls back to them when a
     * value leaves the 1..99 band, and a value of 0 counts as having no previous position.
     */
    private int lastSlideLowX;//最后一次底部滑动值X坐标
    private int lastSlideBigX;//最后一次顶部滑动值X坐标


    private boolean isLowerMoving;//是否是底部滑动值移动
    private boolean isUpperMoving;//是否是顶部滑动值移动
    private onRangeListener onRangeListener;//回调范围刻度值

    /**
     * Selected values on the smallValue..bigValue scale; init seeds them from the stored
     * WaterTempRangBean, and onDraw prints them above the thumbs.
     */
    private int smallRange;//底部范围刻度值
    private int bigRange;//顶部范围刻度值
    /**
     * Lower and upper limits that updateRange applies to smallRange and bigRange.
     */
    private static final int THRESHOID_MIX_VALUE = 1;
    private static final int THRESHOID_MAX_VALUE = 99;


    private int bitmapWidth;
    private int bitmapHeight;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DoubleSlideSeekBar, defStyleAttr, 0);

        // The loop visits only the attributes that are set, so any field whose attribute is absent
        // keeps its initializer.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_inColor) {
                inColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_lineHeight) {
                lineWidth = (int) typedArray.getDimension(attr, dip2px(getContext(), 10));
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_leftOutColor) {
                leftOutColor = typedArray.getColor(attr, Color.YELLOW);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_rightOutColor) {
                rightOutColor = typedArray.getColor(attr, Color.YELLOW);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_textColor) {
                textColor = typedArray.getColor(attr, 0xff0000ff);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_textSize) {
                textSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources()
                                .getDisplayMetrics()));
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_imageLow) {
                bitmapLow = BitmapFactory.decodeResource(getResources(), typedArray
                        .getResourceId(attr, 0));
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_imageBig) {
                bitmapBig = BitmapFactory.decodeResource(getResources(), typedArray
                        .getResourceId(attr, 0));
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_imageheight) {
                imageHeight = (int) typedArray.getDimension(attr, dip2px(getContext(), 20));
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_imagewidth) {
                imageWidth = (int) typedArray.getDimension(attr, dip2px(getContext(), 20));
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_hasRule) {
                hasRule = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_ruleColor) {
                ruleColor = typedArray.getColor(attr, 0xff0000ff);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_ruleTextColor) {
                ruleTextColor = typedArray.getColor(attr, 0xff0000ff);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_unit) {
                unit = typedArray.getString(attr);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_equal) {
                equal = typedArray.getInt(attr, 10);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_ruleUnit) {
                ruleUnit = typedArray.getString(attr);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_ruleTextSize) {
                ruleTextSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources()
                                .getDisplayMetrics()));
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_ruleLineHeight) {
                ruleLineHeight = (int) typedArray.getDimension(attr, dip2px(getContext(), 10));
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_bigValue) {
                bigValue = typedArray.getInteger(attr, 100);
            } else if (attr == R.styleable.DoubleSlideSeekBar_wauet_temp_set_smallValue) {
                smallValue = typedArray.getInteger(attr, 100);
            }
        }
        // Recycled once every attribute has been copied into fields; init works from those fields
        // alone.
        typedArray.recycle();
        init();
    }

    private void init() {
        if (bitmapLow == null) {
            bitmapLow = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        }
        if (bitmapBig == null) {
            bitmapBig = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        }


        bitmapHeight = bitmapLow.getHeight();
        bitmapWidth = bitmapLow.getWidth();
        int newWidth = imageWidth > 0 ? imageWidth : bitmapWidth;
        int newHeight = imageHeight > 0 ? imageHeight : bitmapHeight;
        // The scale factors map the source bitmap to imageWidth x imageHeight. For example, a
        // 96x96 icon with imageWidth 48 gives a factor of 0.5.
        float scaleWidth = ((float) newWidth) / bitmapWidth;
        float scaleHeight = ((float) newHeight) / bitmapHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Both bitmaps are cut with bitmapLow's size, so bitmapBig must be at least that large.
        // imageWidth and imageHeight come only from attributes, and if they are left at 0 the
        // bitmap keeps its own size.
        bitmapLow = Bitmap.createBitmap(bitmapLow, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        bitmapBig = Bitmap.createBitmap(bitmapBig, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        // Re-read after scaling, so measurement, drawing and hit-testing all use the displayed
        // thumb size.
        bitmapHeight = bitmapLow.getHeight();
        bitmapWidth = bitmapLow.getWidth();
        Log.i(TAG, "+init+++lineStart+:" + lineStart + "+++++lineEnd+" + lineEnd);
        // Provisional positions at the track ends; getMyMeasureWidth overwrites both from the
        // stored range.
        slideLowX = lineStart;
        slideBigX = lineEnd;
        // Starting values come from the range held by WaterDataUtil, so the thumbs open on that
        // selection rather than at the ends.
        WaterTempRangBean waterTempRangBean = WaterDataUtil.INSTANCE.getWaterTempRangBean(getContext());
        smallRange = waterTempRangBean.getLeftTempValue();
        bigRange = waterTempRangBean.getRightTempValue();
        // paddingTop grows to leave room for the text above the thumbs. Because this adds to the
        // field, init must run only once per instance.
        if (hasRule) {
            paddingTop += Math.max(textSize, ruleLineHeight + ruleTextSize);
        } else {
            paddingTop += textSize;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int myMeasureWidth = getMyMeasureWidth(widthMeasureSpec);
        int myMeasureHeight = getMyMeasureHeight(heightMeasureSpec);

        setMeasuredDimension(myMeasureWidth, myMeasureHeight);
    }

    private int getMyMeasureHeight(int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An exact size is still raised to fit the content; an at-most size is capped at the
        // content height, and an unspecified size takes the content height.
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = Math.max(heightSize, paddingTop + paddingBottom + bitmapHeight + 10);
        } else {
            heightSize = heightMode == MeasureSpec.UNSPECIFIED ? paddingTop + paddingBottom + bitmapHeight + 10 : Math.min(heightSize, paddingTop + paddingBottom + bitmapHeight + 10);
        }
        return heightSize;
    }

    private int getMyMeasureWidth(int widthMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The minimum width is both paddings plus two thumbs, which leaves the track at least one
        // thumb wide.
        if (widthMode == MeasureSpec.EXACTLY) {
            widthSize = Math.max(widthSize, paddingLeft + paddingRight + (bitmapWidth * 2));
        } else {
            widthSize = widthMode == MeasureSpec.UNSPECIFIED ? paddingLeft + paddingRight + (bitmapWidth * 2) : Math.min(widthSize, paddingLeft + paddingRight + (bitmapWidth * 2));
        }
        // The track is inset by half a thumb at each end, so a thumb centred on lineStart or
        // lineEnd stays inside the padding. Example: width 700, paddings 100 and thumb 50 give
        // lineLength 450, lineStart 125 and lineEnd 575.
        lineLength = widthSize - paddingLeft - paddingRight - bitmapWidth;
        lineEnd = lineLength + paddingLeft + bitmapWidth / 2;
        lineStart = paddingLeft + bitmapWidth / 2;
        Log.i(TAG, "+getMyMeasureWidth+++lineStart+:" + lineStart + "+++++lineEnd+" + lineEnd);
        // Maps values to pixels linearly, multiplying before dividing to keep integer precision.
        // With range 0..100, lineLength 450 and bigRange 60, slideBigX is 60*450/100+125 = 395.
        // Each measure pass re-derives both thumbs from smallRange and bigRange.
        slideBigX = (bigRange - smallValue) * lineLength / (bigValue - smallValue) + lineStart;
        slideLowX = (smallRange - smallValue) * lineLength / (bigValue - smallValue) + lineStart;

        return widthSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制进度条背景
        lineY = getHeight() - paddingBottom - bitmapHeight / 2;
        textHeight = lineY - bitmapHeight / 2 - 10;
        tipsTextHeight = lineY + bitmapHeight / 2 - 10;

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(inColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // One paint draws three segments: the selected span between the thumbs, then the parts
        // left of the low thumb and right of the high thumb, with the colour changed before each.
        canvas.drawLine(slideLowX, lineY, slideBigX, lineY, linePaint);

        //绘制左边背景进度条
        linePaint.setColor(leftOutColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(lineStart, lineY, slideLowX, lineY, linePaint);

        linePaint.setColor(rightOutColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(slideBigX, lineY, lineEnd, lineY, linePaint);


        if (bitmapPaint == null) {
            bitmapPaint = new Paint();
        }
        // Offsets of half the bitmap size centre each thumb on its x position and on lineY.
        canvas.drawBitmap(bitmapLow, slideLowX - bitmapWidth / 2, lineY - bitmapHeight / 2, bitmapPaint);
        canvas.drawBitmap(bitmapBig, slideBigX - bitmapWidth / 2, lineY - bitmapHeight / 2, bitmapPaint);

        if (textPaint == null) {
            textPaint = new Paint();
        }
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        // Selected values line up with each thumb's left edge, while the scale end labels are
        // shifted left of lineStart and lineEnd by 5 dp and 20 dp.
        canvas.drawText(smallRange + "", slideLowX - bitmapWidth / 2, textHeight, textPaint);
        canvas.drawText(bigRange + "", slideBigX - bitmapWidth / 2, textHeight, textPaint);
        canvas.drawText(smallValue + "", lineStart - dip2px(getContext(), 5), textHeight, textPaint);
        canvas.drawText(bigValue + "", lineEnd - dip2px(getContext(), 20), textHeight, textPaint);

    }

    private Paint textPaint;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch counts only within half a thumb height of the track. The low thumb is
                // tested first, so where the two thumbs overlap, the low one is picked.
                boolean isTouchMove = Math.abs(touchY - lineY) < bitmapHeight / 2;
                boolean isSlideLowX = Math.abs(touchX - slideLowX) < bitmapWidth / 2;
                boolean isSlideBigX = Math.abs(touchX - slideBigX) < bitmapWidth / 2;
                if (isTouchMove && isSlideLowX) {
                    isLowerMoving = true;
                } else if (isTouchMove && isSlideBigX) {
                    isUpperMoving = true;
                } else if (touchX >= lineStart && touchX <= slideLowX - bitmapWidth / 2 && isTouchMove) {
                    slideLowX = (int) touchX;
                    updateRange();
                    postInvalidate();
                } else if (touchX <= lineEnd && touchX >= slideBigX + bitmapWidth / 2 && isTouchMove) {
                    slideBigX = (int) touchX;
                    updateRange();
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isLowerMoving) {
                    //判断边界值，isUpperMoving 同理
                    if (touchX <= slideBigX - bitmapWidth && touchX >= lineStart - bitmapWidth / 2) {
                        slideLowX = (int) touchX;
                        if (slideLowX < lineStart) {
                            slideLowX = lineStart;
                        }
                        updateRange();
                        postInvalidate();
                    }
                } else if (isUpperMoving) {
                    // Mirrors the low-thumb rule: the high thumb stays one thumb width right of
                    // the low thumb, and overshoot up to half a thumb is pinned to lineEnd.
                    if (touchX >= slideLowX + bitmapWidth && touchX <= lineEnd + bitmapWidth / 2) {
                        slideBigX = (int) touchX;
                        if (slideBigX > lineEnd) {
                            slideBigX = lineEnd;
                        }
                        updateRange();
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling ends both drags, so later ACTION_MOVE events are ignored
                // until a thumb is grabbed again.
                isUpperMoving = false;
                isLowerMoving = false;
                break;
        }
        // Returning true for every event, including an ACTION_DOWN that hits nothing, keeps the
        // view receiving the rest of the gesture.
        return true;
    }

    /**
     * 更新刻度值
     */
    private void updateRange() {
        LogUtil.i(TAG, "++left:" + slideLowX);
        LogUtil.i(TAG, "++right:" + slideBigX);
        // Both values are recomputed from pixel positions, even when only one thumb moved.
        smallRange = computRange(slideLowX);
        bigRange = computRange(slideBigX);
        LogUtil.i(TAG, "++smallRange11111:" + smallRange);
        LogUtil.i(TAG, "++bigRange11111:" + bigRange);
        // Below 1, the low thumb returns to its previous position and the value is set to 1; the
        // check applies only once lastSlideLowX holds a non-zero position.
        if (smallRange < THRESHOID_MIX_VALUE && lastSlideLowX > 0) {
            smallRange = THRESHOID_MIX_VALUE;
            slideLowX = lastSlideLowX;
            LogUtil.i(TAG, "+++smallRange:" + smallRange);
            LogUtil.i(TAG, "+++slideLowX:" + slideLowX);
            LogUtil.i(TAG, "+++smallRange < THRESHOID_MIX_VALUE");
            postInvalidate();
        }
        if (bigRange > THRESHOID_MAX_VALUE && lastSlideBigX > 0) {
            slideBigX = lastSlideBigX;
            bigRange = THRESHOID_MAX_VALUE;
            LogUtil.i(TAG, "+++bigRange:" + bigRange);
            LogUtil.i(TAG, "+++slideBigX:" + slideBigX);
            LogUtil.i(TAG, "+++bigRange > THRESHOID_MAX_VALUE");
            postInvalidate();
        }
        // Stored after the band check, so a rejected position never becomes the fallback.
        lastSlideLowX = slideLowX;
        lastSlideBigX = slideBigX;
        // The listener hears every update during a drag, not only the one on release.
        if (onRangeListener != null) {
            onRangeListener.onRange(smallRange, bigRange);
        }
    }

    /**
     * 计算刻度值
     */
    private int computRange(int xValue) {
        // Inverse of the mapping in getMyMeasureWidth. With lineStart 125, lineLength 450 and
        // range 0..100, x = 395 gives 270*100/450 = 60.
        return ((xValue - lineStart) * (bigValue - smallValue) / lineLength) + smallValue;
    }

    /**
     * 刻度值对应的X坐标
     */
    private int computRangeXValue(int range) {
        return (range - smallValue) / ((bigValue - smallValue) / lineLength) + lineStart;
    }

    public int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.0, 10 dp gives
        // 20.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Holds a single listener; a later call replaces it, and null stops the callbacks.
     */
    public void setOnRangeListener(DoubleSlideSeekBar.onRangeListener onRangeListener) {
        this.onRangeListener = onRangeListener;
    }

    /**
     * Receives the low and high values exactly as updateRange leaves them.
     */
    public interface onRangeListener {
        void onRange(int smallRange, int bigRange);
    }
}

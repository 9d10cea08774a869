/*
 * Draws a horizontal ruler of ticks centred on a selected index and lets the user drag or fling it
 * to change that index. Touch moves and scroller steps add pixels to mMove. changeMoveAndValue
 * turns whole tick spacings into index steps, and countMoveEnd rounds what is left and clamps the
 * index to 0..mMaxValue on release or when a fling ends. onDraw lays the ticks out from the centre
 * using mValue and mMove, with every mModType-th tick long and labelled according to type.
 * Listeners get the raw index and, in half mode, a value derived from it per type. initViewParam
 * sets range, mode and label format; until then index 50, maximum 100 and half mode apply.
 */
package com.solbevio.motion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.motion.R;
import com.solbevio.motion.utils.Util;

public class RuleWheel extends View {

    private static final String TAG = "RuleWheel";
    /**
     * Long and short tick heights in dp; they are multiplied by mDensity when drawn.
     */
    private static final int ITEM_MAX_HEIGHT = 40;
    private static final int ITEM_MIN_HEIGHT = 20;
    private float mDensity;
    /**
     * Label text size in dp, scaled by mDensity into pixels for the TextPaint.
     */
    private static final int TEXT_SIZE = 18;

    private Scroller mScroller;
    private Context mContext;
    /**
     * Last x seen from a touch event or from the scroller. countMoveEnd sets it to 0 so that a
     * fling, which starts at x 0, is measured from the same origin.
     */
    private int mLastX;
    /**
     * Pixel offset of the centre line from the tick of mValue. After changeMoveAndValue its size
     * is below one tick spacing, and it is reset to 0 whenever the value is snapped.
     */
    private int mMove;
    private int mValue = 50;
    private int mMaxValue = 100;

    /**
     * Each mode value is also the modulus that picks the long, labelled ticks: every 10th index in
     * whole mode and every even index in half mode.
     */
    public static final int MOD_TYPE_ONE = 10;
    public static final int MOD_TYPE_HALF = 2;

    private int mModType = MOD_TYPE_HALF;
    /**
     * Tick spacing in dp, kept in step with mModType by initViewParam.
     */
    private int mLineDivider = ITEM_HALF_DIVIDER;

    private static final int ITEM_HALF_DIVIDER = 50;
    private static final int ITEM_ONE_DIVIDER = 10;

    private OnValueChangeListener mListener;

    private int mMinVelocity;
    private int mWidth;
    private int mHeight;
    /**
     * A colour resource id, resolved through getResources when drawing the tick and label that sit
     * on the centre.
     */
    private int selectedColor = R.color.text_color_black2;
    private VelocityTracker mVelocityTracker;
    /**
     * Label and callback format for half mode, 1, 2 or 3. Other values draw no half-mode labels
     * and send only the index callback.
     */
    private int type;

    public RuleWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mScroller = new Scroller(getContext());
        mDensity = getContext().getResources().getDisplayMetrics().density;
        mMinVelocity = ViewConfiguration.get(getContext())
                .getScaledMinimumFlingVelocity();

    }

    /**
     * Sets mode, range and index, then notifies the listener. In half mode the index counts half
     * steps, so the stored maximum is doubled: maxValue 10 gives indexes 0 to 20, while value is
     * used as an index unchanged. A modType other than the two constants leaves mode, value and
     * maximum as they were, but still stores type and notifies.
     */
    public void initViewParam(int value, int maxValue, int modType, int type) {
        this.type = type;
        switch (modType) {
            case MOD_TYPE_ONE:
                mModType = MOD_TYPE_ONE;
                mLineDivider = ITEM_ONE_DIVIDER;
                mValue = value;
                mMaxValue = maxValue;
                break;
            case MOD_TYPE_HALF:
                mModType = MOD_TYPE_HALF;
                mLineDivider = ITEM_HALF_DIVIDER;
                mValue = value;
                mMaxValue = maxValue * 2;
                break;
        }
        invalidate();
        // Drops any partial drag so the new value sits exactly on the centre line.
        mLastX = 0;
        mMove = 0;
        notifyValueChange();
    }



    public void setValueChangeListener(OnValueChangeListener listener) {
        this.mListener = listener;
    }


    /**
     * Returns the raw index, not the half-mode value the listener receives.
     */
    public float getValue() {
        return mValue;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        // Cached for drawScaleLine, which centres on mWidth and bounds the ticks by it.
        mWidth = getWidth();
        mHeight = getHeight();

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawScaleLine(canvas);
    }

    /**
     * Walks outward from the centre and, for each i, draws one tick to the right for index mValue
     * + i and one to the left for mValue - i, all shifted left by mMove. Ticks past the padding or
     * outside 0..mMaxValue are skipped. A tick exactly on the centre is drawn thicker in
     * selectedColor, which happens only at i 0 with mMove 0.
     */
    private void drawScaleLine(Canvas canvas) {
        canvas.save();

        Paint paint = new Paint();
        paint.setStrokeWidth(2f);
        // 设置线的颜色
        paint.setColor(getResources().getColor(R.color.sport_date_pop_gray));

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(TEXT_SIZE * mDensity);
        textPaint.setColor(getResources().getColor(R.color.sport_date_pop_gray));

        // 初始的时候设置为中间
        int startX = mWidth / 2;
        // 画刻度值

        float len = Layout.getDesiredWidth("0", textPaint);

        // 已绘制的宽度，决定刻度数目
        int length = 0;

        // Each pass adds two tick spacings to length, and the loop stops once length passes four
        // view widths; with width 1080 and a 100 px spacing that is 22 passes, i from 0 to 21.
        for (int i = 0; length <= mWidth * 4; ) {
            int modValueLength = String.valueOf(mValue + i).length();

            // For example, centre 540, mMove 30, a 100 px spacing and i 2 give 540 - 30 + 200 =
            // 710.
            float rightX = startX - mMove + mLineDivider * i * mDensity;
            if (rightX + getPaddingRight() < mWidth) {
                if (rightX == (float) startX) {
                    paint.setColor(getResources().getColor(selectedColor));
                    paint.setStrokeWidth(4f);
                } else {
                    paint.setColor(getResources().getColor(R.color.sport_date_pop_gray));
                    paint.setStrokeWidth(2f);
                }
                int valRight = mValue + i;
                // Indexes divisible by mModType get a long labelled tick; the rest get a short
                // one.
                if (valRight % mModType == 0) {
                    if (valRight <= mMaxValue) {
                        canvas.drawLine(rightX, getPaddingTop(), rightX, mDensity
                                * ITEM_MAX_HEIGHT, paint);

                        if (rightX == (float) startX) {
                            textPaint.setColor(getResources().getColor(
                                    selectedColor));
                        } else {
                            textPaint
                                    .setColor(getResources()
                                            .getColor(
                                                    R.color.sport_date_pop_gray));
                        }
                        // Whole mode centres the number under the tick near the bottom, while half
                        // mode places a type-specific label via countLeftStart, four "0" widths
                        // above the bottom.
                        switch (mModType) {
                            case MOD_TYPE_ONE:
                                // 起始居中
                                canvas.drawText(String.valueOf(mValue + i), rightX
                                        - (modValueLength * len) / 2, getHeight() - len, textPaint);
                                break;
                            case MOD_TYPE_HALF:
                                int val = mValue + i;

                                // Here val is even, so (val / 2) + (val / 2) equals val and type 2
                                // passes val * 10 to Util.changeTime. For val 6, type 1 shows
                                // Util.getFormatNum(4) and type 3 shows 300. Index 0 gets an empty
                                // label in types 2 and 3.
                                if (type == 2) {
                                    if (val == 0) {
                                        canvas.drawText("", countLeftStart(mValue + i, rightX, len), getHeight() - len * 4, textPaint);
                                    } else {
                                        canvas.drawText(Util.changeTime(((val / 2) + (val / 2)) * 10), countLeftStart(mValue + i, rightX, len), getHeight() - len * 4, textPaint);
                                    }
                                } else if (type == 1) {
                                    canvas.drawText(String.valueOf(Util.getFormatNum((val / 2) + 1)), countLeftStart(mValue + i, rightX, len), getHeight() - len * 4, textPaint);
                                } else if (type == 3) {
                                    if (val == 0) {
                                        canvas.drawText("", countLeftStart(mValue + i, rightX, len), getHeight() - len * 4, textPaint);
                                    } else {
                                        canvas.drawText(String.valueOf((val / 2) * 100), countLeftStart(mValue + i, rightX, len), getHeight() - len * 4, textPaint);
                                    }
                                }
                                break;
                        }
                    }
                } else {
                    // Short ticks on the right stop at mMaxValue.
                    if (mValue + i <= mMaxValue) {
                        canvas.drawLine(rightX, getPaddingTop(), rightX, mDensity
                                * ITEM_MIN_HEIGHT, paint);
                    }
                }
            }

            // Mirror of the right side for index mValue - i; at i 0 it lands on the same spot as
            // the right tick.
            float leftX = startX - mMove - mLineDivider * i * mDensity;
            if (leftX > getPaddingLeft()) {
                if (leftX == (float) startX) {
                    paint.setColor(getResources().getColor(selectedColor));
                    paint.setStrokeWidth(4f);
                } else {
                    paint.setColor(getResources().getColor(R.color.sport_date_pop_gray));
                    paint.setStrokeWidth(2f);
                }
                int valLeft = mValue - i;
                if (valLeft % mModType == 0) {
                    // Long ticks on the left are drawn down to index 0.
                    if (valLeft >= 0) {
                        canvas.drawLine(leftX, getPaddingTop(), leftX, mDensity
                                * ITEM_MAX_HEIGHT, paint);

                        if (leftX == (float) startX) {
                            textPaint.setColor(getResources().getColor(selectedColor));
                        } else {
                            textPaint.setColor(getResources().getColor(R.color.sport_date_pop_gray));
                        }
                        switch (mModType) {
                            case MOD_TYPE_ONE:
                                // 起始居中
                                canvas.drawText(String.valueOf(mValue - i),
                                        leftX + (-String.valueOf(mValue - i).length() * len) / 2,
                                        getHeight() - len, textPaint);
                                break;
                            case MOD_TYPE_HALF:
                                int val1 = mValue - i;
                                if (type == 2) {
                                    if (val1 == 0) {
                                        canvas.drawText("", countLeftStart(mValue - i, leftX, len), getHeight() - len * 4, textPaint);
                                    } else {
                                        canvas.drawText(Util.changeTime(((val1 / 2) + (val1 / 2)) * 10), countLeftStart(mValue - i, leftX, len), getHeight() - len * 4, textPaint);
                                    }
                                } else if (type == 1) {
                                    canvas.drawText(String.valueOf(Util.getFormatNum((val1 / 2) + 1)), countLeftStart(mValue - i, leftX, len), getHeight() - len * 4, textPaint);
                                } else if (type == 3) {
                                    if (val1 == 0) {
                                        canvas.drawText("", countLeftStart(mValue - i, leftX, len), getHeight() - len * 4, textPaint);
                                    } else {
                                        canvas.drawText(String.valueOf((val1 / 2) * 100), countLeftStart(mValue - i, leftX, len), getHeight() - len * 4, textPaint);
                                    }
                                }

                                break;
                        }
                    }
                } else {
                    // Short ticks need an index above 0. Index 0 is always a multiple of mModType,
                    // so it takes the long branch.
                    if (mValue - i > 0) {
                        canvas.drawLine(leftX, getPaddingTop(), leftX, mDensity
                                * ITEM_MIN_HEIGHT, paint);
                    }
                }
            }
            length = (int) (length + 2 * mLineDivider * mDensity);
            i++;
        }
        canvas.restore();
    }

    /**
     * Returns the x where a half-mode label starts, shifted left of the tick by multiples of the
     * "0" width len. Type 1 uses 2.25 len when num is 10 or more and 1.5 len below that, type 2
     * uses 3.25 len, and any other type uses 1.5 len. num is the index, not the label text.
     */
    private float countLeftStart(int num, float leftX, float len) {
        float valuexl;
        if (type == 1) {
            if (num >= 10) {
                valuexl = leftX - ((len * 2) + len / 4);
            } else {
                valuexl = leftX - ((len * 2) - len / 2);
            }
        } else if (type == 2) {
            valuexl = leftX - (len * 3 + len / 4);
        } else {
            valuexl = leftX - len * 2 + len / 2;
        }
        return valuexl;
    }


    /**
     * A drag reports values as it goes. Lifting or cancelling first snaps to the nearest tick and
     * then may start a fling from the release speed. Returning false on up and cancel leaves those
     * events unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();

        // The tracker is created lazily and recycled in countVelocityTracker, so each gesture gets
        // a fresh one.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running fling so the new touch takes over from the current position.
                mScroller.forceFinished(true);
                mLastX = x;
                mMove = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left gives a positive move, which raises the index; for
                // example, mLastX 300 and x 260 add 40 px.
                int move = mLastX - x;
                mMove = mMove + move;
                changeMoveAndValue();
                break;
            case MotionEvent.ACTION_UP:
                countMoveEnd();
                countVelocityTracker(event);
                return false;
            case MotionEvent.ACTION_CANCEL:
                countMoveEnd();
                countVelocityTracker(event);
                return false;
        }

        // Down and move keep x for the next move delta.
        mLastX = x;
        return true;
    }

    /**
     * Velocity is in pixels per second. Only speeds above the system minimum fling velocity start
     * the scroller, which runs from x 0 with no bounds and is consumed in computeScroll. It must
     * run after countMoveEnd, which sets mLastX to 0 to match the fling start.
     */
    private void countVelocityTracker(MotionEvent event) {
        mVelocityTracker.computeCurrentVelocity(1000);//初始化速率的单位
        float xVelocity = mVelocityTracker.getXVelocity();//当前的速率
        if (Math.abs(xVelocity) > mMinVelocity) {
            mScroller.fling(0, 0, (int) xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        }
        // A recycled tracker must not be reused, so the field is cleared for the next gesture.
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }

    /**
     * Converts whole tick spacings in mMove into index steps, truncating toward zero, and keeps
     * the remainder as the offset. With density 2 in half mode the spacing is 100 px, so mMove 250
     * gives 2 steps and leaves 50. Crossing either end clamps the index, clears mMove and stops
     * any fling. The listener hears only about steps, while a redraw is requested on every call.
     */
    private void changeMoveAndValue() {
        int tValue = (int) (mMove / (mLineDivider * mDensity));
        if (Math.abs(tValue) > 0) {
            mValue += tValue;
            mMove -= tValue * mLineDivider * mDensity;
            // An index of exactly 0 also takes this branch, so mMove is cleared at the lower end.
            if (mValue <= 0 || mValue > mMaxValue) {
                mValue = mValue <= 0 ? 0 : mMaxValue;
                mMove = 0;
                mScroller.forceFinished(true);
            }
            notifyValueChange();
        }
        postInvalidate();
    }

    /**
     * Snaps to the nearest tick by rounding the leftover offset: with a 100 px spacing, mMove 60
     * adds 1 and mMove -50 adds 0, because Math.round rounds halves up. The index is clamped to
     * 0..mMaxValue, and the offset and last x are reset. The listener is then notified even if
     * nothing changed.
     */
    private void countMoveEnd() {
        int roundMove = Math.round(mMove / (mLineDivider * mDensity));
        mValue = mValue + roundMove;

        mValue = mValue <= 0 ? 0 : mValue;
        mValue = mValue > mMaxValue ? mMaxValue : mValue;
        mLastX = 0;
        mMove = 0;
        // 通知Change
        notifyValueChange();
        postInvalidate();
    }

    /**
     * Whole mode sends the index as the value. Half mode sends the index through
     * onIndexValueChange and then a derived value: for index 5, type 2 gives 50.0, type 3 gives
     * 250.0 and type 1 gives 3.5. Nothing is sent without a listener.
     */
    private void notifyValueChange() {
        if (mListener != null) {
            if (mModType == MOD_TYPE_ONE) {
                mListener.onValueChange(mValue);
            }
            if (mModType == MOD_TYPE_HALF) {
                LogUtil.i(TAG, "+++mValue+++" + mValue);
                mListener.onIndexValueChange(mValue);
                if (type == 2) {
                    mListener.onValueChange((mValue / 2.0F + mValue / 2.0F) * 10.0F);
                } else if (type == 3) {
                    mListener.onValueChange(mValue / 2.0F * 100.0F);
                } else if (type == 1) {
                    mListener.onValueChange(mValue / 2.0F + 1.0F);
                }
            }
        }
    }

    /**
     * Runs during drawing while a fling is active and feeds each scroller step into the same path
     * as a drag; the redraw requested by changeMoveAndValue keeps the animation going. When the
     * scroller reaches its final x, the wheel snaps through countMoveEnd.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            if (mScroller.getCurrX() == mScroller.getFinalX()) {
                countMoveEnd();
            } else {
                int x = mScroller.getCurrX();
                int move = mLastX - x;
                mMove = mMove + move;
                changeMoveAndValue();
                mLastX = x;
            }
        }
    }

    /**
     * onIndexValueChange is called only in half mode; onValueChange is called in both modes.
     */
    public interface OnValueChangeListener {
        void onValueChange(float val);

        void onIndexValueChange(int val);
    }

}

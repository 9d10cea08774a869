/*
 * Lets the user drag its content sideways, and turns a drag that is far or fast enough into a page
 * change reported through OnPageListener; the content then slides out one side and back in from
 * the other. For each move, dispatchTouchEvent decides whether the parent may take the gesture:
 * mostly vertical moves are released to it, and mostly horizontal ones stay here.
 * onInterceptTouchEvent claims every event, so onTouchEvent moves the scroll offset while the
 * finger is down. On release it picks a page change or a snap back. Animated moves run through the
 * shared Scroller, which computeScroll advances frame by frame until it finishes.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.solbevio.btlib.util.LogUtil;

public class LovefScrollLayout extends FrameLayout {

    public static final String TAG = "TrendScrollLayout";

    /**
     * Shared by every release animation; a startScroll on it only moves anything because the
     * following invalidate() leads to computeScroll.
     */
    private Scroller mScroller;
    /**
     * xDown is the raw screen x at which the content was last scrolled, and it moves only when a
     * step passes the threshold; xMove is the latest raw x.
     */
    private float xDown, xMove;
    /**
     * Created lazily on the first event of a gesture and recycled on UP or CANCEL, so each tracker
     * covers one gesture.
     */
    private VelocityTracker mVelocityTracker;
    private OnPageListener pageListener;
    /**
     * When true, a drag toward the next page is refused: the content snaps back and invalidScrolly
     * is reported instead.
     */
    public boolean invalidTag;
    /**
     * Touch point from ACTION_DOWN, the fixed origin against which dispatchTouchEvent judges each
     * move's direction.
     */
    private float lastX;
    private float lastY;

    public LovefScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LovefScrollLayout(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        mScroller = new Scroller(context);
    }

    /**
     * 释放流速监测对象
     */
    private void recycleVelocityTracker() {
        // Expects a live tracker; onTouchEvent always creates one at its start before any path
        // reaches this.
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }


    /**
     * 在滚动事件中添加的流速检测
     */
    private void createVelocityTracker(MotionEvent event) {

        if (mVelocityTracker == null) {

            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

    }

    /**
     * 获取当前的横向流速绝对值
     */
    private int getScrollVelocity() {
        // A unit of 1000 gives pixels per second, the scale of the 300 threshold used in
        // shouldLeftScroll and shouldRightScroll.
        mVelocityTracker.computeCurrentVelocity(1000);
        int velocity = (int) mVelocityTracker.getXVelocity();
        return Math.abs(velocity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                //告诉父控件不要打扰我
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the DOWN point, not the previous move, so the whole drag so far
                // decides; e.g. 30 px across and 10 px down keeps the gesture here.
                float diffX = ev.getX() - lastX;
                float diffY = ev.getY() - lastY;
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Both end cases hand interception back to the parent, so the next gesture starts
                // from the default.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //始终返回true，拦截子控件的全部触摸事件
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.e(TAG,"onInterceptTouchEvent ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtil.e(TAG,"onInterceptTouchEvent ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.e(TAG,"onInterceptTouchEvent ACTION_UP");
                break;
        }
        return true;
    }


    /**
     * Time of ACTION_DOWN; on ACTION_UP a gesture shorter than 100 ms also counts as a click.
     */
    private long timelong;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //初始化流速监测对象
        createVelocityTracker(event);
        // The scroll offset is kept within one view width on either side; e.g. a width of 1080
        // allows -1080 to 1080.
        int rightMost = getWidth();
        int leftMost = -getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.e(TAG,"onTouchEvent ACTION_DOWN");
                timelong = System.currentTimeMillis();
                xDown = event.getRawX();
                break;

            case MotionEvent.ACTION_MOVE:
                LogUtil.e(TAG,"onTouchEvent ACTION_MOVE");
                xMove = event.getRawX();
                // Positive when the finger moved left, which scrolls the content left and raises
                // getScrollX; a positive offset is the next-page side.
                int scrollDistance1 = (int) (xDown - xMove);

                // The offset is checked before this move is applied, so pinning happens on the
                // move after the limit was passed, and that move is consumed.
                if (getScrollX() > rightMost) {
                    scrollTo(rightMost, 0);
                    return true;
                } else if (getScrollX() < leftMost) {
                    scrollTo(leftMost, 0);
                    return true;
                }
                // Moves of 5 px or less wait, xDown kept, until the steps add up to more.
                if (Math.abs(scrollDistance1) > 5) {
                    scrollBy(scrollDistance1, 0);
                    xDown = xMove;
                }
                break;

            case MotionEvent.ACTION_UP:
                LogUtil.e(TAG,"onTouchEvent ACTION_UP");
                // The tracker must still be alive for shouldLeftScroll and shouldRightScroll, so
                // it is recycled only after this decision.
                if (shouldLeftScroll()&&!invalidTag) {
                    nextPageScroll();
                } else if (shouldRightScroll()) {
                    upPageScroll();
                } else {
                    // With invalidTag set, a drag that would have qualified for the next page
                    // lands here; the listener is told before the snap back to offset 0.
                    if(invalidTag && pageListener != null && shouldLeftScroll()){
                        pageListener.invalidScrolly();
                    }
                    mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
                }
                invalidate();
                recycleVelocityTracker();
                if((System.currentTimeMillis()-timelong)<100){
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always returns to offset 0 with no page change.
                mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
                invalidate();
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * Example with width 1080: offset 600 passes on distance alone (over 540); offset 200 passes
     * only above 300 px/s. The speed is absolute, so only the offset's sign gives direction.
     */
    public boolean shouldLeftScroll() {
        return ((getScrollX() > 0 && getScrollVelocity() > 300)
                || getScrollX() > 0 && getScrollX() > getWidth() / 2);
    }

    /**
     * Mirror for negative offsets; e.g. -600 with width 1080 qualifies on distance alone.
     */
    public boolean shouldRightScroll() {
        return (getScrollX() < 0 && getScrollVelocity() > 300)
                || (getScrollX() < 0 && getScrollX() < -getWidth() / 2);
    }

    public void nextPageScroll() {

        // Continues from the current offset by a full width, so the content leaves toward the
        // left; the listener is told as this animation starts.
        mScroller.startScroll(getScrollX(), 0, getWidth(), 0);
        if (pageListener != null)
            pageListener.nextPage();

        // Scroller's default duration is 250 ms, so after 400 ms the outgoing animation is over;
        // the content is then placed one width to the right and slides back to offset 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {//移到另一侧后再滑回原位
                setScrollX(-getWidth());
                mScroller.startScroll(getScrollX(), 0, getWidth(), 0);
            }
        }, 400);
    }

    public void upPageScroll() {

        // Mirror of nextPageScroll: the content leaves to the right and re-enters from the left,
        // ending at 0.
        mScroller.startScroll(getScrollX(), 0, -getWidth(), 0);
        if (pageListener != null)
            pageListener.upPage();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setScrollX(getWidth());
                mScroller.startScroll(getScrollX(), 0, -getWidth(), 0);
            }
        }, 400);
    }

    @Override
    public void computeScroll() {
        // True while the animation is unfinished; each frame copies its position into the scroll
        // offset and asks for another frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Fired from the release handling: upPage for an accepted rightward drag, nextPage for a
     * leftward one, invalidScrolly when invalidTag refuses a leftward one.
     */
    public interface OnPageListener {

        void upPage();

        void nextPage();

        void invalidScrolly();
    }

    public void setOnPageListener(OnPageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setInvalidTag(boolean invalidTag) {

        this.invalidTag = invalidTag;
    }

}

/*
 * Reports the vertical scroll offset to one listener, both during touches and after the finger
 * lifts. Every touch event reports the current offset. After lift, a handler polls getScrollY
 * every 5 ms until two readings match, reporting each reading, including the final unchanged one.
 */
package com.solbevio.code.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScollListenScrollView extends ScrollView {
    private OnScrollListener onScrollListener;
    private int lastScrollY;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Readings 100, 140, 170, 170 are all reported, and polling stops after the repeat because
        // no further message is posted.
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }

            if (null != onScrollListener) {
                onScrollListener.onScroll(scrollY);
            }

        }
    };

    public ScollListenScrollView(Context context) {
        this(context, null);
    }

    public ScollListenScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScollListenScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (null != onScrollListener) {
            // Seeds lastScrollY, which the handler compares against; without a listener it is not
            // updated here.
            this.lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }

        switch (ev.getAction()){
            case MotionEvent.ACTION_UP:
                // Polling starts on lift because a fling keeps scrolling without further touch
                // events.
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
                break;
        }

        return super.onTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}

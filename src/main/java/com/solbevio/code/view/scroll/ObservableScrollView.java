package com.solbevio.code.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scrolling: every change to the OnScollChangedListener, and to the
 * SmartScrollChangedListeners the scroll position and when the top or the bottom is reached (the
 * pages load their next comments at the bottom).
 */
public class ObservableScrollView extends ScrollView {

    public interface OnScollChangedListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface SmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();

        void onScrolled(int y);
    }

    private OnScollChangedListener onScollChangedListener;
    private SmartScrollChangedListener smartListener;
    private SmartScrollChangedListener smartListener2;
    private boolean atBottom, atTop = true;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScollChangedListener(OnScollChangedListener listener) {
        this.onScollChangedListener = listener;
    }

    public void setScanScrollChangedListener(SmartScrollChangedListener listener) {
        this.smartListener = listener;
    }

    /** A second listener, told the same as the first. */
    public void setScanScrollChangedListener2(SmartScrollChangedListener listener) {
        this.smartListener2 = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScollChangedListener != null) {
            onScollChangedListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        boolean top = y <= 0;
        boolean bottom = getChildCount() > 0 && y + getHeight() >= getChildAt(0).getHeight() + getPaddingBottom() + getPaddingTop();
        notifySmart(smartListener, y, top, bottom);
        notifySmart(smartListener2, y, top, bottom);
        atTop = top;
        atBottom = bottom;
    }

    /** Top and bottom are reported when they are reached, once per arrival. */
    private void notifySmart(SmartScrollChangedListener listener, int y, boolean top, boolean bottom) {
        if (listener == null) {
            return;
        }
        listener.onScrolled(y);
        if (top && !atTop) {
            listener.onScrolledToTop();
        }
        if (bottom && !atBottom) {
            listener.onScrolledToBottom();
        }
    }
}

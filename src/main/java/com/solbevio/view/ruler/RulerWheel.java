package com.solbevio.view.ruler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's ruler picker (com.solbevio.code.view.ruler.RulerWheel) with the old API: values are
 * given and reported in ticks, ten per unit (655 = 65.5), and a {@link RulerListener} hears the
 * scrolling.
 */
public class RulerWheel extends com.solbevio.code.view.ruler.RulerWheel {

    public RulerWheel(Context context) {
        super(context);
    }

    public RulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** current and max in ticks, e.g. (655, 2000) shows 65.5 on a 0..200 scale. */
    public void setValue(int current, int max) {
        super.setValue(current / (float) getRatio(), max / (float) getRatio());
    }

    public void setScrollingListener(final RulerListener listener) {
        if (listener == null) {
            setScrollingListener((OnWheelScrollListener) null);
            return;
        }
        setScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onChanged(com.solbevio.code.view.ruler.RulerWheel wheel, int oldValue, int newValue) {
                listener.onScrollChanged(RulerWheel.this, oldValue, newValue);
            }

            @Override
            public void onScrollingStarted(com.solbevio.code.view.ruler.RulerWheel wheel) {
                listener.onScrollStarted(RulerWheel.this);
            }

            @Override
            public void onScrollingFinished(com.solbevio.code.view.ruler.RulerWheel wheel) {
                listener.onScrollFinished(RulerWheel.this);
            }
        });
    }
}

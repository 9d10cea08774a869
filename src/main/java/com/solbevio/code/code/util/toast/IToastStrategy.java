/*
 * Binds a toast, then shows text through it or cancels it, and declares long and short display
 * timeouts.
 */
package com.solbevio.code.code.util.toast;

import android.widget.Toast;

/**
 * desc   : Toast 策略接口
 */
public interface IToastStrategy {

    /**
     * These values match the platform's long and short toast durations of 3.5 s and 2 s.
     */
    int LONG_DURATION_TIMEOUT = 3500;
    int SHORT_DURATION_TIMEOUT = 2000;

    void bind(Toast toast);

    void show(CharSequence text);

    void cancel();
}

/*
 * Refuses each touch, so neither the thumb nor the progress moves; the value changes only from
 * code.
 */
package com.solbevio.code.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** SeekBar that only shows a progress: touches do not move it. */
public class NoScollSeekBar extends AppCompatSeekBar {

    public NoScollSeekBar(Context context) {
        super(context);
    }

    public NoScollSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down also means the later events of the gesture are not sent
        // here; they go on to the parents.
        return false;
    }
}

package com.solbevio.code.view.wheel;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/**
 * Tests' finger on a WheelView: a slow drag by whole rows (up for positive rows: later items), then
 * the frames the screen would draw while the wheel settles (Robolectric draws none by itself, and the
 * wheel settles and reports its item from computeScroll).
 */
public final class WheelDrag {

    private WheelDrag() {
    }

    public static void drag(View wheel, int rows) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // laid out
        float row = wheel.getHeight() / 5f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 200, MotionEvent.ACTION_MOVE, 10, y - rows * row * i / 10, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
        View root = wheel.getRootView();   // the whole window, so that native graphics rejects no view as off the canvas
        Canvas screen = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            wheel.getRootView().draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}

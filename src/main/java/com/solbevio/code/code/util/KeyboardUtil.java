/*
 * Watches the window's visible area on each global layout to tell when the soft keyboard opens or
 * closes, and calls the listener only when that state flips. The returned listener must be passed
 * to removeSoftKeyboardObserver to stop watching.
 */
package com.solbevio.code.code.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Package: com.solbevio.code.code.util.KeyboardUtil
 */
public class KeyboardUtil {

    /**
     * Static, so every observer created here reads and writes the same value.
     */
    public static int previousKeyboardHeight = -1;

    public static ViewTreeObserver.OnGlobalLayoutListener observeSoftKeyboard(final Activity activity,
                                                                              final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        final ViewTreeObserver.OnGlobalLayoutListener observer = new ViewTreeObserver.OnGlobalLayoutListener() {

            Rect rect = new Rect();

            // Starts false, so the first layout with no keyboard reports a change with visible =
            // false.
            boolean lastVisibleState = false;

            @Override
            public void onGlobalLayout() {

                rect.setEmpty();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight() - rect.top;
                // Height hidden below the visible frame; e.g. decor height 2000, frame top 50 and
                // bottom 1200 give display 1150, height 1950, keyboard 800.
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != keyboardHeight) {
                    // True when more than 80% of the space is visible, meaning the keyboard is
                    // hidden; 1150/1950 ≈ 0.59 gives false, so the listener gets visible = true.
                    boolean isVisibleState = ((double) displayHeight / height > 0.8);
                    if (isVisibleState != lastVisibleState) {
                        listener.onSoftKeyBoardChange(keyboardHeight, !isVisibleState);
                        lastVisibleState = isVisibleState;
                    }
                }
                previousKeyboardHeight = keyboardHeight;

            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(observer);
        return observer;
    }

    public static void removeSoftKeyboardObserver(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (listener == null) return;
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * OnSoftKeyboardChangeListener
     */
    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }

}

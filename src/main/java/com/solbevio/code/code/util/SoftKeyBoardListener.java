/*
 * Watches the decor view's global layouts and compares the visible frame height with the last
 * height it accepted as its baseline. A change of more than MIN_KEYBOARD_HEIGHT is reported as the
 * keyboard showing or hiding, and that height becomes the new baseline. Smaller changes are
 * ignored and leave the baseline unchanged. setListener creates an instance and attaches the
 * callback after the layout listener is registered.
 */
package com.solbevio.code.code.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity opens or closes, by watching the visible height of
 * its window: a shrink of more than 200 px is the keyboard opening.
 */
public class SoftKeyBoardListener {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                // Zero means no layout has been seen yet, so this height becomes the baseline and
                // nothing is reported.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                if (visibleHeight == height) {
                    return;
                }
                // E.g. with a baseline of 1920 and a height of 1100, the 820 drop exceeds 200, so
                // keyBoardShow(820) fires and the baseline becomes 1100; a later 1920 then gives
                // keyBoardHide(820).
                if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    // The callback is only set after the constructor registers the layout
                    // listener, so it can still be null here.
                    if (listener != null) {
                        listener.keyBoardShow(visibleHeight - height);
                    }
                    visibleHeight = height;
                } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(height - visibleHeight);
                    }
                    visibleHeight = height;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /** Starts watching the activity's keyboard for the listener. */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}

package com.solbevio.code.code.util;

import android.app.Activity;

/** Keyboard open/close callbacks for a form screen. */
public class EditTextUtil {

    public interface OnSoftShowListner {
        /** The keyboard opened; height is its height in pixels. */
        void show(int height);

        /** The keyboard closed. */
        void hide(int height);
    }

    public static void setSoftShowListner(Activity activity, final OnSoftShowListner listner) {
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (listner != null) {
                    listner.show(height);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (listner != null) {
                    listner.hide(height);
                }
            }
        });
    }
}

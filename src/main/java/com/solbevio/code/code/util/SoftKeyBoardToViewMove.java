package com.solbevio.code.code.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a bottom bar above the soft keyboard: an empty spacer view below it takes the keyboard's
 * height while the keyboard is open and shrinks back to nothing when it closes.
 */
public class SoftKeyBoardToViewMove {

    public void toMoveInit(Activity activity, final View spacer) {
        if (activity == null || spacer == null) {
            return;
        }
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                setHeight(spacer, height);
            }

            @Override
            public void keyBoardHide(int height) {
                setHeight(spacer, 0);
            }
        });
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.height = height;
        view.setLayoutParams(lp);
        view.setVisibility(height > 0 ? View.VISIBLE : View.GONE);
    }
}

// Local stand-in for the FloatingX library (com.petterp.floatingx): only what the app calls.
package com.petterp.floatingx.assist;

import android.view.Gravity;

/** Where the floating view starts on the screen. */
public enum FxGravity {
    RIGHT_OR_CENTER(Gravity.END | Gravity.CENTER_VERTICAL);

    public final int gravity;

    FxGravity(int gravity) {
        this.gravity = gravity;
    }
}

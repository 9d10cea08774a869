// Local stand-in for the FloatingX library (com.petterp.floatingx): only what the app calls.
package com.petterp.floatingx.listener.control;

import android.app.Activity;
import android.view.View;

/** Control of an installed app-wide floating view. */
public interface IFxAppControl {
    void show();

    void cancel();

    boolean isShow();

    /** The inflated floating layout, or null before the first show(). */
    View getView();

    /** The activity the view is currently shown in, or null. */
    Activity getBindActivity();
}

package com.solbevio.code.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Base of the app's popup "dialogs": a focusable PopupWindow (the keyboard can be used in it, back
 * closes it) with a transparent background that a touch outside dismisses. Subclasses set the
 * content view, size and animation; l is the caller's listener for the popup's buttons.
 */
public class BasePopudialog extends PopupWindow {

    protected View.OnClickListener l;
    /** The context the popup was made with, for subclasses that inflate or start pages. */
    protected Context mContext;

    public BasePopudialog(Context context) {
        super(context);
        mContext = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** false keeps the popup open when the user touches outside it. */
    public void setOutsideTouchables(boolean touchable) {
        setOutsideTouchable(touchable);
    }

    public void setOnClickListener(View.OnClickListener l) {
        this.l = l;
    }
}

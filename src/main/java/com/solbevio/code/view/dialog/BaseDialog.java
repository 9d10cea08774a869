package com.solbevio.code.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Holder of a plain, title-less Dialog whose content a subclass supplies through addView (a card
 * centred with side margins), or addFullView (the whole screen). Subclasses reach the dialog
 * through dialog, the context through context, and report button clicks to l.
 */
public class BaseDialog {

    /** Default side margin of addView(View), in dp. */
    private static final int DEFAULT_MARGIN_DP = 40;

    protected Context context;
    public Dialog dialog;
    /** Listener set by the caller; subclasses call it with the clicked button. */
    protected View.OnClickListener l;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Sets view as the content, DEFAULT_MARGIN_DP from the screen's sides. */
    public void addView(View view) {
        addView(view, DEFAULT_MARGIN_DP * context.getResources().getDisplayMetrics().density);
    }

    /** Sets view as the content; the window is the screen width less margin (px) on each side. */
    public void addView(View view, float margin) {
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = Math.max(0, (int) (dm.widthPixels - 2 * margin));
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /** Sets view as the content of a window filling the screen. */
    public void addFullView(View view) {
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setOnClickListener(View.OnClickListener l) {
        this.l = l;
    }

    /** Shows the dialog unless its activity is already finishing. */
    public void showDialog() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

/*
 * Wraps AlertDialog as a window placed by gravity, at the bottom by default. It shows itself
 * during construction and keeps the global MyApplication.isDialogShowing flag true while it is
 * visible. Subclasses then call one of the addView variants. Each variant reads the current
 * display metrics and sets the content view with a width derived from the screen width; they
 * differ in side spacing, height and bottom margin.
 */
package com.solbevio.code.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.util.ViewUtil;

public class BottomDialog extends AlertDialog {

    public BottomDialog(Context context, int gravity) {
        super(context, R.style.dialog_style);
        this.context = context;
        getWindow().setGravity(gravity);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                MyApplication.isDialogShowing = true;
            }
        });
        // The show listener is registered before show() so this first showing sets the flag.
        // Because show() runs inside the constructor, subclass constructors set their content
        // while the dialog is already visible.
        this.show();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.isDialogShowing = false;
            }
        });


    }


    /**
     * Same as the gravity constructor, with the window pinned to Gravity.BOTTOM.
     */
    public BottomDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
        getWindow().setGravity(Gravity.BOTTOM);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                MyApplication.isDialogShowing = true;
            }
        });
        show();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.isDialogShowing = false;
            }
        });
    }

    /**
     * Set by both constructors; the addView variants that check for null fall back to the
     * application context.
     */
    protected Context context;

    protected android.view.View.OnClickListener l;

    /**
     * Full screen width with wrap-content height.
     */
    public void addView(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        if (context == null) {
            context = MyApplication.getContexts();
        }
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        setContentView(view, new LinearLayout.LayoutParams(dm.widthPixels, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Subtracts the spacing (converted from dp) once from the screen width, not once per side. A
     * height of 0 or less means wrap content, and a fixed 34 dp bottom margin is added.
     */
    public void addView2(View view, int spacing, int height) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        int mheight = height > 0 ? ViewUtil.dip2px(context, height) : LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dm.widthPixels - ViewUtil.dip2px(context, spacing), mheight);
        params.bottomMargin = ViewUtil.dip2px(context, 34.0F);
        setContentView(view, params);
    }

    /**
     * Full screen width, with a height in dp or wrap content when height is 0 or less.
     */
    public void addView2(View view, int height) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        int mheight = height > 0 ? ViewUtil.dip2px(context, height) : LayoutParams.WRAP_CONTENT;
        setContentView(view, new LinearLayout.LayoutParams(dm.widthPixels, mheight));
    }

    /**
     * Spacing and marginBottom are raw pixels, and spacing is removed from both sides: a 1080 px
     * screen with spacing 40 gives a 1000 px width.
     */
    public void addView(View view, float spacing, float marginBottom) {
        DisplayMetrics dm = new DisplayMetrics();
        if (context == null) {
            context = MyApplication.getContexts();
        }
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (dm.widthPixels - spacing * 2), LayoutParams.WRAP_CONTENT);
        params.bottomMargin = (int) marginBottom;
        setContentView(view, params);
    }

    /**
     * The height is a fraction of the screen height: a 2340 px screen at 0.5 gives 1170 px.
     */
    public void addView(View view, float spacing, float marginBottom, float heightPercent) {
        DisplayMetrics dm = new DisplayMetrics();
        if (context == null) {
            context = MyApplication.getContexts();
        }
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (dm.widthPixels - spacing * 2), (int) (dm.heightPixels * heightPercent));
        params.bottomMargin = (int) marginBottom;
        setContentView(view, params);
    }

    /**
     * Full screen width and match-parent height.
     */
    public void addView3(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        setContentView(view, new LinearLayout.LayoutParams(dm.widthPixels, LayoutParams.MATCH_PARENT));
    }

    /**
     * Trims 16 dp from each side of the screen width and adds 16 dp left and bottom margins.
     */
    public void addView16(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        if (context == null) {
            context = MyApplication.getContexts();
        }
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (dm.widthPixels - ViewUtil.dip2px(16.0F) * 2.0F), LayoutParams.WRAP_CONTENT);
        params.bottomMargin = ViewUtil.dip2px(16.0F);
        params.leftMargin = ViewUtil.dip2px(16.0F);
        setContentView(view, params);
    }


    public void setOnClickListener(android.view.View.OnClickListener l) {
        this.l = l;
    }
}

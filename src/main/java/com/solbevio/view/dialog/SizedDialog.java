package com.solbevio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shared part of the old centred dialogs: a white rounded card of the width and height given by
 * the caller (pixels or a LayoutParams constant), with a row of text buttons at the bottom.
 */
abstract class SizedDialog extends Dialog {

    protected final float density;
    protected final LinearLayout card;
    private final int width;
    private final int height;

    SizedDialog(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        density = context.getResources().getDisplayMetrics().density;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        card.setBackground(bg);
        setContentView(card);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    protected int dp(float value) {
        return (int) (value * density);
    }

    /** A text view with the card's usual padding, for titles and messages. */
    protected TextView addText(CharSequence text, float sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(20), dp(16), dp(20), dp(8));
        card.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /** Adds the bottom row with one button per label; the returned views are in label order. */
    protected TextView[] addButtons(CharSequence... labels) {
        View line = new View(getContext());
        line.setBackgroundColor(0xFFE5E5E5);
        LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineLp.topMargin = dp(12);
        card.addView(line, lineLp);
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView[] buttons = new TextView[labels.length];
        for (int i = 0; i < labels.length; i++) {
            if (i > 0) {
                View sep = new View(getContext());
                sep.setBackgroundColor(0xFFE5E5E5);
                row.addView(sep, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView b = new TextView(getContext());
            b.setText(labels[i]);
            b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            b.setTextColor(i == labels.length - 1 ? 0xFF4B8CDC : 0xFF666666);
            b.setGravity(Gravity.CENTER);
            b.setClickable(true);
            row.addView(b, new LinearLayout.LayoutParams(0, dp(48), 1f));
            buttons[i] = b;
        }
        card.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return buttons;
    }

    /** Shows the dialog at the size given to the constructor. */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}

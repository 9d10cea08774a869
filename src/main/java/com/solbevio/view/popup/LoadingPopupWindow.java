package com.solbevio.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solbevio.code.R;

/**
 * Small dark box with a spinner and "loading" for a short job done on the spot (clearing the
 * cache): startLoading spins it for {@link #SHOW_MILLIS} and then closes it.
 */
public class LoadingPopupWindow extends PopupWindow {

    private static final long SHOW_MILLIS = 1500L;
    private final ProgressBar progress;
    private final Runnable closer = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
            }
        }
    };

    public LoadingPopupWindow(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(View.INVISIBLE);
        box.addView(progress);
        TextView text = new TextView(context);
        text.setText(R.string.loading);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(text);
        setContentView(box);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
    }

    /** Starts the spinner; the box closes itself after SHOW_MILLIS. */
    public void startLoading() {
        progress.setVisibility(View.VISIBLE);
        View content = getContentView();
        content.removeCallbacks(closer);
        content.postDelayed(closer, SHOW_MILLIS);
    }

    @Override
    public void dismiss() {
        getContentView().removeCallbacks(closer);
        super.dismiss();
    }
}

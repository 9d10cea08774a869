/*
 * Builds a full-width bottom sheet entirely in code. The constructor stacks five rows of 50dp each
 * in a white vertical LinearLayout: a grey title, three platform rows and a blue cancel row. Each
 * row comes from addItem, which puts a 1px divider above every row but the first. Its click
 * handler dismisses the popup and then passes any platform code of 0 or above to the listener. The
 * click reads the listener field only when it fires, so setShareListener can be called after
 * construction.
 */
package com.solbevio.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbevio.code.R;

/**
 * Bottom sheet to choose where to share: WeChat, QQ or Sina Weibo, and Cancel. A choice closes
 * the sheet and goes to the ShareListener.
 */
public class SharePopup extends PopupWindow {

    /** Told the chosen platform, one of the PLATFORM_ constants. */
    public interface ShareListener {
        void onShare(int platform);
    }

    /**
     * These values are also the platform argument to addItem, so they must stay at 0 or above;
     * negative codes mark the title and cancel rows, which the click handler never reports.
     */
    public static final int PLATFORM_WECHAT = 0;
    public static final int PLATFORM_QQ = 1;
    public static final int PLATFORM_SINA = 2;
    private final Context context;
    private final float density;
    private ShareListener listener;

    public SharePopup(Context context) {
        super(context);
        this.context = context;
        // Cached so that addItem can turn the 50dp row height into pixels; for example, a density
        // of 3 gives 150px.
        density = context.getResources().getDisplayMetrics().density;
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        // The addItem calls set the order of the rows from top to bottom; the title comes first,
        // so it is the only row without a divider above it.
        addItem(sheet, context.getString(R.string.share), 0xFF999999, -1);
        addItem(sheet, context.getString(R.string.wechat), 0xFF333333, PLATFORM_WECHAT);
        addItem(sheet, context.getString(R.string.settingAcountQQ), 0xFF333333, PLATFORM_QQ);
        addItem(sheet, context.getString(R.string.sinaweibo), 0xFF333333, PLATFORM_SINA);
        addItem(sheet, context.getString(R.string.cancel), 0xFF4B8CDC, -2);
        setContentView(sheet);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** platform -1 is the title, -2 the cancel button. */
    private void addItem(LinearLayout sheet, String text, int color, final int platform) {
        // After five calls the sheet holds 9 children: title (1), then a line and a row for each
        // of the other four calls (3, 5, 7, 9).
        if (sheet.getChildCount() > 0) {
            View line = new View(context);
            line.setBackgroundColor(0xFFE5E5E5);
            // The 1 is raw pixels, not dp, so the divider gets thinner on denser screens.
            sheet.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(color);
        // The title is 14sp; every tappable row is 16sp.
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, platform == -1 ? 14 : 16);
        item.setGravity(Gravity.CENTER);
        // The title gets no click listener, so tapping it leaves the sheet open.
        if (platform != -1) {
            item.setClickable(true);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing comes first, so the sheet closes for cancel (-2) and also when no
                    // listener is set.
                    dismiss();
                    if (platform >= 0 && listener != null) {
                        listener.onShare(platform);
                    }
                }
            });
        }
        // The product is truncated to int; for example, a density of 2.75 gives 137px.
        sheet.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
    }

    /**
     * A null listener is allowed; taps then only close the sheet.
     */
    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }
}

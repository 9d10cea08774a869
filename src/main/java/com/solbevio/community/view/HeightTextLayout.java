/*
 * Builds a horizontal row with one CustomTextView per character. The middle run of characters
 * becomes a highlighted block with a filled, rounded background and larger white text; the first
 * character and the last three stay plain. setConfig must be called before init, since init reads
 * config without a null check. setConfig returns the view so the two calls can be chained, and
 * init removes earlier children, so calling it again rebuilds the row.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.text.CustomTextView;

public class HeightTextLayout extends LinearLayout {

    public HeightTextLayout(Context context) {
        super(context);
    }

    public HeightTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private Config config;

    public HeightTextLayout setConfig(Config config) {
        this.config = config;
        return this;
    }

    public void init() {
        removeAllViews();
        if (!TextUtils.isEmpty(config.text)) {
            setOrientation(HORIZONTAL);
            setBackgroundColor(Color.TRANSPARENT);
            int length = config.text.length();
            int padding = ViewUtil.dip2px(getContext(), 11);
            for (int i = 0; i < config.text.length(); i++) {
                CustomTextView textView = new CustomTextView(getContext());
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                String textStr = String.valueOf(config.text.charAt(i));
                textView.setText(textStr);
                // Highlighted indices run from 1 to length-4 inclusive. For "A1234xyz" (length 8)
                // that is "1234"; strings of four or fewer characters get no highlight.
                if (i >= 1 && i < config.text.length() - 3) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(config.textColor);
                    layoutParams.setMargins(1, 0, 1, 0);
                    // A single highlighted character (length 5) gets all four corners rounded and
                    // 3px margins on both sides. Otherwise the first highlighted character gets
                    // its top-left and bottom-left corners rounded, the last gets its right
                    // corners rounded, and each takes the wider 3px margin on its outer side.
                    if (i == length - 4 && length - 4 == 1) {
                        drawable.setCornerRadii(new float[]{6, 6, 6, 6, 6, 6, 6, 6});
                        layoutParams.setMargins(3, 0, 3, 0);
                    } else if (i == 1) {
                        drawable.setCornerRadii(new float[]{6, 6, 0, 0, 0, 0, 6, 6});
                        layoutParams.setMargins(3, 0, 1, 0);
                    } else if (i == length - 4) {
                        drawable.setCornerRadii(new float[]{0, 0, 6, 6, 6, 6, 0, 0});
                        layoutParams.setMargins(1, 0, 3, 0);
                    }
                    textView.setPadding(padding, 0, padding, 0);

                    // -1 is the colour int for opaque white; the configured colour is used for the
                    // background instead.
                    textView.setTextColor(-1);
                    textView.setTextSize(config.textSize * 2);
                    textView.setBackground(drawable);
                } else {
                    // The 2dp gaps set the plain characters at index 0 and at length-3 apart from
                    // the highlighted block.
                    if (i == 0) {
                        textView.setPadding(0, 0, ViewUtil.dip2px(getContext(), 2), 0);
                    } else if (i == config.text.length() - 3) {
                        textView.setPadding(ViewUtil.dip2px(getContext(), 2), 0, 0, 0);
                    }
                    textView.setTextColor(config.textColor);
                    textView.setTextSize(config.textSize);

                }
                addView(textView);
            }
        }



}

public static class Config {
    public String text;
    public int textColor;
    public int textSize;
}
}

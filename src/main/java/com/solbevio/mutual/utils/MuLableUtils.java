/*
 * Fills a LinearLayout from a MuLabel, adding one inflated mu_info_flow_item per non-empty label.
 * The first style colours each label's text with its own colour. The V2 style puts the weight
 * label first in an outlined box and shows the attribute and body labels on tinted filled
 * backgrounds, all with the same dark text. Both entry points clear the layout first, so calling
 * again replaces the items rather than appending.
 */
package com.solbevio.mutual.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuLabel;

public class MuLableUtils {

    /**
     * Text colours indexed by label position: attribute, body, weight.
     */
    public static int[] lableColor = new int[]{R.color.mu_lable_color1, R.color.mu_lable_color2, R.color.mu_lable_color3};

    /**
     * Background tints for V2: index 0 is used for the attribute label, index 1 for the body
     * label.
     */
    public static int[] lableColorV2 = new int[]{R.color.mu_lable_color1_1, R.color.mu_lable_color2_1};

    public static void initLableLayout(Context context, LinearLayout layout, MuLabel muLabe) {
        layout.removeAllViews();
        addItem(context, layout, muLabe.getAttrLabel(), lableColor[0]);
        addItem(context, layout, muLabe.getBodyLabel(), lableColor[1]);
        addItem(context, layout, muLabe.getWeightLabel(), lableColor[2]);
    }

    public static void initLableLayoutV2(Context context, LinearLayout layout, MuLabel muLabe) {
        layout.removeAllViews();
        addItemV2(context, layout, muLabe.getWeightLabel(), lableColorV2[0], true);
        addItemV2(context, layout, muLabe.getAttrLabel(), lableColorV2[0], false);
        addItemV2(context, layout, muLabe.getBodyLabel(), lableColorV2[1], false);
    }

    public static void addItem(Context context, LinearLayout layout, String title, int color) {
        // A null or empty label adds nothing, so the row may hold fewer than three items.
        if (TextUtils.isEmpty(title)) return;
        // Inflating with a null parent drops the item root's layout attributes, so addView applies
        // the LinearLayout's default wrap-content params.
        View v = LayoutInflater.from(context).inflate(R.layout.mu_info_flow_item, null);
        TextView text = v.findViewById(R.id.text);
        text.setTextColor(ContextCompat.getColor(context, color));
        text.setText(title);
        layout.addView(v);
    }

    public static void addItemV2(Context context, LinearLayout layout, String title, int color, boolean isStroke) {
        if (TextUtils.isEmpty(title)) return;
        View v = LayoutInflater.from(context).inflate(R.layout.mu_info_flow_item, null);
        TextView text = v.findViewById(R.id.text);
        if (isStroke) {
            text.setBackgroundResource(R.drawable.black_stroke_box);
        } else {
            text.setBackgroundResource(R.drawable.mu_common_btn);
            ViewUtil.changeDrawableColor(text, color);
        }
        // Opaque ARGB colour applied whatever the background style.
        text.setTextColor(0xFF1D1D1F);
        text.setText(title);
        layout.addView(v);
    }

}

package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Small views screens build in code. */
public class ViewHelper {

    /** A grey, centred message filling the width, for a list that has nothing to show. */
    public static View getEmptyView(Context context, String message) {
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (48 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad / 2, pad, pad / 2, pad);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}

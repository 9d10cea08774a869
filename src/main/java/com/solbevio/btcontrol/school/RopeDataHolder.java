/*
 * Holds the count, time and calorie text views plus the role icon of the daily rope card. They are
 * looked up once from the inflated layout, for RopeDataAdapter to fill on each bind.
 */
package com.solbevio.btcontrol.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.BaseHolder;

class RopeDataHolder extends BaseHolder {
    public TextView countTv;
    public TextView timeTv;
    public TextView calTv;
    public ImageView ropeIcon;
    public RopeDataHolder(View view) {
        super(view);
        countTv = view.findViewById(R.id.rope_count_tv);
        timeTv = view.findViewById(R.id.rope_time_tv);
        calTv = view.findViewById(R.id.kcal_tv);
        ropeIcon = view.findViewById(R.id.rope_icon);
    }
}

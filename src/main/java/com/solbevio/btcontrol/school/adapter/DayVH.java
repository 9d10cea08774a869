/*
 * Holds the date label and the selection marker of one day_item row for DayListAdapter.
 */
package com.solbevio.btcontrol.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

class DayVH extends RecyclerView.ViewHolder {
    public TextView dayTv;
    public View selectedFlag;


    public DayVH(@NonNull View itemView) {
        super(itemView);
        dayTv = itemView.findViewById(R.id.day_tv);
        selectedFlag = itemView.findViewById(R.id.selected_flag);
    }
}

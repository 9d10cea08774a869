/*
 * Draws a vertical list of month entries and marks the one chosen on the calendar screen. Entries
 * containing a dash are months: they show the text after the first dash, take the baby color when
 * equal to checkMonth, and stay enabled. Other entries show as they are, in gray, and are
 * disabled. Every tap passes the raw entry string back to BabyCalendarActivity.setCheckMonth, so
 * the context must be that activity.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyCalendarActivity;
import com.solbevio.code.model.CufSubmitEntity;

import java.util.List;

public class CalendarRecyclerviwAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> months;
    /**
     * Set only by the constructor, so in the code here a different highlighted month needs a new
     * adapter.
     */
    private String checkMonth;

    public CalendarRecyclerviwAdapter(Context context, List<String> list, String string) {
        this.context = context;
        this.months = list;
        this.checkMonth = string;
    }

    /**
     * The passed list is never stored: a non-null argument only triggers a full rebind, and null
     * does nothing.
     */
    public void setEntities(List<CufSubmitEntity> cufSubmitEntities) {
        if (cufSubmitEntities != null) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_calendar_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.refreshView(months.get(position), position);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }


    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        View topLine;
        TextView dateText;

        public MyViewHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.topLine);
            dateText = itemView.findViewById(R.id.dateText);
        }

        public void refreshView(final String dateStr, int position) {
            // INVISIBLE hides the line on the first row while keeping its space, so no line is
            // drawn above the first entry.
            topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            if (dateStr.contains("-")) {
                // split("-")[1] keeps only the segment between the first and second dash, so an
                // entry "A-B-C" shows just "B".
                dateText.setText(dateStr.split("-")[1]);
                dateText.setTextColor(context.getResources().getColor((dateStr.equals(checkMonth) ? R.color.baby_color : R.color.mu_black_50)));
                dateText.setEnabled(true);
            } else {
                dateText.setTextColor(context.getResources().getColor(R.color.mu_black_50));
                dateText.setText(dateStr);
                dateText.setEnabled(false);
            }
            dateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BabyCalendarActivity) context).setCheckMonth(dateStr);
                }
            });
        }
    }
}

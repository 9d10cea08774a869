/*
 * Lists 365 days counting back from a given timestamp, with row 0 as today. Row n is the start
 * time minus n whole days. Tapping a row moves the single selection marker and passes that day's
 * Date to DayChangeHandler.
 */
package com.solbevio.btcontrol.school.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import java.util.Calendar;
import java.util.Date;

public class DayListAdapter extends RecyclerView.Adapter<DayVH> {
    private long mToday;
    /**
     * Starts at 0, so today is marked before any tap.
     */
    private int mSelection = 0;
    private DayChangeHandler mDayChangeHandler;
    /**
     * 86,400,000 ms. Because the constant is long, position times it is computed in long.
     */
    private static final long ONE_DAY_TIME = 1000 * 60 * 60 * 24;


    public DayListAdapter(long today, DayChangeHandler handler) {
        Log.d("DayListAdapter", "today : " + today);
        this.mToday = today;
        this.mDayChangeHandler = handler;
    }

    @NonNull
    @Override
    public DayVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_item, parent, false);
        return new DayVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DayVH holder, final int position) {
        // Example: position 2 gives mToday minus 172,800,000 ms.
        final long dayTime = mToday - position * ONE_DAY_TIME;
        String title;
        Context context = holder.itemView.getContext();
        // Only position 0 produces exactly mToday, so only that row gets the "today" label.
        if (dayTime == mToday) {
            title = context.getString(R.string.today_label);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(dayTime));
            // Calendar.MONTH is zero-based, hence the +1 before formatting.
            title = context.getString(R.string.day_label, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }
        holder.dayTv.setText(title);
        holder.selectedFlag.setVisibility(mSelection == position ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows are refreshed so the marker moves; the handler then receives the day
                // captured at bind time.
                int old = mSelection;
                mSelection = position;
                notifyItemChanged(mSelection);
                notifyItemChanged(old);
                if (mDayChangeHandler != null) {
                    mDayChangeHandler.onDayChanged(new Date(dayTime));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // 一年
        return 365;
    }

    public interface DayChangeHandler {
        void onDayChanged(Date day);
    }
}

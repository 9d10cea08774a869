/*
 * Draws one cell per day from the camp's open date to its close date, marking the selected day,
 * today, and days that have a plan in planMap. Tapping a cell stores it in chackDate, redraws
 * every cell so only that day carries the tag, and reports the date through the optional
 * DateCallback.
 */
package com.solbevio.community.service.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.community.R;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampSportPlan;
import com.xiaopo.flying.poiphoto.ui.adapter.PhotoAdapter;

import java.util.Map;

public class CampPlanRecyclerAdapter extends RecyclerView.Adapter<CampPlanRecyclerAdapter.PunchViewHolder> {
    private final String TAG = PhotoAdapter.class.getSimpleName();
    private Context context;
    private CampEntity campEntity;
    private Map<String, CampSportPlan> planMap;
    /**
     * The selected date, starting at TimeUtil.getCurDate(). It is compared with equals against
     * each cell's date, so both must use the same format.
     */
    private String chackDate;

    public CampPlanRecyclerAdapter(Context context, CampEntity campEntity, Map<String, CampSportPlan> planMap) {
        this.context = context;
        this.campEntity = campEntity;
        this.planMap = planMap;
        chackDate = TimeUtil.getCurDate();
    }


    @Override
    public PunchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.camp_plan_recycler_item, parent, false
        );
        return new PunchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PunchViewHolder holder, int position) {
        // Position n is the open date plus n days, so position 0 is the open date itself.
        holder.refreshView(TimeUtil.addDay(campEntity.getOpen_date(),position));
    }

    @Override
    public int getItemCount() {
        // The +1 makes the range include both ends. A gap of 0 days gives 1 cell, and a gap of 6
        // gives 7.
        return (int) TimeUtil.getGapDays(campEntity.getOpen_date(),campEntity.getClose_date()) + 1;
    }

    public class PunchViewHolder extends RecyclerView.ViewHolder {
        TextView weekText, dateText;
        View tagView;

        public PunchViewHolder(View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.weekText);
            dateText = itemView.findViewById(R.id.dateText);
            tagView = itemView.findViewById(R.id.tagView);
        }

        public void refreshView(final String date) {
            weekText.setText(TimeUtil.getWeekName1(date));
            // INVISIBLE rather than GONE keeps the tag's space in the layout, so cells stay
            // aligned.
            tagView.setVisibility(date.equals(chackDate) ? View.VISIBLE : View.INVISIBLE);
            // Today shows "今". Other days show their two-digit day of the month, parsed from
            // yyyy-MM-dd.
            dateText.setText(TimeUtil.isToday(date) ? "今" : TimeUtil.dateFormatChange(date,"yyyy-MM-dd","dd"));
            // Days with a plan get the round background and white text. Otherwise both are reset,
            // because holders are recycled.
            if (planMap.containsKey(date)) {
                dateText.setBackgroundResource(R.drawable.sport_round);
                dateText.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                dateText.setBackgroundResource(0);
                dateText.setTextColor(context.getResources().getColor(R.color.community_follow_item_comment));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full refresh is needed so the previously selected cell also loses its tag.
                    chackDate = date;
                    notifyDataSetChanged();
                    if (callback!= null) callback.checkDate(date);
                }
            });
        }
    }

    DateCallback callback;

    public void setCallback(DateCallback callback) {
        this.callback = callback;
    }

    public interface DateCallback {
        void checkDate(String date);
    }
}

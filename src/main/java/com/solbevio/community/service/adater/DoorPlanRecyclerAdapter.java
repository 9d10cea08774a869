/*
 * Lists plans as rows. Each row shows a food or sport icon, the plan name, a tip string filled
 * with the plan's admin value, and a reformatted time. setDatas copies the plans into the
 * adapter's list, and each bind fills one holder and sets its click handler. Tapping a row opens
 * the detail screen for that plan.
 */
package com.solbevio.community.service.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.community.R;
import com.solbevio.community.model.DoorPlan;
import com.solbevio.community.service.activity.DoorPlanDetalisActivity;

import java.util.ArrayList;
import java.util.List;

public class DoorPlanRecyclerAdapter extends RecyclerView.Adapter<DoorPlanRecyclerAdapter.PlanViewHolder> {
    private Context context;
    private List<DoorPlan> plans;

    public DoorPlanRecyclerAdapter(Context context) {
        this.context = context;
        plans = new ArrayList<>();
    }

    /**
     * A null argument keeps the current plans but still refreshes. Otherwise the plans are copied
     * into this adapter's own list.
     */
    public void setDatas(List<DoorPlan> data) {
        if (data != null) {
            plans.clear();
            plans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.door_plan_recyclerview_item, viewGroup, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PlanViewHolder planViewHolder, int position) {
        planViewHolder.refreshView(plans.get(position));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        ImageView typeIcon;
        TextView typeName;
        TextView planTipText;
        TextView timeText;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.typeIcon);
            typeName = itemView.findViewById(R.id.typeName);
            planTipText = itemView.findViewById(R.id.planTipText);
            timeText = itemView.findViewById(R.id.timeText);
        }

        public void refreshView(final DoorPlan doorPlan) {
            // isFood chooses both the icon and the tip string, so any plan that is not food shows
            // the sport icon and the sport tip.
            typeIcon.setImageResource(doorPlan.isFood() ? R.mipmap.door_plan_bite : R.mipmap.door_plan_sport);
            typeName.setText(doorPlan.getName());
            planTipText.setText(doorPlan.isFood() ?
                    context.getString(R.string.door_plan_bite_tip, doorPlan.getAdmin()) :
                    context.getString(R.string.door_plan_sport_tip, doorPlan.getAdmin()));

            // Rewrites the timestamp text from the full year-to-seconds pattern to month-day and
            // hour-minute, with Chinese month and day characters; the year and seconds are
            // dropped.
            timeText.setText(TimeUtil.dateFormatChange(doorPlan.getTs(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            // Set on every bind so a recycled row opens the plan it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DoorPlanDetalisActivity.startDoorPlanDetalisActivity(context,doorPlan);
                }
            });
        }
    }
}

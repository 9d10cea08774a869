/*
 * Shows one card per PlanBean. setData copies the given list into the adapter's own list.
 * onBindViewHolder fills each card with a type label, the inclusive day count, the start and final
 * weights in the user's unit, formatted dates and a finished icon. Taps and long presses on a card
 * are forwarded with that card's PlanBean to OnItemClickListner, which PlanHistoryActivity
 * implements to open or delete the plan.
 */
package com.solbevio.btcontrol.exercise_plan.plan_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Historical plan list
 */
public class PlanHistoryAdapter extends RecyclerView.Adapter<PlanHistoryAdapter.ConnectView> {

    private Context context;
    /**
     * Owned by the adapter and replaced only through setData, so later changes to the caller's
     * list are not seen.
     */
    private List<PlanBean> planHistoryBeanList;
    private OnItemClickListner onItemClickListner;

    public PlanHistoryAdapter(Context context, OnItemClickListner onItemClickListner) {
        this.context = context;
        this.onItemClickListner = onItemClickListner;
        planHistoryBeanList = new ArrayList<>();
    }

    public void setData(List<PlanBean> data) {
        // A null list is ignored and the previous rows stay.
        if (data != null) {
            planHistoryBeanList.clear();
            planHistoryBeanList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public ConnectView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_history, parent, false);
        return new ConnectView(view);
    }

    @Override
    public void onBindViewHolder(ConnectView holder, int position) {
        PlanBean planBean = planHistoryBeanList.get(position);
        // LOSS_WEIGHT and KEEP_WEIGHT have their own labels; every other type shares the third
        // one.
        if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT){
            holder.itemStateTv.setText(context.getString(R.string.plan_history_tips2));
        }else if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT){
            holder.itemStateTv.setText(context.getString(R.string.plan_state_tips19));
        }else {
            holder.itemStateTv.setText(context.getString(R.string.plan_state_tips20));
        }
        // One is added so the count includes both ends, e.g. a gap of 0 days shows as 1.
        long days = TimeUtil.getGapDays(planBean.getStart_time(),planBean.getFinish_time());
        holder.keepDayTv.setText(context.getString(R.string.plan_history_tips3,""+(days+1)));
        String initUnit = StandardUtil.getWeightExchangeUnit(context);
        holder.initWeightTv.setText(StandardUtil.getWeightExchangeValue(context,planBean.getWeight_init(),"",(byte) 1));
        holder.initWeightUnitTv.setText(initUnit);
        // A final weight of 0 or less counts as not recorded: the value is hidden, an icon is
        // shown and the unit text becomes "--".
        if (planBean.getWeight_final() > 0){
            holder.globalWeightTv.setText(StandardUtil.getWeightExchangeValue(context,planBean.getWeight_final(),"",(byte) 1));
            holder.globalWeightUnitTv.setText(initUnit);
            holder.curWeightNoIv.setVisibility(View.GONE);
            holder.globalWeightTv.setVisibility(View.VISIBLE);
        }else {
            holder.curWeightNoIv.setVisibility(View.VISIBLE);
            holder.globalWeightTv.setVisibility(View.GONE);
            holder.globalWeightUnitTv.setText("--");
        }

        // Dates are read as "yyyy-MM-dd HH:mm:ss" and rewritten as year, month and day with
        // literal characters between them.
        holder.startTimeTv.setText(TimeUtil.dateFormatChange(planBean.getStart_time(),"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日"));
        holder.endTimeTv.setText(TimeUtil.dateFormatChange(planBean.getFinish_time(),"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日"));
        if (DataManager.planIsFinish(planBean)){
            holder.itemResultFinihsStateIv.setImageResource(R.mipmap.plan_history_finish_icon);
        }else {
            holder.itemResultFinihsStateIv.setImageResource(R.mipmap.plan_history_no_finish_icon);
        }
        // The listeners capture this position's planBean, so a recycled holder always reports the
        // plan it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null){
                    onItemClickListner.onClick(planBean);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListner != null){
                    onItemClickListner.onLongClick(planBean);
                }
                // Returning true consumes the long press, so no tap is reported after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return planHistoryBeanList.size();
    }

    /**
     * Holds the card's views, looked up once per created holder and reused on each bind.
     */
    public class ConnectView extends RecyclerView.ViewHolder {

        private TextView itemStateTv;
        private TextView keepDayTv;
        private TextView initWeightTv;
        private TextView initWeightUnitTv;
        private TextView startTimeTv;
        private TextView globalWeightTv;
        private TextView globalWeightUnitTv;
        private TextView endTimeTv;
        private ImageView itemResultFinihsStateIv;
        private ImageView curWeightNoIv;

        public ConnectView(View itemView) {
            super(itemView);
            itemStateTv = itemView.findViewById(R.id.item_state_tv);
            keepDayTv = itemView.findViewById(R.id.keep_day_tv);
            initWeightTv = itemView.findViewById(R.id.init_weight_tv);
            initWeightUnitTv = itemView.findViewById(R.id.init_weight_unit_tv);
            startTimeTv = itemView.findViewById(R.id.start_time_tv);
            globalWeightTv = itemView.findViewById(R.id.global_weight_tv);
            globalWeightUnitTv = itemView.findViewById(R.id.global_weight_unit_tv);
            endTimeTv = itemView.findViewById(R.id.end_time_tv);
            itemResultFinihsStateIv = itemView.findViewById(R.id.item_result_finish_state_iv);
            curWeightNoIv = itemView.findViewById(R.id.cur_weight_no_iv);
        }
    }

    /**
     * Both methods receive the PlanBean of the pressed card.
     */
    public interface OnItemClickListner{
        void onClick(PlanBean planBean);
        void onLongClick(PlanBean planBean);
    }
}

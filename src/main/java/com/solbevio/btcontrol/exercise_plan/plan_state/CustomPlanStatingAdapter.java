/*
 * Turns one plan and a list of weekly entries into a scrolling list whose first row is a summary
 * header and whose other rows show one weekly entry each. Position 0 gets the header type and
 * position n gets entry n - 1, so with three entries getItemCount returns 4 and position 2 shows
 * entry 1. The header is filled once, when its holder is built, from the plan and the active
 * role's latest stored weight record. Its finish button hands the plan to the OpCallback given to
 * the constructor. Weekly rows are bound from the adapter's own copy of the entries, and only loss
 * plans recolor their change text.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.homePage.ReportActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomPlanStatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned copy of the weekly entries; setData replaces its contents, so later changes to the
     * caller's list do not change what is shown.
     */
    private List<PlanStateWeekBean> planStateWeekBeanList;
    private Context context;
    private PlanBean planBean;
    /**
     * View type of the header row, returned only for position 0; CONNECT is used for every other
     * position.
     */
    private static final int TOP = 0;

    private static final int CONNECT = 1;


    /**
     * The list starts empty, so until setData is called the adapter shows just the header row. The
     * callback may be null, and the finish button checks for that before calling it.
     */
    public CustomPlanStatingAdapter(Context c, PlanBean planBean,OpCallback callback){
        context = c;
        mOpCallback = callback;
        planStateWeekBeanList = new ArrayList<>();
        this.planBean = planBean;
    }

    public void setData(List<PlanStateWeekBean> list) {
        // A null list is ignored and keeps the current rows, while an empty list clears them down
        // to the header alone.
        if (list != null) {
            planStateWeekBeanList.clear();
            planStateWeekBeanList.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TOP:
                View top = LayoutInflater.from(context).inflate(R.layout.item_custom_plan_stating_top, viewGroup, false);
                viewHolder = new TopView(top);
                break;
            // Default falls through to CONNECT, so any view type other than TOP yields a weekly
            // row.
            default:
            case CONNECT:
                View connect = LayoutInflater.from(context).inflate(R.layout.item_plan_stating_conect, viewGroup, false);
                viewHolder = new ConnectView(connect);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // The header holder needs nothing here because its constructor already filled its
            // views from the plan.
            if (viewHolder instanceof TopView) {
            } else {
                String unit = StandardUtil.getWeightExchangeUnit(context);

                ConnectView item = (ConnectView) viewHolder;
                // Shifted by one because position 0 is the header, so position 1 shows the first
                // entry.
                PlanStateWeekBean planStateWeekBean = planStateWeekBeanList.get(position - 1);
                item.weekTv.setText(planStateWeekBean.getWeekName());
                item.timeTv.setText(planStateWeekBean.getTimeRang());
                // The change text is the entry type, then either the entry's noWeight text when it
                // is non-empty or its lessWeight converted through StandardUtil, then the unit
                // string.
                item.lessTv.setText(planStateWeekBean.getType()
                        + (TextUtils.isEmpty(planStateWeekBean.getNoWeight())?
                        StandardUtil.getWeightExchangeValue(context,planStateWeekBean.getLessWeight(),"",(byte) 1):planStateWeekBean.getNoWeight())
                        + unit);

                // Color is set only for loss plans: entries whose type equals the weight-gain
                // string get plan_color3 and all others get sport_color17. Other plan types keep
                // the layout's color.
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT){
                    if (planStateWeekBean.getType().equals(context.getString(R.string.roleWeightGain))){
                        item.lessTv.setTextColor(context.getResources().getColor(R.color.plan_color3));
                    }else{
                        item.lessTv.setTextColor(context.getResources().getColor(R.color.sport_color17));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while binding, such as an entry index past the end, is printed and the
            // row is left as it was instead of ending the app.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // One more than the entries, for the header.
        return planStateWeekBeanList.size() + 1;

    }

    /**
     * Holder for a weekly row, which shows the week name, its time range and its weight change
     * text.
     */
    private class ConnectView extends RecyclerView.ViewHolder {

        private TextView weekTv, timeTv, lessTv;

        public ConnectView(View itemView) {
            super(itemView);
            weekTv = itemView.findViewById(R.id.week_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            lessTv = itemView.findViewById(R.id.less_weight_tv);
        }
    }

    private OpCallback mOpCallback;
    /**
     * Called when the header's finish button is tapped, with the plan this adapter was built for.
     */
    public interface OpCallback{
        void onFinishGoal(PlanBean planBean);
    }


    /**
     * Holder for the header row. Unlike the weekly holder, it reads the plan, the stored weight
     * data and the current unit in its constructor, so its contents reflect them as they were when
     * the holder was created.
     */
    private class TopView extends RecyclerView.ViewHolder {
        private TextView
                initUnitTv,
                initValueTv,
                startTimeTv,
                curUnirTv,
                curValue,
                curTimeTv,
                globalUnitTv,
                globalValueTv,
                endTimeTv,
                listTipsTv,
                listTipsValueTv
                ;
        private ImageView
                curWeightNoIv;
        private View
                curWeightView,
                finisBt
                ;

        public TopView(View itemView) {
            super(itemView);

            initUnitTv = itemView.findViewById(R.id.init_weight_unit_tv);
            initValueTv = itemView.findViewById(R.id.init_weight_value_tv);
            startTimeTv = itemView.findViewById(R.id.start_time_tv);
            curUnirTv = itemView.findViewById(R.id.cur_weight_unit_tv);
            curValue = itemView.findViewById(R.id.cur_weight_value_tv);
            curTimeTv = itemView.findViewById(R.id.cur_time_tv);
            globalUnitTv = itemView.findViewById(R.id.global_weight_unit_tv);
            globalValueTv = itemView.findViewById(R.id.global_weight_value_tv);
            endTimeTv = itemView.findViewById(R.id.end_time_tv);
            listTipsTv = itemView.findViewById(R.id.list_tips_tv);
            listTipsValueTv = itemView.findViewById(R.id.list_tips_value_tv);
            curWeightNoIv = itemView.findViewById(R.id.cur_weight_no_iv);
            curWeightView = itemView.findViewById(R.id.cur_weight_view);

            finisBt = itemView.findViewById(R.id.finish_bt);
            // Loads the active role and its most recent weight record. The record may be null,
            // which blanks the current date and leaves the current-weight area without a click
            // handler.
            RoleInfo role = Account.getInstance(context).getRoleInfo();
            WeightEntity lastRoleData = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(role);

            CustomPlanFinishCommManager manager = new CustomPlanFinishCommManager();
            // CustomPlanFinishCommManager fills the shared header views from the plan before the
            // fields below are set.
            manager.setPlanStateTopCommView(itemView.getContext(), itemView, planBean,true);

            String unit = StandardUtil.getWeightExchangeUnit(context);

            initUnitTv.setText(context.getString(R.string.plan_state_tips9, unit));
            initValueTv.setText(StandardUtil.getWeightExchangeValue(context,planBean.getWeight_init(),"",(byte) 1));
            // Stored times use the yyyy-MM-dd HH:mm:ss format, and only the yyyy-MM-dd part is
            // shown.
            startTimeTv.setText(TimeUtil.dateFormatChange(planBean.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            curUnirTv.setText(context.getString(R.string.plan_state_tips10, unit));

            finisBt.setOnClickListener(v -> {
                if (mOpCallback != null){
                    mOpCallback.onFinishGoal(planBean);
                }
            });

            // A weight_final above zero shows the value and the date of the latest record;
            // otherwise the date reads "- -" and a placeholder image replaces the value. The
            // fragment sets weight_final to zero when the latest record is not newer than the plan
            // start.
            if (planBean.getWeight_final() > 0.f){
                curValue.setText(StandardUtil.getWeightExchangeValue(context,planBean.getWeight_final(),"",(byte) 1));
                curTimeTv.setText(lastRoleData != null ?
                        TimeUtil.dateFormatChange(lastRoleData.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"):"");
                curValue.setVisibility(View.VISIBLE);
                curWeightNoIv.setVisibility(View.GONE);
                // Tapping the current-weight area opens the report for the latest record, but only
                // when one exists.
                if (lastRoleData != null)
                    curWeightView.setOnClickListener(v -> toWeightReport(lastRoleData));
            }else{
                curTimeTv.setText("- -");
                curValue.setVisibility(View.GONE);
                curWeightNoIv.setVisibility(View.VISIBLE);
            }

            globalUnitTv.setText(context.getString(R.string.plan_state_tips11, unit));
            globalValueTv.setText(StandardUtil.getWeightExchangeValue(context,planBean.getWeight_goal(),"",(byte) 1));


            // Loss plans show the weekly rate and the end date. Keep-weight and other plans hide
            // the rate value and make the end date INVISIBLE, which keeps its space in the layout.
            if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT){
                listTipsTv.setText(context.getString(R.string.plan_state_tips12));
                // The plan's slim_weight is multiplied by 7 before conversion, so a slim_weight of
                // 0.1 is shown from 0.7.
                listTipsValueTv.setText(context.getString(R.string.plan_state_tips13, StandardUtil.getWeightExchangeValue(context,planBean.getSlim_weight() * 7, "",(byte) 1) + unit));
                // The end date is set only when end_time is non-empty; otherwise the layout's text
                // stays.
                if (!TextUtils.isEmpty(planBean.getEnd_time())) {
                    endTimeTv.setText(TimeUtil.dateFormatChange(planBean.getEnd_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                }
            }else if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT){
                listTipsTv.setText(context.getString(R.string.plan_state_tips32));
                listTipsValueTv.setVisibility(View.GONE);
                endTimeTv.setVisibility(View.INVISIBLE);
            }else{
                listTipsTv.setText(context.getString(R.string.plan_state_tips33));
                listTipsValueTv.setVisibility(View.GONE);
                endTimeTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    //to report
    private void toWeightReport(WeightEntity item) {
        // Does nothing when there is no record or no context.
        if (null == item || context == null) {
            return;
        }
        Intent intent = new Intent(context, ReportActivity.class);
        // ReportActivity receives the record under the "weight" key.
        intent.putExtra("weight", item);
        // REORDER_TO_FRONT brings an existing ReportActivity in the task to the front instead of
        // starting another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. This must match the position - 1 offset in
        // onBindViewHolder and the + 1 in getItemCount.
        if (position == 0) {
            return TOP;
        } else {
            return CONNECT;
        }
    }
}

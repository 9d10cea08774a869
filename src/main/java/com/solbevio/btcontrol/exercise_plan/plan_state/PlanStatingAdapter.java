/*
 * Feeds a RecyclerView with one header item at position 0, followed by one row for each
 * PlanStateWeekBean. The header fills itself in its constructor from the PlanBean and from the
 * role's last weight record. Rows are filled in onBindViewHolder. The adapter keeps its own list,
 * which setData replaces. getItemCount adds one for the header, so the item at adapter position p
 * reads list entry p - 1. The plan type, taken from DataManager.checkPlanType, decides the
 * header's tip text and whether rows are coloured.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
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

public class PlanStatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type values are returned by getItemViewType and read back in onCreateViewHolder:
     * TOP only for position 0, CONNECT for every later position.
     */
    private static final int CONNECT = 1;
    private static final int TOP = 0;
    private Context context;
    private List<PlanStateWeekBean> planStateWeekBeanList;
    private PlanBean planBean;

    public PlanStatingAdapter(Context context, PlanBean planBean) {
        this.context = context;
        // The list starts empty, so until setData is called the count is 1 and only the header
        // shows.
        planStateWeekBeanList = new ArrayList<>();
        this.planBean = planBean;

    }

    /**
     * 加载数据
     *
     * @param data
     */
    public void setData(List<PlanStateWeekBean> data) {
        // A null list is ignored and the current rows stay. An empty list clears every row and
        // leaves only the header.
        if (data != null) {
            // The entries are copied into the adapter's own list, so later changes to the caller's
            // list do not show until setData is called again.
            planStateWeekBeanList.clear();
            planStateWeekBeanList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_plan_stating_top, parent, false);
            return new TopView(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_plan_stating_conect, parent, false);
            return new ConnectView(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            // The header is filled once, in its constructor, so binding it again does nothing and
            // a reused header keeps the content it had.
            if (holder instanceof TopView) {
                // the header is filled in once when it is created
            } else {
                // The user's weight unit, which is added to the end of the row's amount text.
                String bdw = StandardUtil.getWeightExchangeUnit(context);
                ConnectView connectView = (ConnectView) holder;

                // Subtracting one skips the header. For example, adapter position 1 reads list
                // index 0.
                PlanStateWeekBean planStateWeekBean = planStateWeekBeanList.get(position - 1);
                connectView.weekTv.setText(planStateWeekBean.getWeekName());
                connectView.timeTv.setText(planStateWeekBean.getTimeRang());

                // The text is built as type + amount + unit. For example, with an empty noWeight
                // and a lessWeight of 2.5, it becomes the type label, then 2.5 converted by
                // StandardUtil, then the unit.
                connectView.lessTv.setText(planStateWeekBean.getType() +
                        (!TextUtils.isEmpty(planStateWeekBean.getNoWeight()) ? planStateWeekBean.getNoWeight() :
                                StandardUtil.getWeightExchangeValue(context, planStateWeekBean.getLessWeight(), "", (byte) 1)) + bdw);

                // Colour is set only for loss-weight plans. A row whose type equals the
                // weight-gain string gets plan_color3, and any other row gets sport_color17.
                if(DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT){//减重
                    if (planStateWeekBean.getType().equals(context.getString(R.string.roleWeightGain))) {
                        connectView.lessTv.setTextColor(context.getResources().getColor(R.color.plan_color3));
                    } else {
                        connectView.lessTv.setTextColor(context.getResources().getColor(R.color.sport_color17));
                    }
                }
            }
        }catch (Exception e){
            // An exception during binding is only printed, so the row keeps whatever had been set
            // before the failure.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // One extra item for the header. For example, 4 weeks give a count of 5.
        return planStateWeekBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (0 == position) {
            return TOP;
        } else {
            return CONNECT;
        }
    }

    /**
     * Row holder; it looks up its three text views once and keeps them for every later bind.
     */
    private class ConnectView extends RecyclerView.ViewHolder {

        private TextView weekTv;
        private TextView timeTv;
        private TextView lessTv;

        public ConnectView(View itemView) {
            super(itemView);
            weekTv = itemView.findViewById(R.id.week_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            lessTv = itemView.findViewById(R.id.less_weight_tv);
        }
    }

    /**
     * Header holder. Its constructor does all the filling, so the header's content comes from the
     * planBean the adapter held when the holder was created.
     */
    private class TopView extends RecyclerView.ViewHolder {
        private TextView initUnitTv;
        private TextView initValueTv;
        private TextView startTimeTv;

        private TextView curUnirTv;
        private TextView curValue;
        private TextView curTimeTv;

        private TextView globalUnitTv;
        private TextView globalValueTv;
        private TextView endTimeTv;

        private TextView listTipsTv;//列表提示
        private TextView listTipsValueTv;//列表提示

        private ImageView curWeightNoIv;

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

            // The current role's last weight record is used only for the date shown under the
            // current weight.
            RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
            WeightEntity weightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo);

            // PlanFinishCommManager fills the shared top part first; the header-specific fields
            // are set after that.
            new PlanFinishCommManager().setPlanStateTopCommView(itemView.getContext(), itemView, planBean, true);

            /**
             * 起始体重
             */
            String bdw = StandardUtil.getWeightExchangeUnit(context);
            // Each label is a format string that receives the unit text, so the labels match the
            // converted values.
            initUnitTv.setText(context.getString(R.string.plan_state_tips9,bdw));
            initValueTv.setText(StandardUtil.getWeightExchangeValue(context, planBean.getWeight_init(), "", (byte) 1));
            // The plan's start time is reformatted to keep only the date part.
            startTimeTv.setText(TimeUtil.dateFormatChange(planBean.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));

            /**
             * 当前体重
             */
            curUnirTv.setText(context.getString(R.string.plan_state_tips10,bdw));
            // A final weight above 0 counts as a current weight. With 0 or less, a "- -" date and
            // the placeholder icon are shown in place of the value.
            if(planBean.getWeight_final() > 0){
                curValue.setText(StandardUtil.getWeightExchangeValue(context, planBean.getWeight_final(), "", (byte) 1));
                // The date comes from the last weight record, not from the plan. If there is no
                // record, the date is blank.
                curTimeTv.setText(weightEntity != null ? TimeUtil.dateFormatChange(weightEntity.getWeight_time(),"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"):"");
                curValue.setVisibility(View.VISIBLE);
                curWeightNoIv.setVisibility(View.GONE);
            }else {
                curTimeTv.setText("- -");
                curValue.setVisibility(View.GONE);
                curWeightNoIv.setVisibility(View.VISIBLE);
            }

            /**
             * 目标体重
             */
            globalUnitTv.setText(context.getString(R.string.plan_state_tips11,bdw));
            globalValueTv.setText(StandardUtil.getWeightExchangeValue(context, planBean.getWeight_goal(), "", (byte) 1));
            // Three cases: loss-weight plans show an amount tip and the end date, keep-weight
            // plans show their own tip, and every other type gets the third tip. The last two hide
            // the value and the end date.
            if(DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT){//减重 显示提示文案
                listTipsTv.setText(context.getString(R.string.plan_state_tips12));

                // The plan's slim_weight is multiplied by 7 before unit conversion. For example,
                // 0.1 becomes 0.7, which is then shown with the unit.
                float numVale = planBean.getSlim_weight() * 7;
                listTipsValueTv.setText(context.getString(R.string.plan_state_tips13,
                        StandardUtil.getWeightExchangeValue(context, numVale, "", (byte) 1) + bdw));
                // With an empty end time, endTimeTv keeps the text it has in the layout.
                if(!TextUtils.isEmpty(planBean.getEnd_time())){//目标的期限
                    endTimeTv.setText(TimeUtil.dateFormatChange(planBean.getEnd_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                }
            }else if(DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT){
                listTipsTv.setText(context.getString(R.string.plan_state_tips32));//保持体重文案
                listTipsValueTv.setVisibility(View.GONE);
                // INVISIBLE hides the date but still keeps its space in the layout, unlike the
                // GONE used for the tip value.
                endTimeTv.setVisibility(View.INVISIBLE);
            }else {//增肌
                listTipsTv.setText(context.getString(R.string.plan_state_tips33));
                listTipsValueTv.setVisibility(View.GONE);
                endTimeTv.setVisibility(View.INVISIBLE);
            }
        }
    }
}

/*
 * Renders the single home-screen card that shows the latest weighing and the current weight plan,
 * as one item inside a vlayout DelegateAdapter. The host passes the newest and the previous
 * weighing through setWeight. Each bind then reads the role and the current plan from Account and
 * fills the weight half of the card. For the main role only, it also recomputes plan progress and
 * writes it back. The holder from the last bind is kept in a field that setHaveWeight,
 * setNoHaveWeight, setPlan and changePlanUi all write to, so those methods only work after
 * onBindViewHolder has set it. Clicks in the holder open the report, history, plan or manual-entry
 * screens, based on the adapter's data at click time.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanSetingActivity;
import com.solbevio.btcontrol.exercise_plan.plan_state.PalnStateActivity;
import com.solbevio.btcontrol.exercise_plan.viewmodle.DataPropertis;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.helper.WeightSetActivityUtils;
import com.solbevio.btcontrol.homePage.HandAddActivity;
import com.solbevio.btcontrol.homePage.RecordActivity;
import com.solbevio.btcontrol.homePage.ReportActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.MyGoalProgressView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.dialog.TipDialog;

public class MainWeightMsgAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    private static final String TAG = "MainWeightMsgAdapter";
    private Activity mContext;
    //布局
    private LayoutHelper mLayoutHelper;
    public static final int LINEAR_MORE_TYPE = 0;
    public View.OnClickListener listener;

    /**
     * Holder from the most recent bind. With a single item this is the card's only holder, and the
     * fill methods below dereference it without a null check.
     */
    private MainWeightMsgHolder mainWeightMsgHolder;
    private boolean isLoad;
    /**
     * Latest weighing shown on the card; it stays null until setWeight receives a non-null one,
     * and setPlan uses it to update the plan.
     */
    private WeightEntity weightEntity;
    /**
     * Previous weighing, used only to choose the up, down or flat arrows next to BMI, fat and
     * muscle.
     */
    private WeightEntity lastSecendEntity;
    /**
     * Current plan read from Account on each bind of a main role. setPlan may modify it and write
     * it back, the upload callback may replace it, and the holder's click handler reads it.
     */
    private PlanBean planBean;
    private RoleInfo roleInfo;
    /**
     * Built from the activity in the constructor; setPlan uses it to upload a finished plan and to
     * store plan changes locally.
     */
    private DataPropertis dataPropertis;

    public MainWeightMsgAdapter(Activity mContext, LayoutHelper mLayoutHelper) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        dataPropertis = new DataPropertis(mContext);
    }

    /**
     * Replaces both weighings only when the latest is non-null, so a null call keeps the old pair
     * on screen, while a non-null latest with a null previous hides the arrows.
     * notifyDataSetChanged runs in either case, which re-binds the card and re-evaluates the plan.
     */
    public void setWeight(WeightEntity weightEntity, WeightEntity lastSecendEntity) {

        if (weightEntity != null) {
            this.weightEntity = weightEntity;
            this.lastSecendEntity = lastSecendEntity;
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseHolder baseHolder = null;
        // Inflation errors are caught and printed, so a failure yields a null holder instead of an
        // exception here.
        try {
            baseHolder = new MainWeightMsgHolder(LayoutInflater.from(mContext).inflate(R.layout.main_weight_msg_adapter_layout, viewGroup, false));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder baseHolder, int position) {
        // The instanceof check also passes over a null holder. The role is read fresh on every
        // bind because the active role can change between binds. The weight half is filled before
        // the plan half, and only the main role sees and recomputes the plan section.
        if (baseHolder instanceof MainWeightMsgHolder) {
            roleInfo = Account.getInstance(mContext).getRoleInfo();
            mainWeightMsgHolder = (MainWeightMsgHolder) baseHolder;
            if (weightEntity == null) {
                setNoHaveWeight();
            } else {
                setHaveWeight();
            }
            if (Account.getInstance(mContext).isMainRole(roleInfo)) {
                mainWeightMsgHolder.toSetPlanLl.setVisibility(View.VISIBLE);
                setPlan();
            } else {
                mainWeightMsgHolder.toSetPlanLl.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Brings the stored plan up to date with the latest weighing, possibly marks it finished and
     * uploads it, then draws the plan section. It runs only for the main role and needs
     * weightEntity already set for the update step.
     */
    private void setPlan() {

        planBean = Account.getInstance(mContext).getCurPlan();

        // No current plan: shows the no-goal block with the set-goal text and default icon, and
        // skips changePlanUi entirely.
        if (planBean == null) {
            mainWeightMsgHolder.mainNoGloblLl.setVisibility(View.VISIBLE);
            mainWeightMsgHolder.mainNoGloblingLl.setVisibility(View.GONE);
            mainWeightMsgHolder.gloablNoSetTv.setVisibility(View.VISIBLE);
            mainWeightMsgHolder.gloablHaveLl.setVisibility(View.GONE);
            mainWeightMsgHolder.gloablIconIv.setImageResource(R.mipmap.main_user_no_goal_icon);
        } else {

            // Only a weighing taken at or after the plan's start counts toward it. When the latest
            // weighing is older, the stored plan is left untouched but is still drawn below.
            if (weightEntity != null && TimeUtil.getTimestamp(weightEntity.getWeight_time()) >= TimeUtil.getTimestamp(planBean.getStart_time())) {

                // The latest weight becomes the plan's final weight before the type checks, so
                // changePlanUi measures progress from it; this happens for every plan type, not
                // only loss and gain.
                planBean.setWeight_final(weightEntity.getWeight());
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT || DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.ADD_WEIGHT) {
                    //是否完成目标
                    if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT && weightEntity.getWeight() <= DecimalFormatUtils.getOneFloat(planBean.getWeight_goal())) {
                        planBean.setFinish_time(weightEntity.getWeight_time());
                    }
                    if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.ADD_WEIGHT && weightEntity.getWeight() >= DecimalFormatUtils.getOneFloat(planBean.getWeight_goal())) {
                        planBean.setFinish_time(weightEntity.getWeight_time());
                    }
                    // Either plan type also finishes once its end time has passed, judged by the
                    // weighing's time or by the current clock. Both cases store the weighing's
                    // time as the finish time, and an empty end time skips the check.
                    if ((!TextUtils.isEmpty(planBean.getEnd_time()) && TimeUtil.getTimestamp(weightEntity.getWeight_time()) >= TimeUtil.getTimestamp(planBean.getEnd_time())) || (!TextUtils.isEmpty(planBean.getEnd_time()) && TimeUtil.getTimestamp(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss")) >= TimeUtil.getTimestamp(planBean.getEnd_time()))) {
                        planBean.setFinish_time(weightEntity.getWeight_time());
                    }
                    // The upload runs whenever the finish time is non-empty, which includes a plan
                    // already finished before this bind. The success callback may swap in the
                    // returned plan asynchronously, after the local write-back below has already
                    // stored the current object.
                    if (!TextUtils.isEmpty(planBean.getFinish_time())) {
                        dataPropertis.updateData(mContext, false, planBean, new PlanSetViewModle.OnUploadDataSuccessListner() {
                            @Override
                            public void onSuccess(Object obj) {
                                planBean = (PlanBean) obj;
                            }

                            @Override
                            public void onFaile(String msg) {
                            }
                        }, true);
                    }
                }
                // Stores the possibly changed plan through DataPropertis and makes it Account's
                // current plan, for running and finished plans alike.
                dataPropertis.updatePlan(planBean);
                Account.getInstance(mContext).setCurPlan(planBean, false);
            }
            // Drawn for any existing plan, including one whose start is after the latest weighing.
            changePlanUi();
        }
    }

    /**
     * Switches from the no-goal block to the plan block, then chooses between a running plan
     * (empty finish time) and a finished one. It relies on the non-null planBean left by setPlan.
     */
    private void changePlanUi() {

        mainWeightMsgHolder.mainNoGloblLl.setVisibility(View.GONE);
        mainWeightMsgHolder.mainNoGloblingLl.setVisibility(View.VISIBLE);
        String unit = StandardUtil.getWeightExchangeUnit(mContext);
        if (TextUtils.isEmpty(planBean.getFinish_time())) {
            //部分公共的
            if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                mainWeightMsgHolder.lessTopWeightLl.setVisibility(View.VISIBLE);
                mainWeightMsgHolder.otherWeightTopLl.setVisibility(View.GONE);
                mainWeightMsgHolder.mainUserProgressFl.setVisibility(View.VISIBLE);
                // One is added to the gap from the start date to today, so the start day itself
                // counts as a day. The remaining-days figure below has no such addition.
                long day1 = TimeUtil.getGapDays(TimeUtil.getCurDate(), planBean.getStart_time());
                mainWeightMsgHolder.passDayTv.setText(mContext.getString(R.string.mian_to_tips1, (day1 + 1) + ""));
                long day2 = TimeUtil.getGapDays(planBean.getEnd_time(), TimeUtil.getCurDate());
                mainWeightMsgHolder.haveDayTv.setText(mContext.getString(R.string.mian_to_tips2, day2 + ""));
                float curW = 0;
                // Falls back to the initial weight when there is no in-plan weighing (final weight
                // 0) or the user now weighs more than at the start. This way a loss plan never
                // shows negative progress.
                if (planBean.getWeight_final() == 0 || planBean.getWeight_final() > planBean.getWeight_init()) {
                    curW = planBean.getWeight_init();
                } else {
                    curW = planBean.getWeight_final();
                }
                // Progress is the distance from the start, and the total is the distance between
                // the start and the goal. With initial 80, goal 70 and current 75, this gives 5 of
                // 10, or 50.0%. A current weight of 68 gives 12, which the ring receives unclamped
                // but the percentage caps at 10, so the text stops at 100%.
                float progress = Math.abs(curW - planBean.getWeight_init());
                float progressTotal = Math.abs(planBean.getWeight_goal() - planBean.getWeight_init());
                mainWeightMsgHolder.mainProgress.setSetWidth(ViewUtil.dip2px(3));
                mainWeightMsgHolder.mainProgress.setProgress(progressTotal, progress, R.color.plan_color5, R.color.sport_color20);
                float progressEd = progress > progressTotal ? progressTotal : progress;
                float prent = (progressEd / progressTotal) * 100;
                LogUtil.i(TAG, "prent:" + prent);
                mainWeightMsgHolder.eatTipsTv.setText(DecimalFormatUtils.getOne(prent) + "%");
            } else {
                // Keep and gain plans, and any other non-loss type, hide the progress ring and
                // show only a day count. Keep plans use their own string.
                mainWeightMsgHolder.lessTopWeightLl.setVisibility(View.GONE);
                mainWeightMsgHolder.otherWeightTopLl.setVisibility(View.VISIBLE);
                mainWeightMsgHolder.mainUserProgressFl.setVisibility(View.GONE);
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT) {
                    mainWeightMsgHolder.otherPassDayTv.setText(mContext.getString(R.string.mian_to_tips3, (TimeUtil.getGapDays(TimeUtil.getCurDate(), planBean.getStart_time()) + 1) + ""));
                } else {
                    mainWeightMsgHolder.otherPassDayTv.setText(mContext.getString(R.string.mian_to_tips5, (TimeUtil.getGapDays(TimeUtil.getCurDate(), planBean.getStart_time()) + 1) + ""));
                }
            }

            // Change since the start is zero without an in-plan weighing, otherwise final minus
            // initial. It is shown as an absolute value in the user's unit, with the sign choosing
            // the text: positive gives tip2, zero or negative gives tip1. For example, 80 to 78
            // shows 2 with tip1.
            float gainLossWeight = planBean.getWeight_final() == 0 ? planBean.getWeight_init() - planBean.getWeight_init() : planBean.getWeight_final() - planBean.getWeight_init();
            String gain = StandardUtil.getWeightExchangeValue(mContext, Math.abs(gainLossWeight), "", (byte) 1);
            mainWeightMsgHolder.oneWeightValueTv.setText(gain);
            mainWeightMsgHolder.oneWeightUnitTv.setText(unit);
            if (gainLossWeight > 0) {
                mainWeightMsgHolder.oneWeightTipsTv.setText(mContext.getString(R.string.main_lastWeekCompareTip2));
            } else {
                mainWeightMsgHolder.oneWeightTipsTv.setText(mContext.getString(R.string.main_lastWeekCompareTip1));
            }
            // Distance to the goal from the current weight, which is the final weight or the
            // initial weight when there is none. Goal 70 with current 78 gives -8, shown as 8 with
            // goalCompareTip3; goal 85 with current 78 gives 7 with goalCompareTip2.
            float gol = planBean.getWeight_goal() - (planBean.getWeight_final() == 0 ? planBean.getWeight_init() : planBean.getWeight_final());
            String a = StandardUtil.getWeightExchangeValue(mContext, Math.abs(gol), "", (byte) 1);
            mainWeightMsgHolder.twoWeightValueTv.setText(a);
            mainWeightMsgHolder.twoWeightUnitTv.setText(unit);
            if (gol <= 0) {
                mainWeightMsgHolder.twoWeightTipsTv.setText(mContext.getString(R.string.main_goalCompareTip3));
            } else {
                mainWeightMsgHolder.twoWeightTipsTv.setText(mContext.getString(R.string.main_goalCompareTip2));
            }

            // Third column shows the goal itself, converted to the user's unit.
            mainWeightMsgHolder.threeWeightValueTv.setText(StandardUtil.getWeightExchangeValue(mContext, planBean.getWeight_goal(), "", (byte) 1));
            mainWeightMsgHolder.threeWeightUnitTv.setText(unit);

        } else {
            // Finished plan: shows the summary block. DataManager.planIsFinish chooses between the
            // achieved icon and text and the not-achieved ones, since setPlan also sets a finish
            // time when the end date passes without reaching the goal.
            mainWeightMsgHolder.mainNoGloblLl.setVisibility(View.VISIBLE);
            mainWeightMsgHolder.mainNoGloblingLl.setVisibility(View.GONE);
            mainWeightMsgHolder.gloablNoSetTv.setVisibility(View.GONE);
            mainWeightMsgHolder.gloablHaveLl.setVisibility(View.VISIBLE);
            if (DataManager.planIsFinish(planBean)) {
                mainWeightMsgHolder.gloablIconIv.setImageResource(R.mipmap.gloabl_finish_icon);
                mainWeightMsgHolder.gloablHavedFinishTv.setText(mContext.getString(R.string.mian_to_goload_finish_tips));
            } else {
                mainWeightMsgHolder.gloablIconIv.setImageResource(R.mipmap.main_user_no_goal_icon);
                mainWeightMsgHolder.gloablHavedFinishTv.setText(mContext.getString(R.string.mian_goload_no_fnish_tips));
            }
            // Days count the start and finish days both, through the added one. The change is
            // final minus initial, or zero when there is no final weight. A positive change uses
            // the gain label and zero or negative uses the loss label, followed by the absolute
            // value and unit after a hard-coded Chinese prefix.
            long day2 = TimeUtil.getGapDays(planBean.getFinish_time(), planBean.getStart_time()) + 1;
            float num = planBean.getWeight_final() > 0 ? planBean.getWeight_final() - planBean.getWeight_init() : planBean.getWeight_init() - planBean.getWeight_init();
            mainWeightMsgHolder.gloablHavedFinishDayTv.setText("坚持" + day2 + "天, " + (num > 0 ? mContext.getString(R.string.roleWeightGain) : mContext.getString(R.string.roleWeightLoss)) + StandardUtil.getWeightExchangeValue(mContext, Math.abs(num), "", (byte) 1) + unit);
        }

    }

    /**
     * Placeholder state for no weighing. It shows a fixed "0.0" with the kilo unit whatever unit
     * the user picked, hides the BMI label, separator and arrows, and shows gray "- -" values. The
     * main role gets a prompt text and the main background, while other roles get a no-weight text
     * and their own background.
     */
    private void setNoHaveWeight() {
        mainWeightMsgHolder.weightTv.setText("0.0");
        mainWeightMsgHolder.weightUnitTv.setText(mContext.getString(R.string.kilo));
        mainWeightMsgHolder.bmiStateTv.setVisibility(View.GONE);
        mainWeightMsgHolder.unitJiangeView.setVisibility(View.GONE);
        if (Account.getInstance(mContext).isMainRole(roleInfo)) {
            mainWeightMsgHolder.weightDateTv.setText(R.string.plan_state_tips14);
            mainWeightMsgHolder.mainWeightLl.setBackgroundResource(R.drawable.main_weight_msg_top_half_bg);
        } else {
            mainWeightMsgHolder.weightDateTv.setText(R.string.main_no_weight);
            mainWeightMsgHolder.mainWeightLl.setBackgroundResource(R.drawable.main_other_user_msg_bg);
        }
        mainWeightMsgHolder.bmiStateIv.setVisibility(View.GONE);
        mainWeightMsgHolder.fatStateIv.setVisibility(View.GONE);
        mainWeightMsgHolder.musleStateIv.setVisibility(View.GONE);
        mainWeightMsgHolder.weightTv.setTextColor(ContextCompat.getColor(mContext, R.color.percent_fifty_white));
        setTextColor(mainWeightMsgHolder.bmiValueTv, R.color.sport_date_pop_gray);
        setTextColor(mainWeightMsgHolder.fatValueTv, R.color.sport_date_pop_gray);
        setTextColor(mainWeightMsgHolder.musleValueTv, R.color.sport_date_pop_gray);

        setValue(mainWeightMsgHolder.bmiValueTv, "- -");
        setValue(mainWeightMsgHolder.fatValueTv, "- -");
        setValue(mainWeightMsgHolder.musleValueTv, "- -");


    }

    /**
     * Takes a color resource id, not an ARGB value, and resolves it through the activity's
     * resources before applying it.
     */
    private void setTextColor(TextView valueTv, int color) {
        valueTv.setTextColor(mContext.getResources().getColor(color));
    }

    private void setHaveWeight() {
        // Sets the background resource first so each bind starts from a freshly loaded drawable
        // before the BMI color is applied below.
        if (Account.getInstance(mContext).isMainRole(roleInfo)) {
            mainWeightMsgHolder.mainWeightLl.setBackgroundResource(R.drawable.main_weight_msg_top_half_bg);
        } else {
            mainWeightMsgHolder.mainWeightLl.setBackgroundResource(R.drawable.main_other_weight_top_msg_bg);
        }
        String dateStr;
        // Compares only the first ten characters of the weighing time, the date part, with today.
        // A gap of 0 shows the today string, and a gap of 3 shows "3" plus the days-before string.
        // The time is then appended in parentheses as month, day, hour and minute.
        int day = (int) TimeUtil.getGapDays(weightEntity.getWeight_time().substring(0, 10), TimeUtil.getCurDate());
        dateStr = day == 0 ? mContext.getString(R.string.today) : day + mContext.getString(R.string.new_home_day_berfor);
        dateStr = dateStr + "(" + TimeUtil.dateFormatChange(weightEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm") + ")";
        LogUtil.i(TAG, "dateStr:" + dateStr);
        mainWeightMsgHolder.weightDateTv.setText(dateStr);
        // Converts to the user's unit, passing along the scale's own weight, property and product
        // id as well as the stored weight.
        String gains = StandardUtil.getWeightExchangeValue(mContext, weightEntity.getWeight(), weightEntity.getScaleweight(), weightEntity.getScaleproperty(), weightEntity.getProductid());
        mainWeightMsgHolder.weightTv.setText(gains);
        mainWeightMsgHolder.weightTv.setTextColor(mContext.getResources().getColor(R.color.white));
        mainWeightMsgHolder.weightUnitTv.setText(StandardUtil.getWeightExchangeUnit(mContext));
        mainWeightMsgHolder.unitJiangeView.setVisibility(View.VISIBLE);
        mainWeightMsgHolder.bmiStateTv.setVisibility(View.VISIBLE);
        // The level from getBmiLevel is treated as one-based, so level 2 becomes index 1. That
        // index picks both the BMI label and, from color set 0, the background color.
        int index = WeighDataParser.getBmiLevel(weightEntity) - 1;
        mainWeightMsgHolder.bmiStateTv.setText(WeighDataParser.StandardSet.BMI.getStandards()[index]);
        // mutate() gives this view its own drawable state, so the recoloring does not reach other
        // views that share the background resource. The cast requires that background to be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) mainWeightMsgHolder.mainWeightLl.getBackground().mutate();
        drawable.setColor(Color.parseColor(WeighDataParser.getLeveColor(0, index)));

        setTextColor(mainWeightMsgHolder.bmiValueTv, R.color.white);

        setValue(mainWeightMsgHolder.bmiValueTv, weightEntity.getBmi() + "");

        // Fat is shown only when positive. Muscle needs both fat and muscle to be positive and
        // then displays getDbMuscle, while its trend arrow below compares getMuscle.
        if (weightEntity.getAxunge() > 0) {
            setTextColor(mainWeightMsgHolder.fatValueTv, R.color.white);
            setValue(mainWeightMsgHolder.fatValueTv, weightEntity.getAxunge() + "%");
        } else {
            setTextColor(mainWeightMsgHolder.fatValueTv, R.color.white);
            setValue(mainWeightMsgHolder.fatValueTv, "- -");
        }
        if (weightEntity.getAxunge() > 0 && weightEntity.getMuscle() > 0) {
            setTextColor(mainWeightMsgHolder.musleValueTv, R.color.white);
            setValue(mainWeightMsgHolder.musleValueTv, weightEntity.getDbMuscle() + "%");
        } else {
            setTextColor(mainWeightMsgHolder.musleValueTv, R.color.white);
            setValue(mainWeightMsgHolder.musleValueTv, "- -");
        }

        // Arrows appear only when a previous weighing exists, and each one compares the current
        // value with that previous one.
        if (lastSecendEntity != null) {
            mainWeightMsgHolder.bmiStateIv.setVisibility(View.VISIBLE);
            mainWeightMsgHolder.fatStateIv.setVisibility(View.VISIBLE);
            mainWeightMsgHolder.musleStateIv.setVisibility(View.VISIBLE);
            setIndexValueChange(weightEntity.getBmi(), lastSecendEntity.getBmi(), mainWeightMsgHolder.bmiStateIv);
            setIndexValueChange(weightEntity.getAxunge(), lastSecendEntity.getAxunge(), mainWeightMsgHolder.fatStateIv);
            setIndexValueChange(weightEntity.getMuscle(), lastSecendEntity.getMuscle(), mainWeightMsgHolder.musleStateIv);
        } else {
            mainWeightMsgHolder.bmiStateIv.setVisibility(View.GONE);
            mainWeightMsgHolder.fatStateIv.setVisibility(View.GONE);
            mainWeightMsgHolder.musleStateIv.setVisibility(View.GONE);
        }

    }

    /**
     * Picks up when the value rose, down when it fell, and flat only on exact float equality.
     */
    private void setIndexValueChange(float nowV, float lastV, ImageView imageView) {
        if (nowV > lastV) {
            imageView.setImageResource(R.mipmap.up_main_icon);
        } else if (nowV < lastV) {
            imageView.setImageResource(R.mipmap.down_main_cion);
        } else {
            imageView.setImageResource(R.mipmap.no_change_main_icon);
        }
    }

    private void setValue(TextView valueTv, String value) {
        valueTv.setText(value);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_MORE_TYPE;
    }

    /**
     * Finds every view once and registers itself as the click listener for four of them. As an
     * inner class, its onClick reads the adapter's weightEntity and planBean as they are at click
     * time, not at bind time.
     */
    public class MainWeightMsgHolder extends BaseHolder implements View.OnClickListener {
        TextView weightTv;
        TextView weightUnitTv;
        ProgressBar progressPb;
        View pointImageV;
        TextView bmiStateTv;
        LinearLayout mainWeightLl;
        TextView weightDateTv;
        TextView bmiValueTv;
        TextView bmiTipsTv;
        TextView fatValueTv;
        TextView fatTipsTv;
        TextView musleValueTv;
        TextView musleTipsTv;
        LinearLayout mainLayoutLl;
        View unitJiangeView;
        ImageView bmiStateIv;
        ImageView fatStateIv;
        ImageView musleStateIv;
        LinearLayout mainNoGloblLl;
        ImageView gloablIconIv;
        TextView gloablNoSetTv;
        LinearLayout gloablHaveLl;
        TextView gloablHavedFinishTv;
        TextView gloablHavedFinishDayTv;
        TextView toSetGloablTv;
        LinearLayout mainNoGloblingLl;
        private TextView passDayTv;
        private TextView haveDayTv;
        private LinearLayout otherWeightTopLl;
        private TextView otherPassDayTv;
        private FrameLayout mainUserProgressFl;
        private MyGoalProgressView mainProgress;
        private TextView eatTipsTv;
        private TextView oneWeightValueTv;
        private TextView oneWeightUnitTv;
        private TextView oneWeightTipsTv;
        private TextView twoWeightValueTv;
        private TextView twoWeightUnitTv;
        private TextView twoWeightTipsTv;
        private TextView threeWeightValueTv;
        private TextView threeWeightUnitTv;
        private TextView threeWeightTipsTv;
        LinearLayout lessTopWeightLl;
        LinearLayout toSetPlanLl;
        private TipDialog tipDialog;
        private FrameLayout toWeightHistoryLl;

        public MainWeightMsgHolder(View itemView) {
            super(itemView);
            weightTv = itemView.findViewById(R.id.weight_tv);
            weightUnitTv = itemView.findViewById(R.id.weight_unit_tv);
            progressPb = itemView.findViewById(R.id.progress);
            pointImageV = itemView.findViewById(R.id.pointImage);
            bmiStateTv = itemView.findViewById(R.id.bmi_state_tv);
            mainWeightLl = itemView.findViewById(R.id.main_weight_ll);
            weightDateTv = itemView.findViewById(R.id.weight_date_tv);
            bmiValueTv = itemView.findViewById(R.id.bmi_value_tv);
            bmiTipsTv = itemView.findViewById(R.id.bmi_tips_tv);
            fatValueTv = itemView.findViewById(R.id.fat_value_tv);
            fatTipsTv = itemView.findViewById(R.id.fat_tips_tv);
            musleValueTv = itemView.findViewById(R.id.musle_value_tv);
            musleTipsTv = itemView.findViewById(R.id.musle_tips_tv);
            mainLayoutLl = itemView.findViewById(R.id.main_layout_ll);
            unitJiangeView = itemView.findViewById(R.id.unit_jiange_state_view);
            bmiStateIv = itemView.findViewById(R.id.bmi_state_iv);
            fatStateIv = itemView.findViewById(R.id.fat_state_iv);
            musleStateIv = itemView.findViewById(R.id.musle_state_iv);
            mainNoGloblLl = itemView.findViewById(R.id.main_no_globl_ll);
            gloablIconIv = itemView.findViewById(R.id.gloabl_icon_iv);
            gloablNoSetTv = itemView.findViewById(R.id.gloabl_no_set_tv);
            gloablHaveLl = itemView.findViewById(R.id.gloabl_have_ll);
            gloablHavedFinishTv = itemView.findViewById(R.id.gloabl_haved_finish_tv);
            gloablHavedFinishDayTv = itemView.findViewById(R.id.gloabl_haved_finish_day_tv);
            toSetGloablTv = itemView.findViewById(R.id.to_set_gloabl_tv);
            mainNoGloblingLl = itemView.findViewById(R.id.main_no_globling_ll);
            passDayTv = itemView.findViewById(R.id.pass_day_tv);
            haveDayTv = itemView.findViewById(R.id.have_day_tv);
            otherWeightTopLl = itemView.findViewById(R.id.other_weight_top_ll);
            otherPassDayTv = itemView.findViewById(R.id.other_pass_day_tv);
            mainUserProgressFl = itemView.findViewById(R.id.main_user_progress_fl);
            mainProgress = itemView.findViewById(R.id.main_progress);
            eatTipsTv = itemView.findViewById(R.id.eat_tips_tv);
            oneWeightValueTv = itemView.findViewById(R.id.one_weight_value_tv);
            oneWeightUnitTv = itemView.findViewById(R.id.one_weight_unit_tv);
            oneWeightTipsTv = itemView.findViewById(R.id.one_weight_tips_tv);
            twoWeightValueTv = itemView.findViewById(R.id.two_weight_value_tv);
            twoWeightUnitTv = itemView.findViewById(R.id.two_weight_unit_tv);
            twoWeightTipsTv = itemView.findViewById(R.id.two_weight_tips_tv);
            threeWeightValueTv = itemView.findViewById(R.id.three_weight_value_tv);
            threeWeightUnitTv = itemView.findViewById(R.id.three_weight_unit_tv);
            threeWeightTipsTv = itemView.findViewById(R.id.three_weight_tips_tv);
            lessTopWeightLl = itemView.findViewById(R.id.less_weight_top_ll);
            toSetPlanLl = itemView.findViewById(R.id.to_set_plan_ll);
            toWeightHistoryLl = itemView.findViewById(R.id.to_weight_history_ll);
            mainWeightLl.setOnClickListener(this);
            toSetPlanLl.setOnClickListener(this);
            toSetGloablTv.setOnClickListener(this);
            toWeightHistoryLl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (view == toSetPlanLl) {//修改目标
                MobClicKUtils.calEvent(mContext, "HOME_TARGET_EVENT");
                LogUtil.i("===Event", "首页_体重_修改目标");
                RoleInfo roleInfo = Account.getInstance(mContext).getRoleInfo();
                if (Account.getInstance(mContext).isMainRole(roleInfo)) {
                    // The main role goes to plan setup when there is no plan, or to plan state
                    // when there is one. In either case this happens only if a weighing exists;
                    // otherwise the tip dialog asks for a weighing first.
                    if (planBean == null) {
                        if(weightEntity!=null) {
                            PlanSetingActivity.toPlanSetingActivity(mContext, null, null);
                        }else{
                            // The dialog is created lazily once and reused across clicks. Its
                            // listener is this holder, so pressing its confirm button comes back
                            // into this method.
                            if(tipDialog==null){
                                tipDialog=new TipDialog(mContext);
                            }
                            tipDialog.setText(mContext.getString(R.string.main_no_weight_tips));
                            tipDialog.showDialog();
                            tipDialog.setOnClickListener(this);
                        }
                    } else {
                        if (weightEntity != null) {
                            PalnStateActivity.toPalnStateActivity(mContext, planBean, false);
                        }else{
                            if(tipDialog==null){
                                tipDialog=new TipDialog(mContext);
                            }
                            tipDialog.setText(mContext.getString(R.string.main_no_weight_tips));
                            tipDialog.showDialog();
                            tipDialog.setOnClickListener(this);
                        }
                    }
                } else {
                    // Other roles have no plan screens and open goal-weight setting for that role
                    // instead.
                    WeightSetActivityUtils.startGoalWeightFromActivity(mContext, roleInfo, 3, false);
                }
            } else if (view == mainWeightLl) {//体重点击
                MobClicKUtils.calEvent(mContext, "HOME_DIAL_EVENT");
                LogUtil.i("===Event", "首页_体重_报告点击");
                // The report needs a weighing; without one, the same tip dialog prompts the user
                // to add one.
                if (weightEntity != null) {
                    Intent intent = new Intent(mContext, ReportActivity.class);
                    intent.putExtra("weight", weightEntity);
                    // REORDER_TO_FRONT brings an already running report activity to the front
                    // instead of stacking a new instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mContext.startActivity(intent);
                } else {
                    if(tipDialog==null){
                        tipDialog=new TipDialog(mContext);
                    }
                    tipDialog.setText(mContext.getString(R.string.main_no_weight_tips));
                    tipDialog.showDialog();
                    tipDialog.setOnClickListener(this);
                }

            } else if (view == toSetGloablTv) {//制定目标
                // Opens plan setup with no plan, whatever the role or weighing state.
                PlanSetingActivity.toPlanSetingActivity(mContext, null, null);
            } else if (view == toWeightHistoryLl) {
                mContext.startActivity(new Intent(mContext, RecordActivity.class));
            } else {
                // Reached from the dialog's confirm button, and opens manual entry with showType 0
                // and today's date. Any other unmatched view does nothing.
                if(tipDialog!=null&&tipDialog.sure!=null&&view==tipDialog.sure){
                    MobClicKUtils.calEvent(mContext, "HOME_ADD_EVENT");
                    Intent intent = new Intent(mContext, HandAddActivity.class);
                    intent.putExtra("showType",0);
                    intent.putExtra("date", TimeUtil.getCurDate());
                    mContext.startActivity(intent);
                }
            }
        }
    }
}

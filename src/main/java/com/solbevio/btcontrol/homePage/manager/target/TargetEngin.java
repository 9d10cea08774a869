/*
 * Routes the home target card and the plan screens to the right activity, and draws the card
 * itself. The static entry points move the app to the main role before opening plan pages, and the
 * card's click handler reuses them. setPlan reads the current plan, the role flag and the latest
 * weighing on a worker thread. bindCard then clears the card's root layout on the main thread and
 * rebuilds its views in code, choosing the empty, running or finished layout from the plan.
 */
package com.solbevio.btcontrol.homePage.manager.target;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.account.role.WeightTargetSetActivityV2;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainTargetCardLayoutBinding;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanSetingActivity;
import com.solbevio.btcontrol.exercise_plan.plan_state.PalnStateActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

/**
 * 首页目标卡片与计划页面的入口。
 * <p>
 * Plans only exist for the main role, so every entry point first makes the main role the current
 * one (other pages are told through MAIN_OTHER_PAGE_ROLE_CHANGE). A plan made in the plan wizard
 * has a daily loss (slim_weight) above 0; a plan made on the weight-target page has none and is
 * shown on the custom plan page.
 */
public class TargetEngin {

    /**
     * Card building is posted back to the main thread, since views may only be touched there after
     * the worker-thread reads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Opens the weight-target page of the given role. An unfinished custom plan is edited
     * (UPDATE); otherwise a new target is added.
     */
    public static void toMainRoleWeightTargetPage(Activity activity, RoleInfo roleInfo) {
        if (activity == null || roleInfo == null) {
            return;
        }
        // This runs before getCurPlan, so the plan lookup happens with the main role already
        // current.
        switchToMainRole(activity);
        PlanBean curPlan = Account.getInstance(activity).getCurPlan();
        boolean update = curPlan != null && TextUtils.isEmpty(curPlan.getFinish_time());
        WeightTargetSetActivityV2.toActivity(activity, roleInfo, update);
    }

    /**
     * Opens the plan wizard for the main role. A null plan starts a new one from now; a given
     * plan is edited from its own start time.
     */
    public static void toSetMainRoleNewPlan(Activity activity, PlanBean planBean) {
        if (activity == null) {
            return;
        }
        switchToMainRole(activity);
        String startTime = planBean != null ? planBean.getStart_time() : null;
        PlanSetingActivity.toPlanSetingActivity(activity, startTime, planBean);
    }

    /**
     * Shows the state page of a plan: the wizard plan page when the plan has a daily loss rate,
     * the custom plan page otherwise. History plans are shown as they are, without switching role.
     */
    public static void toMainRolePlanState(Activity activity, PlanBean planBean, boolean isHistory) {
        if (activity == null || planBean == null) {
            return;
        }
        if (!isHistory) {
            switchToMainRole(activity);
        }
        // For example, a plan with slim_weight 0.1 opens the wizard state page and one with 0
        // opens the custom page.
        if (isWizardPlan(planBean)) {
            PalnStateActivity.toPalnStateActivity(activity, planBean, isHistory);
        } else {
            PalnStateActivity.toCustomPalnStateActivity(activity, planBean, isHistory);
        }
    }

    /**
     * True for plans made in the plan wizard, which always stores a daily loss above 0.
     */
    public static boolean isWizardPlan(PlanBean planBean) {
        // A null plan counts as not made in the wizard.
        return planBean != null && planBean.getSlim_weight() > 0;
    }

    /**
     * Nothing happens when the main role is already current, so the bus message is posted only on
     * an actual change. Listeners of MAIN_OTHER_PAGE_ROLE_CHANGE receive a null value and have to
     * reload by themselves.
     */
    private static void switchToMainRole(Context context) {
        Account account = Account.getInstance(context);
        if (!account.isMainRole()) {
            account.setRoleInfo(account.getMainRoleInfo());
            LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").postValue(null);
        }
    }

    /**
     * Fills the home target card with the current plan. The latest weight is read on a worker
     * thread and the views are rebuilt on the main thread.
     */
    public void setPlan(final Context context, final MainTargetCardLayoutBinding binding) {
        if (context == null || binding == null) {
            return;
        }
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                // The three values are read on the worker thread because the weight lookup hits
                // the local database. They are captured as finals for the posted runnable.
                Account account = Account.getInstance(context);
                final PlanBean plan = account.getCurPlan();
                final boolean isMainRole = account.isMainRole();
                // This is null when the current member has no weighing; a click then shows a tip
                // asking for a weighing instead of opening a plan page.
                final WeightEntity lastWeight = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(account.getRoleInfo());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The views of a finishing activity are skipped; a context that is not an
                        // activity is always bound.
                        if (context instanceof Activity && ((Activity) context).isFinishing()) {
                            return;
                        }
                        bindCard(context, binding, plan, lastWeight, isMainRole);
                    }
                });
            }
        });
    }

    private void bindCard(final Context context, MainTargetCardLayoutBinding binding, final PlanBean plan,
                          final WeightEntity lastWeight, boolean isMainRole) {
        View root = binding.getRoot();
        // The card is built in code inside the binding's root, which must be a LinearLayout; any
        // other root leaves the card untouched.
        if (!(root instanceof LinearLayout)) {
            return;
        }
        LinearLayout card = (LinearLayout) root;
        // Old children are removed first, so repeated setPlan calls rebuild the card rather than
        // append to it.
        card.removeAllViews();
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 16);
        card.setPadding(pad, pad, pad, pad);

        // The weight unit is read once and reused in every label and value line of the card.
        String unit = StandardUtil.getWeightExchangeUnit(context);
        TextView title = newText(context, 16, R.color.black85);
        title.setText(context.getString(R.string.weight_goal_label, unit));
        card.addView(title);

        // There are three layouts: no plan shows a hint, a plan without a finish time is running,
        // and one with a finish time is done.
        if (plan == null) {
            TextView hint = newText(context, 13, R.color.black45);
            hint.setText(R.string.set_goal_hint);
            card.addView(hint);
        } else if (TextUtils.isEmpty(plan.getFinish_time())) {
            bindRunningPlan(context, card, plan, lastWeight, unit);
        } else {
            bindFinishedPlan(context, card, plan, unit);
        }

        // Only the main role owns plans, so the card is clickable only for it.
        if (isMainRole) {
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starting pages needs an Activity; with any other context the click does
                    // nothing.
                    if (!(context instanceof Activity)) {
                        return;
                    }
                    Activity activity = (Activity) context;
                    // This uses the weight captured when the card was bound, so a weighing made
                    // later only counts after the next setPlan.
                    if (lastWeight == null) {
                        Toast.makeText(activity, activity.getString(R.string.main_no_weight_tips), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // No plan, or a finished plan, starts the wizard for a new one; a running plan
                    // opens its state page with the role switch.
                    if (plan == null || !TextUtils.isEmpty(plan.getFinish_time())) {
                        toSetMainRoleNewPlan(activity, null);
                    } else {
                        toMainRolePlanState(activity, plan, false);
                    }
                }
            });
        } else {
            // setOnClickListener makes the view clickable even when given null, so clickable is
            // turned off afterwards; swapping the two lines would leave a clickable card.
            card.setOnClickListener(null);
            card.setClickable(false);
        }
    }

    private void bindRunningPlan(Context context, LinearLayout card, PlanBean plan, WeightEntity lastWeight, String unit) {
        // Without a weighing the weight is 0. The keep branch shows it as 0, and the loss or gain
        // branch replaces it with the start weight.
        float weight = lastWeight != null ? lastWeight.getWeight() : 0f;
        // The elapsed and total day counts feed the summary text and, for keep plans, also the
        // percentage.
        long spendDay = TimeUtil.getGapDays(TimeUtil.getCurDate(), plan.getStart_time());
        long totalDay = TimeUtil.getGapDays(plan.getStart_time(), plan.getEnd_time());
        BasePlanUtil.PlanType type = DataManager.checkPlanType(plan);

        String summary;
        String doneLabel;
        String leftLabel;
        float doneValue;
        float leftValue;
        float percent;
        if (type == BasePlanUtil.PlanType.KEEP_WEIGHT) {
            summary = context.getString(R.string.weight_plan_progress_summary2, spendDay, totalDay);
            // Progress of a keep plan is elapsed days over planned days.
            percent = totalDay > 0 ? ((float) spendDay / totalDay * 100.0f) : 0f;
            doneLabel = context.getString(R.string.weight_current, unit);
            doneValue = weight;
            // The sign of diff picks the label and its absolute value is shown. Weight 62 with
            // goal 60 gives diff 2 and the current_weight_add label; 58 gives 2 with
            // current_weight_sub.
            float diff = weight - plan.getWeight_goal();
            leftLabel = context.getString(diff > 0 ? R.string.current_weight_add : R.string.current_weight_sub, unit);
            leftValue = Math.abs(diff);
        } else {
            // Every type other than KEEP_WEIGHT and LOSS_WEIGHT takes the gain texts and
            // direction.
            boolean loss = type == BasePlanUtil.PlanType.LOSS_WEIGHT;
            summary = context.getString(loss ? R.string.weight_plan_progress_summary : R.string.weight_plan_progress_summary3, spendDay, totalDay);
            doneLabel = context.getString(loss ? R.string.weight_losed_label : R.string.weight_added_label, unit);
            leftLabel = context.getString(loss ? R.string.weight_to_lose_label : R.string.weight_to_add_label, unit);
            // No reading, or a reading on the wrong side of the start weight, counts as no change.
            if (weight == 0 || (loss ? weight > plan.getWeight_init() : weight < plan.getWeight_init())) {
                weight = plan.getWeight_init();
            }
            // Loss example: start 80, goal 70 and weight 76 give all 10, changed 4, 40%, done 4
            // and left 6. A weight of 68 caps changed at 10, giving 100% and 0 left.
            float all = Math.abs(plan.getWeight_goal() - plan.getWeight_init());
            float changed = Math.min(all, Math.abs(weight - plan.getWeight_init()));
            percent = all > 0 ? changed / all * 100.0f : 0f;
            doneValue = changed;
            leftValue = Math.max(0f, all - changed);
        }

        TextView summaryTv = newText(context, 13, R.color.black45);
        summaryTv.setText(summary);
        card.addView(summaryTv);

        // The platform horizontal style gives a determinate bar that setMax and setProgress fill.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The value is clamped to 0..100 and rounded, e.g. a keep plan 12 days into a 10-day span
        // gives 120 and shows 100.
        progressBar.setProgress(Math.round(Math.max(0f, Math.min(100f, percent))));
        // The bar height and margins are 8 dp turned into pixels.
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 8));
        barParams.topMargin = dp(context, 8);
        barParams.bottomMargin = dp(context, 8);
        card.addView(progressBar, barParams);

        LinearLayout values = new LinearLayout(context);
        values.setOrientation(LinearLayout.HORIZONTAL);
        // The three columns hold goal, done and remaining, each value passed through
        // getWeightExchangeValue for the user's unit.
        values.addView(valueColumn(context, context.getString(R.string.weight_goal_label, unit),
                StandardUtil.getWeightExchangeValue(context, plan.getWeight_goal(), "", (byte) 1)), columnParams());
        values.addView(valueColumn(context, doneLabel,
                StandardUtil.getWeightExchangeValue(context, doneValue, "", (byte) 1)), columnParams());
        values.addView(valueColumn(context, leftLabel,
                StandardUtil.getWeightExchangeValue(context, leftValue, "", (byte) 1)), columnParams());
        card.addView(values);
    }

    private void bindFinishedPlan(Context context, LinearLayout card, PlanBean plan, String unit) {
        TextView state = newText(context, 14, R.color.black85);
        // planIsFinish picks between the goal-reached and goal-missed messages.
        state.setText(DataManager.planIsFinish(plan) ? R.string.mian_to_goload_finish_tips : R.string.mian_goload_no_fnish_tips);
        card.addView(state);
        // Without a final weight the start weight is used, which shows a change of 0.
        float change = (plan.getWeight_final() > 0 ? plan.getWeight_final() : plan.getWeight_init()) - plan.getWeight_init();
        TextView summary = newText(context, 13, R.color.black45);
        // The line shows the start and finish dates and then the change. A positive change uses
        // the gain text; the loss text covers everything else, including 0.
        summary.setText(TimeUtil.formatTime(plan.getStart_time(), "yyyy-MM-dd")
                + " ~ " + TimeUtil.formatTime(plan.getFinish_time(), "yyyy-MM-dd")
                + "  " + context.getString(change > 0 ? R.string.roleWeightGain : R.string.roleWeightLoss)
                + StandardUtil.getWeightExchangeValue(context, Math.abs(change), "", (byte) 1) + unit);
        card.addView(summary);
    }

    private LinearLayout valueColumn(Context context, String label, String value) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView valueTv = newText(context, 18, R.color.black85);
        valueTv.setText(value);
        column.addView(valueTv);
        TextView labelTv = newText(context, 11, R.color.black45);
        labelTv.setText(label);
        column.addView(labelTv);
        return column;
    }

    private LinearLayout.LayoutParams columnParams() {
        // Width 0 with weight 1 splits the row evenly between the columns.
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
    }

    private TextView newText(Context context, int sp, int colorRes) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(context.getResources().getColor(colorRes));
        return textView;
    }

    private static int dp(Context context, int dp) {
        // The value is rounded to the nearest pixel, e.g. 16 dp at density 3 gives 48.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}

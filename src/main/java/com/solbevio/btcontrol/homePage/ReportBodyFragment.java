/*
 * Shows one body-composition report for the measurement held by ReportActivity. onCreateView
 * inflates a small shell at once and inflates the large content layout with AsyncLayoutInflater.
 * ButterKnife binds the views only when that content arrives. initContentViews then loads the
 * role, the previous measurement and about thirty days of history on a worker thread and posts
 * back to the main looper. There updateView fills each card from the shared volatile fields
 * weightEntity, roleInfo, beforeWeight and last30Weights. getBodilyLeve then picks a push category
 * on a second worker thread and stores the first matching PushInfo. onDestroyView unbinds the
 * views and nulls unbinder, which the posted refresh checks.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanSetingActivity;
import com.solbevio.btcontrol.helper.ReportControlUtils;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.helper.illness.Diabetes;
import com.solbevio.btcontrol.helper.illness.FattyLive;
import com.solbevio.btcontrol.helper.illness.HighBlood;
import com.solbevio.btcontrol.helper.illness.Hyperlipidemia;
import com.solbevio.btcontrol.helper.illness.IllnessBase;
import com.solbevio.btcontrol.homePage.manager.target.TargetEngin;
import com.solbevio.btcontrol.report.ReportBodyItem;
import com.solbevio.btcontrol.report.Rn8Data;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.btcontrol.view.BodyShapeIndicator;
import com.solbevio.btcontrol.view.DiseaseRiskView;
import com.solbevio.btcontrol.view.ReportBodyImageView;
import com.solbevio.btcontrol.view.ReportBodyItemLevelView;
import com.solbevio.btcontrol.view.ReportBodyPartLevelView;
import com.solbevio.btcontrol.view.ReportWeightControlView;
import com.solbevio.btcontrol.view.VerticalRankView;
import com.solbevio.btcontrol.view.WeightGoalPanView;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.db.PushDataDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.WeightTrendTypeUtils;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.ReportTrendView;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.Utils.WeightTrendDataLogic;
import com.github.mikephil.charting.data.Unit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The fragment must be hosted by ReportActivity, because initView casts getActivity() to that type
 * and reads the measurement from it.
 */
public class ReportBodyFragment extends LazyFragment {

    private static final String TAG = "ReportBodyFragment";

    @BindView(10899)
    TextView mBodyWeightUnittv;
    @BindView(10906)
    TextView mReportBodyWeightValueTv;
    @BindView(15949)
    TextView mReportBodyWaterLevelStrTv;
    @BindView(10904)
    ReportBodyItemLevelView mReportBodyWaterLevel;
    @BindView(15947)
    TextView mReportBodyFatLevelStrTv;
    @BindView(10902)
    ReportBodyItemLevelView mReportBodyFatLevel;
    @BindView(15948)
    TextView mReportBodyProtinLevelStrTv;
    @BindView(10903)
    ReportBodyItemLevelView mReportBodyProtinLevel;
    @BindView(15946)
    TextView mReportBodyBoneLevelStrTv;
    @BindView(10901)
    ReportBodyItemLevelView mReportBodyBoneLevel;

    @BindView(15960)
    BodyShapeIndicator mReportBodyShapeIndicator;
    @BindView(15962)
    TextView mReportBodyShapeTv;
    @BindView(15961)
    TextView mReportBodyShapeSuggestionTv;
    @BindView(10900)
    ReportBodyImageView mReportBodyPanIcon;

    @BindView(12308)
    TextView mFatControlValueTv;
    @BindView(15128)
    TextView mMuscleControlValueTv;
    @BindView(12307)
    TextView mFatControlUnitTv;
    @BindView(18436)
    TextView mWeightControlUnitTv;
    @BindView(15127)
    TextView mMuscleControlUnitTv;

    @BindView(18437)
    TextView mWeightControlValueTv;

    @BindView(12305)
    ReportWeightControlView mFatControlBar;

    @BindView(15125)
    ReportWeightControlView mMuscleControlBar;

    @BindView(18434)
    ReportWeightControlView mWeightControlBar;
    @BindView(13080)
    TextView mIdealWeightTv;
    @BindView(13079)
    TextView mWeightControlSuggestionTv;
    /**
     * The role's latest stored measurement before weightEntity's weight_time. It is null when
     * there is none, and then the first change row of each trend card is hidden.
     */
    private volatile WeightEntity beforeWeight;

    /**
     * The measurement being reported, taken from ReportActivity in initView; every update method
     * reads it.
     */
    private volatile WeightEntity weightEntity;

    /**
     * Loaded on the worker thread in initContentViews and passed to the standards and control
     * helpers when the cards are filled.
     */
    private volatile RoleInfo roleInfo;

    /**
     * Bound to the main looper so results from worker threads can be handed back to view code.
     */
    private volatile Handler mHandler = new Handler(Looper.getMainLooper());

    private volatile ReportActivity activity;

    /**
     * Written only on the main thread, inside the runnable posted by loadBroadCastView; it stays
     * null when no push matches.
     */
    private PushInfo pushInfo;

    /**
     * Measurements from thirty days before the measurement date up to measure_time. Only the size
     * and the entry at index 0 are read directly; the whole list feeds the trend charts.
     */
    private volatile List<WeightEntity> last30Weights;


    @BindView(10924)
    TextView mPartLaFatTv;
    @BindView(10923)
    TextView mPartLaFatLevelStrTv;
    @BindView(10944)
    ReportBodyPartLevelView mPartLaFatLevel;
    @BindView(10925)
    TextView mPartLaMuscleValueTv;

    @BindView(10920)
    TextView mPartfmFatTv;
    @BindView(10919)
    TextView mPartfmFatLevelStrTv;
    @BindView(10941)
    ReportBodyPartLevelView mPartfmFatLevel;
    @BindView(10921)
    TextView mPartFmMuscleValueTv;

    @BindView(10927)
    TextView mPartllFatTv;
    @BindView(10926)
    TextView mPartllFatLevelStrTv;
    @BindView(10948)
    ReportBodyPartLevelView mPartllFatLevel;
    @BindView(10928)
    TextView mPartLlMuscleValueTv;

    @BindView(10968)
    TextView mPartRaFatTv;
    @BindView(10967)
    TextView mPartRaFatLevelStrTv;
    @BindView(10961)
    ReportBodyPartLevelView mPartRaFatLevel;
    @BindView(10969)
    TextView mPartRaMuscleValueTv;

    @BindView(10971)
    TextView mPartRlFatTv;
    @BindView(10970)
    TextView mPartRlFatLevelStrTv;
    @BindView(10964)
    ReportBodyPartLevelView mPartRlFatLevel;
    @BindView(10972)
    TextView mPartRlMuscleValueTv;

    @BindView(10960)
    TextView mPartMuscleTitleTv;

    /**
     * Non-null only between the ButterKnife bind in the inflate callback and onDestroyView. The
     * posted refresh uses it as the sign that the content views exist.
     */
    Unbinder unbinder;

    /**
     * Holder in the shell layout; the asynchronously inflated content replaces whatever it held.
     */
    FrameLayout mContentContainerView;

    @BindView(15950)
    View mPartFatCard;

    @BindView(15951)
    View mPartMuscleCard;

    @BindView(15942)
    ImageView mDiseaseRiskTipsIcon;

    @BindView(12943)
    TextView mHighBloodLevelTv;
    @BindView(12944)
    DiseaseRiskView mHighBloodRiskLevel;
    @BindView(12325)
    TextView mFattyLiveLevelTv;
    @BindView(12326)
    DiseaseRiskView mFattyLiveLevel;
    @BindView(13049)
    TextView mHyperlipidemiaLevelTv;
    @BindView(13050)
    DiseaseRiskView mHyperlipidemiaLevel;
    @BindView(11945)
    TextView mDiabetesLevelTv;
    @BindView(11946)
    DiseaseRiskView mDiabetesLevel;
    @BindView(15954)
    VerticalRankView mBmiRankView;
    @BindView(15952)
    VerticalRankView mBfpRankView;
    @BindView(15955)
    VerticalRankView mInnerFatRankView;
    /**
     * The tab views come from the shell through findViewById, not ButterKnife, so they can be used
     * before the content layout is bound.
     */
    View mReportTabData;
    View mReportTabBody;

    @BindView(15982)
    View mRecentWeightTrendEmptyView;
    @BindView(18483)
    ReportTrendView mRecentWeightTrendView;
    @BindView(18412)
    ImageView mRecentWeightChangeIcon1;
    @BindView(18413)
    ImageView mRecentWeightChangeIcon2;
    @BindView(15959)
    TextView mRecentWeightChangeTitleTv;
    @BindView(18411)
    TextView mRecentWeightChangeLabel2;
    @BindView(18417)
    TextView mRecentWeightChangeValue1;
    @BindView(18418)
    TextView mRecentWeightChangeValue2;
    @BindView(18415)
    TextView mRecentWeightChangeTime1;
    @BindView(18416)
    TextView mRecentWeightChangeTime2;
    @BindView(18419)
    View mRecentWeightChangeView1;
    @BindView(18420)
    View mRecentWeightChangeView2;

    @BindView(15941)
    View mRecentBfpTrendEmptyView;
    @BindView(10820)
    ReportTrendView mRecentBfpTrendView;
    @BindView(10811)
    ImageView mRecentBfpChangeIcon1;
    @BindView(10812)
    ImageView mRecentBfpChangeIcon2;
    @BindView(15958)
    TextView mRecentBfpChangeTitleTv;
    @BindView(10810)
    TextView mRecentBfpChangeLabel2;
    @BindView(10816)
    TextView mRecentBfpChangeValue1;
    @BindView(10817)
    TextView mRecentBfpChangeValue2;
    @BindView(10814)
    TextView mRecentBfpChangeTime1;
    @BindView(10815)
    TextView mRecentBfpChangeTime2;
    @BindView(10818)
    View mRecentBfpChangeView1;
    @BindView(10819)
    View mRecentBfpChangeView2;
    @BindView(18444)
    TextView mTargetLabelTv;
    @BindView(18446)
    TextView mTargetValueTv;
    @BindView(17528)
    TextView mTargetSetTv;
    @BindView(18443)
    ImageView mTargetFinishIcon;
    @BindView(12651)
    TextView mTargetFinishTitle;
    @BindView(12650)
    TextView mTargetFinishSummary;
    @BindView(15963)
    View mTargetFinishView;
    @BindView(18445)
    WeightGoalPanView mTargetProgressPercentView;
    @BindView(18460)
    TextView mTargetLosedLabel;
    @BindView(18481)
    TextView mTargetToLoseLabel;
    @BindView(18461)
    TextView mTargetLosedTv;
    @BindView(18482)
    TextView mTargetToLoseTv;
    @BindView(15965)
    TextView mTargetModifyTv;
    @BindView(15966)
    TextView mTargetProgressSummaryTv;
    @BindView(15964)
    View mTargetProgressView;
    /**
     * Loaded once in onCreate and reused by several cards. Each use checks for null first.
     */
    private Typeface mDDBoldTypeFace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the asset once per fragment keeps each refresh from reopening the font file.
        mDDBoldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // mParentView is declared in the superclass; it holds the shell that is returned at once
        // while the heavy content is still inflating.
        mParentView = inflater.inflate(R.layout.fragment_report_body, container,
                false);
        // initParentView must run first, because initView attaches click listeners to the tab
        // views it looks up.
        initParentView();
        initView();
        // Records a page-view analytics event each time the view is created.
        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_ANALYZE_PV");


        // AsyncLayoutInflater inflates off the main thread and delivers its callback on the main
        // thread, so binding and adding the view happen on the UI thread.
        new AsyncLayoutInflater(getContext())
                .inflate(R.layout.fragment_report_body_content, null, (view, resid, parent) -> {
                    // The callback can arrive after the user has left. Binding into a finishing or
                    // destroyed activity is skipped, and unbinder then stays null.
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()
                            || activity.isDestroyed()) {
                        return;
                    }

                    // Only from here on are the @BindView fields set, and unbinder becomes the
                    // marker that they are.
                    unbinder = ButterKnife.bind(ReportBodyFragment.this, view);
                    // initContentViews uses bound views and starts the data load, so it has to
                    // follow the bind.
                    initContentViews();

                    // Clears any placeholder in the holder so that only the real content remains.
                    mContentContainerView.removeAllViews();

                    mContentContainerView.addView(view);
                });
        return mParentView;
    }

    /**
     * Nothing is refreshed on resume; the report data loads once per view creation.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    private void initParentView() {
        mContentContainerView = mParentView.findViewById(R.id.content_container_view);
        mReportTabData = mParentView.findViewById(R.id.report_tab_data);
        mReportTabBody = mParentView.findViewById(R.id.report_tab_body);
    }

    private void initView() {
        // If the host is not a ReportActivity, this cast throws ClassCastException.
        activity = (ReportActivity) getActivity();
        // The measurement is read once here, on the main thread, before any worker thread reads
        // it.
        weightEntity = activity.getWeightEntity();
        mReportTabData.setOnClickListener(view -> {
            // The instanceof test also guards against a null activity field.
            if (activity instanceof ReportActivity) {
                // Asks the host to show its fragment at index 0, the one reached from the data
                // tab.
                activity.switchFragment(0);
            }
        });
        // This listener is empty, so clicking the body tab has no effect here.
        mReportTabBody.setOnClickListener(view -> {
        });
    }

    private void initContentViews() {
        // The disease-risk tips icon opens IllnessExplainActivity.
        mDiseaseRiskTipsIcon.setOnClickListener(view -> {
            Intent i = new Intent(getActivity(), IllnessExplainActivity.class);
            startActivity(i);
        });
        // The database and account lookups below run off the main thread.
        ThreadUtil.executeThread(() -> {
            roleInfo = Account.getInstance(activity).getRoleInfo();
            // Looks up the role's last record before this measurement's weight_time, keyed by role
            // id.
            beforeWeight = WeightDataDB.getInstance(getActivity())
                    .findLastRoleDataByTimeAndRoleId(weightEntity.getWeight_time(), roleInfo.getId());
            // substring(0, 10) keeps the leading date part of measure_time. It throws
            // StringIndexOutOfBoundsException if the string is shorter than ten characters.
            String measure_time = weightEntity.getMeasure_time();
            String substring = measure_time.substring(0, 10);
            // The window starts thirty days before the measurement date and ends at the full
            // measure_time.
            String last_month = TimeUtil.addDay(substring, -30);
            last30Weights = new WeightTrendDataLogic(getActivity()).getReportWeight(last_month, measure_time);


            // updateView must run before getBodilyLeve. Both run on the main thread because
            // mHandler uses the main looper. Once onDestroyView has unbound the views, the user
            // has left and nothing is refreshed.
            mHandler.post(() -> {
                if (unbinder == null) {
                    return;
                }
                updateView();
                getBodilyLeve();
            });
        });
    }

    /**
     * Each helper fills one card from the shared fields. No helper catches exceptions, so an
     * exception in one skips every card after it.
     */
    private void updateView() {
        updateBodyPan();
        updateBodyShape();
        updateRn8();
        updateWeightControl();
        updateRecentTrend();
        updateDiseaseRisk();
        updateRankView();
        updateTargetView();
    }

    /**
     * Three states: no current plan shows a prompt to set a goal; a plan with an empty finish_time
     * shows progress by plan type; a finished plan shows a summary.
     */
    private void updateTargetView() {
        Context context = getContext();
        PlanBean plan = Account.getInstance(context).getCurPlan();
        String unit = StandardUtil.getWeightExchangeUnit(context);
        if (mDDBoldTypeFace != null) {
            mTargetValueTv.setTypeface(mDDBoldTypeFace);
            mTargetLosedTv.setTypeface(mDDBoldTypeFace);
            mTargetToLoseTv.setTypeface(mDDBoldTypeFace);
        }
        mTargetLabelTv.setText(getString(R.string.weight_goal_label, unit));
        mTargetSetTv.setOnClickListener(view -> {
            TargetEngin.toSetMainRoleNewPlan(getActivity(), null);
        });
        // Only the main role sees the set-goal link. INVISIBLE keeps its layout space so the
        // header does not shift.
        if (Account.getInstance(context).isMainRole()) {
            mTargetSetTv.setVisibility(View.VISIBLE);
        } else {
            mTargetSetTv.setVisibility(View.INVISIBLE);
        }
        // With no plan, the finish panel doubles as the empty state, showing the no-goal icon and
        // a set-goal hint.
        if (plan == null) {
            mTargetFinishView.setVisibility(View.VISIBLE);
            mTargetProgressView.setVisibility(View.GONE);
            mTargetFinishIcon.setImageResource(R.mipmap.main_user_no_goal_icon);
            mTargetFinishTitle.setText("");
            mTargetFinishSummary.setText(R.string.set_goal_hint);
            return;
        }
        // The modify link reopens plan settings with the plan's start time and the plan itself.
        mTargetModifyTv.setOnClickListener(view -> {
            PlanSetingActivity.toPlanSetingActivity(getActivity(), plan.getStart_time(), plan);
        });
        if (Account.getInstance(context).isMainRole()) {
            mTargetModifyTv.setVisibility(View.VISIBLE);
        } else {
            mTargetModifyTv.setVisibility(View.INVISIBLE);
        }
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        String curUnit = StandardUtil.getWeightExchangeUnit(context);
        // This weight may be replaced by the plan's starting weight below, so that progress never
        // goes negative.
        float weight = weightEntity.getWeight();
        // An empty finish_time means the plan is still running.
        if (TextUtils.isEmpty(plan.getFinish_time())) {
            mTargetFinishView.setVisibility(View.GONE);
            mTargetProgressView.setVisibility(View.VISIBLE);
            // Weight-loss plan: progress is the share of the planned loss already reached.
            if (DataManager.checkPlanType(plan) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                mTargetLosedLabel.setText(getString(R.string.weight_losed_label, unit));
                mTargetToLoseLabel.setText(getString(R.string.weight_to_lose_label, unit));
                long spendDay = TimeUtil.getGapDays(TimeUtil.getCurDate(), plan.getStart_time());
                long totalDay = TimeUtil.getGapDays(plan.getStart_time(), plan.getEnd_time());
                mTargetProgressSummaryTv.setText(context.getString(R.string.weight_plan_progress_summary, spendDay, totalDay));
                float losed = 0f;
                // A missing weight (0) or a weight above the start counts as no loss. Example:
                // start 80, goal 70, current 83 gives weight 80 and a loss of 0.
                if (weight == 0 || weight > plan.getWeight_init()) {
                    weight = plan.getWeight_init();
                }
                // Example: start 80, goal 70, current 76 gives a loss of 4 out of 10, so percent
                // is 40. At a current 68 the loss of 12 is capped to 10, percent is 100 and the
                // remainder is 0.
                losed = Math.abs(weight - plan.getWeight_init());
                float allLost = Math.abs(plan.getWeight_goal() - plan.getWeight_init());
                losed = losed > allLost ? allLost : losed;
                float percent = (losed / allLost) * 100.0f;
                mTargetProgressPercentView.setPercent(percent);
                mTargetValueTv.setText(StandardUtil.getWeightExchangeValue(context, plan.getWeight_goal(),
                        "", (byte) 1));
                mTargetLosedTv.setText(StandardUtil.getWeightExchangeValue(context, losed,
                        "", (byte) 1));
                // The max keeps the remainder at zero or above even if rounding leaves allLost a
                // little below losed.
                float toLose = Math.max(0.0f, allLost - losed);
                mTargetToLoseTv.setText(StandardUtil.getWeightExchangeValue(context, toLose,
                        "", (byte) 1));
            } else if (DataManager.checkPlanType(plan) == BasePlanUtil.PlanType.KEEP_WEIGHT) {
                // Keep-weight plan: progress is time-based, not weight-based.
                long spendDay = TimeUtil.getGapDays(TimeUtil.getCurDate(), plan.getStart_time());
                long totalDay = TimeUtil.getGapDays(plan.getStart_time(), plan.getEnd_time());
                mTargetProgressSummaryTv.setText(context.getString(R.string.weight_plan_progress_summary2, spendDay, totalDay));
                // Example: 15 days spent of 60 gives 25 percent. A zero-length plan shows 0
                // instead of dividing by zero.
                float percent = totalDay > 0 ? ((float) spendDay / totalDay * 100.0f) : 0f;
                mTargetProgressPercentView.setPercent(percent);
                mTargetValueTv.setText(StandardUtil.getWeightExchangeValue(context, plan.getWeight_goal(),
                        "", (byte) 1));
                mTargetLosedLabel.setText(getString(R.string.weight_current, unit));
                mTargetLosedTv.setText(StandardUtil.getWeightExchangeValue(context, weight,
                        "", (byte) 1));
                // The sign chooses the label. Example: current 62, goal 60 gives toAdd 2, the gain
                // label and a shown value of 2; current 58 gives the other label and also 2.
                float toAdd = weight - plan.getWeight_goal();
                mTargetToLoseLabel.setText(getString(toAdd > 0 ? R.string.current_weight_add : R.string.current_weight_sub, unit));
                mTargetToLoseTv.setText(StandardUtil.getWeightExchangeValue(context, Math.abs(toAdd),
                        "", (byte) 1));
            } else {
                // Every other plan type is shown as a gain plan, which mirrors the loss branch
                // with the clamp reversed.
                mTargetLosedLabel.setText(getString(R.string.weight_added_label, unit));
                mTargetToLoseLabel.setText(getString(R.string.weight_to_add_label, unit));
                long spendDay = TimeUtil.getGapDays(TimeUtil.getCurDate(), plan.getStart_time());
                long totalDay = TimeUtil.getGapDays(plan.getStart_time(), plan.getEnd_time());
                mTargetProgressSummaryTv.setText(context.getString(R.string.weight_plan_progress_summary3, spendDay, totalDay));
                float losed = 0f;
                // A missing weight or a weight below the start counts as no gain. Example: start
                // 50, goal 55, current 52 gives 2 of 5, which is 40 percent.
                if (weight == 0 || weight < plan.getWeight_init()) {
                    weight = plan.getWeight_init();
                }
                losed = Math.abs(weight - plan.getWeight_init());
                float allLost = Math.abs(plan.getWeight_goal() - plan.getWeight_init());
                losed = losed > allLost ? allLost : losed;
                float percent = (losed / allLost) * 100.0f;
                mTargetProgressPercentView.setPercent(percent);
                mTargetValueTv.setText(StandardUtil.getWeightExchangeValue(context, plan.getWeight_goal(),
                        "", (byte) 1));
                mTargetLosedTv.setText(StandardUtil.getWeightExchangeValue(context, losed,
                        "", (byte) 1));
                float toLose = Math.max(0.0f, allLost - losed);
                mTargetToLoseTv.setText(StandardUtil.getWeightExchangeValue(context, toLose,
                        "", (byte) 1));
            }
        } else {
            // A plan with a finish_time is over; planIsFinish decides between the success and the
            // not-reached icon and title.
            mTargetFinishView.setVisibility(View.VISIBLE);
            mTargetProgressView.setVisibility(View.GONE);
            if (DataManager.planIsFinish(plan)) {
                mTargetFinishIcon.setImageResource(R.mipmap.gloabl_finish_icon);
                mTargetFinishTitle.setText(R.string.mian_to_goload_finish_tips);
            } else {
                mTargetFinishIcon.setImageResource(R.mipmap.main_user_no_goal_icon);
                mTargetFinishTitle.setText(R.string.mian_goload_no_fnish_tips);
            }
            // Adds one to the gap between the finish and start dates so that the day count
            // includes both ends.
            long dates = TimeUtil.getGapDays(plan.getFinish_time(), plan.getStart_time()) + 1;
            // Uses weight_final when it is positive; otherwise the start weight, which gives a
            // change of 0. Example: start 80, final 75 gives -5, the loss text and 5 in the user's
            // unit.
            float weightAdd = (plan.getWeight_final() > 0 ? plan.getWeight_final() : plan.getWeight_init()) - plan.getWeight_init();
            // This prefix is a fixed literal, not a string resource, and is joined with the day
            // count and the change text.
            String keep = "坚持";
            String summary = keep + dates + "天, " + (weightAdd > 0 ? context.getString(R.string.roleWeightGain)
                    : context.getString(R.string.roleWeightLoss))
                    + StandardUtil.getWeightExchangeValue(context, Math.abs(weightAdd),
                    "", (byte) 1) + curUnit;
            mTargetFinishSummary.setText(summary);
        }

    }

    /**
     * Each rank bar compares the user's value with the role's average. The scale top is the larger
     * of the two divided by 0.8, plus one.
     */
    private void updateRankView() {

        float avgBmi = BodyReportStandardUtils.getAvgBmi(roleInfo, weightEntity);
        float avgBfp = BodyReportStandardUtils.getAvgBfp(roleInfo, weightEntity);
        float avgInnerFat = BodyReportStandardUtils.getAvgInnerFat(roleInfo, weightEntity);

        // A null measurement gives 0 values while the averages are still shown.
        float bmi = weightEntity != null ? weightEntity.getBmi() : 0.0f;
        float bfp = weightEntity != null ? weightEntity.getAxunge() : 0.0f;
        float innerFat = weightEntity != null ? weightEntity.getViscera() : 0.0f;

        float maxBmi = Math.max(bmi, avgBmi);
        float maxBfp = Math.max(bfp, avgBfp);
        float maxInnerFat = Math.max(innerFat, avgInnerFat);

        // Example: BMI 24 against an average of 22 gives max 24, so the scale top is 24 / 0.8 + 1
        // = 31 and the taller bar fills about 77 percent.
        maxBmi = maxBmi / 0.8f + 1.0f;
        maxBfp = maxBfp / 0.8f + 1.0f;
        maxInnerFat = maxInnerFat / 0.8f + 1.0f;

        mBmiRankView.setDatas(bmi, avgBmi, maxBmi, "");
        mBfpRankView.setDatas(bfp, avgBfp, maxBfp, "");
        // Only the visceral-fat bar gets a unit label; the other two pass an empty string.
        mInnerFatRankView.setDatas(innerFat, avgInnerFat, maxInnerFat, getString(R.string.HaierReport_unit_level));
    }

    private void updateDiseaseRisk() {
        HighBlood highBlood = new HighBlood(weightEntity);
        FattyLive fattyLive = new FattyLive(weightEntity);
        Hyperlipidemia hyperlipidemia = new Hyperlipidemia(weightEntity);
        Diabetes diabetes = new Diabetes(weightEntity);
        // With no measurement, the four risk views keep whatever their layout shows.
        if (weightEntity == null) {
            return;
        }
        bindDiseaseRiskView(highBlood, mHighBloodLevelTv, mHighBloodRiskLevel);
        bindDiseaseRiskView(fattyLive, mFattyLiveLevelTv, mFattyLiveLevel);
        bindDiseaseRiskView(hyperlipidemia, mHyperlipidemiaLevelTv, mHyperlipidemiaLevel);
        bindDiseaseRiskView(diabetes, mDiabetesLevelTv, mDiabetesLevel);

    }

    /**
     * One illness model fills one row: a progress bar and a level text.
     */
    private void bindDiseaseRiskView(IllnessBase illnessBase, TextView textView, DiseaseRiskView riskView) {
        // Risk is shown only for ages 18 to 80 and BMI 16.0 to 40.0, both inclusive. Example: age
        // 17 or BMI 41 clears the row to progress 0 and empty text.
        if (!(weightEntity.getAge() >= 18 && weightEntity.getAge() <= 80 && weightEntity.getBmi() >= 16.0f && weightEntity.getBmi() <= 40.0f)) {
            riskView.setProgress(0);
            textView.setText("");
            return;
        }
        // calTag tells whether the model produced a level for this measurement; if not, the row is
        // cleared the same way.
        if (illnessBase.calTag()) {
            riskView.setProgress(illnessBase.getLevelProgross());
            textView.setText(illnessBase.getLevleText());
        } else {
            riskView.setProgress(0);
            textView.setText("");
        }
    }


    /**
     * Two matching halves, weight and then body-fat percentage. Each sets a title, a change row
     * against beforeWeight, a second change row against the entry at index 0 of last30Weights, and
     * a trend chart or an empty state.
     */
    private void updateRecentTrend() {
        if (mDDBoldTypeFace != null) {
            mRecentWeightChangeValue1.setTypeface(mDDBoldTypeFace);
            mRecentWeightChangeValue2.setTypeface(mDDBoldTypeFace);
            mRecentBfpChangeValue1.setTypeface(mDDBoldTypeFace);
            mRecentBfpChangeValue2.setTypeface(mDDBoldTypeFace);
        }
        Context context = getContext();
        String oneMonth = context.getString(R.string.one_month);

        WeightEntity lastEntity = last30Weights.size() > 0 ? last30Weights.get(0) : null;
        String time = lastEntity != null ? lastEntity.getWeight_time() : "";
        long gap = TimeUtil.getGapDays(time, weightEntity.getWeight_time());
        // The card title puts the localized one-month label in parentheses before the metric name.
        String dateName = "(" + oneMonth +  ")";
        String weightName = dateName + context.getString(R.string.weight);
        String title = context.getString(R.string.report_change_tip, weightName);
        mRecentWeightChangeTitleTv.setText(title);
        // Without both the current and the previous measurement there is nothing to compare, so
        // the chart and both change rows are hidden.
        if (weightEntity != null && beforeWeight != null) {
            mRecentWeightChangeView1.setVisibility(View.VISIBLE);
            mRecentWeightChangeView2.setVisibility(View.VISIBLE);
            // A positive change shows the up arrow; zero or negative shows the down arrow.
            // Example: 70.5 now against 71.0 before gives -0.5, the down arrow and 0.5 plus the
            // unit.
            float weightChange = weightEntity.getWeight() - beforeWeight.getWeight();
            mRecentWeightChangeIcon1.setImageResource(weightChange > 0.0f ? R.mipmap.report_up_icon : R.mipmap.report_down_icon);
            mRecentWeightChangeValue1.setText(StandardUtil.getWeightExchangeValue(getActivity(),
                    Math.abs(weightChange), "", (byte) 1) + StandardUtil.getWeightExchangeUnit(getActivity()));
            // The previous record's time is parsed with a pattern that includes the time of day
            // and shown as a slash-separated date.
            mRecentWeightChangeTime1.setText(TimeUtil.dateFormatChange(beforeWeight.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));
            // The second row appears only when the window holds more than one entry, and it
            // compares with the entry at index 0.
            WeightEntity weightEntity2 = last30Weights.size() > 1 ? last30Weights.get(0) : null;
            if (weightEntity2 != null) {
                mRecentWeightChangeIcon2.setVisibility(View.VISIBLE);
                mRecentWeightChangeValue2.setVisibility(View.VISIBLE);
                mRecentWeightChangeTime2.setVisibility(View.VISIBLE);
                mRecentWeightChangeLabel2.setVisibility(View.VISIBLE);
                weightChange = weightEntity.getWeight() - weightEntity2.getWeight();
                mRecentWeightChangeIcon2.setImageResource(weightChange > 0.0f ? R.mipmap.report_up_icon : R.mipmap.report_down_icon);
                mRecentWeightChangeValue2.setText(StandardUtil.getWeightExchangeValue(getActivity(),
                        Math.abs(weightChange), "", (byte) 1) + StandardUtil.getWeightExchangeUnit(getActivity()));
                // The label gives the whole number of days between that entry and this
                // measurement.
                mRecentWeightChangeLabel2.setText(context.getString(R.string.report_change_day_tip, (int) TimeUtil.getGapDays(weightEntity2.getWeight_time(), weightEntity.getWeight_time())));
                mRecentWeightChangeTime2.setText(TimeUtil.dateFormatChange(weightEntity2.getWeight_time(), "yyyy-MM-dd", "yyyy/MM/dd"));

            } else {
                // INVISIBLE keeps the row's height, so the card does not resize when the second
                // comparison is missing.
                mRecentWeightChangeIcon2.setVisibility(View.INVISIBLE);
                mRecentWeightChangeValue2.setVisibility(View.INVISIBLE);
                mRecentWeightChangeTime2.setVisibility(View.INVISIBLE);
                mRecentWeightChangeLabel2.setVisibility(View.INVISIBLE);
            }
            // true selects the weight series from getUnits.
            List<Unit> weightUnits = getUnits(true, last30Weights);
            mRecentWeightTrendView.setDatas(weightUnits, R.color.trend_weight_rg_color);
            // A line needs at least two points; with fewer, the empty view shows instead of the
            // chart.
            boolean hasWeightTrendData = weightUnits.size() > 1;
            mRecentWeightTrendEmptyView.setVisibility(hasWeightTrendData ? View.GONE : View.VISIBLE);
            mRecentWeightTrendView.setVisibility(hasWeightTrendData ? View.VISIBLE : View.GONE);
        } else {
            mRecentWeightTrendEmptyView.setVisibility(View.VISIBLE);
            mRecentWeightTrendView.setVisibility(View.GONE);
            mRecentWeightChangeView1.setVisibility(View.INVISIBLE);
            mRecentWeightChangeView2.setVisibility(View.INVISIBLE);
        }
        String axungeName = "(" + oneMonth + ")";
        String axungeTip = context.getString(R.string.detailAxunge);
        String axungeTitle = context.getString(R.string.report_change_tip, axungeName + axungeTip);
        mRecentBfpChangeTitleTv.setText(axungeTitle);
        if (weightEntity != null && beforeWeight != null) {
            // !(x > 0) is true for zero, negative and NaN values alike. Such a value on either
            // side shows the empty state, and the return ends the whole method.
            if (!(weightEntity.getAxunge() > 0) || !(beforeWeight.getAxunge() > 0)) {
                mRecentBfpTrendEmptyView.setVisibility(View.VISIBLE);
                mRecentBfpTrendView.setVisibility(View.GONE);
                mRecentBfpChangeView1.setVisibility(View.INVISIBLE);
                mRecentBfpChangeView2.setVisibility(View.INVISIBLE);
                return;
            }
            mRecentBfpChangeView1.setVisibility(View.VISIBLE);
            mRecentBfpChangeView2.setVisibility(View.VISIBLE);
            // The body-fat change is a difference of percentages, formatted through
            // DecimalFormatUtils.getOne with no unit suffix.
            float bfpChange = weightEntity.getAxunge() - beforeWeight.getAxunge();
            mRecentBfpChangeIcon1.setImageResource(bfpChange > 0.0f ? R.mipmap.report_up_icon : R.mipmap.report_down_icon);
            mRecentBfpChangeValue1.setText("" + DecimalFormatUtils.getOne(Math.abs(bfpChange)));
            mRecentBfpChangeTime1.setText(TimeUtil.dateFormatChange(beforeWeight.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));
            WeightEntity weightEntity2 = last30Weights.size() > 1 ? last30Weights.get(0) : null;
            // The second body-fat row also needs a positive body-fat value on the comparison
            // entry.
            if (weightEntity2 != null && weightEntity2.getAxunge() > 0) {
                mRecentBfpChangeIcon2.setVisibility(View.VISIBLE);
                mRecentBfpChangeValue2.setVisibility(View.VISIBLE);
                mRecentBfpChangeTime2.setVisibility(View.VISIBLE);
                mRecentBfpChangeLabel2.setVisibility(View.VISIBLE);
                bfpChange = weightEntity.getAxunge() - weightEntity2.getAxunge();
                mRecentBfpChangeIcon2.setImageResource(bfpChange > 0.0f ? R.mipmap.report_up_icon : R.mipmap.report_down_icon);
                mRecentBfpChangeValue2.setText("" + DecimalFormatUtils.getOne(Math.abs(bfpChange)));
                mRecentBfpChangeLabel2.setText(context.getString(R.string.report_change_day_tip, (int) TimeUtil.getGapDays(weightEntity2.getWeight_time(), weightEntity.getWeight_time())));
                mRecentBfpChangeTime2.setText(TimeUtil.dateFormatChange(weightEntity2.getWeight_time(), "yyyy-MM-dd", "yyyy/MM/dd"));
            } else {
                mRecentBfpChangeIcon2.setVisibility(View.INVISIBLE);
                mRecentBfpChangeValue2.setVisibility(View.INVISIBLE);
                mRecentBfpChangeTime2.setVisibility(View.INVISIBLE);
                mRecentBfpChangeLabel2.setVisibility(View.INVISIBLE);
            }
            // false selects the axunge series.
            List<Unit> axungeUnits = getUnits(false, last30Weights);
            mRecentBfpTrendView.setDatas(axungeUnits, R.color.trend_axunge_rg_color);
            boolean hasBfpTrendData = axungeUnits.size() > 1;
            mRecentBfpTrendEmptyView.setVisibility(hasBfpTrendData ? View.GONE : View.VISIBLE);
            mRecentBfpTrendView.setVisibility(hasBfpTrendData ? View.VISIBLE : View.GONE);
        } else {
            mRecentBfpTrendEmptyView.setVisibility(View.VISIBLE);
            mRecentBfpTrendView.setVisibility(View.GONE);
            mRecentBfpChangeView1.setVisibility(View.INVISIBLE);
            mRecentBfpChangeView2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the weight, muscle and fat control cards from ReportControlUtils. Each card is in one
     * of three states: a signed amount in bold at 20sp with a black85 color and a real bar; no
     * need to control in grey at 15sp with the bar at 50; or, for muscle and fat only, no data in
     * grey with the bar at 0.
     */
    private void updateWeightControl() {

        ReportControlUtils reportControlUtils = new ReportControlUtils(getActivity(), roleInfo, weightEntity);
        // A positive amount means gain and is shown with a leading plus; any other amount gets a
        // minus before its absolute value.
        float weightControl = reportControlUtils.getWeightControl();
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        String curUnit = StandardUtil.getWeightExchangeUnit(getContext());
        mWeightControlUnitTv.setText(curUnit);
        mMuscleControlUnitTv.setText(curUnit);
        mFatControlUnitTv.setText(curUnit);


        // progress types: 1 = weight, 2 = muscle, 3 = body fat
        boolean shouldControlWeight = BodyReportStandardUtils.isShouldControlWeight(reportControlUtils.getTypeProgress(1));
        // Whether to show an amount at all depends on the type's progress value, not on the size
        // of the amount.
        if (shouldControlWeight) {
            String typeWeightValue = StandardUtil.getWeightExchangeValue(getContext(), Math.abs(weightControl), "", (byte) 1);
            if(mDDBoldTypeFace != null){
                mWeightControlValueTv.setTypeface(mDDBoldTypeFace);
            }
            mWeightControlValueTv.setTextColor(getResources().getColor(R.color.black85));
            // Example: -3.2 shows as "-3.2" and selects the second tip text, filled with "3.2" and
            // the unit.
            mWeightControlValueTv.setText(weightControl > 0 ? "+" + typeWeightValue : "-" + typeWeightValue);
            mWeightControlBar.setPercent(reportControlUtils.getTypeProgress(1));
            // TextView.setTextSize(float) is in sp, so 20 and 15 scale with the user's font
            // setting.
            mWeightControlValueTv.setTextSize(20);
            mWeightControlSuggestionTv.setText(weightControl > 0 ? getString(R.string.weight_control_tips_1, (typeWeightValue + curUnit)) : getString(R.string.weight_control_tips_2, (typeWeightValue + curUnit)));
        } else {
            // A null typeface returns the text to the default font, undoing any bold face left
            // from an earlier state.
            mWeightControlValueTv.setTypeface(null);
            mWeightControlValueTv.setTextColor(getResources().getColor(R.color.black25));
            mWeightControlValueTv.setText(R.string.no_need_to_control);
            mWeightControlValueTv.setTextSize(15);
            // Progress 50 puts the marker in the middle of the bar.
            mWeightControlBar.setPercent(50.0f);
            mWeightControlSuggestionTv.setText(R.string.weight_control_tips_3);
        }


        float muscleControl = reportControlUtils.getMuscleControl();

        // Muscle has a no-data state that hides the amount even when one was computed.
        if (!BodyReportStandardUtils.hasMuscleData(weightEntity, roleInfo)) {
            mMuscleControlValueTv.setTypeface(null);
            mMuscleControlValueTv.setTextColor(getResources().getColor(R.color.black25));
            mMuscleControlValueTv.setText(R.string.no_control_data);
            mMuscleControlValueTv.setTextSize(15);
            mMuscleControlBar.setPercent(0.0f);
        } else {
            boolean shouldControlMuscle = BodyReportStandardUtils.isShouldControlWeight(reportControlUtils.getTypeProgress(2));
            if (shouldControlMuscle) {
                if ( mDDBoldTypeFace != null) {
                    mMuscleControlValueTv.setTypeface(mDDBoldTypeFace);
                }
                mMuscleControlValueTv.setTextColor(getResources().getColor(R.color.black85));
                mMuscleControlValueTv.setText((muscleControl > 0 ? "+" : "-") + StandardUtil.getWeightExchangeValue(getContext(), Math.abs(muscleControl), "", (byte) 1));
                mMuscleControlBar.setPercent(reportControlUtils.getTypeProgress(2));
                mMuscleControlValueTv.setTextSize(20);
            } else {
                mMuscleControlValueTv.setTypeface(null);
                mMuscleControlValueTv.setTextColor(getResources().getColor(R.color.black25));
                mMuscleControlValueTv.setText(R.string.no_need_to_control);
                mMuscleControlValueTv.setTextSize(15);
                mMuscleControlBar.setPercent(50.0f);
            }
        }
        float fatControl = reportControlUtils.getAxungeControl();
        // Fat follows the same three states as muscle, with hasBfpData as the gate.
        if (!BodyReportStandardUtils.hasBfpData(weightEntity, roleInfo)) {
            mFatControlValueTv.setTypeface(null);
            mFatControlValueTv.setTextColor(getResources().getColor(R.color.black25));
            mFatControlValueTv.setText(R.string.no_control_data);
            mFatControlValueTv.setTextSize(15);
            mFatControlBar.setPercent(0.0f);
        } else {
            boolean shouldControlFat = BodyReportStandardUtils.isShouldControlWeight(reportControlUtils.getTypeProgress(3));
            if (shouldControlFat) {
                if ( mDDBoldTypeFace != null) {
                    mFatControlValueTv.setTypeface(mDDBoldTypeFace);
                }
                mFatControlValueTv.setTextColor(getResources().getColor(R.color.black85));
                mFatControlValueTv.setText((fatControl > 0 ? "+" : "-") + StandardUtil.getWeightExchangeValue(getContext(), Math.abs(fatControl), "", (byte) 1));
                mFatControlBar.setPercent(reportControlUtils.getTypeProgress(3));
                mFatControlValueTv.setTextSize(20);

            } else {
                mFatControlValueTv.setTypeface(null);
                mFatControlValueTv.setTextColor(getResources().getColor(R.color.black25));
                mFatControlValueTv.setText(R.string.no_need_to_control);
                mFatControlValueTv.setTextSize(15);
                mFatControlBar.setPercent(50.0f);
            }
        }

        // getBw supplies the ideal weight, shown in the user's weight unit.
        float bw = reportControlUtils.getBw();
        mIdealWeightTv.setText(getString(R.string.ideal_weight, StandardUtil.getWeightExchangeValue(getContext(), bw, "", (byte) 1), StandardUtil.getWeightExchangeUnit(getContext())));

    }

    /**
     * The segment fat and muscle cards show only when hasRn8 holds. Each of the five segments gets
     * a fat percentage, a level text and color, a level bar and a muscle mass in the user's unit.
     */
    private void updateRn8() {
        if (BodyReportStandardUtils.hasRn8(roleInfo, weightEntity)) {
            mPartFatCard.setVisibility(View.VISIBLE);
            mPartMuscleCard.setVisibility(View.VISIBLE);
            String weightUnit = StandardUtil.getWeightExchangeUnit(getContext());
            mPartMuscleTitleTv.setText(getString(R.string.report_body_part_muscle_title, weightUnit));
            Rn8Data rn8Data = BodyReportStandardUtils.getRn8Data(getContext(), roleInfo, weightEntity);
            // "#0.0" keeps exactly one decimal. Example: 23.456 becomes "23.5" and 0.04 becomes
            // "0.0".
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");

            mPartLaFatTv.setText(decimalFormat.format(rn8Data.getLaFatP()));
            int color1 = ColorUtils.getColor(getContext(), rn8Data.getLaFatLevelColor());
            mPartLaFatLevelStrTv.setText(rn8Data.getLaFatLevelStr());
            mPartLaFatLevelStrTv.setTextColor(color1);
            mPartLaFatLevel.setDatas(rn8Data.getLaFatLevel());
            mPartLaMuscleValueTv.setText(StandardUtil.getWeightExchangeValue(getContext(), rn8Data.getLaMuscleM(), "", (byte) 1));
            mPartfmFatTv.setText(decimalFormat.format(rn8Data.getFmFatP()));
            mPartfmFatLevelStrTv.setText(rn8Data.getFmFatLevelStr());
            int color2 = ColorUtils.getColor(getContext(), rn8Data.getFmFatLevelColor());
            mPartfmFatLevelStrTv.setTextColor(color2);
            mPartfmFatLevel.setDatas(rn8Data.getFmFatLevel());
            mPartFmMuscleValueTv.setText(StandardUtil.getWeightExchangeValue(getContext(), rn8Data.getFmMuscleM(), "", (byte) 1));
            mPartllFatTv.setText(decimalFormat.format(rn8Data.getLlFatP()));
            mPartllFatLevelStrTv.setText(rn8Data.getLlFatLevelStr());
            int color3 = ColorUtils.getColor(getContext(), rn8Data.getLlFatLevelColor());
            mPartllFatLevelStrTv.setTextColor(color3);
            mPartllFatLevel.setDatas(rn8Data.getLlFatLevel());
            mPartLlMuscleValueTv.setText(StandardUtil.getWeightExchangeValue(getContext(), rn8Data.getLlMuscleM(), "", (byte) 1));
            mPartRaFatTv.setText(decimalFormat.format(rn8Data.getRaFatP()));
            mPartRaFatLevelStrTv.setText(rn8Data.getRaFatLevelStr());
            int color4 = ColorUtils.getColor(getContext(), rn8Data.getRaFatLevelColor());
            mPartRaFatLevelStrTv.setTextColor(color4);
            mPartRaFatLevel.setDatas(rn8Data.getRaFatLevel());
            mPartRaMuscleValueTv.setText(StandardUtil.getWeightExchangeValue(getContext(), rn8Data.getRaMuscleM(), "", (byte) 1));
            mPartRlFatTv.setText(decimalFormat.format(rn8Data.getRlFatP()));
            mPartRlFatLevelStrTv.setText(rn8Data.getRlFatLevelStr());
            int color5 = ColorUtils.getColor(getContext(), rn8Data.getRlFatLevelColor());
            mPartRlFatLevelStrTv.setTextColor(color5);
            mPartRlFatLevel.setDatas(rn8Data.getRlFatLevel());
            mPartRlMuscleValueTv.setText(StandardUtil.getWeightExchangeValue(getContext(), rn8Data.getRlMuscleM(), "", (byte) 1));


        } else {
            // GONE takes both cards out of the layout, so the cards below move up.
            mPartFatCard.setVisibility(View.GONE);
            mPartMuscleCard.setVisibility(View.GONE);
        }
    }

    /**
     * A negative shape type gets the lighter black45 suggestion color; zero or above gets black65.
     */
    private void updateBodyShape() {
        int shapeType = BodyReportStandardUtils.getBodyShapeType(roleInfo, weightEntity);
        // The indicator receives the BMI standards and the view-specific body-fat standards to
        // place the measurement on its grid.
        mReportBodyShapeIndicator.setDatas(weightEntity, BodyReportStandardUtils.bodyShapeBmiStandards(roleInfo, weightEntity),
                BodyReportStandardUtils.bodyShapeBfpStandardsForView(roleInfo, weightEntity), shapeType);
        mReportBodyShapeTv.setText(BodyReportStandardUtils.getBodyShapeTypeName(getContext(), shapeType));
        mReportBodyShapeSuggestionTv.setText(BodyReportStandardUtils.getBodyShapeSuggestion(getContext(), shapeType));
        if (shapeType < 0) {
            mReportBodyShapeSuggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black45));
        } else {
            mReportBodyShapeSuggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black65));
        }
    }

    /**
     * The composition pan and its four item bars show only for a non-child measurement that has
     * body data. Otherwise the pan shows the unselected figure and the items are cleared, while
     * the weight is still shown.
     */
    private void updateBodyPan() {
        boolean hasBodyData = BodyReportStandardUtils.hasBodyData(weightEntity);
        boolean child = BodyReportStandardUtils.isChild(weightEntity);
        byte sex = BodyReportStandardUtils.getSex(roleInfo, weightEntity);
        if (mDDBoldTypeFace != null) {
            mReportBodyWeightValueTv.setTypeface(mDDBoldTypeFace);
        }
        String curUnit = StandardUtil.getWeightExchangeUnit(getContext());
        mBodyWeightUnittv.setText(getString(R.string.report_body_analysis_hint, curUnit));
        if (!child && hasBodyData) {
            // Sex 1 picks the male figure; any other value picks the female one.
            mReportBodyPanIcon.setImageResource(sex == 1 ? R.mipmap.body_m_sel : R.mipmap.body_f_sel);
            // totalWeigh stays 0 without a measurement, and the percentages below check for that
            // before dividing.
            float totalWeigh = 0.0f;
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
            if (weightEntity != null) {
                totalWeigh = weightEntity.getWeight();
            }
            // The weight text comes from the measurement's own scale reading, property and product
            // id, not just the stored weight.
            mReportBodyWeightValueTv.setText(StandardUtil.getWeightExchangeValue(getContext(), weightEntity.getWeight(),
                    weightEntity.getScaleweight(), weightEntity.getScaleproperty(), weightEntity.getProductid()));

            float levelValue;
            ReportBodyItem waterM = BodyReportStandardUtils.getItemWaterM(getContext(), roleInfo, weightEntity, null);
            mReportBodyWaterLevelStrTv.setText(waterM.getLevelStr());
            int color1 = ColorUtils.getColor(getContext(), waterM.getLevelColor());
            mReportBodyWaterLevelStrTv.setTextColor(color1);
            try {
                // The bar label is parsed back from the formatted text so it matches the user's
                // unit. If that text does not parse, for example because it uses a comma decimal
                // separator, the label falls back to 0.
                levelValue = Float.parseFloat(StandardUtil.getWeightExchangeValue(getContext(), waterM.getLevelValue(), "", (byte) 1));
            } catch (Exception e) {
                e.printStackTrace();
                levelValue = 0.0f;
            }

            // The bar position uses the raw value against the standards, so unit conversion does
            // not affect where the marker sits.
            mReportBodyWaterLevel.setDatas(levelValue, BodyReportStandardUtils.getLevelPercent(waterM.getLevelValue(), waterM.getStandards()));

            ReportBodyItem bfm = BodyReportStandardUtils.getItemBfm(getContext(), roleInfo, weightEntity, null);
            mReportBodyFatLevelStrTv.setText(bfm.getLevelStr());
            int color2 = ColorUtils.getColor(getContext(), bfm.getLevelColor());
            mReportBodyFatLevelStrTv.setTextColor(color2);
            try {
                levelValue = Float.parseFloat(StandardUtil.getWeightExchangeValue(getContext(), bfm.getLevelValue(), "", (byte) 1));
            } catch (Exception e) {
                e.printStackTrace();
                levelValue = 0.0f;
            }

            mReportBodyFatLevel.setDatas(levelValue, BodyReportStandardUtils.getLevelPercent(bfm.getLevelValue(), bfm.getStandards()));

            ReportBodyItem pp = BodyReportStandardUtils.getItemPp(getContext(), roleInfo, weightEntity, null);
            mReportBodyProtinLevelStrTv.setText(pp.getLevelStr());
            int color3 = ColorUtils.getColor(getContext(), pp.getLevelColor());
            mReportBodyProtinLevelStrTv.setTextColor(color3);
            // Protein is a percentage of body weight, so it is converted to a mass first. Example:
            // 18 percent of 70 gives 12.6.
            float ppWeight = pp.getLevelValue() * totalWeigh / 100.0f;
            try {
                levelValue = Float.parseFloat(StandardUtil.getWeightExchangeValue(getContext(), ppWeight, "", (byte) 1));
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the other items, a parse failure here keeps the unconverted mass instead
                // of 0.
                levelValue = ppWeight;
            }

            // The percentage standards are turned into masses so that ppWeight is compared in the
            // same units.
            float[] weightinfo = BodyReportStandardUtils.standardsFromPercentToWeight(pp.getStandards(), weightEntity);
            mReportBodyProtinLevel.setDatas(levelValue, BodyReportStandardUtils.getLevelPercent(ppWeight, weightinfo));

            ReportBodyItem bone = BodyReportStandardUtils.getItemBone(getContext(), roleInfo, weightEntity, null);
            mReportBodyBoneLevelStrTv.setText(bone.getLevelStr());
            int color4 = ColorUtils.getColor(getContext(), bone.getLevelColor());
            mReportBodyBoneLevelStrTv.setTextColor(color4);
            try {
                levelValue = Float.parseFloat(StandardUtil.getWeightExchangeValue(getContext(), bone.getLevelValue(), "", (byte) 1));
            } catch (Exception e) {
                e.printStackTrace();
                levelValue = 0.0f;
            }

            mReportBodyBoneLevel.setDatas(levelValue, BodyReportStandardUtils.getLevelPercent(bone.getLevelValue(), bone.getStandards()));

            // The pan needs percentages: bone and fat masses are divided by the total weight,
            // while protein already is one. Example: bone 2.8 of 70 gives 4.0.
            float tBone = totalWeigh > 0.0f ? bone.getLevelValue() / totalWeigh * 100.0f : 0.0f;
            float tProtin = pp.getLevelValue();
            float tFat = totalWeigh > 0.0f ? bfm.getLevelValue() / totalWeigh * 100.0f : 0.0f;
            mReportBodyPanIcon.setDatas(true, tBone, tProtin, tFat);
        } else {
            // The non-selected figures mark that no composition data is shown.
            mReportBodyPanIcon.setImageResource(sex == 1 ? R.mipmap.body_m_nor : R.mipmap.body_f_nor);
            mReportBodyPanIcon.setDatas(false, 0.0f, 0.0f, 0.0f);
            mReportBodyWaterLevelStrTv.setText("");
            mReportBodyWaterLevel.setDatas(0.0f, 0.0f);

            mReportBodyFatLevelStrTv.setText("");
            mReportBodyFatLevel.setDatas(0.0f, 0.0f);

            mReportBodyProtinLevelStrTv.setText("");
            mReportBodyProtinLevel.setDatas(0.0f, 0.0f);

            mReportBodyBoneLevelStrTv.setText("");
            mReportBodyBoneLevel.setDatas(0.0f, 0.0f);
            // Without body data the weight still shows when a measurement exists, and "--" shows
            // otherwise.
            if (weightEntity != null) {
                mReportBodyWeightValueTv.setText(StandardUtil.getWeightExchangeValue(getContext(), weightEntity.getWeight(),
                        weightEntity.getScaleweight(), weightEntity.getScaleproperty(), weightEntity.getProductid()));
            } else {
                mReportBodyWeightValueTv.setText("--");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. Nulling unbinder makes the refresh already
        // posted in initContentViews return without touching views.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The flag picks the series type string. The list is passed to tidyUnit and returned as the
     * same object, so any tidying happens in place.
     */
    public List<Unit> getUnits( boolean isWeight, List<WeightEntity> weights) {
        String type = isWeight ? "weight" : "axunge";
        List<Unit> list = WeightTrendTypeUtils.getTrendEnityByWeightEntity(getActivity(), type, weights);
        WeightTrendTypeUtils.tidyUnit(list);

        return list;
    }

    /**
     * 增加关于体质的推送
     */
    public void getBodilyLeve() {
        // The level from WeighDataParser goes straight to loadBroadCastView; a value of -1 is
        // resolved there from the BMI thresholds.
        int bodilyLevel = WeighDataParser.getBodilyLevel(getActivity(), roleInfo, weightEntity);
        loadBroadCastView(bodilyLevel);
    }

    /**
     * Chooses a push category from the bodily level, then queries one push for it off the main
     * thread.
     */
    private void loadBroadCastView(final int bodilyLevel) {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                Random random = new Random();
                int[] types = null;
                int type = 0;
                // For -1, the level is the count of BMI thresholds at or below the BMI, stopping
                // at the first threshold above it. Example: a BMI at or above the first threshold
                // but below the second gives level 1.
                if (bodilyLevel == -1) {
                    float bmi = weightEntity.getBmi();
                    float[] bmis = WeighDataParser.StandardSet.BMI
                            .getLevelNums();
                    int level = 0;
                    for (int j = 0; j < bmis.length; j++) {
                        if (bmi < bmis[j]) {
                            break;
                        }
                        level++;
                    }
                    // Level above 1 allows categories 1, 2 and 3; level 1 allows 1, 2, 3 and 5;
                    // level 0 allows 3 and 5.
                    if (level > 1) {
                        types = new int[]{1, 2, 3};
                    } else if (level == 1) {
                        types = new int[]{1, 2, 3, 5};
                    } else if (level == 0) {
                        types = new int[]{3, 5};
                    }
                } else {
                    // A known level uses the same mapping. A negative level other than -1 matches
                    // no branch and leaves types null.
                    if (bodilyLevel > 1) {
                        types = new int[]{1, 2, 3};
                    } else if (bodilyLevel == 1) {
                        types = new int[]{1, 2, 3, 5};
                    } else if (bodilyLevel == 0) {
                        types = new int[]{3, 5};
                    }
                }
                if (types != null) {
                    // nextInt(1000) modulo the array length picks an index. Example: with three
                    // types the index is 0, 1 or 2.
                    type = types[random.nextInt(1000) % types.length];
                } else {
                    // Only reached when the level is negative and not -1, since the BMI path
                    // always yields a level of zero or more.
                    type = 1;
                }
                final int companyId = DeviceManageTool.getInstance(
                        getContext()).getCompanyId();
                // The gender filter comes from the main role, not the role whose measurement is
                // shown.
                final String gender = Account.getInstance(getContext())
                        .getMainRoleInfo().getSex();
                final long time = System.currentTimeMillis();

                // The query filters by category, the current time, the device's company id and
                // that gender.
                final ArrayList<PushInfo> pushInfos = PushDataDB.getInstance(
                        getContext()).findPushInfo(type, time, 1, companyId,
                        gender);
                // The result is handed to the main looper so pushInfo is written on one thread
                // only.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty result leaves any earlier pushInfo unchanged.
                        if (pushInfos != null && pushInfos.size() > 0) {
                            pushInfo = pushInfos.get(0);
                        }
                    }
                });
            }
        });
    }
}

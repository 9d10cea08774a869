/*
 * Shows a proposed exercise plan built from the user's data and lets them start it or go back to
 * adjust it. A caller fills the launch intent through toPlanProgramActivity. onCreate binds the
 * views, and initData reads those extras into planBean and values, then shows the weights, dates,
 * weekly loss, today's calorie total, fixed nutrient ratios and the daily exercise value. Tapping
 * start checks values, then updates or inserts the plan through DataPropertis or PlanSetViewModle,
 * with this activity passed in as the listener. The result arrives in onSuccess, which opens the
 * plan state screen, or in onFaile, which shows the error.
 */
package com.solbevio.btcontrol.exercise_plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanSetingActivity;
import com.solbevio.btcontrol.exercise_plan.plan_state.PalnStateActivity;
import com.solbevio.btcontrol.exercise_plan.viewmodle.DataPropertis;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.MyGoalProgressView;
import com.solbevio.code.view.activity.CommonWhiteActivity;

/**
 * --  依据用户数据选择运动目标模式 完善数据
 */
public class PlanProgramActivity  extends CommonWhiteActivity implements PlanSetViewModle.OnUploadDataSuccessListner {
    private static final String MODLE_STR = "MODLE_STR";//模式描述及名称
    private static final String VALUES = "VALUES";//模式数值
    private static final String PLANBEAN = "PLANBEAN";//用户原始数据
    private static final String IS_LOOK = "IS_LOOK";//是否为查看计划数据
    /**
     * Intent extra key for a boolean: when true, the start button updates an existing plan through
     * DataPropertis instead of inserting a new one.
     */
    private static final String IS_UPDATE = "IS_UPDATE";

    @BindView(R.id.tanshui_progress)
    MyGoalProgressView tanshuiProgress;
    @BindView(R.id.fat_progress)
    MyGoalProgressView fatProgress;
    @BindView(R.id.protin_progress)
    MyGoalProgressView protinProgress;
    @BindView(R.id.title_fl)
    FrameLayout titleFl;
    @BindView(R.id.modle_tips_tv)
    TextView modleTipsTv;
    @BindView(R.id.modle_content_tv)
    TextView modleContentTv;
    @BindView(R.id.pepole_icon_iv)
    ImageView pepoleIconIv;
    @BindView(R.id.init_weight_tv)
    TextView initWeightTv;
    @BindView(R.id.init_weight_unit_tv)
    TextView initWeightUnitTv;
    @BindView(R.id.global_weight_tv)
    TextView globalWeightTv;
    @BindView(R.id.global_weight_unit_tv)
    TextView globalWeightUnitTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.plan_loss_weight_tv)
    TextView planLossWeightTv;
    @BindView(R.id.week_weight_tv)
    TextView weekWeightTv;
    @BindView(R.id.day_input_tv)
    TextView dayInputTv;
    @BindView(R.id.tanshui_progress_value_tv)
    TextView tanshuiProgressValueTv;
    @BindView(R.id.fat_progress_value_tv)
    TextView fatProgressValueTv;
    @BindView(R.id.protin_progress_value_tv)
    TextView protinProgressValueTv;
    @BindView(R.id.motion_icon_iv)
    ImageView motionIconIv;
    @BindView(R.id.day_motion_tv)
    TextView dayMotionTv;
    @BindView(R.id.start_plan_tv)
    TextView startPlanTv;
    @BindView(R.id.report_plan_tv)
    TextView reportPlanTv;

    //标题栏
    private ImageView backIv;


    /**
     * Plan read from the intent in initData; a null plan leaves the weight and date rows as laid
     * out and makes the start button do nothing.
     */
    private PlanBean planBean;
    /**
     * Mode values from the intent; index 1 is displayed as the daily exercise figure, and both
     * index 0 and index 1 must be positive before a plan can be started.
     */
    private float[] values;
    private PlanSetViewModle planSetViewModle;

    /**
     * Puts every argument into the intent under the keys above and starts the screen; PlanBean
     * travels as a Parcelable and is read back with getParcelableExtra.
     */
    public static void toPlanProgramActivity(Context mContext, String[] stringValues, float[] values,
                                             PlanBean planBean, boolean isLook, boolean isUpdate) {
        Intent intent = new Intent(mContext, PlanProgramActivity.class);

        intent.putExtra(MODLE_STR, stringValues);

        intent.putExtra(VALUES, values);

        intent.putExtra(PLANBEAN, planBean);

        intent.putExtra(IS_LOOK, isLook);

        intent.putExtra(IS_UPDATE, isUpdate);

        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_program);
        ButterKnife.bind(this);
        // Hides the inherited back image, because this layout supplies its own back_iv, which is
        // wired below.
        backImg.setVisibility(View.GONE);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        titleFl.setPadding(0, ScreenUtils.getStatusBarHeight(this),
                0, 0);
        backIv = findViewById(R.id.back_iv);
        backIv.setOnClickListener(this);
        // initData must run after ButterKnife.bind, since it writes to the bound views.
        initData();

    }


    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        if (view == startPlanTv) {
            if (null == planBean) {
                return;
            }
            // Rejects a missing array, one shorter than two entries, or a zero or negative first
            // or second value; for example {1200, 0} shows the tip and stops.
            if (null == values || values.length < 2 || values[0] <= 0||values[1]<=0) {
                ToastUtil3.showToast(this, getString(R.string.plan_gram_tips15));
                return;
            }
            // A missing IS_UPDATE extra defaults to false, so the insert path is used.
            if(getIntent().getBooleanExtra(IS_UPDATE,false)){

                new DataPropertis(this).updateData(this, true, planBean, this, true);

            }else{
                planSetViewModle.insert(this,this, planBean);
            }

        } else if (view == backIv) {
            finish();
        } else {
            // Any other click, including reportPlanTv, reopens the plan settings screen with the
            // current plan and closes this one.
            PlanSetingActivity.toPlanSetingActivity(this, null, planBean);
            finish();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        planSetViewModle = ViewModelProviders.of(this).get(PlanSetViewModle.class);
        startPlanTv.setOnClickListener(this);
        reportPlanTv.setOnClickListener(this);
        String[] stringValues = getIntent().getStringArrayExtra(MODLE_STR);

        values = getIntent().getFloatArrayExtra(VALUES);

        planBean = getIntent().getParcelableExtra(PLANBEAN);

        // Picks the icons from the stored sex: a null role, an empty sex or a sex equal to the
        // fixed literal gives the male icons, and any other value gives the female icons.
        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        if (null == roleInfo) {
            pepoleIconIv.setImageResource(R.mipmap.plan_gram_man_icon);

            motionIconIv.setImageResource(R.mipmap.plan_gram_montion_two_icon);
        } else {
            if (!TextUtils.isEmpty(roleInfo.getSex())) {
                if (roleInfo.getSex().equals("男")) {

                    pepoleIconIv.setImageResource(R.mipmap.plan_gram_man_icon);

                    motionIconIv.setImageResource(R.mipmap.plan_gram_montion_two_icon);
                } else {

                    pepoleIconIv.setImageResource(R.mipmap.plan_gram_woman_icon);

                    motionIconIv.setImageResource(R.mipmap.plan_gram_montion_two_woman_icon);
                }
            } else {

                pepoleIconIv.setImageResource(R.mipmap.plan_gram_man_icon);

                motionIconIv.setImageResource(R.mipmap.plan_gram_montion_two_icon);
            }
        }
        // Entry 0 is the mode tip and entry 1 is its description; an array shorter than two leaves
        // both texts as laid out.
        if (null != stringValues && stringValues.length > 1) {

            modleTipsTv.setText(stringValues[0]);

            modleContentTv.setText(stringValues[1]);

        }

        if (null != planBean) {

            // Weights are converted to the user's chosen unit, and the unit label is added
            // separately.
            String unit = StandardUtil.getWeightExchangeUnit(this);

            initWeightTv.setText(StandardUtil.getWeightExchangeValue(this, planBean.getWeight_init(), "", (byte) 1));

            initWeightUnitTv.setText(getString(R.string.dynamicInitWeight, unit));

            globalWeightTv.setText(StandardUtil.getWeightExchangeValue(this, planBean.getWeight_goal(), "", (byte) 1));

            globalWeightUnitTv.setText(getString(R.string.aboutGoalUnit, unit));

            String start = TimeUtil.dateFormatChange(planBean.getStart_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            // A start time that falls on today is shown with the today label instead of the date.
            if (TimeUtil.isToday(planBean.getStart_time())) {
                start = getString(R.string.today);
            }
            startTimeTv.setText(start);

            String end = TimeUtil.dateFormatChange(planBean.getEnd_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

            endTimeTv.setText(end);

            // Planned loss is initial weight minus goal weight, e.g. 70 and 65 give 5 before unit
            // conversion.
            float loss = planBean.getWeight_init() - planBean.getWeight_goal();

            planLossWeightTv.setText(getString(R.string.plan_gram_tips1, StandardUtil.getWeightExchangeValue(this, loss, "", (byte) 1) + unit));

            // slim_weight is multiplied by 7 for the weekly figure, e.g. 0.1 gives 0.7.
            float week = planBean.getSlim_weight() * 7;

            weekWeightTv.setText(getString(R.string.plan_gram_tips2, StandardUtil.getWeightExchangeValue(this, week, "", (byte) 1) + unit));
        }

        //today
        FoodAndSportLogic foodAndSportLogic = new FoodAndSportLogic(this);
        ExerciseDietEntity todayEntity = foodAndSportLogic.getExerciseDietEntityByDate(TimeUtil.getCurDate(), true);

        // Today's total combines today's exercise calories with the metabolism for the current
        // role and date; a result of zero or less is shown as "--".
        int metabolic = CaloryHelper.getMetabolism(this, Account.getInstance(this).getRoleInfo(), TimeUtil.getCurDate());
        //热量
        float allHotCalory = CaloryHelper.calAllExHot(todayEntity.getExCalory(), metabolic);
        String dayCaloryStr = "--";
        if (allHotCalory > 0) {
            dayCaloryStr = DecimalFormatUtils.getZero(allHotCalory);
        }
        dayInputTv.setText(dayCaloryStr);


        /**
         * 初始化营养进度
         */
        tanshuiProgress.setSetWidth(ViewUtil.dip2px(4));
        // The three bars use a fixed 50/20/30 split out of 100, with matching percentage labels.
        tanshuiProgress.setProgress(100, 50, R.color.food_nutrient_3, R.color.plan_color2);
        tanshuiProgressValueTv.setText("50%");

        fatProgress.setSetWidth(ViewUtil.dip2px(4));
        fatProgress.setProgress(100, 20, R.color.food_nutrient_3, R.color.plan_color3);
        fatProgressValueTv.setText("20%");

        protinProgress.setSetWidth(ViewUtil.dip2px(4));
        protinProgress.setProgress(100, 30, R.color.food_nutrient_3, R.color.plan_color4);
        protinProgressValueTv.setText("30%");

        //运动数值
        if (null != values && values.length > 1) {
            // values[1] is shown when positive, otherwise "--"; a null or short array leaves the
            // text as laid out.
            dayMotionTv.setText(values[1] > 0 ? DecimalFormatUtils.getZero(values[1]) : "--");
        }

        // In view-only mode both action buttons are hidden, so the plan cannot be started or
        // edited from here.
        if(getIntent().getBooleanExtra(IS_LOOK,false)){
            startPlanTv.setVisibility(View.GONE);
            reportPlanTv.setVisibility(View.GONE);
        }

    }


    @Override
    public void onSuccess(Object js) {
        // Only a PlanBean result goes on; any other result is ignored and the screen stays open.
        if (null != js && js instanceof PlanBean) {
            // When ActivityUtil's check on PalnStateActivity returns true, that activity is
            // finished before a new one is opened with the returned plan.
            if(ActivityUtil.getInstance().curActivityIsDestroyed(PalnStateActivity.class)){
                ActivityUtil.getInstance().finishActivity(PalnStateActivity.class);
            }
            PalnStateActivity.toPalnStateActivity(this, (PlanBean) js, false);
            finish();
        }
    }

    @Override
    public void onFaile(String errinfo) {
        // Shows the error text as a toast and keeps the screen open, so the user can tap start
        // again.
        ToastUtil3.showToast(this, errinfo);
    }
}

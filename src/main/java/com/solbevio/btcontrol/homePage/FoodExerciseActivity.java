/*
 * Shows one day's diet record: the foods split into six meal lists, a calorie summary chart and
 * progress bars for carbohydrate, fat and protein. onResume, the calendar callback and two
 * LiveDataBus events all call loadData. After a 300 ms delay, loadEntity reads the day's
 * ExerciseDietEntity and requests nutrient details. parseEntity then splits and sorts the foods,
 * works out metabolism and burn, binds the lists through notifyAdapter and fills the header in
 * setTopView. Clicks go through onOtherClick, row actions through checkItem, and scrolling fades
 * the title bar and moves the floating combo layout.
 */
package com.solbevio.btcontrol.homePage;

import android.animation.ArgbEvaluator;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.account.role.NrActivity;
import com.solbevio.btcontrol.adapter.FoodExerciseAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean;
import com.solbevio.btcontrol.sportandfoot.BiteMealDilog;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.FoodSearchActivity;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.btcontrol.sportandfoot.update.NewPresentationActivity;
import com.solbevio.btcontrol.sportandfoot.update.view.AddMealSelectDilog;
import com.solbevio.btcontrol.sportandfoot.view.FoodMainTopView;
import com.solbevio.btcontrol.sportandfoot.view.dilog.FloatTipsDilog;
import com.solbevio.btcontrol.sportandfoot.view.dilog.SlimCalendarDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityStartUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.ListviewUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.CommonDilog;
import com.solbevio.code.view.scroll.ObservableScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FoodExerciseActivity extends CommonWhiteActivity implements FoodExerciseAdapter.FoodExerciseCallback, ObservableScrollView.OnScollChangedListener, SlimCalendarDilog.OnSelectDateListner {

    /**
     * Meal list views, indexed 0 to 5 by getTypeList: 0 breakfast, 1 morning snack, 2 lunch, 3
     * noon snack, 4 dinner, 5 afternoon snack (wanAddList holds the "afternoonsnack" entries).
     */
    ListView zaoList;//早
    ListView zaoAddList;//早加餐
    ListView wuList;//午
    ListView wuAddList;//午加餐
    ListView wanList;//晚
    ListView wanAddList;//晚加餐
    private TextView addZaoFoodTv;//添加早餐按钮
    private TextView addWuFoodTv;//添加午餐按钮
    private TextView addWanFoodTv;//添加晚餐按钮
    private TextView addPlusFoodTv;//添加加餐按钮
    private TextView moreEatTv;//浮动提示展示给用户
    private LinearLayout emptyFoodsLl;

    private TextView eatedTv;//已食用
    private TextView planHotTv;
    private TextView eatTipsTv;//进食/摄入
    private TextView eatTv;//进食值
    private FoodMainTopView foodMainTopView;//饼形数据

    /**
     * Rebuilt on every parseEntity and read by getTypeData with the same 0 to 5 indices as the
     * list views above.
     */
    private List<PutBase> zaoData;//早餐数据
    private List<PutBase> zaoAddData;//早加餐数据
    private List<PutBase> wuData;//午餐数据
    private List<PutBase> wuAddData;//午加餐数据
    private List<PutBase> wanData;//晚餐数据
    private List<PutBase> wanAddData;//晚加餐数据
    /**
     * Set in parseEntity. It feeds allExHot and is handed to HortBudgetActivity, FloatTipsDilog
     * and the diet report.
     */
    private int currMetabolism;//当前基础代谢
    private ExerciseDietEntity currEntity;
    private FoodAndSportLogic foodAndSportLogic;//数据请求库
    /**
     * A "yyyy-MM-dd" string, which parseEntity and TimeUtil parse with that pattern. It comes from
     * the DATE_TYPE intent extra and is replaced by onDate.
     */
    private String currDate;

    private TextView carbonperTv;//碳水化合物摄入量
    private TextView fatperTv;
    private TextView proteinperTv;

    /**
     * Result of CaloryHelper.calAllExHot(sport, currMetabolism), recomputed each parseEntity. The
     * chart maximum is allExHot + sport.
     */
    private int allExHot;//运动消耗+基础代谢消耗
    private int sport;//运动消耗
    private int allIntake;//总摄入
    private LinearLayout outTipsLl;
    private TextView topHortPlanTipsTv;//每日热量目标值
    private LinearLayout topHortPlanTipsLl;//热量目标框
    private FrameLayout topInputFl;

    /**
     * Orders entries ascending by the natural compareTo of their measure time, so each meal list
     * shows its foods in the order they were logged.
     */
    private Comparator<PutBase> comparator = new Comparator<PutBase>() {//排序
        @Override
        public int compare(PutBase o1, PutBase o2) {
            return o1.getMeasure_time().compareTo(o2.getMeasure_time());
        }
    };
    @BindView(R.id.tendIcon)
    ImageView tendIcon;//趋势
    @BindView(R.id.searchIcon)
    ImageView searchIcon;//搜索
    @BindView(R.id.carbonProgress)
    ProgressBar carbonProgress;
    @BindView(R.id.carbonText)
    TextView carbonText;
    @BindView(R.id.fatProgress)
    ProgressBar fatProgress;
    @BindView(R.id.fatText)
    TextView fatText;
    @BindView(R.id.proteinProgress)
    ProgressBar proteinProgress;
    @BindView(R.id.proteinText)
    TextView proteinText;
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    private TextView carbonperUnitTv;
    private TextView fatperUnitTv;
    private TextView proteinperUnitTv;
    @BindView(R.id.backIcon)
    ImageView backIcon;
    private LinearLayout titleLl;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    private ArgbEvaluator evaluator;
    /**
     * The scroll distance over which the title bar fades in: 80 dp in pixels from the system
     * density, e.g. density 3 gives 240 px.
     */
    private float maxScrll = Resources.getSystem().getDisplayMetrics().density * 80;
    @BindView(R.id.foodReportBto)
    TextView foodReportBto;

    private RoleInfo roleInfo;//个人信息
    private List<FoodDetail> foodChartValues;//营养数据

    /**
     * The scroll y of the last onScrollChanged. instanceComboHeight copies it into xiangdui so the
     * combo layout can follow the content from the point where it was shown.
     */
    int lastTotalDy;//上一次滚动距离
    int height;//高度
    int xiangdui;
    /**
     * The fade endpoints for the title bar, set in onCreate: index 0 is 0 (fully transparent),
     * index 1 is white.
     */
    private int[] colors = new int[2];
    @BindView(R.id.comboCloseIcon)
    ImageView comboCloseIcon;
    @BindView(R.id.comboLayout)
    LinearLayout comboLayout;
    @BindView(R.id.food_exercise_rl)
    FrameLayout food_exercise_rl;

    private float planHortCha;//热量缺口
    public static final String DATE_TYPE = "currDate";
    /**
     * Text appended to the over-eating tip in place of the default step estimate. It is filled by
     * the "DIE_EVENT_ACTION" bus event.
     */
    private String transformStr;

    public static final int TRANSFORM_CODE = 23;
    @BindView(R.id.nurTargeSetTv)
    TextView nurTargeSetTv;


    private TextView transFormTv;
    /**
     * Intake minus the calorie budget from the last mChangeDaBiao: positive or zero means over
     * budget. It is passed, truncated to int, to SlimTransformDilog.
     */
    private float moreEat;
    private static final String TAG = "FoodExerciseActivity";
    public static final int CALENDER_CODE = 22;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_exercise);
        ButterKnife.bind(this);
        // Pads the title row's top by the status-bar height so it sits below the status bar, with
        // 15 dp on each side.
        titleLayout.setPadding(ViewUtil.dip2px(this, 15), ScreenUtils.getStatusBarHeight(this), ViewUtil.dip2px(this, 15), 0);
        this.zaoList = findViewById(R.id.zaoList);
        this.zaoAddList = findViewById(R.id.zaoAddList);
        this.wuList = findViewById(R.id.wuList);
        this.wuAddList = findViewById(R.id.wuAddList);
        this.wanList = findViewById(R.id.wanList);
        this.wanAddList = findViewById(R.id.wanAddList);
        this.eatedTv = findViewById(R.id.eated_tv);
        this.eatTipsTv = findViewById(R.id.eat_tips_tv);
        this.eatTv = findViewById(R.id.eat_tv);
        this.planHotTv = findViewById(R.id.plan_hot_tv);
        this.foodMainTopView = findViewById(R.id.top_fmtv);
        this.emptyFoodsLl = findViewById(R.id.empty_foods_ll);
        this.addZaoFoodTv = findViewById(R.id.add_zao_food_tv);
        this.addWuFoodTv = findViewById(R.id.add_wu_food_tv);
        this.addWanFoodTv = findViewById(R.id.add_wan_food_tv);
        this.addPlusFoodTv = findViewById(R.id.add_jia_food_tv);
        this.topHortPlanTipsTv = findViewById(R.id.top_hort_plan_tips_tv);
        this.carbonperTv = findViewById(R.id.carbonper);
        this.fatperTv = findViewById(R.id.fatper);
        this.proteinperTv = findViewById(R.id.proteinper);
        this.outTipsLl = findViewById(R.id.out_tips_ll);
        this.moreEatTv = findViewById(R.id.moreEat);
        this.transFormTv = findViewById(R.id.transformText);
        this.topInputFl = findViewById(R.id.top_input_fl);
        this.topHortPlanTipsLl = findViewById(R.id.top_hort_plan_tips_ll);
        this.titleLl = findViewById(R.id.title_ll);
        this.carbonperUnitTv = findViewById(R.id.carbonper_unit);
        this.fatperUnitTv = findViewById(R.id.fatper_unit);
        this.proteinperUnitTv = findViewById(R.id.proteinper_unit);
        // Every clickable view is registered with the activity itself; onOtherClick tells them
        // apart by identity.
        topHortPlanTipsLl.setOnClickListener(this);
        addZaoFoodTv.setOnClickListener(this);
        addWuFoodTv.setOnClickListener(this);
        addWanFoodTv.setOnClickListener(this);
        addPlusFoodTv.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        titleLl.setOnClickListener(this);
        tendIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        foodReportBto.setOnClickListener(this);
        comboCloseIcon.setOnClickListener(this);
        nurTargeSetTv.setOnClickListener(this);
        transFormTv.setOnClickListener(this);
        topInputFl.setOnClickListener(this);
        scrollView.setOnScollChangedListener(this);

        // No default is supplied, so a missing extra leaves currDate null for the first load.
        currDate = getIntent().getStringExtra(DATE_TYPE);
        foodAndSportLogic = new FoodAndSportLogic(this);

        evaluator = new ArgbEvaluator();
        colors[0] = 0;
        colors[1] = getResources().getColor(R.color.white);
        // Both observers are tied to this activity's lifecycle. An update event triggers a fresh
        // delayed load.
        LiveDataBus.get().with("FOOD_MAIN_UPDATE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LogUtil.i("OKOK", "饮食更新返回");
                loadData();
            }
        });
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Only a String payload is used. It becomes transformStr (the local name currDate
                // does not touch the date field) and the page reloads so the tip text picks it up;
                // other payloads are ignored.
                if (o instanceof String) {
                    String currDate = (String) o;
                    transformStr = currDate;
                    loadData();
                }
            }
        });

        // The budget-change prompt appears at most once per account flag: the flag is set right
        // after showing, so later creates skip it even if the user dismissed it.
        boolean btn = FoodSportManager.checkSugestDilog(this);
        if (btn && !Account.getInstance(this).getHortDilogTips()) {
            CommonDilog simpleDiaLog = new CommonDilog(this, getString(R.string.hort_change_tips), null,
                    getString(R.string.hort_change_to_change_tips), "", 0, new CommonDilog.OnClickListner() {
                @Override
                public void onSure() {
                    HortBudgetActivity.toHortBudgetActivity(FoodExerciseActivity.this, currMetabolism);
                }

                @Override
                public void onCanle() {

                }
            });
            simpleDiaLog.showDialog();
            Account.getInstance(this).setHortDilogTips(true);
        }

    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Each call posts its own runnable on a Handler bound to the calling thread's looper.
        // Several triggers close together, such as onResume plus a bus event, each produce a
        // separate reload 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadEntity();
            }
        }, 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadEntity() {
        // Any exception during a load is only printed, so the page keeps whatever it showed
        // before.
        try {
            // The combo layout is hidden on every load and comes back only through
            // instanceComboHeight.
            comboLayout.setVisibility(View.GONE);
            this.roleInfo = Account.getInstance(this).getRoleInfo();
            currEntity = foodAndSportLogic.getExerciseDietEntityByDate(currDate, false);
            // A fresh list per load, so values from a previous date or load are not reused;
            // setTopView treats an empty list as zero for all three nutrients.
            foodChartValues = new ArrayList<>();
            // The callback fills foodChartValues, which setTopView reads as soon as this call
            // returns and parseEntity runs. If the result arrives later, the macro values shown for
            // this load are 0. If the request fails, they are 0 and a message is shown.
            foodAndSportLogic.getFoodsDettail(currEntity.getFoods(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object obj) {
                    if (obj == null) {
                        return;
                    }
                    // FoodDetail.parse fills the FoodDetail values from the result; the three
                    // picked below are added in carbohydrate, fat, protein order, matching the
                    // get(0..2) reads in setTopView.
                    ArrayList getBiteEntyList = (ArrayList) obj;
                    FoodDetail.parse(FoodExerciseActivity.this, getBiteEntyList, currEntity);
                    FoodDetail[] mFoodDetails2 = FoodDetail.values();
                    //顺序：碳水化合物、脂肪、蛋白质
                    foodChartValues.add(mFoodDetails2[3]);
                    foodChartValues.add(mFoodDetails2[0]);
                    foodChartValues.add(mFoodDetails2[1]);
                }

                @Override
                public void onFailure(String e, int errorType) {
                    // Only a toast on failure; foodChartValues stays empty, so the nutrient rows
                    // show 0.
                    Toast.makeText(FoodExerciseActivity.this, getResources().getString(R.string.food_add_no_net), Toast.LENGTH_SHORT).show();
                }
            });
            parseEntity(currEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据数据解析数据和view
     *
     * @param mExerciseDietEntity
     */
    private void parseEntity(ExerciseDietEntity mExerciseDietEntity) {
        // Turns the "yyyy-MM-dd" date into a month-and-day label and appends the weekday name
        // after a comma.
        String dateStr = TimeUtil.dateFormatChange(currDate, "yyyy-MM-dd", "MM月dd日");
        dateText.setText(dateStr + "," + TimeUtil.getWeekName1(currDate));
        this.currMetabolism = CaloryHelper.getMetabolism(this, roleInfo, currDate, currEntity);
        // The report button is enabled and visible only when the day has at least one food;
        // otherwise the empty-state block shows instead.
        foodReportBto.setEnabled(mExerciseDietEntity.getFoods().size() > 0 ? true : false);
        if (mExerciseDietEntity.getFoods().size() > 0) {
            foodReportBto.setVisibility(View.VISIBLE);
            emptyFoodsLl.setVisibility(View.GONE);
        } else {
            foodReportBto.setVisibility(View.GONE);
            emptyFoodsLl.setVisibility(View.VISIBLE);
        }
        //step1初始化所有数据
        zaoData = new ArrayList<>();
        zaoAddData = new ArrayList<>();
        wuData = new ArrayList<>();
        wuAddData = new ArrayList<>();
        wanData = new ArrayList<>();
        wanAddData = new ArrayList<>();
        // A food whose ftype matches none of the six strings is left out of every list. The snack
        // types do not map in name order: afternoon snack goes to the dinner-snack list and noon
        // snack to the lunch-snack list.
        for (SubmitFoodEntity submitFoodEntity : mExerciseDietEntity.getFoods()) {
            if (submitFoodEntity.getFtype().equals("breakfast")) {//早餐
                zaoData.add(submitFoodEntity);
            } else if (submitFoodEntity.getFtype().equals("lunch")) {//午饭
                wuData.add(submitFoodEntity);
            } else if (submitFoodEntity.getFtype().equals("dinner")) {//晚饭
                wanData.add(submitFoodEntity);
            } else if (submitFoodEntity.getFtype().equals("afternoonsnack")) {//下午加餐
                wanAddData.add(submitFoodEntity);
            } else if (submitFoodEntity.getFtype().equals("morningsnack")) {//上午加餐
                zaoAddData.add(submitFoodEntity);
            } else if (submitFoodEntity.getFtype().equals("noonsnack")) {//中午加餐
                wuAddData.add(submitFoodEntity);
            }
        }
        sortData();//排序

        // sport and allExHot must be set before notifyAdapter and setTopView, which both pass
        // CaloryHelper.getAllHot(allExHot, sport) as the day's budget.
        this.sport = mExerciseDietEntity.getExCalory();
        this.allExHot = CaloryHelper.calAllExHot(sport, currMetabolism);

        notifyAdapter();//适配器绑定
        setTopView(currEntity);
    }

    /**
     * 适配数据
     */
    private void notifyAdapter() {
        // Walks the six meal indices. An empty meal hides its list; a non-empty one gets a new
        // adapter with the user's sex, the day's budget, the converted entries, the meal index,
        // the root layout for dialogs and this activity as row callback.
        for (int i = 0; i < 6; i++) {//六种餐次
            ListView classlHideListView = getTypeList(i);
            final List<PutBase> putBaseList = getTypeData(i);
            if (putBaseList.size() == 0) {
                classlHideListView.setVisibility(View.GONE);
            } else {
                classlHideListView.setVisibility(View.VISIBLE);
                List<SubmitFoodEntity> submitHelpList = NutritionLogic.toChangeSubmitEntity(putBaseList);
                FoodExerciseAdapter mFoodSportDietMainAdapter = new FoodExerciseAdapter(FoodExerciseActivity.this,
                        roleInfo.isMan(FoodExerciseActivity.this), CaloryHelper.getAllHot(allExHot, sport), submitHelpList, i, food_exercise_rl, this);
                classlHideListView.setAdapter(mFoodSportDietMainAdapter);
                // Sizes the list to all its rows so every entry shows inside the page's scroll
                // view.
                ListviewUtils.setListViewHeightBasedOnChildren(classlHideListView, false);
            }
        }
    }

    private void setTopView(ExerciseDietEntity entity) {
        // Kept in allIntake for the floating tip popup and the diet report.
        int inTake = entity.getTotalIntake();
        this.allIntake = inTake;
        //1、大表
        mChangeDaBiao((int) CaloryHelper.getAllHot(allExHot, sport), inTake);
        //8、营养建议
        float carbon = 0;//碳水化合物
        // Each nutrient falls back to 0 when the detail request has not filled the list, e.g. on
        // failure or when the result arrives after this call.
        if (foodChartValues.size() > 0) {
            carbon = foodChartValues.get(0).getIntake();
        }
        float fat = 0;//脂肪
        if (foodChartValues.size() > 0) {
            fat = foodChartValues.get(1).getIntake();
        }
        float protein = 0;//蛋白质
        if (foodChartValues.size() > 0) {
            protein = foodChartValues.get(2).getIntake();
        }
        carbonperTv.setText(DecimalFormatUtils.getOne(carbon));
        fatperTv.setText(DecimalFormatUtils.getOne(fat));
        proteinperTv.setText(DecimalFormatUtils.getOne(protein));
        // Resets the nutrition plan before the standards and target label are read, so a target
        // changed elsewhere shows up on reload.
        FoodSportManager.initNurJh();//重新设置营养计划
        // Three targets in carbohydrate, fat, protein order, derived from allExHot and the
        // account's nutrient setting; the bars below read them by index.
        threeStandard = CaloryHelper.getThreeNrStandard(allExHot, Account.getInstance(this).getThreeNrStandard());
        nurTargeSetTv.setText(FoodSportManager.nurSlandStr());
        setTypeProgress(carbon, threeStandard.get(0), carbonProgress, carbonText, carbonperTv, carbonperUnitTv, 0);
        setTypeProgress(fat, threeStandard.get(1), fatProgress, fatText, fatperTv, fatperUnitTv, 1);
        setTypeProgress(protein, threeStandard.get(2), proteinProgress, proteinText, proteinperTv, proteinperUnitTv, 2);
    }

    private List<Float> threeStandard;

    /**
     * The value view is passed as unitTv and the unit label as unitBigTv. type 0, 1 and 2 only
     * pick the label string for carbohydrate, fat or protein; the label always states the target,
     * in both branches.
     */
    public void setTypeProgress(float value, float stan, ProgressBar progressBar, TextView textView, TextView unitTv, TextView unitBigTv, int type) {
        String stanStr = DecimalFormatUtils.getOne(stan);//标准值
        String valueString;
        // At or under target the bar shows the fill fraction, e.g. 120 of 200 gives 60. A zero
        // target with a zero value gives 0 rather than a division by zero.
        if (value <= stan) {//未超标
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.food_progress_drawable));//不超标
            if (type == 0) {
                valueString = getString(R.string.food_main_tips2, stanStr);
            } else if (type == 1) {
                valueString = getString(R.string.food_main_tips3, stanStr);
            } else {
                valueString = getString(R.string.food_main_tips4, stanStr);
            }
            float scale = stan != 0 ? (value / stan) * 100 : 0;
            progressBar.setProgress((int) scale);
            unitTv.setTextColor(getResources().getColor(R.color.main_report_num_color));
            unitBigTv.setTextColor(getResources().getColor(R.color.sport_color17));
        } else {//超标了
            // Over target the red bar shows the excess as a percentage of the target, capped at
            // 100: 250 against 200 gives 25, 500 against 200 gives 150 and is shown as 100. A zero
            // target with any positive value lands here with progress 0.
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.food_red_progress_drawable));//超标
            if (type == 0) {
                valueString = getString(R.string.food_main_tips2, stanStr);
            } else if (type == 1) {
                valueString = getString(R.string.food_main_tips3, stanStr);
            } else {
                valueString = getString(R.string.food_main_tips4, stanStr);
            }
            float scale = stan != 0 ? ((value - stan) / stan) * 100 : 0;
            progressBar.setProgress((int) (!(scale >= 100) ? scale : 100));
            unitTv.setTextColor(getResources().getColor(R.color.standard4));
            unitBigTv.setTextColor(getResources().getColor(R.color.standard4));
        }
        textView.setText(valueString);
    }

    /**
     * 饼形图
     */
    private void mChangeDaBiao(int hort, int intake) {
        // Shows intake and allExHot as plain integers; the chart's maximum is allExHot + sport,
        // with the current value set to intake and redrawn.
        this.eatedTv.setText("" + intake);
        this.planHotTv.setText("" + allExHot);
        foodMainTopView.setMax(allExHot + sport);
        foodMainTopView.setGloablValue(0f);
        foodMainTopView.setCurValue(intake);
        foodMainTopView.invalidate();
        // Signed difference against the budget. With intake 2100 and budget 1800 it is 300: the
        // over-budget text and the tip row appear. With 1500 it is -300: the under-budget text
        // shows and the tip row hides. eatTv shows 300 in both cases, since it uses the absolute
        // value. Exactly 0 counts as over.
        float intoCau = intake - hort;
        this.moreEat = intoCau;
        if (intoCau >= 0) {
            eatTipsTv.setText(getString(R.string.food_and_sport_main_tips5));
            outTipsLl.setVisibility(View.VISIBLE);
            mChangeStr(transformStr, intoCau);
        } else {
            eatTipsTv.setText(getString(R.string.food_and_sport_main_tips3));
            outTipsLl.setVisibility(View.GONE);
        }
        eatTv.setText(DecimalFormatUtils.getZero(Math.abs(intoCau)));
        String hortStr = FoodSportManager.getHortStr(this);
        topHortPlanTipsTv.setText(hortStr);
    }


    private void mChangeStr(String detail, float intoCau) {
        String contextChar;

        // With no bus-supplied detail, the tip ends with "≈" and FoodSportManager's step estimate
        // for the excess. Otherwise the detail text is appended directly. The float is
        // concatenated as-is, so 300 prints as "300.0".
        if (TextUtils.isEmpty(detail)) {
            String buNumStr = FoodSportManager.getBuNumStr(intoCau);
            contextChar = getString(R.string.intakeTip2) + Math.abs(intoCau) + getString(R.string.sportKilocalorie) + "≈" + buNumStr;
        } else {
            contextChar = getString(R.string.intakeTip2) + Math.abs(intoCau) + getString(R.string.sportKilocalorie) + detail;
        }
        moreEatTv.setText(contextChar);
    }

    /**
     * 获取不同type的listVIew
     *
     * @return
     */
    public ListView getTypeList(int type) {
        // Index order 0 to 5 must match getTypeData and the meal index given to each adapter; any
        // value outside 1 to 4, including negatives, falls through to the last list.
        if (type == 0) {
            return zaoList;
        } else if (type == 1) {
            return zaoAddList;
        } else if (type == 2) {
            return wuList;
        } else if (type == 3) {
            return wuAddList;
        } else if (type == 4) {
            return wanList;
        } else {
            return wanAddList;
        }
    }

    /**
     * 获取不同的数据源
     *
     * @return
     */
    public List<PutBase> getTypeData(int type) {
        // Same mapping as getTypeList, so the list view and its data share an index; out-of-range
        // values return wanAddData.
        if (type == 0) {
            return zaoData;
        } else if (type == 1) {
            return zaoAddData;
        } else if (type == 2) {
            return wuData;
        } else if (type == 3) {
            return wuAddData;
        } else if (type == 4) {
            return wanData;
        } else {
            return wanAddData;
        }
    }

    /**
     * Sorts each list in place after parseEntity has split them and before notifyAdapter binds
     * them.
     */
    private void sortData() {//根据时间排序
        Collections.sort(zaoData, comparator);//默认排序
        Collections.sort(zaoAddData, comparator);//默认排序
        Collections.sort(wuData, comparator);//默认排序
        Collections.sort(wuAddData, comparator);//默认排序
        Collections.sort(wanData, comparator);//默认排序
        Collections.sort(wanAddData, comparator);//默认排序
    }

    /**
     * 页面点击事件
     *
     * @param view
     */
    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        // The add buttons pass 0, 1 and 2 to the add screen for breakfast, lunch and dinner. This
        // numbering differs from the six list indices used above. The snack button lets
        // AddMealSelectDilog pick the index.
        if (view == addZaoFoodTv) {
            startAddBiteActivity(0);
        } else if (view == addWuFoodTv) {
            startAddBiteActivity(1);
        } else if (view == addWanFoodTv) {
            startAddBiteActivity(2);
        } else if (view == addPlusFoodTv) {
            new AddMealSelectDilog(this, true, new AddMealSelectDilog.MealDialogCallback() {
                @Override
                public void checkPosition(int position) {
                    startAddBiteActivity(position);
                }
            }).show();
        } else if (view == topHortPlanTipsLl) {
            HortBudgetActivity.toHortBudgetActivity(this, currMetabolism);
        } else if (view == topInputFl) {
            // The tip popup is anchored 15 dp right of and below the intake label's screen
            // position.
            int[] locations = ViewUtil.getLocation(eatTipsTv, this);//获取位置
            FloatTipsDilog.startMorePopDilog(this, locations[0] + ViewUtil.dip2px(15), locations[1]
                    + ViewUtil.dip2px(15), currMetabolism, sport, allIntake, true);
        } else if (view == backIcon) {
            MobClicKUtils.calEvent(this, "DIET_BACK");
            LogUtil.i("===Event", "饮食首页_返回");
            onFinish(view);
        } else if (view == titleLl) {
            MobClicKUtils.calEvent(this, "DIET_DATE_SELECT");
            LogUtil.i("===Event", "饮食首页_日期选择");
            // The calendar opens on the current date; the chosen date returns through onDate.
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(TimeUtil.timeChangeDate(currDate));
            SlimCalendarDilog.startSlimCalendarDilog(this, mCal, "FOOD", this);
        } else if (view == tendIcon) {
            MobClicKUtils.calEvent(this, "DIET_TREND_CLICK");
            LogUtil.i("===Event", "饮食_右上角_趋势");
            NewHeatTrendActivity.toNewHeatTrendActivity(FoodExerciseActivity.this);
        } else if (view == searchIcon) {
            MobClicKUtils.calEvent(this, "DIET_MAIN_PAGE_SEARCH");
            LogUtil.i("===Event", "饮食_右上角_搜索");
            FoodSearchActivity.toFoodSearchActivity(this, -1, currDate, true, 3, currEntity, false);
        } else if (view == foodReportBto) {
            MobClicKUtils.calEvent(this, "DIET_MAIN_PAGE_DIET_REPORT");
            NewPresentationActivity.toNewPresentationActivity(this, currDate, allIntake, sport, allExHot, currMetabolism);
        } else if (view == comboCloseIcon) {
            // The close choice is stored on the account; refrshComboLayout then hides the layout.
            Account.getInstance(this).setComboTag(true);
            refrshComboLayout();
        } else if (view == nurTargeSetTv) {
            MobClicKUtils.calEvent(this, "DIET_MAIN_PAGE_NUTRITION_TARGET_SET");
            LogUtil.i("===Event", "首页_饮食_营养目标点击");
            NrActivity.startNrActivity(this);
        } else if (transFormTv == view) {
            MobClicKUtils.calEvent(this, "MAIN_PAGE_SPORTANDDIET_CHANGE");
            // moreEat is truncated to int here, so 300.7 is passed as 300.
            SlimTransformDilog.showSlimTransformDilog(this, (int) moreEat,null,false,scrollView);
        }
    }

    private void refrshComboLayout() {
        // GONE once the user closed it. Otherwise INVISIBLE, which keeps its space and still lets
        // instanceComboHeight make it visible later, since that method only returns early when the
        // layout is VISIBLE.
        comboLayout.setVisibility(Account.getInstance(this).getComboTag() ? View.GONE : View.INVISIBLE);
    }


    @Override
    public void checkItem(boolean isDelete, int modelIndex, PutBase putBase) {
        // Deletes through FoodAndSportLogic, drops the entry from the in-memory entity, then
        // reloads at once without the 300 ms delay; loadEntity fetches the entity again anyway.
        if (isDelete) {//删除相关数据
            foodAndSportLogic.removeFoodOrSport(putBase);
            if (putBase instanceof SubmitFoodEntity) {
                currEntity.getFoods().remove(putBase);
            } else {
                currEntity.getSports().remove(putBase);
            }
            loadEntity();
        } else {//编辑
            // Editing needs a logged-in account and a network connection; otherwise only a toast
            // appears. Sport entries are not edited here.
            if (Account.getInstance(this).isAccountLogined() && NetWorkUtil.isNetworkConnected(this)) {
                if (putBase instanceof SubmitFoodEntity) {
                    SubmitFoodEntity submitFoodEntity = (SubmitFoodEntity) putBase;
                    long footId = submitFoodEntity.getFood_id();
                    // An entry with food id 0 cannot be looked up, and a custom-source entry
                    // (source 1) needs its custom record, so both cases quietly do nothing.
                    if (footId == 0) {
                        return;
                    }
                    CufSubmitEntity cufSubmitEntity = CufSubmitDB.getInstance(FoodExerciseActivity.this).findCufFood(footId);
                    if (submitFoodEntity.getSource() == 1 && cufSubmitEntity == null) {
                        return;
                    }
                    BiteEnty biteEnty = null;
                    // A custom food takes its food data and first unit from the stored custom
                    // record. Other foods come from the local food database, with a unit built
                    // from the entry's unit, quantity and calories.
                    if (submitFoodEntity.getSource() == 1) {//自定义食物
                        biteEnty = cufSubmitEntity.getBiteEnty();
                    } else {
                        biteEnty = FoodLocalDB.getInstance(FoodExerciseActivity.this).findBiteEnty(footId);
                    }
                    BiteUnit biteUnit = null;
                    if (submitFoodEntity.getSource() == 1) {
                        biteUnit = biteEnty.getUnitList().get(0);
                    } else {
                        biteUnit = FoodAndSportUtilis.getSubUnit(submitFoodEntity.getUnit(), submitFoodEntity.getQuantity(), submitFoodEntity.getCalory());
                    }
                    RecipeSelectFootHelp recipeSelectFootHelp = new RecipeSelectFootHelp(biteEnty, submitFoodEntity.getQuantity(), biteUnit);
                    // The meal type is carried over so the update dialog keeps the entry in its
                    // meal.
                    recipeSelectFootHelp.setType(submitFoodEntity.getFtype());
                    BiteMealDilog.startBiteMealDlog(FoodExerciseActivity.this, BiteMealDilog.TYPE_FOOD_UPDATE, currDate,
                            recipeSelectFootHelp, submitFoodEntity, submitFoodEntity.getSource(),
                            cufSubmitEntity, 0, food_exercise_rl);
                }
            } else {
                Toast.makeText(FoodExerciseActivity.this, getResources().getString(R.string.food_add_no_net), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /***
     * 开启添加食物界面
     * @param index
     */
    public void startAddBiteActivity(int index) {
        MobClicKUtils.calEvent(this, "DIET_MAIN_PAGE_RECORD_DIET");
        // Passes the current date and entity so the add screen records into this day; index
        // selects the meal.
        ActivityStartUtils.startAddBiteActivity(this, 3, currDate, currEntity, index);
    }

    @Override
    public void onDate(String currDate) {
        // The date must change before loadData so the delayed load reads the new day.
        this.currDate = currDate;
        loadData();
    }

    @Override
    public void onScrollChanged(ObservableScrollView cusScrollView, int x, int y, int oldx, int oldy) {
        setTopLayoutScoll(y);
    }

    /**
     * 设置顶头布局滚动事件
     *
     * @param totalDy
     */
    public void setTopLayoutScoll(int totalDy) {
        Log.i("FoodExerciseActivity", "totalDy: = " + totalDy);
        // Below maxScrll the bar blends from transparent to white by the scrolled fraction (float
        // division), e.g. 120 of 240 px gives 0.5, half-transparent white. Past it the bar is
        // solid white and the full-screen style is reapplied.
        if (totalDy < maxScrll) {
            int currentColos = (Integer) evaluator.evaluate(Math.abs(totalDy / maxScrll), colors[0],
                    colors[1]);
            titleLayout.setBackgroundColor(currentColos);
        } else {
            titleLayout.setBackgroundColor(colors[1]);
            ScreenUtils.setScreenFullStyle(this, -1);
        }
        // Moves the combo layout up by the distance scrolled since it was shown: shown at margin
        // 500 when the scroll was 100, a scroll of 160 gives margin 440.
        setComboLayout(height - (totalDy - xiangdui));
        lastTotalDy = totalDy;
    }

    public void instanceComboHeight(int height) {
        // A layout that is already visible keeps its original anchor; otherwise the current scroll
        // offset and the given height become the reference for setTopLayoutScoll.
        if (comboLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        xiangdui = lastTotalDy;
        comboLayout.setVisibility(View.VISIBLE);
        this.height = height;
        setComboLayout(height);
    }

    public void setComboLayout(int height) {
        ViewGroup.LayoutParams lp = comboLayout.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) lp).setMargins(0, height, (int) (Resources.getSystem().getDisplayMetrics().density * 15), 0);
        comboLayout.setLayoutParams(lp);
    }

    /**
     * The click variable of food_exercise_top_layout (the card of the recipe in use). It opens
     * the recipe that this page's FoodExerciseViewModel holds: a custom (VIP) plan through the VIP
     * entry, any other plan at its eating-window page or at its day plan.
     */
    public class ClickProxy {

        /**
         * Opens the recipe at its eating-window page without the food-sync list.
         */
        public void toTimeTaskPage() {
            openRecipes(false, true);
        }

        /** isShowSyncPage also opens the list of the day's foods to record. */
        public void toRecipesMsg(boolean isShowSyncPage) {
            openRecipes(isShowSyncPage, false);
        }

        private void openRecipes(boolean isShowSyncPage, boolean isToTimeTask) {
            // ViewModelProvider on the activity returns the activity-scoped instance, so this
            // reads the same recipe state the page holds.
            FoodExerciseViewModel viewModel = new ViewModelProvider(FoodExerciseActivity.this).get(FoodExerciseViewModel.class);
            RecipesUseSaveBean useBean = viewModel.recipesUseSaveBean.getValue();
            // A non-empty custom recipe string sends the user to the VIP entry, and isToTimeTask
            // is not passed on. Otherwise the regular entry gets the saved bean, which may be
            // null, together with the full recipe item bean.
            if (useBean != null && !TextUtils.isEmpty(useBean.getCustomRecipeData())) {
                RecipesMainActivity.Companion.toVipRecipesMainActivity(FoodExerciseActivity.this, false, isShowSyncPage, true, currEntity, null);
            } else {
                RecipesMainActivity.Companion.toRecipesMainActivity(FoodExerciseActivity.this, useBean,
                        viewModel.getRecipesAllItemBean(), isShowSyncPage, currEntity, isToTimeTask);
            }
        }
    }

}

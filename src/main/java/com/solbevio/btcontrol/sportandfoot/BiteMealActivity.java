/*
 * Shows one food's portion editor. The user picks a unit and a quantity on a ruler, and the screen
 * recomputes that portion's calories, carbohydrate, fat and protein and compares them with the
 * day's targets. onCreate reads the handle type, food and date from the intent. initWidGet loads
 * the units and the day's totals, then initData draws the fixed parts before refrshAllChangeView
 * draws the parts that depend on quantity. Every unit click, ruler move or scale reading changes
 * quantity or checkUnit and then reruns refrshAllChangeView. The confirm button either updates a
 * stored entry, posts the edited food on EventBus, or returns it as the activity result, depending
 * on the handle type.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.BoundNutScaleActivity;
import com.solbevio.btcontrol.bluettooth.NutUpScaleActivity;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btcontrol.sportandfoot.update.BloodSugarActivity;
import com.solbevio.btcontrol.sportandfoot.update.view.AddMealSelectDilog;
import com.solbevio.btcontrol.sportandfoot.update.view.IntakeAddPieChart;
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView;
import com.solbevio.btlib.nutrition.NutritionFrame;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ColorHelper;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SpareFood;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.MyHorizontalScrollView;
import com.solbevio.code.view.activity.CommonSwipeActivity;
import com.solbevio.code.view.chart.ChartValue;
import com.solbevio.community.view.AnimaRadioButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy, so the subscriber method is
 * only live between those two calls.
 */
public class BiteMealActivity extends CommonSwipeActivity {

    /**
     * Values of the HANDLE_TYPE intent extra. They choose the title in initData and the branch the
     * confirm button takes in onViewClicked.
     */
    public static final int TYPE_RECIPE = 2;
    public static final int TYPE_ADD = 3;
    public static final int TYPE_SRARCH_ADD = 4;
    public static final int TYPE_FOOD_UPDATE = 5;
    public static final int TYPE_RECIPE_UPDATE = 6;

    //单位
    @BindView(R.id.layout_2)
    LinearLayout layout_2;
    @BindView(R.id.scrollview)
    MyHorizontalScrollView scrollview;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.barTitleName)
    TextView barTitleName;
    @BindView(R.id.barSure)
    TextView barSure;

    //卡路里
    @BindView(R.id.biteInfoText)
    TextView biteInfoText;
    @BindView(R.id.collectText)
    TextView collectText;
    @BindView(R.id.valueText)
    TextView valueText;
    @BindView(R.id.unitText)
    TextView unitText;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.qkRb)
    AnimaRadioButton qkRb;
    @BindView(R.id.qjRb)
    AnimaRadioButton qjRb;
    @BindView(R.id.heightRv)
    RulerView heightRv;
    @BindView(R.id.maxRl)
    RelativeLayout maxRl;
    @BindView(R.id.lowRv)
    RulerView lowRv;
    @BindView(R.id.mixRl)
    RelativeLayout mixRl;

    //血糖生成值计算
    @BindView(R.id.bloodLayout)
    LinearLayout bloodLayout;
    @BindView(R.id.bloodText)
    TextView bloodText;
    @BindView(R.id.giText)
    TextView giText;
    @BindView(R.id.glText)
    TextView glText;

    //图表
    @BindView(R.id.pieChart)
    IntakeAddPieChart pieChart;
    @BindView(R.id.carbonText)
    TextView carbonText;
    @BindView(R.id.fatText)
    TextView fatText;
    @BindView(R.id.proteinText)
    TextView proteinText;

    //三大营养
    @BindView(R.id.carbonValue)
    TextView carbonValue;
    @BindView(R.id.fatValue)
    TextView fatValue;
    @BindView(R.id.proteinValue)
    TextView proteinValue;

    //进度
    @BindView(R.id.carnProgress)
    ProgressBar carnProgress;
    @BindView(R.id.fatProgress)
    ProgressBar fatProgress;
    @BindView(R.id.perProgress)
    ProgressBar perProgress;
    @BindView(R.id.kaProgress)
    ProgressBar kaProgress;
    @BindView(R.id.carnTag)
    TextView carnTag;
    @BindView(R.id.fatTag)
    TextView fatTag;
    @BindView(R.id.perTag)
    TextView perTag;
    @BindView(R.id.kaTag)
    TextView kaTag;

    @BindView(R.id.nutBto)
    TextView nutBto;

    @BindView(R.id.titleBarLayout)
    LinearLayout titleBarLayout;

    //当前食物的四种元素
    private int mCurFoodCalorie = 0;
    /**
     * These portion values and mCurFoodCalorie are rewritten by calFourElment from quantity and
     * checkUnit. changeTarget, the value texts and the confirm button all read them afterwards.
     */
    private float mCurFoodCarbohydrate = 0;
    private float mCurFoodFat = 0;
    private float mCurFoodProtein = 0;

    /**
     * One of the TYPE_ constants; it falls back to TYPE_RECIPE when the extra is absent.
     */
    private int handType;

    private List<BiteUnit> biteUnits;
    /**
     * Number of checkUnit units in the portion. It is set from the ruler, the scale result or
     * foodHelp, and reset to 0 on every unit change.
     */
    private float quantity;
    /**
     * Unit in use. Its getWeight() scales the per-100 nutrient values in calFourElment.
     */
    private BiteUnit checkUnit;
    private SubmitFoodEntity submitFoodEntity;
    private RecipeSelectFootHelp foodHelp;
    private String useDate;
    /**
     * Chooses the calorie display in refrshCaloryText: the rounded mCurFoodCalorie with
     * sportKilocalorie when true, the getQj value with cf_unit_qianj when false.
     */
    boolean isQk = true;
    /**
     * Day's calorie target, built from the diet entity's exercise calories and the current
     * metabolism. changeTarget measures the total intake against it.
     */
    private int allExHot;
    /**
     * Three gram limits derived from allExHot. changeTarget reads them by index: 0 carbohydrate, 1
     * fat, 2 protein.
     */
    private List<Float> threeStandard;
    /**
     * Filled by parseFoodChengfen from the day's foods. changeTarget reads entries 0 to 2 as
     * carbohydrate, fat and protein intake.
     */
    private List<FoodDetail> foodChartValues;
    /**
     * Day record for useDate. It supplies exercise calories, foods and getTotalIntake to the
     * target calculations.
     */
    private ExerciseDietEntity dietEntity;
    private int currMetabolism;
    private FoodAndSportLogic foodAndSportLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meal_layout);
        MobClicKUtils.calEvent(this, "DIET_FOOD_DETAIL_CHANGRENUM");
        LogUtil.i("===Event", "饮食_食物详情_分量操作");
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The three extras below feed every later step. A missing FOOD_HELP extra makes the
        // toString call on the next log line throw.
        handType = getIntent().getIntExtra("HANDLE_TYPE", TYPE_RECIPE);
        submitFoodEntity = getIntent().getParcelableExtra("SUBMIT_ENTITY");
        foodHelp = getIntent().getParcelableExtra("FOOD_HELP");
        useDate = getIntent().getStringExtra("CURR_DATE");
        LogUtil.i("OKOK", "foodHelp:" + foodHelp.toString());
        // foodAndSportLogic and foodChartValues must exist before initWidGet runs, because it uses
        // both. initWidGet must also run before initData, because initData's refreshes read the
        // fields it sets.
        foodAndSportLogic = new FoodAndSportLogic(this);
        foodChartValues = new ArrayList<>();
        initWidGet();
        initData();
        // When isCuf is true, the favourite and scale controls are hidden and the favourite lookup
        // is skipped.
        if (foodHelp.getBiteEnty().isCuf()) {
            collectText.setVisibility(View.GONE);
            nutBto.setVisibility(View.GONE);
        } else {
            judgeIsFav();
            refreshNutScaleView();
        }
    }

    /**
     * Uses the saved BLE nutrition scale as a switch. With no saved device the button gets the
     * bind text, background and icon; otherwise it gets the weigh ones. onViewClicked later
     * compares the button text to decide which screen to open.
     */
    private void refreshNutScaleView() {
        DeviceManageTool deviceManageTool = DeviceManageTool.getInstance(this);
        String commonDevice = (String) deviceManageTool.getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);
        nutBto.setText(TextUtils.isEmpty(commonDevice) ? R.string.nut_meal_bound : R.string.nut_meal_scale);
        nutBto.setBackgroundResource(TextUtils.isEmpty(commonDevice) ? R.drawable.slim_color_left_corner_50 : R.drawable.nut_color_left_corner_50);
        nutBto.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(commonDevice) ? R.mipmap.nut_meal_bound_icon : R.mipmap.nut_meal_scale_icon, 0, 0, 0);
        nutBto.setVisibility(View.VISIBLE);
    }

    /**
     * Copies units, quantity and unit from foodHelp, loads the day's diet entity, then derives the
     * metabolism, calorie target, macro limits and current macro intake in that order. Each step
     * feeds the next.
     */
    private void initWidGet() {
        titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        biteUnits = foodHelp.getBiteEnty().getUnitList();
        quantity = foodHelp.getSelectNumber();
        checkUnit = foodHelp.getBiteUnit();
        // When editing an existing entry, the lookup also receives that entry's _id.
        if (handType == TYPE_FOOD_UPDATE) {
            dietEntity = foodAndSportLogic.getExerciseDietEntityByDateEx(useDate, submitFoodEntity.get_id(), true);
        } else {
            dietEntity = foodAndSportLogic.getExerciseDietEntityByDate(useDate, true);
        }
        currMetabolism = CaloryHelper.getMetabolism(this, Account.getInstance(this).getRoleInfo(), useDate, dietEntity);
        allExHot = CaloryHelper.calAllExHot(dietEntity.getExCalory(), currMetabolism);
        //三大营养物质
        threeStandard = CaloryHelper.getThreeNrStandard(allExHot, Account.getInstance(this).getThreeNrStandard());
        // Fills foodChartValues in place for later use by changeTarget.
        foodAndSportLogic.parseFoodChengfen(dietEntity.getFoods(), dietEntity, foodChartValues);
        initUnitScrollView();

        //ruleview为g或ml时
        heightRv.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                quantity = value;
                refrshAllChangeView();
            }
        });

        //ruleview为片，颗等时
        lowRv.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                quantity = value;
                refrshAllChangeView();
            }
        });
    }

    //初始化单位
    public void initUnitScrollView() {
        // Rebuilds the whole unit row on every call. Each radio button sits in its own inflated
        // item inside a LinearLayout, not inside a RadioGroup, so only one shows as checked solely
        // because the row is redrawn from checkUnit.
        layout_2.removeAllViews();
        for (int i = 0; i < biteUnits.size(); i++) {
            final BiteUnit tempUnit = biteUnits.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.activity_add_meal_unit_item, null);
            RadioButton unit_tv = view.findViewById(R.id.unit_tv);
            // Units are matched by unit_id, not by object identity. This lets a unit restored from
            // foodHelp be found in the list.
            if (tempUnit.getUnit_id() == checkUnit.getUnit_id()) {
                unit_tv.setChecked(true);
            } else {
                unit_tv.setChecked(false);
            }
            unit_tv.setText(tempUnit.getUnit());
            unit_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A unit change resets the amount to 0. The confirm button then shows the
                    // zero-amount toast until the ruler is moved.
                    quantity = 0;
                    checkUnit = tempUnit;
                    initUnitScrollView();
                    refreshRv();
                    refrshAllChangeView();
                }
            });
            layout_2.addView(view);
        }
    }

    /**
     * Sets the title, then draws the ruler, the GI/GL block, the macro pie and the quantity-based
     * values. The title is a fixed recipe string for the two recipe types, the date as MM月dd日 for
     * search-add, and the date plus the meal type text otherwise.
     */
    private void initData() {
        if (handType == TYPE_RECIPE || handType == TYPE_RECIPE_UPDATE) {
            barTitleName.setText(R.string.recipe_create_add_materials);
        } else if (handType == TYPE_SRARCH_ADD) {
            String time = TimeUtil.dateFormatChange(useDate, "yyyy-MM-dd", "MM月dd日");
            barTitleName.setText(time);
        } else {
            String time = TimeUtil.dateFormatChange(useDate, "yyyy-MM-dd", "MM月dd日");
            barTitleName.setText(time + SubmitFoodEntity.Type.changeStr(this, foodHelp.getType()));
        }
        refreshRv();
        refrshGloodLayout();
        refrshThreeElementView();
        refrshAllChangeView();
    }

    /**
     * calFourElment must run first, because the three views after it read the fields it sets.
     */
    public void refrshAllChangeView() {
        calFourElment();
        refrshCaloryText();
        refrshThreeElementValueView();
        changeTarget(mCurFoodCalorie, mCurFoodCarbohydrate, mCurFoodFat, mCurFoodProtein);
    }

    /**
     * 计算四种元素
     */
    private void calFourElment() {
        // Nutrient values are per 100 of the base amount. For example, calory 250, quantity 2 and
        // unit weight 50 give 250 / 100 × 2 × 50 = 250 kcal, and Math.round keeps the calorie as
        // an int. The three macros pass through getOneFloat instead.
        mCurFoodCalorie = Math.round(foodHelp.getBiteEnty().getCalory() / 100.0f * quantity * checkUnit.getWeight());//卡路里
        mCurFoodCarbohydrate = DecimalFormatUtils.getOneFloat(foodHelp.getBiteEnty().getCarbohydrate() / 100.0f * quantity * checkUnit.getWeight());//碳水化合物
        mCurFoodFat = DecimalFormatUtils.getOneFloat(foodHelp.getBiteEnty().getFat() / 100.0f * quantity * checkUnit.getWeight());//脂肪
        mCurFoodProtein = DecimalFormatUtils.getOneFloat(foodHelp.getBiteEnty().getProtein() / 100.0f * quantity * checkUnit.getWeight());//蛋白质
    }

    /**
     * For the milliliter or gram unit it shows the large ruler, 0 to 1000 in steps of 1. For any
     * other unit it shows the small ruler, 0 to 100 in steps of 0.1. getBaseUnit uses the same
     * name test.
     */
    private void refreshRv() {
        if (checkUnit.getUnit().equals(getString(R.string.food_milliliter))
                || checkUnit.getUnit().equals(getString(R.string.food_unit_ke_text1))) {
            maxRl.setVisibility(View.VISIBLE);
            mixRl.setVisibility(View.GONE);
            heightRv.setValue(quantity, 0, 1000, 1);
        } else {
            maxRl.setVisibility(View.GONE);
            mixRl.setVisibility(View.VISIBLE);
            lowRv.setValue(quantity, 0, 100, 0.1f);
        }
    }

    /**
     * 三大营养物质view刷新
     */
    private void refrshThreeElementValueView() {
        // Each value is shown with the gram unit string appended.
        carbonValue.setText(mCurFoodCarbohydrate + getString(R.string.food_unit_ke_text1));
        fatValue.setText(mCurFoodFat + getString(R.string.food_unit_ke_text1));
        proteinValue.setText(mCurFoodProtein + getString(R.string.food_unit_ke_text1));
    }

    /**
     * 三大营养物质图表刷新
     */
    private void refrshThreeElementView() {
        // Uses the food's per-100 macros, so the pie and its percentages do not depend on
        // quantity. That is why initData draws it once instead of refrshAllChangeView.
        List<ChartValue> values = new ArrayList<>();
        float carbohydrate = foodHelp.getBiteEnty().getCarbohydrate();//碳水
        float fat = foodHelp.getBiteEnty().getFat();//脂肪
        float protein = foodHelp.getBiteEnty().getProtein();//蛋白质
        values.add(new ChartValue(carbohydrate, getResources().getString(R.string.food_Nutrition_y_text1), ColorHelper.getColor(1)));//碳水
        values.add(new ChartValue(fat, getResources().getString(R.string.food_Nutrition_y_text2), ColorHelper.getColor(2)));//脂肪
        values.add(new ChartValue(protein, getResources().getString(R.string.food_Nutrition_y_text3), ColorHelper.getColor(0)));//蛋白质
        //排序
        Collections.sort(values, new Comparator<ChartValue>() {
            @Override
            public int compare(ChartValue lhs, ChartValue rhs) {
                return Float.valueOf(rhs.getValue()).compareTo(Float.valueOf(lhs.getValue()));
            }
        });
        pieChart.setData(values, new ArrayList<>());
        // Shares of the macro total. With 20, 5 and 5 the total is 30, giving about 66.7%, 16.7%
        // and 16.7%. A total of 0 sets every share to 0 instead of dividing by zero.
        float total = carbohydrate + fat + protein;
        float car = total != 0 ? carbohydrate / total * 100 : 0;
        float fa = total != 0 ? fat / total * 100 : 0;
        float pro = total != 0 ? protein / total * 100 : 0;

        //处理比例之和不为100的情况
        float specialData = total != 0 ? 100 - (car + fa + pro) : 0;
        // The gap between 100 and the sum of the shares is added to the largest share, so the
        // printed shares add up to 100.
        float maxText = printMax(car, fa, pro);
        car = maxText == car ? car + specialData : car;
        fa = maxText == fa ? fa + specialData : fa;
        pro = maxText == pro ? pro + specialData : pro;
        String text1 = getResources().getString(R.string.food_Nutrition_y_text1) + "(" + String.format("%.1f", car) + "%)";
        String text2 = getResources().getString(R.string.food_Nutrition_y_text2) + "(" + String.format("%.1f", fa) + "%)";
        String text3 = getResources().getString(R.string.food_Nutrition_y_text3) + "(" + String.format("%.1f", pro) + "%)";
        carbonText.setText(text1);
        fatText.setText(text2);
        proteinText.setText(text3);
    }

    public void refrshCaloryText() {
        biteInfoText.setText(foodHelp.getBiteEnty().getName() + "，" + quantity + checkUnit.getUnit());
        // The kcal figure is the rounded int. The other unit runs getQj on the unrounded product
        // of the same formula as calFourElment.
        valueText.setText((isQk ? mCurFoodCalorie : DecimalFormatUtils.getQj(foodHelp.getBiteEnty().getCalory() / 100.0f * quantity * checkUnit.getWeight())) + "");
        unitText.setText(isQk ? R.string.sportKilocalorie : R.string.cf_unit_qianj);
    }

    private void refrshGloodLayout() {
        float gi = foodHelp.getBiteEnty().getGi();
        float gl = foodHelp.getBiteEnty().getGl();
        //如果存在gi值
        if (gi > 0 && gl > 0) {
            // GI bands: 70 or more is high, above 55 and below 70 is medium, anything else,
            // including exactly 55, is low.
            if (gi >= 70) {
                giText.setText(gi + "(" + getString(R.string.food_high_gi) + ")");
            } else if (gi > 55 && gi < 70) {
                giText.setText(gi + "(" + getString(R.string.food_in_gi) + ")");
            } else {
                giText.setText(gi + "(" + getString(R.string.food_low_gi) + ")");
            }

            //gl
            if (gl >= 20) {
                // GL bands: 20 or more is high, above 10 and below 20 is medium, anything else,
                // including exactly 10, is low.
                glText.setText(gl + "(" + getString(R.string.food_high_gl) + ")");
            } else if (gl > 10 && gl < 20) {
                glText.setText(gl + "(" + getString(R.string.food_in_gl) + ")");
            } else {
                glText.setText(gl + "(" + getString(R.string.food_low_gl) + ")");
            }
        } else {
            // When either GI or GL is not above 0, the block is hidden but INVISIBLE keeps its
            // space in the layout.
            bloodLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds the current portion to what is already logged for the day plus the spare-food amounts
     * from Account, then sets each of the four bars and tags. A value within its limit shows a
     * percentage and the limit; a value above it shows a full red bar and the excess.
     */
    private void changeTarget(float kilo, float carbon, float fat, float protein) {
        float totalCarbon = 0;
        float totalFat = 0;
        float totalProtein = 0;
        //添加的餐食
        if (foodChartValues.size() > 0) {
            totalCarbon = foodChartValues.get(0).getIntake();
            totalFat = foodChartValues.get(1).getIntake();
            totalProtein = foodChartValues.get(2).getIntake();
        }
        //备用负荷
        SpareFood spareFood = Account.getInstance(this).getSpareFood();
        //卡路里
        float totalKilo = 0 + spareFood.getCalorie();
        // The spare-food amounts are added before the current portion, so food confirmed earlier
        // through the TYPE_ADD and TYPE_RECIPE path counts towards the bars.
        totalCarbon += spareFood.getCarbon();
        totalFat += spareFood.getFat();
        totalProtein += spareFood.getProtein();
        //已经摄入餐食总值，重新计算热量
        totalKilo = DecimalFormatUtils.getOneFloat(Math.round(kilo) + totalKilo + dietEntity.getTotalIntake());

        //卡路里
        if (totalKilo > allExHot) {
            // Reached when the rounded portion calories plus the spare calories and the day's
            // total intake exceed allExHot.
            kaProgress.setProgress(100);
            kaProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_pull_color));
            kaTag.setText(getString(R.string.food_already_over) + DecimalFormatUtils.getOne(totalKilo - allExHot) + getString(R.string.sportKilocalorie));
            kaTag.setTextColor(getResources().getColor(R.color.wifi_config_fail));
        } else {
            // For example, a total of 1500 against a target of 2000 gives 75, which is cast to an
            // int progress value. A target of 0 shows 0.
            float kclPercent = allExHot != 0 ? DecimalFormatUtils.getOneFloat(totalKilo / allExHot * 100.0f) : 0;
            kaProgress.setProgress((int) kclPercent);
            kaProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_color));
            kaTag.setText(getString(R.string.food_not_exceeding) + allExHot + getString(R.string.sportKilocalorie));
            kaTag.setTextColor(getResources().getColor(R.color.food_sport_select));
        }

        //碳水化合物
        totalCarbon = DecimalFormatUtils.getOneFloat(totalCarbon + carbon);
        // Limits compare inclusively, so a total exactly at the limit still counts as within it
        // and shows 100%.
        if (totalCarbon <= threeStandard.get(0)) {
            float carbonWeight = DecimalFormatUtils.getOneFloat(totalCarbon / threeStandard.get(0) * 100);
            carnProgress.setProgress((int) carbonWeight);
            carnProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_color));
            carnTag.setText(getString(R.string.food_not_exceeding) + threeStandard.get(0) + getString(R.string.food_unit_ke_text1));
            carnTag.setTextColor(getResources().getColor(R.color.food_sport_select));
        } else {
            carnProgress.setProgress(100);
            carnProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_pull_color));
            carnTag.setText(getString(R.string.food_already_over) + DecimalFormatUtils.getOneFloat(totalCarbon - threeStandard.get(0)) + getString(R.string.food_unit_ke_text1));
            carnTag.setTextColor(getResources().getColor(R.color.wifi_config_fail));
        }

        //脂肪
        totalFat = DecimalFormatUtils.getOneFloat(totalFat + fat);
        // Same rule as carbohydrate, against the fat limit at index 1.
        if (totalFat <= threeStandard.get(1)) {
            float fatPercent = DecimalFormatUtils.getOneFloat(totalFat / threeStandard.get(1) * 100);
            fatProgress.setProgress((int) fatPercent);
            fatProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_color));
            fatTag.setText(getString(R.string.food_not_exceeding) + threeStandard.get(1) + getString(R.string.food_unit_ke_text1));
            fatTag.setTextColor(getResources().getColor(R.color.food_sport_select));
        } else {
            fatProgress.setProgress(100);
            fatProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_pull_color));
            fatTag.setTextColor(getResources().getColor(R.color.wifi_config_fail));
            fatTag.setText(getString(R.string.food_already_over) + DecimalFormatUtils.getOne(totalFat - threeStandard.get(1)) + getString(R.string.food_unit_ke_text1));
        }

        //蛋白质
        totalProtein = DecimalFormatUtils.getOneFloat(totalProtein + protein);
        // Same rule, against the protein limit at index 2.
        if (totalProtein <= threeStandard.get(2)) {
            float percentProtein = DecimalFormatUtils.getOneFloat(totalProtein / threeStandard.get(2) * 100);
            perProgress.setProgress((int) percentProtein);
            perProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_color));
            perTag.setText(getString(R.string.food_not_exceeding) + threeStandard.get(2) + getString(R.string.food_unit_ke_text1));
            perTag.setTextColor(getResources().getColor(R.color.food_sport_select));
        } else {
            perProgress.setProgress(100);
            perProgress.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_pull_color));
            perTag.setText(getString(R.string.food_already_over) + DecimalFormatUtils.getOne(totalProtein - threeStandard.get(2)) + getString(R.string.food_unit_ke_text1));
            perTag.setTextColor(getResources().getColor(R.color.wifi_config_fail));
        }
    }

    /**
     * 判断是否收藏
     */
    private void judgeIsFav() {
        // Sets the favourite text and icon from the boolean the callback returns. On failure the
        // label keeps its current state.
        foodAndSportLogic.judgeFoodFav(foodHelp.getBiteEnty().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                boolean isFav = (boolean) o;
                if (isFav) {
                    collectText.setText(R.string.already_collect);
                    collectText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cf_colloct_icon, 0, 0, 0);
                } else {
                    collectText.setText(R.string.cf);
                    collectText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {

            }
        });
    }

    /**
     * All the screen's click targets share this handler, which finds the pressed view by identity
     * comparison.
     */
    @OnClick({R.id.barSure, R.id.bloodText, R.id.collectText, R.id.qkRb, R.id.qjRb, R.id.nutBto, R.id.back_iv})
    public void onViewClicked(final View view) {
        if (view == barSure) {
            MobClicKUtils.calEvent(this, "DIET_FOOD_DETAIL_SURE");
            LogUtil.i("===Event", "饮食_食物详情_确定");
            // A zero amount is refused with a toast before any branch that saves or returns data.
            float addQuantity = quantity;
            if (addQuantity == 0) {
                Toast.makeText(this, getString(R.string.food_input_over_zero), Toast.LENGTH_SHORT).show();
            } else {
                if (handType == TYPE_FOOD_UPDATE) {//修改
                    submitFoodEntity.setQuantity(addQuantity);
                    String unit = null;
                    // The unit is stored as "g" for unit_id -1, "ml" for unit_id -2, and the unit
                    // serialised to JSON for any other id.
                    if (checkUnit.getUnit_id() != -1) {
                        if (checkUnit.getUnit_id() == -2) {
                            unit = "ml";
                        } else {
                            unit = JsonMapper.toJson(checkUnit);
                        }
                    } else {
                        unit = "g";
                    }
                    submitFoodEntity.setUnit(unit);
                    submitFoodEntity.setCalory(mCurFoodCalorie);
                    // Only the quantity, unit and calorie of the entry are changed before it is
                    // written back.
                    foodAndSportLogic.updateFoodData(submitFoodEntity);
                    onFinish(view);
                } else {
                    // Every non-update path first copies the chosen amount, unit and computed
                    // values into foodHelp, which is the object that gets posted or returned.
                    foodHelp.setSelectNumber(addQuantity);
                    foodHelp.setBiteUnit(checkUnit);
                    foodHelp.setCarboon(mCurFoodCarbohydrate);
                    foodHelp.setProtein(mCurFoodProtein);
                    foodHelp.setFat(mCurFoodFat);
                    foodHelp.setKilo(mCurFoodCalorie);
                    // The edited foodHelp is posted on EventBus instead of returned as a result,
                    // and the screen closes.
                    if (handType == TYPE_RECIPE_UPDATE) {
                        EventBus.getDefault().post(foodHelp);
                        finish();
                    } else if (handType == TYPE_SRARCH_ADD) {//搜索添加
                        // A meal choice is required first. The dialog's position is passed on to
                        // toAddSerchFood, which decides whether the food is returned.
                        AddMealSelectDilog mealSelectDilog = new AddMealSelectDilog(this, false, new AddMealSelectDilog.MealDialogCallback() {
                            @Override
                            public void checkPosition(int position) {
                                toAddSerchFood(position);
                            }
                        });
                        mealSelectDilog.show();
                    } else if (handType == TYPE_ADD || handType == TYPE_RECIPE) {
                        //备用负荷
                        SpareFood spareFood = Account.getInstance(this).getSpareFood();
                        // Adds this portion to the spare-food totals held by Account, so later
                        // changeTarget calls include it, then returns foodHelp to the caller.
                        spareFood.setCalorie(spareFood.getCalorie() + mCurFoodCalorie);
                        spareFood.setCarbon(spareFood.getCarbon() + mCurFoodCarbohydrate);
                        spareFood.setFat(spareFood.getFat() + mCurFoodFat);
                        spareFood.setProtein(spareFood.getProtein() + mCurFoodProtein);
                        setResultFood();
                    }
                }
            }
        } else if (view == bloodText) {
            Intent intent = new Intent(this, BloodSugarActivity.class);
            startActivity(intent);
        } else if (view == qkRb) {
            isQk = true;
            refrshCaloryText();
        } else if (view == qjRb) {
            isQk = false;
            refrshCaloryText();
        } else if (view == collectText) {
            foodAndSportLogic.favFood(foodHelp.getBiteEnty());
        } else if (view == nutBto) {
            // The button's current text decides the action, as set by refreshNutScaleView: bind a
            // scale first, or weigh with the base unit.
            if (nutBto.getText().toString().equals(getString(R.string.nut_meal_bound))) {
                BoundNutScaleActivity.startBoundNutScaleActivity(this);
            } else {
                NutUpScaleActivity.startNutUpScaleActivity(this, getBaseUnit());
            }
        } else if (view == back_iv) {
            MobClicKUtils.calEvent(BiteMealActivity.this, "DIET_FOOD_DETAIL_BACK");
            LogUtil.i("===Event", "饮食_食物详情_返回");
            // Closes through onFinish without setting a result.
            onFinish(null);
        }
    }

    /**
     * 搜索添加吃食物
     */
    private void toAddSerchFood(int position) {
        // Refuses the food when the same role already has it logged for that date and meal.
        // Otherwise it stores the meal type on foodHelp and returns it.
        FoodDB foodDB = FoodDB.getInstance(this);
        int roleId = Account.getInstance(this).getRoleInfo().getId();
        // position indexes AddBiteActivity.canStr, which gives the meal type both for the
        // duplicate check and for foodHelp.setType.
        boolean have = foodDB.dayHaveFood(roleId, useDate, AddBiteActivity.canStr[position], foodHelp.getBiteEnty().getId());
        if (have) {
            Toast.makeText(this, R.string.food_conflict_tip, Toast.LENGTH_SHORT).show();
        } else {
            this.foodHelp.setType(AddBiteActivity.canStr[position]);
            setResultFood();
        }
    }

    /**
     * Returns the filled foodHelp to the caller under "currFoodHelp" with RESULT_OK.
     */
    private void setResultFood() {
        Intent intent = new Intent();
        intent.putExtra("currFoodHelp", foodHelp);
        setResult(RESULT_OK, intent);
        onFinish(null);
    }

    /**
     * Runs on the main thread for each posted BiteEnty. Only an event for the food shown here
     * triggers a new favourite lookup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(BiteEnty biteEnty) {
        if (biteEnty.getId() == foodHelp.getBiteEnty().getId()) {
            judgeIsFav();
        }
    }

    /**
     * Returns the first unit named milliliter or gram, or null if the list has neither. The scale
     * flow relies on this unit because a weight reading is only meaningful in it.
     */
    public BiteUnit getBaseUnit() {
        BiteUnit biteUnit = null;
        for (int i = 0; i < biteUnits.size(); i++) {
            BiteUnit unit = biteUnits.get(i);
            if (unit.getUnit().equals(getString(R.string.food_milliliter)) || unit.getUnit().equals(getString(R.string.food_unit_ke_text1))) {
                biteUnit = unit;
                return biteUnit;
            }
        }
        return biteUnit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful bind, the button is switched to its weigh state and weighing starts
        // at once.
        if (BoundNutScaleActivity.REQESTION_CODE == requestCode && resultCode == RESULT_OK) {
            refreshNutScaleView();
            NutUpScaleActivity.startNutUpScaleActivity(this, getBaseUnit());
        } else if (NutUpScaleActivity.REQESTION_CODE == requestCode && resultCode == RESULT_OK && getBaseUnit() != null) {
            NutritionFrame nutritionFrame = data.getParcelableExtra("RESULT_TAG");
            checkUnit = getBaseUnit();
            // The scale's weight becomes the quantity in the base unit, replacing whatever unit
            // was selected before.
            quantity = (float) nutritionFrame.getWeight();
            initUnitScrollView();
            // Scrolls to the far end of the unit row, using the row's measured width as the target
            // x position.
            scrollview.smoothScrollTo(layout_2.getMeasuredWidth(), 0);
            refreshRv();
            refrshAllChangeView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the largest of the three values. For 3, 3 and 1 the first comparison fails and the
     * second value is returned, which equals the first.
     */
    private float printMax(float wend, float pun, float king) {
        return wend > pun ? wend > king ? wend : king : pun > king ? pun : king;
    }
}

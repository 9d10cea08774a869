/*
 * Lets the user choose an amount and unit of one food, shows that food's macronutrient split, and
 * shows how the day's intake would compare with the daily targets. It then adds the food to a
 * meal, updates a logged record, or returns the amount to the caller. onCreate binds the views,
 * and initData reads intent extras to pick update or add mode. initData also loads the day's diet
 * entity, derives the calorie budget and starts an asynchronous fetch of nutrient details for the
 * foods already logged. Ruler moves and unit picks recompute the nutrients for the chosen quantity
 * and go through changeTarget, which redraws four progress bars. onClick then routes on type and
 * serch, using quantity, calory, checkUnit, currBite and the mCurFood* fields that changeTarget
 * keeps.
 */
package com.solbevio.btcontrol.sportandfoot.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btcontrol.sportandfoot.update.adapter.GalleryAdapter;
import com.solbevio.btcontrol.sportandfoot.update.config.Config;
import com.solbevio.btcontrol.sportandfoot.update.view.AddMealSelectDilog;
import com.solbevio.btcontrol.sportandfoot.update.view.IntakeAddPieChart;
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ColorHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimPlanEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SelectFootHelp;
import com.solbevio.code.model.sport.SpareFood;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.UpdateBean;
import com.solbevio.code.view.chart.ChartValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 *添加吃过的东西,修改食物
 */

public class AddMealActivity extends Activity implements View.OnClickListener{
    private LinearLayout back;
    /**
     * Two rulers: ruler_height covers gram and millilitre amounts (0–1000, step 1) and mixRv
     * covers other units (0–100, step 0.1); refreshRv shows only the container that matches
     * checkUnit.
     */
    private RulerView ruler_height,mixRv;
    private RelativeLayout maxRl,mixRl;
    private IntakeAddPieChart Nutrition_pic_chart;
    private TextView gi,gl,foodName,intakeTv,addSureTv,titleTv,
            carbon_Value, fat_Value,
            protein_Value, Carbon, Fat, Protein,kaTage,carTage,fatTage,perTage;
    private ProgressBar kaPr,carnPr,fatPr,perPr;
    private GalleryAdapter unitAdpter;
    private LinearLayout bloodSugarLl;
    private RecyclerView showUnitRv;
    /**
     * Unit currently selected; every gram and calorie figure is computed against it, so it must be
     * non-null before refreshAllView runs.
     */
    private BiteUnit checkUnit;
    private List<BiteUnit> biteUnits;
    /**
     * type is the meal-slot code: 0 breakfast, 1 lunch, 2 dinner, 3 afternoon snack, 5 morning
     * snack, 6 noon snack, 4 anything else; serch chooses what the confirm button does and
     * defaults to 1.
     */
    private int type,serch,currMetabolism;
    private String types, useDate,ftype;
    /**
     * TYPES is both the extra key and the value that marks update mode, so update mode means the
     * extra "1" holds "1".
     */
    private static final String TYPES = "1", USE_DATE_NAME = "use_date", VALUE = "value_name", UNIT = "unit_name";
    private static final int RESULT_CODE = 2;
    /**
     * Last values passed to changeTarget, kept so the async callback can redraw with them and so
     * serch mode 2 can store them as a SpareFood.
     */
    private float mCurFoodCalorie = 0, mCurFoodCarbohydrate = 0, mCurFoodFat = 0, mCurFoodProtein = 0;
    private static final String UPDATEFOOD = "updatefood",TYPE="type";
    private long curFoodId;
    private float quantity;
    /**
     * Record ids taken from the intent in update mode and passed through unchanged to UpdateBean;
     * _id also selects the day's entity.
     */
    private long mid,_id;
    private ExerciseDietEntity currEntity;
    private List<ChartValue> nutrients;
    private List<String> nutrientPercentages;
    /**
     * Daily gram targets for carbohydrate, fat and protein; initData overwrites these defaults
     * from the calorie budget, and being static they are shared by every instance.
     */
    private static float CAR_TAGE_VALUE = 192;
    private static float FAT_TAGE_VALUE = 52;
    private static float PER_TAGE_VALUE = 46;
    private List<SelectFootHelp>breakfast,lunch,dinner,snacks,breakfastAdd,lunchAdd;
    private FoodAndSportLogic foodAndSportLogic;
    private static final String TAG = "AddMealActivity";
    /**
     * calory is the kcal of the current selection as shown in intakeTv; eat is the day's calorie
     * budget that the calorie bar is measured against.
     */
    private int calory,eat;
    private BiteEnty currBite;//当前食物
    /**
     * carUnit, fatUnit and proUnit are grams of nutrient per gram of food, that is the per-100 g
     * values divided by 100.
     */
    private float proUnit,carUnit,fatUnit,updateCar,updateFat,updatePro,carbon,protein,fat;
    private ArrayList<FoodMicroelementEntity> entities;
    private FoodDetail[] values;
    /**
     * Logged intakes in the order carbohydrate, fat, protein, filled only by the async detail
     * callback.
     */
    private List<FoodDetail> foodChartValues;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meal_layout);
        // initView must run first, because initData writes to addSureTv, titleTv and the other
        // views it binds.
        initView();
        initData();
    }

    private void initData() {
        foodChartValues = new ArrayList<>();
        foodAndSportLogic = new FoodAndSportLogic(AddMealActivity.this);
        types = getIntent().getStringExtra(TYPES);
        useDate = getIntent().getStringExtra(USE_DATE_NAME);
        serch = getIntent().getIntExtra("serch", 1);
        // Update mode edits an existing record, so the food, meal slot, quantity, unit and record
        // ids all come from extras.
        if (types.equals(TYPES)) {
            curFoodId = getIntent().getLongExtra(UPDATEFOOD, 0);
            calory = (int) getIntent().getFloatExtra("UPDATE_FOOD_CA", 0);
            ftype = getIntent().getStringExtra("UPDATE_FOOD_TYPE");
            // Maps the stored meal string back to the slot code; any string not listed ends as
            // code 4.
            if(ftype.equals("breakfast")){
                type =0;
            }else if(ftype.equals("lunch")){
                type =1;
            }else if(ftype.equals("dinner")){
                type =2;
            }else if(ftype.equals("morningsnack")){
                type = 5;
            }else if(ftype.equals("noonsnack")){
                type = 6;
            }else if(ftype.equals("afternoonsnack")){
                type = 3;
            }else{
                type = 4;
            }
            quantity = getIntent().getFloatExtra("UPDATE_FOOD_QU",0);
            checkUnit = (BiteUnit) getIntent().getSerializableExtra("UPDATE_FOOD_CHECK_UN");
            mid = getIntent().getLongExtra("UPDATE_MIN_ID", 0);
            _id = getIntent().getLongExtra("UPDATE_ID", 0);
            // In update mode the food comes from the local database by id; in add mode it is read
            // from the static Config.biteEnty, which must already be set.
            currBite = FoodLocalDB.getInstance(AddMealActivity.this).findBiteEnty(curFoodId);
            addSureTv.setText(getResources().getString(R.string.sure));
            // Update mode also passes _id when loading the day's entity; add mode loads it by date
            // only.
            currEntity = foodAndSportLogic.getExerciseDietEntityByDateEx(useDate, _id, true);
        } else {
            currBite = Config.biteEnty;
            type = getIntent().getIntExtra("type", 0);
            calory = (int) getIntent().getFloatExtra("UPDATE_FOOD_CA", 0);
            quantity = getIntent().getFloatExtra("UPDATE_FOOD_QU",0);
            checkUnit = (BiteUnit) getIntent().getSerializableExtra("UPDATE_FOOD_CHECK_UN");
            addSureTv.setText(getResources().getString(R.string.food_add_text));
            currEntity = foodAndSportLogic.getExerciseDietEntityByDate(useDate, true);
        }
        SlimPlanEntity currPlan = Account.getInstance(this).getSlimPlan();
        // A slim plan that covers useDate sets the budget base. Otherwise the entity's stored
        // metabolism is used, and when that is 0 it is calculated for the date.
        if (currPlan != null && currPlan.judgeDateValid(useDate)) {
            currMetabolism = CaloryHelper.getBudgetHot(this,currPlan.getSlim_weight(), currPlan.getSport_coefficient(),useDate);
        } else {
            if (currEntity.getMetabolism() == 0) {
                currMetabolism = CaloryHelper.calculMetabolism(this, useDate);
            } else {
                currMetabolism = currEntity.getMetabolism();
            }
        }
        // Budget is metabolism plus 90% of exercise calories, truncated: 1500 + 300 × 0.9 = 1770.
        eat = (int) (currMetabolism+currEntity.getExCalory()*0.9);

        // Runs asynchronously, so the bars drawn at the end of initData do not yet include logged
        // nutrients; onFailure does nothing and leaves foodChartValues empty.
        foodAndSportLogic.getFoodsDettail(currEntity.getFoods(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                entities = (ArrayList<FoodMicroelementEntity>) data;
                FoodDetail.parse(AddMealActivity.this, entities, currEntity);
                values = FoodDetail.values();
                // The order here must match changeTarget, which reads index 0 as carbohydrate, 1
                // as fat and 2 as protein. Until this callback fills the list, logged intakes
                // count as 0. Once it is filled, the bars are drawn again with the current food.
                foodChartValues.add(values[3]);
                foodChartValues.add(values[0]);
                foodChartValues.add(values[1]);
                // Redraws the bars with whatever food amounts changeTarget last received.
                changeTarget(mCurFoodCalorie, mCurFoodCarbohydrate, mCurFoodFat, mCurFoodProtein);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
        // Reformats the yyyy-MM-dd date for the title, to which the meal name is appended; slot 4
        // shows the date alone.
        String showDate = TimeUtil.dateFormatChange(useDate, "yyyy-MM-dd", "MM月dd日");

        if (type == 0) {
            titleTv.setText(showDate + getString(R.string.food_add_dilog_brek));
        } else if (type == 1) {
            titleTv.setText(showDate + getString(R.string.food_add_dilog_luch));
        } else if (type == 2) {
            titleTv.setText(showDate + getString(R.string.food_add_dilog_diner));
        } else if (type == 3) {
            titleTv.setText(showDate + getString(R.string.food_add_dilog_add_diner));
        } else if (type == 4) {
            titleTv.setText(showDate);
        } else if (type == 5){
            titleTv.setText(showDate + getString(R.string.food_add_dilog_add_brek));
        } else if (type == 6) {
            titleTv.setText(showDate + getString(R.string.food_add_dilog_add_luch));
        }

        if (currBite != null) {
            float gis = currBite.getGi();
            float gls = currBite.getGl();
            // GI and GL labels only appear when both values are positive; otherwise the whole row
            // is hidden but keeps its space.
            if ((gis > 0) && (gls > 0)) {
                // GI of 70 or more is high, above 55 and below 70 is medium, and anything else is
                // low, so 55 counts as low.
                if (gis >= 70) {
                    gi.setText(gis + "(" + getString(R.string.food_high_gi) + ")");
                } else if ((gis > 55) && (gis < 70)) {
                    gi.setText(gis + "(" + getString(R.string.food_in_gi) + ")");
                } else {
                    gi.setText(gis + "(" + getString(R.string.food_low_gi) + ")");
                }

                // GL of 20 or more is high, above 10 and below 20 is medium, and anything else is
                // low.
                if (gls >= 20) {
                    gl.setText(gls + "(" + getString(R.string.food_high_gl) + ")");
                } else if ((gls > 10) && (gls < 20)) {
                    gl.setText(gls + "(" + getString(R.string.food_in_gl) + ")");
                } else {
                    gl.setText(gls + "(" + getString(R.string.food_low_gl) + ")");
                }
            } else {
                bloodSugarLl.setVisibility(View.INVISIBLE);
            }
        }

        biteUnits = currBite.getUnitList();
        // With no unit passed in, the food's first unit is chosen.
        if (checkUnit == null) {
            checkUnit = biteUnits.get(0);
        }
        showUnitRv.setVisibility(View.VISIBLE);
        // At this point the per-gram factors are still 0; changeFenAndNum near the end of initData
        // rewrites the gram texts once they are set.
        refreshAllView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        showUnitRv.setLayoutManager(linearLayoutManager);

        unitAdpter = new GalleryAdapter(this, biteUnits,checkUnit);
        showUnitRv.setAdapter(unitAdpter);
        unitAdpter.setItemCheck(checkUnit);
        unitAdpter.setOnItemClickListener(new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                checkUnit = biteUnits.get(position);
                quantity = 0;
                calory = 0;
                refreshAllView();
                unitAdpter.setItemCheck(checkUnit);
            }
        });
        nutrients = new ArrayList<>();
        nutrientPercentages = new ArrayList<>();
        carbon = currBite.getCarbohydrate();
        fat = currBite.getFat();
        protein = currBite.getProtein();
        // Per-100 g values become per-gram factors: 20 g carbohydrate per 100 g gives 0.2.
        carUnit = carbon/100;
        fatUnit = fat/100;
        proUnit = protein/100;
        updateKa = calory;

        // Finds the selected unit's weight in grams by matching its name in the food's unit list;
        // weight stays 0 if no name matches.
        float weight=0;
        List<BiteUnit>unitList=currBite.getUnitList();
        for(BiteUnit unit:unitList){
        if (unit.getUnit().equals(checkUnit.getUnit())){
            weight=unit.getWeight();
             break;
        }
        }
        // Gram and millilitre amounts multiply the factors directly. Other units also multiply by
        // the unit weight: 2 bowls of 150 g with a factor of 0.2 give 60 g of carbohydrate.
        if(checkUnit.getUnit().equals("克")||checkUnit.getUnit().equals("毫升")){
            updateCar = carUnit*quantity;
            updateFat = fatUnit*quantity;
            updatePro = proUnit*quantity;
        }else {
            updateCar = carUnit * weight * quantity;
            updateFat = fatUnit * weight * quantity;
            updatePro = proUnit * weight * quantity;
        }
        nutrients.add(new ChartValue(carbon, getResources().getString(R.string.food_Nutrition_y_text1), ColorHelper.getColor(1)));
        nutrients.add(new ChartValue(fat, getResources().getString(R.string.food_Nutrition_y_text2), ColorHelper.getColor(2)));
        nutrients.add(new ChartValue(protein, getResources().getString(R.string.food_Nutrition_y_text3), ColorHelper.getColor(0)));
        // Sorts the three macronutrients largest first before handing them to the pie chart.
        Collections.sort(nutrients, new Comparator<ChartValue>() {
            @Override
            public int compare(ChartValue lhs, ChartValue rhs) {
                return ((Float) rhs.getValue()).compareTo((Float) lhs.getValue());
            }
        });
        Nutrition_pic_chart.setData(nutrients, nutrientPercentages);
        // Splits the budget 50/30/20 and converts at 4, 9 and 4 kcal per gram. A budget of 1800
        // gives 225 g carbohydrate, 60 g fat and 90 g protein.
        CAR_TAGE_VALUE = DecimalFormatUtils.getOneFloat((float) (eat * .5) / 4);
        FAT_TAGE_VALUE = DecimalFormatUtils.getOneFloat((float) (eat * .3) / 9);
        PER_TAGE_VALUE = DecimalFormatUtils.getOneFloat((float) (eat * .2) / 4);

        changeFenAndNum(true,updateCar,updateFat,updatePro);
        // Update mode draws the bars with the record's current quantity; add mode starts them with
        // no added food.
        if (types.equals(TYPES)) {
            refreshFenTarget();
        } else {
            changeTarget(0, 0, 0,0);
        }
    }
    private float updateKa;
    /**
     * With isChart set, rewrites the percentage labels from the food's per-100 g composition. The
     * rounding remainder goes to the largest share so the three add up to 100. Every share that
     * equals the maximum receives it, and a zero sum shows 0% for all three. The gram texts are
     * always rewritten.
     */
    private void changeFenAndNum(boolean isChart,float cars, float fats, float pros) {
        if(isChart){
            float carbon2, fat2, protein2;
            float sum = carbon + fat + protein;
            carbon2 = sum == 0 ? 0 : (carbon / sum) * 100;
            fat2 = sum == 0 ? 0 : (fat / sum) * 100;
            protein2 = sum == 0 ? 0 : (protein / sum) * 100;
            float remainder = sum == 0 ? 0 : 100 - (carbon2 + fat2 + protein2);
            float max = printMax(carbon2, fat2, protein2);
            if (max == carbon2) {
                carbon2 += remainder;
            }
            if (max == fat2) {
                fat2 += remainder;
            }
            if (max == protein2) {
                protein2 += remainder;
            }
            Carbon.setText(getResources().getString(R.string.food_Nutrition_y_text1) + "(" + String.format("%.1f", carbon2) + "%)");
            Fat.setText(getResources().getString(R.string.food_Nutrition_y_text2) + "(" + String.format("%.1f", fat2) + "%)");
            Protein.setText(getResources().getString(R.string.food_Nutrition_y_text3) + "(" + String.format("%.1f", protein2) + "%)");
        }
        // These texts end in the gram unit string. onClick parses them back by dropping the last
        // character, so that suffix must stay one character long.
        carbon_Value.setText(keepOne(cars) + getString(R.string.food_unit_ke_text1));
        fat_Value.setText(keepOne(fats) + getString(R.string.food_unit_ke_text1));
        protein_Value.setText(keepOne(pros) + getString(R.string.food_unit_ke_text1));
    }

    /**
     * Adds the current food to the logged intakes and to any SpareFood rows, then sets each bar
     * against its target. An over-target bar is filled, switches to the warning drawable and shows
     * the excess. Otherwise it shows the percentage reached.
     */
    private void changeTarget(float curCalorie, float curCarbohydrate, float curFat, float curProtein) {
        mCurFoodCalorie = curCalorie;
        mCurFoodCarbohydrate = curCarbohydrate;
        mCurFoodFat = curFat;
        mCurFoodProtein = curProtein;
        float saveFoodCal = 0, saveFoodCar = 0, saveFoodFat = 0, saveFoodPro = 0;
        // Logged nutrient grams come from the async detail list; logged calories come from the
        // entity's total intake.
        if (foodChartValues.size() > 0) {
            saveFoodCar = foodChartValues.get(0).getIntake();
            saveFoodFat = foodChartValues.get(1).getIntake();
            saveFoodPro = foodChartValues.get(2).getIntake();
        }
        // SpareFood rows are counted only while Config.saveFoodNum is not "0".
        if (!Config.saveFoodNum.equals("0")) {
            List<SpareFood> spareFoodList = DataSupport.findAll(SpareFood.class);
            if (spareFoodList.size() > 0) {
                for (SpareFood spareFood : spareFoodList) {
                    saveFoodCal += spareFood.getCalorie();
                    saveFoodCar += spareFood.getCarbon();
                    saveFoodFat += spareFood.getFat();
                    saveFoodPro += spareFood.getProtein();
                }

            }
        }
        int cal = Math.round(curCalorie);
        float keep = currEntity.getTotalIntake();
        float curCal = DecimalFormatUtils.getOneFloat(cal + saveFoodCal + keep);

        // Calories exceed the budget only when strictly greater, but each macronutrient stays
        // within its target when equal. Example: 900 kcal against a budget of 1800 draws 50%.
        if (curCal > eat) {
            kaPr.setProgress(100);
            kaPr.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_pull_color));
            kaTage.setText(getString(R.string.food_already_over) + DecimalFormatUtils.getOne(curCal - eat) + getString(R.string.sportKilocalorie));
            kaTage.setTextColor(getResources().getColor(R.color.wifi_config_fail));
        } else {
            float totalKa;
            // A zero budget would divide by zero, so the bar is drawn at 0 instead.
            if( eat == 0){
                totalKa = 0;
            }else {
                totalKa = DecimalFormatUtils.getOneFloat(curCal / eat * 100);
            }
            kaPr.setProgress((int) totalKa);
            kaPr.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_color));
            kaTage.setText(getString(R.string.food_not_exceeding) + eat + getString(R.string.sportKilocalorie));
            kaTage.setTextColor(getResources().getColor(R.color.food_sport_select));
        }
        float crnTag = DecimalFormatUtils.getOneFloat(curCarbohydrate + saveFoodCar);
        if (crnTag <= CAR_TAGE_VALUE) {
            float carns = DecimalFormatUtils.getOneFloat(crnTag / CAR_TAGE_VALUE * 100);
            carnPr.setProgress((int) carns);
            carnPr.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_color));
            carTage.setText(getString(R.string.food_not_exceeding) + CAR_TAGE_VALUE +getString(R.string.food_unit_ke_text1));
            carTage.setTextColor(getResources().getColor(R.color.food_sport_select));
        } else {
            carnPr.setProgress(100);
            carnPr.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_pull_color));
            carTage.setText(getString(R.string.food_already_over) + DecimalFormatUtils.getOneFloat(crnTag - CAR_TAGE_VALUE) + getString(R.string.food_unit_ke_text1));
            carTage.setTextColor(getResources().getColor(R.color.wifi_config_fail));
        }
        float fatTag = DecimalFormatUtils.getOneFloat(curFat + saveFoodFat);
        if (fatTag <= FAT_TAGE_VALUE) {
            float fatsf = DecimalFormatUtils.getOneFloat((fatTag / FAT_TAGE_VALUE) * 100);
            fatPr.setProgress((int) fatsf);
            fatPr.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_color));
            fatTage.setText(getString(R.string.food_not_exceeding) + FAT_TAGE_VALUE+getString(R.string.food_unit_ke_text1));
            fatTage.setTextColor(getResources().getColor(R.color.food_sport_select));
        } else {
            fatPr.setProgress(100);
            fatPr.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_pull_color));
            fatTage.setTextColor(getResources().getColor(R.color.wifi_config_fail));
            fatTage.setText(getString(R.string.food_already_over) + DecimalFormatUtils.getOne(fatTag-FAT_TAGE_VALUE)+getString(R.string.food_unit_ke_text1));
        }
        float perTag = DecimalFormatUtils.getOneFloat(curProtein + saveFoodPro);
        if (perTag <= PER_TAGE_VALUE) {
            float proteins = DecimalFormatUtils.getOneFloat((perTag / PER_TAGE_VALUE) * 100);
            perPr.setProgress((int) proteins);
            perPr.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_color));
            perTage.setText(getString(R.string.food_not_exceeding) + PER_TAGE_VALUE+getString(R.string.food_unit_ke_text1));
            perTage.setTextColor(getResources().getColor(R.color.food_sport_select));
        } else {
            perPr.setProgress(100);
            perPr.setProgressDrawable(getResources().getDrawable(R.drawable.bg_bar_pull_color));
            perTage.setText(getString(R.string.food_already_over) + DecimalFormatUtils.getOne(perTag-PER_TAGE_VALUE)+getString(R.string.food_unit_ke_text1));
            perTage.setTextColor(getResources().getColor(R.color.wifi_config_fail));
        }
    }

    /**
     * Returns the largest of the three shares. A tied value is returned as is, so callers that
     * compare with == match every share that holds the maximum.
     */
    private float printMax(float c2, float f2, float p2) {
        float max = 0;
        if (c2 > f2) {
            max = c2;
        } else {
            max = f2;
        }

        if (max > p2) {
            if (c2 > f2) {
                max = c2;
            } else {
                max = f2;
            }
        } else {
            max = p2;
        }

        return max;
    }
    /**
     * Rounds to one decimal through DecimalFormatUtils for display.
     */
    private float keepOne(float value){
        return DecimalFormatUtils.getOneFloat(value);
    }
    private void initView() {
        back = findViewById(R.id.backImager);

        ruler_height = findViewById(R.id.ruler_height);
        mixRv = findViewById(R.id.ruler_mix_rv);
        maxRl = findViewById(R.id.max_rl);
        mixRl = findViewById(R.id.mix_rl);

        bloodSugarLl = findViewById(R.id.blood_sugar_ll);
        titleTv = findViewById(R.id.title_tv);
        foodName = findViewById(R.id.food_name_tv);
        intakeTv = findViewById(R.id.Intake_tv);
        addSureTv = findViewById(R.id.add_sure_tv);

        showUnitRv = findViewById(R.id.show_unit_rv);

        Nutrition_pic_chart = findViewById(R.id.Nutrition_pic_chart);
        Carbon = findViewById(R.id.Carbon_tv);
        Fat = findViewById(R.id.fat_tv);
        Protein = findViewById(R.id.Protein_tv);
        carbon_Value = findViewById(R.id.Carbon_Value_tv);
        fat_Value = findViewById(R.id.fat_Value_tv);
        protein_Value = findViewById(R.id.Protein_Value_tv);

        kaPr = findViewById(R.id.ka_pr);
        carnPr = findViewById(R.id.carn_pr);
        fatPr = findViewById(R.id.fat_pr);
        perPr = findViewById(R.id.per_pr);

        kaTage = findViewById(R.id.ka_tage);
        carTage = findViewById(R.id.carn_tage);
        fatTage = findViewById(R.id.fat_tage);
        perTage = findViewById(R.id.per_tage);

        gi = findViewById(R.id.gi_tv);
        gl = findViewById(R.id.gl_tv);

        back.setOnClickListener(this);
        bloodSugarLl.setOnClickListener(this);
        addSureTv.setOnClickListener(this);

        // Both rulers feed changeValue, so quantity always follows whichever ruler is visible.
        ruler_height.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                changeValue(value);
            }
        });

        mixRv.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                changeValue(value);
            }
        });
        breakfast = new ArrayList<>();
        lunch = new ArrayList<>();
        dinner = new ArrayList<>();
        snacks = new ArrayList<>();
        breakfastAdd = new ArrayList<>();
        lunchAdd = new ArrayList<>();
    }


    /**
     * Shows the name, quantity and unit, for example "Rice，150.0克", and shows calory as a whole
     * number.
     */
    public void setCaloryText() {
        //食物名，数量
        foodName.setText(currBite.getName() + "，" + quantity + checkUnit.getUnit());
        intakeTv.setText(""+calory);
    }

    /**
     * Refreshes the labels, then the nutrient texts and bars, then the ruler for the unit type.
     */
    public void refreshAllView() {
        setCaloryText();
        refreshFenTarget();
        refreshRv();
    }

    /**
     * Calories are quantity times calories per 100 g divided by 100, times the unit weight for
     * other units. Example: 150 g of a 130 kcal/100 g food gives 195 kcal. Here the unit weight is
     * read from checkUnit itself rather than looked up by name.
     */
    public void refreshFenTarget() {
        //100克含有的营养元素
        if(checkUnit.getUnit().equals("克")||checkUnit.getUnit().equals("毫升")){
            changeFenAndNum(false,carUnit*quantity,fatUnit*quantity,proUnit*quantity);
            changeTarget(quantity*(currBite.getCalory()/100f),carUnit*quantity,fatUnit*quantity,proUnit*quantity);
        }else {
            changeFenAndNum(false, carUnit *checkUnit.getWeight()*quantity, fatUnit*checkUnit.getWeight()*quantity, proUnit*checkUnit.getWeight()*quantity);
            changeTarget(quantity *(currBite.getCalory() / 100f)*checkUnit.getWeight(), carUnit *quantity*checkUnit.getWeight(), fatUnit*quantity*checkUnit.getWeight(), proUnit*quantity*checkUnit.getWeight());
        }
    }

    private void refreshRv() {
        // Units other than grams and millilitres get the fine ruler, 0–100 in steps of 0.1; grams
        // and millilitres get 0–1000 in steps of 1.
        if (!checkUnit.getUnit().equals("毫升") && !checkUnit.getUnit().equals("克")) {
            maxRl.setVisibility(View.GONE);
            mixRl.setVisibility(View.VISIBLE);
            mixRv.setValue(quantity, 0, 100, .1f);
        } else {
            maxRl.setVisibility(View.VISIBLE);
            mixRl.setVisibility(View.GONE);
            ruler_height.setValue(quantity, 0, 1000, 1);
        }
    }

    private void changeValue(float value) {
        quantity = value;
        // The shown calorie count comes from the unit's own kcal per unit: 1.3 × 150 rounds to
        // 195. The bars use the food's per-100 g calories instead.
        calory = Math.round(checkUnit.getUnitKilo() * value);
        setCaloryText();
        refreshFenTarget();
    }
    @Override
    public void onClick(View view) {
        if (view == back) {
            finish();
        } else if (view == bloodSugarLl) {
            startActivity(new Intent(this, BloodSugarActivity.class));
        } else if (view == addSureTv) {
            // A zero quantity is refused before any routing.
            if (quantity == 0) {
                Toast.makeText(AddMealActivity.this, getString(R.string.food_input_over_zero), Toast.LENGTH_SHORT).show();
            } else if (type == 4) {
                if (getIntent().getBooleanExtra("RECIPE_TAG", false)) {
                    RecipeSelectFootHelp addFood = new RecipeSelectFootHelp(currBite, quantity, checkUnit);
                    String carbs = carbon_Value.getText().toString();
                    // Drops the one-character unit suffix written by changeFenAndNum before
                    // parsing the grams.
                    addFood.setCarboon(Float.parseFloat(carbs.substring(0, carbs.length() - 1)));
                    String proteins = protein_Value.getText().toString();
                    addFood.setProtein(Float.parseFloat(proteins.substring(0, proteins.length() - 1)));
                    String fats = fat_Value.getText().toString();
                    addFood.setFat(Float.parseFloat(fats.substring(0, fats.length() - 1)));
                    addFood.setKilo(Math.round(quantity * checkUnit.getUnitKilo()));
                    EventBus.getDefault().post(addFood);
                    finish();
                } else {

                    final SelectFootHelp addFood = new SelectFootHelp(currBite, quantity, checkUnit);
                    AddMealSelectDilog addDilog = new AddMealSelectDilog(AddMealActivity.this, false, new AddMealSelectDilog.MealDialogCallback() {
                        @Override
                        public void checkPosition(int position) {
                            toAddSerchFood(position, addFood);
                        }
                    });
                    addDilog.show();
                }
            } else if (serch == 1) {

                if (getIntent().getStringExtra(TYPES).equals(TYPES)) {
                    submitUpdateFood();
                } else {
                    final SelectFootHelp addFood = new SelectFootHelp(currBite, quantity, checkUnit);
                    toAddSerchFood(type, addFood);
                }

            } else if (serch == 2) {
                SpareFood spareFood = new SpareFood();
                spareFood.setCalorie(mCurFoodCalorie);
                spareFood.setCarbon(mCurFoodCarbohydrate);
                spareFood.setFat(mCurFoodFat);
                spareFood.setProtein(mCurFoodProtein);
                spareFood.save();
                Intent mIntent = new Intent(AddMealActivity.this, AddBiteActivity.class);
                mIntent.putExtra(VALUE, quantity);
                mIntent.putExtra(UNIT, checkUnit);
                setResult(RESULT_CODE, mIntent);
                finish();
            }
        }
    }

    private void toAddSerchFood(int type, SelectFootHelp addFood) {
        // Refuses to add a food that the current role already has in the same meal on this date,
        // and shows a conflict message instead.
        if (FoodDB.getInstance(AddMealActivity.this).dayHaveFood(Account.getInstance(AddMealActivity.this).getRoleInfo().getId(), useDate, getTypeByType(type), addFood.getBiteEnty().getId())) {
            Toast.makeText(AddMealActivity.this, R.string.food_conflict_tip, Toast.LENGTH_SHORT).show();

        } else {
            addFood.setType(getTypeByType(type));
            submitFood(addFood);
        }
    }

    /**
     * Converts a slot code to the stored meal string; codes 4 and any other unlisted code map to
     * "breakfast".
     */
    public static String getTypeByType(int mType) {
        if (mType == 0) {
            return "breakfast";
        } else if (mType == 1) {
            return "lunch";
        } else if (mType == 2) {
            return "dinner";
        } else if (mType == 3) {
            return "afternoonsnack";
        } else if (mType == 5){
            return "morningsnack";
        } else if (mType == 6) {
            return "noonsnack";
        } else {
            return "breakfast";
        }
    }

    /**
     * Uploads a single-entry list with a metabolism calculated for the date, regardless of any
     * slim plan. It then closes any AddMealActivity instances through ActivityUtil, and this one
     * too.
     */
    private void submitFood(SelectFootHelp footHelp) {
        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        List<SubmitFoodEntity> entities = new ArrayList<>();
        int metabolism = CaloryHelper.calculMetabolism(AddMealActivity.this, useDate);
        SubmitFoodEntity entity = getSubmitFootEntity(roleInfo.getAccount_id(), roleInfo.getId(), metabolism, footHelp);
        entities.add(entity);
        foodAndSportLogic.upFoodData(entities);
        ActivityUtil.getInstance().finishActivity(AddMealActivity.class);
        finish();
    }


    public SubmitFoodEntity getSubmitFootEntity(int account_id, int roleId, int metabolism, SelectFootHelp foodFootHelp) {
        SubmitFoodEntity tempFoodEntity = new SubmitFoodEntity();
        tempFoodEntity.setAccount_id(account_id);
        tempFoodEntity.setRole_id(roleId);
        tempFoodEntity.setName(foodFootHelp.getBiteEnty().getName());
        tempFoodEntity.setQuantity(foodFootHelp.getSelectNumber());
        tempFoodEntity.setFood_id(foodFootHelp.getBiteEnty().getId());
        String dateStr = useDate;
        tempFoodEntity.setDate(dateStr);
        tempFoodEntity.setUpload_time(TimeUtil.getCurDateAndTime());
        String unit;
        // Unit id -1 is stored as "g" and -2 as "ml"; any other unit is stored as its whole JSON
        // form.
        if (foodFootHelp.getBiteUnit().getUnit_id() == -1) {
            unit = "g";
        } else if (foodFootHelp.getBiteUnit().getUnit_id() == -2) {
            unit = "ml";
        } else {
            unit = JsonMapper.toJson(foodFootHelp.getBiteUnit());
        }
        tempFoodEntity.setDate(dateStr);
        tempFoodEntity.setUnit(unit);
        // Calories are quantity times the unit's kcal per unit, rounded, matching changeValue.
        tempFoodEntity.setCalory(Math.round(foodFootHelp.getSelectNumber() * foodFootHelp.getBiteUnit().getUnitKilo()));
        tempFoodEntity.setFtype(foodFootHelp.getType());
        tempFoodEntity.setMetabolism(metabolism);

        return tempFoodEntity;

    }

    /**
     * Sends an edit of the existing record identified by mid and _id, using the current quantity,
     * unit and calory.
     */
    private void submitUpdateFood() {
        RoleInfo roleInfo = Account.getInstance(AddMealActivity.this).getRoleInfo();
        int metabolism = CaloryHelper.calculMetabolism(AddMealActivity.this, useDate);
        UpdateBean updateBean = new UpdateBean();
        updateBean.setMtype("food");
        updateBean.setRole_id(roleInfo.getId());
        updateBean.setName(currBite.getName());
        updateBean.setQuantity(quantity);
        updateBean.setFood_id(currBite.getId());
        updateBean.setDate(useDate);
        String unit;
        if (checkUnit.getUnit_id() == -1) {
            unit = "g";
        } else if (checkUnit.getUnit_id() == -2) {
            unit = "ml";
        } else {
            unit = JsonMapper.toJson(checkUnit);
        }
        updateBean.setUnit(unit);
        updateBean.setCalory(calory);
        updateBean.setMetabolism(metabolism);

        String type = null;
        // Codes 0–3, 5 and 6 map to the same strings as getTypeByType; any other code leaves the
        // meal type null.
        if (this.type == 0) {
            type = "breakfast";
        } else if (this.type == 1) {
            type = "lunch";
        } else if (this.type == 2) {
            type = "dinner";
        } else if (this.type == 3) {
            type = "afternoonsnack";
        } else if (this.type == 5){
            type = "morningsnack";
        } else if (this.type == 6) {
            type = "noonsnack";
        }
        updateBean.setFtype(type);
        updateBean.setMid(mid);
        updateBean.set_id(_id);
        updateBean.setAccount_id(roleInfo.getAccount_id());
        foodAndSportLogic.updateFoodData(updateBean);
        ActivityUtil.getInstance().finishActivity(AddMealActivity.class);
        finish();
    }


}

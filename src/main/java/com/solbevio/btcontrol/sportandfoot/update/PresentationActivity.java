/*
 * Builds a one-day diet and exercise report for the date passed in the DATE extra. initData loads
 * that day's ExerciseDietEntity and calls parseEntity, which sorts foods into three meal buckets
 * and computes each meal's calorie share and status. It also builds the burn chart from metabolism
 * plus each sport, and the carbon/fat/protein split with each nutrient's top food contributors.
 * Nutrient data comes from a food-detail request; when it succeeds, the shared chart lists are
 * cleared and parseEntity runs again. The adapters read those shared lists by position, so the
 * values, percentages and state labels must stay index-aligned. Clicks open explanation screens or
 * the food detail screen.
 */
package com.solbevio.btcontrol.sportandfoot.update;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.detail.FoodDetailActivity;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btcontrol.sportandfoot.update.view.IntakePieChart;
import com.solbevio.btcontrol.sportandfoot.update.view.IntakePieChartLine;
import com.solbevio.btcontrol.utils.TitleScollviewUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ColorHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.CircleView;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.chart.ChartValue;
import com.solbevio.code.view.scroll.ObservableScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PresentationActivity extends Activity implements View.OnClickListener {


    private static final String TAG = "PresentationActivity";
    private FoodAndSportLogic foodAndSportLogic;
    /**
     * Intent extra key for the report date. initData splits its value on '-' and reads four
     * characters of the first part and two of each following part.
     */
    public static final String DATE = "date";
    private String date;

    private ImageView back;
    private TextView showFoodSum;
    private IntakePieChart foodPieChart, sportPieChart;//摄入食物图饼，销毁运动饼
    private ListView foodList, sportList;//摄入食物详细,销毁运动详细
    private TextView showSportSum;//销毁运动总
    private ListView showCarbonlv, showFatLv, showProteinLv;//摄入碳lv，摄入脂肪lv，摄入蛋白质
    private IntakePieChartLine nutrientPieChart;//营养成分饼图
    private TextView toNutrientAnalysisTv;//营养分析
    private TextView showDate;//显示日期
    private TextView showName;//显示昵称
    private LinearLayout calorieAnalysisLl;//热量分析
    private LinearLayout nutrientAanalysisLl;//营养分析


    private ExerciseDietEntity currEntity;
    /**
     * Filled from FoodDetail.values() after FoodDetail.parse has run on the fetched food details;
     * only entries 3, 0 and 1 are used, copied into foodDetails in that order.
     */
    private FoodDetail values[];
    private List<ChartValue> nutrients;//三大营养
    /**
     * Breakfast, lunch and dinner calorie entries in that order, appended by parseEntity and read
     * by the food pie chart and FoodDetailAdpter; foodPercentages and foodsates hold one entry per
     * position of this list.
     */
    private List<ChartValue> foodchartValues = new ArrayList<ChartValue>();
    /**
     * Metabolism entry plus one entry per sport, sorted by calories in parseEntity and read by the
     * sport pie chart and SportDetailAdpter.
     */
    private List<ChartValue> sprotchartValues = new ArrayList<ChartValue>();
    /**
     * The three FoodDetail entries that parseEntity reads by position 0, 1 and 2 for the carbon,
     * fat and protein rows. While it is empty, parseEntity uses zero for all three nutrients and
     * returns before building the per-nutrient food lists.
     */
    private List<FoodDetail> foodDetails;
    private List<String> foodPercentages = new ArrayList<String>();//各百分比
    private List<String> sportPercentages = new ArrayList<String>();//各百分比
    /**
     * Recreated on every parseEntity pass; index-aligned with nutrients, in carbon, fat, protein
     * order.
     */
    private List<String> nutrientPercentages;//营养分析各百分比
    private List<String> foodsates = new ArrayList<String>();//各状态
    /**
     * State label per nutrient, aligned with nutrients; setNutritionIndex compares each entry
     * against the low and normal state strings to pick colour and icon.
     */
    private List<String> nurfenxiList;//营养情况

    /**
     * Meal buckets refilled on each parseEntity pass. breakfastData also tells the food-detail
     * callback whether initData has already created the buckets.
     */
    private List<PutBase> breakfastData;//早餐
    private List<PutBase> lunchData;//午餐
    private List<PutBase> dinnerData;//晚餐
    private ObservableScrollView scrollView;//滚动视图
    private LinearLayout topLayout;//头部整体布局

    private CircleView carbonLogo, fatLogo, proteinLogo;//标识
    private TextView carbonName, fatName, proteinName;//名称
    private TextView carbonValue, fatValue, proteinValue;//详细数值
    private TextView carbonValuePercentage, fatValuePercentage, proteinValuePercentage;//百分比
    private TextView carbonStateTv, fatStateTv, proteinStateTv;//详细状态
    private LinearLayout carbonStateLl, fatStateLl, proteinStateLl;//详细状态布局
    private ImageView carbonStateIv, fatStateIv, proteinStateIv;//详细状态ICON


    /**
     * initView must run before initData, because initData and parseEntity write straight into the
     * views it looks up.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleScollviewUtils.setStatusBarColor(this, R.color.presen_activity_top_bg);
        setContentView(R.layout.activity_presentation_layout);
        MobClicKUtils.calEvent(PresentationActivity.this, "DIET_REPORT_CLICK");
        LogUtil.i("===Event", "饮食_报告");
        initView();
        //获取数据
        initData();

    }


    /**
     * 初始化布局
     */
    private void initView() {
        back = findViewById(R.id.backImager);
        showFoodSum = findViewById(R.id.food_in_tv);
        foodPieChart = findViewById(R.id.food_in_ipc);
        sportPieChart = findViewById(R.id.sport_in_ipc);
        foodList = findViewById(R.id.food_detail_list);
        sportList = findViewById(R.id.sport_detail_list);
        showSportSum = findViewById(R.id.sport_in_tv);
        showCarbonlv = findViewById(R.id.Carbon_list);
        showFatLv = findViewById(R.id.Fat_list);
        showProteinLv = findViewById(R.id.Protein_list);
        nutrientPieChart = findViewById(R.id.nutrient_ipc);
        toNutrientAnalysisTv = findViewById(R.id.nutrition_Analysis_tv);
        showDate = findViewById(R.id.date_tv);
        showName = findViewById(R.id.name_tv);
        calorieAnalysisLl = findViewById(R.id.calorie_analysis_ll);
        nutrientAanalysisLl = findViewById(R.id.nutrient_analysis_ll);
        //滚动视图
        scrollView = findViewById(R.id.scrollView);
        //头部布局
        topLayout = findViewById(R.id.topLayout);
        //营养碳类布局
        carbonLogo = findViewById(R.id.carbon_logo_cv);
        fatLogo = findViewById(R.id.fat_logo_cv);
        proteinLogo = findViewById(R.id.protein_logo_cv);
        carbonName = findViewById(R.id.carbon_name_tv);
        carbonValue = findViewById(R.id.carbon_value_tv);
        carbonValuePercentage = findViewById(R.id.carbon_value_percentage_tv);
        carbonStateTv = findViewById(R.id.carbon_state_tv);
        fatName = findViewById(R.id.fat_name_tv);
        fatValue = findViewById(R.id.fat_value_tv);
        fatValuePercentage = findViewById(R.id.fat_value_percentage_tv);
        fatStateTv = findViewById(R.id.fat_state_tv);
        proteinName = findViewById(R.id.protein_name_tv);
        proteinValue = findViewById(R.id.protein_value_tv);
        proteinValuePercentage = findViewById(R.id.protein_value_percentage_tv);
        proteinStateTv = findViewById(R.id.protein_state_tv);
        carbonStateLl = findViewById(R.id.carbon_state_ll);
        fatStateLl = findViewById(R.id.fat_state_ll);
        proteinStateLl = findViewById(R.id.protein_state_ll);
        carbonStateIv = findViewById(R.id.carbon_state_iv);
        fatStateIv = findViewById(R.id.fat_state_iv);
        proteinStateIv = findViewById(R.id.protein_state_iv);

        // The four clickable views are told apart by reference in onClick.
        back.setOnClickListener(this);
        toNutrientAnalysisTv.setOnClickListener(this);
        calorieAnalysisLl.setOnClickListener(this);
        nutrientAanalysisLl.setOnClickListener(this);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        //获取登录的数据
        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        // split is called on the extra at once, so starting this activity without a DATE extra
        // throws a NullPointerException.
        date = getIntent().getStringExtra(DATE);
        String[] newDate = date.split("-");
        // Puts a space between the digits of each part and joins the parts with " - ". Only the
        // first four characters of the first part and two of each other part are shown; a shorter
        // part or a missing part throws.
        showDate.setText(newDate[0].charAt(0) + " " + newDate[0].charAt(1) + " " + newDate[0].charAt(2) + " " + newDate[0].charAt(3) + " - " + newDate[1].charAt(0) + " " + newDate[1].charAt(1) + " - " + newDate[2].charAt(0) + " " + newDate[2].charAt(1));
        showName.setText(roleInfo.getNickname());
        foodDetails = new ArrayList<FoodDetail>();
        foodAndSportLogic = new FoodAndSportLogic(this);
        // The returned entity is dereferenced on the next line, so this call must give a non-null
        // entity for the date.
        currEntity = foodAndSportLogic.getExerciseDietEntityByDate(date, true);
        // On success the callback casts the result to a list of FoodMicroelementEntity and lets
        // FoodDetail.parse fill the shared FoodDetail values. Those values supply the nutrient
        // half of parseEntity.
        foodAndSportLogic.getFoodsDettail(currEntity.getFoods(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj == null) {
                    return;
                }
                entities = (ArrayList<FoodMicroelementEntity>) obj;
                FoodDetail.parse(PresentationActivity.this, entities, currEntity);
                values = FoodDetail.values();
                // foodDetails order is values[3], values[0], values[1]; parseEntity binds
                // positions 0, 1 and 2 to the carbon, fat and protein views.
                foodDetails.add(values[3]);
                foodDetails.add(values[0]);
                foodDetails.add(values[1]);
                // breakfastData is only created further down in initData, so a non-null list means
                // the first parseEntity pass has run. The lists parseEntity appends to are cleared
                // first so rows are not duplicated. nutrients, nutrientPercentages and
                // nurfenxiList are recreated inside parseEntity and need no clearing.
                if (breakfastData != null) {
                    foodchartValues.clear();
                    sprotchartValues.clear();
                    foodPercentages.clear();
                    foodsates.clear();
                    parseEntity(currEntity);
                }
            }

            @Override
            public void onFailure(String error, int id) {

            }
        });
        // Compares rhs with lhs, giving largest-first order. This runs before parseEntity appends
        // the meal entries below, so those entries keep breakfast, lunch, dinner order.
        Collections.sort(foodchartValues, new Comparator<ChartValue>() {
            public int compare(ChartValue lhs, ChartValue rhs) {
                return Float.valueOf(rhs.getValue()).compareTo(lhs.getValue());
            }

        });
        // The buckets are created here, after the request was started; see the null check in the
        // callback.
        breakfastData = new ArrayList<PutBase>();
        lunchData = new ArrayList<PutBase>();
        dinnerData = new ArrayList<PutBase>();
        parseEntity(currEntity);
        // Both charts and both adapters receive the shared lists themselves, so a later
        // parseEntity pass that refills those lists changes what they read.
        foodPieChart.setData(foodchartValues, foodPercentages);
        sportPieChart.setData(sprotchartValues, sportPercentages);
        foodList.setAdapter(new FoodDetailAdpter());
        sportList.setAdapter(new SportDetailAdpter());
        // Must follow setAdapter, because the height helper measures rows through the list's
        // adapter and returns early when there is none.
        setListViewHeightBasedOnChildren(foodList);
        setListViewHeightBasedOnChildren(sportList);
    }

    /**
     * Sets the list's height to the sum of all row heights plus one divider between each pair of
     * rows, so every row is laid out without the list scrolling on its own. Example: three rows of
     * 120 px with a 2 px divider give 360 + 2 * 2 = 364 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each row is inflated fresh with a null convertView just to be measured; measure(0,
            // 0) passes unspecified specs, so the row reports its natural size.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Refills the meal buckets and appends to the shared chart lists; callers that run it again
     * must clear foodchartValues, sprotchartValues, foodPercentages and foodsates first. Runs once
     * from initData and again when food details arrive.
     */
    private void parseEntity(ExerciseDietEntity currEntity) {
        breakfastData.clear();
        lunchData.clear();
        dinnerData.clear();
        // Both lists must be non-null, even if empty. Otherwise the method returns after only
        // emptying the buckets, leaving charts, totals and nutrient views untouched.
        if (currEntity.getSports() == null || currEntity.getFoods() == null) {
            return;
        }
        for (SubmitFoodEntity food : currEntity.getFoods()) {
            // Snacks go into the nearest main meal: morning snack to breakfast, noon snack to
            // lunch, afternoon snack to dinner. Any other ftype is left out of the totals, and a
            // null ftype throws.
            if (food.getFtype().equals("breakfast")) {
                breakfastData.add(food);
            } else if (food.getFtype().equals("lunch")) {
                lunchData.add(food);
            } else if (food.getFtype().equals("dinner")) {
                dinnerData.add(food);
            } else if (food.getFtype().equals("morningsnack")) {
                breakfastData.add(food);
            } else if (food.getFtype().equals("noonsnack")) {
                lunchData.add(food);
            } else if (food.getFtype().equals("afternoonsnack")) {
                dinnerData.add(food);
            }
        }
        float breakfastValue = getNumKiloValue(breakfastData);
        float lunchValue = getNumKiloValue(lunchData);
        float dinnerValue = getNumKiloValue(dinnerData);
        // Example: breakfast 300, lunch 500 and dinner 200 give a total of 1000, shown as
        // "1000.0".
        float sumKilo = breakfastValue + lunchValue + dinnerValue;
        showFoodSum.setText("" + sumKilo);
        foodchartValues.add(new ChartValue(breakfastValue, getResources().getString(R.string.food_presentation_brak), ColorHelper.getColor(0)));
        foodchartValues.add(new ChartValue(lunchValue, getResources().getString(R.string.food_presentation_lunch), ColorHelper.getColor(1)));
        foodchartValues.add(new ChartValue(dinnerValue, getResources().getString(R.string.food_presentation_diner), ColorHelper.getColor(2)));
        // Each meal's share of the day in percent, with zero shares when nothing was eaten to
        // avoid dividing by zero. The example above gives 30, 50 and 20.
        float one = sumKilo == 0 ? 0 : Float.valueOf(breakfastValue / sumKilo * 100);
        float two = sumKilo == 0 ? 0 : Float.valueOf(lunchValue / sumKilo * 100);
        float tre = sumKilo == 0 ? 0 : Float.valueOf(dinnerValue / sumKilo * 100);
        // Float rounding can leave the three shares summing slightly off 100. The difference mi is
        // added to the largest share, or to each share tied for largest, so the largest absorbs
        // the residual.
        float mi = sumKilo == 0 ? 0 : 100 - (one + two + tre);
        // Round-trips the float through its string form, which gives back the same value.
        float tmp = Float.parseFloat(String.valueOf(mi));
        float temp = printMax(one, two, tre);
        if (temp == one) {
            one = one + tmp;
        }
        if (temp == two) {
            two = two + tmp;
        }
        if (temp == tre) {
            tre = tre + tmp;
        }
        // Per meal, a share below 25 is low, 25 to 30 inclusive is normal, and above 30 is high.
        // With 30, 50 and 20, breakfast is normal, lunch high and dinner low.
        if (one < 25) {
            foodsates.add(getResources().getString(R.string.food_presentation_lowe_sate));
        } else if (one >= 25 && one <= 30) {
            foodsates.add(getResources().getString(R.string.food_presentation_form_sate));
        } else {
            foodsates.add(getResources().getString(R.string.food_presentation_hight_sate));
        }
        if (two < 25) {
            foodsates.add(getResources().getString(R.string.food_presentation_lowe_sate));
        } else if (two >= 25 && two <= 30) {
            foodsates.add(getResources().getString(R.string.food_presentation_form_sate));
        } else {
            foodsates.add(getResources().getString(R.string.food_presentation_hight_sate));
        }

        if (tre < 25) {
            foodsates.add(getResources().getString(R.string.food_presentation_lowe_sate));
        } else if (tre >= 25 && tre <= 30) {
            foodsates.add(getResources().getString(R.string.food_presentation_form_sate));
        } else {
            foodsates.add(getResources().getString(R.string.food_presentation_hight_sate));
        }
        // A zero share gets an empty label, so an empty meal shows no percentage text.
        foodPercentages.add(one == 0 ? "" : String.format("%.1f", one) + "%");
        foodPercentages.add(two == 0 ? "" : String.format("%.1f", two) + "%");
        foodPercentages.add(tre == 0 ? "" : String.format("%.1f", tre) + "%");

        List<SubmitSportEntity> sports = currEntity.getSports();
        int sumCal = 0;
        // The metabolism entry is added first with a fixed colour; each sport then adds its
        // calories as a separate entry.
        sprotchartValues.add(new ChartValue(currEntity.getMetabolism(), getString(R.string.trendMetabolismRecord), Color.parseColor("#96AAD2")));
        ColorHelper.tmp = 100;
        for (int j = 0; j < sports.size(); j++) {
            sprotchartValues.add(new ChartValue(sports.get(j).getCalory(), sports.get(j).getName(), ColorHelper.getAlpa()));
            sumCal += sports.get(j).getCalory();

        }
        // Ascending order by calories, so where the metabolism entry ends up depends on its value
        // compared with the sports.
        Collections.sort(sprotchartValues, new Comparator<ChartValue>() {
            public int compare(ChartValue lhs, ChartValue rhs) {
                // 由小到大排列
                return Float.valueOf(lhs.getValue()).compareTo(rhs.getValue());

            }

        });


        // Total burn shown is the summed sport calories plus metabolism.
        showSportSum.setText("" + (sumCal + currEntity.getMetabolism()));
        nutrients = new ArrayList<ChartValue>();
        nutrientPercentages = new ArrayList<String>();
        float cY = 0, FY = 0, pY = 0;
        // Without food details all three nutrient amounts stay zero, and the percentages below
        // fall back to zero.
        if (foodDetails.size() > 0) {
            cY = keepOne(foodDetails.get(0).getIntake());
            FY = keepOne(foodDetails.get(1).getIntake());
            pY = keepOne(foodDetails.get(2).getIntake());
        }
        nutrients.add(new ChartValue(cY, getResources().getString(R.string.food_Nutrition_y_text1), ColorHelper.getColor(1)));
        nutrients.add(new ChartValue(FY, getResources().getString(R.string.food_Nutrition_y_text2), ColorHelper.getColor(2)));
        nutrients.add(new ChartValue(pY, getResources().getString(R.string.food_Nutrition_y_text3), ColorHelper.getColor(0)));
        // Fat is weighted by 2.25 relative to the other two before shares are taken. Example:
        // carbon 100, fat 20 and protein 30 give 100 + 45 + 30 = 175, so roughly 57.1%, 25.7% and
        // 17.1%.
        float cPer = cY;
        float fPer = FY * 2.25f;
        float pPer = pY;
        float sunkilo = cPer + fPer + pPer;
        float cPertage = sunkilo == 0 ? 0 : Float.valueOf(cPer / sunkilo * 100);
        float fPertage = sunkilo == 0 ? 0 : Float.valueOf(fPer / sunkilo * 100);
        float pPertage = sunkilo == 0 ? 0 : Float.valueOf(pPer / sunkilo * 100);
        // Same residual handling as for the meal shares: the rounding difference goes to the
        // largest nutrient share.
        tmp = sunkilo == 0 ? 0 : 100 - (cPertage + fPertage + pPertage);
        mi = Float.parseFloat(String.valueOf(tmp));
        temp = printMax(cPertage, fPertage, pPertage);
        if (temp == cPertage) {
            cPertage = cPertage + mi;
        }
        if (temp == fPertage) {
            fPertage = fPertage + mi;
        }
        if (temp == pPertage) {
            pPertage = pPertage + mi;
        }

        nurfenxiList = new ArrayList<String>();
        // Normal bands are carbon 55 to 65, fat 20 to 30 and protein 15 to 20, with the bounds
        // inclusive. The example above is normal for all three.
        if (cPertage < 55) {
            nurfenxiList.add(getResources().getString(R.string.food_presentation_lowe_sate));
        } else if (cPertage >= 55 && cPertage <= 65) {
            nurfenxiList.add(getResources().getString(R.string.food_presentation_form_sate));
        } else {
            nurfenxiList.add(getResources().getString(R.string.food_presentation_hight_sate));
        }

        if (fPertage < 20) {
            nurfenxiList.add(getResources().getString(R.string.food_presentation_lowe_sate));
        } else if (fPertage >= 20 && fPertage <= 30) {
            nurfenxiList.add(getResources().getString(R.string.food_presentation_form_sate));
        } else {
            nurfenxiList.add(getResources().getString(R.string.food_presentation_hight_sate));
        }
        if (pPertage < 15) {
            nurfenxiList.add(getResources().getString(R.string.food_presentation_lowe_sate));
        } else if (pPertage >= 15 && pPertage <= 20) {
            nurfenxiList.add(getResources().getString(R.string.food_presentation_form_sate));
        } else {
            nurfenxiList.add(getResources().getString(R.string.food_presentation_hight_sate));
        }
        nutrientPercentages.add(String.format("%.1f", cPertage) + "%");
        nutrientPercentages.add(String.format("%.1f", fPertage) + "%");
        nutrientPercentages.add(String.format("%.1f", pPertage) + "%");
        nutrientPieChart.setData(nutrients, nutrientPercentages);
        // Indices 0, 1 and 2 select the carbon, fat and protein entries in nutrients,
        // nutrientPercentages and nurfenxiList.
        setNutritionIndex(carbonLogo, carbonName, carbonValue, carbonValuePercentage, carbonStateLl, carbonStateTv, carbonStateIv, 0);
        setNutritionIndex(fatLogo, fatName, fatValue, fatValuePercentage, fatStateLl, fatStateTv, fatStateIv, 1);
        setNutritionIndex(proteinLogo, proteinName, proteinValue, proteinValuePercentage, proteinStateLl, proteinStateTv, proteinStateIv, 2);

        List<ChartValue> cList = new ArrayList<ChartValue>();
        List<ChartValue> fList = new ArrayList<ChartValue>();
        List<ChartValue> pList = new ArrayList<ChartValue>();

        // Before food details have loaded, the three nutrient ListViews get no adapter; the
        // callback's second pass fills them.
        if (foodDetails.size() == 0) {
            return;
        }
        List<FoodMicroelementEntity> cListChart = foodDetails.get(0).getList();
        if (cListChart != null && cListChart.size() > 0) {
            cList.clear();
            for (int m = 0; m < cListChart.size(); m++) {
                // One entry per contributing food: its total for this nutrient, labelled by
                // getRealUnit. Colours are picked by the food's position before sorting.
                cList.add(new ChartValue(foodDetails.get(0).getTotal(cListChart.get(m)), getRealUnit(cListChart.get(m)), ColorHelper.getColor(m)));
            }
            Collections.sort(cList, new Comparator<ChartValue>() {
                public int compare(ChartValue lhs, ChartValue rhs) {
                    // 由大到小排列
                    return Float.valueOf(rhs.getValue()).compareTo(lhs.getValue());

                }

            });
        }
        fList.clear();
        List<FoodMicroelementEntity> fListChart = foodDetails.get(1).getList();
        if (fListChart != null && fListChart.size() > 0) {
            fList.clear();
            for (int m = 0; m < fListChart.size(); m++) {
                fList.add(new ChartValue(foodDetails.get(1).getTotal(fListChart.get(m)), getRealUnit(fListChart.get(m)), ColorHelper.getColor(m)));
            }
            Collections.sort(fList, new Comparator<ChartValue>() {
                public int compare(ChartValue lhs, ChartValue rhs) {
                    // 由大到小排列
                    return Float.valueOf(rhs.getValue()).compareTo(lhs.getValue());

                }

            });
        }
        pList.clear();
        List<FoodMicroelementEntity> pListChart = foodDetails.get(2).getList();
        if (pListChart != null && pListChart.size() > 0) {
            pList.clear();
            for (int m = 0; m < pListChart.size(); m++) {
                pList.add(new ChartValue(foodDetails.get(2).getTotal(pListChart.get(m)), getRealUnit(pListChart.get(m)), ColorHelper.getColor(m)));
            }
            Collections.sort(pList, new Comparator<ChartValue>() {
                public int compare(ChartValue lhs, ChartValue rhs) {
                    // 由大到小排列
                    return Float.valueOf(rhs.getValue()).compareTo(lhs.getValue());

                }

            });
        }
        // Only the three largest contributors are shown, through a subList view of the sorted
        // list. This matches putLable, which has icons for positions 0 to 2 only.
        if (cList.size() > 3) {
            List<ChartValue> cListShow = cList.subList(0, 3);
            showCarbonlv.setAdapter(new FoodAdpter(cListShow, foodDetails.get(0).getUnit()));
        } else {
            showCarbonlv.setAdapter(new FoodAdpter(cList, foodDetails.get(0).getUnit()));
        }

        if (fList.size() > 3) {
            List<ChartValue> fListShow = fList.subList(0, 3);
            showFatLv.setAdapter(new FoodAdpter(fListShow, foodDetails.get(1).getUnit()));
        } else {
            showFatLv.setAdapter(new FoodAdpter(fList, foodDetails.get(1).getUnit()));
        }
        if (pList.size() > 3) {
            List<ChartValue> pListShow = pList.subList(0, 3);
            showProteinLv.setAdapter(new FoodAdpter(pListShow, foodDetails.get(2).getUnit()));
        } else {
            showProteinLv.setAdapter(new FoodAdpter(pList, foodDetails.get(2).getUnit()));
        }
        // Heights are measured after each adapter is set, because the helper reads the list's
        // adapter.
        setListViewHeightBasedOnChildren(showCarbonlv);
        setListViewHeightBasedOnChildren(showFatLv);
        setListViewHeightBasedOnChildren(showProteinLv);
    }

    /**
     * Fills one nutrient row from position index of nutrients, nutrientPercentages and
     * nurfenxiList; all three lists must already hold at least index + 1 entries.
     */
    private void setNutritionIndex(final CircleView logo, final TextView name, final TextView value, final TextView valueProportion, final LinearLayout stateLl, final TextView stateTv, final ImageView stateIv, final int index) {
        logo.setColor(nutrients.get(index).getColor());
        name.setText(nutrients.get(index).getTitle());
        value.setText(nutrients.get(index).getValue() + getString(R.string.sportKilocalorie_1));
        valueProportion.setText(nutrientPercentages.get(index));
        // The state is matched against the localized low and normal strings, and anything else is
        // treated as high. Low and high share one background colour and differ only in icon.
        if (nurfenxiList.get(index).equals(getResources().getString(R.string.food_presentation_lowe_sate))) {
            stateLl.setBackgroundColor(getResources().getColor(R.color.food_xx_tip2));
            stateIv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.food_nuer_low_icon));
            stateTv.setText(getResources().getString(R.string.food_presentation_lowe_sate));
        } else if (nurfenxiList.get(index).equals(getResources().getString(R.string.food_presentation_form_sate))) {
            stateLl.setBackgroundColor(getResources().getColor(R.color.food_xx_tip1));
            stateIv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.food_nuer_yes_icon));
            stateTv.setText(getResources().getString(R.string.food_presentation_form_sate));
        } else {
            stateLl.setBackgroundColor(getResources().getColor(R.color.food_xx_tip2));
            stateIv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.food_nuer_hight_icon));
            stateTv.setText(getResources().getString(R.string.food_presentation_hight_sate));
        }
    }

    /**
     * Rank icon for the first three rows; any other position gives 0. FoodAdpter lists are capped
     * at three rows by parseEntity.
     */
    private int putLable(int i) {
        if (i == 0) {
            return R.mipmap.food_lable_one_icon;
        } else if (i == 1) {
            return R.mipmap.food_lable_two_icon;
        } else if (i == 2) {
            return R.mipmap.food_lable_three_icon;
        }
        return 0;
    }


    /**
     * Rows for one nutrient's top foods. Each amount is passed through keepOne and followed by the
     * unit of that nutrient's FoodDetail.
     */
    class FoodAdpter extends BaseAdapter {
        private ImageView foodLable;
        private TextView foodName, foodSum;
        private List<ChartValue> chartValues;
        private String unit;

        /**
         * Leaves unit unset; parseEntity only uses the two-argument constructor.
         */
        public FoodAdpter(List<ChartValue> chartValues) {
            this.chartValues = chartValues;
        }

        public FoodAdpter(List<ChartValue> chartValues, String unit) {
            this.chartValues = chartValues;
            this.unit = unit;
        }

        @Override
        public int getCount() {
            return chartValues.size();
        }

        @Override
        public Object getItem(int position) {
            return chartValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView; the adapter's view fields
            // hold the most recently built row only.
            View v = LayoutInflater.from(PresentationActivity.this).inflate(R.layout.carbon_item_detail, null);
            foodLable = v.findViewById(R.id.food_lable_iv);
            foodName = v.findViewById(R.id.food_name_tv);
            foodSum = v.findViewById(R.id.food_sum_tv);
            foodLable.setImageBitmap(BitmapFactory.decodeResource(getResources(), putLable(position)));
            foodName.setText(chartValues.get(position).getTitle());
            // The unit suffix is the unit of the nutrient this list was built for, not taken from
            // the chart value.
            foodSum.setText(keepOne(chartValues.get(position).getValue()) + unit);
            return v;
        }
    }

    /**
     * 小于1的值保留到第一位有效数字，否则保留一位小数
     */
    private float keepOne(float y) {
        // For values from 0 up to 1 whose string begins with "0", cuts the string after the first
        // non-zero digit: 0.0347 becomes "0.03". A value of exactly 0 has no such digit and stays
        // 0.0.
        String str = y + "";
        if (str.startsWith("0")) {
            char[] strArr = str.toCharArray();
            for (int i = 0; i < strArr.length; i++) {
                if (strArr[i] != '.' && strArr[i] != '0') {
                    str = str.substring(0, i + 1);
                    break;
                }
            }
            return Float.valueOf(str);
        } else {
            // Other values are rounded to one decimal: 12.34 * 10 = 123.4 rounds to 123, giving
            // 12.3. Values below 0.001 land here too, because Float.toString writes them in
            // exponent form such as "5.0E-4"; they round to 0.0.
            return (float) (Math.round(y * 1 * 10)) / 10 * 1.0f;
        }
    }


    /**
     * Builds "name,quantity" followed by a unit. If the stored unit string maps to a BiteUnit,
     * that object's unit is used; otherwise the raw string is appended. Example: name "Rice",
     * quantity 100 and raw unit "g" give "Rice,100g".
     */
    private String getRealUnit(FoodMicroelementEntity item) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.getName() + ",");
        stringBuilder.append(item.getQuantity());
        BiteUnit unit = JsonMapper.fromJson(item.getUnit(), BiteUnit.class);
        if (unit != null) {
            stringBuilder.append(unit.getUnit());
        } else {
            stringBuilder.append(item.getUnit());
        }
        return stringBuilder.toString();
    }


    /**
     * 食物详细的adpter
     */
    class FoodDetailAdpter extends BaseAdapter {
        /**
         * Rows for the three meals: each reads the same position in foodchartValues,
         * foodPercentages and foodsates, so those lists must have equal length.
         */
        private CircleView foodpoint;//点
        private TextView foodname;//名字
        private TextView foodvalue;//卡路里值
        private TextView foodproportion;//百分比
        private TextView foodstate;//状态


        @Override
        public int getCount() {
            return foodchartValues.size();
        }

        @Override
        public Object getItem(int position) {
            return foodchartValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(PresentationActivity.this).inflate(R.layout.food_item_detail, null);
            foodpoint = v.findViewById(R.id.item_food_detail_point);
            foodname = v.findViewById(R.id.item_food_detail_name);
            foodvalue = v.findViewById(R.id.item_food_detail_value);
            foodproportion = v.findViewById(R.id.item_food_baifen_value);
            foodstate = v.findViewById(R.id.item_food_state_value);
            foodpoint.setColor(foodchartValues.get(position).getColor());
            foodname.setText(foodchartValues.get(position).getTitle());
            // The value is the meal's raw float calorie total, followed by the kilocalorie suffix
            // string.
            foodvalue.setText(foodchartValues.get(position).getValue() + getString(R.string.sportKilocalorie));

            foodproportion.setText(foodPercentages.get(position));
            foodstate.setText(foodsates.get(position));
            return v;
        }
    }

    /**
     * One row per entry of sprotchartValues, in its sorted order.
     */
    class SportDetailAdpter extends BaseAdapter {
        private CircleView point;//点
        private TextView name;//名字
        private TextView value;//卡路里值

        @Override
        public int getCount() {
            return sprotchartValues.size();
        }

        @Override
        public Object getItem(int position) {
            return sprotchartValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(PresentationActivity.this).inflate(R.layout.item_sport_detail, null);
            point = v.findViewById(R.id.item_sport_detail_point);
            name = v.findViewById(R.id.item_sport_detail_name);
            value = v.findViewById(R.id.item_sport_detail_value);
            point.setColor(sprotchartValues.get(position).getColor());
            name.setText(sprotchartValues.get(position).getTitle());
            // The calorie value is cast to int, so fractions are dropped: 123.9 shows as 123.
            value.setText((int) sprotchartValues.get(position).getValue() + getString(R.string.sportKilocalorie));
            return v;
        }
    }


    /**
     * Sums calories over food and sport entries; any other PutBase subtype adds nothing, and an
     * empty list gives 0.
     */
    public float getNumKiloValue(List<PutBase> puls) {

        float result = 0f;
        for (PutBase b : puls) {
            if (b instanceof SubmitFoodEntity) {
                SubmitFoodEntity s = (SubmitFoodEntity) b;
                result += s.getCalory();
            } else if (b instanceof SubmitSportEntity) {
                SubmitSportEntity s = (SubmitSportEntity) b;
                result += s.getCalory();
            }
        }
        return result;
    }

    /**
     * The two explanation screens are started with request codes 1 and 2; the detail link first
     * goes through network and data checks.
     */
    @Override
    public void onClick(View v) {
        if (v == back) {
            this.finish();
        } else if (v == calorieAnalysisLl) {
            Intent calorieExplainIntent = new Intent(this, CalorieExplainActivity.class);
            startActivityForResult(calorieExplainIntent, 1);
        } else if (v == nutrientAanalysisLl) {
            Intent calorieExplainIntent = new Intent(this, NutrientExplainActivity.class);
            startActivityForResult(calorieExplainIntent, 2);
        } else if (v == toNutrientAnalysisTv) {
            startDeatilFoodActivity();
        }

    }

    /**
     * Needs a network connection and at least one food entry, and shows a toast otherwise. It then
     * requests the food details again and opens FoodDetailActivity only when a non-null result
     * arrives; failures are ignored.
     */
    private void startDeatilFoodActivity() {
        if (!NetWorkUtil.isNetworkConnected(PresentationActivity.this)) {
            showToast(R.string.http_food_no_network_tip);
            return;
        }
        if (currEntity == null || currEntity.getFoods() == null || currEntity.getFoods().isEmpty()) {
            showToast(R.string.food_addEmpty_tip);
            return;
        }
        foodAndSportLogic.getFoodsDettail(currEntity.getFoods(), new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object obj) {
                if (obj == null) {
                    return;
                }
                Intent intent = new Intent(PresentationActivity.this, FoodDetailActivity.class);
                // The fetched list is passed under the key "FoodMicroelementEntity", which the
                // detail screen has to read under the same name.
                intent.putParcelableArrayListExtra("FoodMicroelementEntity", (ArrayList<FoodMicroelementEntity>) obj);
                startActivity(intent);
            }

            @Override
            public void onFailure(String error, int id) {

            }
        });
    }

    public void showToast(int resId) {
        CustomToast.showToast(PresentationActivity.this, resId, Toast.LENGTH_SHORT);
    }

    /**
     * 返回三个值中的最大值
     */
    private float printMax(float one, float two, float three) {
        // Returns the largest of the three; callers compare each input with it by ==, so every
        // input equal to the maximum counts as largest.
        float max = one > two ? one : two;
        return max > three ? max : three;
    }

    /**
     * The latest list from initData's food-detail callback, cast from the callback's Object
     * result.
     */
    private ArrayList<FoodMicroelementEntity> entities;

}

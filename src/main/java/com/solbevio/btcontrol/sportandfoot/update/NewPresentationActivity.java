/*
 * Shows the daily report of food energy taken in, energy spent and nutrients for one date. Totals
 * arrive as intent extras written by toNewPresentationActivity, and the day's diet-and-exercise
 * entity is loaded in initView. That entity fills the meal section (pasreDataThreeValue) and the
 * energy-out section (pasreHortValue) synchronously. The nutrient section (pasreData) fills only
 * after an asynchronous food-detail request succeeds. setThreeValue renders both three-part
 * sections from the allBmr and allHort fields, so those must be read from the intent before either
 * section is built.
 */
package com.solbevio.btcontrol.sportandfoot.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityPresentationNewLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.adapter.ListDetailAdpter;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.btcontrol.sportandfoot.update.bean.ListItemBean;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewPresentationActivity extends AppCompatActivity {

    /**
     * Intent extra keys, written by toNewPresentationActivity and read in initView with a default
     * of 0.
     */
    public static final String ALL_INPUT = "ALL_INPUT";
    public static final String ALL_OUT = "ALL_OUT";
    public static final String ALL_HORT = "ALL_HORT";
    public static final String ALL_BMR = "ALL_BMR";
    public static final String DATE = "date";
    private static final String TAG = "NewPresentationActivity";

    /**
     * allOut is only used summed with allBmr, as the output passed to the top tips text.
     */
    private float allOut;
    /**
     * allHort is handed to FoodSportManager to grade the nutrient values and build their tips in
     * setThreeValue mode 1.
     */
    private float allHort;
    /**
     * allBmr is handed to FoodSportManager to grade the three meal totals in setThreeValue mode 0.
     */
    private float allBmr;
    /**
     * Counts each breakfast, lunch or dinner entry rather than each distinct meal, so two
     * breakfast items and one lunch item already give 3.
     */
    private int threeFoodsIsAll;
    private ActivityPresentationNewLayoutBinding binding;
    /**
     * Stays null unless the page's feedback counter has reached its maximum in onCreate.
     */
    private FeedbackDialogManager feedbackDialogManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //请求页面反馈
        FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.FOOD_REPORT);
        // A window feature must be requested before the content view is set, so this runs ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityPresentationNewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //页面反馈
        if (FeedBackUtils.getFeedbackPageParamsTimes(FEEDBACK_TYPE.FOOD_REPORT) >= FeedBackUtils.getFeedbackPageParamsMaxTimes(FEEDBACK_TYPE.FOOD_REPORT)) {
            // Created and started only once the stored count for this page reaches the configured
            // maximum; registering binds it to this activity until onDestroy.
            feedbackDialogManager = new FeedbackDialogManager();
            feedbackDialogManager.register(this);
            feedbackDialogManager.start(FEEDBACK_TYPE.FOOD_REPORT);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the usual case where the counter had not reached its maximum and
        // no manager was made.
        if (feedbackDialogManager != null) {
            feedbackDialogManager.unRegister();
        }
    }

    private void initView() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.carTipsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewPresentationActivity.this, CalorieExplainActivity.class);
                // The calorie explanation uses request code 1 and the nutrient explanation uses 2.
                startActivityForResult(intent, 1);
            }
        });
        binding.nurTipsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewPresentationActivity.this, NutrientExplainActivity.class);
                startActivityForResult(intent, 2);
            }
        });
        // The cast requires nsv's parent to be a CoordinatorLayout. The bottom margin becomes
        // twice the navigation bar height.
        CoordinatorLayout.LayoutParams nsvParams = (CoordinatorLayout.LayoutParams) binding.nsv.getLayoutParams();
        nsvParams.bottomMargin = 2 * ActivityUtil.getNavigationBarHeight(this);
        binding.nsv.setLayoutParams(nsvParams);
        // Missing extras read as 0. allInput stays local because only the header and the top tips
        // use it.
        float allInput = getIntent().getFloatExtra(ALL_INPUT, 0);
        allOut = getIntent().getFloatExtra(ALL_OUT, 0);
        allHort = getIntent().getFloatExtra(ALL_HORT, 0);
        allBmr = getIntent().getFloatExtra(ALL_BMR, 0);
        binding.foodInputTv.setText(DecimalFormatUtils.getZero(allInput));
        String date = getIntent().getStringExtra(DATE);

        // Without a date only the header intake is filled. No entity is loaded and no sections are
        // built.
        if (!TextUtils.isEmpty(date)) {
            LogUtil.i(TAG, "date:" + date);
            // Turns the yyyy-MM-dd day into MM/dd for the title prefix.
            String timeTitle = TimeUtil.dateFormatChange(date, "yyyy-MM-dd", "MM/dd");
            binding.titleTxt.setTitle(timeTitle + "·" + getString(R.string.sf_detail_title));
            FoodAndSportLogic foodAndSportLogic = new FoodAndSportLogic(this);
            ExerciseDietEntity exerciseDietEntity = foodAndSportLogic.getExerciseDietEntityByDate(date, true);
            // Must run before the check below, because it is what increments threeFoodsIsAll.
            pasreDataThreeValue(exerciseDietEntity);
            // True is passed only when more than two main-meal entries were counted; for example,
            // breakfast, lunch and dinner give 3.
            if (threeFoodsIsAll > 2) {
                binding.topTipsTv.setText(FoodSportManager.getThreeFoodRecodeStr(allInput, allOut + allBmr, allHort, true));

            } else {
                binding.topTipsTv.setText(FoodSportManager.getThreeFoodRecodeStr(allInput, allOut + allBmr, allHort, false));

            }

            pasreHortValue(exerciseDietEntity);
            // The nutrient section fills only after this request succeeds with a non-null result.
            // A failure leaves it as laid out in the layout.
            foodAndSportLogic.getFoodsDettail(exerciseDietEntity.getFoods(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object obj) {
                    if (obj == null) {
                        return;
                    }
                    pasreData(obj, exerciseDietEntity);
                }

                @Override
                public void onFailure(String msg, int status) {

                }
            });
        }

    }

    /**
     * Lists metabolism first, then one row per recorded sport, and sums the sport calories along
     * the way. For example, metabolism 1500 with sports of 200 and 100 shows 1800 in total with
     * allSport 300. The metabolism here comes from the entity, not from the allBmr extra.
     */
    private void pasreHortValue(ExerciseDietEntity exerciseDietEntity) {
        float metabolism = exerciseDietEntity.getMetabolism();
        List<SubmitSportEntity> listSport = exerciseDietEntity.getSports();
        List<ListItemBean> list = new ArrayList<>();
        list.add(new ListItemBean(getString(R.string.ReportIndexName_metabolism), metabolism));
        float allSport = 0;
        if (listSport != null) {
            for (int i = 0; i < listSport.size(); i++) {
                list.add(new ListItemBean(listSport.get(i).getName(), listSport.get(i).getCalory()));
                allSport = allSport + listSport.get(i).getCalory();
            }
        }
        binding.hotOutTv.setText(DecimalFormatUtils.getZero(metabolism + allSport));
        // Answer type 1 here and 2 in pasreData select which data this shared chart view draws.
        binding.hotOutIpc.setAnsType(1);
        binding.hotOutIpc.setMetabolismValue(metabolism);
        binding.hotOutIpc.setAllSportValue(allSport);
        //代谢运动列表
        binding.sportDetailList.setAdapter(new ListDetailAdpter(list, NewPresentationActivity.this, 0));
        ViewUtil.setListViewHeightBasedOnChildren1(binding.sportDetailList);
        // The tip depends on metabolism and on whether any sport calories were recorded. An empty
        // tip hides the view instead of leaving a blank line.
        String sportTipsStr = FoodSportManager.getMetabolismTipsStr(metabolism, allSport > 0);
        if (!TextUtils.isEmpty(sportTipsStr)) {
            binding.sportTipsTv.setText(sportTipsStr);
        } else {
            binding.sportTipsTv.setVisibility(View.GONE);
        }
    }

    /**
     * FoodDetail.parse fills the enum constants' state from the fetched list and the day's entity.
     * Constants at ordinals 3, 0 and 1 are taken in that order, so detailList index 0 feeds car, 1
     * feeds dan and 2 feeds zhi, matching the setData indexes below. Reordering the enum shifts
     * every one of these.
     */
    private void pasreData(Object data, ExerciseDietEntity exerciseDietEntity) {
        FoodDetail.parse(this, (ArrayList) data, exerciseDietEntity);
        FoodDetail[] foodDetails = FoodDetail.values();

        List<FoodDetail> detailList = new ArrayList<>();
        detailList.add(foodDetails[3]);
        detailList.add(foodDetails[0]);
        detailList.add(foodDetails[1]);
        // Each intake passes through keepOne before it is charted and before it reaches
        // setThreeValue.
        float car = FoodSportManager.keepOne(detailList.get(0).getIntake());
        float dan = FoodSportManager.keepOne(detailList.get(1).getIntake());
        float zhi = FoodSportManager.keepOne(detailList.get(2).getIntake());
        //营养比值
        binding.nurAnlIpc.setAnsType(2);
        binding.nurAnlIpc.setCarbonValue(car);
        binding.nurAnlIpc.setFatValue(dan);
        binding.nurAnlIpc.setProteinValue(zhi);
        // Mode 1 shows each value as a share of the three-value sum with one decimal, and grades
        // it against allHort.
        setThreeValue(car, dan, zhi,
                binding.carbonValueTv, binding.tanshuiPerTv, binding.carbonFlagIv,
                binding.fatValueTv, binding.fatPerTv, binding.fatFlagIv,
                binding.proteinValueTv, binding.protainPerTv, binding.proteinFlagIv,
                binding.nurAnsTipsTv, 1);

        //营养素
        List<ListItemBean> carItem = new ArrayList<>();
        List<ListItemBean> danItem = new ArrayList<>();
        List<ListItemBean> zhiItem = new ArrayList<>();

        // Each call fills one list from the detailList entry at the same index, already sorted
        // largest first.
        setData(detailList, carItem, 0);
        setData(detailList, danItem, 1);
        setData(detailList, zhiItem, 2);
        List<ListItemBean> car1 = carItem;
        // Only the three largest entries are shown. subList is a view over the sorted list, not a
        // copy.
        if (car1.size() > 3) {
            car1 = car1.subList(0, 3);
        }
        binding.carbonList.setAdapter(new ListDetailAdpter(car1, this, 1));
        List<ListItemBean> dan1 = danItem;
        if (dan1.size() > 3) {
            dan1 = dan1.subList(0, 3);
        }
        binding.fatList.setAdapter(new ListDetailAdpter(dan1, this, 1));
        List<ListItemBean> zhi1 = zhiItem;
        if (zhi1.size() > 3) {
            zhi1 = zhi1.subList(0, 3);
        }
        binding.proteinList.setAdapter(new ListDetailAdpter(zhi1, this, 1));
        ViewUtil.setListViewHeightBasedOnChildren(binding.carbonList);
        ViewUtil.setListViewHeightBasedOnChildren(binding.fatList);
        ViewUtil.setListViewHeightBasedOnChildren(binding.proteinList);
    }

    /**
     * Builds one row per element of the chosen detail, with name, total and unit taken from
     * FoodSportManager and FoodDetail. It then sorts the rows by value, largest first; values 5,
     * 12 and 8 end up as 12, 8, 5. A null or empty element list leaves items empty and unsorted.
     */
    private void setData(List<FoodDetail> detailList, List<ListItemBean> items, int index) {
        List<FoodMicroelementEntity> foodMicroelementEntities = detailList.get(index).getList();
        if (foodMicroelementEntities != null && foodMicroelementEntities.size() > 0) {
            for (int i = 0; i < foodMicroelementEntities.size(); i++) {
                items.add(new ListItemBean(FoodSportManager.getRealUnit(foodMicroelementEntities.get(i)), detailList.get(index).getTotal(foodMicroelementEntities.get(i)), FoodSportManager.getFoodUnit(foodMicroelementEntities.get(i))));
            }
            Collections.sort(items, new Comparator<ListItemBean>() {
                @Override
                public int compare(ListItemBean o1, ListItemBean o2) {
                    // Comparing o2 against o1 reverses natural order, which gives the descending
                    // sort.
                    return Float.valueOf(o2.getItemValue()).compareTo(o1.getItemValue());
                }
            });
        }
    }

    /**
     * Groups food entries into three buckets: breakfast plus morningsnack, lunch plus noonsnack,
     * and dinner plus afternoonsnack. Any other ftype is ignored. Each ftype must be non-null
     * because equals is called on it. Snack entries add calories to their bucket but do not raise
     * threeFoodsIsAll.
     */
    private void pasreDataThreeValue(ExerciseDietEntity exerciseDietEntity) {
        List<PutBase> zaoList = new ArrayList<>();
        List<PutBase> zhongList = new ArrayList<>();
        List<PutBase> wanList = new ArrayList<>();
        if (exerciseDietEntity.getFoods() != null) {
            for (SubmitFoodEntity f : exerciseDietEntity.getFoods()) {
                //餐次
                if (f.getFtype().equals("breakfast")) {
                    zaoList.add(f);
                    threeFoodsIsAll++;
                } else if (f.getFtype().equals("lunch")) {
                    zhongList.add(f);
                    threeFoodsIsAll++;
                } else if (f.getFtype().equals("dinner")) {
                    wanList.add(f);
                    threeFoodsIsAll++;
                } else if (f.getFtype().equals("morningsnack")) {
                    zaoList.add(f);
                } else if (f.getFtype().equals("noonsnack")) {
                    zhongList.add(f);
                } else if (f.getFtype().equals("afternoonsnack")) {
                    wanList.add(f);
                }
            }
        }
        // Each bucket's calorie sum is drawn in the chart and then rendered in mode 0.
        float zaoValue = getNumKiloValue(zaoList);
        float zhongValue = getNumKiloValue(zhongList);
        float wanValue = getNumKiloValue(wanList);
        binding.foodInIpc.setZaoValue(zaoValue);
        binding.foodInIpc.setZhongValue(zhongValue);
        binding.foodInIpc.setWanValue(wanValue);
        setThreeValue(zaoValue, zhongValue, wanValue,
                binding.zaoValueTv, binding.zaoPerTv,
                binding.zaoFlagTv, binding.zhongValueTv,
                binding.zhongPerTv, binding.zhongFlagTv,
                binding.wanValueTv, binding.wanPerTv,
                binding.wanFlagTv, binding.eatAnsTipsTv, 0);

    }


    /**
     * Renders three values with their percentage labels, state icons and a shared tip. Mode 0
     * (meals) grades against allBmr, shows whole kilocalories and fixed per-meal labels. Mode 1
     * (nutrients) grades against allHort, shows one decimal with the sportKilocalorie_1 unit, and
     * adds each value's share of the sum. The returned state array must hold at least three
     * entries, read in order.
     */
    private void setThreeValue(float zao,
                               float zong,
                               float wan,
                               TextView zaoValueTv,
                               TextView zaoPerTv,
                               ImageView zaoFlagIv,
                               TextView zhongValueTv,
                               TextView zhongPerTv,
                               ImageView zhongFlagIv,
                               TextView wanValueTv,
                               TextView wanPerTv,
                               ImageView wanFlagIv,
                               TextView tipsTv,
                               int anstype) {
        int[] foodStates = anstype == 0 ? FoodSportManager.getThreeFoodState(zao, zong, wan, allBmr) : FoodSportManager.getThreeNurIndexs(zao, zong, wan, allHort);
        float zaoPer = 0;
        float zongPer = 0;
        float wanPer = 0;
        // Shares are computed only in mode 1. For example, 30, 10 and 10 give 60%, 20% and 20%. In
        // mode 0 they stay 0 and the fixed labels are shown instead.
        if (anstype == 1) {
            float all = zao + zong + wan;
            zaoPer = zao / all * 100;
            zongPer = zong / all * 100;
            wanPer = wan / all * 100;
        }
        // A zero slot gets only the placeholder text. Its per view and flag keep whatever the
        // layout set, and its state entry is not used.
        if (zao == 0) {
            zaoValueTv.setText(getString(R.string.food_pre_car_tips10));
        } else {
            // The per views are null-checked before use.
            if (zaoPerTv != null) {
                if (anstype == 0) {
                    zaoPerTv.setText("(" + getString(R.string.food_pre_car_tips54) + ")");
                } else {
                    zaoPerTv.setText("(" + DecimalFormatUtils.getOne(zaoPer) + "%)");
                }
                zaoPerTv.setVisibility(View.VISIBLE);
            }
            if (anstype == 0) {
                zaoValueTv.setText(DecimalFormatUtils.getZero(zao) + getString(R.string.sportKilocalorie));
            } else {
                zaoValueTv.setText(DecimalFormatUtils.getOne(zao) + getString(R.string.sportKilocalorie_1));
            }
            setFoodStateView(zaoFlagIv, foodStates[0]);
        }
        if (zong == 0) {
            zhongValueTv.setText(getString(R.string.food_pre_car_tips10));
        } else {
            if (zhongPerTv != null) {
                if (anstype == 0) {
                    zhongPerTv.setText("(" + getString(R.string.food_pre_car_tips55) + ")");
                } else {
                    zhongPerTv.setText("(" + DecimalFormatUtils.getOne(zongPer) + "%)");
                }
                zhongPerTv.setVisibility(View.VISIBLE);
            }
            if (anstype == 0) {
                zhongValueTv.setText(DecimalFormatUtils.getZero(zong) + getString(R.string.sportKilocalorie));
            } else {
                zhongValueTv.setText(DecimalFormatUtils.getOne(zong) + getString(R.string.sportKilocalorie_1));
            }
            setFoodStateView(zhongFlagIv, foodStates[1]);
        }
        if (wan == 0) {
            wanValueTv.setText(getString(R.string.food_pre_car_tips10));
        } else {
            if (wanPerTv != null) {
                if (anstype == 0) {
                    wanPerTv.setText("(" + getString(R.string.food_pre_car_tips56) + ")");
                } else {
                    wanPerTv.setText("(" + DecimalFormatUtils.getOne(wanPer) + "%)");
                }
                wanPerTv.setVisibility(View.VISIBLE);
            }
            if (anstype == 0) {
                wanValueTv.setText(DecimalFormatUtils.getZero(wan) + getString(R.string.sportKilocalorie));
            } else {
                wanValueTv.setText(DecimalFormatUtils.getOne(wan) + getString(R.string.sportKilocalorie_1));
            }
            setFoodStateView(wanFlagIv, foodStates[2]);
        }
        // Mode 0 always sets the tip from the states and values. Mode 1 hides the tip when all
        // three values are zero.
        if (anstype == 0) {
            tipsTv.setText(FoodSportManager.getThreeFoodRecodeJyStr(foodStates, zao, zong, wan));
        } else {
            if (zao == 0 && zong == 0 && wan == 0) {
                tipsTv.setVisibility(View.GONE);
            } else {
                tipsTv.setText(FoodSportManager.getThreeNurTipsStr(zao, zong, wan, allHort));
            }

        }

    }

    /**
     * Makes the flag visible and picks its icon from the state: 0 gives the low icon, 1 the zao
     * icon, and any other value the height icon.
     */
    private void setFoodStateView(ImageView imageView, int state) {
        imageView.setVisibility(View.VISIBLE);
        if (state == 0) {
            imageView.setImageResource(R.mipmap.food_pre_car_low_s_icon);
        } else if (state == 1) {
            imageView.setImageResource(R.mipmap.food_pre_car_zao_s_icon);
        } else {
            imageView.setImageResource(R.mipmap.food_pre_car_height_s_icon);
        }
    }

    /**
     * Adds up calories of food or sport entities. Any other PutBase subtype adds nothing, and an
     * empty list gives 0.
     */
    private float getNumKiloValue(List<PutBase> list) {
        float allKilo = 0;
        for (PutBase f : list) {
            if (f instanceof SubmitFoodEntity) {
                allKilo = allKilo + ((SubmitFoodEntity) f).getCalory();
            } else if (f instanceof SubmitSportEntity) {
                allKilo = allKilo + ((SubmitSportEntity) f).getCalory();

            }
        }
        return allKilo;
    }

    /**
     * Starts the report for one date, storing each total under the extra keys that initView reads
     * back.
     */
    public static void toNewPresentationActivity(
            Context context,
            String date,
            float allInput,
            float allOut,
            float allHort,
            float allBmr
    ) {
        Intent intent = new Intent(context, NewPresentationActivity.class);
        intent.putExtra(DATE, date);
        intent.putExtra(ALL_INPUT, allInput);
        intent.putExtra(ALL_OUT, allOut);
        intent.putExtra(ALL_HORT, allHort);
        intent.putExtra(ALL_BMR, allBmr);
        context.startActivity(intent);

    }

}

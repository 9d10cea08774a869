/*
 * Drives the home-screen calorie balance card. A worker thread loads today's food and exercise
 * records, splits the foods into three meals plus their snacks, and posts the result into two
 * LiveData holders. Both holders are observed with the fragment as lifecycle owner, and each
 * change redraws per-meal calories, progress bars and an intake-versus-burn tip through
 * updateDietInfos. The same load resolves today's recipe, either custom recipe JSON or a saved
 * recipe matched by id, and posts its meals to an auto-advancing stack view; when there are no
 * meals, a banner is allowed instead. Three LiveDataBus channels and setWeight each trigger a full
 * reload.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainDietMsgAdapterLayoutV2Binding;
import com.solbevio.btcontrol.homePage.manager.target.FoodEngin;
import com.solbevio.btcontrol.homePage.manager.target.MotionType;
import com.solbevio.btcontrol.homePage.waterhelp.DietBalanceViewModel;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.recipes.bean.RecipesAllBean;
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean;
import com.solbevio.btcontrol.recipes.bean.RecipesFoods;
import com.solbevio.btcontrol.recipes.bean.RecipesFoodsItem;
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBean;
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean;
import com.solbevio.btcontrol.recipes.respository.RecipesRespository;
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel;
import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel;
import com.solbevio.btcontrol.sportandfoot.AddSportActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.btcontrol.sportandfoot.update.view.AddMealSelectDilog;
import com.solbevio.btcontrol.view.BannerViewManager;
import com.solbevio.btcontrol.view.CaloriesBalanceTipsDialog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.factory.CoreViewModelFactory;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityStartUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.community.Utils.Content;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 首页热量差（目标承诺卡片）
 */
public class HomeCaloriesBalanceCardManager {
    private static final String TAG = "HomeCaloriesBalanceCardManager";

    /**
     * Event channel key. Any post on this LiveDataBus channel makes the card run loadData, because
     * observeModels subscribes to it.
     */
    public static final String UPDATE_SPORT_LIST = "UPDATE_SPORT_LIST";//运动的列表数据刷新

    /**
     * Banner shown inside foodBannerView. updateTodayRecipes lets it show only when there are no
     * recipe meals for the stack view.
     */
    private BannerViewManager mBannerViewManager;




    private Activity mActivity;
    private Fragment mLifecycleOwner;

    private MainDietMsgAdapterLayoutV2Binding mBinding;
    /**
     * Adapter of foodStackView. updateTodayRecipes replaces it with a fresh instance on every
     * call.
     */
    private FoodStackViewAdapter mAdapter;
    /**
     * Volatile because parseRecipes reads it on the worker thread while it is assigned on the main
     * thread.
     */
    private volatile RecipesMainViewModel mRecipesMainViewModel;//获取我的食谱
    private volatile VipRecipesMainViewModel mVipRecipesMainViewModel;//获取高级食谱
    /**
     * Main-looper handler. Worker-thread code posts every recipe UI update through it, and it also
     * schedules the stack-view auto-play.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Sorts entries by measure time, ascending. It calls compareTo on the first entry's value, so
     * every entry needs a non-null measure time.
     */
    private final Comparator<PutBase> COMPARATOR = (o1, o2) -> o1.getMeasure_time().compareTo(o2.getMeasure_time());
    /**
     * Starts with an empty FoodDetails, so the first updateDietInfos call gets non-null details.
     * loadData replaces it with postValue from the worker thread.
     */
    private MutableLiveData<DietBalanceViewModel.FoodDetails> mFoodDetails = new MutableLiveData<>(new DietBalanceViewModel.FoodDetails());
    /**
     * Starts empty, so updateDietInfos draws nothing until loadData posts an entity. The recipe
     * pages and the add-food page also read its current value.
     */
    private MutableLiveData<ExerciseDietEntity> mExerciseDietEntity = new MutableLiveData<>();
    private FoodAndSportLogic mFoodAndSportLogic;//食物运动数据处理
    /**
     * Written on the worker thread by parseRecipes and read on the main thread by toRecipePage. It
     * is null when the saved recipe id matched no list item.
     */
    private volatile RecipesAllItemBean mRecipesAllItemBean;//我的推荐食谱

    /**
     * The activity is cast to FragmentActivity for the banner, so it must be one. Both view models
     * come from the fragment's ViewModelStore, so a later construction with the same fragment gets
     * the same instances. initViews runs last because its listeners use the binding, the activity
     * and the view models.
     */
    public HomeCaloriesBalanceCardManager(Activity activity, Fragment lifecycleOwner, MainDietMsgAdapterLayoutV2Binding mBinding) {
        this.mBinding = mBinding;
        mActivity = activity;
        mLifecycleOwner = lifecycleOwner;
        mBannerViewManager = new BannerViewManager((FragmentActivity) mActivity, "calorieRecordCard",mBinding.foodBannerView );
        mFoodAndSportLogic = new FoodAndSportLogic(mActivity);
        CoreViewModelFactory coreViewModelFactory = new CoreViewModelFactory(mActivity);
        ViewModelProvider viewModelProvider = new ViewModelProvider(mLifecycleOwner.getViewModelStore(), coreViewModelFactory);
        mRecipesMainViewModel = viewModelProvider.get(RecipesMainViewModel.class);
        mVipRecipesMainViewModel = viewModelProvider.get(VipRecipesMainViewModel.class);
        initViews();
    }

    /**
     * Shows the next card and reschedules itself. The wait spreads 100 seconds over the card
     * count: 4 cards give 100000 / 4 = 25000 ms per card. The chain stops by itself once the
     * activity is finishing or destroyed, or the adapter is missing or empty.
     */
    private Runnable mFoodStackViewAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mBinding != null && mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing() && mBinding.foodStackView != null) {
                Adapter adapter = mBinding.foodStackView.getAdapter();
                if (adapter != null) {
                    int adapterCount = adapter.getCount();
                    if (adapterCount > 0) {
                        mBinding.foodStackView.showNext();
                        long intervalTime = 100 * 1000 / adapterCount;
                        mMainHandler.postDelayed(this, intervalTime);
                    }
                }
            }
        }
    };

    /**
     * Wall-clock milliseconds of the last accepted recipe refresh. It is volatile because worker
     * threads read and write it.
     */
    private volatile long mLastRefreshTime = 0;

    /**
     * Throttle for getTodayRecipes. It returns true and records the time only if more than 500 ms
     * have passed since the last accepted call. Example: accepted at t=1000, then a call at 1300
     * is refused (300 ms) and the stored time stays 1000; a call at 1600 is accepted (600 ms).
     */
    private boolean canDoRefresh() {
        boolean canDo = false;
        long time = System.currentTimeMillis();
        long lastDay = time - mLastRefreshTime;
        if (lastDay > 500) {
            canDo = true;
        }
        if (canDo) {
            mLastRefreshTime = time;
        }
        return canDo;
    }

    private void initViews() {
        // Without a binding or an activity, the listeners and the layout work are skipped, but
        // updateViews and observeModels still run below.
        if (mBinding != null && mActivity != null) {

            // A tap anywhere on the card opens the food page with FOOD. The sport row's label
            // opens the same entry point with SPORT.
            mBinding.getRoot().setOnClickListener(v -> {
                FoodEngin foodEngin = new FoodEngin();
                foodEngin.toFoodPage(mActivity,MotionType.FOOD);
            });

            mBinding.foodSport.foodLabel.setOnClickListener(v -> {
                FoodEngin foodEngin = new FoodEngin();
                foodEngin.toFoodPage(mActivity,MotionType.SPORT);
            });

            mAdapter = new FoodStackViewAdapter(new FoodStackViewAdapter.ItemCallback() {
                @Override
                public void onClick() {
                    toRecipePage();
                }
            });
            mBinding.foodStackView.setAdapter(mAdapter);
            mBinding.foodZao.foodLabelNameTv.setText(R.string.sportBreakfast);
            mBinding.foodWu.foodLabelNameTv.setText(R.string.sportLunch);
            mBinding.foodWan.foodLabelNameTv.setText(R.string.sportSupper);

            mBinding.foodSport.foodLabelNameTv.setText(R.string.serverSport);
            // The sport row keeps its space but hides its progress bar; only the three meal rows
            // use setTypeProgress.
            mBinding.foodSport.amountProgressLevel.setVisibility(View.INVISIBLE);
            //点击事件
            mBinding.foodZao.foodAddBt.setOnClickListener(v -> toAddZaoFood());
            mBinding.foodWu.foodAddBt.setOnClickListener(v -> toAddWuFood());
            mBinding.foodWan.foodAddBt.setOnClickListener(v -> toAddWanFood());
            mBinding.foodSport.foodAddBt.setOnClickListener(v -> toAddSport());

            mBinding.tipsIcon.setOnClickListener(v -> {
                    CaloriesBalanceTipsDialog dialog = new CaloriesBalanceTipsDialog(
                            mActivity
                    );
                    dialog.show();
                });

            // Forces the banner height to 48dp converted to pixels. This is skipped while the view
            // has no layout params assigned.
            ViewGroup.LayoutParams layoutParams= mBinding.foodBannerView.getRoot().getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ViewUtil.dip2px(48);
                mBinding.foodBannerView.getRoot().setLayoutParams(layoutParams);
            }
        }

        // Draws from the current LiveData values. observeModels is registered afterwards, so the
        // observers redeliver those values once the owner is active.
        updateViews();
        observeModels();
    }

    /**
     * Opens the VIP recipe page when the saved choice holds custom recipe JSON. Otherwise it opens
     * the normal recipe page, and only if parseRecipes found a matching list item. When no saved
     * choice is loaded, or neither case holds, the tap does nothing.
     */
    private void toRecipePage() {
        DietBalanceViewModel.FoodDetails data = mFoodDetails.getValue();
        if (mRecipesMainViewModel != null && data != null && data.recipesUseSaveBean != null) {
            //使用的VIP食谱
            if (!TextUtils.isEmpty(data.recipesUseSaveBean.getCustomRecipeData())) {
                RecipesMainActivity.Companion.toVipRecipesMainActivity(mActivity,
                        false,
                        false,
                        true,
                        mExerciseDietEntity.getValue(),null);
                return;
            }


            // Copied to a local because the volatile field can be reset by a concurrent
            // parseRecipes between the null check and its use.
            RecipesAllItemBean allItemBean = mRecipesAllItemBean;

            if(allItemBean != null) {
                RecipesMainActivity.Companion.toRecipesMainActivity(mActivity,
                        data.recipesUseSaveBean,
                        allItemBean,
                        false,
                        mExerciseDietEntity.getValue(),false);
            }
        }
    }

    /**
     * Each LiveData observer pairs its new value with the other holder's latest value, so the card
     * redraws when either half arrives. All three bus channels lead to the same full loadData.
     */
    private void observeModels() {
        if (mLifecycleOwner != null) {
            mFoodDetails.observe(mLifecycleOwner, foodDetails -> updateDietInfos(mExerciseDietEntity.getValue(),foodDetails));
            mExerciseDietEntity.observe(mLifecycleOwner, exerciseDietEntity -> updateDietInfos(exerciseDietEntity,mFoodDetails.getValue()));
            LiveDataBus.get().with("FOOD_MAIN_UPDATE_EVENT_ACTION").observe(mLifecycleOwner,o -> loadData());//饮食发生变化时调用

            LiveDataBus.get().with("DIE_EVENT_ACTION").observe(mLifecycleOwner,o -> loadData());//饮食发生变化时调用
            LiveDataBus.get().with(UPDATE_SPORT_LIST).observe(mLifecycleOwner, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    loadData();
                }
            });
        }
    }

    /**
     * Runs on the main thread, posted by the recipe parsing. The new adapter is filled first and
     * attached at the end, so the stack view always receives a finished list.
     */
    private void updateTodayRecipes(List<RecipesFoods> beans) {
        mAdapter = new FoodStackViewAdapter(() -> {
            toRecipePage();
        });
        if (beans != null && !beans.isEmpty()) {
            mBinding.foodStackView.setVisibility(View.VISIBLE);
            mBannerViewManager.setBannerCanShow(false);
            List<FoodStackViewAdapter.FoodRecipeItem> dataList = new ArrayList<>();
            for (RecipesFoods recipesFoods : beans) {
                FoodStackViewAdapter.FoodRecipeItem item = new FoodStackViewAdapter.FoodRecipeItem();
                if (recipesFoods.getFoodTypeSrc() != null) {
                    // Type codes 1 and 3 get the extra-meal icon and label. Codes 2, 4 and 5 map
                    // to breakfast, lunch and dinner. Any other code, or a null one, falls back to
                    // the breakfast label.
                    switch (recipesFoods.getFoodTypeSrc()) {
                        case 1:
                        case 3:
                            item.icon = R.mipmap.recipes_brak_add_food_tips_icon;
                            item.timeType = mActivity.getString(R.string.add_plus);
                            break;
                        case 2:
                            item.icon = R.mipmap.recipes_brak_food_tips_icon;
                            item.timeType = mActivity.getString(R.string.zao);
                            break;
                        case 4:
                            item.icon = R.mipmap.recipes_lunch_food_tips_icon;
                            item.timeType = mActivity.getString(R.string.wu);
                            break;
                        case 5:
                            item.icon = R.mipmap.recipes_dinner_food_tips_icon;
                            item.timeType = mActivity.getString(R.string.wan);
                            break;
                        default:
                            item.icon = R.mipmap.recipes_brak_food_tips_icon;
                            item.timeType = mActivity.getString(R.string.zao);
                            break;
                    }
                } else {
                    item.icon = R.mipmap.recipes_brak_food_tips_icon;
                    item.timeType = mActivity.getString(R.string.zao);
                }
                List<RecipesFoodsItem> foodList = recipesFoods.getFoodList();
                StringBuilder foodsBuilder = new StringBuilder();
                if (foodList != null) {
                    for (int j = 0; j < foodList.size(); j++) {
                        RecipesFoodsItem recipesFoodsItem = foodList.get(j);
                        // Foods are joined as name(number+unit) with "、" between them and none
                        // after the last. Two items give "Rice(100g)、Soup(1bowl)"; a null food
                        // list gives an empty string.
                        foodsBuilder.append(recipesFoodsItem.getFoodName() + "(" + recipesFoodsItem.getFoodNum() + recipesFoodsItem.getFoodUnit() + ")");
                        if (j < foodList.size() - 1) {
                            foodsBuilder.append("、");
                        }
                    }
                }
                item.Foods = foodsBuilder.toString();
                dataList.add(item);
            }
            mAdapter.setFoods(dataList);
            mBinding.foodStackView.invalidate();
            // Removing before posting keeps a single auto-play chain. Without it, each update
            // would start another loop calling showNext, and the cards would advance faster.
            mMainHandler.removeCallbacks(mFoodStackViewAutoPlay);
            mMainHandler.post(mFoodStackViewAutoPlay);
        } else {
            // With no meals, the stack view is hidden and the banner is allowed back.
            mAdapter.setFoods(null);
            mBinding.foodStackView.setVisibility(View.GONE);
            mBannerViewManager.setBannerCanShow(true);
        }
        mBinding.foodStackView.setAdapter(mAdapter);
    }

    /**
     * The dietEntity check keeps anything from drawing before a load has posted the entity. Each
     * meal's calories are the sum of its entries and its snack's after conversion.
     */
    private void updateDietInfos(ExerciseDietEntity dietEntity,DietBalanceViewModel.FoodDetails dietInfo) {
        if (dietInfo == null) return;
        if (mBinding == null || mActivity == null || dietEntity == null) return;
        float amountZao = 0f;
        if (dietInfo.zaoData != null) {
            List<SubmitFoodEntity> foods = NutritionLogic.toChangeSubmitEntity(dietInfo.zaoData);
            for (SubmitFoodEntity food : foods) {
                amountZao += food.getCalory();
            }
        }
        float amountZaoAdd = 0f;
        if (dietInfo.zaoAddData != null) {
            List<SubmitFoodEntity> foods = NutritionLogic.toChangeSubmitEntity(dietInfo.zaoAddData);
            for (SubmitFoodEntity food : foods) {
                amountZaoAdd += food.getCalory();
            }
        }
        float amountWu = 0f;
        if (dietInfo.wuData != null) {
            List<SubmitFoodEntity> foods = NutritionLogic.toChangeSubmitEntity(dietInfo.wuData);
            for (SubmitFoodEntity food : foods) {
                amountWu += food.getCalory();
            }
        }
        float amountWuAdd = 0f;
        if (dietInfo.wuAddData != null) {
            List<SubmitFoodEntity> foods = NutritionLogic.toChangeSubmitEntity(dietInfo.wuAddData);
            for (SubmitFoodEntity food : foods) {
                amountWuAdd += food.getCalory();
            }
        }
        float amountWan = 0f;
        if (dietInfo.wanData != null) {
            List<SubmitFoodEntity> foods = NutritionLogic.toChangeSubmitEntity(dietInfo.wanData);
            for (SubmitFoodEntity food : foods) {
                amountWan += food.getCalory();
            }
        }
        float amountWanAdd = 0f;
        if (dietInfo.wanAddData != null) {
            List<SubmitFoodEntity> foods = NutritionLogic.toChangeSubmitEntity(dietInfo.wanAddData);
            for (SubmitFoodEntity food : foods) {
                amountWanAdd += food.getCalory();
            }
        }
        // Each snack is folded into its meal, so the row shows the meal and snack together:
        // breakfast entries totalling 320 plus a morning snack of 80 display as 400.
        amountZao += amountZaoAdd;
        amountWu += amountWuAdd;
        amountWan += amountWanAdd;

        // The sport row shows the raw exercise calories, while allExHot below combines them with
        // the stored total burn through CaloryHelper to set the meal targets.
        float amountSportTotal = dietInfo.sport;//运动
        float allExHot = CaloryHelper.getAllHot(dietInfo.allExHot, dietInfo.sport);
        //计算进度系数
        float[] zaoKcals = FoodSportManager.getThreeFoodsState(allExHot, 0, true);
        FoodSportManager.getThreeFoodsState(allExHot, 1, true);
        float[] wuKcals = FoodSportManager.getThreeFoodsState(allExHot, 2, true);
        FoodSportManager.getThreeFoodsState(allExHot, 3, true);
        float[] wanKcals = FoodSportManager.getThreeFoodsState(allExHot, 4, true);
        FoodSportManager.getThreeFoodsState(allExHot, 5, true);
        mBinding.foodZao.foodCaloriesTv.setText(DecimalFormatUtils.getZero(amountZao));
        mBinding.foodWu.foodCaloriesTv.setText(DecimalFormatUtils.getZero(amountWu));
        mBinding.foodWan.foodCaloriesTv.setText(DecimalFormatUtils.getZero(amountWan));
        mBinding.foodSport.foodCaloriesTv.setText(DecimalFormatUtils.getZero(amountSportTotal));


        setTypeProgress(amountZao, zaoKcals[1], mBinding.foodZao.amountProgressLevel, mBinding.foodZao.foodCaloriesTv, mBinding.foodZao.foodLabel);
        setTypeProgress(amountWu, wuKcals[1], mBinding.foodWu.amountProgressLevel, mBinding.foodWu.foodCaloriesTv, mBinding.foodWu.foodLabel);
        setTypeProgress(amountWan, wanKcals[1], mBinding.foodWan.amountProgressLevel, mBinding.foodWan.foodCaloriesTv, mBinding.foodWan.foodLabel);

        ViewUtil.setBkDBColor(mBinding.foodSport.foodLabel,0xfff9f9f9);
        //提示文字描述
        SpannableStringBuilder style = new SpannableStringBuilder();
        // The sign selects the tip. moreEat >= 0 uses intakeTip2 with a red highlight; a negative
        // value uses food_and_sport_main_tips3 with a green-hex highlight. The number is always
        // shown as an absolute value, so -150 appears as "150".
        String differenceStr = DecimalFormatUtils.getZero(Math.abs(dietInfo.moreEat));
        if (dietInfo.moreEat >= 0) {
            String tipsStr = mActivity.getString(R.string.intakeTip2)+ differenceStr + mActivity.getString(R.string.sportKilocalorie);

            style.append(tipsStr);
            // 从文本中找到数值，并高亮显示
            int highlightColor1 = 0xfff75757;
            // The highlight is found by searching the composed tip for the number string; if it is
            // not found, the tip stays unstyled. AbsoluteSizeSpan with dip=true makes the size
            // 18dp.
            int startIndex1 = tipsStr.indexOf(differenceStr); // 开始位置
            int fontSize1 = 18;
            if (startIndex1 >= 0) {
                style.setSpan(new ForegroundColorSpan(highlightColor1), startIndex1, startIndex1 + differenceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.setSpan(new AbsoluteSizeSpan(fontSize1, true), startIndex1, startIndex1 + differenceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            String tipsStr = mActivity.getString(R.string.food_and_sport_main_tips3) + differenceStr + mActivity.getString(R.string.sportKilocalorie);
            style.append(tipsStr);

            int highlightColor = 0xff4ad2aa;
            int startIndex = tipsStr.indexOf(differenceStr); // 开始位置
            int fontSize = 18;
            if (startIndex >= 0) {
                style.setSpan(new ForegroundColorSpan(highlightColor), startIndex, startIndex + differenceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.setSpan(new AbsoluteSizeSpan(fontSize, true), startIndex, startIndex + differenceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        mBinding.caloriesTipsTv.setText(style);

    }


    /**
     * Builds the day's FoodDetails off the main thread, so it publishes with postValue rather than
     * setValue. On any exception the error is logged and nothing is posted, so the card keeps its
     * previous values.
     */
    private void loadData() {
        ThreadUtil.executeThread(() -> {
            LogUtil.i(TAG, "Load Start!");
            try {
                if (mActivity == null) return;
                // Today's date as "yyyy-MM-dd" from the device clock. The same key is used for the
                // diet lookup and for the metabolism lookup.
                String day = TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd");
                RoleInfo role = Account.getInstance(mActivity).getMainRoleInfo();
                ExerciseDietEntity dietEntity = mFoodAndSportLogic.getExerciseDietEntityByDate(day,true);
                DietBalanceViewModel.FoodDetails foodDetails = new DietBalanceViewModel.FoodDetails();
                foodDetails.foodChartValues = new ArrayList<>();
                foodDetails.currMetabolism = CaloryHelper.getMetabolism(mActivity, role, day);
                List<PutBase> zaoFood = new ArrayList<>();
                List<PutBase> zaoFoodAdd = new ArrayList<>();
                List<PutBase> wuFood = new ArrayList<>();
                List<PutBase> wuFoodAdd = new ArrayList<>();
                List<PutBase> wanFood = new ArrayList<>();
                List<PutBase> wanFoodAdd = new ArrayList<>();
                // Routes each food by its ftype string. "afternoonsnack" counts toward dinner,
                // "morningsnack" toward breakfast and "noonsnack" toward lunch. Any other value is
                // left out of all six lists.
                if (dietEntity != null) {
                    for (SubmitFoodEntity entity : dietEntity.getFoods()) {
                        if (entity.getFtype().equals("breakfast")) {
                            zaoFood.add(entity);
                        } else if (entity.getFtype().equals("lunch")) {
                            wuFood.add(entity);
                        } else if (entity.getFtype().equals("dinner")) {
                            wanFood.add(entity);
                        } else if (entity.getFtype().equals("afternoonsnack")) {
                            wanFoodAdd.add(entity);
                        } else if (entity.getFtype().equals("morningsnack")) {
                            zaoFoodAdd.add(entity);
                        } else if (entity.getFtype().equals("noonsnack")) {
                            wuFoodAdd.add(entity);
                        }
                    }
                }
                Collections.sort(zaoFood, COMPARATOR);
                Collections.sort(zaoFoodAdd, COMPARATOR);
                Collections.sort(wuFood, COMPARATOR);
                Collections.sort(wuFoodAdd, COMPARATOR);
                Collections.sort(wanFood, COMPARATOR);
                Collections.sort(wanFoodAdd, COMPARATOR);
                if (dietEntity != null) {
                    foodDetails.sport = dietEntity.getExCalory();
                } else {
                    foodDetails.sport = 0;
                }
                // Total burn derived by CaloryHelper from the exercise calories and today's
                // metabolism. It defaults to a sport value of 0 when there is no entity.
                foodDetails.allExHot = CaloryHelper.calAllExHot(foodDetails.sport, foodDetails.currMetabolism);

                if (dietEntity != null) {
                    foodDetails.allIntake = dietEntity.getTotalIntake();
                } else {
                    foodDetails.allIntake = 0;
                }

                if (dietEntity != null) {
                    // Intake minus the combined burn, truncated toward zero by the int cast.
                    // 1850.7 − 1600.2 = 250.5 becomes 250, and −90.8 becomes −90. A positive value
                    // means intake exceeded the burn.
                    foodDetails.moreEat = (int) (dietEntity.getTotalIntake() - CaloryHelper.getAllHot(foodDetails.allExHot, dietEntity.getExCalory()));
                } else {
                    foodDetails.moreEat = 0;
                }
                foodDetails.zaoData = zaoFood;
                foodDetails.zaoAddData = zaoFoodAdd;
                foodDetails.wuData = wuFood;
                foodDetails.wuAddData = wuFoodAdd;
                foodDetails.wanData = wanFood;
                foodDetails.wanAddData = wanFoodAdd;
                // The saved recipe choice is loaded synchronously here. getTodayRecipes posts its
                // own stack-view update through mMainHandler, separately from the LiveData posts
                // below.
                RecipesUseSaveBean useSaveBean = new RecipesRespository().getCurUseRecipessync();//加载食谱
                //获取当天有效推荐食谱
                getTodayRecipes(useSaveBean);
                foodDetails.recipesUseSaveBean = useSaveBean;
                mFoodDetails.postValue(foodDetails);
                // The details are posted before the entity. The details observer may draw with the
                // previous entity or skip while it is null; the entity's observer then redraws
                // with both fresh values.
                mExerciseDietEntity.postValue(dietEntity);

                LogUtil.i(TAG, "Load Done!");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "Load Error! " + e.toString());
            }
        });
    }

    /*****
     * 获取当天有效推荐食谱
     */
    private void getTodayRecipes(RecipesUseSaveBean useSaveBean) {
        // A call refused by the throttle leaves the stack view as it is. When either the recipe
        // list or the saved choice is missing, the stack is cleared on the main thread; a
        // postDelayed of 0 acts as a plain post.
        if (!canDoRefresh()) return;
        RecipesAllBean recipesAllBean = new RecipesRespository().getRecipesListSync();
        if (recipesAllBean == null || useSaveBean == null) {
            mMainHandler.postDelayed(() -> {
                updateTodayRecipes(null);
            }, 0);
            return;
        }

        //获取本地食谱数据
        parseRecipes(recipesAllBean, useSaveBean);
    }
    //获取当天有效推荐食谱
    private void parseRecipes(RecipesAllBean recipesAllBean, RecipesUseSaveBean useSaveBean) {
        // The custom-recipe branch parses the saved JSON with Gson into one RecipesMsgBean. Parse
        // or lookup errors are only printed, so the stack view keeps what it last showed. This
        // branch leaves mRecipesAllItemBean untouched, which is fine because toRecipePage checks
        // for custom data first.
        if (recipesAllBean == null || useSaveBean == null) return;
        //使用的VIP定制饮食
        if (!TextUtils.isEmpty(useSaveBean.getCustomRecipeData())) {
            LogUtil.i(TAG, "VIP parseRecipes");
            try {
                List<RecipesMsgBean> recipesMsgBeans = new ArrayList<>();
                recipesMsgBeans.add(new Gson().fromJson(useSaveBean.getCustomRecipeData(), RecipesMsgBean.class));
                List<RecipesFoods> data = mVipRecipesMainViewModel.getTodayRecipeSync(recipesMsgBeans,recipesAllBean.getUseIds());
                //设置UI界面数据
                mMainHandler.post(() -> {
                    updateTodayRecipes(data);
                });//刷新今日食谱
            }catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }


        LogUtil.i(TAG, "parseRecipes");

        RecipesAllItemBean allItemBean = null;
        List<RecipesAllItemBean> list = recipesAllBean.getList();
        if (list != null) {
            for (RecipesAllItemBean itemBean : list) {
                // Ids are compared with ==, and the first match wins. When nothing matches, the
                // cached field is reset to null, so toRecipePage cannot open a stale recipe.
                if (itemBean.getId() == useSaveBean.getRecipesId()) {
                    allItemBean = itemBean;
                    break;
                }
            }
        }
        if(allItemBean != null) {
            mRecipesAllItemBean = allItemBean;
        }else {
            mRecipesAllItemBean = null;
        }
        //获取本地食谱数据
        List<RecipesMsgBean> msgBeans = mRecipesMainViewModel.getLocalDataSync(recipesAllBean.getUseIds(),allItemBean);
        // Only non-empty local recipe data reaches the UI. Otherwise the stack view keeps its
        // previous content.
        if (msgBeans != null && msgBeans.size() > 0) {
            List<RecipesFoods> data = mRecipesMainViewModel.getTodayRecipeSync(msgBeans,recipesAllBean.getUseIds(),allItemBean);
            //设置UI界面数据
            mMainHandler.post(() -> {
                updateTodayRecipes(data);
            });//刷新今日食谱
        }
    }

    private void updateViews() {
        updateDietInfos(mExerciseDietEntity.getValue(),mFoodDetails.getValue());
    }

    public void setTransformStr(String transportType) {
    }

    /**
     * The weight argument is not read; any call triggers a full reload.
     */
    public void setWeight(WeightEntity weight) {
        loadData();
    }

    /**
     * GONE removes the card from layout entirely rather than just hiding it.
     */
    public void setHideState(boolean hide) {
        if (mBinding != null) {
            mBinding.getRoot().setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    //添加运动
    private void toAddSport() {
        // Passes today's date and detalisStart=false to the add-sport page. It sets the shared
        // Content.UPDATE_SPORT value to "noupdate" before launching.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        //获取当前时间
        String curDay = TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd");
        Intent intent = new Intent(mActivity, AddSportActivity.class);
        intent.putExtra("useDate", curDay);
        intent.putExtra("detalisStart", false);
        Content.UPDATE_SPORT = "noupdate";
        mActivity.startActivity(intent);
    }



    //加餐选择
    private void toAddJiaFood() {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        // The position picked in the dialog is passed directly to startAddBiteActivity as the meal
        // index.
        AddMealSelectDilog addMealSelectDilog = new AddMealSelectDilog(mActivity, true, new AddMealSelectDilog.MealDialogCallback() {
            @Override
            public void checkPosition(int position) {
                startAddBiteActivity(position);
            }
        });
        addMealSelectDilog.show();
    }
    //晚餐+
    private void toAddWanFood() {
        startAddBiteActivity(2);
    }
    //午餐+
    private void toAddWuFood() {
        startAddBiteActivity(1);
    }
    //早餐+
    private void toAddZaoFood() {
        startAddBiteActivity(0);
    }

    /*****
     * 添加咬一口
     * @param mealTypeIndex  0=早餐 1=午餐 2=晚餐 3=加餐(没有)
     */
    public void startAddBiteActivity(int mealTypeIndex) {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        // Falls back to a new empty entity, so the add page gets a non-null entity even before the
        // first load has posted one.
        ExerciseDietEntity dietEntity = mExerciseDietEntity.getValue();
        if(dietEntity == null) {
            dietEntity = new ExerciseDietEntity();
        }
        //获取当前时间
        String curDay = TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd");
        ActivityStartUtils.startAddBiteActivity(mActivity, 3,curDay,dietEntity , mealTypeIndex);

    }

    /**
     * At or under target, the progress is the share of the target: 300 of 400 gives 75. Over
     * target, it shows the excess share with a separate drawable and the same red as the surplus
     * tip, capped at 100: 600 vs 400 gives 50, and 900 vs 400 gives 125, which becomes 100. A zero
     * target yields 0 in both branches, and any positive amount against a zero target takes the
     * over branch.
     */
    private void setTypeProgress(float amount, float amountStandard, ProgressBar progressBar, TextView textView, View layout) {
        if (mActivity == null) return;
        int progress;
        Drawable drawable = null;
        int color = 0;
        if (amount <= amountStandard) {//还要多少
            drawable = mActivity.getResources().getDrawable(R.drawable.food_progress_drawable_2);
            progress = amountStandard != 0 ? (int) ((amount / amountStandard) * 100) : 0;
            color = 0xff1d1d1f;
            ViewUtil.setBkDBColor(layout,0xfff4fdfa);
        } else {//超多少
            drawable = mActivity.getResources().getDrawable(R.drawable.food_red_progress_drawable_2);
            progress = amountStandard != 0 ? (int) (((amount - amountStandard) / amountStandard) * 100) : 0;
            if (progress >= 100) {
                progress = 100;
            }
            color = 0xfff75757;
            ViewUtil.setBkDBColor(layout,0xfffff5f5);
        }
        progressBar.setProgressDrawable(drawable);
        progressBar.setProgress(progress);
        textView.setTextColor(color);

    }

}

/*
 * Screen for choosing one of three daily calorie budgets (type 0 plan target, 1 suggested, 2
 * custom) and showing the carbohydrate, protein and fat split for the chosen budget. initViews
 * loads the role, the plan, the stored budget JSON and the nutrient standard from Account. It sets
 * which options are visible and selected, wires the listeners and renders once. obseveModels then
 * follows the recipe in use: while one exists, the split comes from that recipe instead of the
 * seek bar. Clicks store the new type at once through setData, and leaving by back or finish goes
 * through setHortValues, which keeps the user here while a custom budget has no positive value.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.exercise_plan.PlanProgramActivity;
import com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.recipes.bean.RecipeNutrientRatioBean;
import com.solbevio.btcontrol.recipes.bean.RecipesAllBean;
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean;
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean;
import com.solbevio.btcontrol.recipes.ui.main.AllRecipesListViewModel;
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.factory.CoreViewModelFactory;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.HortBudgetBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ThreeNrStandard;
import com.solbevio.code.view.NurPercentSeekBar;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.Date;
import java.util.List;

public class HortBudgetActivity extends CommonWhiteActivity {

    private LinearLayout mHortTargetLl, tagerValueLl, tagerValueNextLl;
    private FrameLayout mHortSugetLl, mHortAutoLl;
    private TextView mHortTargetTv,mHortSugetTv, proposalHortTv,recipesUseTipesTv;
    private EditText mHortAutoTv;
    private ImageView mHortTargetIv, mHortSugetIv, mHortAutoIv;
    /**
     * Mode picked by the last click (0 target, 1 suggested, 2 custom). It reaches hortBudgetBean
     * only through setData and starts at 0 even when another row is shown as selected.
     */
    private int type;
    /**
     * Set to true only when the stored budget was custom at start-up and never cleared afterwards.
     * While it is true, tapping the custom row does not open the soft keyboard.
     */
    private boolean isAotuCheck = false;
    /**目标体重*/
    float goalWeight = 0f;
    /**当前体重*/
    float currWeight;
    /** 总运动热量*/
    int allExHot;
    /**建议热量 */
    float hotSuggest;
    /**自定义热量*/
    float hotCustom;
    /**
     * roleInfo feeds the plan calculations (day input, plan calories); mainRole is used for weight
     * records, goal weight fallback and metabolism.
     */
    private RoleInfo roleInfo, mainRole;
    private PlanBean planBean;
    /**
     * Daily plan inputs from DataManager.getDayInput, or null when there is no plan. Entries 2 and
     * 3 are passed to getPlanMode when the plan page is opened.
     */
    private float[] values;
    /**ui*/
    private TextView mRecipeNurLabel, mRecipseName, mRecipeTime,mNurTipsTv,mNurTipsTv2;
    private TextView mPlanHotLabel;
    private LinearLayout mNurPercentView;
    private NurPercentSeekBar mNurPercentSeekBar;
    private View mNurPercentAdjustView;
    private View mResetBt;
    private static final String BMR = "BMR";
    private static final String TAG = "HortBudgetActivity";
    /**
     * Read from the BMR intent extra, so it is 0 when the screen is started without
     * toHortBudgetActivity.
     */
    private float bmr;
    /**
     * Stored budget choice parsed from Account. It is null until something was stored or the user
     * first taps a budget row.
     */
    private HortBudgetBean hortBudgetBean;
    ExerciseDietEntity mExerciseDietEntity;
    /**
     * Carbohydrate, protein and fat shares as fractions. The seek bar callback,
     * updateNurPercentInfo, updateSeekBar and Account persistence all share this one instance.
     */
    ThreeNrStandard nrStandard;
    /**
     * Plan target calories, truncated to a whole number before being stored as a float.
     */
    private float hortValue;
    private View mRecipesCard;

    private FoodExerciseViewModel mViewModel;
    /**
     * Non-null switches the screen into recipe mode: the recipe card shows, gram amounts and the
     * seek bar hide, and percentages come from mNurBean.
     */
    private RecipesUseSaveBean mRecipesUseSaveBean;
    /**
     * Recipe nutrient split in whole percents (for example 55, 25, 20), as opposed to the
     * fractions held in nrStandard.
     */
    private RecipeNutrientRatioBean mNurBean;

    private AllRecipesListViewModel mAllRecipesListViewModel;
    private RecipesMainViewModel mRecipesMainViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubViewWithBackground(R.layout.activity_hortbudget_activity, getString(R.string.hort_budget_title_2),
                0xFFF8F8F9);

        // initViews runs before any view model exists, so its first render always happens with
        // mRecipesUseSaveBean still null, in manual mode.
        initViews();
        mViewModel = new ViewModelProvider(this).get(FoodExerciseViewModel.class);
        CoreViewModelFactory factory = new CoreViewModelFactory(this);
        // The two recipe view models come from CoreViewModelFactory, while FoodExerciseViewModel
        // above uses the default factory. All three are scoped to this activity.
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), factory);
        mRecipesMainViewModel = provider.get(RecipesMainViewModel.class);
        mAllRecipesListViewModel = provider.get(AllRecipesListViewModel.class);
        // Observation starts last because getTodayRecipes, reached from the observer, needs both
        // recipe view models to be non-null.
        obseveModels();
    }

    /**
     * Fills mNurBean for the recipe in use and re-renders. The recipe list may not be loaded yet;
     * in that case the method observes the list, caches it with setList and calls itself again
     * with the same bean.
     */
    private void getTodayRecipes(RecipesUseSaveBean recipesUseSaveBean) {
        // Recipes built from custom recipe data get a fixed 55/25/20 carbohydrate, protein and fat
        // split and skip the recipe list entirely.
        if (recipesUseSaveBean != null && !TextUtils.isEmpty(recipesUseSaveBean.getCustomRecipeData())){
            mNurBean = new RecipeNutrientRatioBean();
            mNurBean.setCarbohydrate(55);
            mNurBean.setProtein(25);
            mNurBean.setFat(20);

            updateNurPercentInfo();
            return;
        }
        if (mAllRecipesListViewModel != null && recipesUseSaveBean != null && mRecipesMainViewModel != null) {
            RecipesAllBean allBean = mAllRecipesListViewModel.getAllBean();
            if (allBean == null) {
                mAllRecipesListViewModel.getRecipesList().observe(this, new Observer<RecipesAllBean>() {
                    @Override
                    public void onChanged(RecipesAllBean recipesAllBean) {
                        mAllRecipesListViewModel.setList(recipesAllBean);
                        HortBudgetActivity.this.runOnUiThread(() -> {
                            getTodayRecipes(recipesUseSaveBean);
                        });
                    }

                });
            } else {
                // Takes the first item flagged isUse. baseBean stays null when the list is null or
                // nothing is flagged, and in that case no ratio is parsed.
                mRecipesMainViewModel.setRecipesTime(allBean.getUseIds());
                List<RecipesAllItemBean> list = allBean.getList();
                RecipesAllItemBean baseBean = null;
                if (list != null) {
                    for (RecipesAllItemBean bean : list) {
                        if (bean.isUse()) {
                            baseBean = bean;
                            break;
                        }
                    }
                }
                // Publishing the item here is what toRecipePage later reads. Until this has run,
                // tapping a non-custom recipe card does nothing.
                mRecipesMainViewModel.setBaseRecipesAllItemBean(baseBean);
                mRecipesMainViewModel.recipesAllItemBean.setValue(baseBean);

                try {
                    RecipesAllItemBean recipesAllItemBean = baseBean;
                    String nurRatio = null;
                    if (recipesAllItemBean != null) {
                        nurRatio = recipesAllItemBean.getNutrientRatio();
                    }
                    LogUtil.i(TAG, "nurRatio :" + nurRatio);
                    // An empty ratio, a null parse result or any exception leaves mNurBean as it
                    // was, and this branch triggers no extra render.
                    if (!TextUtils.isEmpty(nurRatio)) {
                        RecipeNutrientRatioBean t = JsonMapper.fromJson(nurRatio, RecipeNutrientRatioBean.class);
                        if (t != null) {
                            // The method returns right after posting, so mNurBean is assigned and
                            // rendered in the posted block rather than in this method.
                            HortBudgetActivity.this.runOnUiThread(() -> {
                                mNurBean = t;
                                updateNurPercentInfo();

                            });
                            return;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Each emission replaces the current recipe and renders the card and split at once, possibly
     * with the previous mNurBean. For a non-null recipe, getTodayRecipes then refreshes mNurBean
     * and renders again; a null emission hides the card and brings back manual mode.
     */
    private void obseveModels() {
        mViewModel.getCurUseRecipes().observe(this, (recipesUseSaveBean -> {
            mRecipesUseSaveBean = recipesUseSaveBean;
            updateRecipesInfo();
            updateNurPercentInfo();
            if (mRecipesUseSaveBean != null) {
                getTodayRecipes(mRecipesUseSaveBean);
            }
        }));
    }

    /**
     * Central renderer, called after every change to the recipe, budget type, custom value or
     * split. mNurPercentView must hold carbohydrate, protein and fat rows at children 0, 1 and 2,
     * each with nur_amount and nur_percent views, in the same order initNurPercentView styles
     * them.
     */
    private void updateNurPercentInfo() {
        mResetBt.setVisibility(mRecipesUseSaveBean == null ? View.VISIBLE : View.GONE);
        mNurPercentAdjustView.setVisibility(mRecipesUseSaveBean == null ? View.VISIBLE : View.GONE);

        // Recipe mode reads whole percents from mNurBean. Manual mode uses nrStandard's getCarBai,
        // getPerBai and getFatBai. A missing source shows 0%.
        String contentRc = (mRecipesUseSaveBean != null ? (mNurBean != null ? mNurBean.getCarbohydrate() : 0) : (nrStandard != null ?nrStandard.getCarBai() :0 ))+"%";
        String contentRp = (mRecipesUseSaveBean != null ? (mNurBean != null ? mNurBean.getProtein() : 0) : (nrStandard != null ? nrStandard.getPerBai() : 0))+"%";
        String contentRf = (mRecipesUseSaveBean != null ? (mNurBean != null ? mNurBean.getFat() : 0) : (nrStandard != null ? nrStandard.getFatBai() : 0))+"%";
        // The calorie basis follows the stored type: 0 uses hortValue, 1 uses hotSuggest and 2
        // uses hotCustom. Without a stored bean, or for any other type, it falls back to allExHot.
        // For example, type 1 with hotSuggest 1650.7 gives exHotInt 1650, because the cast
        // truncates.
        float exHot = allExHot;
        if (hortBudgetBean != null) {
            switch (hortBudgetBean.getType()) {
                case 0:
                    exHot = hortValue;
                    break;
                case 1:
                    exHot = hotSuggest;
                    break;
                case 2:
                    exHot = hotCustom;
                    break;
            }
        }
        int exHotInt = (int) exHot;

        // Gram amounts are read from list indexes 0 for carbohydrate, 2 for protein and 1 for fat.
        // They are only shown in manual mode and are empty strings otherwise.
        List<Float> list = CaloryHelper.getThreeNrStandard(exHotInt, nrStandard);

        String carb = mRecipesUseSaveBean != null ? "" : DecimalFormatUtils.getZero(list.get(0)) + "g";
        String protein = mRecipesUseSaveBean != null ? "" : DecimalFormatUtils.getZero(list.get(2)) + "g";
        String fat = mRecipesUseSaveBean != null ? "" : DecimalFormatUtils.getZero(list.get(1)) + "g";
        boolean showAmount = mRecipesUseSaveBean == null;
        // 碳
        View v = mNurPercentView.getChildAt(0);
        TextView amountTv = v.findViewById(R.id.nur_amount);
        amountTv.setText(carb);
        amountTv.setVisibility(showAmount ? View.VISIBLE : View.GONE);
        TextView percentTv = v.findViewById(R.id.nur_percent);
        percentTv.setText(contentRc);

        // 蛋白
        v = mNurPercentView.getChildAt(1);
        amountTv = v.findViewById(R.id.nur_amount);
        amountTv.setText(protein);
        amountTv.setVisibility(showAmount ? View.VISIBLE : View.GONE);
        percentTv = v.findViewById(R.id.nur_percent);
        percentTv.setText(contentRp);
        // 脂肪
        v = mNurPercentView.getChildAt(2);
        amountTv = v.findViewById(R.id.nur_amount);
        amountTv.setText(fat);
        amountTv.setVisibility(showAmount ? View.VISIBLE : View.GONE);
        percentTv = v.findViewById(R.id.nur_percent);
        percentTv.setText(contentRf);

        // In recipe mode the label names the recipe, using the VIP title for custom recipe data.
        // In manual mode the second tip shows the whole calorie figure used above.
        mRecipeNurLabel.setVisibility( mRecipesUseSaveBean != null ? View.VISIBLE : View.GONE);
        if (mRecipesUseSaveBean != null) {
            mNurTipsTv.setVisibility(View.VISIBLE);
            mNurTipsTv.setText(R.string.nur_percent_type_recipe);

            String title = "";
            if (!TextUtils.isEmpty(mRecipesUseSaveBean.getCustomRecipeData())){
                title = getString(R.string.vip_recipe_title);
            }else {
                title = mRecipesUseSaveBean.getRecipesName();
            }

            mRecipeNurLabel.setText(getString(R.string.nur_percent_recipe_label, title));

            mNurTipsTv2.setVisibility(View.GONE);
        } else {
            mNurTipsTv.setVisibility(View.GONE);
            mNurTipsTv2.setVisibility(View.VISIBLE);
            mNurTipsTv2.setText(getString(R.string.nr_he_zhu_tip_2, exHotInt));
        }
    }

    /**
     * Converts a weight with StandardUtil and appends the user's weight unit label.
     */
    private String getWeightStr(float weight) {
        return StandardUtil.getWeightExchangeValue(this,weight, "", (byte) 1)+StandardUtil.getWeightExchangeUnit(this);
    }

    /**
     * Hides the card when no recipe is in use. Otherwise it shows the recipe name (the VIP title
     * for custom data) and the day count from the recipe's begin date to today.
     */
    private void updateRecipesInfo() {
        if (mRecipesUseSaveBean == null) {
            mRecipesCard.setVisibility(View.GONE);
            return;
        }
        mRecipesCard.setVisibility(View.VISIBLE);
        String name = "";
        if (!TextUtils.isEmpty(mRecipesUseSaveBean.getCustomRecipeData())){
            name = getString(R.string.vip_recipe_title);
        }else {
            name = mRecipesUseSaveBean.getRecipesName();
        }
        mRecipseName.setText(name);
        // Both ends are reduced to day-precision timestamps using the same yyyy-MM-dd pattern
        // before the gap is counted, so the time of day does not affect the result.
        long cur = TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd");
        long beginTime = TimeUtil.getTimestamp(mRecipesUseSaveBean.getBeginTime(), "yyyy-MM-dd");
        int progress = (int) TimeUtil.getGapDaysInclude(new Date(beginTime), new Date(cur));
        mRecipeTime.setText(getString(R.string.recipes_progress_days, progress));

        // The click listener is set again on every update, and it reads the fields when tapped
        // rather than when set.
        mRecipesCard.setOnClickListener(v -> {
            toRecipePage();
        });
    }

    /**
     * Custom recipe data opens the VIP recipe page. Other recipes need the item that
     * getTodayRecipes published, so a tap before the recipe list has loaded does nothing.
     */
    private void toRecipePage(){
        if (mRecipesUseSaveBean != null) {
            if (!TextUtils.isEmpty(mRecipesUseSaveBean.getCustomRecipeData())){
                RecipesMainActivity.Companion.toVipRecipesMainActivity(
                        this,false,false,true,mExerciseDietEntity,null);
            }else {
                if (mRecipesMainViewModel != null) {
                    RecipesAllItemBean bean = mRecipesMainViewModel.recipesAllItemBean.getValue();
                    if (bean != null) {
                        RecipesMainActivity.Companion.toRecipesMainActivity(this, mRecipesUseSaveBean, bean, false,mExerciseDietEntity,false);
                    }
                }
            }


        }
    }

    private void initViews() {
        mResetBt = findViewById(R.id.reset_bt);
        mPlanHotLabel = findViewById(R.id.goal_plan_suggestion_label);
        mRecipeNurLabel = findViewById(R.id.recipe_label);
        mRecipesCard = findViewById(R.id.recipes_type_card);
        mRecipseName = findViewById(R.id.recipes_type_name_Tv);
        mRecipeTime = findViewById(R.id.recipes_type_progress_tv);
        mNurPercentView = findViewById(R.id.nur_percent_view);
        mNurPercentSeekBar = findViewById(R.id.nur_seek_bar);
        mNurPercentAdjustView = findViewById(R.id.nur_percent_adjust_view);
        mNurTipsTv = findViewById(R.id.nur_tips);
        mNurTipsTv2 = findViewById(R.id.nur_tips_2);

        mHortTargetLl = findViewById(R.id.hort_target_ll);
        mHortSugetLl = findViewById(R.id.hort_suget_ll);
        mHortAutoLl = findViewById(R.id.hort_auto_ll);

        mHortTargetIv = findViewById(R.id.hort_target_cb);
        mHortSugetIv = findViewById(R.id.hort_suget_cb);
        mHortAutoIv = findViewById(R.id.hort_auto_cb);
        mHortTargetTv = findViewById(R.id.hort_target_tv);
        mHortSugetTv = findViewById(R.id.hort_suget_tv);
        mHortAutoTv = findViewById(R.id.hort_auto_tv);
        tagerValueLl = findViewById(R.id.tager_value_ll);
        tagerValueNextLl = findViewById(R.id.tager_value_next_ll);
        proposalHortTv = findViewById(R.id.proposal_hort_tv);
        recipesUseTipesTv = findViewById(R.id.recipes_use_tips_tv);
        // The activity itself listens to these views; onOtherClick tells them apart by comparing
        // the clicked view with these fields.
        mHortAutoTv.setOnClickListener(this);
        // The cursor stays hidden until the custom option is chosen, and is hidden again whenever
        // another row is picked.
        mHortAutoTv.setCursorVisible(false);
        mHortTargetLl.setOnClickListener(this);
        mHortAutoLl.setOnClickListener(this);
        tagerValueLl.setOnClickListener(this);
        tagerValueNextLl.setOnClickListener(this);
        mHortSugetLl.setOnClickListener(this);
        mResetBt.setOnClickListener(v -> {
            resetNutrTarget();
        });


        // The role, main role and plan must be loaded before calExHot and initNrStandard, because
        // both read them. The views must already be found, because setDefaultNurType renders
        // straight away.
        roleInfo = Account.getInstance(this).getRoleInfo();
        mainRole = Account.getInstance(this).getMainRoleInfo();
        planBean = Account.getInstance(this).getCurPlan();
        calExHot();
        initNrStandard();

        if (planBean != null) {
            values = DataManager.getDayInput(this, roleInfo, planBean);
        }
        // An empty stored string means no choice has been saved yet, and hortBudgetBean stays
        // null.
        hortBudgetBean = TextUtils.isEmpty(Account.getInstance(this).getHortBuget()) ? null : JsonMapper.fromJson(Account.getInstance(this).getHortBuget(), HortBudgetBean.class);

        bmr = getIntent().getFloatExtra(BMR, 0);
        // getPlanHort uses the bmr from the intent, so a missing extra means the target is
        // computed with a bmr of 0.
        hortValue = (int)CaloryHelper.getPlanHort(this, roleInfo, planBean, bmr);

        // Restores the selection icons from the stored type. Any type other than 0 or 1 is treated
        // as custom and also sets isAotuCheck.
        if (hortBudgetBean != null) {
            // 0目标,1建议,2自定义
            //目标
            if (hortBudgetBean.getType() == 0) {
                mHortTargetIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
                mHortSugetIv.setBackgroundResource(R.drawable.hort_budget_selector);
                mHortAutoIv.setBackgroundResource(R.drawable.hort_budget_selector);
            } else if (hortBudgetBean.getType() == 1) {  //建议
                mHortTargetIv.setBackgroundResource(R.drawable.hort_budget_selector);
                mHortSugetIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
                mHortAutoIv.setBackgroundResource(R.drawable.hort_budget_selector);
            } else {  //自定义
                mHortTargetIv.setBackgroundResource(R.drawable.hort_budget_selector);
                mHortSugetIv.setBackgroundResource(R.drawable.hort_budget_selector);
                mHortAutoIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
                isAotuCheck = true;
            }

            // Without a running plan the target row is hidden, even when the stored type is 0.
            if (planBean == null || DataManager.planIsFinished(planBean)) {
                mHortTargetLl.setVisibility(View.GONE);
                mHortSugetLl.setVisibility(View.VISIBLE);
                mHortAutoLl.setVisibility(View.VISIBLE);
            } else {
                // Only loss-weight plans show the target row with hortValue; every other plan type
                // shows just the suggested and custom rows.
                mPlanHotLabel.setText(R.string.hort_suggest);
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                    mHortTargetLl.setVisibility(View.VISIBLE);
                    mHortSugetLl.setVisibility(View.VISIBLE);
                    mHortAutoLl.setVisibility(View.VISIBLE);
                    mHortTargetTv.setText(DecimalFormatUtils.getZero(hortValue));
                } else if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT) {
                    mHortTargetLl.setVisibility(View.GONE);
                    mHortSugetLl.setVisibility(View.VISIBLE);
                    mHortAutoLl.setVisibility(View.VISIBLE);
                } else {
                    mHortTargetLl.setVisibility(View.GONE);
                    mHortSugetLl.setVisibility(View.VISIBLE);
                    mHortAutoLl.setVisibility(View.VISIBLE);
                }
            }
            // The stored custom value is written before the TextWatcher is added below, so
            // restoring it does not fire that watcher. A value of 0 or less shows a hint instead.
            if (hortBudgetBean.getValue() > 0) {
                mHortAutoTv.setText(""+ DecimalFormatUtils.getZero(hortBudgetBean.getValue()));
                hotCustom= hortBudgetBean.getValue();
            } else {
                mHortAutoTv.setHint(getString(R.string.determine));
            }

        } else {
            // With nothing stored, the row highlighted here (target for a running loss plan,
            // otherwise suggested) is only visual. Type stays 0, nothing is saved, and renders use
            // allExHot until the user taps a row.
            planBean = Account.getInstance(this).getCurPlan();
            if (planBean == null || DataManager.planIsFinished(planBean)) {
                mHortTargetLl.setVisibility(View.GONE);
                mHortSugetLl.setVisibility(View.VISIBLE);
                mHortAutoLl.setVisibility(View.VISIBLE);

                mHortSugetIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
                mHortAutoIv.setBackgroundResource(R.drawable.hort_budget_selector);
            } else {
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                    mHortTargetLl.setVisibility(View.VISIBLE);
                    mHortSugetLl.setVisibility(View.VISIBLE);
                    mHortAutoLl.setVisibility(View.VISIBLE);
                    mHortTargetTv.setText(DecimalFormatUtils.getZero(hortValue));

                    mHortTargetIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
                    mHortSugetIv.setBackgroundResource(R.drawable.hort_budget_selector);
                    mHortAutoIv.setBackgroundResource(R.drawable.hort_budget_selector);
                } else {
                    mHortTargetLl.setVisibility(View.GONE);
                    mHortSugetLl.setVisibility(View.VISIBLE);
                    mHortAutoLl.setVisibility(View.VISIBLE);
                    mHortSugetIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
                    mHortAutoIv.setBackgroundResource(R.drawable.hort_budget_selector);
                }

            }
        }

        mHortAutoTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Each edit updates hotCustom and re-renders. Empty or non-numeric text
                    // throws, and the exception is caught, leaving hotCustom unchanged. The value
                    // is only saved to Account by setHortValues.
                    hotCustom = Float.parseFloat(s.toString());

                    updateNurPercentInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The suggestion must exist before the renders below. The seek bar callback is installed
        // first, and then the seek bar is positioned from nrStandard.
        setSuggestHort();
        initNurPercentSeekBar();
        initNurPercentView();
        updateSeekBar();
        updateRecipesInfo();
        updateNurPercentInfo();
    }

    /**
     * Restores the plan-based default split, which is also saved, and moves the seek bar to match.
     */
    private void resetNutrTarget() {
        setDefaultNurType();
        updateSeekBar();
    }

    /**
     * Uses the split stored in Account; when none exists it builds, renders and saves the
     * defaults.
     */
    private void initNrStandard() {
        nrStandard = Account.getInstance(this).getThreeNrStandard();
        if (nrStandard == null) {
            setDefaultNurType();
        }
    }

    /**
     * The seek bar reports two cumulative boundaries: the end of carbohydrate and the end of
     * carbohydrate plus protein. Fat is the remainder. For example, 0.5 and 0.8 give carbohydrate
     * 0.5, protein 0.3 and fat 0.2.
     */
    private void initNurPercentSeekBar() {
        mNurPercentSeekBar.setPercentChangeCallback(floats -> {
            if (floats == null || floats.length != 2 || nrStandard == null) {
                return;
            }
            // Math.max keeps each share at 0 or more if the boundaries cross or the first two
            // shares go above 1.
            nrStandard.setCar(floats[0]);
            nrStandard.setPer(Math.max(0, floats[1] - floats[0]));
            // 脂肪
            nrStandard.setFat(Math.max(0, 1 - (nrStandard.getCar() + nrStandard.getPer())));
            // The split is saved on a worker thread, and the set-state flag is cleared each time;
            // the render below does not wait for the save.
            ThreadUtil.executeThread(() -> {
                Account.getInstance(this).setThreeNrStandard(nrStandard);
                Account.getInstance(this).setThreeNrStandardSetState(false);
            });
            updateNurPercentInfo();
        });
    }

    /**
     * Defaults are 0.55/0.25/0.2 for a loss-weight plan, and 0.6/0.15/0.25 when there is no plan
     * or for any other plan type. The method renders at once and then saves on a worker thread.
     */
    private void setDefaultNurType() {
        nrStandard =  new ThreeNrStandard(3);
        PlanBean bean = planBean;
        if (bean == null) {
            nrStandard.setCar(0.6f);
            nrStandard.setPer(0.15f);
            nrStandard.setFat(0.25f);
        } else{
            switch (DataManager.checkPlanType(planBean)) {
                case LOSS_WEIGHT:
                    nrStandard.setCar(0.55f);
                    nrStandard.setPer(0.25f);
                    nrStandard.setFat(0.2f);
                    break;
                default:
                    nrStandard.setCar(0.6f);
                    nrStandard.setPer(0.15f);
                    nrStandard.setFat(0.25f);
                    break;
            }
        }
        updateNurPercentInfo();
        ThreadUtil.executeThread(() -> {
            Account.getInstance(this).setThreeNrStandard(nrStandard);
            Account.getInstance(this).setThreeNrStandardSetState(false);
        });
    }

    /**
     * Turns the fractions back into the two cumulative boundaries the seek bar callback expects,
     * for example 0.55 and 0.8 for the loss-weight defaults.
     */
    private void updateSeekBar() {
        if (nrStandard != null) {
            mNurPercentSeekBar.setPercents(new float[]{nrStandard.getCar(),
                    (nrStandard.getCar() + nrStandard.getPer())});
        }
    }

    /**
     * Fills goalWeight, currWeight and allExHot for today, and mExerciseDietEntity when weight
     * data exists.
     */
    private void calExHot() {
        // Goal weight comes from the plan first and falls back to the main role.
        if (planBean!=null) goalWeight = planBean.getWeight_goal();
        else if (mainRole != null) goalWeight = mainRole.getWeight_goal();

        // 没有体重记录时不计算
        if (roleWeightNull()){
            // With no weight record for the main role, both values are zeroed and
            // mExerciseDietEntity stays null, so the VIP recipe page then receives null.
            currWeight = 0;
            allExHot = 0;
            return;
        }
        currWeight = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mainRole).getWeight();

        ExerciseDietEntity entity = new FoodAndSportLogic(this).getExerciseDietEntityByDate(TimeUtil.getCurDate(),true);
        int hot = CaloryHelper.getMetabolism(this, mainRole, TimeUtil.getCurDate());
        // allExHot combines today's exercise calories with the metabolism value for today through
        // CaloryHelper.calAllExHot.
        allExHot = CaloryHelper.calAllExHot(entity.getExCalory(), hot);
        mExerciseDietEntity = entity;
    }

    /**
     * Checks whether the main role has any stored weight record.
     */
    public boolean roleWeightNull(){
        return WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mainRole) == null;
    }

    /**
     * Sets the icon, name and colours of the three split rows once. The order is carbohydrate,
     * protein, fat, the same order updateNurPercentInfo fills them.
     */
    private void initNurPercentView() {
        //碳
        View v = mNurPercentView.getChildAt(0);
        ImageView iconIv = v.findViewById(R.id.nur_icon);
        iconIv.setImageResource(R.mipmap.nur_percent_item_carbon);
        TextView nameTv = v.findViewById(R.id.nur_name);
        nameTv.setText(R.string.food_Nutrition_y_text1);
        TextView percentTv = v.findViewById(R.id.nur_percent);
        percentTv.setTextColor(0xFFF7B06B);
        // Each row background uses the same RGB as its percent text, with a low alpha byte in
        // front.
        ViewUtil.setBkDBColor(v, 0x14F7B06B);

        // 蛋白
        v = mNurPercentView.getChildAt(1);
        iconIv = v.findViewById(R.id.nur_icon);
        iconIv.setImageResource(R.mipmap.nur_percent_item_protin);
        nameTv = v.findViewById(R.id.nur_name);
        nameTv.setText(R.string.food_Nutrition_y_text3);
        percentTv = v.findViewById(R.id.nur_percent);
        percentTv.setTextColor(0xFF5280D1);
        ViewUtil.setBkDBColor(v, 0x145280D1);

        // 脂肪
        v = mNurPercentView.getChildAt(2);
        iconIv = v.findViewById(R.id.nur_icon);
        iconIv.setImageResource(R.mipmap.nur_percent_item_fat);
        nameTv = v.findViewById(R.id.nur_name);
        nameTv.setText(R.string.food_Nutrition_y_text2);
        percentTv = v.findViewById(R.id.nur_percent);
        percentTv.setTextColor(0xFFF37987);
        ViewUtil.setBkDBColor(v, 0x14F37987);
    }

    /**
     * Computes the suggested calories from bmr and shows them in the suggestion row.
     */
    private void setSuggestHort() {
        hotSuggest = FoodSportManager.getSuggestHort(this, bmr);
        mHortSugetTv.setText(DecimalFormatUtils.getZero(hotSuggest));
    }

    /**
     * Each branch except the plan link updates the three selection icons, sets type and stores it
     * through setData. The custom branches also show the cursor instead of closing the keyboard.
     */
    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        // Opens the plan program page without changing the budget type. If getPlanMode fails, or
        // there is no plan input, the mode is passed as null.
        if (view == tagerValueNextLl) {
            String[] mode;
            if (values != null) {
                try {
                    mode = DataManager.getPlanMode(this, planBean, values[2], values[3]);
                } catch (Exception e) {
                    e.printStackTrace();
                    mode = null;
                }
            } else mode = null;
            PlanProgramActivity.toPlanProgramActivity(this, mode, values, planBean, true, false);
            ActivityUtil.closeKeybord(this);
            mHortAutoTv.setCursorVisible(false);
            return;
        } else if (view == tagerValueLl) {
            mHortTargetIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
            mHortSugetIv.setBackgroundResource(R.drawable.hort_budget_selector);
            mHortAutoIv.setBackgroundResource(R.drawable.hort_budget_selector);
            type = 0;
            setData();
            ActivityUtil.closeKeybord(this);
            mHortAutoTv.setCursorVisible(false);
        } else if (view == mHortSugetLl) {  //建议
            mHortTargetIv.setBackgroundResource(R.drawable.hort_budget_selector);
            mHortSugetIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
            mHortAutoIv.setBackgroundResource(R.drawable.hort_budget_selector);
            type = 1;
            setData();
            ActivityUtil.closeKeybord(this);
            mHortAutoTv.setCursorVisible(false);
        } else if (view == mHortAutoLl) { //自定义
            mHortTargetIv.setBackgroundResource(R.drawable.hort_budget_selector);
            mHortSugetIv.setBackgroundResource(R.drawable.hort_budget_selector);
            mHortAutoIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
            type = 2;
            // Opens the soft keyboard only if the stored budget was not already custom at
            // start-up.
            if (!isAotuCheck) {
                showSoftSpan();
            }
            setData();
            mHortAutoTv.setCursorVisible(true);
        } else if (view == mHortAutoTv) {  //自定义
            mHortAutoTv.setCursorVisible(true);
            mHortTargetIv.setBackgroundResource(R.drawable.hort_budget_selector);
            mHortSugetIv.setBackgroundResource(R.drawable.hort_budget_selector);
            mHortAutoIv.setBackgroundResource(R.mipmap.hor_budget_selected_icon);
            type = 2;
            setData();
        }
    }

    /**
     * Stores the new type at once, creating the bean on first use and keeping any stored custom
     * value. It then re-renders with the calories for that type.
     */
    private void setData() {
        if (hortBudgetBean == null) {
            hortBudgetBean = new HortBudgetBean();
        }
        hortBudgetBean.setType(type);
        Account.getInstance(this).setHortBuget(JsonMapper.toJson(hortBudgetBean));

        updateNurPercentInfo();
    }

    /**
     * Starts this screen; the bmr given here drives both the plan target and the suggested
     * calories.
     */
    public static void toHortBudgetActivity(Context context, float bmr) {
        Intent intent = new Intent(context, HortBudgetActivity.class);
        intent.putExtra(BMR, bmr);
        context.startActivity(intent);
    }



    private void showSoftSpan() {
        ActivityUtil.showSorftJp(this, mHortAutoTv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back only leaves the screen when setHortValues allows it.
     */
    @Override
    public void onBackPressed() {
        if (setHortValues()){
            super.onBackPressed();
        }
    }
    /**
     * Only a stored custom type can block leaving. Its text must parse to a value above 0, which
     * is then saved. For example, "1800" saves 1800 and returns true, while "abc" or "0" shows a
     * toast and keeps the user on the screen.
     */
    private boolean setHortValues() {
        if (hortBudgetBean != null) {
            if (hortBudgetBean.getType() == 2) {
                String value = mHortAutoTv.getText().toString();
                if (!TextUtils.isEmpty(value) && parseCustomHot(value) > 0) {
                    float hotValue = parseCustomHot(value);
                    hortBudgetBean.setValue(hotValue);
                    Account.getInstance(this).setHortBuget(JsonMapper.toJson(hortBudgetBean));
                    return true;
                }else {
                    showToast("请设置合理的自定义热量");
                    return false;
                }
            }
            // The target and suggested types need no value, since their calories are computed each
            // time.
            return true;
        }
        return true;
    }
    /**
     * A value that cannot be parsed gives 0, which setHortValues treats the same as an invalid
     * amount.
     */
    private float parseCustomHot(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The finish action goes through the same custom-value check as back.
     */
    @Override
    public void onFinish(View view) {
        if (setHortValues())super.onFinish(view);
    }
}

/*
 * Shows one food's details: name, thumbnail, unit tabs, calories and macronutrients scaled to the
 * selected unit, exercise equivalents for those calories, and GI/GL levels. Callers start it
 * through toFoodDetaliActivity, and onCreate then runs initViews to wire listeners and
 * subscriptions before initDatas reads the extras and renders. In type-1 mode the picture and an
 * edit button come from the submitted entry. Otherwise the food is fetched from the server to
 * decide whether an upload-image button shows, and the favourite state is queried. The selected
 * unit, checkUnit, is the shared state: tab clicks replace it, and every per-unit figure is
 * derived from it through getWeightOfUnit.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityFoodDetaliLayoutV2Binding;
import com.solbevio.btcontrol.app.databinding.FoodDetailUnitTabItemBinding;
import com.solbevio.btcontrol.app.databinding.FoodNurItemViewBinding;
import com.solbevio.btcontrol.homePage.SlimTransformDilog;
import com.solbevio.btcontrol.mine.setting.NcActivity;
import com.solbevio.btcontrol.sportandfoot.update.BloodSugarActivity;
import com.solbevio.btcontrol.utils.FoodCaloriesTransferUtils;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodDefIconGenerator;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.view.activity.SimpleActivity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodDetaliActivity extends SimpleActivity {

    /**
     * Extra keys; FOOD_TYPE is private, so only toFoodDetaliActivity in this class sets it, while
     * the two public keys are readable by other screens.
     */
    public static final String CUF_SUBMIT_ENTITY = "CUF_SUBMIT_ENTITY";
    public static final String FOOD_HELP = "FOOD_HELP";
    private static final String FOOD_TYPE = "FOOD_TYPE";
    private ActivityFoodDetaliLayoutV2Binding mBinding;
    //跟外面选中的要保持一致
    private BiteUnit checkUnit;
    /**
     * Carries the food entity and the caller's selected unit; nearly every render method reads it,
     * and initDatas dereferences it in both modes.
     */
    private RecipeSelectFootHelp foodHelp;
    /**
     * The user-submitted entry; type 1 marks a dish (per the inline comments), anything else a
     * packaged item, and it also changes how unit weight is computed.
     */
    private CufSubmitEntity cufSubmitEntity;
    private FoodAndSportLogic foodAndSportLogic;
    /**
     * Value 1 switches to submitted-entry mode; a missing extra defaults to 0, the fetched-food
     * mode.
     */
    private int foodType;
    private static final String TAG = "FoodDetaliActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFoodDetaliLayoutV2Binding.inflate(LayoutInflater.from(this), null, false);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        setContentView(mBinding.getRoot());
        // initViews must precede initDatas so listeners and the EventBus registration exist before
        // any data or callback arrives.
        initViews();
        initDatas();

    }


    private void initDatas() {
        foodHelp = getIntent().getParcelableExtra(FOOD_HELP);
        foodType = getIntent().getIntExtra(FOOD_TYPE, 0);
        cufSubmitEntity = getIntent().getParcelableExtra(CUF_SUBMIT_ENTITY);
        foodAndSportLogic = new FoodAndSportLogic(this);
        // Type-1 mode takes the thumbnail from cufSubmitEntity (pic for dishes, packagefront
        // otherwise, with a generated default icon as fallback) and swaps the upload and favourite
        // controls for the edit button; cufSubmitEntity must be non-null here.
        if (foodType == 1) {
            if (cufSubmitEntity.getType() == 1) {
                //菜品
                ImageLoad.setQnImg(this, mBinding.foodThumbIcon, cufSubmitEntity.getPic(), FoodDefIconGenerator.genDefFoodIconResId());
            } else {
                //包装
                ImageLoad.setQnImg(this, mBinding.foodThumbIcon, cufSubmitEntity.getPackagefront(), FoodDefIconGenerator.genDefFoodIconResId());
            }
            mBinding.uploadIconBt.setVisibility(View.GONE);
            mBinding.collectBt.setVisibility(View.GONE);
            mBinding.editBt.setVisibility(View.VISIBLE);
            mBinding.editBt.setOnClickListener(v -> toEditFood());
        } else {
            mBinding.collectBt.setVisibility(View.VISIBLE);
            mBinding.editBt.setVisibility(View.GONE);
            // The favourite state is queried only for non-cuf foods, although the collect button
            // stays visible in this branch either way.
            if (!foodHelp.getBiteEnty().isCuf()) {
                judgeIsFav();
            }
            //加载食物信息
            HttpsHelper.getInstance(this).getFood(foodHelp.getBiteEnty().getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    List<BiteEnty> biteEnties = JsonMapper.fromJson(result, new TypeReference<List<BiteEnty>>() {
                    });
                    String imageUrl = null;
                    boolean shouldUpdate = true;
                    // The upload button stays visible unless the first returned entry has a real
                    // image_url or real thumb URL; the literal string "null" counts as absent.
                    // Example: image_url "" and real thumb "null" leave shouldUpdate true. An
                    // empty or null list also leaves imageUrl null, so the default icon shows with
                    // the button visible.
                    if (biteEnties != null && biteEnties.size() > 0) {
                        BiteEnty biteEnty = biteEnties.get(0);
                        if ((!TextUtils.isEmpty(biteEnty.getImage_url()) && !TextUtils.equals("null", biteEnty.getImage_url())) || (!TextUtils.isEmpty(biteEnty.getRealThumbImageUrl()) && !TextUtils.equals("null", biteEnty.getRealThumbImageUrl()))) {
                            shouldUpdate = false;
                        }
                        imageUrl = biteEnty.getThumb_image_url();
                        // Re-renders from foodHelp again; the fetched entity feeds only the image
                        // and upload decisions.
                        updateViews();
                    }
                    ImageLoad.setFullUrlImager(FoodDetaliActivity.this, mBinding.foodThumbIcon, imageUrl, FoodDefIconGenerator.genDefFoodIconResId());
                    mBinding.uploadIconBt.setVisibility(shouldUpdate ? View.VISIBLE : View.GONE);
                    // Tapping the card opens the upload screen only while the upload button is
                    // visible.
                    mBinding.foodThumbCard.setOnClickListener(v -> {
                        if (mBinding.uploadIconBt.getVisibility() == View.VISIBLE) {
                            toUploadFoodImg();
                        }
                    });
                }

                @Override
                public void onFailure(String msg, int tag) {
                    ImageLoad.setFullUrlImager(FoodDetaliActivity.this, mBinding.foodThumbIcon, null, FoodDefIconGenerator.genDefFoodIconResId());
                    mBinding.uploadIconBt.setVisibility(View.VISIBLE);
                    mBinding.foodThumbCard.setOnClickListener(v -> {
                        if (mBinding.uploadIconBt.getVisibility() == View.VISIBLE) {
                            toUploadFoodImg();
                        }
                    });
                }
            });
        }

        // Starts from the unit chosen on the previous screen, which may be null; getWeightOfUnit
        // then falls back to 100.
        checkUnit = foodHelp.getBiteUnit();
        updateViews();

    }

    /**
     * Full refresh; tab clicks rerun only the unit-dependent parts, because the name and GI/GL do
     * not depend on the unit.
     */
    private void updateViews() {
        updatenitTabs();
        updateFoodBaseInfo();
        updateHotAndNurInfo();
        updateHotTransferInfo();
        updateGlInfo();
    }

    /**
     * Hides the section when either value is zero or negative. GI of 70 or more is high, above 55
     * medium, else low; GL of 20 or more is high, above 10 medium, else low. Example: gi 55 gives
     * low, gi 55.5 gives medium.
     */
    private void updateGlInfo() {
        float gi = foodHelp.getBiteEnty().getGi();
        float gl = foodHelp.getBiteEnty().getGl();
        if (gi <= 0 || gl <= 0) {
            mBinding.giGlView.setVisibility(View.GONE);
            return;
        }
        mBinding.giGlView.setVisibility(View.VISIBLE);
        mBinding.giValue.setText("" + gi);
        mBinding.glValue.setText("" + gl);
        if (gi >= 70) {
            mBinding.giLevel.setText("高");
        } else if (gi > 55 && gi < 70) {
            mBinding.giLevel.setText("中");
        } else {
            mBinding.giLevel.setText("低");
        }

        if (gl >= 20) {
            mBinding.glLevel.setText("高");
        } else if (gl > 10 && gl < 20) {
            mBinding.glLevel.setText("中");
        } else {
            mBinding.glLevel.setText("低");
        }
    }

    /**
     * Calories are stored per 100 g and scaled by the unit weight, e.g. calory 150 with a 250 g
     * unit gives 375, which each of the four conversion helpers turns into exercise text.
     */
    private void updateHotTransferInfo() {
        mBinding.hotTransferTitle.setText(getString(R.string.hot_transfer_sport_amount, getUnitDesc(checkUnit)));
        float unitWeight = getWeightOfUnit();
        float forHot = 0;
        if (null != foodHelp && null != foodHelp.getBiteEnty()) {
            forHot = foodHelp.getBiteEnty().getCalory() / 100f * unitWeight;
        }
        mBinding.walkHot.icon.setImageResource(R.mipmap.slim_icon_walk_sel);
        mBinding.walkHot.name.setText(R.string.top_lable_name1);
        mBinding.walkHot.stepCount.setText(FoodCaloriesTransferUtils.getHotWalkTransferStr(this, forHot));

        mBinding.cycleHot.icon.setImageResource(R.mipmap.slim_icon_bike_nor);
        mBinding.cycleHot.name.setText(R.string.motion_rding);
        mBinding.cycleHot.stepCount.setText(FoodCaloriesTransferUtils.getHotCycleTransferStr(this, forHot));

        mBinding.runningHot.icon.setImageResource(R.mipmap.slim_icon_f_run_nor);
        mBinding.runningHot.name.setText(R.string.motion_run);
        mBinding.runningHot.stepCount.setText(FoodCaloriesTransferUtils.getHotRunningTransferStr(this, forHot));

        mBinding.swimingHot.icon.setImageResource(R.mipmap.slim_icon_swim_nor);
        mBinding.swimingHot.name.setText(R.string.slim_swim_name);
        mBinding.swimingHot.stepCount.setText(FoodCaloriesTransferUtils.getHotSwimingTransferStr(this, forHot));

    }

    /**
     * Clears and rebuilds the nutrient rows on every call so repeated tab clicks do not stack
     * duplicates.
     */
    private void updateHotAndNurInfo() {
        if (null == foodHelp) {
            return;
        }
        BiteEnty biteEnty = foodHelp.getBiteEnty();
        if (null == biteEnty) {
            return;
        }
        //处理热量营养

        mBinding.nurItemsList.removeAllViews();
        float unitWeight = getWeightOfUnit();

        float calories = biteEnty.getCalory() / 100f * unitWeight;

        // Summary reads as the unit description, "=", then the everyday-food comparison from
        // hotComp.
        mBinding.summaryTv.setText(getUnitDesc(checkUnit) + "=" + hotComp(calories));


        // Both rows use the same label: kilocalories with zero decimals, then the same energy
        // converted by getQj and shown with one decimal in the kilojoule unit.
        addNurItem(mBinding.nurItemsList, getString(R.string.motion_targe_kcal_tip), DecimalFormatUtils.getZero(calories) + " " + getString(R.string.sportKilocalorie));
        addNurItem(mBinding.nurItemsList, getString(R.string.motion_targe_kcal_tip), DecimalFormatUtils.getOne(DecimalFormatUtils.getQj(biteEnty.getCalory() / 100f * unitWeight)) + " " + getString(R.string.cf_unit_qianj));

        String unit = getString(com.solbevio.code.R.string.sportKilocalorie_1);
        float sugerG = biteEnty.getCarbohydrate() / 100f * unitWeight;
        float proteinG = biteEnty.getProtein() / 100f * unitWeight;
        float fatG = biteEnty.getFat() / 100f * unitWeight;
        // Each nutrient is scaled by unit weight like calories; a value of zero or less shows "--"
        // instead of a number.
        addNurItem(mBinding.nurItemsList, getString(R.string.item_protin), proteinG > 0 ? DecimalFormatUtils.getOne(proteinG) + " " + unit : "--");
        addNurItem(mBinding.nurItemsList, getString(R.string.axunge), fatG > 0 ? DecimalFormatUtils.getOne(fatG) + " " + unit : "--");
        addNurItem(mBinding.nurItemsList, getString(R.string.food_Nutrition_y_text1), sugerG > 0 ? DecimalFormatUtils.getOne(sugerG) + " " + unit : "--");
        addNurItem(mBinding.nurItemsList, getString(R.string.nc_fiber), biteEnty.getFiber_dietary() > 0 ? DecimalFormatUtils.getOne(biteEnty.getFiber_dietary() / 100f * unitWeight) + " " + unit : "--");

        // The chart gets the scaled grams, and invalidate forces it to redraw with the new values.
        mBinding.nurAnlIpc.setAnsType(2);
        mBinding.nurAnlIpc.setCarbonValue(sugerG);
        mBinding.nurAnlIpc.setFatValue(fatG);
        mBinding.nurAnlIpc.setProteinValue(proteinG);
        mBinding.nurAnlIpc.invalidate();

        mBinding.caloriesTv.setText(DecimalFormatUtils.getZero(calories));
        int carbonPer = 0;
        int proteinPer = 0;
        // Shares are by mass of the three macros, truncated to int, and fat takes the remainder
        // floored at 0 so the three add up to 100. Example: 10/5/5 g gives 50%, 25%, 25%; 1/1/1 g
        // gives 33, 33 and 34. With no macros, fat shows 100%.
        float totalSugerProtei = sugerG + proteinG + fatG;
        if (totalSugerProtei > 0) {
            carbonPer = (int) (sugerG / totalSugerProtei * 100f);
        }

        if (totalSugerProtei > 0) {
            proteinPer = (int) (proteinG / totalSugerProtei * 100f);
        }

        int fatPer = Math.max(100 - carbonPer - proteinPer, 0);

        mBinding.carbonPer.setText(getString(R.string.food_ys_text3) + " : " + carbonPer + "%");
        mBinding.proteinPer.setText(getString(R.string.food_ys_text4) + " : " + proteinPer + "%");
        mBinding.fatPer.setText(getString(R.string.food_ys_text5) + " : " + fatPer + "%");

        mBinding.nurSummaryTv.setText(getString(R.string.nur_unit_desc, getUnitDesc(checkUnit)));

    }

    /**
     * Resolves grams for the selected unit: 100 with no unit or a cuf unit id of -1/-2. Dish
     * entries use weight times amount when positive, otherwise the unit weight when positive, else
     * 100. Example: weight 150, amount 2 gives 300 for a dish and 150 otherwise.
     */
    private float getWeightOfUnit() {
        // 有没有选中
        if (null == checkUnit) {
            return 100;
        }

        // cuf不用管,这时候默认100g
        if (checkUnit.getUnit_id() == -1 || checkUnit.getUnit_id() == -2) {
            return 100;
        }

        // 菜品按单位重量乘以份数计算
        if (null != cufSubmitEntity && cufSubmitEntity.getType() == 1) {
            float totalWeight = checkUnit.getWeight() * checkUnit.getAmount();
            if (totalWeight > 0) {
                return totalWeight;
            }
        }

        if (checkUnit.getWeight() > 0) {
            return checkUnit.getWeight();
        }

        return 100;
    }

    /**
     * Label for a unit: a null unit gives "100" plus the gram string, cuf ids give "100" plus the
     * unit's own name, others give the amount with zero decimals plus the unit name, e.g. amount 2
     * and "碗" give "2碗".
     */
    private String getUnitDesc(BiteUnit unit) {
        if (null == unit) {
            return "100" + getString(R.string.sportKilocalorie_1);
        }
        //cuf不用管
        if (unit.getUnit_id() == -1
                || unit.getUnit_id() == -2) {
            return "100" + unit.getUnit();
        }

        return DecimalFormatUtils.getZero(unit.getAmount()) + unit.getUnit();

    }


    /**
     * Compares calories with everyday foods using fixed divisors: under 200 divides by 80, 200 to
     * 500 by 200, above 500 by 300. Example: 160 gives 2.0 eggs, 400 gives 2.0 bowls of rice, 600
     * gives 2.0 fried drumsticks.
     */
    private String hotComp(float calories) {
        if (calories < 200) {
            return DecimalFormatUtils.getOne(calories / 80f) + "个鸡蛋热量";
        } else if (calories >= 200 && calories <= 500) {
            return DecimalFormatUtils.getOne(calories / 200f) + "碗米饭热量";
        } else {
            return DecimalFormatUtils.getOne(calories / 300f) + "个炸鸡腿热量";
        }
    }

    /**
     * Inflates without attaching so the row takes the parent's layout params, then adds it
     * explicitly; a null parent is ignored.
     */
    private void addNurItem(LinearLayout parent, String name, String value) {
        if (parent == null) {
            return;
        }

        View v = LayoutInflater.from(this).inflate(R.layout.food_nur_item_view, parent, false);
        FoodNurItemViewBinding nurItemViewBinding = FoodNurItemViewBinding.bind(v);
        nurItemViewBinding.nurNameTv.setText(name);
        nurItemViewBinding.nurValueTv.setText(value);
        parent.addView(v);
    }

    private void updateFoodBaseInfo() {
        mBinding.foodName.setText(foodHelp.getBiteEnty().getName());
    }

    /**
     * Static entry point; the three extras match the keys read back in initDatas.
     */
    public static void toFoodDetaliActivity(Context context, RecipeSelectFootHelp foodHelp, CufSubmitEntity cufSubmitEntity, int foodType) {
        Intent intent = new Intent(context, FoodDetaliActivity.class);
        intent.putExtra(FOOD_HELP, foodHelp);
        intent.putExtra(FOOD_TYPE, foodType);
        intent.putExtra(CUF_SUBMIT_ENTITY, cufSubmitEntity);
        context.startActivity(intent);
    }


    /**
     * Both arguments are ignored; it only refreshes the exercise equivalents, which are recomputed
     * from the current unit.
     */
    private void mChangeDaBiao(String dymanckey, float dymancW) {
        updateHotTransferInfo();
    }
    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.collectBt.setOnClickListener(v -> toCollectFav());
        mBinding.transferBt.setOnClickListener(v -> toShowTransferPage());
        mBinding.nurMoreView.setOnClickListener(v -> toAllNurPage());
        mBinding.aboutBloodSugar.setOnClickListener(v -> {
            startActivity(new Intent(this, BloodSugarActivity.class));
        });
        mBinding.compBt.setOnClickListener(v -> toCompare());
        // The observer is bound to this activity's lifecycle, so it needs no manual removal; only
        // String payloads trigger a refresh.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object s) {
                        if (s instanceof String) {
                            mChangeDaBiao((String) s, 0);
                        }
                    }
                }
        );
        // Pairs with the unregister in onDestroy; resetListData is the subscriber method that
        // receives events.
        EventBus.getDefault().register(this);

    }

    /**
     * Passes the food id, or 0 when there is no food entity.
     */
    private void toUploadFoodImg() {
        BiteEnty tmp = null;
        if (null != foodHelp) {
            tmp = foodHelp.getBiteEnty();
        }
        FoodImgUploadActivity.toActivity(this, (tmp == null ? 0L : tmp.getId()));
    }

    private void toCompare() {
        if (null == foodHelp) {
            return;
        }

        NcActivity.startNcActivity(this, foodHelp.getBiteEnty());
    }

    /**
     * Routes editing to the dish form for type 1 and to the packaged-item form otherwise.
     */
    private void toEditFood() {
        if (null == cufSubmitEntity) {
            return;
        }

        if (cufSubmitEntity.getType() == 1) {
            CufAddActivity.toCurAddActivity(this, cufSubmitEntity);
        } else {
            CufAddPackActivity.toCufAddPackActivity(this, cufSubmitEntity);
        }
    }

    private void toCollectFav() {
        if (null == foodHelp) {
            return;
        }
        foodAndSportLogic.favFood(foodHelp.getBiteEnty());
    }

    /**
     * The conversion dialog takes whole kilocalories, so the scaled value is truncated, e.g. 374.9
     * becomes 374.
     */
    private void toShowTransferPage() {

        float unitWeight = getWeightOfUnit();
        float calories = 0;
        if (null != foodHelp && null != foodHelp.getBiteEnty()) {
            calories = foodHelp.getBiteEnty().getCalory() / 100f * unitWeight;
        }


        // 热量转化
        SlimTransformDilog.showSlimTransformDilog(this, (int) (calories),
                null, true, mBinding.getRoot());
    }

    private void toAllNurPage() {
        AllNurDetaliActivity.toAllNurDetaliActivity(this, foodHelp, cufSubmitEntity);
    }

    /**
     * Rebuilds one tab per unit with a divider between neighbours, so n units give n-1 dividers. A
     * tab is selected when its unit_id equals checkUnit's. A click stores that unit and reruns the
     * tabs, nutrients and exercise views.
     */
    public void updatenitTabs() {
        mBinding.foodUnitTabs.removeAllViews();
        if (null == foodHelp) {
            return;
        }

        List<BiteUnit> units = foodHelp.getBiteEnty().getUnitList();

        if (null == units) {
            return;
        }

        for (int i = 0; i < units.size(); i++) {
            BiteUnit tabUnits = units.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.food_detail_unit_tab_item, mBinding.foodUnitTabs, false);
            FoodDetailUnitTabItemBinding tmp = FoodDetailUnitTabItemBinding.bind(v);
            // A null unit or a null checkUnit leaves the tab unselected; a null unit is labelled
            // "100" plus the gram string.
            updateUnitTabs(tmp, (tabUnits != null && checkUnit != null && tabUnits.getUnit_id() == checkUnit.getUnit_id()));
            tmp.tab.setText(getUnitDesc(tabUnits));
            tmp.tab.setOnClickListener(v1 -> {
                checkUnit = tabUnits;
                updatenitTabs();
                updateHotAndNurInfo();
                updateHotTransferInfo();
            });
            mBinding.foodUnitTabs.addView(v);
            if (i < units.size() - 1) {
                mBinding.foodUnitTabs.addView(LayoutInflater.from(this).inflate(R.layout.food_detail_unit_tab_divider, mBinding.foodUnitTabs, false));
            }
        }
    }

    /**
     * The selected tab gets the highlight background and opaque text; the others lose the
     * background and use the same colour with alpha 0xA6.
     */
    private void updateUnitTabs(FoodDetailUnitTabItemBinding itemCurs, boolean isSelected) {
        if (null == itemCurs) {
            return;
        }

        if (isSelected) {
            itemCurs.tab.setBackgroundResource(R.drawable.common_date_sel_bk);
            itemCurs.tab.setTextColor(0xFF1D1D1F);
        } else {
            itemCurs.tab.setBackground(null);
            itemCurs.tab.setTextColor(0xA61D1D1F);
        }
    }

    /**
     * Runs on the main thread and re-queries the favourite state only when the event's id matches
     * the shown food's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(BiteEnty biteEnty) {
        if (biteEnty.getId() == foodHelp.getBiteEnty().getId()) {
            judgeIsFav();
        }
    }

    /**
     * The result is cast to Boolean and sets the star icon and label; a failure leaves the current
     * display unchanged.
     */
    private void judgeIsFav() {
        foodAndSportLogic.judgeFoodFav(foodHelp.getBiteEnty().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                boolean isFav = (Boolean) result;
                if (isFav) {
                    mBinding.favIcon.setImageResource(R.mipmap.fav_start_sel);
                    mBinding.favTv.setText(R.string.has_fav);
                } else {
                    mBinding.favIcon.setImageResource(R.mipmap.fav_star_nor_2);
                    mBinding.favTv.setText(R.string.collect);
                }
            }

            @Override
            public void onFailure(String msg, int tag) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the EventBus subscription started in initViews, so no events
        // reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows every nutrient of one food, scaled to the serving unit the user picks. initDatas reads a
 * RecipeSelectFootHelp and a CufSubmitEntity from the launching Intent and takes the helper's own
 * unit as the first selection in checkUnit. updateViews then builds the unit tabs, the food name
 * and the nutrient rows. Tapping a tab replaces checkUnit and rebuilds the tabs and the rows. Each
 * row value is the food's stored per-100 amount multiplied by the weight from getWeightOfUnit. The
 * compare button hands the same food to NcActivity.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityAllNurDetaliLayoutBinding;
import com.solbevio.btcontrol.app.databinding.FoodDetailUnitTabItemBinding;
import com.solbevio.btcontrol.app.databinding.FoodNurItemViewBinding;
import com.solbevio.btcontrol.mine.setting.NcActivity;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.List;

public class AllNurDetaliActivity extends SimpleActivity {

    private ActivityAllNurDetaliLayoutBinding mBinding;
    /**
     * Comes only from the Intent extra "FOOD_HELP". While it or its BiteEnty is null, the name,
     * tabs and nutrient list stay empty.
     */
    private RecipeSelectFootHelp foodHelp;
    /**
     * Only getType() is read from it, in getWeightOfUnit, where type 1 makes the unit's amount
     * count toward the weight.
     */
    private CufSubmitEntity mCufSubmitEntity;
    /**
     * The selected unit. Null means the 100 base amount in both getWeightOfUnit and getUnitDesc.
     */
    private BiteUnit checkUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent and then set as the whole content view.
        mBinding = ActivityAllNurDetaliLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        // initDatas must run before updateViews, because every update method reads foodHelp and
        // checkUnit.
        initViews();
        initDatas();
        updateViews();
    }

    private void updateViews() {
        updatenitTabs();
        updateFoodBaseInfo();
        updateHotAndNurInfo();
    }

    private void updateFoodBaseInfo() {
        if (foodHelp != null) {
            if (foodHelp.getBiteEnty() != null) {
                mBinding.allNurTopView.foodNameTv.setText(foodHelp.getBiteEnty().getName());
            }
        }
    }

    /**
     * Removes every child before re-adding, so the repeated calls from tab clicks never stack
     * duplicate tabs.
     */
    public void updatenitTabs() {
        mBinding.foodUnitTabs.removeAllViews();
        if (foodHelp != null && foodHelp.getBiteEnty() != null) {
            List<BiteUnit> unitList = foodHelp.getBiteEnty().getUnitList();
            if (unitList != null) {
                for (int i = 0; i < unitList.size(); i++) {
                    BiteUnit unit = unitList.get(i);
                    View view = LayoutInflater.from(this).inflate(R.layout.food_detail_unit_tab_item, mBinding.foodUnitTabs, false);
                    FoodDetailUnitTabItemBinding bd = FoodDetailUnitTabItemBinding.bind(view);
                    // The selection is matched by unit_id, not by reference, so a checkUnit that
                    // is a separate object with the same id is still highlighted. A null unit is
                    // never highlighted.
                    updateUnitTabs(bd, unit != null && checkUnit != null && unit.getUnit_id() == checkUnit.getUnit_id());
                    bd.tab.setText(getUnitDesc(unit));
                    // The tab rebuild moves the highlight, and the nutrient rebuild applies the
                    // new weight. The food name does not depend on the unit, so it is not redrawn.
                    bd.tab.setOnClickListener(v -> {
                        checkUnit = unit;
                        updatenitTabs();
                        updateHotAndNurInfo();
                    });
                    mBinding.foodUnitTabs.addView(view);
                    // Dividers go only between tabs, so three units produce three tabs and two
                    // dividers.
                    if (i < unitList.size() - 1) {
                        mBinding.foodUnitTabs.addView(LayoutInflater.from(this).inflate(R.layout.food_detail_unit_tab_divider, mBinding.foodUnitTabs, false));
                    }

                }
            }
        }
    }

    /**
     * Builds the label for a unit and keeps the same cases as getWeightOfUnit. Null and ids -1 or
     * -2 both read "100" followed by a unit string, which matches their 100 weight. Any other unit
     * shows its formatted amount followed by its unit name.
     */
    private String getUnitDesc(BiteUnit unit) {

        if (unit == null) {
            return "100" + getString(R.string.sportKilocalorie_1);
        } else if (unit.getUnit_id() == -1 || unit.getUnit_id() == -2) {
            return "100" + unit.getUnit();
        } else {
            return DecimalFormatUtils.getZero(unit.getAmount()) + unit.getUnit();
        }
    }

    /**
     * Rebuilds all rows in a fixed order from the current checkUnit. Each scaled value is the
     * stored amount / 100 * weight. For example, a calory of 200 with a weight of 150 gives 300.
     */
    private void updateHotAndNurInfo() {
        if (foodHelp != null) {
            BiteEnty biteEnty = foodHelp.getBiteEnty();
            if (biteEnty != null) {
                mBinding.nurItemsList.removeAllViews();
                // The weight is computed once per rebuild and is always above zero, as traced in
                // getWeightOfUnit.
                float weight = getWeightOfUnit();
                float calorie = biteEnty.getCalory() / 100 * weight;
                String nc_unit_mg = getString(com.solbevio.code.R.string.nc_unit_mg);
                String calriy_unit = getString(com.solbevio.code.R.string.sportKilocalorie_1);
                String nc_unit_ugre = getString(com.solbevio.code.R.string.nc_unit_ugre);
                String nc_unit_ug = getString(com.solbevio.code.R.string.nc_unit_ug);
                addNurItem(mBinding.nurItemsList, getString(R.string.motion_targe_kcal_tip), DecimalFormatUtils.getZero(calorie) + " " + getString(R.string.sportKilocalorie));
                // The same scaled calorie value as the row above, passed through getQj and then
                // getOne.
                addNurItem(mBinding.nurItemsList, getString(R.string.motion_targe_kcal_tip), DecimalFormatUtils.getOne(DecimalFormatUtils.getQj(biteEnty.getCalory() / 100 * weight)) + " " + getString(R.string.cf_unit_qianj));
                float carbohydrate = biteEnty.getCarbohydrate() / 100 * weight;
                float protein = biteEnty.getProtein() / 100 * weight;
                float fat = biteEnty.getFat() / 100 * weight;
                // A value of zero or less shows "--", so a nutrient stored as 0 reads "--" and
                // never "0".
                addNurItem(mBinding.nurItemsList, getString(R.string.item_protin), protein > 0 ? DecimalFormatUtils.getOne(protein) + " " + calriy_unit : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.axunge), fat > 0 ? DecimalFormatUtils.getOne(fat) + " " + calriy_unit : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.food_Nutrition_y_text1), carbohydrate > 0 ? DecimalFormatUtils.getOne(carbohydrate) + " " + calriy_unit : "--");

                // Because the weight is always positive, testing the stored per-100 value gives
                // the same result as testing the scaled one.
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_fiber), biteEnty.getFiber_dietary() > 0 ? DecimalFormatUtils.getOne(biteEnty.getFiber_dietary() / 100 * weight) + " " + calriy_unit : "--");
                // GI and GL are shown as stored, not multiplied by the weight, so they stay the
                // same on every tab.
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_gi), biteEnty.getGi() > 0 ? DecimalFormatUtils.getOne(biteEnty.getGi()) : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_gl), biteEnty.getGl() > 0 ? DecimalFormatUtils.getOne(biteEnty.getGl()) : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_v_a), biteEnty.getVitamin_a() > 0 ? DecimalFormatUtils.getOne(biteEnty.getVitamin_a() / 100 * weight) + " " + nc_unit_ugre : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_v_c), biteEnty.getVitamin_c() > 0 ? DecimalFormatUtils.getOne(biteEnty.getVitamin_c() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_v_e), biteEnty.getVitamin_e() > 0 ? DecimalFormatUtils.getOne(biteEnty.getVitamin_e() / 100 * weight) + " " + nc_unit_ugre : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_carotene), biteEnty.getCarotene() > 0 ? DecimalFormatUtils.getOne(biteEnty.getCarotene() / 100 * weight) + " " + nc_unit_ug : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_v_b1), biteEnty.getThiamine() > 0 ? DecimalFormatUtils.getOne(biteEnty.getThiamine() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_v_b2), biteEnty.getLactoflavin() > 0 ? DecimalFormatUtils.getOne(biteEnty.getLactoflavin() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_niacin), biteEnty.getNiacin() > 0 ? DecimalFormatUtils.getOne(biteEnty.getNiacin() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_iodine), biteEnty.getIodine() > 0 ? DecimalFormatUtils.getOne(biteEnty.getIodine() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_calcium), biteEnty.getCalcium() > 0 ? DecimalFormatUtils.getOne(biteEnty.getCalcium() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_magnesium), biteEnty.getMagnesium() > 0 ? DecimalFormatUtils.getOne(biteEnty.getMagnesium() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_iron), biteEnty.getIron() > 0 ? DecimalFormatUtils.getOne(biteEnty.getIron() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_zinc), biteEnty.getZinc() > 0 ? DecimalFormatUtils.getOne(biteEnty.getZinc() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_copper), biteEnty.getCopper() > 0 ? DecimalFormatUtils.getOne(biteEnty.getCopper() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_manganese), biteEnty.getManganese() > 0 ? DecimalFormatUtils.getOne(biteEnty.getManganese() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_kalium), biteEnty.getKalium() > 0 ? DecimalFormatUtils.getOne(biteEnty.getKalium() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_phosphor), biteEnty.getPhosphor() > 0 ? DecimalFormatUtils.getOne(biteEnty.getPhosphor() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_natrium), biteEnty.getNatrium() > 0 ? DecimalFormatUtils.getOne(biteEnty.getNatrium() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_selenium), biteEnty.getSelenium() > 0 ? DecimalFormatUtils.getOne(biteEnty.getSelenium() / 100 * weight) + " " + nc_unit_mg : "--");
                addNurItem(mBinding.nurItemsList, getString(R.string.nc_cholesterol), biteEnty.getCholesterol() > 0 ? DecimalFormatUtils.getOne(biteEnty.getCholesterol() / 100 * weight) + " " + nc_unit_mg : "--");
                // 底部显示所选单位的营养明细
                mBinding.nurSummaryTv.setText(getString(R.string.nur_unit_desc, getUnitDesc(checkUnit)));
            }
        }
    }

    /**
     * The row is inflated with the list as parent but not attached, so it gets the list's layout
     * params. addView then attaches it. A null list adds nothing.
     */
    private void addNurItem(LinearLayout nur_items_list, String key, String value) {
        if (nur_items_list != null) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.food_nur_item_view, nur_items_list, false);
            FoodNurItemViewBinding itemBind = FoodNurItemViewBinding.bind(itemView);
            itemBind.nurNameTv.setText(key);
            itemBind.nurValueTv.setText(value);
            nur_items_list.addView(itemView);
        }
    }

    /**
     * Returns the gram weight the per-100 values are scaled by, checking cases in order. If no
     * unit is selected, or its id is -1 or -2, the result is 100. If the submit type is 1 and
     * weight × amount is above 0, that product is used, so 50 × 2 gives 100. Otherwise a positive
     * unit weight is used, so 50 gives 50. Anything else falls back to 100. Every path returns a
     * positive number.
     */
    private float getWeightOfUnit() {
        if (checkUnit == null) {
            return 100.0f;
        }

        if (checkUnit.getUnit_id() == -1 || checkUnit.getUnit_id() == -2) {
            return 100.0f;
        }

        // A product of zero or less falls through to the plain unit weight.
        if (mCufSubmitEntity != null && mCufSubmitEntity.getType() == 1) {
            float result = checkUnit.getWeight() * checkUnit.getAmount();
            if (result > 0.0f) {
                return result;
            }
        }

        if (checkUnit.getWeight() > 0.0f) {
            return checkUnit.getWeight();
        } else {
            return 100.0f;
        }
    }

    /**
     * The selected tab gets the background drawable and an opaque text colour. Other tabs get no
     * background and the same RGB with a lower alpha byte.
     */
    private void updateUnitTabs(FoodDetailUnitTabItemBinding bd, boolean check) {
        if (bd != null) {
            if (check) {
                bd.tab.setBackgroundResource(R.drawable.common_date_sel_bk);
                bd.tab.setTextColor(Color.parseColor("#1D1D1F"));
            } else {
                bd.tab.setBackground(null);
                bd.tab.setTextColor(Color.parseColor("#A61D1D1F"));
            }

        }
    }

    /**
     * These keys must match the ones toAllNurDetaliActivity writes. If the helper is missing,
     * checkUnit stays null and the defaults of 100 apply.
     */
    private void initDatas() {
        foodHelp = getIntent().getParcelableExtra("FOOD_HELP");
        mCufSubmitEntity = getIntent().getParcelableExtra("CUF_SUBMIT_ENTITY");
        if (foodHelp != null) {
            checkUnit = foodHelp.getBiteUnit();
        }

    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.allNurTopView.compBt.setOnClickListener(v -> {
            toCompare();
        });
    }

    /**
     * Passes the helper's BiteEnty as is, and does nothing when no helper was received.
     */
    private void toCompare() {
        if (foodHelp != null) {
            NcActivity.startNcActivity(this, foodHelp.getBiteEnty());
        }
    }

    /**
     * Static launcher that writes both extras under the keys initDatas reads. The CufSubmitEntity
     * may be null, which only changes the weight rule.
     */
    public static void toAllNurDetaliActivity(Context context, RecipeSelectFootHelp foodHelper, CufSubmitEntity cufSubmitEntity) {
        Intent intent = new Intent(context, AllNurDetaliActivity.class);
        intent.putExtra("FOOD_HELP", foodHelper);
        intent.putExtra("CUF_SUBMIT_ENTITY", cufSubmitEntity);
        context.startActivity(intent);
    }
}

/*
 * Manages a role's saved food combos and turns one combo food item into a RecipeSelectFootHelp,
 * with its unit and nutrients scaled to the quantity. The nutrient data comes from a placeholder,
 * the custom food table or the local food table, depending on the item's food_id and source. Combo
 * changes are written only to the local FoodComboDB, with sync flag 0 for added or edited combos
 * and 2 for deleted ones. Each change is posted on LiveDataBus under an add or an update key.
 */
package com.solbevio.code.code;

import android.content.Context;

import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodComboDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.FoodComboEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodComboDataJsonBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;

import java.util.List;

/**
 * 常用组合数据引擎
 */
public class FoodComboDataEngine {
    private static final String TAG = "FoodComboDataEngine";
    private static FoodComboDataEngine sInstance;
    private Context mCtx;
    private FoodComboDB foodComboDB;

    /**
     * Keeps the context from the first call, as passed, for the life of the instance; context
     * arguments on later calls are ignored.
     */
    public static FoodComboDataEngine getInstance(Context context) {
        synchronized (FoodComboDataEngine.class) {
            if (sInstance == null) {
                sInstance = new FoodComboDataEngine(context);
            }
            return sInstance;
        }
    }

    public FoodComboDataEngine(Context mCtx) {
        this.mCtx = mCtx;
        this.foodComboDB = FoodComboDB.getInstance(mCtx);
    }


    /**
     * Picks the nutrient source per item. food_id 0 gets a named placeholder with zero nutrients
     * and no units. Source 1 looks in the custom food table, and any other source looks in the
     * local food table by name and id; each falls back to the same placeholder when nothing is
     * found. The result pairs that food with the quantity, a unit, scaled nutrients and the item's
     * calories.
     */
    public RecipeSelectFootHelp getEntityFootHelp(FoodComboDataJsonBean foodDetailsBean) {
        if (foodDetailsBean == null)//防止空指针
            return null;

        BiteEnty biteEnty = null;
        if (foodDetailsBean.getFood_id() == 0) {
            biteEnty = new BiteEnty();
            biteEnty.setCarbohydrate(0);
            biteEnty.setProtein(0);
            biteEnty.setFat(0);
            biteEnty.setName(foodDetailsBean.getName());
            biteEnty.setUnits("");
            biteEnty.setUnitList(null);
        } else if (foodDetailsBean.getSource() == 1) {//查询本地数据库是否有自定义食物
            CufSubmitEntity cufSubmitEntity = CufSubmitDB.getInstance(mCtx).findCufFood(foodDetailsBean.getFood_id());
            if (cufSubmitEntity != null) {
                LogUtil.i(TAG, "查询到自定义食物");
                // The result of getBiteEnty() is used without a check, so biteEnty can still be
                // null below; the later null checks cover that case.
                biteEnty = cufSubmitEntity.getBiteEnty();
            } else {
                LogUtil.i(TAG, "查询不到自定义食物");
                biteEnty = new BiteEnty();
                biteEnty.setName(foodDetailsBean.getName());
                biteEnty.setFat(0);
                biteEnty.setCarbohydrate(0);
                biteEnty.setProtein(0);
                biteEnty.setUnits("");
                biteEnty.setUnitList(null);
            }
        } else {
            SubmitFoodEntity foodEntity = new SubmitFoodEntity();
            foodEntity.setName(foodDetailsBean.getName());
            foodEntity.setFood_id(foodDetailsBean.getFood_id());
            biteEnty = FoodLocalDB.getInstance(mCtx).findBiteEnty(foodEntity);
            if (biteEnty == null) {
                //本地不存在
                biteEnty = new BiteEnty();
                biteEnty.setName(foodDetailsBean.getName());
                biteEnty.setFat(0);
                biteEnty.setCarbohydrate(0);
                biteEnty.setProtein(0);
                biteEnty.setUnits("");
                biteEnty.setUnitList(null);
            }
        }

        RecipeSelectFootHelp recipeSelectFootHelp = new RecipeSelectFootHelp(biteEnty, foodDetailsBean.getQuantity(), null);

        List<BiteUnit> biteUnitList = (biteEnty != null) ? biteEnty.getUnitList() : null;
        BiteUnit biteUnit = null;
        if (biteUnitList != null) {
            // The loop has no break, so when several units match, the last one in the list is
            // used.
            for (BiteUnit biteUnit1 : biteUnitList) {
                // A combo saved from a day's meal keeps the gram and millilitre units as the day's records do, "g" and "ml"
                if (biteUnit1.getUnit().equals(foodDetailsBean.getUnit()) || ("g".equals(foodDetailsBean.getUnit()) && biteUnit1.getUnit_id() == -1) || ("ml".equals(foodDetailsBean.getUnit()) && biteUnit1.getUnit_id() == -2)) {
                    biteUnit = biteUnit1;
                }
            }
        }
        // When no unit matches, one is built from the item: its quantity, unit text and calories,
        // with unit_id 0 and both weights set to 100.
        if (biteUnit == null) {
            biteUnit = new BiteUnit();
            biteUnit.setAmount(foodDetailsBean.getQuantity());
            biteUnit.setUnit(foodDetailsBean.getUnit());
            biteUnit.setUnit_id(0);
            biteUnit.setEat_weight(100);
            biteUnit.setWeight(100);
            biteUnit.setCalory(foodDetailsBean.getCalory());
        }
        float carboon = 0;
        float fat = 0;
        float protein = 0;
        if (biteEnty != null) {
            // Custom foods (source 1) are multiplied by 100 here and other foods are not, before
            // both are divided by 100 below. A custom carbohydrate of 0.2 gives 20, and 20 / 100 ×
            // quantity 150 = 30; a local food's 20 gives the same 30.
            carboon = foodDetailsBean.getSource() == 1 ? biteEnty.getCarbohydrate() * 100 : biteEnty.getCarbohydrate();
            fat = foodDetailsBean.getSource() == 1 ? biteEnty.getFat() * 100 : biteEnty.getFat();
            protein = foodDetailsBean.getSource() == 1 ? biteEnty.getProtein() * 100 : biteEnty.getProtein();
        }
        carboon = DecimalFormatUtils.getOneFloat((carboon / 100) * foodDetailsBean.getQuantity() * 1f);
        fat = DecimalFormatUtils.getOneFloat((fat / 100) * foodDetailsBean.getQuantity() * 1f);
        protein = DecimalFormatUtils.getOneFloat((protein / 100) * foodDetailsBean.getQuantity() * 1f);

        recipeSelectFootHelp.setBiteUnit(biteUnit);
        recipeSelectFootHelp.setFat(fat);
        recipeSelectFootHelp.setCarboon(carboon);
        recipeSelectFootHelp.setProtein(protein);
        // The int cast drops any fraction of the calories, so 123.7 becomes 123.
        recipeSelectFootHelp.setKilo((int) foodDetailsBean.getCalory());
        recipeSelectFootHelp.setSelectNumber(foodDetailsBean.getQuantity());
        return recipeSelectFootHelp;
    }


    /**
     * A null entity is ignored. A new combo is stored with sync flag 0, and the entity itself is
     * posted under FOOD_COMBO_ADD_EVENT_ACTION.
     */
    public void addCombo(FoodComboEntity entity, HttpsEngine.HttpsCallback callback) {
        if (entity == null) {
            return;
        }
        entity.setSyncFlag(0);
        foodComboDB.createFoodCombo(entity);
        LiveDataBus.get().with("FOOD_COMBO_ADD_EVENT_ACTION").postValue(entity);
    }


    /**
     * Marks the combo with sync flag 2 through updateSyncFlag instead of a delete call, then posts
     * true under the update key.
     */
    public void deleteCombo(FoodComboEntity entity, HttpsEngine.HttpsCallback callback) {
        entity.setSyncFlag(2);
        foodComboDB.updateSyncFlag(entity);
        LiveDataBus.get().with("FOOD_COMBO_UPDATE_EVENT_ACTION").postValue(true);

    }


    /**
     * info must not be null; combos are filtered by both role id and account id.
     */
    public List<FoodComboEntity> getCombos(RoleInfo info) {
        return foodComboDB.getEntitiesByRole(info.getId(), info.getAccount_id());
    }

    /**
     * True when any stored combo with the same role and account has exactly the same name,
     * compared case-sensitively. A combo already saved under that name matches itself, and the
     * entity's name must not be null.
     */
    public Boolean isHasRepeatCombo(FoodComboEntity entity) {
        Boolean isHasRepeat = false;
        List<FoodComboEntity> entities = foodComboDB.getEntitiesByRole(entity.getRoleId(), entity.getAccountId());
        if (entities != null) {
            for (FoodComboEntity entity1 : entities) {
                if (entity.getName().equals(entity1.getName())) {
                    isHasRepeat = true;
                }
            }
        }
        return isHasRepeat;
    }


    /**
     * A null entity is ignored. An edit resets the sync flag to 0 before the update and posts true
     * under the same key that deletion uses.
     */
    public void updateCombo(FoodComboEntity entity, HttpsEngine.HttpsCallback callback) {
        if (entity == null) {
            return;
        }
        entity.setSyncFlag(0);
        foodComboDB.updateFoodComboEntity(entity);
        LiveDataBus.get().with("FOOD_COMBO_UPDATE_EVENT_ACTION").postValue(true);

    }

}

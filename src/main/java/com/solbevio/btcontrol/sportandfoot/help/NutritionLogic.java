/*
 * Static helpers for the diet-logging screens: they total carbohydrate, fat and protein over
 * logged food records and turn those totals into percentages, convert food/unit/quantity picks
 * into SubmitFoodEntity records, merge new records into ones already logged for the same meal
 * before passing them to FoodAndSportLogic, map the clock time to a meal type or index, and edit a
 * numeric EditText one key at a time. Both nutrition methods resolve each record through
 * getRecipeSelectFootHelp, which reads food data from CufSubmitDB when source is 1 and from
 * FoodLocalDB otherwise. The unit string written by getSubmitFootEntitys ("g", "ml" or a JSON
 * BiteUnit) is the same format that searchLoalSubmitBite parses back and that creatPutBaseData
 * compares. The class keeps no state of its own.
 */
package com.solbevio.btcontrol.sportandfoot.help;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 营养元素数据分析
 */

public class NutritionLogic {

    /**
     * 获取已选营养元素总值
     *
     * @param frlList  条目对象
     * @return 营养元素数据集合
     */
    public static List<Float> getNutritions(Context context, List<SubmitFoodEntity> frlList) {
        // Totals accumulate in float; a record that getRecipeSelectFootHelp cannot resolve adds
        // nothing, so an empty list yields three zeros.
        float carbohydrateTotal = 0;//    碳水值,总值
        float fatTotal = 0;//   脂肪总值
        float proteinTotal = 0;//  蛋白总值

        for (SubmitFoodEntity entity : frlList) {
            RecipeSelectFootHelp rsfh = getRecipeSelectFootHelp(context, entity);
            if (rsfh==null)continue;
            BiteUnit unit = rsfh.getBiteUnit();
            float number = rsfh.getSelectNumber();//数量
            // Nutrient values are scaled as per-100 figures: amount = value / 100 * number * unit
            // weight, e.g. carbohydrate 20 with number 2 and unit weight 50 gives 20 / 100 * 2 *
            // 50 = 20.
            carbohydrateTotal = carbohydrateTotal + rsfh.getBiteEnty().getCarbohydrate() / 100f * number * unit.getWeight();
            fatTotal = fatTotal + rsfh.getBiteEnty().getFat() / 100f * number * unit.getWeight();
            proteinTotal = proteinTotal + rsfh.getBiteEnty().getProtein() / 100f * number * unit.getWeight();
        }

        // The order is fixed: index 0 carbohydrate, 1 fat, 2 protein.
        List<Float> nutritionsChuList = new ArrayList<Float>();
        nutritionsChuList.add(carbohydrateTotal);
        nutritionsChuList.add(fatTotal);
        nutritionsChuList.add(proteinTotal);
        return nutritionsChuList;
    }

    /**
     * 获取SubmitFoodEntity对应的RecipeSelectFootHelp对象
     *
     * @param context
     * @param entity
     * @return
     */
    private static RecipeSelectFootHelp getRecipeSelectFootHelp(Context context, SubmitFoodEntity entity) {
        // A food id of 0 counts as no food and yields null, which both callers skip.
        if (entity.getFood_id()==0)return null;
        //搜索食物信息
        BiteEnty biteEnty;
        // Source 1 reads the food from CufSubmitDB; any other source reads it from FoodLocalDB.
        if (entity.getSource() == 1) {
            biteEnty = CufSubmitDB.getInstance(context).findCufFood(entity.getFood_id()).getBiteEnty();
        } else {
            biteEnty = FoodLocalDB.getInstance(context).findBiteEnty(entity.getFood_id());
        }
        if (biteEnty == null) return null;


        //       获取单位
        BiteUnit unit;
        // For source 1 the first entry of the food's unit list is used; otherwise the unit is
        // rebuilt from the record's stored unit string, quantity and calory.
        if (entity.getSource() == 1)
            unit = biteEnty.getUnitList().get(0);
        else
            unit = FoodAndSportUtilis.getSubUnit(entity.getUnit(), entity.getQuantity(), entity.getCalory());

        // The record's quantity becomes the select number used as the multiplier in the nutrient
        // sums.
        return new RecipeSelectFootHelp(biteEnty, entity.getQuantity(), unit);
    }

    /**
     * 获取已选营养元素占比
     *
     * @param context
     * @param frlList
     */
    public static List<String> getNutritionsPercentage(Context context, List<SubmitFoodEntity> frlList) {

        float carbohydrateTotal = 0;//    碳水值,总值
        float fatTotal = 0;//   脂肪总值
        float proteinTotal = 0;//  蛋白总值

        // The list is typed as SubmitFoodEntity, so casting each element back from PutBase cannot
        // fail.
        for (PutBase pb : frlList) {
            SubmitFoodEntity entity = (SubmitFoodEntity) pb;
            RecipeSelectFootHelp rsfh = getRecipeSelectFootHelp(context, entity);
            if (rsfh!=null){
                // Per-100 values are scaled by selected quantity and unit weight, as in getNutritions.
                BiteUnit unit = rsfh.getBiteUnit();
                float number = rsfh.getSelectNumber();
                carbohydrateTotal = carbohydrateTotal + rsfh.getBiteEnty().getCarbohydrate() / 100f * number * unit.getWeight();
                fatTotal = fatTotal + rsfh.getBiteEnty().getFat() / 100f * number * unit.getWeight();
                proteinTotal = proteinTotal + rsfh.getBiteEnty().getProtein() / 100f * number * unit.getWeight();
            }
        }

        float total = carbohydrateTotal + fatTotal + proteinTotal;
        // With no resolvable records, or only zero nutrients, the total is 0; returning three
        // formatted zeros here avoids a division by zero below.
        if (total==0){
            List<String> nutritionsChuList = new ArrayList<String>();
            nutritionsChuList.add(String.format("%.1f",0f));
            nutritionsChuList.add(String.format("%.1f",0f));
            nutritionsChuList.add(String.format("%.1f",0f));
            return nutritionsChuList;
        }
        float carbohydratePerTotal = carbohydrateTotal / (total) * 100f;//碳水占比
        float fatPerTotal = fatTotal / (total) * 100f;//脂肪总值占比
        float proteinPerTotal = proteinTotal / (total) * 100f;//蛋白总值占比

        // Float rounding can leave the three shares a little off 100; the gap is added to the
        // largest share so the shares sum to 100 before formatting, e.g. 50.000004, 30, 20 gives a
        // difference of -0.000004 applied to carbohydrate. Because each share is compared with the
        // maximum by ==, every share equal to the maximum receives the difference.
        float difference = 100f - (carbohydratePerTotal + fatPerTotal + proteinPerTotal);
        float maxValue = printMax(carbohydratePerTotal, fatPerTotal, proteinPerTotal);
        carbohydratePerTotal = maxValue == carbohydratePerTotal ? carbohydratePerTotal + difference : carbohydratePerTotal;
        fatPerTotal = maxValue == fatPerTotal ? fatPerTotal + difference : fatPerTotal;
        proteinPerTotal = maxValue == proteinPerTotal ? proteinPerTotal + difference : proteinPerTotal;

        List<String> nutritionsChuList = new ArrayList<String>();
        nutritionsChuList.add(String.format("%.1f", carbohydratePerTotal));
        nutritionsChuList.add(String.format("%.1f", fatPerTotal));
        nutritionsChuList.add(String.format("%.1f", proteinPerTotal));
        return nutritionsChuList;
    }

    /**
     * Returns the largest of the three values: the second line re-derives max(p1, p2) when it
     * beats p3, else takes p3, e.g. (2, 5, 3) gives 5 and (2, 5, 7) gives 7.
     */
    private static float printMax(float p1, float p2, float p3) {
        float maxValue = p1 > p2 ? p1 : p2;
        maxValue = maxValue > p3 ? p1 > p2 ? p1 : p2 : p3;
        return maxValue;
    }


    /**
     * help对象转提交对象集合
     *
     * @param context
     * @param currentDate
     * @param helpList
     * @return
     */
    public static List<SubmitFoodEntity> getSubmitFootEntitys(Context context, String currentDate, List<RecipeSelectFootHelp> helpList) {
        // Role info and the metabolism for currentDate are read once and stamped on every record
        // built in the loop.
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        List<SubmitFoodEntity> submentList = new ArrayList<>();
        int metabolism = CaloryHelper.calculMetabolism(context,roleInfo, currentDate);
        for (RecipeSelectFootHelp help : helpList) {
            BiteUnit unit = help.getBiteUnit();
            BiteEnty biteEnty = help.getBiteEnty();

            // Picks without a food or a unit are dropped, so the returned list can be shorter than
            // helpList.
            if (biteEnty != null && unit != null) {
                SubmitFoodEntity submEnt = new SubmitFoodEntity();
                submEnt.setAccount_id(roleInfo.getAccount_id());
                submEnt.setRole_id(roleInfo.getId());
                submEnt.setName(biteEnty.getName());
                submEnt.setQuantity(help.getSelectNumber());
                submEnt.setFood_id(biteEnty.submitId());
                submEnt.setDate(currentDate);
                submEnt.setUpload_time(TimeUtil.getCurDateAndTime());
                //计算热量
                submEnt.setCalory(Math.round((unit != null ? unit.getUnitKilo() : 0) * help.getSelectNumber()));
                submEnt.setFtype(help.getType());
                submEnt.setMetabolism(metabolism);

                // This source flag decides which database getRecipeSelectFootHelp later reads the
                // food from.
                submEnt.setSource(biteEnty.isCuf() ? 1 : 0);

                // Unit encoding: foods where isCuf is true keep their unit name, with "克" mapped
                // to "g" and "毫升" to "ml"; other foods store "g" for a missing unit or unit_id -1,
                // "ml" for unit_id -2, and the whole unit as JSON otherwise.
                String unitstr = "g";
                if (biteEnty.isCuf() && unit != null) {
                    unitstr = unit.getUnit();
                    if (unitstr.equals("克"))
                        unitstr = "g";
                    if (unitstr.equals("毫升"))
                        unitstr = "ml";
                } else {
                    if (unit != null && unit.getUnit_id() != -1) {
                        if (unit.getUnit_id() == -2) {
                            unitstr = "ml";
                        } else {
                            unitstr = JsonMapper.toJson(unit);
                        }

                    } else {
                        unitstr = "g";
                    }

                }
                LogUtil.i(IConfig.TAG, "unit:" + unitstr);
                submEnt.setUnit(unitstr);
                // The BiteUnit object is kept on the record next to its string form.
                submEnt.setBiteUnit(unit);

                submentList.add(submEnt);

            }
        }
        return submentList;
    }

    /**
     * 当前时间得出对应的餐
     *
     * @return
     */
    public static String getAddFoodType() {
        // Windows are tested in order and the first match wins, so a time shared by two windows,
        // such as 14:00, goes to the earlier meal; any time matching no window, including late
        // night and before 5:00, falls to DINNERSNACK.
        if (TimeUtil.belongCalendar("5:00", "9:59")) {//早餐
            return SubmitFoodEntity.Type.BREAKFAST.getName();
        } else if (TimeUtil.belongCalendar("10:00", "10:59")) {//早加
            return SubmitFoodEntity.Type.BREKSNACK.getName();
        } else if (TimeUtil.belongCalendar("11:00", "14:00")) {//午餐
            return SubmitFoodEntity.Type.LUNCH.getName();
        } else if (TimeUtil.belongCalendar("14:00", "16:30")) {//午加
            return SubmitFoodEntity.Type.LUNCHSNACKS.getName();
        } else if (TimeUtil.belongCalendar("16:30", "21:00")) {//晚餐
            return SubmitFoodEntity.Type.DINNER.getName();
        } else {
            return SubmitFoodEntity.Type.DINNERSNACK.getName();
        }
    }

    /**
     * Maps a meal code to its localized label by comparing it with AddBiteActivity.canStr entries
     * 0, 1, 2, 3 and 5; any other value, including entry 4, gets sportExtraMeal_2.
     */
    public static String getStr(Context context, String str) {
        if (str.equals(AddBiteActivity.canStr[0]))
            return context.getString(R.string.sportBreakfast);
        else if (str.equals(AddBiteActivity.canStr[1]))
            return context.getString(R.string.sportLunch);
        else if (str.equals(AddBiteActivity.canStr[2]))
            return context.getString(R.string.sportSupper);
        else if (str.equals(AddBiteActivity.canStr[3]))
            return context.getString(R.string.sportExtraMeal);
        else if (str.equals(AddBiteActivity.canStr[5]))
            return context.getString(R.string.sportExtraMeal_1);
        else
            return context.getString(R.string.sportExtraMeal_2);
    }


    /**
     * 构建对应的单位信息
     *
     * @param biteEnty
     * @return
     */
    public static SelectFootHelp searchLoalSubmitBite(Context context, BiteEnty biteEnty) {
        // The default unit is the last entry of the food's unit list, or null when the list is
        // empty or missing.
        SelectFootHelp bh = new SelectFootHelp();
        // Looks for a record of this food already logged under the current role; if found, its
        // unit and quantity are restored below.
        SubmitFoodEntity entity = FoodDB.getInstance(context).searchFood(Account.getInstance(context).getRoleInfo().getId(), biteEnty.getId());
        List<BiteUnit> unitList = biteEnty.getUnitList();
        BiteUnit unit = null;
        if (unitList != null && unitList.size() > 0)
            unit = unitList.get(unitList.size() - 1);

        // The restore needs both the logged record and the food in FoodLocalDB; otherwise the
        // passed food is shown with its default unit and quantity.
        if (entity != null) {//如果有记录
            FoodLocalDB localDB = FoodLocalDB.getInstance(context);
            BiteEnty biteEnty1 = localDB.findBiteEnty(entity.getFood_id());
            if (biteEnty1 != null) {
                String unitStr = entity.getUnit();
                Log.i("-----------------", "unitStr = " + unitStr);
                if (biteEnty1.getUnitList() != null) {
                    for (int i = 0; i < biteEnty1.getUnitList().size(); i++) {
                        BiteUnit unit1 = biteEnty1.getUnitList().get(i);
                        // Decodes the stored unit string: "g" matches unit_id -1, "ml" matches
                        // unit_id -2, and anything else is parsed as a JSON BiteUnit and matched
                        // on both unit_id and unit name. With no match the default unit stays.
                        if (unitStr.equals("g")) {
                            if (unit1.getUnit_id() == -1) {
                                unit = unit1;
                                break;
                            }
                        } else if (unitStr.equals("ml")) {
                            if (unit1.getUnit_id() == -2) {
                                unit = unit1;
                                break;
                            }
                        } else {
                            BiteUnit unit_temp = JsonMapper.fromJson(unitStr, BiteUnit.class);
                            if (unit_temp != null && unit1.getUnit_id() == unit_temp.getUnit_id() && unit1.getUnit().equals(unit_temp.getUnit())) {
                                unit = unit1;
                                break;
                            }
                        }
                    }
                }
                bh.setBiteEnty(biteEnty1);
                bh.setBiteUnit(unit);
                // The logged quantity becomes the preselected amount.
                bh.setSelectNumber(entity.getQuantity());
            } else {
                bh.setBiteEnty(biteEnty);
                bh.setBiteUnit(unit);
                // Default amount is 100 when the unit is missing or has unit_id -1 or -2; for any
                // other unit it is the amount of the first entry in the unit list, not of the
                // chosen unit.
                float selectNumber = 100;
                if (unit != null && unit.getUnit_id() != -1 && unit.getUnit_id() != -2) {
                    selectNumber = biteEnty.getUnitList().get(0).getAmount();
                }
                bh.setSelectNumber(selectNumber);
            }
        } else {
            bh.setBiteEnty(biteEnty);
            bh.setBiteUnit(unit);
            float selectNumber = 100;
            if (unit != null && unit.getUnit_id() != -1 && unit.getUnit_id() != -2) {
                selectNumber = biteEnty.getUnitList().get(0).getAmount();
            }
            bh.setSelectNumber(selectNumber);
        }


        return bh;
    }


    /**
     * 转换类型
     *
     * @param list
     * @return
     */
    public static List<SubmitFoodEntity> toChangeSubmitEntity(List<PutBase> list) {
        // Casts each element; an element that is not a SubmitFoodEntity throws ClassCastException.
        List<SubmitFoodEntity> objList = new ArrayList<>();
        for (PutBase pb : list) {
            objList.add((SubmitFoodEntity) pb);
        }
        return objList;
    }

    /**
     * 根据对应的餐的类型寻找对应的餐的所有数据
     *  @param type
     * @param deal
     */
    public static List<PutBase> getPutBaseData(String type, ExerciseDietEntity deal) {
        // Never returns null: a null deal or food list gives an empty list.
        List<PutBase> pbList = new ArrayList<>();
        if (deal != null && deal.getFoods() != null) {
            for (SubmitFoodEntity sfe : deal.getFoods()) {
                if (sfe.getFtype().equals(type)) {
                    pbList.add(sfe);
                }
            }
        }
        return pbList;
    }


    /**
     * Merges new records into existing ones of the same meal, so re-adding a food with the same
     * unit updates that entry instead of adding a second one, then saves through logic.upFoodData,
     * clears the combo tag and announces the date.
     */
    public static void creatPutBaseData(Context context, List<SubmitFoodEntity> smList, FoodAndSportLogic logic, ExerciseDietEntity deal) {
        if (smList == null || smList.size() == 0)
            return;
        // The meal type is taken from the first record only, so only existing foods of that meal
        // are candidates for merging.
        List<PutBase> pbList = getPutBaseData(smList.get(0).getFtype(), deal);
        String date = null;
        if (pbList != null) {
            for (int i = 0; i < smList.size(); i++) {
                SubmitFoodEntity se = smList.get(i);
                date = se.getDate();
                for (int j = 0; j < pbList.size(); j++) {
                    SubmitFoodEntity se_tep = (SubmitFoodEntity) pbList.get(j);
                    // Records match on food id and unit string, e.g. a new 50 against a logged 100
                    // of the same food and unit becomes quantity 150 with both calories summed.
                    if (se_tep.getFood_id() == se.getFood_id() && se_tep.getUnit().equals(se.getUnit())) {
                        se.setQuantity(se.getQuantity() + se_tep.getQuantity());
                        se.setCalory(se.getCalory() + se_tep.getCalory());
                        // Copying the stored ids makes the saved record refer to the existing
                        // entry.
                        se.set_id(se_tep.get_id());
                        se.setId(se_tep.getId());
                        se.setMid(se_tep.getMid());
                    }
                }
            }
        }

        logic.upFoodData(smList);
        Account.getInstance(context).setComboTag(false);
        // The date comes from the last new record and is posted on the
        // "DIE_DATE_CHANGE_EVENT_ACTION" channel only when it is non-empty.
        if (!TextUtils.isEmpty(date)) {
            LiveDataBus.get().with("DIE_DATE_CHANGE_EVENT_ACTION").postValue(date);
        }
    }

    /**
     * 删除一个数字
     */
    public static float deleteEditeTxt(EditText editText) {
        // Moves the cursor to the end and removes one character there, then parses what is left,
        // e.g. "12.5" becomes "12." and returns 12.0; an emptied field returns 0.
        String numone = editText.getText().toString().trim();
        if (numone.length() > 0) {
            editText.setSelection(numone.length());
            LogUtil.i("OKOK", "num:" + numone);
            int index = editText.getSelectionEnd();
            LogUtil.i("OKOK", "index:" + index);
            Editable edit = editText.getText();
            if (index > 0)
                edit.delete(index - 1, index);
        }
        String context = !TextUtils.isEmpty(editText.getText().toString()) ? editText.getText().toString() : "0";
        return Float.parseFloat(context);
    }


    /**
     * 插入一个字符
     */
    public static float insertEditeTxt(Context context,EditText editText, String insertDatanum, float weightnum) {
        // The new character is always appended at the end, since the cursor is moved there first.
        editText.setSelection(editText.getText().toString().length());
        LogUtil.i("OKOK", "insertDatanum:" + insertDatanum);
        int insertDataindex = editText.getSelectionEnd();
        LogUtil.i("OKOK", "insertDataindex:" + insertDataindex);
        Editable edit = editText.getText();

        // Each rejected key shows a short toast and returns weightnum unchanged, leaving the field
        // as it was; a leading "." is the first such case.
        if (TextUtils.isEmpty(edit.toString()) && insertDatanum.equals(".")) {
            Toast.makeText(context, "输入有误", Toast.LENGTH_SHORT).show();
            return weightnum;
        }

        // The checks below judge the text as it is before this key is added.
        String resultDate = editText.getText().toString();

        //判断是否已经有了.点
        if (resultDate.contains(".") && insertDatanum.equals(".")) {//解决重复加点的问题
            Toast.makeText(context, "输入有误", Toast.LENGTH_SHORT).show();
            return weightnum;
        }

        if (!TextUtils.isEmpty(resultDate)) {
            //判断正确性（小数位多于一位，或当前数值大于最大限制值）
            float resultFrontDate = Float.parseFloat(resultDate);
            LogUtil.i("OKOK", "resultFrontDate:" + resultFrontDate);
            // Counts decimal digits the field would hold after insertion, e.g. "12." plus "5"
            // gives "12.5": 4 - 2 - 1 = 1 and passes, while "12.5" plus "3" gives 2 and fails.
            String resultAfterDate = resultDate + insertDatanum;
            // Counts decimal digits the field would hold, allowing at most one.
            if (resultAfterDate.contains(".") && resultAfterDate.length() - resultAfterDate.indexOf(".") - 1 > 1) {
                Toast.makeText(context, "输入有误", Toast.LENGTH_SHORT).show();
                return weightnum;
            }

            // The 1000 limit is tested on the value before insertion, so only a field already
            // above 1000, such as 1001, refuses further keys.
            if (resultFrontDate > 1000) {
                Toast.makeText(context, "输入有误", Toast.LENGTH_SHORT).show();
                return weightnum;
            }
        }

        //相应的插入点中的数字
        edit.insert(insertDataindex, insertDatanum);
        String data = editText.getText().toString();
        // The returned weight is the parsed field after insertion, or 0 if it is empty.
        weightnum = !TextUtils.isEmpty(data) ? Float.parseFloat(data) : 0;
        return weightnum;
    }

    /**
     * 获取当前饮食时间分段标识  5-10 派 0   10-11 派 5     11-14 点   派 1     14-16.30 派 6    16.30-21 派 2
     */
    public static int getFoodTypeTimeDuration() {
        // Current time as minutes since midnight, e.g. 16:45 gives 16 * 60 + 45 = 1005, which
        // lands in the 990 to 1259 range and returns 2.
        int nowHour = Integer.parseInt(TimeUtil.getCurDate("HH")) * 60 + Integer.parseInt(TimeUtil.getCurDate("mm"));
        // Codes are 0, 5, 1, 6 and 2 for the ranges in order, and 3 for any time before 5:00 or
        // from 21:00.
        if (nowHour >= 5 * 60 && nowHour < 10 * 60) {//5-10
            return 0;
        } else if (nowHour >= 10 * 60 && nowHour < 11 * 60) {//10-11
            return 5;
        } else if (nowHour >= 11 * 60 && nowHour < 14 * 60) {//11-14
            return 1;
        } else if (nowHour >= 14 * 60 && nowHour < 16 * 60 + 30) {//14-16.30
            return 6;
        } else if (nowHour >= 16 * 60 + 30 && nowHour < 21 * 60) {// 16.30-21
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * 获取当前饮食时间分段标识   5-11 点 派 0   11-16 点   派 1      其余 派 2
     */
    public static int getFoodTypeTimeDuration2() {
        // Coarser split: 300 to 659 minutes gives 0, 660 to 959 gives 1, and every other time
        // gives 2, e.g. 4:30 gives 270 and returns 2.
        int nowHour = Integer.parseInt(TimeUtil.getCurDate("HH")) * 60 + Integer.parseInt(TimeUtil.getCurDate("mm"));
        if (nowHour >= 5 * 60 && nowHour < 11 * 60) {//5-11
            return 0;
        } else if (nowHour >= 11 * 60 && nowHour < 16 * 60) {//11-16
            return 1;
        } else {
            return 2;
        }
    }
}

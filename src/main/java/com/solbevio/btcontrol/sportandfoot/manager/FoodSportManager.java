/*
 * Static helpers for the food and exercise screens. They convert calories and step totals into
 * step counts and kilometres using a stride derived from the role's height, and they classify meal
 * and macronutrient intake against a calorie budget into 0/1/2 states that are mapped to localized
 * tips. They also build the calorie-budget title and message from the current plan and the stored
 * budget, and page through exercise records kept in four SQLite tables. The class keeps no state;
 * role info, current and previous plan, nutrient standard and budget JSON all come from the
 * Account singleton, and strings come from the application context. Some results are chained:
 * getThreeFoodState produces the array that getThreeFoodRecodeJyStr turns into text,
 * getThreeNurIndexs feeds getThreeNurTipsStr, and getAllSportData is paged by passing back the
 * time of the last record already shown.
 */
package com.solbevio.btcontrol.sportandfoot.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.recipes.DataEngin;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.bean.SportBean;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.DB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.HortBudgetBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ThreeNrStandard;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.Lock;

public class FoodSportManager {

    private static final String TAG = "FoodSportManager";

    /**
     * Activity codes shared with the SQL in getAllSportData: 0 to 2 are values stored in the
     * tracking table's act_type column, while 3, 4 and 5 are written as literal act_type values
     * for step, manual sport and rope rows, and -1 selects the union of all four tables.
     */
    public static final int SportAct_Type_All = -1;
    public static final int SportAct_Type_Walking = 0;
    public static final int SportAct_Type_Running = 1;
    public static final int SportAct_Type_Cycling = 2;
    public static final int SportAct_Type_StepCount = 3;
    public static final int SportAct_Type_Other = 4;
    public static final int SportAct_Type_Jump_Prop = 5;

    /**
     * Turns a calorie amount into a "steps + kilometres" label. The kilometre figure is calory /
     * 63.75, and the stride per step is the role height times 0.415 or 0.413 (chosen by the sex
     * literal) divided by 100 and then by 1000. Steps are kilometres divided by stride, truncated
     * to int. Example: 637.5 with height 170 on the 0.415 branch gives 10 km and a stride of
     * 0.0007055, so about 14 174 steps; the kilometre part is formatted by
     * DecimalFormatUtils.getOne.
     */
    public static String getBuNumStr(float calory) {
        Context context = CSApplication.getContext();
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        float hot_walk = 63.75f;
        float exercise_hot = (calory / hot_walk);

        double stridenth = 0;
        double height = 0;
        if (roleInfo != null) {
            // An empty sex value falls back to the same literal that selects the 0.415 factor, so
            // roles without a sex use that stride.
            String sex = TextUtils.isEmpty(roleInfo.getSex()) ? "\u7537" : roleInfo.getSex();
            if (sex.equals("\u7537")) {
                height = roleInfo.getHeight();
                height *= 0.415;
                height = height / 100 / 1000;
                stridenth = height;
            } else {
                height = roleInfo.getHeight();
                height *= 0.413;
                height = height / 100 / 1000;
                stridenth = height;
            }
        } else {
            // default stride length (km) when no role is set
            stridenth = 0.0007262499999999999;
        }
        // A height of 0 makes the stride 0. A nonzero float divided by 0 is infinite and the int
        // cast saturates at Integer.MAX_VALUE, while 0 calories over a 0 stride is NaN and casts
        // to 0.
        int step = (int) (exercise_hot / stridenth);
        // Math.abs keeps the label positive when a negative calorie difference is passed in; the
        // kilometre part is made absolute the same way.
        int strideNum = Math.abs(step);
        return String.valueOf(strideNum) + context.getString(R.string.food_steps) + DecimalFormatUtils.getOne(Math.abs(exercise_hot)) + context.getString(R.string.food_kilometre);
    }

    /**
     * Same stride and step computation as getBuNumStr, but it uses the caller's context and
     * returns only the step count with the step_view suffix. A null context yields an empty string
     * before the account is read.
     */
    public static String getBuNumStrV2(Context context, float calory) {
        if (context == null) return "";
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        float hot_walk = 63.75f;
        float exercise_hot = (calory / hot_walk);

        double stridenth = 0;
        double height = 0;
        if (roleInfo != null) {
            String sex = TextUtils.isEmpty(roleInfo.getSex()) ? "\u7537" : roleInfo.getSex();
            if (sex.equals("\u7537")) {
                height = roleInfo.getHeight();
                height *= 0.415;
                height = height / 100 / 1000;
                stridenth = height;
            } else {
                height = roleInfo.getHeight();
                height *= 0.413;
                height = height / 100 / 1000;
                stridenth = height;
            }
        } else {
            // default stride length (km) when no role is set
            stridenth = 0.0007262499999999999;
        }
        int step = (int) (exercise_hot / stridenth);
        int strideNum = Math.abs(step);
        return String.valueOf(strideNum) + context.getString(R.string.step_view);
    }

    /**
     * 根据所有步数，获取距离
     *
     * @param stepSum
     * @return
     */
    public static float getAllDistanceByAllStep(float stepSum) {
        // Multiplies a step total by the same height-based stride used by getBuNumStr. Example: 10
        // 000 steps at height 170 on the 0.415 branch give 10 000 × 0.0007055 ≈ 7.06, and with no
        // role the fallback stride gives 7.2625.
        RoleInfo roleInfo = Account.getInstance(CSApplication.getContext()).getRoleInfo();
        double stridenth = 0;
        double height = 0;
        if (roleInfo != null) {
            String sex = TextUtils.isEmpty(roleInfo.getSex()) ? "\u7537" : roleInfo.getSex();
            if (sex.equals("\u7537")) {
                height = roleInfo.getHeight();
                height *= 0.415;
                height = height / 100 / 1000;
                stridenth = height;
            } else {
                height = roleInfo.getHeight();
                height *= 0.413;
                height = height / 100 / 1000;
                stridenth = height;
            }
        } else {
            // default stride length (km) when no role is set
            stridenth = 0.0007262499999999999;
        }

        return (float) (stepSum * stridenth);
    }

    /**
     * 获取当前的代谢类型
     *
     * @return
     */
    public static String nurSlandStr() {
        // Maps the stored nutrient standard's parseType to a label: 0, 1 and 2 each have their own
        // string and any other value gets the automatic text. With no stored standard the result
        // is an empty string.
        Context context = CSApplication.getContext();
        ThreeNrStandard threeNrStandard = Account.getInstance(context).getThreeNrStandard();
        if (threeNrStandard != null) {
            if (threeNrStandard.parseType() == 0) {
                return context.getString(R.string.nr_normal);
            } else if (threeNrStandard.parseType() == 1) {
                return context.getString(R.string.nr_subtract);
            } else if (threeNrStandard.parseType() == 2) {
                return context.getString(R.string.nr_increase);
            } else {
                return context.getString(R.string.water_auto_txt);
            }
        }
        return "";
    }

    /**
     * 综合判断一下，去那种三大营养成分计划
     */
    public static void initNurJh() {
        // Acts only while no nutrient standard is stored. If the "already set" flag is still
        // false, it stores standard 1 for an unfinished loss-weight plan and standard 0 for any
        // other plan or for no plan.
        ThreeNrStandard threeNrStandard = Account.getInstance(CSApplication.getContext()).getThreeNrStandard();
        if (threeNrStandard == null) {
            if (!Account.getInstance(CSApplication.getContexts()).getThreeNrStandardSetState()) {
                PlanBean planBean = Account.getInstance(CSApplication.getContext()).getCurPlan();
                //如果当前计划未失效，在判断当前是减肥，还是增肥。如果是减肥就设置为减少。其它的均为普通
                if (planBean != null && !DataManager.planIsFinished(planBean)) {
                    if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                        threeNrStandard = new ThreeNrStandard(1);
                        Account.getInstance(CSApplication.getContext()).setThreeNrStandard(threeNrStandard);
                    } else {
                        threeNrStandard = new ThreeNrStandard(0);
                        Account.getInstance(CSApplication.getContext()).setThreeNrStandard(threeNrStandard);
                    }
                } else {
                    threeNrStandard = new ThreeNrStandard(0);
                    Account.getInstance(CSApplication.getContext()).setThreeNrStandard(threeNrStandard);
                }
            }
            // The flag is set inside the null branch whether or not anything was stored above, so
            // once it is true later calls store nothing even if the standard is still absent.
            Account.getInstance(CSApplication.getContexts()).setThreeNrStandardSetState(true);
        }
    }

    /**
     * 获取指定月的数据
     *
     * @param year
     * @param month
     * @return
     */
    public static HashMap<String, ExerciseDietEntity> getCurMonthFoods(int year, int month) {
        // Builds one entry per day of the month, keyed "year-month-dd". The day is zero-padded but
        // the month is not, so month 3, day 5 produces a key ending in "-3-05". Each value is
        // whatever FoodAndSportLogic returns for that key with the false flag, put into the map as
        // returned.
        int day = TimeUtil.dayByMonth(year, month);
        HashMap<String, ExerciseDietEntity> map = new HashMap<String, ExerciseDietEntity>();
        FoodAndSportLogic foodAndSportLogic = new FoodAndSportLogic(CSApplication.getContexts());
        for (int i = 0; i < day; i++) {
            int indexDay = i + 1;
            String key = year + "-" + month + "-" + (indexDay < 10 ? ("0" + indexDay) : indexDay);
            ExerciseDietEntity exerciseDietEntity = foodAndSportLogic.getExerciseDietEntityByDate(key, false);
            map.put(key, exerciseDietEntity);
        }
        return map;
    }

    /**
     * 获取三餐的记录信息
     *
     * @param twoCalories
     * @param sportCalories
     * @param suggestedHot
     * @param hasRecoder
     * @return
     */
    public static String getThreeFoodRecodeStr(float twoCalories, float sportCalories, float suggestedHot, boolean hasRecoder) {
        // Chooses a summary tip for the day and formats twoCalories and sportCalories into it with
        // DecimalFormatUtils.getZero. Without a record the fixed tips4 string is returned.
        // Otherwise chartData = twoCalories − suggestedHot. An unfinished loss-weight plan only
        // distinguishes positive from not positive; other cases split positive, exactly zero and
        // negative. Example: 1800 against 2000 suggested gives −200, which selects tips9 on a loss
        // plan and tips7 otherwise.
        Context context = CSApplication.getContexts();
        PlanBean planBean = Account.getInstance(context).getCurPlan();
        if (hasRecoder) {
            float chartData = twoCalories - suggestedHot;
            if (planBean != null && !DataManager.planIsFinished(planBean) && DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                if (chartData > 0) {
                    return context.getString(R.string.food_pre_car_tips8, DecimalFormatUtils.getZero(twoCalories), DecimalFormatUtils.getZero(sportCalories));
                } else {
                    return context.getString(R.string.food_pre_car_tips9, DecimalFormatUtils.getZero(twoCalories), DecimalFormatUtils.getZero(sportCalories));
                }
            } else {
                if (chartData > 0) {
                    return context.getString(R.string.food_pre_car_tips5, DecimalFormatUtils.getZero(twoCalories), DecimalFormatUtils.getZero(sportCalories));
                } else if (chartData == 0) {
                    return context.getString(R.string.food_pre_car_tips9_1, DecimalFormatUtils.getZero(twoCalories), DecimalFormatUtils.getZero(sportCalories));
                } else {
                    return context.getString(R.string.food_pre_car_tips7, DecimalFormatUtils.getZero(twoCalories), DecimalFormatUtils.getZero(sportCalories));
                }
            }
        } else {
            return context.getString(R.string.food_pre_car_tips4);
        }
    }

    /**
     * 获取三餐的标准状态
     *
     * @param hort
     * @param i
     * @param p
     * @return
     */
    public static float[] getThreeFoodsState(float hort, int i, boolean p) {
        // Splits a daily total into 13 equal units and returns [low, high] as units × 0.9 and
        // units × 1.1 for one slot. With p true, slots 0 to 4 take 3, 1, 4, 1 and 3 units and any
        // other index takes 1 (3+1+4+1+3+1 = 13). With p false, slot 1 takes 5 units and every
        // other index takes 4 (4+5+4 = 13). Example: hort 1300, p false, i 0 gives 100 per unit
        // and a band of 360 to 440.
        hort = hort / (float) 13;
        float hort_0 = hort * 0.9f;
        float hort_1 = hort * 1.1f;
        float[] result = new float[2];
        if (p) {
            if (i == 0) {
                hort_0 *= 3;
                hort_1 *= 3;
                result[0] = hort_0;
                result[1] = hort_1;
            } else if (i == 1) {
                result[0] = hort_0;
                result[1] = hort_1;
            } else if (i == 2) {
                hort_0 *= 4;
                hort_1 *= 4;
                result[0] = hort_0;
                result[1] = hort_1;
            } else if (i == 3) {
                result[0] = hort_0;
                result[1] = hort_1;
            } else if (i == 4) {
                hort_0 *= 3;
                hort_1 *= 3;
                result[0] = hort_0;
                result[1] = hort_1;
            } else {
                result[0] = hort_0;
                result[1] = hort_1;
            }
        } else {
            if (i == 0) {
                hort_0 *= 4;
                hort_1 *= 4;
                result[0] = hort_0;
                result[1] = hort_1;
            } else if (i == 1) {
                hort_0 *= 5;
                hort_1 *= 5;
                result[0] = hort_0;
                result[1] = hort_1;
            } else {
                hort_0 *= 4;
                hort_1 *= 4;
                result[0] = hort_0;
                result[1] = hort_1;
            }
        }
        return result;
    }

    /**
     * Returns the largest of the three values using two pairwise comparisons.
     */
    private static float printMax(float b, float l, float d) {
        float max = b > l ? b : l;
        max = max > d ? max : d;
        return max;
    }

    /**
     * 获取三餐的标准状态
     *
     * @param b    早饭达成
     * @param l    午饭达成
     * @param d    晚饭达成
     * @param hort 总建议
     * @return
     */
    public static int[] getThreeFoodState(float b, float l, float d, float hort) {
        //划分方案 4：5：4
        float[] hort1 = getThreeFoodsState(hort, 0, false);
        // Each meal gets a state: 0 below its band, 1 inside it with both ends inclusive, 2 above
        // it. The bands come from getThreeFoodsState in the 4:5:4 mode. Example with hort 1300:
        // the lunch band is 450 to 550, so l = 600 gives 2 and l = 450 gives 1.
        float[] hort2 = getThreeFoodsState(hort, 1, false);
        float[] hort3 = getThreeFoodsState(hort, 2, false);

        float[] hort1_s = {hort1[0], hort1[1]};
        float[] hort2_s = {hort2[0], hort2[1]};
        float[] hort3_s = {hort3[0], hort3[1]};

        int b_state;
        int l_state;
        int d_state;

        if (b < hort1_s[0]) {
            b_state = 0;
        } else if (b >= hort1_s[0] && b <= hort1_s[1]) {
            b_state = 1;
        } else {
            b_state = 2;
        }

        if (l < hort2_s[0]) {
            l_state = 0;
        } else if (l >= hort2_s[0] && l <= hort2_s[1]) {
            l_state = 1;
        } else {
            l_state = 2;
        }

        if (d < hort3_s[0]) {
            d_state = 0;
        } else if (d >= hort3_s[0] && d <= hort3_s[1]) {
            d_state = 1;
        } else {
            d_state = 2;
        }
        return new int[]{b_state, l_state, d_state};
    }

    /**
     * Keeps one significant digit for values whose text starts with "0" and rounds everything else
     * to one decimal. Example: for 0.0345 the first non-zero digit is at index 3, so "0.03" is
     * parsed back, while 12.34 gives round(123.4) / 10 = 12.3. A value of 0 has no non-zero digit,
     * so keepSize stays −1 and 0.0 is returned. Negative values start with "-" and take the
     * rounding branch.
     */
    public static float keepOne(float f) {
        // Concatenation uses Float.toString, which switches to notation like "1.0E-4" below 10^-3.
        // Such text does not start with "0", so it takes the rounding branch and yields 0.0.
        String num = f + "";
        if (num.startsWith("0")) {
            char[] numChar = num.toCharArray();
            int keepSize = -1;
            for (int i = 0; i < numChar.length; i++) {
                if (numChar[i] != '.') {
                    if (numChar[i] != '0') {
                        // substring(0, i + 1).length() equals i + 1, the length up to and
                        // including the first non-zero digit.
                        keepSize = num.substring(0, i + 1).length();
                        break;
                    }
                }
            }
            if (keepSize != -1) {
                num = num.substring(0, keepSize);
            }
            return Float.valueOf(num);
        } else {
            return (Math.round(f * 10) / 10f) * 1.0f;
        }
    }

    /**
     * 判断饮食状态
     *
     * @return
     */
    public static String getThreeFoodRecodeJyStr(int[] states, float b, float l, float d) {
        // Builds feedback text from the three meal states, treating a meal whose amount is exactly
        // zero as unrecorded (−1). A null array, or one shorter than three, gives an empty string.
        Context context = CSApplication.getContexts();
        if (states != null && states.length >= 3) {
            // These writes go into the caller's array, so after the call the caller sees −1 for
            // every meal with a zero amount.
            if (b == 0) {
                states[0] = -1;
            }
            if (l == 0) {
                states[1] = -1;
            }
            if (d == 0) {
                states[2] = -1;
            }
            StringBuilder builder = new StringBuilder();
            // If all three meals are in range, one combined tip is returned. Otherwise one random
            // tip per meal is appended in groups: over (2) first, then under (0), then within (1),
            // then unrecorded (−1). Within each group breakfast comes before lunch before dinner.
            if (states[0] == 1 && states[1] == 1 && states[2] == 1) {
                builder.append(context.getString(R.string.food_pre_car_tips12));
            } else {
                if (states[0] == 2) {
                    builder.append(getMarksStr(0, states[0]));
                }
                if (states[1] == 2) {
                    builder.append(getMarksStr(1, states[1]));
                }
                if (states[2] == 2) {
                    builder.append(getMarksStr(2, states[2]));
                }
                if (states[0] == 0) {
                    builder.append(getMarksStr(0, states[0]));
                }
                if (states[1] == 0) {
                    builder.append(getMarksStr(1, states[1]));
                }
                if (states[2] == 0) {
                    builder.append(getMarksStr(2, states[2]));
                }
                if (states[0] == 1) {
                    builder.append(getMarksStr(0, states[0]));
                }
                if (states[1] == 1) {
                    builder.append(getMarksStr(1, states[1]));
                }
                if (states[2] == 1) {
                    builder.append(getMarksStr(2, states[2]));
                }
                if (states[0] == -1) {
                    builder.append(getMarksStr(0, states[0]));
                }
                if (states[1] == -1) {
                    builder.append(getMarksStr(1, states[1]));
                }
                if (states[2] == -1) {
                    builder.append(getMarksStr(2, states[2]));
                }
            }
            return builder.toString();
        }
        return "";
    }

    private static String getMarksStr(int i, int state) {
        // Collects candidate tips for meal index i (0, 1 or 2) and a state of −1, 0 or 1; any
        // other state is handled like "over". A meal index outside 0 to 2 leaves the list empty.
        Context context = CSApplication.getContexts();
        List<String> list = new ArrayList<>();
        switch (i) {
            case 0:
                if (state == -1) {
                    list.add(context.getString(R.string.food_pre_car_tips13));
                    list.add(context.getString(R.string.food_pre_car_tips14));
                    list.add(context.getString(R.string.food_pre_car_tips15));
                } else if (state == 0) {
                    list.add(context.getString(R.string.food_pre_car_tips16));
                    list.add(context.getString(R.string.food_pre_car_tips17));
                } else if (state == 1) {
                    list.add(context.getString(R.string.food_pre_car_tips18));
                } else {
                    list.add(context.getString(R.string.food_pre_car_tips19));
                    list.add(context.getString(R.string.food_pre_car_tips20));
                }
                break;
            case 1:
                if (state == -1) {
                    list.add(context.getString(R.string.food_pre_car_tips21));
                    list.add(context.getString(R.string.food_pre_car_tips22));
                    list.add(context.getString(R.string.food_pre_car_tips23));
                } else if (state == 0) {
                    list.add(context.getString(R.string.food_pre_car_tips24));
                    list.add(context.getString(R.string.food_pre_car_tips25));
                } else if (state == 1) {
                    list.add(context.getString(R.string.food_pre_car_tips26));
                } else {
                    list.add(context.getString(R.string.food_pre_car_tips27));
                    list.add(context.getString(R.string.food_pre_car_tips28));
                }
                break;
            case 2:
                if (state == -1) {
                    list.add(context.getString(R.string.food_pre_car_tips29));
                    list.add(context.getString(R.string.food_pre_car_tips30));
                    list.add(context.getString(R.string.food_pre_car_tips31));
                } else if (state == 0) {
                    list.add(context.getString(R.string.food_pre_car_tips32));
                    list.add(context.getString(R.string.food_pre_car_tips33));
                } else if (state == 1) {
                    list.add(context.getString(R.string.food_pre_car_tips34));
                } else {
                    list.add(context.getString(R.string.food_pre_car_tips35));
                    list.add(context.getString(R.string.food_pre_car_tips36));
                    list.add(context.getString(R.string.food_pre_car_tips37));
                    list.add(context.getString(R.string.food_pre_car_tips38));
                }
                break;
        }
        if (list.size() > 0) {
            // A fresh Random picks uniformly among the candidates, so repeated calls can return
            // different text. The size check keeps nextInt from receiving 0, which throws.
            return list.get(new Random().nextInt(list.size()));
        } else
            return "";
    }

    /**
     * @param calories   卡路里
     * @param isSuggest  满足标准
     * @return
     */
    public static String getMetabolismTipsStr(float calories,  boolean isSuggest) {
        // Picks a tip by comparing calories with index 1 of the metabolism range that
        // WeighDataParser computes from the role's latest weight record. Sex, age and height are
        // resolved from the role and the record, and weight comes from the record. Without a
        // weight record the result is an empty string.
        Context context = CSApplication.getContexts();

        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        WeightEntity w = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo);
        if (w != null) {
            float standardMinValue = WeighDataParser.getNewMetabolismStandardRange(WeighDataParser.getCalSex(roleInfo, w),
                    WeighDataParser.getCalAge(roleInfo, w), WeighDataParser.getCalHeight(roleInfo, w), w.getWeight())[1];

            boolean isLittle = calories < standardMinValue; // true 摄入过少，false摄入过多

            int state = isLittle ? 1 : 2;//1摄入过少，2摄入过多

            List<String> list = new ArrayList<>();
            if (state == 1) {
                list.add(context.getString(R.string.food_pre_car_tips39));
                list.add(context.getString(R.string.food_pre_car_tips40));
                list.add(context.getString(R.string.food_pre_car_tips41));
                list.add(context.getString(R.string.food_pre_car_tips42));
                list.add(context.getString(R.string.food_pre_car_tips43));
            } else {
                if(isSuggest){
                    list.add(context.getString(R.string.food_pre_car_tips44));
                }else {
                    list.add(context.getString(R.string.food_pre_car_tips45));
                }
            }
            // The list has five entries in the "too little" case and one entry otherwise, so
            // nextInt never receives 0 here.
            return list.get(new Random().nextInt(list.size()));
        } else {
            return "";
        }
    }

    /**
     * 获取当前的三大营养成分摄入情况
     *
     * @param farPro
     * @param nur
     * @param p
     * @param farSub
     * @return
     */
    public static int[] getThreeNurIndexs(float farPro, float nur, float p, float farSub) {
        //默认碳水：脂肪：蛋白质 = 60：25：15
        ThreeNrStandard threeNrStandard = Account.getInstance(CSApplication.getContexts()).getThreeNrStandard();
        // The shares default to 0.6, 0.25 and 0.15, and are replaced by the stored standard's
        // percentages divided by 100 when a standard exists.
        float tan = 0.6f;
        float zhi = 0.25f;
        float dan = 0.15f;

        if (threeNrStandard != null) {
            tan = threeNrStandard.getCarBai() / 100f;
            zhi = threeNrStandard.getFatBai() / 100f;
            dan = threeNrStandard.getPerBai() / 100f;
        }
        // Each ratio is intake over a target: farSub × share ÷ 4 for the first and third values
        // and ÷ 9 for the second. Example with defaults and farSub 2000: the first target is 300,
        // so farPro 280 gives 0.933 (state 1) and 330 gives 1.1 (state 2). When farSub is 0 the
        // float division yields Infinity or NaN, both fail the two comparisons below, and the
        // state becomes 2.
        tan = farPro / (farSub * tan / 4);
        zhi = nur / (farSub * zhi / 9);
        dan = p / (farSub * dan / 4);

        // State 0 is below 90 % of target, 1 runs from 90 % up to exactly 100 %, and 2 is anything
        // above or any NaN.
        int state_t = tan < 0.9f ? 0 : (tan <= 1 ? 1 : 2);
        int state_z = zhi < 0.9f ? 0 : (zhi <= 1 ? 1 : 2);
        int state_d = dan < 0.9f ? 0 : (dan <= 1 ? 1 : 2);
        return new int[]{state_t, state_z, state_d};
    }

    public static String getThreeNurTipsStr(float farPro, float nur, float p, float farSub) {
        Context context = CSApplication.getContexts();
        // All 1s or all 2s give one summary string. Otherwise per-nutrient strings are appended in
        // three passes, within target (1) first, then over (2), then under (0), keeping the same
        // nutrient order in each pass.
        int[] is = getThreeNurIndexs(farPro, nur, p, farSub);

        StringBuilder stringBuilder = new StringBuilder();
        if (is[0] == 1 && is[1] == 1 && is[2] == 1) {
            stringBuilder.append(context.getString(R.string.food_pre_car_tips46));
        } else if (is[0] == 2 && is[1] == 2 && is[2] == 2) {
            stringBuilder.append(context.getString(R.string.food_pre_car_tips47));
        } else {
            if (is[0] == 1) {
                stringBuilder.append(context.getString(R.string.food_pre_car_tips51));
            }
            if (is[1] == 1) {
                stringBuilder.append(context.getString(R.string.food_pre_car_tips52));
            }
            if (is[2] == 1) {
                stringBuilder.append(context.getString(R.string.food_pre_car_tips53));
            }
            if (is[0] == 2) {
                stringBuilder.append(context.getString(R.string.food_pre_car_tips51_1));
            }
            if (is[1] == 2) {
                stringBuilder.append(context.getString(R.string.food_pre_car_tips52_1));
            }
            if (is[2] == 2) {
                stringBuilder.append(context.getString(R.string.food_pre_car_tips53_1));
            }
            if (is[0] == 0) {
                stringBuilder.append(context.getString(R.string.food_pre_car_tips48));
            }
            if (is[1] == 0) {
                stringBuilder.append(context.getString(R.string.food_pre_car_tips49));
            }
            if (is[2] == 0) {
                stringBuilder.append(context.getString(R.string.food_pre_car_tips50));
            }
        }
        return stringBuilder.toString();
    }

    public static String getStr(TextView textView, float foodHot, float hort, float sportHot) {
        // Returns the budget title and, when textView is non-null, writes the budget message into
        // it. Otherwise a base budget is chosen and result = base + foodHot is compared with hort.
        // The message then reports the excess, the shortfall plus a steps-and-kilometres
        // equivalent from getBuNumStr, or an exact match. The title records which base was used:
        // target, suggested or custom.
        Context context = CSApplication.getContexts();
        String unit;
        float abs;
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        PlanBean planBean = Account.getInstance(context).getCurPlan();

        String currentTitle = context.getString(R.string.hort_budget_title);
        boolean planIsFinished = planBean == null || DataManager.planIsFinished(planBean);
        if (!planIsFinished) {

            // An add-weight plan hides the message and returns the default title before the stored
            // budget is read.
            if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.ADD_WEIGHT) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                return currentTitle;
            }

            // The stored budget is JSON, and its type selects the base. For a loss-weight plan,
            // type 0 uses the first value of DataManager.getDayInput (0 if that array is empty),
            // type 1 uses getSuggestHort(sportHot), and any other type uses the stored value. For
            // other plans, type 1 also uses the suggestion, but every other type, including 0,
            // uses the stored value.
            HortBudgetBean hortSugest = JsonMapper.fromJson(Account.getInstance(context).getHortBuget(), HortBudgetBean.class);

            if (hortSugest != null) {
                if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                    if(hortSugest.getType() == 0) {
                        float hortSug = 0;
                        float[] floats = DataManager.getDayInput(context, roleInfo, planBean);
                        if (floats.length > 0) {
                            hortSug = floats[0];
                        }
                        LogUtil.i(TAG, "hortSugest:" + hortSug);
                        float result = hortSug + foodHot;
                        if (result > hort) {
                            unit = context.getString(R.string.food_and_sport_main_tips6, DecimalFormatUtils.getZero(result - hort));
                        } else if (result < hort) {
                            // Example: base 1200, foodHot 500 and hort 1800 give result 1700,
                            // which is 100 short of hort. The message then carries 100 and
                            // getBuNumStr(100), whose kilometre part is 100 / 63.75 ≈ 1.57.
                            abs = Math.abs(result - hort);
                            unit = context.getString(R.string.food_and_sport_main_tips7, DecimalFormatUtils.getZero(abs), FoodSportManager.getBuNumStr(abs));
                        } else {
                            unit = context.getString(R.string.food_and_sport_main_tips8);
                        }
                        currentTitle = context.getString(R.string.target_budget_tips);
                    }else if(hortSugest.getType() == 1){
                        float hortSug = FoodSportManager.getSuggestHort(context, sportHot);
                        float result = hortSug + foodHot;
                        if (result > hort) {
                            unit = context.getString(R.string.food_and_sport_main_tips9, DecimalFormatUtils.getZero(result - hort));
                        } else if (result < hort) {
                            abs = Math.abs(result - hort);
                            unit = context.getString(R.string.food_and_sport_main_tips10, DecimalFormatUtils.getZero(abs), FoodSportManager.getBuNumStr(abs));
                        } else {
                            unit = context.getString(R.string.food_and_sport_main_tips11);
                        }
                        currentTitle = context.getString(R.string.suggested_budget_tips);
                    }else {
                        float result = hortSugest.getValue() + foodHot;
                        if (result > hort) {
                            unit = context.getString(R.string.food_and_sport_main_tips9_1, DecimalFormatUtils.getZero(result - hort));
                        } else if (result < hort) {
                            abs = Math.abs(result - hort);
                            unit = context.getString(R.string.food_and_sport_main_tips10_1, DecimalFormatUtils.getZero(abs), FoodSportManager.getBuNumStr(abs));
                        } else {
                            unit = context.getString(R.string.food_and_sport_main_tips11_1);
                        }
                        currentTitle = context.getString(R.string.customize_budget_tips);
                    }
                } else {
                    if(hortSugest.getType() == 1){
                        float hortSug = FoodSportManager.getSuggestHort(context, sportHot);
                        float result = hortSug + foodHot;
                        if (result > hort) {
                            unit = context.getString(R.string.food_and_sport_main_tips9_2, DecimalFormatUtils.getZero(result - hort));
                        } else if (result < hort) {
                            abs = Math.abs(result - hort);
                            unit = context.getString(R.string.food_and_sport_main_tips10_2, DecimalFormatUtils.getZero(abs), FoodSportManager.getBuNumStr(abs));
                        } else {
                            unit = context.getString(R.string.food_and_sport_main_tips11_2);
                        }
                        currentTitle = context.getString(R.string.suggested_budget_tips);
                    }else {
                        float result = hortSugest.getValue() + foodHot;
                        if (result > hort) {
                            unit = context.getString(R.string.food_and_sport_main_tips9_3, DecimalFormatUtils.getZero(result - hort));
                        } else if (result < hort) {
                            abs = Math.abs(result - hort);
                            unit = context.getString(R.string.food_and_sport_main_tips10_3, DecimalFormatUtils.getZero(abs), FoodSportManager.getBuNumStr(abs));
                        } else {
                            unit = context.getString(R.string.food_and_sport_main_tips11_3);
                        }
                        currentTitle = context.getString(R.string.customize_budget_tips);
                    }
                }
            } else if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                float hortSug = (int) CaloryHelper.getPlanHort(context, roleInfo, planBean, sportHot);
                float result = hortSug + foodHot;
                if (result > hort) {
                    unit = context.getString(R.string.food_and_sport_main_tips6, DecimalFormatUtils.getZero(result - hort));
                } else if (result < hort) {
                    abs = Math.abs(result - hort);
                    unit = context.getString(R.string.food_and_sport_main_tips7, DecimalFormatUtils.getZero(abs), FoodSportManager.getBuNumStr(abs));
                } else {
                    unit = context.getString(R.string.food_and_sport_main_tips8);
                }
                currentTitle = context.getString(R.string.target_budget_tips);
            } else {
                float hortSug = FoodSportManager.getSuggestHort(context, sportHot);
                float result = hortSug + foodHot;
                if (result > hort) {
                    unit = context.getString(R.string.food_and_sport_main_tips9, DecimalFormatUtils.getZero(result - hort));
                } else if (result < hort) {
                    abs = Math.abs(result - hort);
                    unit = context.getString(R.string.food_and_sport_main_tips10, DecimalFormatUtils.getZero(abs), FoodSportManager.getBuNumStr(abs));
                } else {
                    unit = context.getString(R.string.food_and_sport_main_tips11);
                }
                currentTitle = context.getString(R.string.suggested_budget_tips);
            }

            // Only the active-plan path reaches this point, so only then is the view filled and
            // made visible.
            if (textView != null) {
                textView.setText(unit);
                textView.setVisibility(View.VISIBLE);
            }
            return currentTitle;
        } else {
            // For a finished or missing plan the same default title is returned whether or not a
            // view was passed.
            if (textView != null) {
                textView.setVisibility(View.GONE);
                return currentTitle;
            }
        }
        return currentTitle;
    }

    public static String getHortStr(Context context) {
        // Produces the title alone from the stored budget type: 0 gives target, 1 gives suggested,
        // and any other value gives custom. With no stored budget the default title is kept.
        // Unlike getStr, this does not look at the plan.
        String currentTitle = context.getString(R.string.hort_budget_title);
        HortBudgetBean hortSugest = JsonMapper.fromJson(Account.getInstance(context).getHortBuget(), HortBudgetBean.class);

        if (hortSugest != null) {
            if(hortSugest.getType() == 0) {
                currentTitle = context.getString(R.string.target_budget_tips);
            }else if(hortSugest.getType() == 1) {
                currentTitle = context.getString(R.string.suggested_budget_tips);
            }else {
                currentTitle = context.getString(R.string.customize_budget_tips);
            }
        }
        return currentTitle;
    }

    public static int getHotBudgetType(Context context) {
        // Returns the stored budget type, or 1 when the parse yields null. That default matches
        // getStr using the suggestion when no budget exists for a plan that is not loss-weight.
        HortBudgetBean hortSugest = JsonMapper.fromJson(Account.getInstance(context).getHortBuget(), HortBudgetBean.class);
        if (hortSugest != null) {
            return hortSugest.getType();
        }
        return 1;
    }

    public static String getRealUnit(FoodMicroelementEntity it) {
        // Builds "name,quantity" followed by the unit. The unit field may hold BiteUnit JSON, in
        // which case its unit text is used; when the parse yields null the raw field is appended
        // instead. Example: name Rice, quantity 100 and unit text g give "Rice,100g" if the plain
        // text does not parse.
        String quantity = it.getName() + ",";
        quantity += it.getQuantity();
        BiteUnit bunit = JsonMapper.fromJson(it.getUnit(), BiteUnit.class);
        if (bunit != null) {
            quantity += bunit.getUnit();
        } else {
            quantity += it.getUnit();
        }
        return quantity;
    }

    public static String getFoodUnit(FoodMicroelementEntity it) {
        String unit;
        // Resolves the unit the same way as getRealUnit, without the name and quantity.
        BiteUnit bunit = JsonMapper.fromJson(it.getUnit(), BiteUnit.class);
        if (bunit != null) {
            unit = bunit.getUnit();
        } else {
            unit = it.getUnit();
        }
        return unit;
    }
    /**
     * 根据日期获取该日期的sportList

     * @return
     */
    public static List<SportBean> getAllSportData(RoleInfo role, String lastPreTime, int loadSize, int type) {
        // Loads one page of exercise records for a role. type chooses the source: −1 unions all
        // four tables, 0 to 2 filter cs_tracking by act_type, 3 sums cs_step per date, 4 reads
        // cs_sport and 5 reads cs_rope. Rows with isdelete above 0 are excluded, and rope rows
        // also need duration above 0. An empty lastPreTime starts from the newest record;
        // otherwise only rows strictly earlier than it are read, and loadSize caps the row count.
        // The read lock covers the whole method and is released in finally.
        Context context = CSApplication.getContexts();
        DB db = DB.getInstance(context);
        Lock readLock = db.getReadLock();
        readLock.lock();
        try {
            Cursor cursor = null;
            List<SportBean> sportList = new ArrayList<>();
            SQLiteDatabase database = db.getReadableDatabase();
            switch (type){
                case SportAct_Type_All:{
                    if (TextUtils.isEmpty(lastPreTime)) {
                        // The four SELECTs project the same ten columns so that UNION can merge
                        // them. Tables that lack a column supply a literal ('' name, 0 step or
                        // duration), rope uses num as distance, and cs_sport maps calory to
                        // calorie. Step rows are summed per date, so each day becomes one row.
                        // UNION also drops rows that are identical in all ten columns. Ordering is
                        // newest time first, then higher act_type, then higher id.
                        cursor = database.rawQuery("SELECT * FROM (" +
                                        "SELECT id,account_id,role_id,'' name,  act_type,start_time time,duration,step,distance,calorie " +
                                        "FROM cs_tracking " +
                                        "WHERE isdelete <= 0 AND role_id = ? " +
                                        "UNION " +
                                        "SELECT id,account_id,role_id,'' name, 5 act_type,start_time time,duration,0 step,num distance,calorie FROM cs_rope " +
                                        "WHERE isdelete <= 0 AND role_id = ? AND duration>0 " +
                                        "UNION  " +
                                        "SELECT id,account_id,role_id,name, " + SportAct_Type_Other + " act_type,date time,duration,0 step,0 distance,calory calorie FROM cs_sport " +
                                        " WHERE isdelete <= 0 AND role_id = ? " +
                                        "UNION  " +
                                        "SELECT id,account_id,role_id,'' name, " + SportAct_Type_StepCount + " act_type,date time, 0 duration,SUM(step) step,SUM(distance) distance,SUM(calorie) calorie " +
                                        " FROM cs_step " +
                                        " WHERE isdelete <= 0 AND role_id = ? GROUP BY (date)) a ORDER BY a.time desc, a.act_type desc, a.id DESC limit 0,?", new String[]{role.getId() + "", role.getId() + "", role.getId() + "", role.getId() + "", loadSize + ""});
                    } else {
                        // Same union, with each branch limited to times before lastPreTime. The
                        // argument array repeats role id and lastPreTime once per branch in
                        // placeholder order, followed by loadSize.
                        cursor = database.rawQuery("SELECT * FROM (" +
                                        "SELECT id,account_id,role_id,'' name,  act_type,start_time time,duration,step,distance,calorie " +
                                        "FROM cs_tracking " +
                                        "WHERE isdelete <= 0 AND role_id = ? AND start_time < ? " +
                                        " UNION " +
                                        " SELECT id,account_id,role_id,'' name, 5 act_type,start_time time,duration,0 step,num distance,calorie FROM cs_rope " +
                                        "WHERE isdelete <= 0 AND role_id = ? AND start_time < ?  AND duration>0 " +
                                        "UNION " +
                                        " SELECT id,account_id, role_id,name, " + SportAct_Type_Other + " act_type,date time,duration,0 step,0 distance,calory calorie  FROM cs_sport " +
                                        " WHERE isdelete <= 0 AND role_id = ? AND date < ? " +
                                        " UNION " +
                                        " SELECT id, account_id,role_id,'' name, " + SportAct_Type_StepCount + " act_type,date time, 0 duration,SUM(step) step, SUM(distance) distance,SUM(calorie) calorie " +
                                        " FROM cs_step " +
                                        " WHERE isdelete <= 0  AND role_id = ? AND date < ? GROUP BY (date)) a ORDER BY time desc,act_type desc,id  DESC limit 0,?", new String[]{role.getId() + "", lastPreTime, role.getId() + "", lastPreTime, role.getId() + "", lastPreTime, role.getId() + "", lastPreTime, loadSize + ""});
                    }
                    break;
                }
                case SportAct_Type_Walking:
                case SportAct_Type_Running:
                case SportAct_Type_Cycling:{
                    if (TextUtils.isEmpty(lastPreTime)) {
                        // Reads tracking rows for one activity code; type is bound as a string
                        // parameter against act_type.
                        cursor = database.rawQuery("SELECT id,account_id,role_id,'' name,  act_type,start_time time,duration, step,distance,calorie FROM cs_tracking WHERE isdelete <= 0 AND role_id = ? and  act_type = ? ORDER BY start_time DESC limit 0,?", new String[]{role.getId() + "", type + "", loadSize + ""});
                    } else {
                        cursor = database.rawQuery("SELECT id,account_id,role_id,'' name,  act_type,start_time  time,duration,step,distance,calorie FROM cs_tracking WHERE isdelete <= 0  AND role_id = ? AND start_time < ? and act_type = ? ORDER BY start_time DESC limit 0,?", new String[]{role.getId() + "", lastPreTime, type + "", loadSize + ""});
                    }
                    break;
                }
                case SportAct_Type_StepCount: {
                    if (TextUtils.isEmpty(lastPreTime)) {
                        // Step rows are summed per date, and the outer ORDER BY sorts the grouped
                        // days newest first before the limit applies.
                        cursor = database.rawQuery("SELECT * FROM (" +
                                        "SELECT id,account_id,role_id,'' name, " + SportAct_Type_StepCount + " act_type,date time, " +
                                        " 0 duration,SUM(step) step,SUM(distance) distance,SUM(calorie) calorie  FROM cs_step  WHERE isdelete <= 0 AND role_id = ? " +
                                        "GROUP BY (date)) a ORDER BY time DESC limit 0,?", new String[]{role.getId() + "", loadSize + ""});
                    } else {
                        cursor = database.rawQuery("SELECT * FROM (" +
                                        "SELECT id,account_id,role_id,'' name, " + SportAct_Type_StepCount + " act_type,date time, 0 duration," +
                                        "SUM(step) step,SUM(distance) distance,SUM(calorie) calorie " +
                                        " FROM cs_step " +
                                        " WHERE isdelete <= 0 AND role_id = ? AND date < ? GROUP BY (date))" +
                                        " a ORDER BY time DESC limit 0,?", new String[]{role.getId() + "", lastPreTime, loadSize + ""});
                    }
                    break;
                }
                case SportAct_Type_Other:{
                    if (TextUtils.isEmpty(lastPreTime)) {
                        cursor = database.rawQuery("SELECT id,account_id,role_id,name, " + SportAct_Type_Other + " act_type,date time,duration,0 " +
                                " step,0 distance,calory calorie FROM cs_sport  WHERE isdelete <= 0 AND role_id = ? " +
                                " ORDER BY date DESC limit 0,?", new String[]{role.getId() + "", loadSize + ""});
                    } else {
                        cursor = database.rawQuery("SELECT id,account_id,role_id,name, " + SportAct_Type_Other + " act_type," +
                                "date time,duration,0  step,0 distance,calory calorie FROM cs_sport  WHERE isdelete <= 0 AND role_id = ? " +
                                " AND date < ?  ORDER BY date DESC limit 0,?", new String[]{role.getId() + "", lastPreTime, loadSize + ""});
                    }
                    break;
                }
                case SportAct_Type_Jump_Prop:{
                    if (TextUtils.isEmpty(lastPreTime)) {
                        cursor = database.rawQuery("SELECT id,account_id,role_id,'' name, " + SportAct_Type_Jump_Prop + " act_type,start_time time,duration, 0 step,num distance,calorie FROM cs_rope " +
                                "WHERE isdelete <= 0 AND role_id = ?  AND duration>0 ORDER BY start_time DESC limit 0,?", new String[]{role.getId() + "", loadSize + ""});
                    } else {
                        cursor = database.rawQuery("SELECT id,account_id,role_id,'' name, " + SportAct_Type_Jump_Prop + " act_type,start_time time, duration," +
                                "0 step,num distance,calorie FROM cs_rope WHERE isdelete <= 0 AND  role_id = ? AND start_time < ? AND duration>0  ORDER BY start_time DESC limit 0,?", new String[]{role.getId() + "", lastPreTime, loadSize + ""});
                    }
                    break;
                }
            }
            // setDatas can drop rope rows, so the list may hold fewer than loadSize entries even
            // when more matching rows exist.
            while (cursor.moveToNext()) {
                setDatas(sportList, cursor);
            }
            // Records are grouped under a year-month key that TimeUtil derives from their time
            // text, then flattened back into one list. HashMap iteration order is unspecified, so
            // the sort below is what restores newest-first order.
            Map<String, List<SportBean>> beansMap = new HashMap<>();
            for (int i = 0; i < sportList.size(); i++) {
                SportBean sportBean = sportList.get(i);
                String key;
                if(sportBean.getTime().contains("\\:")){
                    key = TimeUtil.dateFormatChange(sportBean.getTime().split(" ")[0], "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
                }else {
                    key = TimeUtil.dateFormatChange(sportBean.getTime(), "yyyy-MM-dd", "yyyy-MM");
                }
                List<SportBean> list;
                if (!beansMap.containsKey(key)) {
                    list = new ArrayList<>();
                } else {
                    list = beansMap.get(key);
                }
                list.add(sportBean);
                beansMap.put(key, list);
            }
            List<SportBean> sportBeans = new ArrayList<>();

            for (Map.Entry<String, List<SportBean>> beans : beansMap.entrySet()) {
                List<SportBean> values = beans.getValue();
                for (int i = 0; i < values.size(); i++) {
                    SportBean sportBean = values.get(i);
                    values.set(i, sportBean);
                }
                sportBeans.addAll(values);
            }
            // The cursor and the database are closed before sorting, while the read lock is still
            // held.
            cursor.close();
            db.closeDB();
            // Sorts by timestamp, newest first. Each time is parsed with a date-time or a
            // date-only pattern, chosen by the same contains test used for grouping.
            // Collections.sort is stable, so records with equal timestamps keep their relative
            // order from the flattened list.
            Collections.sort(sportBeans, new Comparator<SportBean>() {
                @Override
                public int compare(SportBean o1, SportBean o2) {
                    long o1Date = 0;
                    long o2Date = 0;
                    if(o1.getTime().contains("\\:")){
                        o1Date = TimeUtil.getTimestamp(o1.getTime(),"yyyy-MM-dd HH:mm:ss");
                    }else
                        o1Date = TimeUtil.getTimestamp(o1.getTime(),"yyyy-MM-dd");

                    if(o2.getTime().contains("\\:")){
                        o2Date = TimeUtil.getTimestamp(o2.getTime(),"yyyy-MM-dd HH:mm:ss");
                    }else
                        o2Date = TimeUtil.getTimestamp(o2.getTime(),"yyyy-MM-dd");
                    if(o1Date < o2Date)
                        return 1;
                    else if(o1Date == o2Date)
                        return 0;
                    else return -1;
                }
            });

            return sportBeans;
        } finally {
            readLock.unlock();
        }
    }


    /**
     * 根据Cursor查出来的值，填充数据
     *
     * @param list
     * @param cursor
     */
    private static void setDatas(List<SportBean> list, Cursor cursor) {
        // A rope row (act_type 5) is kept only when the year TimeUtil extracts from its time is at
        // least a fixed lower year and no later than the current year; curYear is the current year
        // + 1 and is used as an exclusive bound. Every other row is kept unconditionally.
        int act_type = cursor.getInt(cursor.getColumnIndex("act_type"));
        if (act_type == 5) {
            LogUtil.i(TAG,"curDate1:"+cursor.getString(cursor.getColumnIndex("time")));
            String curDate = TimeUtil.dateFormatChange(cursor.getString(cursor.getColumnIndex("time")), "yyyy-MM-dd HH:mm:ss", "yyyy");
            LogUtil.i(TAG,"curDate2:"+curDate);

            int curYear = Integer.parseInt(TimeUtil.getCurDate("yyyy")) + 1;
            if (!TextUtils.isEmpty(curDate) && Integer.parseInt(curDate) >= 2022 && Integer.parseInt(curDate) < curYear) {
                SportBean sportBean = getContentValue(cursor);
                list.add(sportBean);
            }
        }else{
            SportBean sportBean = getContentValue(cursor);
            list.add(sportBean);
        }
    }


    private static SportBean getContentValue(Cursor cursor) {
        // Copies the ten projected columns into a SportBean by column name, so every query in
        // getAllSportData must alias its columns to exactly these names.
        SportBean sportBean = new SportBean();
        sportBean.setId(cursor.getLong(cursor.getColumnIndex("id")));
        sportBean.setAccountId(cursor.getLong(cursor.getColumnIndex("account_id")));
        sportBean.setRoleId(cursor.getLong(cursor.getColumnIndex("role_id")));
        sportBean.setType(cursor.getInt(cursor.getColumnIndex("act_type")));
        sportBean.setName(cursor.getString(cursor.getColumnIndex("name")));
        sportBean.setTime(cursor.getString(cursor.getColumnIndex("time")));
        sportBean.setStep(cursor.getFloat(cursor.getColumnIndex("step")));
        sportBean.setCalories(cursor.getFloat(cursor.getColumnIndex("calorie")));
        sportBean.setDistance(cursor.getFloat(cursor.getColumnIndex("distance")));
        sportBean.setDuraion(cursor.getFloat(cursor.getColumnIndex("duration")));
        return sportBean;
    }

    /**
     * 获取建议摄入
     *
     * @return
     */
    public static int getSuggestHort(Context context, float sportHot) {
        // Suggested intake is sportHot × 1.32 truncated toward zero; for example, 250 gives 330
        // and 100 gives 132.
        float result = sportHot * 1.32f;
        LogUtil.i(TAG, "result:" + result);
        return (int) result;
    }

    public static float getHortChart(Context context, float foodHot, float suggestHort, float sportHot) {
        // Computes the net chart value: suggestHort + foodHot + a food heat effect − sportHot.
        // DataEngin derives the effect from foodHot and the activity level it reads from the
        // context. Example: 1200 suggested, 800 eaten, 300 burned and an effect E give 1700 + E.
        float actionType = new DataEngin().getActionType(context);
        double fooHeatEffect = new DataEngin().getFoodHeatEffect(foodHot, actionType);
        return (float) (suggestHort + foodHot + fooHeatEffect - sportHot);
    }
    /**
     * 	是否弹过建议摄入的对话框
     */
    public static boolean checkSugestDilog(Context mContext){
        // Returns true only when the current plan is an unfinished loss-weight plan and the stored
        // budget is absent or of type 1. When a previous plan exists, that plan must also not be a
        // loss-weight plan, so moving from one loss plan to another returns false.
        PlanBean planBean = Account.getInstance(mContext).getCurPlan();
        PlanBean lastPlan = Account.getInstance(mContext).getLastPlan();
        HortBudgetBean hortSugest = JsonMapper.fromJson(Account.getInstance(mContext).getHortBuget(), HortBudgetBean.class);
        if(lastPlan == null){//第一次之装计划
            if (!DataManager.planIsFinished(planBean) && (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) && (hortSugest == null || hortSugest.getType() == 1)) {
                return true;
            }
        }else {//拥有过计划
            if (!DataManager.planIsFinished(planBean) && (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) && (DataManager.checkPlanType(lastPlan) != BasePlanUtil.PlanType.LOSS_WEIGHT) && (hortSugest == null || hortSugest.getType() == 1)) {
                return true;
            }
        }
        return false;
    }
}

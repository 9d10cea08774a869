/*
 * Computes daily energy figures for the current role: resting metabolism, a calorie budget, the
 * target intake chosen by the saved budget setting or the active plan, and the carbohydrate, fat
 * and protein grams of a calorie total. Metabolism comes from the latest weighing record up to the
 * end of a given day; a metabolism stored on that record is used as is, otherwise it is computed
 * from weight, height, age and sex. The static fields record which of the two sources the last
 * lookup used, so callers read them right after a metabolism call.
 */
package com.solbevio.btcontrol.sportandfoot.help;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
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

import java.util.ArrayList;
import java.util.List;

public class CaloryHelper {

    /**
     * Set to true by calculMetabolism and the three-argument getMetabolism when the value came
     * from a weighing record's stored metabolism, and set to false when calculMetabolism had to
     * compute it; a lookup that finds no record leaves it unchanged.
     */
    public static boolean isScaleMeaValue = false;
    /**
     * The weighing record whose stored metabolism was last returned; cleared to null whenever
     * calculMetabolism computes the value instead.
     */
    public static WeightEntity lastWeightEntity;

    /** For the account's current role (the null-role path below). */
    public static int calculMetabolism(Context context, String time) {
        return calculMetabolism(context, null, time);
    }

    /**
     * A null role falls back to the account's current role. The time is a date string to which "
     * 23:59:59" is appended, so every record from that day counts.
     */
    public static int calculMetabolism(Context context, RoleInfo roleInfo, String time) {

        if (null == roleInfo) {
            roleInfo = Account.getInstance(context).getRoleInfo();
        }

        List<WeightEntity> roleList = WeightDataDB.getInstance(context).getLastWeightBefore(roleInfo.getAccount_id(),
                roleInfo.getId(), time + " 23:59:59");

        // With nothing on or before the given day, the lookup is retried up to the end of today.
        if (roleList.size() == 0) {
            roleList = WeightDataDB.getInstance(context).getLastWeightBefore(roleInfo.getAccount_id(),
                    roleInfo.getId(), TimeUtil.getCurDate() + " 23:59:59");
        }

        float num = 0;

        if (roleList.size() > 0) {
            WeightEntity weightEntity = roleList.get(0);
            num = weightEntity.getMetabolism();
            // A record with no stored metabolism gets the computed one, and the flags are reset so
            // it is not reported as a scale value.
            if (num == 0) {
                num = calculateCalories(context, weightEntity, roleInfo);
                LogUtil.i("DataManager", "metabolism:" + num);
                isScaleMeaValue = false;
                lastWeightEntity = null;
            } else {
                isScaleMeaValue = true;
                lastWeightEntity = weightEntity;
            }
        }

        // The result is truncated, not rounded, and is 0 when neither lookup finds a record.
        return (int) num;

    }

    /**
     * Man: 10 × weight + 6.25 × height − 5 × age + 5; woman: the same sum − 161. Example: 70 kg,
     * 175 cm, 30 years, man gives 700 + 1093.75 − 150 + 5 = 1648.75; a woman with the same figures
     * gets 1482.75.
     */
    public static float calculateCalories(Context context, WeightEntity weightEntity, RoleInfo roleInfo) {

        if (context == null)
            context = CSApplication.getContexts();

        float metabolism;
        float weight = weightEntity.getWeight();
        int height = roleInfo.getHeight();
        boolean isMan = true;

        // Sex defaults to man when the role has no sex text; otherwise it counts as man only if it
        // equals the R.string.man resource.
        if (roleInfo != null && !TextUtils.isEmpty(roleInfo.getSex())) {
            isMan = roleInfo.getSex().equals(context.getString(R.string.man)) ? true : false;
        }

        int brithday = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());

        //对于特殊判断，称重记录中的数据 优先于 角色管理中的数据
        if (weightEntity.getHeight() > 0) {
            height = weightEntity.getHeight();
            // In the record, only sex code 1 counts as man; any other value uses the woman
            // formula.
            isMan = weightEntity.getSex() == 1 ? true : false;
            brithday = weightEntity.getAge();
        }

        LogUtil.i("DataManager", "weight:" + weight + "+++height:" + height + "+++brithday" + brithday + "+++sex" + (isMan ? 1 : 0));

        if (isMan) {

            metabolism = (float) (10 * weight + 6.25 * height - 5 * brithday + 5.0);

        } else {

            metabolism = (float) (10 * weight + 6.25 * height - 5 * brithday - 161.0);

        }

        LogUtil.i("DataManager", "metabolism:" + metabolism);

        return metabolism;
    }

    /**
     * Uses the main role, not the current one, and returns 0 when that role has no weighing up to
     * the end of the day. The same formula as calculateCalories is used, but sex and age always
     * come from the role, never from the record.
     */
    public static int getBudgetHot(Context context, float exercise, float hortRatio, String time) {
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        WeightEntity lastRoleWeight = WeightDataDB.getInstance(context).findLastRoleDataByTimeAndRoleId(time + " 23:59:59", roleInfo.getId());

        int budget;
        if (lastRoleWeight != null) {

            float weight = lastRoleWeight.getWeight();
            int height = roleInfo.getHeight();
            boolean isMan = roleInfo.getSex().equals(context.getString(R.string.man));
            int brithday = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());

            double metabolism;
            if (isMan) {

                metabolism = 10 * weight + 6.25 * height - 5 * brithday + 5.0;

            } else {

                metabolism = 10 * weight + 6.25 * height - 5 * brithday - 161.0;

            }

            // One unit of exercise is worth 125 × 30.8 / 7 = 550. With metabolism 1648.75,
            // exercise 1 and hortRatio 0.5 the budget is (int)(2308.25 − 275) = 2033.
            double exerciseHot = (125f * exercise) * 30.8 / 7;
            budget = (int) ((float) (metabolism * 1.4) - exerciseHot * (1 - hortRatio));


        } else {
            budget = 0;
        }

        return budget;
    }

    /**
     * The day's records are looked up for the account's current role whatever role is passed; the
     * given role is used only in the calculMetabolism fallback. A stored metabolism on the first
     * record wins and sets the flags.
     */
    public static int getMetabolism(Context context, RoleInfo role, String time) {
        List<WeightEntity> weightEntities = WeightDataDB.getInstance(context).
                findDayRoleDataAllByRoleIdAndTime(Account.getInstance(context).getRoleInfo(), time);
        if (weightEntities.size() > 0 && weightEntities.get(0).getMetabolism() > 0) {
            isScaleMeaValue = true;
            lastWeightEntity = weightEntities.get(0);
            return (int) weightEntities.get(0).getMetabolism();
        } else {
            return calculMetabolism(context, role, time);
        }
    }

    /**
     * The metabolism that the day's food and sport records noted when they were saved; a day
     * without one (no entity, or 0 noted) takes the weighing lookup above.
     */
    public static int getMetabolism(Context context, RoleInfo role, String time, ExerciseDietEntity entity) {
        if (entity != null && entity.getMetabolism() > 0) {
            return entity.getMetabolism();
        }
        return getMetabolism(context, role, time);
    }

    /**
     * Unlike the other lookups, this one neither falls back to earlier days nor touches the static
     * flags, and it returns 0 when the day has no record.
     */
    public static float getMetabolismNew(Context context, String time) {
        List<WeightEntity> weightEntities = WeightDataDB.getInstance(context).findDayRoleDataAllByRoleIdAndTime(Account.getInstance(context).getRoleInfo(), time);
        if (weightEntities.size() > 0) {
            if (weightEntities.get(0).getMetabolism() > 0)
                return weightEntities.get(0).getMetabolism();
            else
                return calculateCalories(context, weightEntities.get(0), Account.getInstance(context).getRoleInfo());
        }
        return 0;
    }

    /**
     * The saved budget setting decides the target: type 0 or no setting uses the plan's figure,
     * type 1 the suggested intake from the basal value, any other type the stored value. activeHot
     * does not enter the result.
     */
    public static int calAllExHot(int activeHot, int basalHot) {

        Context ctx = CSApplication.getContexts();
        HortBudgetBean bean = JsonMapper.fromJson(
                Account.getInstance(ctx).getHortBuget(), HortBudgetBean.class);

        RoleInfo roleInfo = Account.getInstance(ctx).getRoleInfo();
        PlanBean planBean = Account.getInstance(ctx).getCurPlan();

        if (bean != null) {
            if (bean.getType() == 0) {
                return (int)getPlanHort(ctx, roleInfo, planBean, basalHot);
            } else if (bean.getType() == 1) {
                return FoodSportManager.getSuggestHort(ctx, basalHot);
            } else {
                return (int)bean.getValue();
            }
        } else {
            return (int)getPlanHort(ctx, roleInfo, planBean, basalHot);
        }

    }

    /**
     * Only an unfinished weight-loss plan supplies the figure, taken from the first entry of
     * DataManager.getDayInput (0 if it is empty); every other case asks FoodSportManager for a
     * suggestion based on meta.
     */
    public static float getPlanHort(Context context, RoleInfo roleInfo, PlanBean plan, float meta) {
        if (plan != null && !DataManager.planIsFinished(plan) && DataManager.checkPlanType(plan) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
            float[] list = DataManager.getDayInput(context, roleInfo, plan);
            if (list.length > 0) {
                return list[0];
            }
            return 0;
        } else {
            return FoodSportManager.getSuggestHort(context, meta);
        }
    }

    /**
     * Intake plus output minus the plan's daily figure, which applies only while an unfinished
     * weight-loss plan is current; otherwise nothing is subtracted.
     */
    public static int getBudgetHot(float heatIntake, float heatOutput) {
        PlanBean plan = Account.getInstance(MyApplication.getContexts()).getCurPlan();
        float planHort = 0;
        if (plan != null && !DataManager.planIsFinished(plan) && DataManager.checkPlanType(plan) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
            planHort = DataManager.hotChart(plan);
        }
        return (int) (heatIntake + heatOutput - planHort);
    }

    /**
     * Returns grams in the fixed order carbohydrate, fat, protein, which FoodDetail relies on by
     * index. With the default 60/25/15 split, 2000 kcal gives 300 g carbohydrate, about 55.6 g fat
     * and 75 g protein (4, 9 and 4 kcal per gram).
     */
    public static List<Float> getThreeNrStandard(int allHot, ThreeNrStandard nr) {
        float carb = (float) (allHot * 0.6) / 4.0f;
        float fat = (float) (allHot * 0.25) / 9.0f;
        float pro = (float) (allHot * 0.15) / 4.0f;
        // A saved standard replaces all three default shares; its values are used as fractions of
        // the total energy.
        if (nr != null) {
            carb = allHot * nr.getCar() / 4.0f;
            fat = allHot * nr.getFat() / 9.0f;
            pro = allHot * nr.getPer() / 4.0f;
        }

        List<Float> list = new ArrayList<>();
        list.add(DecimalFormatUtils.getOneFloat(carb));
        list.add(DecimalFormatUtils.getOneFloat(fat));
        list.add(DecimalFormatUtils.getOneFloat(pro));
        return list;

    }

    public static float getAllHot(float exercise, float hort) {
        return (exercise + hort);
    }

}

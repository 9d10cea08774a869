/*
 * Static helpers for the exercise plan. normalWeight looks up a standard weight. unitChange
 * converts an entered weight according to the configured unit code. finishTime projects an end
 * date from the weekly rate. hotChart turns a plan's slim_weight into a weekly energy total, and
 * getDayInput and getPlanMode split and describe that total. The plan-type and finish checks
 * forward to the BasePlanUtil singleton. getNorActionLeveList builds the five activity levels and
 * marks one as checked by matching the plan's sport coefficient.
 */
package com.solbevio.btcontrol.exercise_plan;

import android.content.Context;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanDailyActiveLevelBean;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btlib.util.WeightUnitUtil;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.WeightStandardLocalDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

    //标准体重
    public static float normalWeight(Context ctx, RoleInfo roleInfo) {
        // Age comes from the birthday. Sex is coded 1 only when it equals the localized "man"
        // string, and 0 otherwise.
        int age = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());
        int height = roleInfo.getHeight();
        return WeightStandardLocalDB.getInstance().getStandardWeight(age, height, roleInfo.getSex().equals(ctx.getString(R.string.man)) ? 1 : 0);
    }

    /**
     * Unit code 1402 halves the value, 1401 goes through LB2KG, and 1403 ignores initValue and
     * parses weightBase with ST2KG. Any other code returns the input unchanged. If a conversion
     * throws, the value as it stood before the failing step is returned.
     */
    public static float unitChange(Context context, float initValue, String weightBase) {
        try {
            int unitType = Config.getInstance(context).getIntWeightUnit();
            if (unitType == 1402) {
                initValue = initValue / 2;
            } else if (unitType == 1401) {
                initValue = WeightUnitUtil.LB2KG(initValue);
            } else if (unitType == 1403) {
                initValue = WeightUnitUtil.ST2KG(weightBase);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return initValue;
    }

    //预计完成减重的日期
    public static String finishTime(String initTime, float weightStr, float targetWeightStr, float weekRate) {
        // A zero rate would divide by zero below, so the start time is returned as given, still in
        // its full date-time format.
        if (weekRate == 0) {
            return initTime;
        }
        //预计完成天数=(现在体重-目标体重)/减去比例*7天-1
        String target2StartTime = TimeUtil.dateFormatChange(initTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        // For example, weight 70, target 68 and rate 0.5 give (2 / 0.5) * 7 - 1 = 27. The int cast
        // truncates toward zero, so 27.9 also becomes 27.
        float needDay = (weightStr - targetWeightStr) / weekRate * 7 - 1;
        return TimeUtil.minusDayAdd(target2StartTime, (int) needDay);
    }

    //计划的饮食模式和运动模式文字
    public static String[] getPlanMode(Context context, PlanBean planBean, float weekDyInput, float weekDyOupt) {
        LogUtil.i("DataManager", "weekDyInput:" + weekDyInput + "+++weekDyOupt:" + weekDyOupt);
        String managerSportModel = null;
        String managerEatModel = null;
        if (planBean != null) {
            // For example, slim_weight 0.1 gives 0.7, which falls in the second band. Values at or
            // below 0, or above 1, match no band and leave both strings null.
            float slimWeight = planBean.getSlim_weight() * 7;
            if (slimWeight > 0 && slimWeight <= 0.5f) {
                managerSportModel = context.getString(R.string.plan_gram_tips9, DecimalFormatUtils.getZero(weekDyInput), DecimalFormatUtils.getZero(weekDyOupt));
                managerEatModel = context.getString(R.string.plan_gram_tips12);
            } else if (slimWeight > 0.5f && slimWeight <= 0.9f) {
                managerSportModel = context.getString(R.string.plan_gram_tips10, DecimalFormatUtils.getZero(weekDyInput), DecimalFormatUtils.getZero(weekDyOupt));
                managerEatModel = context.getString(R.string.plan_gram_tips13);
            } else if (slimWeight > 0.9f && slimWeight <= 1) {
                managerSportModel = context.getString(R.string.plan_gram_tips11, DecimalFormatUtils.getZero(weekDyInput), DecimalFormatUtils.getZero(weekDyOupt));
                managerEatModel = context.getString(R.string.plan_gram_tips14);
            }
        }
        // The order is eat text first and sport text second, the reverse of how the variables are
        // declared.
        return new String[]{managerEatModel, managerSportModel};
    }


    //计划模式的值
    private static float getValue(PlanBean planBean, float rate) {
        return hotChart(planBean) * rate;
    }

    //每周饮食，运动，基础代谢，额外热量
    public static float[] getDayInput(Context context, RoleInfo userInfo, PlanBean planBean) {
        // planBean must not be null here, since it is dereferenced directly. hotChart is
        // recomputed in every branch from the same bean.
        float basalHeat = CaloryHelper.getMetabolism(context, userInfo, TimeUtil.getCurDate());
        float weekDyInput = 0;
        float weekDyOupt = 0;
        float basalHeatShow = 0;
        float other = 0;
        LogUtil.i("DataManager", "bmr:" + basalHeat);
        // Method 0 splits the weekly total hotChart into 0.9 (basalHeatShow) and 0.1 (other),
        // method 1 into 0.4 and 0.6, and any other value into 0.5 and 0.5. Each pair sums to the
        // total. The input figure is basal * (1 + coefficient) * 1.1 minus the first share. For
        // example, with basal 1500, coefficient 0.2 and total 3850, method 0 gives 1980 - 3465 =
        // -1485.
        if (planBean.getSlim_method() == 0) {
            weekDyInput = ((basalHeat + planBean.getSport_coefficient() * basalHeat) * 1.1f) - (hotChart(planBean) * 0.9f);
            weekDyOupt = (basalHeat * planBean.getSport_coefficient()) + hotChart(planBean) * 0.1f;
            basalHeatShow = hotChart(planBean) * 0.9f;
            other = hotChart(planBean) * 0.1f;
        } else if (planBean.getSlim_method() == 1) {
            weekDyInput = ((basalHeat + planBean.getSport_coefficient() * basalHeat) * 1.1f) - hotChart(planBean) * 0.4f;
            weekDyOupt = (basalHeat * planBean.getSport_coefficient()) + hotChart(planBean) * 0.6f;
            basalHeatShow = hotChart(planBean) * 0.4f;
            other = hotChart(planBean) * 0.6f;
        } else {
            weekDyInput = ((basalHeat + planBean.getSport_coefficient() * basalHeat) * 1.1f) - hotChart(planBean) * 0.5f;
            weekDyOupt = (basalHeat * planBean.getSport_coefficient()) + hotChart(planBean) * 0.5f;
            basalHeatShow = hotChart(planBean) * 0.5f;
            other = hotChart(planBean) * 0.5f;
        }
        return new float[]{weekDyInput, weekDyOupt, basalHeatShow, other};
    }


    //合计热量 (周热量)
    public static float hotChart(PlanBean planBean) {
        float weekWeight = 0;
        if (planBean == null) {
            weekWeight = 0;

        } else {
            weekWeight = planBean.getSlim_weight();
        }
        // A null plan yields 0. For example, slim_weight 0.5 gives 0.5 * 3850 * 2 = 3850.
        return weekWeight * 3850 * 2;
    }

    //获取计划类型（增肌，减脂，日常   ）
    public static BasePlanUtil.PlanType checkPlanType(PlanBean planBean){
        return BasePlanUtil.getInstance().checkPlanType(planBean);
    }

    //计划是否完成
    public static boolean planIsFinish(PlanBean planBean){
        return BasePlanUtil.getInstance().planIsFinish(planBean);
    }

    //计划是否结束
    public static boolean planIsFinished(PlanBean planBean){
        return BasePlanUtil.getInstance().planIsFinished(planBean);
    }

    //日常设置强度集合
    public static List<PlanDailyActiveLevelBean> getNorActionLeveList(PlanBean planBean) {
        // The five coefficients rise from 0.2 to 0.9. Only the first level defaults to checked,
        // and only when planBean is null.
        List<PlanDailyActiveLevelBean> planDailyActiveLevelBeans = new ArrayList<>();
        PlanDailyActiveLevelBean levelBean1 = new PlanDailyActiveLevelBean();
        levelBean1.setTitle("- 久坐不动");
        levelBean1.setMsg("没啥运动，每周运动量低于2小时");
        levelBean1.setType(0.2f);
        boolean state = getState(planBean, levelBean1, true);
        levelBean1.setCheckted(state);

        PlanDailyActiveLevelBean levelBean2 = new PlanDailyActiveLevelBean();
        levelBean2.setTitle("- 轻度活动量");
        levelBean2.setMsg("每周运动1-3天，时间在3小时左右");
        levelBean2.setType(0.375f);
        boolean state2 = getState(planBean, levelBean2, false);
        levelBean2.setCheckted(state2);

        PlanDailyActiveLevelBean levelBean3 = new PlanDailyActiveLevelBean();
        levelBean3.setTitle("- 中度活动量");
        levelBean3.setMsg("每周运动3-5天，时间在5小时左右");
        levelBean3.setType(0.55f);
        boolean state3 = getState(planBean, levelBean3, false);
        levelBean3.setCheckted(state3);

        PlanDailyActiveLevelBean levelBean4 = new PlanDailyActiveLevelBean();
        levelBean4.setTitle("- 高度活动量");
        levelBean4.setMsg("每周运动6-7天，时间在8小时左右");
        levelBean4.setType(0.725f);
        boolean state4 = getState(planBean, levelBean4, false);
        levelBean4.setCheckted(state4);

        PlanDailyActiveLevelBean levelBean5 = new PlanDailyActiveLevelBean();
        levelBean5.setTitle("- 非常高活动量");
        levelBean5.setMsg("无时无刻在运动，每周时间超过10小时");
        levelBean5.setType(0.9f);
        boolean state5 = getState(planBean, levelBean5, false);
        levelBean5.setCheckted(state5);

        planDailyActiveLevelBeans.add(levelBean1);
        planDailyActiveLevelBeans.add(levelBean2);
        planDailyActiveLevelBeans.add(levelBean3);
        planDailyActiveLevelBeans.add(levelBean4);
        planDailyActiveLevelBeans.add(levelBean5);
        return planDailyActiveLevelBeans;
    }

    /**
     * With a plan, a level is checked only when its type equals sport_coefficient exactly as a
     * float. A stored coefficient matching no level leaves every level unchecked.
     */
    private static boolean getState(PlanBean planBean, PlanDailyActiveLevelBean levelBean, boolean state) {
        if (planBean != null) {
            if (planBean.getSport_coefficient() == levelBean.getType()) {
                return true;
            }
        } else {
            return state;
        }
        return false;
    }
}

/*
 * Sorts a weight plan into losing, keeping or gaining weight by comparing its goal with its
 * initial weight. It then judges completion either from the final weight or from a stored finish
 * time. It is a stateless singleton.
 */
package com.solbevio.code.code.plan;

import android.text.TextUtils;

import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.DecimalFormatUtils;

public class BasePlanUtil {
    private static final BasePlanUtil ourInstance = new BasePlanUtil();

    public static BasePlanUtil getInstance() {
        return ourInstance;
    }

    private BasePlanUtil() {
    }

    /* 计划类型:
     * LOSS_WEIGHT 减肥
     * ADD_WEIGHT 增重
     * KEEP_WEIGHT 保持体重*/
    public enum PlanType {
        LOSS_WEIGHT,//减重
        KEEP_WEIGHT,//保持
        ADD_WEIGHT//增重
    }

    /* 判断计划类型 */
    public PlanType checkPlanType(PlanBean planBean) {
        // Floats are compared exactly: goal 70.0 with initial 70.0 is KEEP_WEIGHT, while goal 69.9
        // is LOSS_WEIGHT.
        if (planBean.getWeight_goal() < planBean.getWeight_init()) {
            return PlanType.LOSS_WEIGHT;
        } else if (planBean.getWeight_goal() == planBean.getWeight_init()) {
            return PlanType.KEEP_WEIGHT;
        } else {
            return PlanType.ADD_WEIGHT;
        }
    }

    public boolean planIsFinish(PlanBean planBean) {
        if (checkPlanType(planBean) == PlanType.LOSS_WEIGHT) {
            // A final weight of zero or less means none was recorded, so the plan is not finished.
            if (planBean.getWeight_final() <= 0) {
                return false;
            }
            // The goal first goes through DecimalFormatUtils.getOneFloat, and then the final
            // weight must be at or below it.
            return planBean.getWeight_final() <= DecimalFormatUtils.getOneFloat(planBean.getWeight_goal());
        } else if (checkPlanType(planBean) == PlanType.KEEP_WEIGHT) {
            // Keeping weight counts as finished within 1.5 either way: goal 60 and final 61.2
            // differ by 1.2, so the plan is finished. There is no zero check here, but a final of
            // 0 against goal 60 misses anyway.
            return Math.abs(planBean.getWeight_final() - planBean.getWeight_goal()) <= 1.5f;
        } else {
            if (planBean.getWeight_final() <= 0) {
                return false;
            }
            return planBean.getWeight_final() >= DecimalFormatUtils.getOneFloat(planBean.getWeight_goal());
        }
    }

    /**
     * 计划是否完成
     */
    public boolean planIsFinished(PlanBean planBean){
        // A null plan counts as finished; otherwise any non-empty finish time counts as finished.
        if (planBean!=null){
            //如果完成时间不是null那么就是已经完成了，否则就是没有完成
            return !TextUtils.isEmpty(planBean.getFinish_time());
        }else {
            return true;
        }
    }

}

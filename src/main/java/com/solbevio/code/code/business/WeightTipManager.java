package com.solbevio.code.code.business;

import android.content.Context;

import com.solbevio.code.R;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightTipEntity;

/**
 * The tip for the stage a role has reached on the way to its goal weight: reached, or how much is
 * left (shown in the chosen weight unit). Roles without an initial and a goal weight, or whose goal
 * is their initial weight, have no stage, and the report shows its BMI tip instead.
 */
public class WeightTipManager {

    private static volatile WeightTipManager instance;

    private final Context context;

    private WeightTipManager(Context context) {
        this.context = context;
    }

    public static WeightTipManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WeightTipManager.class) {
                if (instance == null) {
                    instance = new WeightTipManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The stage tip for this weighing of the role, or null when the role has no goal stage. */
    public WeightTipEntity findTip(RoleInfo role, WeightEntity entity) {
        if (role == null || entity == null) {
            return null;
        }
        float goal = role.getWeight_goal();
        float init = role.getWeight_init();
        float weight = entity.getWeight();
        if (goal <= 0 || init <= 0 || weight <= 0 || Float.compare(goal, init) == 0) {
            return null;
        }
        boolean losing = init > goal;
        float left = losing ? weight - goal : goal - weight;
        WeightTipEntity tip = new WeightTipEntity();
        if (left <= 0) {
            tip.setTip(context.getString(R.string.new_goal_success_tip));
        } else {
            String amount = StandardUtil.getTextStrWeightAndUnit(context, left, entity.getScaleproperty());
            tip.setTip(context.getString(R.string.new_weight_goal_tip, amount));
        }
        return tip;
    }
}

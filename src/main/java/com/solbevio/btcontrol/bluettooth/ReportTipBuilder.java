package com.solbevio.btcontrol.bluettooth;

import android.content.Context;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.WeightTipManager;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightTipEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * The short texts shown beside a weighing: the member's goal and how far the latest weighing is
 * from it, and the score of one weighing. Missing values are "- -".
 */
public class ReportTipBuilder {

    public static final String NO_VALUE = "- -";

    private ReportTipBuilder() {
    }

    /**
     * "goal": the goal weight in the chosen unit; "compare": the distance of the latest weighing to
     * the goal; "tip": the goal stage tip (reached / how much is left), or the hint to set a goal.
     */
    public static Map<String, Object> buildTips(Context context, RoleInfo role) {
        Map<String, Object> map = new HashMap<>();
        map.put("goal", NO_VALUE);
        map.put("compare", NO_VALUE);
        map.put("tip", "");
        if (context == null || role == null) {
            return map;
        }
        WeightEntity last = role.getWeight_now();
        if (last == null || last.getWeight() <= 0) {
            last = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(role);
        }
        float goal = role.getWeight_goal();
        if (goal <= 0) {
            map.put("tip", context.getString(R.string.set_goal_hint));
            return map;
        }
        map.put("goal", StandardUtil.getWeightExchangeValue(context, goal, "", (byte) 1));
        if (last != null && last.getWeight() > 0) {
            float distance = Math.abs(last.getWeight() - goal);
            map.put("compare", StandardUtil.getWeightExchangeValue(context, distance, "", last.getScaleproperty()));
            WeightTipEntity tip = WeightTipManager.getInstance(context).findTip(role, last);
            if (tip != null && tip.getTip() != null) {
                map.put("tip", tip.getTip());
            }
        }
        return map;
    }

    /**
     * "value": the score of the weighing for the current member ("- -" when it has none, e.g. a
     * weight without body fat); "tip": the score sentence.
     */
    public static Map<String, String> buildTip(Context context, WeightEntity entity) {
        Map<String, String> map = new HashMap<>();
        map.put("value", NO_VALUE);
        map.put("tip", "");
        if (context == null || entity == null) {
            return map;
        }
        RoleInfo role = Account.getInstance(context).getRoleInfo();
        int score = (entity.getAxunge() > 0 || entity.getR1() > 0)
                ? WeighDataParser.create(context).getScore(entity, role) : 0;
        if (score > 0) {
            map.put("value", String.valueOf(score));
            map.put("tip", context.getString(R.string.new_goal_score_tip, String.valueOf(score)));
        }
        return map;
    }
}

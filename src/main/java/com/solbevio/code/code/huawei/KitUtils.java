/*
 * Estimates distance from a step count and the account's height and sex, and calories from that
 * distance and a weight.
 */
package com.solbevio.code.code.huawei;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;

public class KitUtils {
    /**
     * For example, height 170, sex "男" and 1000 steps give 170 × 0.415 × 0.01 × 1000 = 705.5.
     */
    public static double getDistance(Context context, long step) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        float sexFactor = roleInfo.getSex().equals("男") ? 0.415f : 0.413f;
        return roleInfo.getHeight() * sexFactor * 0.01f * step;
    }

    /**
     * A positive weight scales the distance by it, while zero or a negative weight uses a fixed
     * factor, so a distance of 1000 gives 63.75.
     */
    public static float getCalories(Context context, double dis, float weight) {
        if (weight > 0)
            return (float) (weight * dis / 1000 * 0.8213999867439270f);
        else
            return (float) (dis * 63.75f / 1000);
    }
}

/*
 * Gives role limits by membership: 20 roles with a valid VIP, 8 otherwise. Also holds two fixed
 * header colours.
 */
package com.solbevio.code.code.vip;

import android.content.Context;

public class VipConfig {

    private static final int MAX_ROLE_COUNT = 8;

    private static final int VIP_MAX_ROLE_COUNT = 20;

    public static final int VIP_HEAD_COLOR_1 = 0xFFF5545C;
    public static final int VIP_HEAD_COLOR_2 = 0xFFFF9F32;

    /**
     * Checks the main role's stored VIP info through VipManager. Missing or expired info gives 8.
     */
    public static int getMaxRoleCount(Context context) {
        if (VipManager.getInstance(context).isVipValid()) {
            return VIP_MAX_ROLE_COUNT;
        }
        return MAX_ROLE_COUNT;
    }

    /**
     * 根据是否Vip获取最大的角色数量
     */
    public static int getMaxRoleCount(boolean isVip) {
        if (isVip) {
            return VIP_MAX_ROLE_COUNT;
        }
        return MAX_ROLE_COUNT;
    }
}

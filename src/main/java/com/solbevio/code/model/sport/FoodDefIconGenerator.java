/*
 * Picks one of three default food icon resources from the current time in milliseconds modulo 3,
 * so the choice varies between calls without keeping any state.
 */
package com.solbevio.code.model.sport;

import com.solbevio.code.R;

/**
 * 默认食物图标
 */
public class FoodDefIconGenerator {

    /**
     * 按当前时间在三张默认图标中选一张
     *
     * @return
     */
    public static int genDefFoodIconResId() {
        int resId = R.mipmap.food_def_icon_1;
        // A time of 1000 ms gives 1 and food_def_icon_2.
        int num = (int) (System.currentTimeMillis() % 3);
        switch (num) {
            case 0:
                resId = R.mipmap.food_def_icon_1;
                break;
            case 1:
                resId = R.mipmap.food_def_icon_2;
                break;
            default:
                resId = R.mipmap.food_def_icon_3;
                break;
        }
        return resId;
    }
}

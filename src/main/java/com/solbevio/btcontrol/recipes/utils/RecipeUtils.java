/*
 * Decides whether a recipe is VIP-locked. A recipe is locked only when the user has no valid VIP,
 * the recipe's vip value is 1 and isUse() is false. A null context or a null recipe counts as
 * unlocked.
 */
package com.solbevio.btcontrol.recipes.utils;

import android.content.Context;

import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean;
import com.solbevio.code.code.vip.VipManager;

public class RecipeUtils {

    /**
     * @param context       上下文对象
     * @param curRecipeBean 当前对象
     * @description 当前菜谱是否属于vip锁定内容
     */
    public final static boolean isCurRecipeVipLocked(Context context, RecipesAllItemBean curRecipeBean) {
        if (context == null) {
            return false;
        }
        if (VipManager.getInstance(context).isVipValid()) {
            return false;
        }
        if (curRecipeBean == null) {
            // 为空就是未锁定
            return false;
        }

        // Any vip value other than 1, for example 0, is treated as free content.
        if (curRecipeBean.getVip() == 1) {
            // 是vip菜单；
            if (curRecipeBean.isUse()) {
                return false;
            } else {
                // 锁定
                return true;
            }
        }

        return false;
    }
}

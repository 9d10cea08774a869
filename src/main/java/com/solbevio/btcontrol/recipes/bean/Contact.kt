/*
 * Holds shared keys and code tables for the recipe feature, and converts meal-type codes to and
 * from their localized labels and the strings used in uploads. The weekday and meal-label lookups
 * read string resources through the application context, so their results depend on the current
 * locale.
 */
package com.solbevio.btcontrol.recipes.bean

import com.solbevio.btcontrol.app.R
import com.solbevio.code.MyApplication

object Contact {
    /**
     * The key IS_USE_RECIPES holds the text IS_USE_RECIPES_HORT, so match on the constant, not on
     * its name.
     */
    const val IS_SHOW_SYNC_PAGE = "IS_SHOW_SYNC_PAGE"
    const val IS_TO_VIP_MEAL_PAGE = "IS_TO_VIP_MEAL_PAGE"
    const val IS_TO_TIME_TASK_PAGE = "IS_TO_TIME_TASK_PAGE"
    const val IS_FROM_MAIN_PAGE = "IS_FROM_MAIN_PAGE"
    const val IS_FROM_QUESTIONNAIRE = "IS_FROM_QUESTIONNAIRE"
    const val IS_FOOD_MAIN_PAGE_DATA = "IS_FOOD_MAIN_PAGE_DATA"
    const val IS_USE_RECIPES = "IS_USE_RECIPES_HORT"
    const val USE_ING_RECIPES_NAME = "USE_ING_RECIPES_NAME"
    const val USE_BEAN = "USE_BEAN"
    const val VIP_BEAN = "VIP_BEAN"
    const val HAS_VIP_PLAN = "HAS_VIP_PLAN"
    const val TIME_BEAN = "TIME_BEAN"
    const val ITEM_BEAN = "ITEM_BEAN"


    /**
     * FIVE_AND_TWO and QING_DUAN_SHI both equal 2, so a check on the value cannot tell them apart.
     */
    const val DIET = 0  //默认
    const val FASTING = 1//断食
    const val FIVE_AND_TWO = 2//五二
    const val JIANXIEXING_DUAN_SHI = 3   //渐进性断食
    const val QING_DUAN_SHI = 2  // 轻断食
    const val NOR_ACTION_TYPE = 0.2F
    const val ADD_TIME = 1 //新增的日志
    const val DAO_TIME = 0 //导入数据

    /**
     * These values reuse the leading number of each pattern, so 16+8 is stored as 16. SIX_AND_ONE
     * and JUNHENG both equal 1.
     */
    const val SIX_AND_ONE = 1//6+1
    const val FOURETEEN_AND_TEN = 14//14+10
    const val SIXTEEN_AND_EIGHT = 16//16+8
    const val JUNHENG = 1//基础
    const val USEED_STATUS=1
    const val USEING_STATUS=0


    /**
     * Matches the text against the localized day names, from Sunday as 0 to Saturday as 6. Null or
     * unmatched text also gives 0, the same as Sunday.
     */
    fun weekChange(week: String?): Int {
        return when (week) {
            MyApplication.getContext()
                .getString(R.string.sun) -> 0

            MyApplication.getContext()
                .getString(R.string.mon) -> 1

            MyApplication.getContext()
                .getString(R.string.tue) -> 2

            MyApplication.getContext()
                .getString(R.string.wed) -> 3
            MyApplication.getContext()
                .getString(R.string.thu) -> 4
            MyApplication.getContext()
                .getString(R.string.fri) -> 5
            MyApplication.getContext()
                .getString(R.string.sat) -> 6
            else -> 0
        }
    }

    fun getChangeFoodTypeStr(type: Int): String {
        return when (type) {
            1 -> {
                MyApplication.getContext().getString(R.string.sportExtraMeal_1)
            }
            2 -> {
                MyApplication.getContext().getString(R.string.sportBreakfast)
            }
            5 -> {
                MyApplication.getContext().getString(R.string.sportSupper)
            }
            4 -> {
                MyApplication.getContext().getString(R.string.sportLunch)
            }
            3 -> {
                MyApplication.getContext().getString(R.string.sportExtraMeal_2)
            }
            else -> {
                MyApplication.getContext().getString(R.string.sportExtraMeal_1)
            }
        }
    }

    /**
     * Codes 1 to 5 follow the same order as getChangeFoodTypeStr. A null or unknown code becomes
     * breakfast here, while getChangeFoodTypeStr falls back to the first extra meal.
     */
    fun getUploadFoodTypeStr(type: Int?): String {
        return when (type) {
            1 -> "morningsnack"
            2 -> "breakfast"
            3 -> "noonsnack"
            4 -> "lunch"
            5 -> "dinner"
            else -> "breakfast"
        }
    }


    /**
     * Reverses getUploadFoodTypeStr, so codes 1 to 5 come back unchanged. Any other string,
     * including null, gives 2.
     */
    fun getUploadFoodTypeStrToInt(type: String?): Int {
        return when (type) {
            "morningsnack" -> 1
            "breakfast" -> 2
            "noonsnack" -> 3
            "lunch" -> 4
            "dinner" -> 5
            else -> 2
        }
    }


}

/*
 * Groups one meal category with its food list, exercise list, integer calorie figure and a source
 * flag defaulting to 0.
 */
package com.solbevio.btcontrol.recipes.bean

/**
 * Both lists are nullable, so callers must handle null separately from an empty list.
 */
data class RecipesFoodsAndSport(
        /** 餐别  */
    var foodType: String?,
        /** 数据来源 0「默认」 1「增加」  */
    var foodTypeSrc: Int? = 0,
        /** 全天的热量 */
    var foodTypeAllCar: Int,
        /** 餐别对应的食物列表  */
    var foodList: List<RecipesFoodsItem>?,
        /** 餐别对应的运动列表  */
    var exerciseList: List<VipRecipesSportMsgBeanItem>?
)

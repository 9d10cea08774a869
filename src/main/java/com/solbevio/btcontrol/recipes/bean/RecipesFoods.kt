package com.solbevio.btcontrol.recipes.bean

/**
 * foodTypeAllCar has no default; foodTypeSrc defaults to 0 when omitted.
 */
data class RecipesFoods(
        /** 餐别  */
    var foodType: String?,
        /** 数据来源 0「默认」 1「增加」  */
    var foodTypeSrc: Int? = 0,
        /** 全天的热量 */
    var foodTypeAllCar: Int,
        /** 餐别对应的食物列表  */
    var foodList: List<RecipesFoodsItem>?)

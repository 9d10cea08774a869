package com.solbevio.btcontrol.recipes.bean

/**
 * vip 食谱
 * 饮食计划 断食 五二
 */
data class RecipesAllBean(
    var type: String? = null,
    var list: List<RecipesAllItemBean>? = null,
    var useIds: RecipesUseSaveBean? = null


)

/*
 * Groups mutable, nullable result values; fastDay starts as an empty string, curWeek as 0, and
 * every other field as null.
 */
package com.solbevio.btcontrol.recipes.bean

import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel

data class VipDataResult(
    var curParentTime: List<RecipesDays>? = null,
    var recipesDay: RecipesDays? = null,
    var foodTypes: List<RecipesFoodsAndSport>? = null,
    var curNurBean: VipRecipesMainViewModel.NurBean? = null,
    var fastDay: String? = "",
    var curWeek: Int? = 0,
    var foodOnlyTypes: List<RecipesFoods>? = null
)

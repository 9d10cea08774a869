/*
 * Mutable holder that groups the day lists, meal types, nutrition bean, fast-day text and week
 * index into one value.
 */
package com.solbevio.btcontrol.recipes.bean

import com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel

data class DataResult(
    var curParentTime: List<RecipesDays>? = null,
    var recipesDay: RecipesDays? = null,
    var foodTypes: List<RecipesFoods>? = null,
    var curNurBean: RecipesMainViewModel.NurBean? = null,
    var fastDay: String? = "",
    var curWeek: Int? = 0
)

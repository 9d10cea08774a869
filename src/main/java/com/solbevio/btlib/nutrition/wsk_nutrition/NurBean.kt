/*
 * Holds one food's carbohydrate, fat and protein amounts as mutable floats.
 */
package com.solbevio.btlib.nutrition.wsk_nutrition

data class NurBean(
    var foodCarbohydrate: Float,
    var foodFat: Float,
    var foodProtein: Float
)

package com.solbevio.btcontrol.recipes.bean

/**
 * One meal of a recipe day as the day's data JSON holds it: the meal type (1 to 5, see
 * DataEngin) and its foods. Every property has a default, so Jackson can build it without a
 * Kotlin module.
 */
data class RecipesMsgBeanItemData(
    var type: Int = 0,
    var item: MutableList<Food> = ArrayList()
) {
    /**
     * A food of a meal: how many units, per unit its kcal and grams of carbohydrate, protein
     * and fat, and the kcal of all units (totalCalory); unit is "g" or "ml".
     */
    data class Food(
        var id: Long = 0,
        var name: String? = null,
        var num: Int = 0,
        var calory: Float = 0f,
        var totalCalory: Float = 0f,
        var carbohydrate: Double = 0.0,
        var protein: Double = 0.0,
        var fat: Double = 0.0,
        var unit: String? = null,
        var image_url: String? = null
    )
}

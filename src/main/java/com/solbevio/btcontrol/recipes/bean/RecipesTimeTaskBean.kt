/*
 * Holds a single integer model value, with no parceling or behavior.
 */
package com.solbevio.btcontrol.recipes.bean

data class RecipesTimeTaskBean(
    var model : Int
)

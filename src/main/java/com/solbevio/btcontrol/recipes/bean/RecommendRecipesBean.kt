/*
 * Pairs an integer flag with a nullable list of recipe message beans.
 */
package com.solbevio.btcontrol.recipes.bean

data class RecommendRecipesBean(val flag: Int, val list: List<RecipesMsgBean>?)

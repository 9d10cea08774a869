/*
 * Plain data holder for one day entry, pairing day and week values with an optional recipe
 * message.
 */
package com.solbevio.btcontrol.recipes.bean

data class RecipesDays(
    var day:String?=null,
    var isCur:Boolean=false,
    var curWeek:Int,
    var curTime:String?,
    var recipesMsg:RecipesMsgBeanItem?,
    var dayNum:Int,
    var parentIndex:Int?,
    var parentIndex2:Int?,
    var isDuan:Boolean?
)

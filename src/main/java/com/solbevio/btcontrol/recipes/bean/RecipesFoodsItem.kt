package com.solbevio.btcontrol.recipes.bean

/**
 * New items start selected and not added unless isSelect and isAdded are passed.
 */
data class RecipesFoodsItem (
    /** 食物id，保存后有值  */
    var id: Long,
    /** 食物图片 */
    var foodImg: String?,
    /** 食物名称 */
    var foodName: String?,
    /** 食物数量 */
    var foodNum: Int,
    /** 食物单位 */
    var foodUnit: String?,
    /** 1单位食物的热量 */
    var foodCar: Int,
    /** 是否选中的 默认选中 */
    var isSelect :Boolean=true,
    /** 是否保存的 默认 否 */
    var isAdded :Boolean=false,
    /** 1单位食物的单位 */
    var unit: String?



)

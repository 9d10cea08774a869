package com.solbevio.btcontrol.recipes.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  食物换一换Bean
 */
@Parcelize
data class RecipesFoodChangeBean(
    val id: Long?,
    val name: String?,
    val type: Int?,
    val calory: String?,
    val weight: String?,
    val carbohydrate: String?,
    val protein: String?,
    val fat: String?,
    val imageUrl: String,
    val is_liquid: Int?
) : Parcelable

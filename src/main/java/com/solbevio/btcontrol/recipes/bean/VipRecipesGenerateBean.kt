/*
 * Carries the inputs for generating recipes (preferences, dislikes, a calorie cap, per-meal
 * counts, exercise days and weight) and moves them through an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: two string lists, a float, a
 * count-prefixed run of meal-count beans, a count-prefixed run of ints, then a float.
 */
package com.solbevio.btcontrol.recipes.bean

import android.os.Parcel
import android.os.Parcelable

data class VipRecipesGenerateBean(
    var preferences: ArrayList<String>,
    var dislikes: ArrayList<String>,
    var maxCalories: Float,
    var mealCountPreferences: List<VipRecipesGenerateMealCountBean>,
    var exerciseDays: ArrayList<Int>,
    var weight: Float
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VipRecipesGenerateBean> {
        override fun createFromParcel(parcel: Parcel): VipRecipesGenerateBean {

            // If the parcel holds a null list here, the !! in the constructor call below throws a
            // NullPointerException.
            val preferences = parcel.createStringArrayList()
            val dislikes = parcel.createStringArrayList()
            val maxCalories = parcel.readFloat()
            // The size written ahead of the beans says how many to read; for example, 2 reads two
            // mealType/count pairs before moving on.
            val mealCountPreferencesSize = parcel.readInt()
            val mealCountPreferences =
                ArrayList<VipRecipesGenerateMealCountBean>(mealCountPreferencesSize)
            for (i in 0 until mealCountPreferencesSize) {
                // Each nested bean reads its own fields through its creator, which keeps the
                // parcel position aligned for the exercise-day count that follows.
                mealCountPreferences.add(
                    VipRecipesGenerateMealCountBean.createFromParcel(parcel)
                )
            }
            val exerciseDaysSize = parcel.readInt()
            val exerciseDays = ArrayList<Int>(exerciseDaysSize)
            for (i in 0 until exerciseDaysSize) {
                exerciseDays.add(
                    parcel.readInt()
                )
            }
            val weight = parcel.readFloat()

            return VipRecipesGenerateBean(
                preferences!!,
                dislikes!!,
                maxCalories,
                mealCountPreferences,
                exerciseDays,
                weight
            )
        }

        override fun newArray(size: Int): Array<VipRecipesGenerateBean?> {
            return arrayOfNulls(size);
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Mirrors createFromParcel field for field; reordering either side misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(preferences)
        dest.writeStringList(dislikes)
        dest.writeFloat(maxCalories)
        dest.writeInt(mealCountPreferences.size)
        for (mealBean in mealCountPreferences) {
            // Nested beans are written inline with no marker, so the reader relies on the count
            // written just before them.
            mealBean.writeToParcel(dest, flags)
        }
        dest.writeInt(exerciseDays.size)
        for (exerciseDay in exerciseDays) {
            dest.writeInt(exerciseDay)
        }
        dest.writeFloat(weight)
    }

}

/*
 * Keeps a recipes id, calorie count, sex and update time together with a list of RecipesMsgBean,
 * and makes the whole bundle Parcelable.
 */
package com.solbevio.btcontrol.recipes.bean

import android.os.Parcel
import android.os.Parcelable

data class LocalRecipesMsgBean(
    val recipesId: Long?,
    val calory: Int,
    val sex: Int,
    val updateTime: String?,
    val recipesMsgBeans: List<RecipesMsgBean>?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A flag int of 0 marks null;
     * otherwise the value follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else (0 until parcel.readInt()).toList().map { RecipesMsgBean.CREATOR.createFromParcel(parcel) }
            .toMutableList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (recipesId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(recipesId)
            }
            writeInt(calory)
            writeInt(sex)
            writeString(updateTime)
            // The list is written as a flag, then the size, then each element. A two-item list
            // yields 1, 2 and two RecipesMsgBean records. An empty list keeps flag 1 with size 0,
            // so it reads back as empty, not null.
            if (recipesMsgBeans == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recipesMsgBeans.size)
                recipesMsgBeans.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalRecipesMsgBean> {
        override fun createFromParcel(parcel: Parcel): LocalRecipesMsgBean {
            return LocalRecipesMsgBean(parcel)
        }

        override fun newArray(size: Int): Array<LocalRecipesMsgBean?> {
            return arrayOfNulls(size)
        }
    }
}

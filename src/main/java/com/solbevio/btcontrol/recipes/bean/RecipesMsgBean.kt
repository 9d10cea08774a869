/*
 * Carries a recipe message and its nested RecipesMsgBeanItem records through Android Parcels.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor reads them
 * back in that same order. Each nested item is handed to the item's own writeToParcel and CREATOR,
 * so the item records sit inline between extraMeals and updateTime.
 */
package com.solbevio.btcontrol.recipes.bean

import android.os.Parcel
import android.os.Parcelable

data class RecipesMsgBean(
    var id: Long,
    var recipesId: Long,
    var calory: Float,
    var extraMeals: Int,
    var item: List<RecipesMsgBeanItem>?,
    val updateTime: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipesMsgBean> = object : Parcelable.Creator<RecipesMsgBean> {
            override fun createFromParcel(parcel: Parcel): RecipesMsgBean {
                return RecipesMsgBean(parcel)
            }

            override fun newArray(size: Int): Array<RecipesMsgBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A leading 0 marks a null item list; otherwise the size and the items follow
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                val ret = mutableListOf<RecipesMsgBeanItem>()
                // The range bound calls readInt once. A list written as 1, 2 yields two
                // createFromParcel calls, while one written as 1, 0 gives an empty list that is
                // not null.
                for (i in 0 until readInt()) {
                    ret.add(
                        RecipesMsgBeanItem.CREATOR.createFromParcel(parcel)
                    )
                }
                ret
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(recipesId)
        parcel.writeFloat(calory)
        parcel.writeInt(extraMeals)
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(item!!.size)
            item!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // This is written after the item records, so each item must read back exactly what it
        // wrote or updateTime will be read from the wrong position.
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Carries one recipe setting entry and its optional list of exercise entries through Android
 * Parcels. writeToParcel and the private Parcel constructor mirror each other field for field.
 * Exercise entries are handed to VipRecipesSportMsgBeanItem's own writeToParcel and CREATOR.
 * RecipesMsgBean embeds these records inline with no length prefix, so this layout must stay in
 * step with what the constructor reads.
 */
package com.solbevio.btcontrol.recipes.bean

import android.os.Parcel
import android.os.Parcelable

data class RecipesMsgBeanItem(
    var id: Long,
    var recipesSettingsId: Long,
    var calory: Float,
    var data: String?,
    var exerciseList: List<VipRecipesSportMsgBeanItem>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipesMsgBeanItem> =
            object : Parcelable.Creator<RecipesMsgBeanItem> {
                override fun createFromParcel(parcel: Parcel): RecipesMsgBeanItem {
                    return RecipesMsgBeanItem(parcel)
                }

                override fun newArray(size: Int): Array<RecipesMsgBeanItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // A leading 0 marks a null exercise list; otherwise the size and the items follow
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                val ret = mutableListOf<VipRecipesSportMsgBeanItem>()
                // readInt runs once to fix the loop bound, and each pass lets the exercise CREATOR
                // read one inline record.
                for (i in 0 until readInt()) {
                    ret.add(
                        VipRecipesSportMsgBeanItem.CREATOR.createFromParcel(parcel)
                    )
                }
                ret
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(recipesSettingsId)
        parcel.writeFloat(calory)
        parcel.writeString(data)
        // Nothing is written after the list, so the reader's last step is this flag and, when it
        // is 1, the count and the entries.
        if(exerciseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exerciseList!!.size)
            exerciseList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

}

/*
 * Holds a meal type and a count, and writes them to a Parcel as a string followed by a long so
 * that CREATOR can rebuild the bean in that order.
 */
package com.solbevio.btcontrol.recipes.bean

import android.os.Parcel
import android.os.Parcelable

data class VipRecipesGenerateMealCountBean(
    var mealType: String,
    var count: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VipRecipesGenerateMealCountBean> {
        override fun createFromParcel(parcel: Parcel): VipRecipesGenerateMealCountBean {
            // A null string in the parcel throws here through the !!.
            return VipRecipesGenerateMealCountBean(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<VipRecipesGenerateMealCountBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mealType)
        dest.writeLong(count)
    }

}

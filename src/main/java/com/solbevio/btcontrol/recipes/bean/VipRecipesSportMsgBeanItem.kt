/*
 * Holds one sport entry with an id, name, duration and calory, written to a Parcel as long,
 * string, float, float and read back by CREATOR in that same order.
 */
package com.solbevio.btcontrol.recipes.bean

import android.os.Parcel
import android.os.Parcelable

data class VipRecipesSportMsgBeanItem(
    var id: Long,
    var name: String,
    var duration: Float,
    var calory: Float
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VipRecipesSportMsgBeanItem> {
        override fun createFromParcel(parcel: Parcel): VipRecipesSportMsgBeanItem {
            // The read order must match writeToParcel; duration and calory are both floats, so
            // swapping them would go wrong silently instead of throwing.
            return VipRecipesSportMsgBeanItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<VipRecipesSportMsgBeanItem?> {
            return arrayOfNulls(size);
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeFloat(duration)
        dest.writeFloat(calory)
    }
}

/*
 * Holds one recipe's catalog fields and flattens them into an Android Parcel so it can be passed
 * between components. writeToParcel emits the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back by position in that same sequence. The platform uses
 * the CREATOR field in the companion to rebuild instances.
 */
package com.solbevio.btcontrol.recipes.bean

import android.os.Parcel
import android.os.Parcelable

data class RecipesAllItemBean(
    var id: Long = 0,
    var name: String? = null,
    var subtitle: String? = null,
    var colorValue: String? = null,
    var detail: String? = null,
    var loseWeight: String? = null,
    var coverImageUrl: String? = null,
    var detailPicUrl: String? = null,
    var detailPicUrl2: String? = null,
    var detailPicUrl3: String? = null,
    var type: Int = 0,
    var foodRatio: String? = null,
    var nutrientRatio: String? = null,
    var hot: Int = 0,
    var typeValue: Int = 0,
    var createTime: String? = null,
    var updateTime: String? = null,
    var isUse: Boolean = false,
    var vip: Int = 0,
) : Parcelable {

    /**
     * Write order here is the wire format. Adding, removing or reordering a write without the
     * matching change in Creator shifts every later value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(subtitle)
        dest.writeString(colorValue)
        dest.writeString(detail)
        dest.writeString(loseWeight)
        dest.writeString(coverImageUrl)
        dest.writeString(detailPicUrl)
        dest.writeString(detailPicUrl2)
        dest.writeString(detailPicUrl3)
        dest.writeInt(type)
        dest.writeString(foodRatio)
        dest.writeString(nutrientRatio)
        dest.writeInt(hot)
        dest.writeInt(typeValue)
        dest.writeString(createTime)
        dest.writeString(updateTime)
        // Parcel gets no boolean here, so isUse is stored as 1 or 0 and read back with any nonzero
        // value meaning true.
        dest.writeInt(if (isUse) 1 else 0)
        dest.writeInt(vip)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecipesAllItemBean> {
        override fun createFromParcel(parcel: Parcel): RecipesAllItemBean {
            // Arguments are positional and must mirror writeToParcel. For example, the 11th read
            // is readInt for type, after one Long and nine Strings.
            return RecipesAllItemBean(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<RecipesAllItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecipesAllItemBean> = Creator()
    }
}

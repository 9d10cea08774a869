/*
 * Holds a saved record of a recipe in use, with timing, type, status and name fields, and moves it
 * through Android Parcels. Default parameter values let callers leave out id, aid and most
 * strings. The no-argument constructor builds an instance that is all zeros and nulls.
 * writeToParcel and the private Parcel constructor list the twelve fields in one shared order, and
 * both must keep it.
 */
package com.solbevio.btcontrol.recipes.bean

import android.os.Parcel
import android.os.Parcelable

data class RecipesUseSaveBean(
    var id: Long = 0,
    var aid: Long = 0,
    var recipesId: Long,
    var beginTime: String?,
    var endTime: String? = "",
    var type: Int,
    var typeContent: String? = "",
    var createTime: String? = "",
    var updateTime: String? = "",
    var status: Int,
    var recipesName: String? = "",
    var customRecipeData: String? = ""
) : Parcelable {

    /**
     * Unlike the primary constructor's defaults, which are empty strings, this sets every optional
     * string to null. So RecipesUseSaveBean() has endTime null, whereas
     * RecipesUseSaveBean(recipesId = 5, beginTime = null, type = 1, status = 0) has endTime as an
     * empty string.
     */
    constructor() : this(
        id = 0,
        aid = 0,
        recipesId = 0,
        beginTime = null,
        endTime = null,
        type = 0,
        typeContent = null,
        createTime = null,
        updateTime = null,
        status = 0,
        recipesName = null,
        customRecipeData = null
    )

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(aid)
        parcel.writeLong(recipesId)
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        parcel.writeInt(type)
        parcel.writeString(typeContent)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeInt(status)
        parcel.writeString(recipesName)
        parcel.writeString(customRecipeData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipesUseSaveBean> = object : Parcelable.Creator<RecipesUseSaveBean> {
            override fun createFromParcel(parcel: Parcel): RecipesUseSaveBean {
                return RecipesUseSaveBean(parcel)
            }

            override fun newArray(size: Int): Array<RecipesUseSaveBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

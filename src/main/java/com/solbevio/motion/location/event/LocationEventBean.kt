/*
 * Carries a location event between Android components as a Parcelable: an event type string plus
 * one optional payload of any type that Parcel.writeValue supports.
 */
package com.solbevio.motion.location.event

import android.os.Parcel
import android.os.Parcelable

data class LocationEventBean(val eventType: String?, val clazz: Any? = null) : Parcelable {
    class Creator : Parcelable.Creator<LocationEventBean> {
        override fun createFromParcel(parcel: Parcel): LocationEventBean {
            // Fields are read back in the same order writeToParcel wrote them, eventType and then
            // clazz, so changing one order without the other breaks the data.
            return LocationEventBean(
                parcel.readString(),
                parcel.readValue(LocationEventBean::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LocationEventBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventType)
        dest.writeValue(clazz)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationEventBean> = Creator()
    }
}

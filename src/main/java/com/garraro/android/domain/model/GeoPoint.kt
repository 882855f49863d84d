/*
 * Stores a latitude and longitude pair and makes it Parcelable by hand. writeToParcel writes the
 * two doubles, and the nested Creator reads them back in the same order to rebuild the point.
 * CREATOR is exposed as a static field through @JvmField, because Android looks it up by that
 * name.
 */
package com.garraro.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GeoPoint(val latitude: Double, val longitude: Double) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Latitude must be written before longitude, since the reader below depends on this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    class Creator : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(parcel: Parcel): GeoPoint {
            // Kotlin evaluates arguments left to right, so the first double read becomes latitude.
            return GeoPoint(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<GeoPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoPoint> = Creator()
    }
}

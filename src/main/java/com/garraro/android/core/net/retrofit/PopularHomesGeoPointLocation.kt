/*
 * Holds a latitude, a longitude and a source id for the popular homes feed location, and passes
 * them between components as a Parcelable. The writer and the CREATOR reader must agree on the
 * order: two doubles, then one int.
 */
package com.garraro.android.core.net.retrofit

import android.os.Parcel
import android.os.Parcelable

data class PopularHomesGeoPointLocation(
    val latitude: Double,
    val longitude: Double,
    val sourceId: Int
) : Parcelable {

    override fun describeContents() = 0

    // write your object's data to the passed-in Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Latitude goes first, and reading the values back in any other order would swap the
            // two coordinates without any error.
            writeDouble(latitude)
            writeDouble(longitude)
            writeInt(sourceId)
        }
    }

    companion object CREATOR : Parcelable.Creator<PopularHomesGeoPointLocation> {
        override fun createFromParcel(parcel: Parcel): PopularHomesGeoPointLocation =
            PopularHomesGeoPointLocation(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<PopularHomesGeoPointLocation?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A latitude and longitude with a source id, which can be flattened into an Android Parcel and
 * rebuilt from one.
 */
package com.garraro.android.net.retrofit

import android.os.Parcel
import android.os.Parcelable

data class PopularHomesGeoPointLocation(
    val latitude: Double,
    val longitude: Double,
    val sourceId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order (two doubles, then an int) must match the read order in createFromParcel;
     * changing only one side misreads this value and every later value in the same parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(latitude)
            writeDouble(longitude)
            writeInt(sourceId)
        }
    }

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PopularHomesGeoPointLocation> = object : Parcelable.Creator<PopularHomesGeoPointLocation> {
            // Named arguments are evaluated in the order written, so the reads run latitude,
            // longitude, sourceId, which mirrors the writes.
            override fun createFromParcel(source: Parcel): PopularHomesGeoPointLocation {
                return PopularHomesGeoPointLocation(
                    latitude = source.readDouble(),
                    longitude = source.readDouble(),
                    sourceId = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PopularHomesGeoPointLocation?> = arrayOfNulls(size)
        }
    }
}

/*
 * Identifies a region by type id, region id and source id, and flattens them to a Parcel as int,
 * long, int.
 */
package com.garraro.android.core.net.retrofit

import android.os.Parcel
import android.os.Parcelable

data class PopularHomesRegionLocation(val regionTypeId: Int, val regionId: Long, val sourceId: Int): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularHomesRegionLocation> =
            object : Parcelable.Creator<PopularHomesRegionLocation> {
                override fun createFromParcel(parcel: Parcel): PopularHomesRegionLocation {
                    // Kotlin evaluates the arguments left to right, so the reads follow the int,
                    // long, int order that writeToParcel writes.
                    return PopularHomesRegionLocation(parcel.readInt(), parcel.readLong(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<PopularHomesRegionLocation?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(regionTypeId)
        dest.writeLong(regionId)
        dest.writeInt(sourceId)
    }
}

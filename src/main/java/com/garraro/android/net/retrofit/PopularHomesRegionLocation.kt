/*
 * A region type and region id with a source id, flattened to a Parcel as an int, a long and an
 * int.
 */
package com.garraro.android.net.retrofit

import android.os.Parcel
import android.os.Parcelable

data class PopularHomesRegionLocation(
    val regionTypeId: Int,
    val regionId: Long,
    val sourceId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The middle value is a long and must be read back with readLong; reading it as an int would
     * shift sourceId and every value after it in an enclosing parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(regionTypeId)
            writeLong(regionId)
            writeInt(sourceId)
        }
    }

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PopularHomesRegionLocation> = object : Parcelable.Creator<PopularHomesRegionLocation> {
            override fun createFromParcel(source: Parcel): PopularHomesRegionLocation {
                // Arguments are evaluated in the order written, so these reads mirror the write
                // order in writeToParcel.
                return PopularHomesRegionLocation(
                    regionTypeId = source.readInt(),
                    regionId = source.readLong(),
                    sourceId = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PopularHomesRegionLocation?> = arrayOfNulls(size)
        }
    }
}

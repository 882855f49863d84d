/*
 * Bundles geo-point and region locations into one Parcelable. Each list is written as a count
 * followed by its items inline, and the two list types are stored one after the other. Both lists
 * are rebuilt in that same order through each item type's CREATOR.
 */
package com.garraro.android.net.retrofit

import android.os.Parcel
import android.os.Parcelable

data class PopularHomesLocationData(
    val latLongLocations: List<PopularHomesGeoPointLocation> = emptyList(),
    val regionLocations: List<PopularHomesRegionLocation> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count tells the reader how many items to consume before the next list begins;
            // for example, lists of 2 and 0 write 2, two points, then 0.
            writeInt(latLongLocations.size)
            latLongLocations.forEach {
                // Passing this same Parcel writes each item's fields inline, with no per-item
                // class header, so each item must be read back through its CREATOR directly.
                it.writeToParcel(this, flags)
            }
            writeInt(regionLocations.size)
            regionLocations.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PopularHomesLocationData> = object : Parcelable.Creator<PopularHomesLocationData> {
            override fun createFromParcel(source: Parcel): PopularHomesLocationData {
                // Reads must follow the write order exactly; a count of 0 gives an empty list, and
                // the item reader is never called.
                val latLongLocationsSize = source.readInt()
                val latLongLocations = (0 until latLongLocationsSize).map {
                    PopularHomesGeoPointLocation.CREATOR.createFromParcel(source)
                }
                val regionLocationsSize = source.readInt()
                val regionLocations = (0 until regionLocationsSize).map {
                    PopularHomesRegionLocation.CREATOR.createFromParcel(source)
                }
                return PopularHomesLocationData(
                    latLongLocations = latLongLocations,
                    regionLocations = regionLocations
                )
            }

            override fun newArray(size: Int): Array<PopularHomesLocationData?> = arrayOfNulls(size)
        }
    }
}

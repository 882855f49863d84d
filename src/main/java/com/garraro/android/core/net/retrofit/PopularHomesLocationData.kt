/*
 * Carries two lists of popular-homes locations, point locations and region locations, through
 * Android Parcels. writeToParcel writes each list as a count followed by each element's own parcel
 * data, and CREATOR reads them back in that same order, handing each element to its type's
 * CREATOR.
 */
package com.garraro.android.core.net.retrofit

import android.os.Parcel
import android.os.Parcelable

data class PopularHomesLocationData(
    val latLongLocations: List<PopularHomesGeoPointLocation> = emptyList(),
    val regionLocations: List<PopularHomesRegionLocation> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularHomesLocationData> =
            object : Parcelable.Creator<PopularHomesLocationData> {
                override fun createFromParcel(parcel: Parcel): PopularHomesLocationData {
                    // Reads the count written by writeToParcel and then that many elements; a
                    // count of zero gives an empty list.
                    val latLongLocations =
                        List(parcel.readInt()) {
                            PopularHomesGeoPointLocation.CREATOR.createFromParcel(
                                parcel
                            )
                        }
                    // Must be read after the point list to match the write order, or the bytes
                    // would be read as the wrong type.
                    val regionLocations =
                        List(parcel.readInt()) {
                            PopularHomesRegionLocation.CREATOR.createFromParcel(
                                parcel
                            )
                        }
                    return PopularHomesLocationData(latLongLocations, regionLocations)
                }

                override fun newArray(size: Int): Array<PopularHomesLocationData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many elements follow.
        dest.writeInt(latLongLocations.size)
        latLongLocations.forEach { loc ->
            loc.writeToParcel(dest, flags)
        }
        dest.writeInt(regionLocations.size)
        regionLocations.forEach { locData ->
            locData.writeToParcel(dest, flags)
        }
    }
}

/*
 * Wraps a single PopularHomesLocationData so it can be passed through a Parcel; writing and
 * reading both hand off entirely to that type's own parcel code.
 */
package com.garraro.android.core.net.retrofit

import android.os.Parcel
import android.os.Parcelable

data class ServerDrivenFeedData(
    val locationData: PopularHomesLocationData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing else is written, so createFromParcel must read these same fields back through
        // the matching creator.
        locationData.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ServerDrivenFeedData> {
        override fun createFromParcel(parcel: Parcel): ServerDrivenFeedData {
            return ServerDrivenFeedData(
                PopularHomesLocationData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ServerDrivenFeedData?> {
            return arrayOfNulls(size)
        }
    }
}

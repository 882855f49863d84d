/*
 * Carries a formatted meeting date, an instant flag and an optional follow-up text through a
 * Parcel, written and read back in that order.
 */
package com.garraro.android.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

data class TourRequestReceivedHeader(
    val formattedMeetingDate: String,
    val isInstant: Boolean = false,
    val followupPromise: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formattedMeetingDate)
        parcel.writeInt(if (isInstant) 1 else 0)
        // writeString accepts null, so followupPromise needs no marker int; formattedMeetingDate
        // is non-null, which is why its read uses !!.
        parcel.writeString(followupPromise)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TourRequestReceivedHeader> {
        override fun createFromParcel(parcel: Parcel): TourRequestReceivedHeader = TourRequestReceivedHeader(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<TourRequestReceivedHeader?> = arrayOfNulls(size)
    }
}

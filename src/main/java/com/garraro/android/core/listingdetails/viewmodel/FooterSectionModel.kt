/*
 * Holds an optional school overview URL and school name, and writes them to and reads them from a
 * Parcel by hand.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class FooterSectionModel(
    val greatSchoolOverviewUrl: String?,
    val schoolName: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FooterSectionModel> {
        /**
         * Reads the two strings in the same order writeToParcel writes them, so swapping either
         * side would mix up the URL and the name.
         */
        override fun createFromParcel(parcel: Parcel) =
            FooterSectionModel(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<FooterSectionModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(greatSchoolOverviewUrl)
        dest.writeString(schoolName)
    }
}

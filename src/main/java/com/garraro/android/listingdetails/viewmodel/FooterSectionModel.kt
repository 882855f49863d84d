/*
 * Holds a school's name and overview URL and makes them Parcelable by hand, writing and reading
 * both as nullable strings.
 */
package com.garraro.android.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class FooterSectionModel(
    val greatSchoolOverviewUrl: String?,
    val schoolName: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel (URL first, then name),
     * or the two values swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(greatSchoolOverviewUrl)
        parcel.writeString(schoolName)
    }

    companion object CREATOR : Parcelable.Creator<FooterSectionModel> {
        override fun createFromParcel(parcel: Parcel): FooterSectionModel {
            return FooterSectionModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FooterSectionModel?> {
            return arrayOfNulls(size)
        }
    }
}

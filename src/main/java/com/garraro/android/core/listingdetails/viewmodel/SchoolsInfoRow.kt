/*
 * Describes one school info row: an icon resource id, two texts and optional school and district
 * links, written to a Parcel in constructor order.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class SchoolsInfoRow(
    @DrawableRes val icon: Int,
    val description: String = "",
    val schoolTypeFlyoutText: String = "",
    val schoolWebsiteUrl: String? = null,
    val districtWebsiteUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(description)
        parcel.writeString(schoolTypeFlyoutText)
        parcel.writeString(schoolWebsiteUrl)
        parcel.writeString(districtWebsiteUrl)
    }

    companion object CREATOR : Parcelable.Creator<SchoolsInfoRow> {
        override fun createFromParcel(parcel: Parcel): SchoolsInfoRow {
            // The two URLs are read without !!, so a null written for either comes back as null;
            // the two text fields default to empty and must be non-null when read.
            return SchoolsInfoRow(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SchoolsInfoRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a home address, zip code, autocomplete flag and optional property id through an Android
 * Parcel, and rebuilds it by reading the fields in the same order they were written, so
 * writeToParcel and createFromParcel must change together.
 */
package com.garraro.android.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

data class SellHomeAddress(
    val address: String = "",
    val zipCode: String = "",
    val isAutoComplete: Boolean = false,
    val propertyId: Long? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(zipCode)
        parcel.writeInt(if (isAutoComplete) 1 else 0)
        // The nullable Long is preceded by a marker int, 0 for null or 1 followed by the value,
        // and createFromParcel reads that marker to decide whether a long follows.
        if (propertyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(propertyId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SellHomeAddress> {
        override fun createFromParcel(parcel: Parcel): SellHomeAddress = SellHomeAddress(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
        )

        override fun newArray(size: Int): Array<SellHomeAddress?> = arrayOfNulls(size)
    }
}

/*
 * Holds four display strings for one apartment unit and lets them pass through an Android Parcel.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class Apartment(
    val apartmentNumber: String,
    val monthlyRent: String,
    val sqft: String,
    val availability: String
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them. A null read fails at the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apartmentNumber)
        parcel.writeString(monthlyRent)
        parcel.writeString(sqft)
        parcel.writeString(availability)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel readers
     * look up.
     */
    companion object CREATOR : Parcelable.Creator<Apartment> {
        override fun createFromParcel(parcel: Parcel): Apartment {
            return Apartment(parcel)
        }

        override fun newArray(size: Int): Array<Apartment?> {
            return arrayOfNulls(size)
        }
    }
}

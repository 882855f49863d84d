package com.garraro.android.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

/**
 * Client - Represents a client who will be touring the home
 *
 * firstName - String - First name of touring client
 * firstTimeTouring - Boolean - Whether this is the touring client's first tour
 */
data class Client(
    val firstName: String,
    val firstTimeTouring: Boolean
) : Parcelable {
    /**
     * The Boolean travels as an Int, so any nonzero value reads back as true. Reads must keep the
     * same order as writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        // Writes 1 for true and 0 for false, which is the only pair the constructor expects.
        dest.writeInt(if (firstTimeTouring) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Client> {
        override fun createFromParcel(parcel: Parcel): Client {
            return Client(parcel)
        }

        override fun newArray(size: Int): Array<Client?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a property's owner verification state so it can be passed between Android components as a
 * Parcelable. A Parcel stores values by position only, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same types.
 */
package com.garraro.android.core.net.retrofit

import android.os.Parcel
import android.os.Parcelable

data class OwnerVerificationInfo(
    val isActivish: Boolean,
    val streetAddress: String,
    val ownerVerified: Boolean,
    val numOwnerVerifications: Int,
    val maxOwnerVerifications: Int,
    val owners: ArrayList<String>
) : Parcelable {

    override fun describeContents() = 0

    // write your object's data to the passed-in Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans are written as ints, 1 for true and 0 for false, and reading treats any
            // nonzero value as true.
            writeInt(if (isActivish) 1 else 0)
            writeString(streetAddress)
            writeInt(if (ownerVerified) 1 else 0)
            writeInt(numOwnerVerifications)
            writeInt(maxOwnerVerifications)
            writeStringList(owners)
        }
    }

    companion object CREATOR : Parcelable.Creator<OwnerVerificationInfo> {
        /**
         * Reads the fields in the order they were written. A null address or owner list in the
         * Parcel throws at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): OwnerVerificationInfo =
            OwnerVerificationInfo(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )

        override fun newArray(size: Int): Array<OwnerVerificationInfo?> {
            return arrayOfNulls(size)
        }
    }
}

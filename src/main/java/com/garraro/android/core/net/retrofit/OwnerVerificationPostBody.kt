/*
 * Carries the fields of an owner verification request as a Parcelable, with the same names and
 * types as the form fields of OwnerVerificationService.verifyOwner. The writer and the CREATOR
 * reader must list all seven fields in the same order and with the same types, because a Parcel
 * stores values by position only.
 */
package com.garraro.android.core.net.retrofit

import android.os.Parcel
import android.os.Parcelable

data class OwnerVerificationPostBody(
    val propertyId: Long,
    val owner: String,
    val claimHomeSource: Int,
    val claimHomePlatform: Int,
    val epostcardSubscribeSource: Int,
    val epostcardSubscribePlatform: Int,
    val ownerVerificationPlatform: String
) : Parcelable {

    override fun describeContents() = 0

    // write your object's data to the passed-in Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // propertyId is written as a Long, so reading it back with readInt would shift every
            // later field.
            writeLong(propertyId)
            writeString(owner)
            writeInt(claimHomeSource)
            writeInt(claimHomePlatform)
            writeInt(epostcardSubscribeSource)
            writeInt(epostcardSubscribePlatform)
            writeString(ownerVerificationPlatform)
        }
    }

    companion object CREATOR : Parcelable.Creator<OwnerVerificationPostBody> {
        /**
         * Reads the fields back in the exact order they were written. A null owner or platform
         * string throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel) = OwnerVerificationPostBody(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OwnerVerificationPostBody?> {
            return arrayOfNulls(size)
        }
    }
}

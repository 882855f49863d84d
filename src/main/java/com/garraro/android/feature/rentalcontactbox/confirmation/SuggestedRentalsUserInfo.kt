/*
 * Carries the user's first and last name, email and phone through the suggested-rentals flow.
 * create builds it from the contact state and the email/phone form state. It is passed through an
 * Android Parcel: writeToParcel writes the four strings, and Creator reads them back.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState

data class SuggestedRentalsUserInfo (
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
) : Parcelable {

    companion object {
        fun create(
            rentalContactState: RentalContactState,
            emailPhoneState: RentalContactEmailPhoneFormState,
        ): SuggestedRentalsUserInfo =
            SuggestedRentalsUserInfo(
                rentalContactState.firstName,
                rentalContactState.lastName,
                emailPhoneState.email,
                emailPhoneState.phone,
            )

        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedRentalsUserInfo> = Creator()
    }

    /**
     * The write order here must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(phone)
    }

    /**
     * Returning 0 marks that no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SuggestedRentalsUserInfo> {
        /**
         * Each !! throws if the parcel yields a null string, since every field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): SuggestedRentalsUserInfo =
            SuggestedRentalsUserInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<SuggestedRentalsUserInfo?> = arrayOfNulls(size)
    }

}

/*
 * Holds the user's name, email and phone so they can travel in a Parcel. create copies the names
 * from the contact state and the email and phone from the form state. The Creator rebuilds an
 * instance by reading back the four strings that writeToParcel wrote.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.core.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState

data class SuggestedRentalsUserInfo(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
) : Parcelable {

    companion object {
        fun create(
            rentalContactState: RentalContactState,
            emailPhoneState: RentalContactEmailPhoneFormState
        ): SuggestedRentalsUserInfo =
            SuggestedRentalsUserInfo(
                firstName = rentalContactState.firstName,
                lastName = rentalContactState.lastName,
                email = emailPhoneState.email,
                phone = emailPhoneState.phone
            )

        /**
         * JvmField makes CREATOR a static Java field, the form Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedRentalsUserInfo> = Creator()
    }

    class Creator : Parcelable.Creator<SuggestedRentalsUserInfo> {
        /**
         * Reads must follow the write order: first name, last name, email, phone. Each !! throws
         * if a null string is read.
         */
        override fun createFromParcel(parcel: Parcel) = SuggestedRentalsUserInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<SuggestedRentalsUserInfo?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order requires the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(phone)
    }
}

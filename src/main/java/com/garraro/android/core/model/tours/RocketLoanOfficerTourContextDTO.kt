/*
 * Carries a loan officer's name, phone, image link, full name, email and license number between
 * Android components. All seven nullable strings are flattened into a Parcel, and CREATOR rebuilds
 * the object from them. writeToParcel and createFromParcel must handle the fields in the same
 * order, because Parcel strings carry no field names.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the context of a LO, for tour contexts specifying this information.
 */
data class RocketLoanOfficerTourContextDTO(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val imageUrl: String?,
    val fullName: String?,
    val email: String? = null,
    val licenseNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written in constructor order. A null is written as null and read back as null,
     * so the optional email and license round-trip unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        dest.writeString(imageUrl)
        dest.writeString(fullName)
        dest.writeString(email)
        dest.writeString(licenseNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RocketLoanOfficerTourContextDTO> {
            override fun createFromParcel(parcel: Parcel): RocketLoanOfficerTourContextDTO {
                // Reads the seven strings in the order writeToParcel wrote them; swapping two
                // reads would silently put, for example, the phone number into lastName.
                return RocketLoanOfficerTourContextDTO(
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    phoneNumber = parcel.readString(),
                    imageUrl = parcel.readString(),
                    fullName = parcel.readString(),
                    email = parcel.readString(),
                    licenseNumber = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RocketLoanOfficerTourContextDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}

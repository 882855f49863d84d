/*
 * Holds a loan officer's contact details for the tour confirmation screens and implements
 * Parcelable by hand, so the object can travel in Android intents or bundles. writeToParcel writes
 * the seven strings in declaration order. The nested Creator, exposed through the static CREATOR
 * field that Android requires, reads them back in that same order.
 */
package com.garraro.android.core.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

data class RocketLoanOfficerTourContext(

        val firstName: String,

        val lastName: String,

        val phoneNumber: String,

        val imageUrl: String,

        val fullName: String,

        val email: String,

        val licenseNumber: String? = null

):Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Field order here is the parcel format, because createFromParcel reads by position.
         * Reordering or adding a field on only one side shifts every later value. licenseNumber
         * may be null; writeString records that, so the matching readString returns null.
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

        class Creator : Parcelable.Creator<RocketLoanOfficerTourContext> {
                /**
                 * The first six reads use !! because those properties are non-null, so a null read
                 * there throws a NullPointerException.
                 */
                override fun createFromParcel(parcel: Parcel): RocketLoanOfficerTourContext {
                        return RocketLoanOfficerTourContext(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<RocketLoanOfficerTourContext?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RocketLoanOfficerTourContext> = Creator()
        }

}

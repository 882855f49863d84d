/*
 * Carries the outcome of a tour creation request and makes it passable between Android components
 * as a Parcelable. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two sequences must always
 * change together. Most nullable fields are preceded by an int flag, 0 for absent and 1 for
 * present, and the value follows only when the flag is 1. Nested Tour, TourResult and
 * RocketLoanOfficerTourContextDTO objects write their own fields inline. The error map goes
 * through Java serialization instead.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.IDVerificationStatus
import java.io.Serializable

data class CreateTourV4Result(
    val bookItNowAgentEmail: String? = null,
    val bookItNowAgentPhone: String? = null,
    var bookItNowAgentJobName: String? = null,
    val tour: Tour? = null,
    val errorMap: TourErrorMap? = null,
    val tourId: Long? = null,
    var teamPhone: String? = null,
    val isFirstTour: Boolean? = null,
    val tourResult: TourResult? = null,
    var idVerificationStatus: IDVerificationStatus? = null,
    val followupPromise: String? = null,
    val inquiryId: Long? = null,
    val compensationAgreementRequired: Boolean = false,
    val compensationAgreementCommissionPercentage: Double? = 0.0,
    val brokerageDisclosureFormState: String? = null,
    val brokerageDisclosureFormUrl: String? = null,
    val eligibleForSignAndSave: Boolean? = false,
    val signAndSaveDiscount: Double? = 0.0,
    val rocketLoanOfficerTourContext: RocketLoanOfficerTourContextDTO? = null,
    val sentToCentauri: Boolean? = false,
    val selectedStartTime: Long? = null,
) : Parcelable {
    /**
     * Returns 0, so no field is reported as holding a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so the reader recovers each value purely by position in this
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookItNowAgentEmail)
        dest.writeString(bookItNowAgentPhone)
        dest.writeString(bookItNowAgentJobName)

        // A null tour writes a single 0. Otherwise a 1 is written and the tour's own fields follow
        // directly in the same parcel.
        if (tour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tour.writeToParcel(dest, flags)
        }

        // No presence flag is written here because writeSerializable records null itself, and
        // readSerializable returns it as null.
        dest.writeSerializable(errorMap as Serializable?)

        if (tourId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(tourId)
        }

        dest.writeString(teamPhone)

        // A nullable Boolean takes two ints. For example, false is written as 1 then 0, true as 1
        // then 1, and null as a lone 0.
        if (isFirstTour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFirstTour) 1 else 0)
        }

        if (tourResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tourResult.writeToParcel(dest, flags)
        }

        if (idVerificationStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum travels by constant name and is rebuilt with valueOf. If the reading side
            // has no constant with that name, reading throws.
            dest.writeString(idVerificationStatus?.name)
        }

        dest.writeString(followupPromise)

        if (inquiryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(inquiryId)
        }
        // This field is a non-null Boolean, so it is a single int with no presence flag, and the
        // reader must not expect one.
        dest.writeInt(if (compensationAgreementRequired) 1 else 0)

        // The default is 0.0, but the type is nullable, so an explicit null still takes the flag
        // path.
        if (compensationAgreementCommissionPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(compensationAgreementCommissionPercentage)
        }

        dest.writeString(brokerageDisclosureFormState)
        dest.writeString(brokerageDisclosureFormUrl)

        if (eligibleForSignAndSave == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (eligibleForSignAndSave) 1 else 0)
        }

        if (signAndSaveDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(signAndSaveDiscount)
        }

        if (rocketLoanOfficerTourContext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rocketLoanOfficerTourContext.writeToParcel(dest, flags)
        }

        if (sentToCentauri == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sentToCentauri) 1 else 0)
        }

        if (selectedStartTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(selectedStartTime)
        }
    }

    /**
     * Kotlin evaluates named arguments in the order they are written at the call site. Each read
     * therefore consumes the next value that writeToParcel produced. Reordering these arguments
     * would shift every value after the change.
     */
    class Creator : Parcelable.Creator<CreateTourV4Result> {
        override fun createFromParcel(parcel: Parcel): CreateTourV4Result {
            return CreateTourV4Result(
                bookItNowAgentEmail = parcel.readString(),
                bookItNowAgentPhone = parcel.readString(),
                bookItNowAgentJobName = parcel.readString(),
                tour = if (parcel.readInt() == 0) null else Tour.CREATOR.createFromParcel(parcel),
                errorMap = parcel.readSerializable() as TourErrorMap?,
                tourId = if (parcel.readInt() == 0) null else parcel.readLong(),
                teamPhone = parcel.readString(),
                isFirstTour = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                tourResult = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is reached only when the flag read just before it was nonzero. The
                    // nested creator then consumes exactly the fields that
                    // TourResult.writeToParcel wrote.
                    TourResult.CREATOR.createFromParcel(
                        parcel
                    )
                },
                idVerificationStatus = if (parcel.readInt() == 0) null
                else IDVerificationStatus.valueOf(parcel.readString()!!),
                followupPromise = parcel.readString(),
                inquiryId = if (parcel.readInt() == 0) null else parcel.readLong(),
                compensationAgreementRequired = parcel.readInt() != 0,
                compensationAgreementCommissionPercentage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                brokerageDisclosureFormState = parcel.readString(),
                brokerageDisclosureFormUrl = parcel.readString(),
                eligibleForSignAndSave = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                signAndSaveDiscount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                rocketLoanOfficerTourContext = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested creator reads the loan-officer context from the current parcel
                    // position, so its field layout must match its own writeToParcel.
                    RocketLoanOfficerTourContextDTO.CREATOR.createFromParcel(
                        parcel
                    )
                },
                sentToCentauri = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                selectedStartTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        /**
         * The array slots start as null and are filled by the framework when it unparcels lists.
         */
        override fun newArray(size: Int): Array<CreateTourV4Result?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateTourV4Result> = Creator()
    }
}

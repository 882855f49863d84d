package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.garraro.android.R

import redfin.search.protos.RentalTourType

/**
 * Represents a Rentals Tour Type that can be used as a service when scheduling a tour.
 *
 * @property rentApiType the enum representation for a rentals tour type from the Rent API
 * @property iconId the ID of the drawable icon asset associated with an option for the tour type
 * @property textId the string ID of the text describing the option for the tour type
 */
enum class RentalsTourType(val rentApiType: RentalTourType, @DrawableRes val iconId: Int,
                           @StringRes val textId: Int): Parcelable {
    InPerson(RentalTourType.IN_PERSON, R.drawable.ic_in_person, R.string.rentals_tour_type_in_person),
    VideoCall(RentalTourType.VIDEO_CALL, R.drawable.ic_video_chat,
        R.string.rentals_tour_type_video_chat),
    SelfGuided(RentalTourType.SELF_GUIDED, R.drawable.ic_magic, R.string.rentals_tour_type_self_guided);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalsTourType> = Creator()

        /**
         * Maps a Rent API tour type to its UI option; any value outside the three known types
         * falls back to InPerson.
         */
        fun create(rentalTourType: RentalTourType): RentalsTourType {
            return when (rentalTourType) {
                RentalTourType.IN_PERSON -> InPerson
                RentalTourType.VIDEO_CALL -> VideoCall
                RentalTourType.SELF_GUIDED -> SelfGuided
                else -> InPerson
            }
        }

    }

    /**
     * Only the constant name is written; Creator restores it with valueOf, so renaming a constant
     * breaks reading it back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RentalsTourType> {
        override fun createFromParcel(parcel: Parcel): RentalsTourType {
            return RentalsTourType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RentalsTourType?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Maps the protobuf RentalTourType values to the app's tour choices, each with an icon and a
 * label, and makes the choices Parcelable. create converts from the API value, and writeToParcel
 * and CREATOR pass a constant through a Parcel by its name.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.R
import redfin.search.protos.RentalTourType

enum class RentalsTourType(val rentApiType: RentalTourType, @DrawableRes val iconId:Int, @StringRes val textId:Int) : Parcelable {
    InPerson(RentalTourType.IN_PERSON, R.drawable.ic_in_person, R.string.rentals_tour_type_in_person),
    VideoCall(RentalTourType.VIDEO_CALL, R.drawable.ic_video_chat, R.string.rentals_tour_type_video_chat),
    SelfGuided(RentalTourType.SELF_GUIDED, R.drawable.ic_magic, R.string.rentals_tour_type_self_guided);

    companion object {
        fun create(rentalTourType: RentalTourType) : RentalsTourType {
            // Any value other than the three listed, including unrecognised proto values, falls
            // back to InPerson.
            return when (rentalTourType) {
                RentalTourType.IN_PERSON -> InPerson
                RentalTourType.VIDEO_CALL -> VideoCall
                RentalTourType.SELF_GUIDED -> SelfGuided
                else -> InPerson
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RentalsTourType> = object : Parcelable.Creator<RentalsTourType> {
            override fun createFromParcel(parcel: Parcel): RentalsTourType {
                // Reads the name written by writeToParcel; valueOf throws for an unknown name, and
                // !! throws on a null string.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RentalsTourType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, so renaming a constant stops parcels that hold the
        // old name from being restored.
        dest.writeString(name)
    }
}

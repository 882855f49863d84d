/*
 * Pairs an existing tour with a ZoneId and makes the pair Parcelable by writing both as
 * Java-serialized values.
 */
package com.garraro.android.core.feature.tourCta.uiModels

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.domain.model.tours.ExistingTour
import java.io.Serializable
import java.time.ZoneId

data class CurrentExistingTour(
    val existingTour: ExistingTour,
    val zoneId: ZoneId,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast needs the runtime tour object to be Serializable, or it throws
        // ClassCastException before anything is written.
        parcel.writeSerializable(existingTour as Serializable)
        parcel.writeSerializable(zoneId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CurrentExistingTour> {
        /**
         * Reads follow the write order, tour first and then zone, because the parcel carries no
         * field names.
         */
        override fun createFromParcel(parcel: Parcel): CurrentExistingTour {
            return CurrentExistingTour(
                parcel.readSerializable() as ExistingTour,
                parcel.readSerializable() as ZoneId
            )
        }

        override fun newArray(size: Int): Array<CurrentExistingTour?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs an existing tour with its time zone and parcels both as Java-serialized values.
 */
package com.garraro.android.core.feature.ldp.uimodels

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.domain.model.tours.ExistingTour
import java.time.ZoneId

data class CurrentExistingTour(val existingTour: ExistingTour, val zoneId: ZoneId) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Tour first, zone second; createFromParcel reads in this order, so swapping either side
     * breaks the casts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(existingTour)
        dest.writeSerializable(zoneId)
    }

    /**
     * Android finds the creator through a static CREATOR field, which this named companion
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<CurrentExistingTour> {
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

/*
 * Holds the state of the tour call-to-action button: an integer header, optional subtext, a
 * partner flag, an optional existing tour and a first-tour flag. It is parcelled by hand, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.garraro.android.core.feature.tourCta.uiModels

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.feature.ldp.uimodels.CurrentExistingTour

data class TourCta(
    val buttonHeader: Int,
    val buttonSubText: String? = null,
    val isPartnerService: Boolean = false,
    val currentExistingTour: CurrentExistingTour? = null,
    val isFirstTour: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buttonHeader)
        parcel.writeString(buttonSubText)
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPartnerService) 1 else 0)
        // A leading 0/1 flag marks whether the optional tour follows
        if (currentExistingTour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested tour's fields are written straight into this parcel, so the reader must
            // pick them up in place.
            currentExistingTour.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isFirstTour) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TourCta> {
        override fun createFromParcel(parcel: Parcel): TourCta {
            // Arguments are read by position. The tour is read only when its flag is 1, so with a
            // null tour the next int read is isFirstTour.
            return TourCta(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CurrentExistingTour.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TourCta?> {
            return arrayOfNulls(size)
        }
    }
}

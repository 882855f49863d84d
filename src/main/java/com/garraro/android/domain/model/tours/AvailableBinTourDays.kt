/*
 * Holds the tour days offered for a cart together with the cart's time zone string. It parcels
 * them as that string, followed by a count and then each TourDay in turn.
 */
package com.garraro.android.domain.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.ZoneId

data class AvailableBinTourDays(
    @SerializedName("timeZoneStringIdOfCart")
    private val timeZoneId: String = "",
    var tourDays: List<TourDay> = emptyList(),
) : Parcelable {
    /**
     * ZoneId.of throws for an empty or invalid id, so reading this with the default empty
     * timeZoneId throws.
     */
    val zoneId: ZoneId
        get() = ZoneId.of(timeZoneId)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        kotlin.run {
            // The count comes before the items, so reading stops after exactly as many TourDay
            // entries as writeToParcel wrote.
            val size = parcel.readInt()
            val tourDays = mutableListOf<TourDay>()
            for (i in 0 until size) {
                tourDays.add(TourDay.CREATOR.createFromParcel(parcel))
            }
            tourDays
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeZoneId)
        parcel.writeInt(tourDays.size)
        tourDays.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableBinTourDays> {
        override fun createFromParcel(parcel: Parcel): AvailableBinTourDays {
            return AvailableBinTourDays(parcel)
        }

        override fun newArray(size: Int): Array<AvailableBinTourDays?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one tour day: a date kept as epoch milliseconds, its availability type and its tour times.
 * writeToParcel writes the date, then the enum name, then the count of times, then each TourTime.
 * Creator reads these back in exactly that order, so the two must change together.
 */
package com.garraro.android.domain.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.Instant

data class TourDay(
    @SerializedName("date")
    private val _date: Long,
    @SerializedName("availabilityType")
    val availabilityType: TourTimeAvailabilityType,
    val times: MutableList<TourTime> = mutableListOf()
) : Parcelable, Serializable {

    /**
     * Built anew from _date on every read, so a _date of 1500 gives an instant 1.5 seconds past
     * the epoch.
     */
    val date: Instant
        get() = Instant.ofEpochMilli(_date)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(_date)
        dest.writeString(availabilityType.name)
        dest.writeInt(times.size)
        times.forEach { time ->
            time.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<TourDay> {
        override fun createFromParcel(parcel: Parcel): TourDay {
            val date: Long = parcel.readLong()
            val availabilityType: TourTimeAvailabilityType =
                TourTimeAvailabilityType.valueOf(parcel.readString()!!)
            val size: Int = parcel.readInt()
            val times = ArrayList<TourTime>(size)
            // The count read here tells how many TourTime records follow in the parcel.
            repeat(size) {
                times.add(TourTime.CREATOR.createFromParcel(parcel))
            }
            return TourDay(date, availabilityType, times)
        }

        override fun newArray(size: Int): Array<TourDay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourDay> = Creator()
    }

}

/*
 * Holds one tour time window as nullable Dates that Gson fills from the startTime and endTime
 * keys, plus a position, and exposes the bounds as Instants. Parceling is written by hand, so
 * writeToParcel and createFromParcel must keep the same order: start, end, then position.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.util.Date

data class TourTimePreference(
    @SerializedName("startTime")
    private val _startTime: Date? = null,
    @SerializedName("endTime")
    private val _endTime: Date? = null,
    val position: Int = 0
) : Parcelable {
    /**
     * Converts through epoch milliseconds on each read, so an unset Date gives a null Instant
     * rather than an error.
     */
    val startTime: Instant?
        get() = _startTime?.let {
            Instant.ofEpochMilli(_startTime.time)
        }
    val endTime: Instant?
        get() = _endTime?.let {
            Instant.ofEpochMilli(_endTime.time)
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(_startTime)
        dest.writeSerializable(_endTime)
        dest.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<TourTimePreference> {
        override fun createFromParcel(parcel: Parcel): TourTimePreference = TourTimePreference(
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<TourTimePreference?> = arrayOfNulls(size)
    }
}

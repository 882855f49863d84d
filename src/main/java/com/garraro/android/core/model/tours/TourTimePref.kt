package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * One requested tour time window. The epoch-millisecond pair mirrors the two dates (the older
 * com.garraro.android.model.tours.TourTimePref keeps the same four fields).
 */
data class TourTimePref(
    val startDate: Date,
    val endDate: Date,
    val startTime: Long = startDate.time,
    val endTime: Long = endDate.time,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startDate.time)
        dest.writeLong(endDate.time)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TourTimePref> {
            override fun createFromParcel(parcel: Parcel): TourTimePref = TourTimePref(
                startDate = Date(parcel.readLong()),
                endDate = Date(parcel.readLong()),
                startTime = parcel.readLong(),
                endTime = parcel.readLong(),
            )

            override fun newArray(size: Int): Array<TourTimePref?> = arrayOfNulls(size)
        }
    }
}

/*
 * Stores a start and end time of day and makes them Parcelable by writing each one as a
 * Serializable value. The Creator rebuilds the interval by reading the two values back in write
 * order and casting them to LocalTime. Because only times are kept, an end earlier than the start
 * is representable.
 */
package com.garraro.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalTime

data class LocalTimeInterval(val start: LocalTime, val end: LocalTime) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order of start and then end must match the read order in createFromParcel.
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }

    class Creator : Parcelable.Creator<LocalTimeInterval> {
        override fun createFromParcel(parcel: Parcel): LocalTimeInterval {
            // Arguments are evaluated left to right, so the first value read becomes start; a
            // non-LocalTime value makes the cast throw.
            return LocalTimeInterval(
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime
            )
        }

        override fun newArray(size: Int): Array<LocalTimeInterval?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalTimeInterval> = Creator()
    }
}

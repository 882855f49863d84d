/*
 * Stores a start and end date-time and sends them through a Parcel as two Serializable values. The
 * nested Creator reads the two values back in write order and casts each to LocalDateTime. CREATOR
 * is a static field so Android can find it. The constructor accepts any pair, and nothing here
 * checks that start comes before end.
 */
package com.garraro.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

/**
 * A range of [LocalDateTime] with a start and end.
 */
data class LocalDateTimeInterval(val start: LocalDateTime, val end: LocalDateTime) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Start is written first; createFromParcel takes the first value read as start.
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }

    class Creator : Parcelable.Creator<LocalDateTimeInterval> {
        override fun createFromParcel(parcel: Parcel): LocalDateTimeInterval {
            // Each read must match a prior writeSerializable of a LocalDateTime; any other type
            // makes the cast throw.
            return LocalDateTimeInterval(
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime
            )
        }

        override fun newArray(size: Int): Array<LocalDateTimeInterval?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalDateTimeInterval> = Creator()
    }
}

/*
 * Describes a booked appointment with an optional agent and optional start and end times in epoch
 * milliseconds, and exposes the start as an Instant. It parcels the agent first, then each time as
 * a presence flag followed by the long when present. createFromParcel reads back in exactly that
 * order.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.domain.model.tours.BinAgent
import java.time.Instant

data class ScheduledAppointment(
    val agent: BinAgent? = null,
    val startTime: Long? = null,
    val endTime: Long? = null
) : Parcelable {

    /**
     * Computed on every access; startTime 0 gives 1970-01-01T00:00:00Z, and null gives null.
     */
    val startInstant: Instant?
        get() = startTime?.let { Instant.ofEpochMilli(it) }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(agent, flags)
        // Flag 0 marks a missing time, so null survives the round trip instead of being confused
        // with a real value such as 0.
        if (startTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(startTime)
        }
        if (endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduledAppointment> {
            override fun createFromParcel(parcel: Parcel): ScheduledAppointment {
                return ScheduledAppointment(
                    parcel.readParcelable(ScheduledAppointment::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ScheduledAppointment?> {
                return arrayOfNulls(size)
            }
        }
    }
}

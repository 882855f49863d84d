/*
 * Holds a tour slot's start and end times, its agent and the minutes needed to extend it, and
 * copies them through an Android Parcel. Gson fills the private Date fields from the startTime and
 * endTime keys, and the public getters expose them as Instant. The Parcel order is start, end and
 * agent as Serializable values, then a presence int, followed by the minute count when one is set.
 */
package com.garraro.android.core.model.tours

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.agent.Agent
import java.time.Instant
import java.util.Date

@SuppressLint("ParcelCreator")
data class TourAppointment(
    @SerializedName("startTime")
    private val _startTime: Date? = null,
    @SerializedName("endTime")
    private val _endTime: Date? = null,
    val agent: Agent? = null,
    val minutesNeededToExtend: Int? = null,
) : Parcelable {
    /**
     * Builds a new Instant from the Date's epoch milliseconds on each access. Returns null when no
     * start time is stored.
     */
    val startTime: Instant?
        get() = _startTime?.let {
            Instant.ofEpochMilli(it.time)
        }
    val endTime: Instant?
        get() = _endTime?.let {
            Instant.ofEpochMilli(it.time)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(_startTime)
        dest.writeSerializable(_endTime)
        dest.writeSerializable(agent)
        // A value of 15 writes 1 then 15, and null writes only 0. This keeps a stored 0 minutes
        // distinct from null.
        if (minutesNeededToExtend == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minutesNeededToExtend)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourAppointment> =
            object : Parcelable.Creator<TourAppointment> {
                override fun createFromParcel(parcel: Parcel): TourAppointment {
                    // Reads the fields in the same order writeToParcel writes them.
                    return TourAppointment(
                        _startTime = parcel.readSerializable() as Date?,
                        _endTime = parcel.readSerializable() as Date?,
                        agent = parcel.readSerializable() as Agent?,
                        minutesNeededToExtend = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<TourAppointment?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

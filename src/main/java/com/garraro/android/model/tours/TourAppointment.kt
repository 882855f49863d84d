/*
 * Carries an appointment's start and end times, its agent and the minutes needed to extend it.
 * @SerializedName binds the Date fields to the startTime and endTime keys, and getters expose them
 * as Instant. The Creator reads back exactly what writeToParcel wrote: three Serializable values,
 * then an Int behind a presence flag.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.model.agent.Agent
import java.time.Instant
import java.util.Date

data class TourAppointment(
        @SerializedName("startTime")
        private val _startTime: Date? = null,
        @SerializedName("endTime")
        private val _endTime: Date? = null,
        val agent: Agent? = null,
        val minutesNeededToExtend: Int? = null
) : Parcelable {

    /**
     * Converts through epoch milliseconds, so a null date gives null and millisecond precision is
     * kept.
     */
    fun getStartTime(): Instant? = _startTime?.let { Instant.ofEpochMilli(it.time) }
    fun getEndTime(): Instant? = _endTime?.let { Instant.ofEpochMilli(it.time) }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(_startTime)
        parcel.writeSerializable(_endTime)
        parcel.writeSerializable(agent)
        // Null writes 0, and 15 writes 1 then 15.
        if (minutesNeededToExtend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minutesNeededToExtend)
        }
    }

    class Creator : Parcelable.Creator<TourAppointment> {
        override fun createFromParcel(parcel: Parcel): TourAppointment {
            // The reads must follow the write order, so reordering these arguments would misread
            // every field.
            return TourAppointment(
                    _startTime = parcel.readSerializable() as Date?,
                    _endTime = parcel.readSerializable() as Date?,
                    agent = parcel.readSerializable() as Agent?,
                    minutesNeededToExtend = if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<TourAppointment?> {
            return arrayOfNulls(i)
        }
    }

    /**
     * This is the static CREATOR field Android uses when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TourAppointment> by Creator()

}

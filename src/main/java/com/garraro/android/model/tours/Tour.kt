/*
 * Holds a tour's appointment, its two agents, its confirmation flags and its time zone id, and
 * supplies the zone used to read its times. getZoneID resolves the stored id through the TimeZone
 * enum. writeToParcel and the Creator must agree field for field and in the same order. Each
 * nullable value is preceded by a 0 or 1 presence int, the agents are written as Serializable and
 * the zone id as a nullable string.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.domain.model.TimeZone
import com.garraro.android.model.agent.Agent
import java.time.ZoneId

data class Tour(
        val scheduledAppointment: ScheduledAppointment? = null,
        val assignedAgent: Agent? = null,
        val touringAgent: Agent? = null,
        val isConfirmed: Boolean? = null,
        val isConfirmedForCustomer: Boolean? = null,
        @SerializedName("timezoneId")
        private val timezoneId: String? = null
) : Parcelable {

    /**
     * Falls back to the device's default zone when the id is null or its enum entry has no zoneID.
     */
    fun getZoneID(): ZoneId {
        timezoneId?.let {
            TimeZone.getEnum(it).zoneID?.let {
                return it
            }
        }
        return ZoneId.systemDefault()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested appointment is written inline after its flag, so createFromParcel passes the
        // same parcel at that position to ScheduledAppointment's creator.
        scheduledAppointment?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeSerializable(assignedAgent)
        parcel.writeSerializable(touringAgent)

        // A nullable Boolean takes up to two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        isConfirmed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isConfirmed) 1 else 0)
        } ?: parcel.writeInt(0)

        isConfirmedForCustomer?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isConfirmedForCustomer) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(timezoneId)
    }

    class Creator : Parcelable.Creator<Tour> {
        override fun createFromParcel(parcel: Parcel): Tour {
            // Arguments are evaluated in the written order, which keeps each read aligned with the
            // matching write.
            return Tour(
                    scheduledAppointment = if (parcel.readInt() == 0) null else ScheduledAppointment.CREATOR.createFromParcel(parcel),
                    assignedAgent = parcel.readSerializable() as Agent?,
                    touringAgent = parcel.readSerializable() as Agent?,
                    isConfirmed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isConfirmedForCustomer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    timezoneId = parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<Tour?> {
            return arrayOfNulls(i)
        }
    }

    /**
     * This is the static CREATOR field Android uses to rebuild a Tour from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Tour> by Creator()
}

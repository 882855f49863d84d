/*
 * Holds a tour's appointment, its two agents, two optional confirmation flags and a timezone id,
 * and copies them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use
 * the same field order: an int presence marker before the appointment and before each Boolean, the
 * agents as Serializable, then the timezone string. zoneID turns the stored id into a ZoneId and
 * uses the system default zone when no id is stored.
 */
package com.garraro.android.core.model.tours

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.domain.model.TimeZone
import java.time.ZoneId

@SuppressLint("ParcelCreator")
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
     * Worked out again on each access. A null timezoneId gives ZoneId.systemDefault(); any other
     * id goes through TimeZone.getEnum.
     */
    val zoneID: ZoneId
        get() = timezoneId?.let {
            TimeZone.getEnum(it).zoneID
        } ?: ZoneId.systemDefault()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0/1 marker lets createFromParcel know whether to call ScheduledAppointment.CREATOR.
        if (scheduledAppointment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scheduledAppointment.writeToParcel(dest, flags)
        }
        dest.writeSerializable(assignedAgent)
        dest.writeSerializable(touringAgent)
        if (isConfirmed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean? takes two ints. False writes 1 then 0, true writes 1 then 1, and null
            // writes only 0.
            dest.writeInt((if (isConfirmed == true) 1 else 0))
        }
        if (isConfirmedForCustomer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isConfirmedForCustomer == true) 1 else 0))
        }
        dest.writeString(timezoneId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tour> = object : Parcelable.Creator<Tour> {
            override fun createFromParcel(parcel: Parcel): Tour {
                // Named arguments are evaluated in the order written, so each read here lines up
                // with the matching write above.
                return Tour(
                    scheduledAppointment = if (parcel.readInt() == 0) null else ScheduledAppointment.CREATOR.createFromParcel(parcel),
                    assignedAgent = parcel.readSerializable() as Agent?,
                    touringAgent = parcel.readSerializable() as Agent?,
                    isConfirmed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isConfirmedForCustomer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    timezoneId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Tour?> {
                return arrayOfNulls(size)
            }
        }
    }
}

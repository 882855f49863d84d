/*
 * Holds one tour's details as Gson fills them from JSON, and exposes typed views of the raw
 * fields: a ZoneId, an Instant, a status enum, the video flag and an agent chosen from the three
 * appointments. The class also implements Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order, because the parcel is read back by position only.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.model.agent.Agent
import com.garraro.android.util.EnumHelper
import java.time.Instant
import java.time.ZoneId
import java.util.Date

/**
 * The underscore-prefixed constructor fields are filled from the JSON keys given in
 * SerializedName. Callers read them through the converting accessors below.
 */
data class TourDetails(
    val scheduledAppointment: TourAppointment? = null,
    val completedAppointment: TourAppointment? = null,
    val cancelledAppointment: TourAppointment? = null,
    val isCanceled: Boolean? = null,
    private val timezoneId: String? = null,
    @SerializedName("createdDate") private val _createdDate: Date? = null,
    @SerializedName("status") private val _status: Int = 0,
    val id: Long = 0,
    val externalVideoSessionId: String? = null,
    val scheduledApptCanBeExtended: Boolean? = null,
    val isConfirmedForCustomer: Boolean? = null,
    val tourTeamPhoneNumber: String? = null,
    val onHoldScheduledAgent: Agent? = null,
    val includeStrategySession: Boolean? = null,
    val isUnrepresentedShowing: Boolean? = null,
    val isUnrepShowingWithRedfinDirect: Boolean? = null,
    @SerializedName("isVideoTour") val _isVideoTour: Boolean? = null,
) : Parcelable {

    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which is where Android's Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TourDetails> = Creator()
    }

    // Nullable values are read as a presence flag followed by the value.
    class Creator : Parcelable.Creator<TourDetails> {
        /**
         * The arguments are positional and follow the constructor order, which is also the write
         * order. For example, the parcel ints 1, 0 for isCanceled read back as false, and a single
         * 0 reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): TourDetails = TourDetails(
            parcel.readInt().let { if (it == 0) null else TourAppointment.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else TourAppointment.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else TourAppointment.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readSerializable() as Agent?,
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        )

        /**
         * Returns an array of nulls that the framework fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<TourDetails?> = arrayOfNulls(size)
    }

    /**
     * Returns null when no timezone was given. ZoneId.of throws if the stored string is not a
     * valid zone ID.
     */
    fun getZoneId(): ZoneId? = timezoneId?.let { ZoneId.of(it) }

    /**
     * A missing flag counts as not a video tour.
     */
    val isVideoTour: Boolean
        get() = _isVideoTour ?: false

    /**
     * Converts through epoch milliseconds, so the result is the same moment as the Date.
     */
    fun getCreatedDate(): Instant? = _createdDate?.let { Instant.ofEpochMilli(it.time) }

    /**
     * Looks up the enum from the raw status int, which is 0 when the field is absent.
     */
    fun getStatus(): TourStatus = EnumHelper.getEnum(TourStatus::class.java, _status)

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Each nullable appointment is written as a presence int, 0 or 1. If the value is present,
        // its own fields follow inline.
        if (scheduledAppointment == null) writeInt(0)
        else {
            writeInt(1)
            // The appointment writes itself in place, and createFromParcel reads it back through
            // TourAppointment.CREATOR.
            scheduledAppointment.writeToParcel(this, flags)
        }
        if (completedAppointment == null) writeInt(0)
        else {
            writeInt(1)
            completedAppointment.writeToParcel(this, flags)
        }
        if (cancelledAppointment == null) writeInt(0)
        else {
            writeInt(1)
            cancelledAppointment.writeToParcel(this, flags)
        }
        if (isCanceled == null) writeInt(0)
        else {
            writeInt(1)
            // A present Boolean takes two ints: true is written as 1, 1 and false as 1, 0.
            writeInt((if (isCanceled) 1 else 0))
        }
        writeString(timezoneId)
        // The Date and the Agent are written through Java serialization, and readSerializable in
        // Creator casts them back.
        writeSerializable(_createdDate)
        writeInt(_status)
        writeLong(id)
        writeString(externalVideoSessionId)
        if (scheduledApptCanBeExtended == null) writeInt(0)
        else {
            writeInt(1)
            writeInt((if (scheduledApptCanBeExtended) 1 else 0))
        }
        if (isConfirmedForCustomer == null) writeInt(0)
        else {
            writeInt(1)
            writeInt((if (isConfirmedForCustomer) 1 else 0))
        }
        writeString(tourTeamPhoneNumber)
        writeSerializable(onHoldScheduledAgent)
        if (includeStrategySession == null) writeInt(0)
        else {
            writeInt(1)
            writeInt((if (includeStrategySession) 1 else 0))
        }
        if (isUnrepresentedShowing == null) writeInt(0)
        else {
            writeInt(1)
            writeInt((if (isUnrepresentedShowing) 1 else 0))
        }
        if (isUnrepShowingWithRedfinDirect == null) writeInt(0)
        else {
            writeInt(1)
            writeInt((if (isUnrepShowingWithRedfinDirect) 1 else 0))
        }
        if (_isVideoTour == null) writeInt(0)
        else {
            writeInt(1)
            writeInt((if (_isVideoTour) 1 else 0))
        }
    }

    /**
     * Precedence is completed, then scheduled, then cancelled. An existing completed appointment
     * whose agent is null still yields null, even if the scheduled one has an agent.
     */
    val agent: Agent?
        get() = when {
            completedAppointment != null -> completedAppointment.agent
            scheduledAppointment != null -> scheduledAppointment.agent
            cancelledAppointment != null -> cancelledAppointment.agent
            else -> null
        }

    /**
     * True only when a scheduled appointment needs more than zero minutes to extend. For example,
     * 15 gives true, while 0 or no scheduled appointment gives false.
     */
    val showWarningMessage: Boolean
        get() = (scheduledAppointment?.minutesNeededToExtend ?: 0) > 0

}

/*
 * Holds one tour's appointments, flags and metadata as read through Gson, and keeps several raw
 * fields private behind accessors that convert or default them. It implements Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order as the
 * constructor parameters. Nullable booleans and the nullable long use a presence int (0 or 1)
 * followed by the value. The three appointments delegate to TourAppointment's own parcel code, and
 * the date and agent pass through Java serialization.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.util.EnumHelper
import java.time.Instant
import java.time.ZoneId
import java.util.Date

data class TourDetails(
    val scheduledAppointment: TourAppointment? = null,
    val completedAppointment: TourAppointment? = null,
    val cancelledAppointment: TourAppointment? = null,
    val isCanceled: Boolean? = null,
    private val timezoneId: String? = null,
    @SerializedName("createdDate")
    private val _createdDate: Date? = null,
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
    val businessMarketId: Long? = null
) : Parcelable {
    /**
     * A missing JSON value counts as not a video tour.
     */
    fun isVideoTour(): Boolean {
        return _isVideoTour ?: false
    }

    /**
     * Converts the java.util.Date to an Instant by its epoch milliseconds, and returns null when
     * no creation date was set.
     */
    fun getCreatedDate(): Instant? {
        return _createdDate?.let {
            Instant.ofEpochMilli(it.time)
        }
    }

    /**
     * Parsed again on every call; ZoneId.of throws a DateTimeException for a malformed or unknown
     * id rather than returning null.
     */
    fun getZoneId(): ZoneId? = timezoneId?.let { ZoneId.of(it) }

    /**
     * The raw int, which defaults to 0 when absent, is turned into a TourStatus by EnumHelper on
     * each call.
     */
    fun getStatus(): TourStatus {
        return EnumHelper.getEnum(TourStatus::class.java, _status)
    }

    /**
     * The order is completed, then scheduled, then cancelled, and only the first non-null
     * appointment is consulted. A completed appointment whose agent is null yields null even if
     * the scheduled one has an agent.
     */
    fun getAgent(): Agent? {
        var agent: Agent? = null
        if (completedAppointment != null) {
            agent = completedAppointment.agent
        } else if (scheduledAppointment != null) {
            agent = scheduledAppointment.agent
        } else if (cancelledAppointment != null) {
            agent = cancelledAppointment.agent
        }
        return agent
    }

    /**
     * True only for a positive value. For example, 15 minutes gives true, while a missing
     * scheduled appointment or a missing value both become 0 and give false, as does a negative
     * number.
     */
    fun getShowWarningMessage(): Boolean {
        val minutesToExtend =
            scheduledAppointment?.minutesNeededToExtend ?: 0
        return minutesToExtend > 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TourDetails> {
            override fun createFromParcel(parcel: Parcel): TourDetails {
                // Arguments are positional, so each read must line up with the matching write in
                // writeToParcel. A 0 presence int yields null, and otherwise the value follows.
                // For a nullable boolean, the second int is nonzero for true.
                return TourDetails(
                    if (parcel.readInt() == 0) null else TourAppointment.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else TourAppointment.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else TourAppointment.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readSerializable() as Agent?,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<TourDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here needs the same change in createFromParcel, or
     * every later read shifts and gets the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (scheduledAppointment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scheduledAppointment.writeToParcel(dest, flags)
        }
        if (completedAppointment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            completedAppointment.writeToParcel(dest, flags)
        }
        if (cancelledAppointment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cancelledAppointment.writeToParcel(dest, flags)
        }
        // A nullable boolean takes two ints: null writes 0, false writes 1 then 0, and true writes
        // 1 then 1.
        if (isCanceled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCanceled) 1 else 0)
        }
        // writeString accepts null, and readString gives it back, so no presence flag is needed
        // here.
        dest.writeString(timezoneId)
        dest.writeSerializable(_createdDate)
        dest.writeInt(_status)
        dest.writeLong(id)
        dest.writeString(externalVideoSessionId)
        if (scheduledApptCanBeExtended == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (scheduledApptCanBeExtended) 1 else 0)
        }
        if (isConfirmedForCustomer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isConfirmedForCustomer) 1 else 0)
        }
        dest.writeString(tourTeamPhoneNumber)
        // Written as Serializable rather than as a Parcelable, matching the readSerializable cast
        // on the read side.
        dest.writeSerializable(onHoldScheduledAgent)
        if (includeStrategySession == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (includeStrategySession) 1 else 0)
        }
        if (isUnrepresentedShowing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUnrepresentedShowing) 1 else 0)
        }
        if (isUnrepShowingWithRedfinDirect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUnrepShowingWithRedfinDirect) 1 else 0)
        }
        if (_isVideoTour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (_isVideoTour) 1 else 0)
        }
        // Same presence-flag pattern, but the value is written as a long so that it pairs with
        // readLong.
        if (businessMarketId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(businessMarketId)
        }
    }
}

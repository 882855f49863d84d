/*
 * Holds one tour request as received under the JSON key "homes" and friends, and carries it
 * between Android components as a Parcelable. The raw item list is private. Callers read it
 * through derived lists that hide different items: tourItems drops items that TourDashboardUtil
 * treats as removed for the tour status, notDeletedHomes drops items flagged deleted, and the
 * other two keep everything. The time getters pick one appointment by a fixed priority and express
 * it in the tour's zone. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, or every later field is misread.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.tours.TourDashboardUtil
import java.time.ZonedDateTime

/**
 * tourRequestItems is a private var only so the tourItems setter can replace it; every other field
 * is fixed at construction.
 */
class TourRequest(
    @SerializedName("homes") private var tourRequestItems: List<TourRequestItem>? = null,
    val tour: TourDetails? = null,
    val tourTimePrefs: List<TourTimePreference?>? = null,
    val showReschedule: Boolean? = null,
    val showCancel: Boolean? = null,
    val showAdd: Boolean? = null,
    val disableReschedule: Boolean? = null,
    val disableCancel: Boolean = false,
    val showRemove: Boolean = false,
    val eligibleUnsignedBaa: Boolean? = null,
    val brokerageDisclosureFormState: String? = null,
    val brokerageDisclosureFormUrl: String? = null,
    val compensationAgreementCommissionPercentage: Double = 0.0,
    val compensationAgreementRequired: Boolean = false,
    val eligibleForSignAndSave: Boolean = false,
    val signAndSaveDiscount: Double = 0.0
): Parcelable {
    /**
     * The setter stores the list unfiltered while the getter filters on each read, so setting
     * three items where one counts as removed for the current status reads back as two.
     */
    var tourItems: List<TourRequestItem>
        get() {
            return tourRequestItems?.filter { !TourDashboardUtil.isItemRemoved(it, tour?.getStatus()) } ?: emptyList()
        }
        set(value) {
            tourRequestItems = value
        }

    /**
     * Gives the raw list, including items the tourItems getter hides, and an empty list rather
     * than null.
     */
    val tourItemsIncludingDeleted: List<TourRequestItem>
        get() = tourRequestItems ?: emptyList()

    /**
     * Keeps deleted items and silently skips items whose home is null.
     */
    val homes: List<CorgiHome>
        get() = tourRequestItems?.mapNotNull { it.home } ?: emptyList()

    /**
     * Filters on each item's own deleted flag, not on TourDashboardUtil's status check, so the
     * result can differ from the homes in tourItems.
     */
    val notDeletedHomes: List<CorgiHome>
        get() = tourRequestItems?.filter { !it.deleted }?.mapNotNull { it.home } ?: emptyList()

    fun getTourId(): Long? {
        return tour?.id
    }

    /**
     * Priority is completed, then scheduled, then the first time preference, then cancelled. A
     * missing zone gives null whatever else is set. A tour with only a cancelled appointment and a
     * non-empty preference list takes its start from the preference. A null first preference also
     * yields null without falling through to the cancelled branch.
     */
    fun getTourStartTimeInTimeZone(): ZonedDateTime? {
        val zoneId = tour?.getZoneId()
        return when {
            zoneId == null -> null
            tour.completedAppointment != null ->
                ZonedDateTime.ofInstant(tour.completedAppointment?.startTime, zoneId)
            tour.scheduledAppointment != null ->
                ZonedDateTime.ofInstant(tour.scheduledAppointment?.startTime, zoneId)
            tourTimePrefs != null && tourTimePrefs.isNotEmpty() ->
                tourTimePrefs.firstOrNull()?.let { ZonedDateTime.ofInstant(it.startTime, zoneId) }
            tour.cancelledAppointment != null ->
                ZonedDateTime.ofInstant(tour.cancelledAppointment?.startTime, zoneId)
            else -> null
        }
    }

    /**
     * Checks the cancelled appointment before the time preferences, which is the reverse of the
     * order in getTourStartTimeInTimeZone.
     */
    fun getTourEndTimeInTimeZone(): ZonedDateTime? {
        val zoneId = tour?.getZoneId()
        return when {
            zoneId == null -> null
            tour.completedAppointment != null ->
                ZonedDateTime.ofInstant(tour.completedAppointment?.endTime, zoneId)
            tour.scheduledAppointment != null ->
                ZonedDateTime.ofInstant(tour.scheduledAppointment?.endTime, zoneId)
            tour.cancelledAppointment != null ->
                ZonedDateTime.ofInstant(tour.cancelledAppointment?.endTime, zoneId)
            tourTimePrefs != null && tourTimePrefs.isNotEmpty() ->
                tourTimePrefs.firstOrNull()?.let { ZonedDateTime.ofInstant(it.endTime, zoneId) }
            else -> null
        }
    }

    /**
     * True if either feature switch is on or the request itself allows cancel or reschedule; null
     * flags count as false.
     */
    fun shouldShowOptionsMenu(bouncer: Bouncer): Boolean {
        return bouncer.isOn(Feature.RESCHEDULE_TOURS) || bouncer.isOn(Feature.CUSTOMER_CANCEL_SCHEDULED_TOURS)
                || showCancel == true || showReschedule == true
    }

    /**
     * Returns a new instance and leaves this one unchanged. Omitted arguments take their defaults
     * (null, 0.0, false) instead of the current values. brokerageDisclosureFormState is not a
     * parameter and is copied across.
     */
    fun addDocumentAgreementData(
        brokerageDisclosureFormUrl: String? = null,
        compensationAgreementCommissionPercentage: Double = 0.0,
        compensationAgreementRequired: Boolean = false,
        eligibleForSignAndSave: Boolean = false,
        signAndSaveDiscount: Double = 0.0
    ): TourRequest {
        return TourRequest(
            tourRequestItems = tourRequestItems,
            tour = tour,
            tourTimePrefs = tourTimePrefs,
            showReschedule = showReschedule,
            showCancel = showCancel,
            showAdd = showAdd,
            disableReschedule = disableReschedule,
            disableCancel = disableCancel,
            showRemove = showRemove,
            eligibleUnsignedBaa = eligibleUnsignedBaa,
            brokerageDisclosureFormState = brokerageDisclosureFormState,
            brokerageDisclosureFormUrl = brokerageDisclosureFormUrl,
            compensationAgreementCommissionPercentage = compensationAgreementCommissionPercentage,
            compensationAgreementRequired = compensationAgreementRequired,
            eligibleForSignAndSave = eligibleForSignAndSave,
            signAndSaveDiscount = signAndSaveDiscount
        )
    }

    /**
     * Android finds this through the static CREATOR field when it recreates a TourRequest from a
     * Parcel.
     */
    class Creator : Parcelable.Creator<TourRequest> {
        override fun createFromParcel(source: Parcel): TourRequest = TourRequest(source)
        override fun newArray(size: Int): Array<TourRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TourRequest> = Creator()
    }

    /**
     * Each nullable value is preceded by an int presence marker, where 0 means null. Lists then
     * carry a size followed by their elements, and Booleans carry a second int for the value.
     */
    private constructor(source: Parcel) : this(
        tourRequestItems = when {
            source.readInt() == 0 -> null
            else -> ArrayList<TourRequestItem>().apply {
                repeat(source.readInt()) {
                    add(TourRequestItem.CREATOR.createFromParcel(source))
                }
            }
        },
        tour = when {
            source.readInt() == 0 -> null
            else -> TourDetails.CREATOR.createFromParcel(source)
        },
        tourTimePrefs = when {
            source.readInt() == 0 -> null
            else -> ArrayList<TourTimePreference?>().apply {
                // Each preference carries its own presence marker, so null entries inside the list
                // survive the round trip.
                repeat(source.readInt()) {
                    add(when {
                        source.readInt() == 0 -> null
                        else -> TourTimePreference.CREATOR.createFromParcel(source)
                    })
                }
            }
        },
        showReschedule = when {
            // A present value reads as true for any non-zero int, matching the 1/0 that
            // writeToParcel writes.
            source.readInt() == 0 -> null
            else -> source.readInt() != 0
        },
        showCancel = when {
            source.readInt() == 0 -> null
            else -> source.readInt() != 0
        },
        showAdd = when {
            source.readInt() == 0 -> null
            else -> source.readInt() != 0
        },
        disableReschedule = when {
            source.readInt() == 0 -> null
            else -> source.readInt() != 0
        },
        disableCancel = source.readInt() != 0,
        showRemove = source.readInt() != 0,
        eligibleUnsignedBaa = when {
            source.readInt() == 0 -> null
            else -> source.readInt() != 0
        },
        brokerageDisclosureFormState = source.readString(),
        brokerageDisclosureFormUrl = source.readString(),
        compensationAgreementCommissionPercentage = source.readDouble(),
        compensationAgreementRequired = source.readInt() != 0,
        eligibleForSignAndSave = source.readInt() != 0,
        signAndSaveDiscount = source.readDouble()
    )

    /**
     * No file descriptors are written, so there are no special contents to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the presence markers, sizes and values in the same order the Parcel constructor reads
     * them; adding or reordering a field needs the same change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (tourRequestItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because tourRequestItems is a mutable property, so Kotlin will not
            // smart-cast it after the null check.
            dest.writeInt(tourRequestItems!!.size)
            tourRequestItems!!.forEach { i -> i.writeToParcel(dest, flags) }
        }
        if (tour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tour.writeToParcel(dest, flags)
        }
        if (tourTimePrefs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tourTimePrefs.size)
            tourTimePrefs.forEach { i ->
                if (i == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    i.writeToParcel(dest, flags)
                }
            }
        }
        if (showReschedule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showReschedule) 1 else 0)
        }
        if (showCancel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showCancel) 1 else 0)
        }
        if (showAdd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showAdd) 1 else 0)
        }
        if (disableReschedule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (disableReschedule) 1 else 0)
        }
        // Non-null Booleans are written as a single int with no presence marker, matching their
        // one read in the constructor.
        dest.writeInt(if (disableCancel) 1 else 0)
        dest.writeInt(if (showRemove) 1 else 0)
        if (eligibleUnsignedBaa == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (eligibleUnsignedBaa) 1 else 0)
        }
        // writeString records null itself, so these nullable strings need no separate marker.
        dest.writeString(brokerageDisclosureFormState)
        dest.writeString(brokerageDisclosureFormUrl)
        dest.writeDouble(compensationAgreementCommissionPercentage)
        dest.writeInt(if (compensationAgreementRequired) 1 else 0)
        dest.writeInt(if (eligibleForSignAndSave) 1 else 0)
        // Last value written, mirroring the final read of signAndSaveDiscount in the Parcel
        // constructor.
        dest.writeDouble(signAndSaveDiscount)
    }
}

/*
 * Holds one tour request: its items, tour details, time preferences and flags that control which
 * actions are offered. Derived properties filter the items, list their homes, and work out the
 * tour's start and end time in the tour's own zone. Writing to a Parcel stores each nullable field
 * as a presence int followed by its value, and CREATOR reads the fields back in exactly the same
 * order. Any field added to one side must be added at the same position on the other, or every
 * later field is misread.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.CorgiHome
import com.garraro.android.util.Bouncer
import com.garraro.android.util.tours.TourDashboardUtil
import java.time.ZonedDateTime

/**
 * The JSON key "homes" fills the private item list; callers read it through the filtered or
 * unfiltered properties below rather than directly.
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
    val brokerageDisclosureFormState: String? = null
) : Parcelable {

    /**
     * The getter drops items that TourDashboardUtil.isItemRemoved reports as removed for the
     * current tour status, and gives an empty list when the backing list is null. The setter
     * replaces the whole backing list, so the unfiltered properties see the new value too.
     */
    var tourItems: List<TourRequestItem>
        get() = tourRequestItems
            ?.filter { !TourDashboardUtil.isItemRemoved(it, tour?.getStatus()) }
            ?: emptyList()
        set(value) {
            tourRequestItems = value
        }

    /**
     * Unfiltered view: removed items stay in, and only a null list becomes empty.
     */
    val tourItemsIncludingDeleted: List<TourRequestItem>
        get() = tourRequestItems ?: emptyList()

    /**
     * Includes homes of removed or deleted items; items whose home is null are skipped.
     */
    val homes: List<CorgiHome>
        get() = tourRequestItems?.mapNotNull { it.home } ?: emptyList()

    /**
     * Filters on each item's own isDeleted flag, not on the status-based check used by tourItems,
     * so the two lists can disagree.
     */
    val notDeletedHomes: List<CorgiHome>
        get() = tourRequestItems?.filter { !it.isDeleted }?.mapNotNull { it.home } ?: emptyList()

    val tourId: Long?
        get() = tour?.id

    /**
     * Picks the completed appointment first, then scheduled, then cancelled, then the first time
     * preference. For example, if both scheduled and cancelled appointments exist, the scheduled
     * start is used. The result is null when tour is null or it has no zone id.
     */
    val tourStartTimeInTimeZone: ZonedDateTime?
        get() = tour?.run {
            return@run getZoneId()?.let { zoneId ->
                if (completedAppointment != null) {
                    ZonedDateTime.ofInstant(completedAppointment.startTime, zoneId)
                } else if (scheduledAppointment != null) {
                    ZonedDateTime.ofInstant(scheduledAppointment.startTime, zoneId)
                } else if (cancelledAppointment != null) {
                    ZonedDateTime.ofInstant(cancelledAppointment.startTime, zoneId)
                } else {
                    // With no appointment at all, the first preference is used; a null or empty
                    // list, or a null first entry, gives null.
                    tourTimePrefs?.takeUnless { it.isEmpty() }?.firstOrNull()?.let {
                        ZonedDateTime.ofInstant(
                            it.startTime,
                            zoneId
                        )
                    }
                }
            }
        }

    /**
     * Same precedence and null rules as the start time, but reads each source's end time.
     */
    val tourEndTimeInTimeZone: ZonedDateTime?
        get() = tour?.run {
            return@run getZoneId()?.let { zoneId ->
                if (completedAppointment != null) {
                    ZonedDateTime.ofInstant(completedAppointment.endTime, zoneId)
                } else if (scheduledAppointment != null) {
                    ZonedDateTime.ofInstant(scheduledAppointment.endTime, zoneId)
                } else if (cancelledAppointment != null) {
                    ZonedDateTime.ofInstant(cancelledAppointment.endTime, zoneId)
                } else {
                    tourTimePrefs?.takeUnless { it.isEmpty() }?.firstOrNull()?.let {
                        ZonedDateTime.ofInstant(
                            it.endTime,
                            zoneId
                        )
                    }
                }
            }
        }

    /**
     * True if either feature is on or the server set showCancel or showReschedule to true; null
     * server flags count as false.
     */
    fun shouldShowOptionsMenu(bouncer: Bouncer): Boolean {
        return (
            bouncer.isOn(Feature.RESCHEDULE_TOURS) ||
                bouncer.isOn(Feature.CUSTOMER_CANCEL_SCHEDULED_TOURS) ||
                showCancel == true ||
                showReschedule == true
            )
    }

    override fun describeContents() = 0

    /**
     * Each nullable field is preceded by an int, 0 for null and 1 for present, so the reader knows
     * whether a value follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (tourRequestItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the elements so the reader knows how many items to read.
            out.writeInt(tourRequestItems!!.size)
            for (tourRequestItem in tourRequestItems!!) {
                tourRequestItem.writeToParcel(out, flags)
            }
        }

        if (tour == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tour.writeToParcel(out, flags)
        }

        if (tourTimePrefs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tourTimePrefs.size)

            for (tourTimePreference in tourTimePrefs) {
                // Each preference gets its own presence marker because the list may contain null
                // entries.
                if (tourTimePreference == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    tourTimePreference.writeToParcel(out, flags)
                }
            }
        }

        // A nullable Boolean takes two ints: presence, then 1 for true or 0 for false. A false
        // value is written as 1 then 0.
        if (showReschedule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            if (showReschedule) {
                out.writeInt(1)
            } else {
                out.writeInt(0)
            }
        }

        if (showCancel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            if (showCancel) {
                out.writeInt(1)
            } else {
                out.writeInt(0)
            }
        }

        if (showAdd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            if (showAdd) {
                out.writeInt(1)
            } else {
                out.writeInt(0)
            }
        }

        if (disableReschedule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            if (disableReschedule) {
                out.writeInt(1)
            } else {
                out.writeInt(0)
            }
        }

        // Non-null Booleans take a single int with no presence marker.
        out.writeInt(if (disableCancel) 1 else 0)
        out.writeInt(if (showRemove) 1 else 0)

        // This uses the same two-int encoding as the flags above. let returns Unit from writeInt
        // rather than null, so the elvis branch runs only when the value is null.
        eligibleUnsignedBaa?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)

        // writeString accepts null, so no presence marker is written here.
        out.writeString(brokerageDisclosureFormState)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TourRequest> {
            // The read order must match writeToParcel field for field; a skipped int shifts every
            // later read.
            override fun createFromParcel(`in`: Parcel): TourRequest {
                var tourItems: List<TourRequestItem>? = null
                var tour: TourDetails? = null
                var prefs: ArrayList<TourTimePreference?>? = null
                var showReschedule: Boolean? = null
                var showCancel: Boolean? = null
                var showAdd: Boolean? = null
                var disableReschedule: Boolean? = null
                var eligibleUnsignedBaa: Boolean? = null

                if (`in`.readInt() != 0) {
                    val len = `in`.readInt()
                    // The list is presized to the stored count and filled in stored order.
                    tourItems = ArrayList(len)
                    for (i in 0 until len) {
                        (tourItems as ArrayList<TourRequestItem>).add(TourRequestItem.CREATOR.createFromParcel(`in`))
                    }
                }

                if (`in`.readInt() != 0) {
                    tour = TourDetails.CREATOR.createFromParcel(`in`)
                }

                if (`in`.readInt() != 0) {
                    val len = `in`.readInt()
                    prefs = ArrayList(len)
                    for (i in 0 until len) {
                        if (`in`.readInt() != 0) {
                            prefs.add(TourTimePreference.CREATOR.createFromParcel(`in`))
                        } else {
                            prefs.add(null)
                        }
                    }
                }

                if (`in`.readInt() != 0) {
                    showReschedule = `in`.readInt() != 0
                }

                if (`in`.readInt() != 0) {
                    showCancel = `in`.readInt() != 0
                }

                if (`in`.readInt() != 0) {
                    showAdd = `in`.readInt() != 0
                }

                if (`in`.readInt() != 0) {
                    disableReschedule = `in`.readInt() != 0
                }

                // These two fields were written without a presence marker, so a single int is read
                // for each.
                val disableCancel: Boolean = `in`.readInt() != 0

                val shouldShowRemove: Boolean = `in`.readInt() != 0

                if (`in`.readInt() != 0) {
                    eligibleUnsignedBaa = `in`.readInt() != 0
                }

                val brokerageDisclosureFormState: String? = `in`.readString()

                // Arguments are positional and must follow the constructor's declaration order.
                return TourRequest(
                    tourItems,
                    tour,
                    prefs,
                    showReschedule,
                    showCancel,
                    showAdd,
                    disableReschedule,
                    disableCancel,
                    shouldShowRemove,
                    eligibleUnsignedBaa,
                    brokerageDisclosureFormState
                )
            }

            // Required by Parcelable.Creator; the array starts with every slot null.
            override fun newArray(size: Int): Array<TourRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the fields of a tour request form and turns them into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because a Parcel is read back strictly in sequence. Nullable lists and numbers each start with
 * an int flag, and lists add their size before their items. clearBinRelatedData resets the Book-It
 * fields in place before the form is sent or parcelled again.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

/**
 * createFromParcel calls this constructor by position, so reordering parameters of the same type
 * (for example phone and notes) would silently swap their values after a round trip.
 */
data class CreateTourForm(
    var tourTimePrefs: List<TourTimePref>? = null,
    var cartItemIds: List<Long>? = null,
    var mustSees: List<Long>? = null,
    var phone: String? = null,
    var notes: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var inquirySource: Int? = null,
    var bookItNowAgentId: Long? = null,
    var suggestedTourDurationInMins: Int? = null,  // only Book-It
    var priorityTypeId: Int? = null, // only Book-It
    var batchName: String? = null,
    var batchNumber: Int? = null,
    var isRunningExperiment: Boolean? = null,
    var fromLDPDatepicker: Boolean = false,
    var addToScheduledTour: Boolean = false,
    var hasAgent: Boolean = false,
    var isVideoTour: Boolean = false,
    var videoAppPreference: VideoCallApp? = null,
    var videoAppContactInfo: String? = null,
    var tourAttendeesInfo: TourAttendee? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: two time prefs write 1, then 2, then each item's own fields through its
        // writeToParcel, one after another.
        if (tourTimePrefs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = tourTimePrefs!!.size
            out.writeInt(size)
            for (item in tourTimePrefs!!) {
                item.writeToParcel(out, flags)
            }
        }
        // Example: [5, 9] writes 1, 2, 5L, 9L, while an empty list writes 1, 0 and reads back as
        // an empty list rather than null.
        if (cartItemIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = cartItemIds!!.size
            out.writeInt(size)
            for (item in cartItemIds!!) {
                out.writeLong(item)
            }
        }
        if (mustSees == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = mustSees!!.size
            out.writeInt(size)
            for (item in mustSees!!) {
                out.writeLong(item)
            }
        }

        // Strings carry no separate flag because writeString records null itself and readString
        // returns it.
        out.writeString(phone)
        out.writeString(notes)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)

        // A nullable Int or Long writes the flag and then its value only when present, so a null
        // costs one int and a value costs two slots.
        if (inquirySource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inquirySource!!)
        }

        if (bookItNowAgentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(bookItNowAgentId!!)
        }
        if (suggestedTourDurationInMins == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(suggestedTourDurationInMins!!)
        }
        if (priorityTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(priorityTypeId!!)
        }
        out.writeString(batchName)

        if (batchNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(batchNumber!!)
        }
        // The nullable Boolean keeps three states: flag 0 for null, or flag 1 followed by 1 for
        // true or 0 for false.
        if (isRunningExperiment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRunningExperiment!!) 1 else 0)
        }

        // The four non-null Booleans are written as bare 1/0 ints with no flag, in this fixed
        // order.
        out.writeInt(if (fromLDPDatepicker) 1 else 0)
        out.writeInt(if (addToScheduledTour) 1 else 0)

        out.writeInt(if (hasAgent) 1 else 0)
        out.writeInt(if (isVideoTour) 1 else 0)
        // The enum travels as its constant name and is rebuilt by name with valueOf in
        // createFromParcel.
        if (videoAppPreference == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(videoAppPreference?.name)
        }
        out.writeString(videoAppContactInfo)

        // The attendee info uses Java serialization; the cast needs TourAttendee instances to be
        // Serializable, and a null value is written as null.
        out.writeSerializable(tourAttendeesInfo as Serializable?)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreateTourForm> = object : Parcelable.Creator<CreateTourForm> {
            // Each read below must mirror the matching write in writeToParcel, since a missing or
            // extra read shifts every later field.
            override fun createFromParcel(parcel: Parcel): CreateTourForm {
                var timePrefs: ArrayList<TourTimePref>? = null
                val hasTimePrefs = parcel.readInt()
                if (hasTimePrefs != 0) {
                    val size = parcel.readInt()
                    timePrefs = ArrayList(size)
                    // The range 0..(size - 1) is empty when size is 0, so an empty list reads back
                    // with no items.
                    for (i in 0..(size - 1)) {
                        // Each item is read by TourTimePref's own CREATOR, starting where the
                        // previous item's fields ended.
                        timePrefs.add(TourTimePref.CREATOR.createFromParcel(parcel))
                    }
                }

                var cartItemIds: ArrayList<Long>? = null
                val hasCartIds = parcel.readInt()
                if (hasCartIds != 0) {
                    val size = parcel.readInt()
                    cartItemIds = ArrayList(size)
                    for (i in 0..(size - 1)) {
                        cartItemIds.add(parcel.readLong())
                    }
                }

                var mustSees: ArrayList<Long>? = null
                val hasMustSees = parcel.readInt()
                if (hasMustSees != 0) {
                    val size = parcel.readInt()
                    mustSees = ArrayList(size)
                    for (i in 0..(size - 1)) {
                        mustSees.add(parcel.readLong())
                    }
                }
                val phone = parcel.readString()
                val notes = parcel.readString()
                val firstName = parcel.readString()
                val lastName = parcel.readString()
                val email = parcel.readString()

                var inquiry: Int? = null
                val hasInquiry = parcel.readInt()
                if (hasInquiry != 0) {
                    inquiry = parcel.readInt()
                }
                var bookItNow: Long? = null
                val hasAgentId = parcel.readInt()
                if (hasAgentId != 0) {
                    bookItNow = parcel.readLong()
                }
                var duration: Int? = null
                val hasDuration = parcel.readInt()
                if (hasDuration != 0) {
                    duration = parcel.readInt()
                }
                var priority: Int? = null
                val hasPriority = parcel.readInt()
                if (hasPriority != 0) {
                    priority = parcel.readInt()
                }
                var batchName: String? = parcel.readString()
                var batchNumber: Int? = null
                val hasBatchNumber = parcel.readInt()
                if (hasBatchNumber != 0) {
                    batchNumber = parcel.readInt()
                }
                var isExperiment: Boolean? = null
                val hasExperiment = parcel.readInt()
                if (hasExperiment != 0) {
                    isExperiment = parcel.readInt() != 0
                }
                // These locals hold, in write order, fromLDPDatepicker, addToScheduledTour,
                // hasAgent and isVideoTour, despite their shorter names.
                var calendar: Boolean = parcel.readInt() != 0
                var tour: Boolean = parcel.readInt() != 0
                var agent: Boolean = parcel.readInt() != 0
                var video: Boolean = parcel.readInt() != 0

                var videoApp: VideoCallApp? = null
                val hasVideoApp = parcel.readInt()
                if (hasVideoApp != 0) {
                    // The non-null assertion relies on writeToParcel writing a name whenever the
                    // flag is 1; valueOf throws if that name is not a VideoCallApp constant.
                    videoApp = VideoCallApp.valueOf(parcel.readString()!!)
                }
                var videoAppContact: String? = parcel.readString()
                // readSerializable gives back null when null was written, so the cast to a
                // nullable type handles an absent attendee.
                var tourAttendee = parcel.readSerializable() as TourAttendee?

                return CreateTourForm(timePrefs, cartItemIds, mustSees,
                        phone, notes, firstName, lastName, email, inquiry, bookItNow, duration, priority,
                        batchName, batchNumber, isExperiment, calendar, tour, agent, video, videoApp, videoAppContact, tourAttendee)
            }

            // Array factory required by Parcelable.Creator; every slot starts as null.
            override fun newArray(size: Int): Array<CreateTourForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Sets the agent id, suggested duration, priority type and batch fields to null, so the next
     * write records flag 0 for each of them. The contact fields, lists and Boolean flags stay
     * unchanged.
     */
    fun clearBinRelatedData() {
        bookItNowAgentId = null
        suggestedTourDurationInMins = null
        priorityTypeId = null
        batchName = null
        batchNumber = null
    }
}

/*
 * CreateTourForm holds the data of a tour request and implements Parcelable by hand so that it can
 * be passed between Android components. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. Nullable lists, numbers, the Boolean? and the enum are preceded by a 0/1
 * presence int, while strings rely on writeString's own null handling. clearBinRelatedData resets
 * the Book it Now subset of fields, and since every property is a var the form can be filled in
 * over several steps.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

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
    var suggestedTourDurationInMins: Int? = null,
    var priorityTypeId: Int? = null,
    var batchName: String? = null,
    var batchNumber: Int? = null,
    var isRunningExperiment: Boolean? = null,
    // Whether the form was opened from the LDP datepicker.
    var fromLDPDatepicker: Boolean = false,
    // Used to indicate whether the form should add to an existing scheduled tour
    var addToScheduledTour: Boolean = false,
    var hasAgent: Boolean = false,
    var isVideoTour: Boolean = false,
    var videoAppPreference: VideoCallApp? = null,
    var videoAppContactInfo: String? = null,
    var tourAttendeesInfo: TourAttendee? = null
) : Parcelable {

    /**
     * Clears the fields used for Book it Now.
     */
    fun clearBinRelatedData() {
        // Only these five fields are reset; hasAgent, isVideoTour, the contact fields and the
        // lists keep their values.
        bookItNowAgentId = null
        suggestedTourDurationInMins = null
        priorityTypeId = null
        batchName = null
        batchNumber = null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lists are written as a presence flag, then the size, then the elements. For example,
        // cartItemIds = [5, 9] writes 1, 2, 5, 9, and null writes only 0. An empty list writes 1,
        // 0, so it is read back as an empty list rather than null.
        if (tourTimePrefs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tourTimePrefs!!.size)
            tourTimePrefs!!.forEach {
                // Each TourTimePref writes its fields inline without a class name, so the reader
                // must call TourTimePref.CREATOR at this same position.
                it.writeToParcel(parcel, flags)
            }
        }
        if (cartItemIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cartItemIds!!.size)
            cartItemIds!!.forEach {
                parcel.writeLong(it)
            }
        }
        if (mustSees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mustSees!!.size)
            mustSees!!.forEach {
                parcel.writeLong(it)
            }
        }
        // writeString records null by itself, so these strings need no separate presence flag.
        parcel.writeString(phone)
        parcel.writeString(notes)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        if (inquirySource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inquirySource!!)
        }
        if (bookItNowAgentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(bookItNowAgentId!!)
        }
        if (suggestedTourDurationInMins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(suggestedTourDurationInMins!!)
        }
        if (priorityTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priorityTypeId!!)
        }
        parcel.writeString(batchName)
        if (batchNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(batchNumber!!)
        }
        if (isRunningExperiment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean? takes two ints: null writes 0, true writes 1, 1, and false writes 1, 0.
            parcel.writeInt(if (isRunningExperiment!!) 1 else 0)
        }
        // These non-null flags take one int each, with 1 for true.
        parcel.writeInt(if (fromLDPDatepicker) 1 else 0)
        parcel.writeInt(if (addToScheduledTour) 1 else 0)
        parcel.writeInt(if (hasAgent) 1 else 0)
        parcel.writeInt(if (isVideoTour) 1 else 0)
        if (videoAppPreference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name and rebuilt with valueOf. A name that no
            // longer matches a constant makes valueOf throw IllegalArgumentException while
            // reading.
            parcel.writeString(videoAppPreference!!.name)
        }
        parcel.writeString(videoAppContactInfo)
        // Written through Java serialization. The cast requires a non-null value to be
        // Serializable at runtime, or ClassCastException is thrown here.
        parcel.writeSerializable(tourAttendeesInfo as Serializable?)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateTourForm> {
            override fun createFromParcel(parcel: Parcel): CreateTourForm {
                // This mirrors the list encoding in writeToParcel: a 0 flag gives null, otherwise
                // a size is read and exactly that many elements follow.
                val tourTimePrefs = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<TourTimePref>(size).apply {
                        for (i in 0 until size) {
                            this.add(TourTimePref.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val cartItemIds = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Long>(size).apply {
                        for (i in 0 until size) {
                            this.add(parcel.readLong())
                        }
                    }
                }
                val mustSees = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Long>(size).apply {
                        for (i in 0 until size) {
                            this.add(parcel.readLong())
                        }
                    }
                }
                // Kotlin evaluates these positional arguments left to right, and that order sets
                // the read order. Reordering constructor parameters or writes without matching
                // them here shifts every later value into the wrong field.
                return CreateTourForm(
                    tourTimePrefs,
                    cartItemIds,
                    mustSees,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) VideoCallApp.valueOf(parcel.readString()!!) else null,
                    parcel.readString(),
                    parcel.readSerializable() as TourAttendee?
                )
            }

            // Returns an array of nulls, which the Parcel array readers then fill.
            override fun newArray(size: Int): Array<CreateTourForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}

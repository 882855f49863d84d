/*
 * Carries a tour with its time preferences, its home results and a set of nullable show/disable
 * flags through a Parcel. writeToParcel lays out the fields in declaration order and the private
 * Parcel constructor reads them back in that order. Nested Tour, TourTimePref and TourItemResult
 * objects are written by their own writeToParcel and read by their own CREATOR, so their formats
 * must stay in step with this one.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * The Boolean defaults apply only when the object is built in code; a null flag stays null after a
 * parcel round trip instead of returning to its default.
 */
data class TourResult(
        val tour: Tour? = null,
        val tourTimePrefs: List<TourTimePref>? = null,
        val homes: List<TourItemResult>? = null,
        val showReschedule: Boolean? = false,
        val showCancel: Boolean? = false,
        val showAdd: Boolean? = true,
        val disableReschedule: Boolean? = false,
        val disableCancel: Boolean? = false,
        val showRemove: Boolean? = true
): Parcelable {

    // ** START PARCELABLE ** \\

    private constructor(parcel: Parcel) : this(
        tour = if (parcel.readInt() == 0) null else Tour.CREATOR.createFromParcel(parcel),
        tourTimePrefs = if (parcel.readInt() == 0) null else {
            // This count sizes the ArrayList and sets how many elements are read, so it must equal
            // the number written.
            val size = parcel.readInt()
            val pList = ArrayList<TourTimePref>(size)
            for (i in 0 until size) pList.add(TourTimePref.CREATOR.createFromParcel(parcel))
            pList
        },
        homes = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val hList = ArrayList<TourItemResult>(size)
            for (i in 0 until size) hList.add(TourItemResult.CREATOR.createFromParcel(parcel))
            hList
        },
        showReschedule = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        showCancel = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        showAdd = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        disableReschedule = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        disableCancel = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        showRemove = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The tour is written inline with no class name, so reading always goes through
        // Tour.CREATOR; the leading 1 or 0 lets null come back as null.
        if (tour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tour.writeToParcel(parcel, flags)
        }
        // A list is written as a presence flag, a count, then each element: two preferences give
        // 1, 2, pref, pref. An empty list gives 1, 0 and reads back as an empty list, not as null,
        // which is a single 0.
        if (tourTimePrefs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tourTimePrefs.size)
            for (pref in tourTimePrefs) {
                pref.writeToParcel(parcel, flags)
            }
        }
        if (homes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homes.size)
            for (home in homes) {
                home.writeToParcel(parcel, flags)
            }
        }
        // Each flag is presence then value, so showReschedule false becomes 1, 0 and null becomes
        // 0.
        if (showReschedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showReschedule) 1 else 0)
        }
        if (showCancel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showCancel) 1 else 0)
        }
        if (showAdd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAdd) 1 else 0)
        }
        if (disableReschedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (disableReschedule) 1 else 0)
        }
        if (disableCancel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (disableCancel) 1 else 0)
        }
        if (showRemove == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showRemove) 1 else 0)
        }
    }

    /**
     * createFromParcel passes the Parcel to the private constructor; newArray only allocates null
     * slots.
     */
    companion object CREATOR : Parcelable.Creator<TourResult> {
        override fun createFromParcel(parcel: Parcel): TourResult {
            return TourResult(parcel)
        }

        override fun newArray(size: Int): Array<TourResult?> {
            return arrayOfNulls(size)
        }
    }

    // ** END PARCELABLE ** \\

}

/*
 * Carries a tour, its time preferences, its home items and a set of display flags, and moves all
 * of it through a Parcel. writeToParcel and CREATOR.createFromParcel share one field order. Each
 * nullable field starts with a 0/1 presence flag, each list writes its size before its elements,
 * and nested objects go through their own writeToParcel and CREATOR. The constructor defaults
 * apply only when building directly, so a flag parceled as null comes back as null, not as its
 * default.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable

data class TourResult(

        val tour: Tour? = null,
        val tourTimePrefs: List<TourTimePref>? = null,

        val homes: List<TourItemResult>? = null,
        val showReschedule: Boolean? = false,
        val showCancel: Boolean? = false,
        val showAdd: Boolean? = true,
        val disableReschedule: Boolean? = false,
        val disableCancel: Boolean? = false,
        val showRemove: Boolean? = true) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (tour == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The tour is written inline instead of through writeParcelable, so no class name
                // goes into the parcel and the reader must call Tour.CREATOR right after the flag.
                tour.writeToParcel(this, flags)
            }
            if (tourTimePrefs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the elements so the reader knows how many to create. An
                // empty list writes 1 then 0 and comes back as an empty list, not null.
                writeInt(tourTimePrefs.size)
                tourTimePrefs.forEach { it.writeToParcel(this, flags) }
            }
            if (homes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, two homes write 1, then 2, then each item's own record in list
                // order.
                writeInt(homes.size)
                homes.forEach { it.writeToParcel(this, flags) }
            }
            if (showReschedule == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showReschedule) 1 else 0)
            }
            if (showCancel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showCancel) 1 else 0)
            }
            if (showAdd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showAdd) 1 else 0)
            }
            if (disableReschedule == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (disableReschedule) 1 else 0)
            }
            if (disableCancel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (disableCancel) 1 else 0)
            }
            if (showRemove == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showRemove) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TourResult> = object : Parcelable.Creator<TourResult> {
        override fun createFromParcel(parcel: Parcel): TourResult {
            return with (parcel) {
                // Each flag read chooses between null and the value. For the lists, the second
                // readInt is the size, and mapping over 0 until size reads that many elements.
                // showRemove tests its flag the other way round but decodes to the same result as
                // the lines above.
                TourResult(
                    tour = if (readInt() == 0) null else Tour.CREATOR.createFromParcel(this),
                    tourTimePrefs = if (readInt() == 0) null else (0 until readInt()).map { TourTimePref.CREATOR.createFromParcel(this) },
                    homes = if (readInt() == 0) null else (0 until readInt()).map { TourItemResult.CREATOR.createFromParcel(this) },
                    showReschedule = if (readInt() == 0) null else readInt() != 0,
                    showCancel = if (readInt() == 0) null else readInt() != 0,
                    showAdd = if (readInt() == 0) null else readInt() != 0,
                    disableReschedule = if (readInt() == 0) null else readInt() != 0,
                    disableCancel = if (readInt() == 0) null else readInt() != 0,
                    showRemove = if (readInt() != 0) readInt() != 0 else null
                )
            }
        }

        // Allocates typed arrays for the Parcelable machinery, with every slot starting as null.
        override fun newArray(size: Int): Array<TourResult?> = arrayOfNulls(size)
    }
    }
}

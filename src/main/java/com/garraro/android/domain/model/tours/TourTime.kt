package com.garraro.android.domain.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.Instant

/**
 * Represents a tour time.
 * @param _date - time of the tour, in epoch milliseconds
 * @param availabilityType - type of availability at the tour time
 * @param binAgent - ZUM agent scheduling tours in the ZTS BIN module, if enabled. Null if not
 * enabled.
 * @param binPriorityType - Priority of time slot from backend for use of ZUM agent in a BIN. Null
 * if not enabled.
 * @param binTourDuration - If there is an in-person tour on the cart, this is the duration
 * of each tour. Null if not enabled.
 * @param binBatchName - If there is a non-virtual tour on the cart, this is the batch/group
 * it goes in. Null if not enabled.
 * @param binBatchNum - pre-filled batch number application may optionally use. Null if not enabled.
 * @param binUnavailableCartItemIds - Mapping for slots that are available but will be booking
 * unavailable as a batch given the phs on the cart. A time slot is booking unavailable if the
 * id of a ph on the cart is in this list. Null if not enabled.
 */
data class TourTime(
    @SerializedName("date")
    private val _date: Long,
    @SerializedName("availabilityType")
    val availabilityType: TourTimeAvailabilityType,
    val binAgent: BinAgent? = null,
    val binPriorityType: Int? = null,
    val binTourDuration: Int? = null,
    val binBatchName: String? = null,
    val binBatchNum: Int? = null,
    val binUnavailableCartItemIds: List<Long>? = emptyList()
) : Parcelable, Serializable {

    /**
     * Same conversion as TourDay.date: epoch milliseconds to Instant, recomputed on every access.
     */
    val date: Instant
        get() = Instant.ofEpochMilli(_date)

    override fun describeContents(): Int = 0

    /**
     * Every nullable field except binBatchName is preceded by a 1/0 presence flag, and the value
     * follows only when the flag is 1. createFromParcel must read in this same order or every
     * later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(_date)
        dest.writeString(availabilityType.name)
        if (binAgent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            binAgent.writeToParcel(dest, flags)
        }
        if (binPriorityType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(binPriorityType)
        }
        if (binTourDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(binTourDuration)
        }
        // writeString carries null itself, so no flag is needed here.
        dest.writeString(binBatchName)
        if (binBatchNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(binBatchNum)
        }
        // The flag keeps null and an empty list distinct after unparceling; the constructor
        // default is empty, not null.
        if (binUnavailableCartItemIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(binUnavailableCartItemIds.size)
            binUnavailableCartItemIds.forEach { dest.writeLong(it) }
        }
    }

    class Creator : Parcelable.Creator<TourTime> {
        override fun createFromParcel(parcel: Parcel): TourTime {
            val date: Long = parcel.readLong()
            // Stored by enum name, so renaming a constant makes valueOf throw when unparceling; a
            // null string fails at the !!.
            val availabilityType: TourTimeAvailabilityType =
                TourTimeAvailabilityType.valueOf(parcel.readString()!!)
            // A nonzero flag means BinAgent's own layout follows, read by its CREATOR.
            val binAgent: BinAgent? = if (parcel.readInt() == 0) {
                null
            } else {
                BinAgent.CREATOR.createFromParcel(parcel)
            }
            val binPriorityType: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val binTourDuration: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val binBatchName: String? = parcel.readString()
            val binBatchNum: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val binUnavailableCartItemIds: MutableList<Long>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The size precedes the ids; a three-id list is flag 1, size 3, then three longs.
                val size = parcel.readInt()
                val result = ArrayList<Long>(size)
                repeat(size) {
                    result.add(parcel.readLong())
                }
                result
            }
            return TourTime(
                date,
                availabilityType,
                binAgent,
                binPriorityType,
                binTourDuration,
                binBatchName,
                binBatchNum,
                binUnavailableCartItemIds
            )
        }

        override fun newArray(size: Int): Array<TourTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourTime> = Creator()
    }
}

/*
 * Holds up to seven lists of time intervals, one per weekday, and flattens them into an Android
 * Parcel so a schedule can be passed between components. writeToParcel and the nested Creator must
 * agree on one layout: for each day from Monday to Sunday, an int count followed by that many
 * intervals encoded by LocalTimeInterval. The companion exposes the Creator as CREATOR, the field
 * the Parcelable mechanism reads to rebuild instances.
 */
package com.garraro.android.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Each day defaults to an empty list, so a schedule built with only some days set still parcels a
 * count of zero for every other day.
 */
data class WeeklySchedule(
    val monday: List<LocalTimeInterval> = emptyList(),
    val tuesday: List<LocalTimeInterval> = emptyList(),
    val wednesday: List<LocalTimeInterval> = emptyList(),
    val thursday: List<LocalTimeInterval> = emptyList(),
    val friday: List<LocalTimeInterval> = emptyList(),
    val saturday: List<LocalTimeInterval> = emptyList(),
    val sunday: List<LocalTimeInterval> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Days are written in a fixed Monday-to-Sunday order; for example, Monday with two intervals
     * and all other days empty yields 2, interval, interval, then six zero counts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many intervals to consume before it reaches
        // the next day's count.
        dest.writeInt(monday.size)
        for (interval in monday) {
            interval.writeToParcel(dest, flags)
        }
        dest.writeInt(tuesday.size)
        for (interval in tuesday) {
            interval.writeToParcel(dest, flags)
        }
        dest.writeInt(wednesday.size)
        for (interval in wednesday) {
            interval.writeToParcel(dest, flags)
        }
        dest.writeInt(thursday.size)
        for (interval in thursday) {
            interval.writeToParcel(dest, flags)
        }
        dest.writeInt(friday.size)
        for (interval in friday) {
            interval.writeToParcel(dest, flags)
        }
        dest.writeInt(saturday.size)
        for (interval in saturday) {
            interval.writeToParcel(dest, flags)
        }
        dest.writeInt(sunday.size)
        for (interval in sunday) {
            interval.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<WeeklySchedule> {
        override fun createFromParcel(parcel: Parcel): WeeklySchedule {
            // Counts and intervals are read in exactly the order writeToParcel wrote them; a count
            // of zero gives an empty list, while a negative count makes the ArrayList constructor
            // throw.
            val monday = parcel.readInt()
            val mondayIntervals = ArrayList<LocalTimeInterval>(monday)
            for (i in 0 until monday) {
                mondayIntervals.add(LocalTimeInterval.CREATOR.createFromParcel(parcel))
            }
            val tuesday = parcel.readInt()
            val tuesdayIntervals = ArrayList<LocalTimeInterval>(tuesday)
            for (i in 0 until tuesday) {
                tuesdayIntervals.add(LocalTimeInterval.CREATOR.createFromParcel(parcel))
            }
            val wednesday = parcel.readInt()
            val wednesdayIntervals = ArrayList<LocalTimeInterval>(wednesday)
            for (i in 0 until wednesday) {
                wednesdayIntervals.add(LocalTimeInterval.CREATOR.createFromParcel(parcel))
            }
            val thursday = parcel.readInt()
            val thursdayIntervals = ArrayList<LocalTimeInterval>(thursday)
            for (i in 0 until thursday) {
                thursdayIntervals.add(LocalTimeInterval.CREATOR.createFromParcel(parcel))
            }
            val friday = parcel.readInt()
            val fridayIntervals = ArrayList<LocalTimeInterval>(friday)
            for (i in 0 until friday) {
                fridayIntervals.add(LocalTimeInterval.CREATOR.createFromParcel(parcel))
            }
            val saturday = parcel.readInt()
            val saturdayIntervals = ArrayList<LocalTimeInterval>(saturday)
            for (i in 0 until saturday) {
                saturdayIntervals.add(LocalTimeInterval.CREATOR.createFromParcel(parcel))
            }
            val sunday = parcel.readInt()
            val sundayIntervals = ArrayList<LocalTimeInterval>(sunday)
            for (i in 0 until sunday) {
                sundayIntervals.add(LocalTimeInterval.CREATOR.createFromParcel(parcel))
            }
            // Arguments are positional, so they must follow the constructor's Monday-to-Sunday
            // parameter order.
            return WeeklySchedule(
                mondayIntervals,
                tuesdayIntervals,
                wednesdayIntervals,
                thursdayIntervals,
                fridayIntervals,
                saturdayIntervals,
                sundayIntervals
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<WeeklySchedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklySchedule> = Creator()
    }
}

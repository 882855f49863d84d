/*
 * Holds one floor plan's display strings, an optional photo and its apartments, and makes the
 * whole object Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order. The unit list is stored as a count followed by each Apartment's own
 * parcel data.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class FloorPlan(
    val floorPlanName: String,
    val rentPriceRange: String,
    val numberOfBeds: String,
    val numberOfBaths: String,
    val sqftRange: String,
    val availabilityCount: String,
    val floorPlanPhoto: String?,
    val units: List<Apartment>,
    val unitTypeID: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(floorPlanName)
            writeString(rentPriceRange)
            writeString(numberOfBeds)
            writeString(numberOfBaths)
            writeString(sqftRange)
            writeString(availabilityCount)
            writeString(floorPlanPhoto)
            // The count tells the reader how many Apartment records follow; for example, two units
            // write 2 and then two Apartment payloads.
            writeInt(units.size)
            units.forEach { unit ->
                unit.writeToParcel(dest, flags)
            }
            writeString(unitTypeID)
        }
    }

    class Creator : Parcelable.Creator<FloorPlan> {
        override fun createFromParcel(source: Parcel): FloorPlan {
            // Reads follow writeToParcel's order exactly, and !! throws if a required string comes
            // back null, so only floorPlanPhoto may be null.
            val floorPlanName = source.readString()!!
            val rentPriceRange = source.readString()!!
            val numberOfBeds = source.readString()!!
            val numberOfBaths = source.readString()!!
            val sqftRange = source.readString()!!
            val availabilityCount = source.readString()!!
            val floorPlanPhoto = source.readString()
            val unitsSize = source.readInt()
            val units = mutableListOf<Apartment>()
            // Each Apartment is read back through its own CREATOR, which uses up that unit's data
            // before unitTypeID is read.
            repeat(unitsSize) {
                val unit = Apartment.CREATOR.createFromParcel(source)
                units.add(unit)
            }
            val unitTypeID = source.readString()!!
            return FloorPlan(
                floorPlanName,
                rentPriceRange,
                numberOfBeds,
                numberOfBaths,
                sqftRange,
                availabilityCount,
                floorPlanPhoto,
                units,
                unitTypeID
            )
        }

        override fun newArray(size: Int): Array<FloorPlan?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloorPlan> = Creator()
    }
}

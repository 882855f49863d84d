/*
 * Carries one floor plan's display strings, optional photo and its apartment units, and lets it
 * travel in a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, must read them back in that same order.
 */
package com.garraro.android.listingdetails.viewmodel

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

    /**
     * Reads fields in exactly the order writeToParcel writes them; only the photo may be null, and
     * the other strings throw on null because of the assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        // Units are stored as a count followed by each apartment, without null markers
        List(parcel.readInt()) { Apartment.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(floorPlanName)
            writeString(rentPriceRange)
            writeString(numberOfBeds)
            writeString(numberOfBaths)
            writeString(sqftRange)
            writeString(availabilityCount)
            writeString(floorPlanPhoto)
            // The count tells the reading side how many apartments follow.
            writeInt(units.size)
            for (apartment in units) {
                apartment.writeToParcel(this, flags)
            }
            writeString(unitTypeID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds instances from a Parcel and allocates empty arrays for them.
     */
    class Creator : Parcelable.Creator<FloorPlan> {
        override fun createFromParcel(parcel: Parcel): FloorPlan {
            return FloorPlan(parcel)
        }

        override fun newArray(size: Int): Array<FloorPlan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FloorPlan> = Creator()
    }

}

/*
 * Pairs a date with a numeric value and parcels them as a serialized LocalDate followed by a
 * double.
 */
package com.garraro.android.domain.model.sellerDashboard

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class MarketTrend(
    val date: LocalDate,
    val value: Double
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketTrend> = object : Parcelable.Creator<MarketTrend> {
            override fun createFromParcel(inParcel: Parcel): MarketTrend {
                // Reads in the order writeToParcel writes, and the cast requires the serialized
                // object to be a LocalDate.
                return MarketTrend(inParcel.readSerializable() as LocalDate, inParcel.readDouble())
            }

            override fun newArray(size: Int): Array<MarketTrend?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The date goes through Java serialization because Parcel has no dedicated LocalDate
        // writer.
        out.writeSerializable(date)
        out.writeDouble(value)
    }
}

/*
 * Carries a tour home's refund amount, address, team phone and two flags across a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel go through the same five fields in the same order, so
 * adding or moving a field means changing both together.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger

data class TourHomeDataResult(
    val specificRefundToShow: BigInteger? = null,
    val nonRefundHomesIncluded: Boolean = false,
    val streetAddress: String? = null,
    val teamPhone: String? = null,
    val hasUnrepresentedShowing: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TourHomeDataResult> {
            // Arguments are read by position in constructor order, and a nonzero int becomes true
            // to match the 1 or 0 written for each boolean.
            override fun createFromParcel(source: Parcel): TourHomeDataResult = TourHomeDataResult(
                source.readSerializable() as BigInteger?,
                0 != source.readInt(),
                source.readString(),
                source.readString(),
                0 != source.readInt(),
            )

            override fun newArray(size: Int): Array<TourHomeDataResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(specificRefundToShow)
        writeInt((if (nonRefundHomesIncluded) 1 else 0))
        writeString(streetAddress)
        writeString(teamPhone)
        writeInt((if (hasUnrepresentedShowing) 1 else 0))
    }
}

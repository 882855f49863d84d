/*
 * Holds a market id, commission and discount percentages and a sign-and-save flag, with
 * hand-written Parcelable support. writeToParcel and createFromParcel must use the same field
 * order (long, double, double, int), or every later field is read wrongly.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity

import android.os.Parcel
import android.os.Parcelable

data class CompensationAgreementEntity(
    val businessMarketId: Long,
    val commissionPercentage: Double,
    val discountPercentage: Double,
    val signAndSaveEligible: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(businessMarketId)
        parcel.writeDouble(commissionPercentage)
        parcel.writeDouble(discountPercentage)
        // The Boolean is stored as an int, 1 for true, and reading treats any nonzero value as
        // true.
        parcel.writeInt(if (signAndSaveEligible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CompensationAgreementEntity> {
        override fun createFromParcel(parcel: Parcel): CompensationAgreementEntity =
            CompensationAgreementEntity(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<CompensationAgreementEntity?> = arrayOfNulls(size)
    }
}

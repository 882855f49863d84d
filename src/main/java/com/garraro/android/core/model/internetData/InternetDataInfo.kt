/*
 * Carries a speed summary and a list of providers through an Android Parcel. The list is flattened
 * into a count followed by each provider's own fields, so createFromParcel must read in exactly
 * the order writeToParcel writes.
 */
package com.garraro.android.core.model.internetData

import android.os.Parcel
import android.os.Parcelable

data class InternetDataInfo (
        val speedSummary: String,
        val internetProvidersData: List<InternetProvider>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(speedSummary)
            // The count goes before the items so the reader knows how many provider records
            // follow; two providers give count 2 and then two provider blocks.
            writeInt(internetProvidersData.size)
            internetProvidersData.forEach { internetProvider: InternetProvider -> internetProvider.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternetDataInfo> {
        override fun createFromParcel(parcel: Parcel): InternetDataInfo {
            val speedSummary = parcel.readString()!!

            val sizeOfInternetProvidersList = parcel.readInt()
            // The list is presized from the count, and providers are rebuilt one at a time in the
            // order they were written; a count of 0 yields an empty list.
            val internetProviders = ArrayList<InternetProvider>(sizeOfInternetProvidersList).apply {
                (0 until sizeOfInternetProvidersList).map { add(InternetProvider.createFromParcel(parcel)) }
            }
            return InternetDataInfo(speedSummary, internetProviders)
        }

        override fun newArray(size: Int): Array<InternetDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}

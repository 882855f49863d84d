/*
 * Wraps a summary string and a list of providers, and flattens them into an Android Parcel by
 * hand. writeToParcel writes the summary, then the list size, then each provider in order. The
 * Creator reads these back in the same sequence, so any change to one side must be mirrored on the
 * other.
 */
package com.garraro.android.model.internetData

import android.os.Parcel
import android.os.Parcelable

data class InternetDataInfo(
    val speedSummary: String,
    val internetProvidersData: List<InternetProvider>
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(speedSummary)
        // The count is written first so createFromParcel knows how many provider records to read
        // back.
        parcel.writeInt(internetProvidersData.size)
        internetProvidersData.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<InternetDataInfo> {
        override fun createFromParcel(parcel: Parcel): InternetDataInfo {
            val speedSummary = parcel.readString()!!
            val listSize = parcel.readInt()
            val providers = ArrayList<InternetProvider>(listSize)
            repeat(listSize) {
                // Each provider is read with its own CREATOR, matching the inline writeToParcel
                // calls above.
                val provider = InternetProvider.CREATOR.createFromParcel(parcel)
                providers.add(provider)
            }
            return InternetDataInfo(speedSummary, providers)
        }

        override fun newArray(size: Int): Array<InternetDataInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternetDataInfo> = Creator()
    }
}

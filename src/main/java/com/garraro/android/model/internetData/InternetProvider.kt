/*
 * Parcels one provider: a name, an integer speed, two text fields and a list of technology
 * strings. The Creator reads the fields positionally in exactly the order writeToParcel writes
 * them. Reordering, adding or removing a field on only one side shifts every later read.
 */
package com.garraro.android.model.internetData

import android.os.Parcel
import android.os.Parcelable

data class InternetProvider(
    val providerName: String,
    val speedInMbps: Int,
    val speedSummary: String,
    val speedDescription: String,
    val supportedTechnologies: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerName)
        parcel.writeInt(speedInMbps)
        parcel.writeString(speedSummary)
        parcel.writeString(speedDescription)
        // Pairs with createStringArrayList in the Creator, which rebuilds the list as an
        // ArrayList.
        parcel.writeStringList(supportedTechnologies)
    }

    class Creator : Parcelable.Creator<InternetProvider> {
        override fun createFromParcel(parcel: Parcel): InternetProvider {
            // The non-null assertions throw if a null appears where a value is expected;
            // writeToParcel never writes one, because every constructor parameter is non-null.
            return InternetProvider(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<InternetProvider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static CREATOR field is required for Android to unparcel this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InternetProvider> = Creator()
    }
}

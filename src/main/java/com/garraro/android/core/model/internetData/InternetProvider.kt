/*
 * Writes one provider's details to a Parcel field by field, and CREATOR rebuilds it in the same
 * order. InternetDataInfo calls these methods directly for each list item, so this field order is
 * the record layout inside that parcel.
 */
package com.garraro.android.core.model.internetData

import android.os.Parcel
import android.os.Parcelable

data class InternetProvider(
        val providerName: String,
        val speedInMbps: Int,
        val speedSummary: String,
        val speedDescription: String,
        val supportedTechnologies: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(providerName)
            writeInt(speedInMbps)
            writeString(speedSummary)
            writeString(speedDescription)
            // Writes the list size and then each string, which createStringArrayList reads back as
            // an ArrayList.
            writeStringList(supportedTechnologies)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternetProvider> {
        override fun createFromParcel(parcel: Parcel): InternetProvider {
            // Named arguments still run their reads in the order written, which must match
            // writeToParcel: name, speed, summary, description, technologies.
            return InternetProvider(
                    providerName = parcel.readString()!!,
                    speedInMbps = parcel.readInt(),
                    speedSummary = parcel.readString()!!,
                    speedDescription = parcel.readString()!!,
                    supportedTechnologies = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<InternetProvider?> {
            return arrayOfNulls(size)
        }
    }
}

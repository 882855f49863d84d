/*
 * Carries a list of disabled search filter names across Android parcels, writing and reading it as
 * one string list; the companion also turns an optional protobuf map into a map of plain string
 * lists with the same keys.
 */
package com.garraro.android.core.model

import android.os.Parcel
import android.os.Parcelable

data class DisabledSearchFilters(
    val disabledSearchFilters: List<String> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(disabledSearchFilters)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisabledSearchFilters> = object : Parcelable.Creator<DisabledSearchFilters> {
            override fun createFromParcel(parcel: Parcel): DisabledSearchFilters {
                return DisabledSearchFilters(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<DisabledSearchFilters?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun fromProtoModel(protoModel: Map<String, redfin.search.protos.mobileconfig.DisabledSearchFilters>?): Map<String, List<String>> {
            // A null input map yields an empty map; each entry's filter list is copied with
            // toList.
            return protoModel?.mapValues {
                it.value.disabledSearchFiltersList.toList()
            } ?: mapOf()
        }
    }
}

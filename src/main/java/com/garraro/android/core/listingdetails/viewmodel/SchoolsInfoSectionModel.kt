/*
 * Wraps a list of school info rows and writes it to a Parcel as a count followed by each row's
 * fields back to back.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class SchoolsInfoSectionModel(
    val schoolsInfoList: List<SchoolsInfoRow>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(schoolsInfoList.size)
        // Rows have no separator, so each row's reader must take exactly what its writer wrote; an
        // empty list writes only the 0 count.
        schoolsInfoList.map { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SchoolsInfoSectionModel> {
        override fun createFromParcel(parcel: Parcel): SchoolsInfoSectionModel {
            val schoolsInfoList = mutableListOf<SchoolsInfoRow>()
            for (i in 0 until parcel.readInt()) {
                schoolsInfoList.add(SchoolsInfoRow.createFromParcel(parcel))
            }
            return SchoolsInfoSectionModel(schoolsInfoList)
        }

        override fun newArray(size: Int): Array<SchoolsInfoSectionModel?> {
            return arrayOfNulls(size)
        }
    }
}

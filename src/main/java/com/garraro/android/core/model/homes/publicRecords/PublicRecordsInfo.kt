/*
 * Bundles a property's public-record sections into one value that can pass through an Android
 * Parcel. writeToParcel emits the fields in a fixed order, and CREATOR reads them back in exactly
 * that order, so any added, removed or reordered field must change both sides together. Nested
 * models travel as Java-serialized objects. The tax list is written as a count followed by its
 * items.
 */
package com.garraro.android.core.model.homes.publicRecords

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.MortgageCalculatorInfo

data class PublicRecordsInfo(
    val basicInfo: PublicRecordsBasicInfo? = null,
    val taxInfo: PublicRecordsTaxInfo? = null,
    val allTaxInfo: List<PublicRecordsTaxInfo> = listOf(),
    val mortgageCalculatorInfo: MortgageCalculatorInfo? = null,
    val editedHomeFacts: PublicRecordsEditedHomeFact? = null,
    val countyUrl: String? = null,
    val countyName: String? = null,
    val countyIsActive: Boolean? = null,
    val sectionPreviewText: String? = null
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(basicInfo)
        writeSerializable(taxInfo)
        // The count tells the reader how many items to read; an empty list writes just 0.
        writeInt(allTaxInfo.size)
        allTaxInfo.forEach {
            writeSerializable(it)
        }
        writeSerializable(mortgageCalculatorInfo)
        writeSerializable(editedHomeFacts)
        writeString(countyUrl)
        writeString(countyName)
        // Presence flag, followed by the value only when present
        writeInt(if (countyIsActive == null) 0 else 1)
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (countyIsActive != null) {
            writeInt(if (countyIsActive) 1 else 0)
        }
        writeString(sectionPreviewText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicRecordsInfo> = object : Parcelable.Creator<PublicRecordsInfo> {
            override fun createFromParcel(`in`: Parcel): PublicRecordsInfo {
                return PublicRecordsInfo(
                    basicInfo = `in`.readSerializable() as PublicRecordsBasicInfo?,
                    taxInfo = `in`.readSerializable() as PublicRecordsTaxInfo?,
                    allTaxInfo = List(`in`.readInt()){`in`.readSerializable() as PublicRecordsTaxInfo},
                    mortgageCalculatorInfo = `in`.readSerializable() as MortgageCalculatorInfo?,
                    editedHomeFacts = `in`.readSerializable() as PublicRecordsEditedHomeFact?,
                    countyUrl = `in`.readString(),
                    countyName = `in`.readString(),
                    countyIsActive = with(`in`) {
                        // Mirrors the presence flag: 0 means null with no value following;
                        // otherwise any nonzero next int means true.
                        if (readInt() == 0) {
                            null
                        } else {
                            return@with readInt() != 0
                        }
                    },
                    sectionPreviewText = `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<PublicRecordsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

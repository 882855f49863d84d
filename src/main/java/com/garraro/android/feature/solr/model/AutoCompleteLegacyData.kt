/*
 * Holds one autocomplete response in its legacy form: sections of rows, an optional exact match,
 * keyed extra results and geocoding details. It moves between components through hand-written
 * Parcelable code. A parcel carries no field names, so writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order. Adding or reordering a field means changing both
 * together.
 */
package com.garraro.android.feature.solr.model

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.SearchGeoResult
import java.io.Serializable

data class AutoCompleteLegacyData(
    val sections: MutableList<AutoCompleteLegacySection> = mutableListOf(),
    val exactMatch: AutoCompleteLegacyRow? = null,
    val extraResults: Map<String, AutoCompleteLegacyDataExtraResult> = HashMap(),
    val searchGeocoderResult: SearchGeoResult? = null,
    val isGeocoded: Boolean = false,
    val responseTime: Long = 0,
    val isRedfinServiced: Boolean = false
) : Parcelable, Serializable {

    /**
     * Changes the sections list in place and returns this so calls can be chained. Copies made
     * with copy() share this same list.
     */
    fun addSection(section: AutoCompleteLegacySection): AutoCompleteLegacyData {
        sections.add(section)
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(sections.size)
            sections.forEach { it.writeToParcel(dest, flags) }
            // The nullable exactMatch is stored as a presence flag, 0 for absent and 1 for
            // present. The row itself follows only when the flag is 1.
            if (exactMatch == null) {
                writeInt(0)
            } else {
                writeInt(1)
                exactMatch.writeToParcel(this, flags)
            }
            writeInt(extraResults.size)
            // Each entry is written as its key followed by its value. For example, a map of 2
            // entries becomes 2, key, value, key, value.
            extraResults.forEach {
                writeString(it.key)
                it.value.writeToParcel(this, flags)
            }
            // The geocoder result goes through Java serialization rather than Parcelable. It can
            // be null.
            writeSerializable(searchGeocoderResult)
            // Booleans are stored as ints, 1 for true and 0 for false.
            writeInt(if (isGeocoded) 1 else 0)
            writeLong(responseTime)
            writeInt(if (isRedfinServiced) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoCompleteLegacyData> {
            override fun createFromParcel(source: Parcel): AutoCompleteLegacyData {
                return with(source) {
                    // The size is read first so the list can be preallocated. Exactly that many
                    // sections are read before the next field.
                    val sectionSize = readInt()
                    val sections: MutableList<AutoCompleteLegacySection> =
                        ArrayList(sectionSize)
                    for (i in 0 until sectionSize) {
                        sections.add(AutoCompleteLegacySection.CREATOR.createFromParcel(this))
                    }
                    val exactMatchExists = readInt()
                    val exactMatch = if (exactMatchExists == 0) {
                        null
                    } else {
                        AutoCompleteLegacyRow.CREATOR.createFromParcel(this)
                    }
                    val extraResultsSize = readInt()
                    // readString gives nullable keys, which is why the map has a String? key type
                    // and needs the unchecked cast below. LinkedHashMap keeps the entries in the
                    // order they were written.
                    val extraResults: MutableMap<String?, AutoCompleteLegacyDataExtraResult> =
                        LinkedHashMap(extraResultsSize)
                    for (i in 0 until extraResultsSize) {
                        extraResults[readString()] =
                            AutoCompleteLegacyDataExtraResult.CREATOR.createFromParcel(this)
                    }
                    val searchGeocoderResult = readSerializable() as SearchGeoResult?
                    val isGeocoded = readInt() != 0
                    val responseTime = readLong()
                    val isRedfinServiced = readInt() != 0
                    @Suppress("UNCHECKED_CAST")
                    AutoCompleteLegacyData(
                        sections,
                        exactMatch,
                        extraResults as Map<String, AutoCompleteLegacyDataExtraResult>,
                        searchGeocoderResult,
                        isGeocoded,
                        responseTime,
                        isRedfinServiced
                    )
                }
            }

            override fun newArray(size: Int): Array<AutoCompleteLegacyData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

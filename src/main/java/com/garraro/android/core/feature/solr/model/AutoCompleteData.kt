/*
 * Holds one autocomplete response: ordered sections, an optional exact-match row, extra results
 * keyed by string, an optional geocoder result, two flags and a response time. Sections can be
 * appended in place after construction. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: section count then each section, a 0/1 presence marker and then
 * exactMatch, map size then key/value pairs, the geocoder result as a Serializable, then
 * isGeocoded, responseTime and isRedfinServiced.
 */
package com.garraro.android.core.feature.solr.model

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.SearchGeoResult
import com.garraro.android.feature.solr.data.model.AutoCompleteDataExtraResult
import java.io.Serializable

data class AutoCompleteData(
    private val sections: MutableList<AutoCompleteSection> = ArrayList(),
    val exactMatch: AutoCompleteRow? = null,
    val extraResults: Map<String, AutoCompleteDataExtraResult> = HashMap(),
    val searchGeocoderResult: SearchGeoResult? = null,
    val isGeocoded: Boolean = false,
    val responseTime: Long = 0,
    val isRedfinServiced: Boolean = false
) : Parcelable, Serializable {

    /**
     * Returns the backing mutable list typed as read-only, so sections added later are visible
     * through a list fetched earlier.
     */
    fun getSections(): List<AutoCompleteSection> = sections

    /**
     * Mutates this instance and returns it for chaining; a copy() made from this object holds the
     * same list, so it sees the added section too.
     */
    fun addSection(section: AutoCompleteSection): AutoCompleteData {
        this.sections.add(section)
        return this
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.sections.size)
        this.sections.forEach { it.writeToParcel(parcel, flags) }
        // A 0 marker means no row follows; the reader checks this marker before deciding whether
        // to read a row.
        if (this.exactMatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.exactMatch.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.extraResults.size)
        this.extraResults.forEach {
            parcel.writeString(it.key)
            it.value.writeToParcel(parcel, flags)
        }
        // Null is written as-is and comes back as null from readSerializable on the read side.
        parcel.writeSerializable(this.searchGeocoderResult as Serializable?)
        // Booleans travel as ints, 1 for true; the reader treats any nonzero value as true.
        parcel.writeInt(if (this.isGeocoded) 1 else 0)
        parcel.writeLong(this.responseTime)
        parcel.writeInt(if (this.isRedfinServiced) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoCompleteData> {
            override fun createFromParcel(parcel: Parcel): AutoCompleteData {
                val sectionsSize = parcel.readInt()
                val sections = mutableListOf<AutoCompleteSection>()
                // Sections are rebuilt in the order they were written, using the count read just
                // before.
                repeat(sectionsSize) { sections.add(AutoCompleteSection.CREATOR.createFromParcel(parcel)) }
                val exactMatch: AutoCompleteRow? =
                    if (parcel.readInt() == 0) null else AutoCompleteRow.CREATOR.createFromParcel(
                        parcel
                    )
                val extraResultsSize = parcel.readInt()
                // Keys are nullable here because readString returns a nullable String.
                val extraResults = mutableMapOf<String?, AutoCompleteDataExtraResult>()
                repeat(extraResultsSize) {
                    extraResults.put(
                        parcel.readString(),
                        AutoCompleteDataExtraResult.CREATOR.createFromParcel(parcel)
                    )
                }
                val searchGeocoderResult: SearchGeoResult? =
                    parcel.readSerializable() as SearchGeoResult?
                val isGeocoded = parcel.readInt() != 0
                val responseTime = parcel.readLong()
                val isRedfinServiced = parcel.readInt() != 0

                // The map built with nullable keys is cast without a check to the non-null key
                // type the constructor expects.
                @Suppress("UNCHECKED_CAST")
                return AutoCompleteData(
                    sections,
                    exactMatch,
                    extraResults as Map<String, AutoCompleteDataExtraResult>,
                    searchGeocoderResult,
                    isGeocoded,
                    responseTime,
                    isRedfinServiced
                )
            }

            override fun newArray(size: Int): Array<AutoCompleteData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one autocomplete response: ordered sections, an optional exact-match row, extra results
 * keyed by string, an optional geocoder result, two flags and a response time. It is parceled by
 * hand. writeToParcel and Creator.createFromParcel must handle the same fields in the same order.
 * Sections are added after construction through addSection.
 */
package com.garraro.android.feature.solr.data.model

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.SearchGeoResult
import java.io.Serializable

data class AutoCompleteData(
    private val sections: MutableList<AutoCompleteSection> = ArrayList(),
    val exactMatch: AutoCompleteRow? = null,
    val extraResults: MutableMap<String, AutoCompleteDataExtraResult> = HashMap(),
    val searchGeocoderResult: SearchGeoResult? = null,
    val isGeocoded: Boolean = false,
    val responseTime: Long = 0,
    val isRedfinServiced: Boolean = false,
) : Parcelable, Serializable {

    /**
     * Returns the backing mutable list typed as List, so sections added later through addSection
     * show up in a list already handed out.
     */
    fun getSections(): List<AutoCompleteSection> {
        return sections
    }

   /**
    * Appends in place and returns this, so calls can chain. Because the data-class copy() passes
    * the same list reference, a section added to a copy also appears in the original.
    */
   fun addSection(section: AutoCompleteSection): AutoCompleteData {
        sections.add(section)
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a count plus records for each collection and a 0/1 marker before the optional row. If
     * a field is added or the order changes, the reader must change to match, or every later read
     * shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sections.size)
        for (section in sections) {
            section.writeToParcel(dest, flags)
        }
        // A marker of 0 means no row follows. The reader treats any nonzero value as present.
        if (exactMatch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            exactMatch.writeToParcel(dest, flags)
        }
        dest.writeInt(extraResults.size)
        for ((key, value) in extraResults) {
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }
        // The geocoder result goes through Java serialization. A runtime value that isn't
        // Serializable makes this cast throw ClassCastException.
        dest.writeSerializable(searchGeocoderResult as Serializable?)
        // Booleans are stored as ints, 1 or 0, and read back as "nonzero is true".
        dest.writeInt(if (isGeocoded) 1 else 0)
        dest.writeLong(responseTime)
        dest.writeInt(if (isRedfinServiced) 1 else 0)
    }

    class Creator : Parcelable.Creator<AutoCompleteData> {
        override fun createFromParcel(parcel: Parcel): AutoCompleteData {
            // The count both sizes the list and bounds the loop. For example, 3 means three
            // section records follow.
            val sectionsCount = parcel.readInt()
            val sections: MutableList<AutoCompleteSection> = ArrayList(sectionsCount)
            for (i in 0 until sectionsCount) {
                // Each section is rebuilt with the creator that kotlinx.parcelize provides for
                // AutoCompleteSection.
                sections.add(kotlinx.parcelize.parcelableCreator<AutoCompleteSection>().createFromParcel(parcel))
            }
            var exactMatch: AutoCompleteRow? = null
            if (parcel.readInt() != 0) {
                exactMatch = AutoCompleteRow.CREATOR.createFromParcel(parcel)
            }
            val extraResultsCount = parcel.readInt()
            // The keys are typed nullable because readString may return null. LinkedHashMap keeps
            // entries in the order they were written.
            val extraResults = LinkedHashMap<String?, AutoCompleteDataExtraResult>(extraResultsCount)
            for (i in 0 until extraResultsCount) {
                val key = parcel.readString()
                val value = AutoCompleteDataExtraResult.CREATOR.createFromParcel(parcel)
                extraResults[key] = value
            }
            val searchGeocoderResult = parcel.readSerializable() as SearchGeoResult?
            val isGeocoded = parcel.readInt() != 0
            val responseTime = parcel.readLong()

            val isRedfinServiced = parcel.readInt() != 0
            // The unchecked cast relabels the nullable-key map as the non-null-key type the
            // constructor expects. No runtime check is made.
            @Suppress("UNCHECKED_CAST")
            return AutoCompleteData(sections, exactMatch, extraResults as MutableMap<String, AutoCompleteDataExtraResult>, searchGeocoderResult, isGeocoded, responseTime, isRedfinServiced)
        }

        override fun newArray(size: Int): Array<AutoCompleteData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompleteData> = Creator()
    }
}

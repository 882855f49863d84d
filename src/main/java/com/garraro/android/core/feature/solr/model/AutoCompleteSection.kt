/*
 * Holds a named, mutable list of AutoCompleteRow values that can be passed through a Parcel. add
 * and addAll append in place and return the same section, so calls can be chained. writeToParcel
 * writes the row count, then each row, then the name, and createFromParcel reads them back in that
 * same order.
 */
package com.garraro.android.core.feature.solr.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AutoCompleteSection(
    private val rows: MutableList<AutoCompleteRow> = mutableListOf(),
    val name: String
) : Parcelable, Serializable {

    /**
     * Returns the backing list itself, typed read-only, so rows added later show up in lists
     * returned earlier.
     */
    fun getRows(): List<AutoCompleteRow> = rows

    fun add(row: AutoCompleteRow): AutoCompleteSection {
        rows.add(row)
        return this
    }

    /**
     * A null collection leaves the rows unchanged.
     */
    fun addAll(rows: Collection<AutoCompleteRow>?): AutoCompleteSection {
        rows?.also {
            this.rows.addAll(it)
        }
        return this
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            val size = rows.size
            writeInt(size)
            for (row in rows) {
                row.writeToParcel(this, flags)
            }
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<AutoCompleteSection> {

        override fun createFromParcel(parcel: Parcel): AutoCompleteSection {
            return parcel.run {
                // The count has to be read first because it says how many rows come before the
                // name; the name is asserted non-null, so a missing name throws.
                val size = readInt()
                AutoCompleteSection(
                    (0 until size).map {
                        AutoCompleteRow.CREATOR.createFromParcel(this)
                    }.toMutableList(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<AutoCompleteSection?> {
            return arrayOfNulls(size)
        }
    }
}

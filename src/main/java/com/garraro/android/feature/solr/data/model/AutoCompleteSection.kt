/*
 * Named, parcelable and serializable group of autocomplete rows that can be filled by chained
 * calls.
 */
package com.garraro.android.feature.solr.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class AutoCompleteSection(
    private val rows: MutableList<AutoCompleteRow> = mutableListOf(),
    val name: String
) : Serializable, Parcelable {

    /**
     * Returns this same instance, so calls can chain.
     */
    fun add(row: AutoCompleteRow): AutoCompleteSection {
        rows.add(row)
        return this
    }

    /**
     * A null collection leaves the rows unchanged and still returns this.
     */
    fun addAll(rows: Collection<AutoCompleteRow>?): AutoCompleteSection {
        rows?.let { this.rows.addAll(it) }
        return this
    }

    /**
     * Returns the backing list itself, so rows added later show up through an earlier result.
     */
    fun getRows(): List<AutoCompleteRow> = rows
}

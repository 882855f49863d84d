/*
 * Adapts a list of label-value pairs for a spinner: only the labels are displayed, and a position
 * maps back to the paired value.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.widget.ArrayAdapter
import com.garraro.android.core.R

class QueryParamBpAdapter<T>(
    context: Context,
    private val data: List<Pair<String, T>>,
    resource: Int = R.layout.no_padding_spinner_item_bp,
    dropDownResource: Int = android.R.layout.simple_spinner_dropdown_item
) : ArrayAdapter<String>(context, resource, data.map { it.first }) {

    init {
        setDropDownViewResource(dropDownResource)
    }

    fun getParamValue(index: Int): T {
        val data = data[index]
        return data.second
    }

    // Returns the position of the first pair whose value equals the given one, or defaultIndex
    // when no pair matches.
    fun indexOfOrDefault(value: T, defaultIndex: Int): Int {
        val index = data.indexOfFirst { it.second == value }
        return if (index == -1) {
            defaultIndex
        } else {
            index
        }
    }
}

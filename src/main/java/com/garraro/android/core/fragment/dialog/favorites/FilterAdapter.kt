/*
 * Adapts a fixed list of filter option strings for a spinner, using one layout for the selected
 * item and another for dropdown rows.
 */
package com.garraro.android.core.fragment.dialog.favorites

import android.content.Context
import android.widget.ArrayAdapter
import com.garraro.android.core.R

internal class FilterAdapter(context: Context, private val filterOptions: List<String>) :
    ArrayAdapter<String>(context, R.layout.sort_spinner_item, filterOptions) {

    init {
        setDropDownViewResource(R.layout.sort_dropdown_item)
    }

    override fun getCount(): Int {
        return filterOptions.size
    }

    override fun getItem(position: Int): String? {
        // A position outside 0 until size throws IndexOutOfBoundsException instead of returning
        // null.
        return filterOptions[position]
    }
}

/*
 * Backs a spinner of filter labels: the selected item uses sort_spinner_item and the open list
 * uses sort_dropdown_item.
 */
package com.garraro.android.fragment.dialog.favorites

import android.content.Context
import android.widget.ArrayAdapter
import com.garraro.android.R

internal class FilterAdapter(context: Context, private val filterOptions: List<String>) :
    ArrayAdapter<String>(context, R.layout.sort_spinner_item, filterOptions) {

    init {
        setDropDownViewResource(R.layout.sort_dropdown_item)
    }

    /**
     * Count and items come directly from the constructor list; a position outside it throws.
     */
    override fun getCount(): Int = filterOptions.size
    override fun getItem(position: Int): String? = filterOptions[position]
}

/*
 * Adapts a list of any item type to a Spinner by keeping the items alongside their mapped strings.
 * Each add puts the item in internalList and its string in an ArrayAdapter at the same index.
 * Views, counts, ids and observers all come from the ArrayAdapter, while getItem and getPosition
 * answer from the item list. Items should only be added through add or addAll so both lists stay
 * aligned.
 */
package com.garraro.android.view

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.annotation.LayoutRes

/**
 * A spinner adapter that allows you to populate a typesafe Spinner
 * without warping the items to strings manually.
 */
class MappedStringSpinnerAdapter<T>(
    context: Context,
    @LayoutRes resourceId: Int,
    private val mapper: (item: T) -> String,
    items: Collection<T>? = null
) : SpinnerAdapter {

    /**
     * Holds the typed items at the same positions as their strings in stringArrayAdapter.
     */
    private val internalList = mutableListOf<T>()

    private val stringArrayAdapter =
        ArrayAdapter<String>(context, resourceId)

    init {
        items?.let { this.addAll(it) }
    }

    /**
     * The count comes from the string adapter; it matches internalList only because add grows both
     * together.
     */
    override fun getCount() = stringArrayAdapter.count

    override fun isEmpty() = stringArrayAdapter.isEmpty

    /**
     * Returns the typed item, not the string; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int) =
        internalList.get(position)

    override fun getItemId(position: Int) =
        stringArrayAdapter.getItemId(position)

    override fun hasStableIds() = stringArrayAdapter.hasStableIds()

    override fun getViewTypeCount() = stringArrayAdapter.viewTypeCount

    override fun getView(position: Int, convertView: View?, parentView: ViewGroup): View {
        return stringArrayAdapter.getView(position, convertView, parentView)
    }

    override fun getItemViewType(position: Int) =
        stringArrayAdapter.getItemViewType(position)

    override fun getDropDownView(position: Int, convertView: View?, parentView: ViewGroup): View {
        return stringArrayAdapter.getDropDownView(position, convertView, parentView)
    }

    override fun registerDataSetObserver(dataSetObserver: DataSetObserver?) =
        stringArrayAdapter.registerDataSetObserver(dataSetObserver)

    override fun unregisterDataSetObserver(dataSetObserver: DataSetObserver?) =
        stringArrayAdapter.unregisterDataSetObserver(dataSetObserver)

    fun add(item: T) {
        internalList.add(item)
        // The ArrayAdapter's add notifies registered observers, so a spinner showing this adapter
        // refreshes after each added item.
        stringArrayAdapter.add(mapper(item))
    }

    /**
     * Adds one at a time, so a collection of three items triggers three separate change
     * notifications.
     */
    fun addAll(items: Collection<T>) = items.forEach { add(it) }

    /**
     * Matches with equals and returns the first index, so with duplicates the earlier one wins; an
     * absent item gives -1.
     */
    fun getPosition(item: T) = internalList.indexOf(item)
}

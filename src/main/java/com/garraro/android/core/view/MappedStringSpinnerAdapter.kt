/*
 * Lets a Spinner show any item type by keeping the typed items in one list and their
 * mapper-produced strings in an ArrayAdapter at matching positions. Every view, count, id and
 * observer call goes to the ArrayAdapter, while getItem and getPosition read the typed list. Both
 * collections are private and change only through add, which appends to each in step, so index i
 * in one always matches index i in the other.
 */
package com.garraro.android.core.view

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter

class MappedStringSpinnerAdapter<T>(
    context: Context,
    resourceId: Int,
    private val mapper: (value: T) -> String,
    items: Collection<T>? = null,
) : SpinnerAdapter {

    private val internalList = mutableListOf<T>()
    private val stringArrayAdapter = ArrayAdapter<String>(context, resourceId)

    init {
        // Runs after both collection fields are initialised, because the property initialisers
        // above come before this init block.
        items?.let { addAll(it) }
    }

    override fun getCount(): Int = stringArrayAdapter.count

    override fun isEmpty(): Boolean = stringArrayAdapter.isEmpty

    override fun getItem(position: Int): T = internalList[position]

    override fun getItemId(position: Int): Long = stringArrayAdapter.getItemId(position)

    override fun hasStableIds(): Boolean = stringArrayAdapter.hasStableIds()

    override fun getViewTypeCount(): Int = stringArrayAdapter.viewTypeCount

    override fun getView(position: Int, convertView: View?, parentView: ViewGroup): View =
        stringArrayAdapter.getView(position, convertView, parentView)

    override fun getItemViewType(position: Int): Int = stringArrayAdapter.getItemViewType(position)

    override fun getDropDownView(position: Int, convertView: View?, parentView: ViewGroup): View =
        stringArrayAdapter.getDropDownView(position, convertView, parentView)

    override fun registerDataSetObserver(dataSetObserver: DataSetObserver?) =
        stringArrayAdapter.registerDataSetObserver(dataSetObserver)

    override fun unregisterDataSetObserver(dataSetObserver: DataSetObserver?) =
        stringArrayAdapter.unregisterDataSetObserver(dataSetObserver)

    fun add(item: T) {
        internalList.add(item)
        stringArrayAdapter.add(mapper(item))
    }

    fun addAll(items: Collection<T>) = items.forEach(::add)

    /**
     * Uses equals on T and returns -1 when the item is absent; with duplicates it gives the first
     * match.
     */
    fun getPosition(item: T): Int = internalList.indexOf(item)
}

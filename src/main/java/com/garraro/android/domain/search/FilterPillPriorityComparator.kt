/*
 * Orders filter pills ascending by their type's sortPriority, so lower priorities come first.
 */
package com.garraro.android.domain.search

import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPill

private class FilterPillPriorityComparator<T> : Comparator<T> {
    override fun compare(obj1: T, obj2: T): Int {
        // Elements are read as FilterPill, whatever T is.
        val sortPriority1 = (obj1 as FilterPill).type.sortPriority
        val sortPriority2 = (obj2 as FilterPill).type.sortPriority
        // For example, priority 1 sorts before priority 3.
        return compareValues(sortPriority1, sortPriority2)
    }
}

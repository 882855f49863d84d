/*
 * Sorts filter pills in ascending order of their type's order value, so a lower value comes first
 * and equal values compare as zero.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPill

class FilterPillSortPriorityComparator : Comparator<FilterPill> {
    override fun compare(o1: FilterPill, o2: FilterPill): Int {
        return compareValues(o1.type.order, o2.type.order)
    }
}

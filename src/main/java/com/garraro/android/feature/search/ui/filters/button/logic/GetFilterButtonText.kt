/*
 * Picks the filters button label for a filter count.
 */
package com.garraro.android.feature.search.ui.filters.button.logic

import com.garraro.android.feature.search.ui.filters.button.resources.FilterButtonResources
import javax.inject.Inject

class GetFilterButtonText @Inject constructor(
    private val filterButtonResources: FilterButtonResources
) {

    operator fun invoke(count: Int): String {
        // Only exactly zero gets the fixed label; any other value, such as 3, is put into the
        // format string.
        return if (count == 0) {
            filterButtonResources.noFiltersApplied
        } else {
            String.format(filterButtonResources.filterFormatString, count)
        }
    }
}

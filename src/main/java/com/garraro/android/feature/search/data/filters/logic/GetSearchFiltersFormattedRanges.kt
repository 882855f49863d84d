/*
 * Builds the min and max option lists for a long range filter from the parameter's valid values. A
 * null entry means no bound: it is shown with the no-min or no-max label, or dropped when the
 * matching allow flag is false.
 */
package com.garraro.android.feature.search.data.filters.logic

import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.data.filters.resources.SearchFiltersDataResources
import java.io.Serializable
import javax.inject.Inject

class GetSearchFiltersFormattedRanges @Inject constructor(
    private val resources: SearchFiltersDataResources
) {

    operator fun invoke(
        sqp: SearchQueryParam<out Serializable>,
        allowNoMin: Boolean = true,
        allowNoMax: Boolean = true
    ): Pair<List<String>, List<String>> {
        // Any other query param type throws ClassCastException here. After this line, sqp is smart
        // cast, so getFormattedValue accepts Long values.
        sqp as SearchQueryParam.LongRangeSearchQueryParam
        val noMinString = resources.general.noMin
        val noMaxString = resources.general.noMax
        val minOptions = sqp
            .validValues
            .filter { allowNoMin || (it != null) }
            .map { it?.let { value -> sqp.getFormattedValue(value) } ?: noMinString }
        val maxOptions = sqp
            .validValues
            .filter { allowNoMax || (it != null) }
            .map { it?.let { value -> sqp.getFormattedValue(value) } ?: noMaxString }
        return minOptions to maxOptions
    }

}

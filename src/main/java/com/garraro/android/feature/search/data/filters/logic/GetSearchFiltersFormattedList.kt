package com.garraro.android.feature.search.data.filters.logic

import com.garraro.android.core.model.searchparams.SearchQueryParam
import java.io.Serializable
import javax.inject.Inject

/**
 * Maps each valid value to display text in validValues order. Indexes only line up with
 * validValues when allowNullElement is true or no value is null.
 */
class GetSearchFiltersFormattedList @Inject constructor() {

    /**
     * Returns a list of strings, formatted into a human readable format if applicable.
     * This is to handle the current code which is designed to only display valid values
     * within the valid values list. We need to be able to differentiate null values which
     * are used to represent "any" options when the user is choosing min values but not when
     * choosing max values, so the allowNullElement arg needs to be set appropriately.
     *
     * @param sqp - the SimpleDiscreteSearchQueryParam to derive values from
     * @param allowNullElement - define whether to allow null values in the list in the return value.
     */
    operator fun <T : Serializable> invoke(
        sqp: SearchQueryParam.SimpleDiscreteSearchQueryParam<T?>,
        allowNullElement: Boolean = true
    ): List<String> = sqp.validValues.filter { allowNullElement || it != null }
        .map { sqp.getFormattedValue(it) }

}

/*
 * Changes one typed search parameter by handing a one-line edit to ApplyToActiveSearchParameters,
 * forwarding the temp flag, saved search id and callback unchanged.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import javax.inject.Inject

/**
 * Set one SearchQueryParam to the given value in the active search parameters.
 */
class SetSearchParamForActiveQuery @Inject constructor(
    private val applyToActiveSearchParameters: ApplyToActiveSearchParameters,
) {
    /**
     * The shared type T makes the compiler reject a value whose type does not match the parameter.
     */
    suspend operator fun <T> invoke(
        sqp: SearchQueryParam<T>,
        value: T,
        isTemp: Boolean = false,
        savedSearchId: String? = null,
        onNewParams: ((params: SearchParameters) -> Unit)? = null,
    ): Long? {
        // Returns whatever Long? the wrapped call returns.
        return applyToActiveSearchParameters(
            isTemp = isTemp,
            savedSearchId = savedSearchId,
            onNewParams = onNewParams,
        ) { params ->
            params.set(sqp, value)
        }
    }
}

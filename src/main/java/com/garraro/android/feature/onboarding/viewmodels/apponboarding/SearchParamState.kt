/*
 * State of onboarding search parameters: either not yet set, or holding parameters with an integer
 * text value.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import com.garraro.android.core.model.searchparams.SearchParameters

sealed class SearchParamState {
    object Init : SearchParamState()
    data class SearchParams(val searchParameters: SearchParameters, val text: Int) : SearchParamState()
}

package com.garraro.android.feature.search.ui.filters.screen.resources

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData

// Student and military housing filters are only shown when the housing type feature is on.
private fun Bouncer.activeOtherBooleanParams(): List<SearchFiltersData.OtherBooleanParam> {
    // The flag is read once, so every entry is judged against the same value.
    val isHousingTypeFilterOn = isOn(Feature.ANDROID_ADD_HOUSING_TYPE_FILTER_SASHES)
    return SearchFiltersData.OtherBooleanParam.entries.filter { otherBooleanParam ->
        when (otherBooleanParam) {
            // Every other entry, including any added later, is always kept.
            SearchFiltersData.OtherBooleanParam.STUDENT,
            SearchFiltersData.OtherBooleanParam.MILITARY -> isHousingTypeFilterOn
            else -> true
        }
    }
}

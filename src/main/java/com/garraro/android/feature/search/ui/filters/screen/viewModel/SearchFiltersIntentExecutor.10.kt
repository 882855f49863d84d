package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources

class SearchFiltersIntentExecutor(
    private val resources: SearchFiltersResources
) {
    private suspend fun Intent.VirtualTour.execute(): SearchFiltersStateHolder.Mutation {
        // This when is an expression over a sealed type, so every new VirtualTour intent needs its
        // own branch here or the file stops compiling.
        return when (this) {
            is Intent.VirtualTour.Toggle3DAndVideoTourCheckbox ->
                setSearchParamForFiltersQuery(SearchQueryParam.hasVirtualTour, checked).run {
                    // Inside run, this is the setter's result, so the intent's flag must be read
                    // through this@execute. The mutation is built only after the suspend setter
                    // returns.
                    SearchFiltersStateHolder.Mutation.VirtualTour.Toggle3DAndVideoTourCheckbox(
                        this@execute.checked,
                        resources.footer.defaultLabel
                    )
                }
        }
    }

    /**
     * Retrieves the current SearchType based on the current state, not including
     * the results of the pending Intent.
     */
    private fun getTempSearchType(state: SearchFiltersState): SearchType? = when (state) {
        is SearchFiltersState.Ready -> state.searchTypeState?.selectedIndex
        else -> null
    }?.let {
        // getOrNull turns an index outside searchTypes into null instead of throwing. A non-Ready
        // state or a missing searchTypeState also yields null.
        resources.searchType.searchTypes.getOrNull(it)
    }

    companion object

    sealed class Intent {
        sealed class CostAndFinance : Intent() {
            data class SelectHoaFeesOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectAcceptedFinancingOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectMinPricePerSqFt(
                val text: String,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectMaxPricePerSqFt(
                val text: String,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectPriceReducedOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectPropertyTaxesOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SetAcceptedFinancingExpand(
                val expand: Boolean
            ) : CostAndFinance()

            data class SetHoaFeesExpand(
                val expand: Boolean
            ) : CostAndFinance()

            data class SetMaxPricePerSqFtExpand(
                val expand: Boolean
            ) : CostAndFinance()
        }
    }
}

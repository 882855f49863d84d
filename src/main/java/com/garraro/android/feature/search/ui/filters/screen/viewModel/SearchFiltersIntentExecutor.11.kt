package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.feature.search.data.repo.SearchResult

class SearchFiltersIntentExecutor {

    /**
     * Sealed, so an exhaustive when over Intent must handle every subclass listed here; adding a
     * new intent breaks each such when until it covers the new case.
     */
    sealed class Intent {

        sealed class Footer: Intent() {
            /**
             * Holds no data, so one shared instance stands for every apply request.
             */
            data object ApplyChanges : Footer()

            data class SetApplyText(val text: String): Footer()
            data class SetApplyTextFromResult(val result: SearchResult): Footer()
        }

        sealed class CostAndFinance: Intent(){
            data class SetPriceReducedExpand(val expand: Boolean): CostAndFinance()
            data class SetMinPricePerSqFtExpand(val expand: Boolean): CostAndFinance()
            data class SetPropertyTaxesExpand(val expand: Boolean): CostAndFinance()

            data class TogglePriceReducedCheckbox(val checked: Boolean): CostAndFinance()

            data class ToggleExcludeLandLeasesCheckbox(val checked: Boolean): CostAndFinance()
        }

        sealed class HomeFeatures: Intent(){
            data class SetPoolExpand(val expand: Boolean): HomeFeatures()
            /**
             * isSearchingText defaults to null, so callers may pass only the index.
             */
            data class SelectPoolOption(val index: Int, val isSearchingText: String? = null): HomeFeatures()
            data class SelectGarageSpotsOption(val index: Int, val isSearchingText: String? = null): HomeFeatures()
            data class ToggleCheckbox(val index: Int): HomeFeatures()
        }

        sealed class Keywords: Intent(){
            data class SetKeywordsSearch(val text: String): Keywords()

        }

    }// end Intent sealed class
}// end executor

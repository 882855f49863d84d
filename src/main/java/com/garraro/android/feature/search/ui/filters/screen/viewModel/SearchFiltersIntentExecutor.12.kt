package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.modules.searchData.SearchType

internal class SearchFiltersIntentExecutor(
    private val filterStateFlow: FilterStateFlow,
    private val globalFilterRepository: GetGlobalFilterRepository,
    private val appState: AppState,
    private val eventManager: EventLogManager,
    private val searchFiltersAnalyticsLogger: SearchFiltersAnalyticsLogger,
) {

    /**
     * A newly built State reads as loading with no error, because loading defaults to true and
     * error to false. It stays that way until a copy sets loading to false.
     */
    data class State(
        val searchTypeOverride: SearchType?,
        val filters: List<FilterView.State>,
        val activeFilter: FilterView.State,
        val error: Boolean = false,
        val loading: Boolean = true,
    )

    /**
     * Each nested sealed group also extends Intent, so an exhaustive when over Intent can match a
     * whole group or its single members.
     */
    sealed class Intent {
        /**
         * With no arguments this is a plain load: isReset is false and searchTypeOverride is null.
         */
        data class Load(val isReset: Boolean = false, val searchTypeOverride: SearchType? = null) : Intent()

        /**
         * Listing Type
         */
        sealed class ListingType : Intent() {
            data object ToggleExpand : ListingType()
            data class ToggleCheckbox(val index: Int) : ListingType()
            data class ToggleExcludeShortSales(val checked: Boolean) : ListingType()
            data object ShowShortSaleInfoDialog : ListingType()
            data object DismissShortSaleInfoDialog : ListingType()
            data class ToggleRedfinListing(val checked: Boolean) : ListingType()
        }

        /**
         * Open house & tour
         */
        sealed class OpenHouseAndTour : Intent() {
            data class ToggleOpenHouseCheckbox(val checked: Boolean) : OpenHouseAndTour()
            data class Toggle3DAndVideoTourCheckbox(val checked: Boolean) : OpenHouseAndTour()
        }

        sealed class Price : Intent() {
            /**
             * Min and max prices arrive as raw text, not numbers.
             */
            data class SelectMin(val text: String) : Price()
            data class SelectMax(val text: String) : Price()
            data class SetMinExpand(val expand: Boolean) : Price()
            data class SetMaxExpand(val expand: Boolean) : Price()
        }

    }

}

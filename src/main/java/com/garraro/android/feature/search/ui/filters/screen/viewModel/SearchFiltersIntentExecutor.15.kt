package com.garraro.android.feature.search.ui.filters.screen.viewModel

class SearchFiltersIntentExecutor(
    private val searchFiltersRepository: SearchFiltersRepository,
    private val sessionManager: SessionManager,
    private val timeProvider: TimeProvider,
    private val searchFiltersAnalyticsManager: SearchFiltersAnalyticsManager
) {

    // User actions taken on the search filters screen.
    sealed class Intent {

        data class ToggleAmenitiesCheckbox(val index: Int) : Intent()

        /**
         * Unlike the index-based toggles, this carries the new checked state itself rather than
         * which item was toggled.
         */
        data class ToggleDealsCheckbox(val checked: Boolean) : Intent()

        data class ToggleOtherCheckbox(val index: Int) : Intent()

        data class ToggleStatusCheckbox(val index: Int) : Intent()

        data class TogglePetsCheckbox(val index: Int) : Intent()

        /**
         * Nested sealed groups let a `when` match every TimeOnRedfin intent with one `is
         * TimeOnRedfin` branch and still stay exhaustive.
         */
        sealed class TimeOnRedfin : Intent() {
            data class SelectOption(val index: Int) : TimeOnRedfin()
            data class SetExpand(val expand: Boolean) : TimeOnRedfin()
        }

        sealed class WalkScore : Intent() {
            data class SelectWalkScoreMin(val value: Float) : WalkScore()
            data class SelectTransitScoreMin(val value: Float) : WalkScore()
            data class SelectBikeScoreMin(val value: Float) : WalkScore()
        }

        sealed class VirtualTour : Intent() {
            data class Toggle3DAndVideoTourCheckbox(val checked: Boolean) : VirtualTour()
        }
    }
}

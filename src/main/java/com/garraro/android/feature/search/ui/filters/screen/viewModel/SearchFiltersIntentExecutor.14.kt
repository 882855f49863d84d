package com.garraro.android.feature.search.ui.filters.screen.viewModel

class SearchFiltersIntentExecutor {

    // Filter selections and expand toggles.
    sealed class Intent {

        /**
         * A separate sealed subtype lets a `when` over SoldWithin be exhaustive for this control
         * alone.
         */
        sealed class SoldWithin(): Intent() {
            /**
             * The index is not bounds-checked here, so negative or out-of-range values can be
             * constructed.
             */
            data class SelectOption(val index: Int): SoldWithin()
            data class SetExpand(val expand: Boolean): SoldWithin()
        }

        data class SelectSearchType(val index: Int): Intent()
        data class SelectPropertyType(val index: Int): Intent()

        sealed class Size(): Intent() {
            /**
             * Sizes are kept as the raw text, so blank or non-numeric input arrives unchanged.
             */
            data class SelectMinSqFt(val text: String): Size()
            data class SelectMaxSqFt(val text: String): Size()

            data class SelectMinLotSize(val text: String): Size()
            data class SelectMaxLotSize(val text: String): Size()

            data class SetMinSqFtExpand(val expand: Boolean): Size()
            data class SetMaxSqFtExpand(val expand: Boolean): Size()

            data class SetMinLotSizeExpand(val expand: Boolean): Size()
            data class SetMaxLotSizeExpand(val expand: Boolean): Size()
        }

        sealed class SquareFeet(): Intent() {
            data class SelectMinSquareFeet(val text: String): SquareFeet()
            data class SelectMaxSquareFeet(val text: String): SquareFeet()

            data class SetMinSquareFeetExpand(val expand: Boolean): SquareFeet()
            data class SetMaxSquareFeetExpand(val expand: Boolean): SquareFeet()
        }

    }
}

package com.garraro.android.core.model.searchparams

/**
 * Under the hood the search params can be in the following states:
 */
enum class SearchQueryParamState {
    /**
     * Gone/Hidden - only Rentals only enabled if explicitly enabled
     */
    GONE,

    /**
     * Disabled - only enabled if explicitly enabled
     */
    DISABLED,

    /**
     * Carry from previous search for address searches only if enabled
     */
    ENABLED,

    /**
     * The filter hasn't been set by the user yet
     */
    NONE
}

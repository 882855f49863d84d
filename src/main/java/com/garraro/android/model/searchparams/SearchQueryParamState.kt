package com.garraro.android.model.searchparams

/**
 * A parameter is in one of four possible states, for use in UI management.
 *
 * GONE - The parameter itself should not appear on this search.
 * DISABLED - Whether it is set to its default or set, the control should appear disabled.
 * ENABLED - The control appears enabled and should respond to user input.  (Whether it is set
 * to its default or not does not matter.)
 * NONE - No status has been set on the search param.
 */
enum class SearchQueryParamState {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal() and
     * compareTo results.
     */
    GONE,
    DISABLED,
    ENABLED,
    NONE
}

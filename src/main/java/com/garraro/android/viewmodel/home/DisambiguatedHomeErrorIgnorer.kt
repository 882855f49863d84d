package com.garraro.android.viewmodel.home

/**
 * Ignore errors related to loading a disambiguated home.
 */
private object DisambiguatedHomeErrorIgnorer : (Throwable) -> Unit {
    /**
     * Swallows every throwable, so a failed lookup leaves no trace.
     */
    override fun invoke(t: Throwable) {
        // Errors are deliberately not logged.
    }
}

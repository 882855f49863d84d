package com.garraro.android.feature.search.ui.viewModel

sealed class SearchActivityState {
    data object Loading : SearchActivityState()
    /**
     * Ready starts with no ignored query ids unless a list is supplied.
     */
    data class Ready(
        // Query ids whose camera-fit updates should be ignored
        val ignoreCameraFitQueryIdList: List<Long> = listOf()
    ) : SearchActivityState()
}

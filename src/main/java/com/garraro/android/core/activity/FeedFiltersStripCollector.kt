/*
 * Updates the feed settings strip from each emitted filter summary: sets the label text, shows
 * text and button only for non-blank summaries, and wires the button to open tune-recommendation
 * settings with the homes currently loaded.
 */
package com.garraro.android.core.activity

import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.PaginatedFeedViewModel.PaginationRequest
import kotlinx.coroutines.flow.FlowCollector

internal class FeedFiltersStripCollector(
    private val activity: FeedActivity
) : FlowCollector<String> {

    override suspend fun emit(filterSummary: String) {
        with(activity.binding) {
            feedSettingsText.text = activity.resources.getString(R.string.feed_settings_text, filterSummary)
            // A whitespace-only summary hides both views even though the label text is still set.
            feedSettingsText.isVisible = filterSummary.isNotBlank()
            feedSettingsButton.isVisible = filterSummary.isNotBlank()
            // The listener is replaced on every emission and reads the feed state at click time,
            // not emission time.
            feedSettingsButton.setOnClickListener {
                val feedRequest = activity.paginatedFeedViewModel.state.value.feedRequest
                when {
                    // No loaded page exists in these states, so an empty home list is passed.
                    feedRequest is PaginationRequest.LoadingFirstPage || feedRequest is PaginationRequest.Uninitialized || feedRequest is PaginationRequest.Error -> {
                        activity.tuneRecommendationsViewModel.onSettingsButtonClicked(emptyList())
                    }
                    // While further pages load, the homes already shown come from the request
                    // itself.
                    feedRequest is PaginationRequest.LoadingMorePages -> {
                        activity.tuneRecommendationsViewModel.onSettingsButtonClicked(
                            feedRequest.sdUserFeedView.feedHomes.values.toList()
                        )
                    }
                    // On success the homes sit inside feedData instead.
                    feedRequest is PaginationRequest.Success -> {
                        activity.tuneRecommendationsViewModel.onSettingsButtonClicked(
                            feedRequest.feedData.sdUserFeedView.feedHomes.values.toList()
                        )
                    }
                }
            }
        }
    }
}

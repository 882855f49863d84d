/*
 * Updates the feed settings text and button from each emitted string and wires the button to open
 * recommendation tuning with the current feed homes. Blank strings hide both views, and a visible
 * button logs an impression for each emission.
 */
package com.garraro.feature.feed.ui.activity

import androidx.core.view.isVisible
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.viewModel.PaginatedFeedViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsTextCollector(
    private val activity: FeedActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val text = activity.binding.feedSettingsText
        val settingsButton = activity.binding.feedSettingsButton
        // The emitted value fills the format argument of feed_settings_text.
        text.text =
            activity.resources.getString(
                R.string.feed_settings_text,
                value,
            )
        text.isVisible = value.isNotBlank()
        settingsButton.isVisible = value.isNotBlank()

        // This is checked after the visibility update, so an impression is tracked on every
        // non-blank emission, repeats included.
        if (settingsButton.isVisible) {
            activity.trackSettingsLinkImpression()
        }

        // The listener is replaced on each emission and reads the paginated state at click time,
        // not emission time.
        settingsButton.setOnClickListener {
            val feedRequest =
                (
                    activity.paginatedFeedViewModel.state.value as PaginatedFeedViewModel.State
                ).feedRequest
            // Error, first-page loading and uninitialized states send an empty list, loading more
            // pages sends the homes loaded so far, and only Success also tracks a link click.
            when (feedRequest) {
                is PaginatedFeedViewModel.PaginationRequest.Error,
                is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage,
                is PaginatedFeedViewModel.PaginationRequest.Uninitialized,
                -> activity.tuneRecommendationsViewModel.onSettingsButtonClicked(
                    feedItems = listOf(),
                )

                is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages ->
                    activity.tuneRecommendationsViewModel.onSettingsButtonClicked(
                        feedItems = feedRequest.sdUserFeedView.feedHomes.values.toList(),
                    )

                is PaginatedFeedViewModel.PaginationRequest.Success -> {
                    activity.trackSettingsLinkClick()
                    activity.tuneRecommendationsViewModel.onSettingsButtonClicked(
                        feedItems =
                            feedRequest.feedData.sdUserFeedView.feedHomes.values.toList(),
                    )
                }
            }
        }
    }
}

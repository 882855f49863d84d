/*
 * Bundles a lifecycle owner with the favorites view model and event relay, plus the feed activity,
 * flyout and paginated view models, into one holder. Its properties are public and read-only, and
 * it has no behavior of its own.
 */
package com.garraro.feature.feed.ui.groupie

import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.feature.feed.ui.viewModel.FeedActivityViewModel
import com.garraro.feature.feed.ui.viewModel.FeedFlyoutViewModel
import com.garraro.feature.feed.ui.viewModel.PaginatedFeedViewModel

class FeedViewModels(
    val lifecycleOwner: LifecycleOwner,
    val favoritesViewModel: FavoritesViewModel,
    val favoritesDataEventRelay: FavoritesDataEventRelay,
    val feedActivityViewModel: FeedActivityViewModel,
    val feedFlyoutViewModel: FeedFlyoutViewModel,
    val paginatedFeedViewModel: PaginatedFeedViewModel
)

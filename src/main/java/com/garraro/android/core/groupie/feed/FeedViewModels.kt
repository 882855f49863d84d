/*
 * Bundles the lifecycle owner and five feed-related view models into one read-only holder that
 * passes them along as a single value and has no behaviour of its own.
 */
package com.garraro.android.core.groupie.feed

import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.viewmodel.FeedActivityViewModel
import com.garraro.android.core.viewmodel.PaginatedFeedViewModel
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.core.viewmodel.feed.FeedFlyoutViewModel
import com.garraro.android.core.viewmodel.feed.PopularHomesViewModel

class FeedViewModels(
    val lifecycleOwner: LifecycleOwner,
    val popularHomesViewModel: PopularHomesViewModel,
    val favoritesViewModel: FavoritesViewModel,
    val feedActivityViewModel: FeedActivityViewModel,
    val feedFlyoutViewModel: FeedFlyoutViewModel,
    val paginatedFeedViewModel: PaginatedFeedViewModel
)

/*
 * Routes view-shortlist events to the HasFavoritables container, which decides how to report a
 * full shortlist or open the favorites page.
 */
package com.garraro.android.view.favorites

import androidx.lifecycle.Observer
import com.garraro.android.activity.TopLevelFavoritesActivity
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.favorites.FavoritesViewModel

/**
 * On each [FavoritesViewModel.ViewShortlistEvent]. This observer will:
 * - ShortlistFull => call [HasFavoritables.onShortlistFull]
 * - ViewShortlist => call [HasFavoritables.onOpenFavoritesPage] with [TopLevelFavoritesActivity]
 */
class ViewShortlistEventObserver(private val hasFavoritables: HasFavoritables,
                                 private val bouncer: Bouncer): Observer<FavoritesViewModel.ViewShortlistEvent> {

    override fun onChanged(event: FavoritesViewModel.ViewShortlistEvent) {
        // Any other subtype reaches the empty else branch and is ignored.
        when (event) {
            is FavoritesViewModel.ViewShortlistEvent.ShortlistFull -> {
                hasFavoritables.onShortlistFull(event)
            }
            is FavoritesViewModel.ViewShortlistEvent.ViewShortlist -> {
                // The container receives only the activity class, so launching it and any intent
                // extras are left to its onOpenFavoritesPage implementation.
                hasFavoritables.onOpenFavoritesPage(TopLevelFavoritesActivity::class.java)
            }
            else -> {}
        }
    }
}

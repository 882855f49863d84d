/*
 * Turns shortlist navigation events into calls on the screen: a full shortlist goes to
 * onShortlistFull along with the event, and a request to view the shortlist opens the favorites
 * page, always naming TopLevelFavoritesActivity as the target activity.
 */
package com.garraro.android.core.view.favorites

import androidx.lifecycle.Observer
import com.garraro.android.core.activity.TopLevelFavoritesActivity
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel

class ViewShortlistEventObserver(
    private val hasFavoritables: HasFavoritables,
    private val bouncer: Bouncer,
) : Observer<FavoritesViewModel.ViewShortlistEvent> {
    override fun onChanged(event: FavoritesViewModel.ViewShortlistEvent) {
        when (event) {
            is FavoritesViewModel.ViewShortlistEvent.ShortlistFull -> {
                hasFavoritables.onShortlistFull(event)
            }
            is FavoritesViewModel.ViewShortlistEvent.ViewShortlist -> {
                hasFavoritables.onOpenFavoritesPage(TopLevelFavoritesActivity::class.java)
            }
        }
    }
}

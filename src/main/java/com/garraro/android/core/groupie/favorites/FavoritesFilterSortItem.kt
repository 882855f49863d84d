/*
 * A Groupie row with sort and filter buttons and a results count for the top-level favorites list.
 * Each button click is first recorded with the tracker and then forwarded to the view model. On
 * bind the item keeps the root view and subscribes a single observer to vm.state. When the state
 * is LoggedIn, the observer rewrites the filter label and the results count through that root
 * view, and every other state leaves the text as it was.
 */
package com.garraro.android.core.groupie.favorites

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.core.R
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.databinding.ItemFavoritesFilterSortButtonBinding
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.viewbinding.BindableItem

class FavoritesFilterSortItem(
    val lifecycleOwner: LifecycleOwner,
    val vm: TopLevelFavoritesViewModel,
    val resources: Resources,
    val favoritesTracker: FavoritesPageTracker
) : BindableItem<ItemFavoritesFilterSortButtonBinding>() {
    /**
     * Set on every bind. The observer looks up views through it, so state updates that arrive
     * before the first bind change nothing.
     */
    var rootView: View? = null
    private var stateObserver: Observer<TopLevelFavoritesViewModel.State> =
        Observer { state ->
            when (state) {
                is TopLevelFavoritesViewModel.State.LoggedIn -> {
                    setFilterText(state.filterCount, state.favorites.size)
                }
                TopLevelFavoritesViewModel.State.Loading -> Unit
                TopLevelFavoritesViewModel.State.LoggedOut -> Unit
                TopLevelFavoritesViewModel.State.NoFavorites -> Unit
            }
        }

    override fun initializeViewBinding(view: View): ItemFavoritesFilterSortButtonBinding {
        return ItemFavoritesFilterSortButtonBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFavoritesFilterSortButtonBinding, position: Int) {
        rootView = viewBinding.root
        viewBinding.topLevelFavoritesSortButton.setOnClickListener {
            favoritesTracker.trackTopLevelFavoritesSortClick()
            vm.sortButtonClick()
        }
        viewBinding.topLevelFavoritesFilterButton.setOnClickListener {
            favoritesTracker.trackTopLevelFavoritesFilterClick()
            vm.filterButtonClick()
        }
        // Removing before observing stops a rebind from registering the same observer twice.
        // Observing with the lifecycle owner also drops the observer once that owner is destroyed.
        vm.state.removeObserver(stateObserver)
        vm.state.observe(lifecycleOwner, stateObserver)
    }

    private fun setFilterText(filterCount: Int, numResults: Int) {
        // A count of zero gets the plain label. Any other count, for example 2, becomes the
        // argument of the formatted label.
        if (filterCount != 0) {
            rootView?.findViewById<TextView>(R.id.top_level_favorites_filter_button)?.text =
                resources.getString(R.string.search_bar_filters_plurals_button, filterCount)
        } else {
            rootView?.findViewById<TextView>(R.id.top_level_favorites_filter_button)?.text =
                resources.getString(R.string.search_bar_filters_button)
        }
        // numResults serves both to pick the plural form and as the format argument, so 1 result
        // and 3 results can get different wording.
        rootView?.findViewById<TextView>(R.id.top_level_favorites_results)?.text =
            resources.getQuantityString(
                R.plurals.top_level_favorites_num_results,
                numResults, numResults
            )
    }

    override fun getLayout(): Int = R.layout.item_favorites_filter_sort_button
}

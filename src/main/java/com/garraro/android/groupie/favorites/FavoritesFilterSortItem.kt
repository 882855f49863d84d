/*
 * Groupie row with the favorites sort and filter buttons and a result count. Button taps are
 * reported to the tracker first and then forwarded to the view model. The labels follow the view
 * model's state LiveData and change only for LoggedIn states. bind stores the root view, and the
 * observer finds its views by id in that root, so state updates do nothing until bind has run
 * once.
 */
package com.garraro.android.groupie.favorites

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.databinding.ItemFavoritesFilterSortButtonBinding
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.Loading
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.LoggedIn
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.LoggedOut
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.NoFavorites
import com.xwray.groupie.viewbinding.BindableItem

class FavoritesFilterSortItem(
    val lifecycleOwner: LifecycleOwner,
    val vm: TopLevelFavoritesViewModel,
    val resources: Resources,
    val favoritesTracker: FavoritesPageTracker
) : BindableItem<ItemFavoritesFilterSortButtonBinding>() {

    /**
     * One instance per item, so bind can remove and re-add the same observer; non-LoggedIn states
     * leave the current labels unchanged.
     */
    private val stateObserver = Observer<State> { state: State ->
        when (state) {
            is LoggedIn -> setFilterText(state.filterCount, state.favorites.size)
            is Loading -> {}
            is LoggedOut -> {}
            is NoFavorites -> {}
            else -> {}
        }
    }

    /**
     * Last bound root; setFilterText does nothing while this is null.
     */
    var rootView: View? = null

    override fun initializeViewBinding(view: View): ItemFavoritesFilterSortButtonBinding {
        return ItemFavoritesFilterSortButtonBinding.bind(view)
    }

    override fun bind(binding: ItemFavoritesFilterSortButtonBinding, position: Int) {
        rootView = binding.root

        binding.topLevelFavoritesSortButton.setOnClickListener {
            favoritesTracker.trackTopLevelFavoritesSortClick()
            vm.sortButtonClick()
        }
        binding.topLevelFavoritesFilterButton.setOnClickListener {
            favoritesTracker.trackTopLevelFavoritesFilterClick()
            vm.filterButtonClick()
        }

        // Remove any existing observer before adding a new one to prevent multiple observation
        vm.state.removeObserver(stateObserver)
        // Observation is tied to lifecycleOwner rather than to the row being bound, and LiveData
        // delivers any value it already holds, so the labels fill in right after binding.
        vm.state.observe(lifecycleOwner, stateObserver)
    }

    private fun setFilterText(filterCount: Int, numResults: Int) {
        // Zero filters shows the plain label; any other count uses the formatted label, e.g. 3
        // filters passes 3 into the string.
        if (filterCount != 0) {
            rootView?.findViewById<TextView>(R.id.top_level_favorites_filter_button)?.apply {
                text = resources.getString(R.string.search_bar_filters_plurals_button, filterCount)
            }
        } else {
            rootView?.findViewById<TextView>(R.id.top_level_favorites_filter_button)?.apply {
                text = resources.getString(R.string.search_bar_filters_button)
            }
        }
        rootView?.findViewById<TextView>(R.id.top_level_favorites_results)?.apply {
            // numResults is both the plural quantity and the format argument, e.g. 1 favorite
            // picks the singular form and shows 1.
            text = resources.getQuantityString(R.plurals.top_level_favorites_num_results, numResults, numResults)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_favorites_filter_sort_button
    }
}

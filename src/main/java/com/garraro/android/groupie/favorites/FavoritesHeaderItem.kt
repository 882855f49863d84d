/*
 * Favorites list header built on HeaderWithIconItem with a drop-down icon, whose title follows the
 * view model's state. One optional headerClickAction serves the icon, the header and the root
 * view. bind runs the parent bind, stores the root view and re-registers a single observer. That
 * observer sets a title for MyFavorites, SharedFavorites and HomesWithComments, and leaves it
 * unchanged for every other state.
 */
package com.garraro.android.groupie.favorites

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.databinding.ItemHeaderWithIconBinding
import com.garraro.android.groupie.HeaderWithIconItem
import com.garraro.android.util.SharedSearchHelper
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.LoggedIn

/**
 * Paddings come from dimension resources in pixels and are cut to whole pixels by toInt.
 */
class FavoritesHeaderItem(
    val lifecycleOwner: LifecycleOwner,
    val vm: TopLevelFavoritesViewModel,
    val resources: Resources,
    val dropDownIcon: Drawable,
    val headerClickAction: (() -> Unit)? = null
) : HeaderWithIconItem(
    iconDrawable = dropDownIcon,
    iconClickAction = headerClickAction,
    headerClickAction = headerClickAction,
    topPadding = resources.getDimension(R.dimen.standard_vertical_padding).toInt(),
    bottomPadding = resources.getDimension(R.dimen.standard_vertical_padding).toInt(),
    startPadding = resources.getDimension(R.dimen.top_level_favorite_header_horizontal_padding).toInt(),
    endPadding = resources.getDimension(R.dimen.top_level_favorite_header_horizontal_padding).toInt()
) {
    /**
     * Set in bind; until then the header_text lookup yields null and the observer writes nothing.
     */
    var rootView: View? = null

    private val stateObserver = Observer<State?> { state: State? ->
        val headerText = rootView?.findViewById<TextView>(R.id.header_text)
        when (state) {
            is State.LoggedOut -> {}
            is State.Loading -> {}
            is State.NoFavorites -> {}
            is LoggedIn.MyFavorites -> {
                headerText?.text =
                    resources.getString(R.string.top_level_favorites_my_favorites_header)
            }
            is LoggedIn.SharedFavorites -> {
                // SharedSearchHelper first turns cobuyerName into a display name, which is then
                // formatted into the shared favorites string.
                val name =
                    SharedSearchHelper.getSharedFavoritesText(state.cobuyerName, resources)
                headerText?.text =
                    resources.getString(R.string.top_level_favorites_shared_favorites, name)
            }
            is LoggedIn.Shortlist -> {}
            is LoggedIn.HomesWithComments -> {
                headerText?.text =
                    resources.getString(R.string.top_level_favorites_my_homes_with_comments)
            }
            else -> {}
        }
    }

    override fun bind(binding: ItemHeaderWithIconBinding, position: Int) {
        // Parent bind runs first; the root click listener set next replaces any listener already
        // on the root view.
        super.bind(binding, position)

        binding.root.apply {
            // With a null headerClickAction the root still takes clicks but does nothing.
            this.setOnClickListener { headerClickAction?.invoke() }
            rootView = this
        }

        // Remove any existing observer before adding a new one to prevent multiple observation
        vm.state.removeObserver(stateObserver)
        // If state already holds a value, LiveData delivers it once the owner is at least started,
        // so the title is set right after binding.
        vm.state.observe(lifecycleOwner, stateObserver)
    }
}

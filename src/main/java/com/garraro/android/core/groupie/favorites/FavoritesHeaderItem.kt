package com.garraro.android.core.groupie.favorites

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemHeaderWithIconBinding
import com.garraro.android.core.groupie.HeaderWithIconItem
import com.garraro.android.core.util.SharedSearchHelper
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel

/**
 * A header row for the top-level favorites list, built on HeaderWithIconItem with empty starting
 * text, a drop-down icon and paddings read from dimension resources. The same optional click
 * action is passed twice to the parent and is also set on the whole row in bind. The text is
 * filled in afterwards by an observer of vm.state. My favorites, shared favorites and homes with
 * comments each set their own header string, and every other state, including null, leaves the
 * current text.
 */
class FavoritesHeaderItem(
    val lifecycleOwner: LifecycleOwner,
    val vm: TopLevelFavoritesViewModel,
    val resources: Resources,
    val dropDownIcon: Drawable,
    val headerClickAction: (() -> Unit)? = null
): HeaderWithIconItem(
    "",
    dropDownIcon,
    headerClickAction,
    headerClickAction,
    resources.getDimension(R.dimen.standard_vertical_padding).toInt(),
    resources.getDimension(R.dimen.standard_vertical_padding).toInt(),
    resources.getDimension(R.dimen.top_level_favorite_header_horizontal_padding).toInt(),
    resources.getDimension(R.dimen.top_level_favorite_header_horizontal_padding).toInt(),
) {
    var rootView: View? = null
    /**
     * The header TextView is looked up again on each emission through rootView, so states that
     * arrive before the first bind find no view and change nothing.
     */
    private var stateObserver: Observer<TopLevelFavoritesViewModel.State> =
        Observer { state ->
            val headerText = rootView?.findViewById<TextView>(R.id.header_text)
            when (state) {
                TopLevelFavoritesViewModel.State.LoggedOut -> Unit
                TopLevelFavoritesViewModel.State.NoFavorites -> Unit
                TopLevelFavoritesViewModel.State.Loading -> Unit
                is TopLevelFavoritesViewModel.State.LoggedIn.MyFavorites ->
                    headerText?.text =
                        resources.getString(
                            R.string.top_level_favorites_my_favorites_header
                        )
                is TopLevelFavoritesViewModel.State.LoggedIn.SharedFavorites -> {
                    // The cobuyer name goes through SharedSearchHelper before it is formatted into
                    // the shared-favorites header string.
                    val modifiedCobuyerName = SharedSearchHelper.getSharedFavoritesText(
                        state.cobuyerName,
                        resources
                    )
                    headerText?.text =
                        resources.getString(
                            R.string.top_level_favorites_shared_favorites,
                            modifiedCobuyerName
                        )
                }
                is TopLevelFavoritesViewModel.State.LoggedIn.Shortlist -> Unit
                is TopLevelFavoritesViewModel.State.LoggedIn.HomesWithComments -> {
                    headerText?.text = resources.getString(R.string.top_level_favorites_my_homes_with_comments)
                }
                null -> Unit
            }
        }

    override fun bind(viewBinding: ItemHeaderWithIconBinding, position: Int) {
        // super.bind runs first, so if the parent sets a click listener on the root, the one set
        // next replaces it.
        super.bind(viewBinding, position)
        viewBinding.root.setOnClickListener {
            headerClickAction?.invoke()
        }
        rootView = viewBinding.root
        // Same remove-then-observe order as the filter and sort row, so rebinding keeps a single
        // subscription tied to lifecycleOwner.
        vm.state.removeObserver(stateObserver)
        vm.state.observe(lifecycleOwner, stateObserver)
    }
}

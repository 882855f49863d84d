/*
 * Shows the signed-out card with join and sign-in calls to action, and sends both taps to the view
 * model. Groupie inflates the layout and builds the binding, then calls bind, which sets the
 * listeners each time the view is reused.
 */
package com.garraro.android.groupie.favorites

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ItemTopLevelFavoritesGhosttownBinding
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Shown to signed out users, with join and sign in calls to action.
 */
class TopLevelFavoritesGhostTownItem constructor(
    val vm: TopLevelFavoritesViewModel
) : BindableItem<ItemTopLevelFavoritesGhosttownBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_top_level_favorites_ghosttown
    }

    override fun initializeViewBinding(view: View): ItemTopLevelFavoritesGhosttownBinding {
        return ItemTopLevelFavoritesGhosttownBinding.bind(view)
    }

    override fun bind(binding: ItemTopLevelFavoritesGhosttownBinding, position: Int) {
        binding.run {
            // The listeners are set again on every bind, so a recycled view always calls this
            // item's view model.
            topLevelFavesJoinRedfinCta.setOnClickListener { vm.joinRedfinClick() }
            topLevelFavesSigninCta.setOnClickListener { vm.signInClick() }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return this == other
    }
}

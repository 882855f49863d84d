/*
 * A list row with two buttons, one to join and one to sign in. Each tap is passed to the matching
 * view model method.
 */
package com.garraro.android.core.groupie.favorites

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemTopLevelFavoritesGhosttownBinding
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TopLevelFavoritesGhostTownItem(
    val vm: TopLevelFavoritesViewModel
) : BindableItem<ItemTopLevelFavoritesGhosttownBinding>() {
    override fun getLayout() = R.layout.item_top_level_favorites_ghosttown

    override fun initializeViewBinding(view: View): ItemTopLevelFavoritesGhosttownBinding {
        return ItemTopLevelFavoritesGhosttownBinding.bind(view)
    }

    /**
     * Items count as the same row only when equals holds between this item and the other one.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return this == other
    }

    override fun bind(binding: ItemTopLevelFavoritesGhosttownBinding, position: Int) {
        // Both listeners are reassigned on every bind, so a recycled view always calls this item's
        // view model.
        binding.topLevelFavesJoinRedfinCta.setOnClickListener { vm.joinRedfinClick() }
        binding.topLevelFavesSigninCta.setOnClickListener { vm.signInClick() }
    }
}

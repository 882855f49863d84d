/*
 * Renders one list row from the empty-favorites layout. Its only behavior is passing a tap on the
 * browse-homes button to the view model.
 */
package com.garraro.android.core.groupie.favorites

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemTopLevelFavoritesEmptyBinding
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TopLevelFavoritesEmptyFavoritesItem(
    val vm: TopLevelFavoritesViewModel
) : BindableItem<ItemTopLevelFavoritesEmptyBinding>() {
    override fun getLayout() = R.layout.item_top_level_favorites_empty

    override fun initializeViewBinding(view: View): ItemTopLevelFavoritesEmptyBinding {
        return ItemTopLevelFavoritesEmptyBinding.bind(view)
    }

    /**
     * Items count as the same row only when equals holds between this item and the other one.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return this == other
    }

    override fun bind(binding: ItemTopLevelFavoritesEmptyBinding, position: Int) {
        // The listener is set again on each bind, so a recycled view always calls this item's view
        // model.
        binding.topLevelFavesBrowseHomesCta.setOnClickListener {
            vm.browseHomes()
        }
    }
}
